package com.caltemex.cx3.cx3configurationmodel.provider;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.edit.provider.ComposeableAdapterFactory;
import org.eclipse.emf.edit.provider.IEditingDomainItemProvider;
import org.eclipse.emf.edit.provider.IItemLabelProvider;
import org.eclipse.emf.edit.provider.IItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.IItemPropertySource;
import org.eclipse.emf.edit.provider.IStructuredItemContentProvider;
import org.eclipse.emf.edit.provider.ITreeItemContentProvider;
import org.eclipse.emf.edit.provider.ItemPropertyDescriptor;
import org.eclipse.emf.edit.provider.ItemProviderAdapter;
import org.eclipse.emf.edit.provider.ViewerNotification;

/**
 * This is the item provider adapter for a {@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration} object.
 * <!-- begin-user-doc --> <!--
 * end-user-doc -->
 * @generated
 */
public class MIPIInterfaceConfigurationItemProvider
    extends ItemProviderAdapter
    implements	
        IEditingDomainItemProvider,
        IStructuredItemContentProvider,
        ITreeItemContentProvider,
        IItemLabelProvider,
        IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	public MIPIInterfaceConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addRefClkPropertyDescriptor(object);
			addPreDividerValuePropertyDescriptor(object);
			addPllOutClockRangePropertyDescriptor(object);
			addMultipleValueOfUnitClockPropertyDescriptor(object);
			addPixelClockDividerPropertyDescriptor(object);
			addPiiClockDividerPropertyDescriptor(object);
			addMClkPropertyDescriptor(object);
			addMClkDivPropertyDescriptor(object);
			addFifoDelayPropertyDescriptor(object);
			addMClkLowPropertyDescriptor(object);
			addMClkHighPropertyDescriptor(object);
			addDataFormatPropertyDescriptor(object);
			addParallelWidthPropertyDescriptor(object);
			addEnablePhyTimeDelayPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Ref Clk feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addRefClkPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_refClk_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_refClk_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__REF_CLK,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Pre Divider Value feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addPreDividerValuePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_preDividerValue_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_preDividerValue_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__PRE_DIVIDER_VALUE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Pll Out Clock Range feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addPllOutClockRangePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_pllOutClockRange_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_pllOutClockRange_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__PLL_OUT_CLOCK_RANGE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Multiple Value Of Unit Clock feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addMultipleValueOfUnitClockPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_multipleValueOfUnitClock_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_multipleValueOfUnitClock_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__MULTIPLE_VALUE_OF_UNIT_CLOCK,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Pixel Clock Divider feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addPixelClockDividerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_pixelClockDivider_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_pixelClockDivider_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__PIXEL_CLOCK_DIVIDER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Pii Clock Divider feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addPiiClockDividerPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_piiClockDivider_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_piiClockDivider_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__PII_CLOCK_DIVIDER,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the MClk feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addMClkPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_mClk_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_mClk_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__MCLK,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the MClk Div feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addMClkDivPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_mClkDiv_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_mClkDiv_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__MCLK_DIV,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Fifo Delay feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addFifoDelayPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_fifoDelay_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_fifoDelay_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__FIFO_DELAY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the MClk Low feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addMClkLowPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_mClkLow_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_mClkLow_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__MCLK_LOW,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the MClk High feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addMClkHighPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_mClkHigh_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_mClkHigh_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__MCLK_HIGH,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Data Format feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addDataFormatPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_dataFormat_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_dataFormat_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__DATA_FORMAT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Parallel Width feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addParallelWidthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_parallelWidth_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_parallelWidth_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__PARALLEL_WIDTH,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Enable Phy Time Delay feature.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	protected void addEnablePhyTimeDelayPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPIInterfaceConfiguration_enablePhyTimeDelay_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPIInterfaceConfiguration_enablePhyTimeDelay_feature", "_UI_MIPIInterfaceConfiguration_type"),
				 CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION__ENABLE_PHY_TIME_DELAY,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the MIPIInterfaceConfiguration icon.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MIPIInterfaceConfiguration"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	public String getText(Object object) {
		MIPIInterfaceConfiguration mipiInterfaceConfiguration = (MIPIInterfaceConfiguration)object;
		return getString("_UI_MIPIInterfaceConfiguration_type") + " " + mipiInterfaceConfiguration.getRefClk();
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		// Feature IDs 0 to 11 only need a label refresh
		switch (notification.getFeatureID(MIPIInterfaceConfiguration.class)) {
			case 0:
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 7:
			case 8:
			case 9:
			case 10:
			case 11:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!--
	 * end-user-doc -->
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return Cx3configurationmodelEditPlugin.INSTANCE;
	}

}
