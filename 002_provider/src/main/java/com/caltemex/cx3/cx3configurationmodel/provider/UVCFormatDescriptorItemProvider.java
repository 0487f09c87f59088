package com.caltemex.cx3.cx3configurationmodel.provider;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;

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
 * Item provider that adapts UVCFormatDescriptor objects for editing: it supplies property
 * descriptors, the two kinds of child, the label, the icon, and viewer refreshes on model change.
 */
public class UVCFormatDescriptorItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public UVCFormatDescriptorItemProvider(AdapterFactory adapterFactory) {
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The descriptor list is built once and then cached, so the add calls below run only on
		// the first request. Later calls reuse the list whatever object is passed.
		if (itemPropertyDescriptors == null) {
			// The superclass call creates the cached list that the add methods below append to;
			// they must run after it.
			super.getPropertyDescriptors(object);

			// Descriptors are appended in this order, which sets their order in the returned list.
			addVsDescriptorLengthPropertyDescriptor(object);
			addStillImageSupportPropertyDescriptor(object);
			addFormatDescriptorIndexPropertyDescriptor(object);
			addGuidPropertyDescriptor(object);
			addSubTypePropertyDescriptor(object);
			addVideoFormatPropertyDescriptor(object);
			addOptimumVideoFrameResolutionPropertyDescriptor(object);
			addNoOfBitsPerPixelPropertyDescriptor(object);
			addGpifBusWidthPropertyDescriptor(object);
			addSamplingBitsPerPixelPropertyDescriptor(object);
		}
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Vs Descriptor Length feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addVsDescriptorLengthPropertyDescriptor(Object object) {
		// The adapter factory must be a ComposeableAdapterFactory or this cast throws. The root
		// factory is passed so that value labels can come from any factory in the composition. The
		// three flags are settable = true, multi-line = false and sort choices = false. Category
		// and filter flags are null.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_vsDescriptorLength_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_vsDescriptorLength_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__VS_DESCRIPTOR_LENGTH,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Still Image Support feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addStillImageSupportPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_stillImageSupport_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_stillImageSupport_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__STILL_IMAGE_SUPPORT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Format Descriptor Index feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addFormatDescriptorIndexPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_formatDescriptorIndex_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_formatDescriptorIndex_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__FORMAT_DESCRIPTOR_INDEX,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Guid feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addGuidPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_guid_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_guid_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__GUID,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sub Type feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addSubTypePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_subType_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_subType_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__SUB_TYPE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Video Format feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addVideoFormatPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_videoFormat_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_videoFormat_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__VIDEO_FORMAT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Optimum Video Frame Resolution feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addOptimumVideoFrameResolutionPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_optimumVideoFrameResolution_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_optimumVideoFrameResolution_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__OPTIMUM_VIDEO_FRAME_RESOLUTION,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the No Of Bits Per Pixel feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addNoOfBitsPerPixelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_noOfBitsPerPixel_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_noOfBitsPerPixel_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__NO_OF_BITS_PER_PIXEL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Gpif Bus Width feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addGpifBusWidthPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_gpifBusWidth_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_gpifBusWidth_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__GPIF_BUS_WIDTH,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Sampling Bits Per Pixel feature.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	protected void addSamplingBitsPerPixelPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_UVCFormatDescriptor_samplingBitsPerPixel_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_UVCFormatDescriptor_samplingBitsPerPixel_feature", "_UI_UVCFormatDescriptor_type"),
				 CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__SAMPLING_BITS_PER_PIXEL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This specifies how to implement {@link #getChildren} and is used to deduce an appropriate feature for an
	 * {@link org.eclipse.emf.edit.command.AddCommand}, {@link org.eclipse.emf.edit.command.RemoveCommand} or
	 * {@link org.eclipse.emf.edit.command.MoveCommand} in {@link #createCommand}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Collection<? extends EStructuralFeature> getChildrenFeatures(Object object) {
		// Like the property descriptors, the children features are computed once per provider and
		// cached.
		if (childrenFeatures == null) {
			// The superclass creates the list; both containment features are added after it. Their
			// order here sets the order of children in the tree.
			super.getChildrenFeatures(object);
			childrenFeatures.add(CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__UVCFRAMERESOLUTIONDESCRIPTOR);
			childrenFeatures.add(CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__STILL_IMAGE_DESCRIPTORS);
		}
		return childrenFeatures;
	}

	/**
	 * This returns the feature to use when adding the specified child to the object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected EStructuralFeature getChildFeature(Object object, Object child) {
		return super.getChildFeature(object, child);
	}

	/**
	 * This returns UVCFormatDescriptor.gif.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public Object getImage(Object object) {
		// The base icon is wrapped by overlayImage, so any overlay the superclass adds for the
		// object's state is kept.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/UVCFormatDescriptor"));
	}

	/**
	 * This returns the label text for the adapted class.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public String getText(Object object) {
		UVCFormatDescriptor uvcFormatDescriptor = (UVCFormatDescriptor)object;
		// The label is the type string, a space, then the descriptor length. For a length of 11 it
		// reads as the type label followed by " 11". Changes to that feature must therefore update
		// the label. The cast throws if the object is not a UVCFormatDescriptor.
		return getString("_UI_UVCFormatDescriptor_type") + " " + uvcFormatDescriptor.getVsDescriptorLength();
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Cached children must be updated before any viewer notification fires; otherwise the
		// refresh could show stale child lists.
		updateChildren(notification);

		// The feature ID is taken relative to UVCFormatDescriptor, so the numbers match this
		// class's features. IDs outside 0 to 9, and notifications from other classes, fall through
		// to the superclass.
		switch (notification.getFeatureID(UVCFormatDescriptor.class)) {
			// feature IDs whose changes refresh the content
			case 0:
			case 7:
				// Arguments are (content refresh = true, label update = false), so the viewer
				// rebuilds this element's children rather than only its text.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), true, false));
				// Returning here keeps the superclass from sending a second notification for the
				// same change.
				return;
			// feature IDs whose changes update the label
			case 1:
			case 2:
			case 3:
			case 4:
			case 5:
			case 6:
			case 8:
			case 9:
				// Arguments are (content refresh = false, label update = true): only this
				// element's text and icon are redrawn.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				return;
		}
		// Reached only for features not listed above; the superclass handling applies to them.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	@Override
	protected void collectNewChildDescriptors(Collection<Object> newChildDescriptors, Object object) {
		// The superclass entries are collected first; the two child kinds below are added after
		// them.
		super.collectNewChildDescriptors(newChildDescriptors, object);

		// Each call makes a fresh instance from the factory, so no created child is shared between
		// descriptor collections.
		newChildDescriptors.add
			(createChildParameter
				(CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__UVCFRAMERESOLUTIONDESCRIPTOR,
				 CX3configurationmodelFactory.eINSTANCE.createUVCFrameResolutionDescriptor()));

		newChildDescriptors.add
			(createChildParameter
				(CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR__STILL_IMAGE_DESCRIPTORS,
				 CX3configurationmodelFactory.eINSTANCE.createStillImageDescriptor()));
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 */
	public ResourceLocator getResourceLocator() {
		// Every getString and getImage lookup in this provider resolves through this locator. Keys
		// such as "_UI_UVCFormatDescriptor_type" must exist in its resources.
		return Cx3configurationmodelEditPlugin.INSTANCE;
	}

}
