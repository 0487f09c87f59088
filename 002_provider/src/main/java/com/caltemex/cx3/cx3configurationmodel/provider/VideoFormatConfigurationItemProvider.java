package com.caltemex.cx3.cx3configurationmodel.provider;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

import java.util.Collection;
import java.util.List;

import org.eclipse.emf.common.notify.AdapterFactory;
import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.ResourceLocator;
import org.eclipse.emf.ecore.EStructuralFeature;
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
 * This is the item provider adapter for a {@link com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration} object.
 * Its children, the frame resolution configurations, are the rows of the image sensor page's frame table,
 * and its label is the video input format that the video format table shows.
 * @generated
 */
public class VideoFormatConfigurationItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * @generated
	 */
	public VideoFormatConfigurationItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * @generated
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		if (itemPropertyDescriptors == null) {
			super.getPropertyDescriptors(object);

			addVideoFormatPropertyDescriptor(object);
			addOptimumVideoFrameResolutionPropertyDescriptor(object);
			addOptimumStillImageFrameResolutionPropertyDescriptor(object);
			addOutputDataFormatPropertyDescriptor(object);
			addPixelPackingPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the VideoFormat feature.
	 * @generated
	 */
	protected void addVideoFormatPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_VideoFormatConfiguration_videoFormat_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_VideoFormatConfiguration_videoFormat_feature", "_UI_VideoFormatConfiguration_type"),
				 CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__VIDEO_FORMAT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the OptimumVideoFrameResolution feature.
	 * @generated
	 */
	protected void addOptimumVideoFrameResolutionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_VideoFormatConfiguration_optimumVideoFrameResolution_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_VideoFormatConfiguration_optimumVideoFrameResolution_feature", "_UI_VideoFormatConfiguration_type"),
				 CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__OPTIMUM_VIDEO_FRAME_RESOLUTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the OptimumStillImageFrameResolution feature.
	 * @generated
	 */
	protected void addOptimumStillImageFrameResolutionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_VideoFormatConfiguration_optimumStillImageFrameResolution_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_VideoFormatConfiguration_optimumStillImageFrameResolution_feature", "_UI_VideoFormatConfiguration_type"),
				 CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__OPTIMUM_STILL_IMAGE_FRAME_RESOLUTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the OutputDataFormat feature.
	 * @generated
	 */
	protected void addOutputDataFormatPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_VideoFormatConfiguration_outputDataFormat_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_VideoFormatConfiguration_outputDataFormat_feature", "_UI_VideoFormatConfiguration_type"),
				 CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__OUTPUT_DATA_FORMAT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the PixelPacking feature.
	 * @generated
	 */
	protected void addPixelPackingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_VideoFormatConfiguration_pixelPacking_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_VideoFormatConfiguration_pixelPacking_feature", "_UI_VideoFormatConfiguration_type"),
				 CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__PIXEL_PACKING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * @generated
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		if (childrenFeatures == null) {
			super.getChildrenFeatures(object);
			childrenFeatures.add(CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__FRAME_RESOLUTION_CONFIGURATIONS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns VideoFormatConfiguration.gif.
	 * @generated
	 */
	@Override
	public Object getImage(Object object) {
		return overlayImage(object, getResourceLocator().getImage("full/obj16/VideoFormatConfiguration"));
	}

	/**
	 * This returns the video input format of the adapted class, the text of the video format table's column.
	 * @generated NOT
	 */
	@Override
	public String getText(Object object) {
		VIDEO_FORMAT_ENUM labelValue = ((VideoFormatConfiguration)object).getVideoFormat();
		return labelValue == null ? getString("_UI_VideoFormatConfiguration_type") : labelValue.getLiteral();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * @generated
	 */
	@Override
	public void notifyChanged(Notification notification) {
		updateChildren(notification);

		switch (notification.getFeatureID(VideoFormatConfiguration.class)) {
			case CX3configurationmodelPackage.VIDEO_FORMAT_CONFIGURATION__VIDEO_FORMAT:
			case CX3configurationmodelPackage.VIDEO_FORMAT_CONFIGURATION__OPTIMUM_VIDEO_FRAME_RESOLUTION:
			case CX3configurationmodelPackage.VIDEO_FORMAT_CONFIGURATION__OPTIMUM_STILL_IMAGE_FRAME_RESOLUTION:
			case CX3configurationmodelPackage.VIDEO_FORMAT_CONFIGURATION__OUTPUT_DATA_FORMAT:
			case CX3configurationmodelPackage.VIDEO_FORMAT_CONFIGURATION__PIXEL_PACKING:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
			case CX3configurationmodelPackage.VIDEO_FORMAT_CONFIGURATION__FRAME_RESOLUTION_CONFIGURATIONS:
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				return;
		}
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * @generated
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		super.collectNewChildDescriptors(newChildDescriptors, object);

		newChildDescriptors.add
			(createChildParameter
				(CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__FRAME_RESOLUTION_CONFIGURATIONS,
				 CX3configurationmodelFactory.eINSTANCE.createFrameResolutionConfiguration()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * @generated
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		return Cx3configurationmodelEditPlugin.INSTANCE;
	}

}
