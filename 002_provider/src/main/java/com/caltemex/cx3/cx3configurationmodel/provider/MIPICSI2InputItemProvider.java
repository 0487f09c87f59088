package com.caltemex.cx3.cx3configurationmodel.provider;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;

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
 * This is the item provider adapter for a {@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input} object.
 */
public class MIPICSI2InputItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory.
	 */
	public MIPICSI2InputItemProvider(AdapterFactory adapterFactory) {
		// The factory is kept by the superclass and is later cast to ComposeableAdapterFactory
		// when descriptors are built.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once, on the first call, and then reused, so the object
		// passed on later calls is ignored when building descriptors.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the list that the add methods below append to; they must
			// run after it.
			super.getPropertyDescriptors(object);

			// The order of these calls is the order in which the properties are listed.
			addCsiClockPropertyDescriptor(object);
			addDataLanePropertyDescriptor(object);
			addThsPreparePropertyDescriptor(object);
			addThsZeroPropertyDescriptor(object);
			addPClkPropertyDescriptor(object);
			addHActivePropertyDescriptor(object);
			addHBlankingPropertyDescriptor(object);
			addVActivePropertyDescriptor(object);
			addVBlankingPropertyDescriptor(object);
			addDataFormatPropertyDescriptor(object);
			addParallelOutputModePropertyDescriptor(object);
			addFrameRatePropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Csi Clock feature.
	 */
	protected void addCsiClockPropertyDescriptor(Object object) {
		// The adapter factory must be a ComposeableAdapterFactory, or this cast throws
		// ClassCastException. The arguments true, false and false make the property settable,
		// single-line and unsorted. The two trailing nulls give no category and no filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_csiClock_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_csiClock_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__CSI_CLOCK,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Data Lane feature.
	 */
	protected void addDataLanePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_dataLane_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_dataLane_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__DATA_LANE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Ths Prepare feature.
	 */
	protected void addThsPreparePropertyDescriptor(Object object) {
		// REAL_VALUE_IMAGE marks a floating-point value, while the integer features use
		// INTEGRAL_VALUE_IMAGE. Keep the icon in step with the feature's type if the type changes.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_thsPrepare_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_thsPrepare_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__THS_PREPARE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Ths Zero feature.
	 */
	protected void addThsZeroPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_thsZero_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_thsZero_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__THS_ZERO,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the PClk feature.
	 */
	protected void addPClkPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_pClk_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_pClk_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__PCLK,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the HActive feature.
	 */
	protected void addHActivePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_hActive_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_hActive_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__HACTIVE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the HBlanking feature.
	 */
	protected void addHBlankingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_hBlanking_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_hBlanking_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__HBLANKING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the VActive feature.
	 */
	protected void addVActivePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_vActive_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_vActive_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__VACTIVE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the VBlanking feature.
	 */
	protected void addVBlankingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_vBlanking_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_vBlanking_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__VBLANKING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Data Format feature.
	 */
	protected void addDataFormatPropertyDescriptor(Object object) {
		// GENERIC_VALUE_IMAGE is used because this value is neither a whole number nor a real
		// number.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_dataFormat_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_dataFormat_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__DATA_FORMAT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Parallel Output Mode feature.
	 */
	protected void addParallelOutputModePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_parallelOutputMode_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_parallelOutputMode_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__PARALLEL_OUTPUT_MODE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Frame Rate feature.
	 */
	protected void addFrameRatePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_MIPICSI2Input_frameRate_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_MIPICSI2Input_frameRate_feature", "_UI_MIPICSI2Input_type"),
				 CX3configurationmodelPackage.Literals.MIPICSI2_INPUT__FRAME_RATE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the MIPICSI2Input icon.
	 */
	@Override
	public Object getImage(Object object) {
		// The icon is loaded from the edit plugin under this path, and overlayImage may decorate
		// it.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/MIPICSI2Input"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The cast throws ClassCastException if this provider is asked about any object other than
		// a MIPICSI2Input.
		MIPICSI2Input mipicsi2Input = (MIPICSI2Input)object;
		// The label is the localized type name followed by the CSI clock value. For example, a
		// clock of 400 shows as the type name, a space, then 400.
		return getString("_UI_MIPICSI2Input_type") + " " + mipicsi2Input.getCsiClock();
	}


	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children are updated before any viewer is notified, so listeners see the current
		// state.
		updateChildren(notification);

		// Feature IDs 0..11 are the twelve attributes that have property descriptors
		switch (notification.getFeatureID(MIPICSI2Input.class)) {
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
				// The flags false and true ask viewers to update only the label, not to refresh
				// the content, because these are plain attributes rather than children.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// No children of its own are offered; only what the superclass collects is added.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Every getString key and image path in this class is resolved against this plugin's
		// resources, so each key must exist there.
		return Cx3configurationmodelEditPlugin.INSTANCE;
	}

}
