/*
 * Adapts FrameResolutionConfiguration model objects for EMF-based editors. It builds the
 * property-sheet descriptors for seventeen of the object's features, produces the tree label and
 * icon, and turns model change notifications into viewer updates. getPropertyDescriptors fills the
 * inherited itemPropertyDescriptors list once, by calling one add method per feature, and every
 * later call returns that same cached list. Property names, descriptions, label text and the icon
 * all come through the resource locator returned by getResourceLocator. notifyChanged first
 * refreshes cached children and then decides, by feature ID, whether a label-only refresh is
 * enough.
 */
package com.caltemex.cx3.cx3configurationmodel.provider;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;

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
 * Implements the editing-domain, structured content, tree content, label and property-source
 * interfaces, so one adapter serves viewers, property sheets and commands for the adapted object;
 * interface methods not overridden here keep the inherited ItemProviderAdapter behaviour.
 */
public class FrameResolutionConfigurationItemProvider
	extends ItemProviderAdapter
	implements
		IEditingDomainItemProvider,
		IStructuredItemContentProvider,
		ITreeItemContentProvider,
		IItemLabelProvider,
		IItemPropertySource {
	/**
	 * This constructs an instance from a factory and a notifier.
	 */
	public FrameResolutionConfigurationItemProvider(AdapterFactory adapterFactory) {
		// The factory kept here is later cast to ComposeableAdapterFactory in every
		// add...PropertyDescriptor method, so it must be one; any other AdapterFactory makes those
		// casts throw ClassCastException when the property descriptors are first requested.
		super(adapterFactory);
	}

	/**
	 * This returns the property descriptors for the adapted class.
	 */
	@Override
	public List<IItemPropertyDescriptor> getPropertyDescriptors(Object object) {
		// The list is built lazily on the first request and cached in the inherited field; the add
		// methods below never read their object argument, so the list is the same whichever
		// instance triggers the build.
		if (itemPropertyDescriptors == null) {
			// The inherited call creates the empty list in itemPropertyDescriptors; without it the
			// first add below would run against a null field.
			super.getPropertyDescriptors(object);

			// Descriptors are appended in call order, so reordering these calls reorders the
			// returned list; dropping a call hides that feature from the property sheet while the
			// feature stays in the model.
			addFrameResolutionNamePropertyDescriptor(object);
			addNoOfDataLanesPropertyDescriptor(object);
			addCsiFrequencyPropertyDescriptor(object);
			addHActivePropertyDescriptor(object);
			addHBlankingPropertyDescriptor(object);
			addVActivePropertyDescriptor(object);
			addVBlankingPropertyDescriptor(object);
			addFrameRatePropertyDescriptor(object);
			addStillImageSupportPropertyDescriptor(object);
			addVideoStreamingSupportPropertyDescriptor(object);
			addMipiReceiverConfigurationPropertyDescriptor(object);
			addSupportEmbeddedDataPropertyDescriptor(object);
			addStartLinePropertyDescriptor(object);
			addEndLinePropertyDescriptor(object);
			addVTotalPropertyDescriptor(object);
			addOutputDataFormatPropertyDescriptor(object);
			addPixelPackingPropertyDescriptor(object);
		}
		// Returns the cached field itself rather than a copy, so a change made to it by any caller
		// is seen by every later caller.
		return itemPropertyDescriptors;
	}

	/**
	 * This adds a property descriptor for the Frame Resolution Name feature.
	 */
	protected void addFrameResolutionNamePropertyDescriptor(Object object) {
		// Arguments in order: the root of the composed factory chain, so value labels and choices
		// come from the outermost factory; the locator for strings; the display name; a
		// description made by resolving the feature and type keys and substituting them into the
		// _UI_PropertyDescriptor_description template; the feature; settable true; multi-line
		// false; sort choices false; the value icon; and null category and filter flags.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_frameResolutionName_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_frameResolutionName_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__FRAME_RESOLUTION_NAME,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the No Of Data Lanes feature.
	 */
	protected void addNoOfDataLanesPropertyDescriptor(Object object) {
		// Follows the same pattern as the name descriptor; only the feature literal, the string
		// keys and the icon differ, and INTEGRAL_VALUE_IMAGE gives the value the whole-number
		// icon, as do HActive, HBlanking, VActive, VBlanking, Start Line, End Line and VTotal.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_noOfDataLanes_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_noOfDataLanes_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__NO_OF_DATA_LANES,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Csi Frequency feature.
	 */
	protected void addCsiFrequencyPropertyDescriptor(Object object) {
		// REAL_VALUE_IMAGE gives this value the floating-point icon; the frame rate descriptor
		// uses the same one.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_csiFrequency_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_csiFrequency_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__CSI_FREQUENCY,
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
				 getString("_UI_FrameResolutionConfiguration_hActive_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_hActive_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__HACTIVE,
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
				 getString("_UI_FrameResolutionConfiguration_hBlanking_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_hBlanking_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__HBLANKING,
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
				 getString("_UI_FrameResolutionConfiguration_vActive_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_vActive_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__VACTIVE,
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
				 getString("_UI_FrameResolutionConfiguration_vBlanking_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_vBlanking_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__VBLANKING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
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
				 getString("_UI_FrameResolutionConfiguration_frameRate_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_frameRate_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__FRAME_RATE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.REAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Still Image Support feature.
	 */
	protected void addStillImageSupportPropertyDescriptor(Object object) {
		// BOOLEAN_VALUE_IMAGE marks a true/false value; video streaming support and embedded data
		// support use it too.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_stillImageSupport_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_stillImageSupport_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__STILL_IMAGE_SUPPORT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Video Streaming Support feature.
	 */
	protected void addVideoStreamingSupportPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_videoStreamingSupport_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_videoStreamingSupport_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__VIDEO_STREAMING_SUPPORT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Mipi Receiver Configuration feature.
	 */
	protected void addMipiReceiverConfigurationPropertyDescriptor(Object object) {
		// This is the only descriptor that passes true for sortChoices, so the candidate values
		// offered when editing are sorted by label, and the only one that passes null for the
		// static image, so no fixed value icon is set.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_mipiReceiverConfiguration_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_mipiReceiverConfiguration_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__MIPI_RECEIVER_CONFIGURATION,
				 true,
				 false,
				 true,
				 null,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Support Embedded Data feature.
	 */
	protected void addSupportEmbeddedDataPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_supportEmbeddedData_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_supportEmbeddedData_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__SUPPORT_EMBEDDED_DATA,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.BOOLEAN_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Start Line feature.
	 */
	protected void addStartLinePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_startLine_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_startLine_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__START_LINE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the End Line feature.
	 */
	protected void addEndLinePropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_endLine_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_endLine_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__END_LINE,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the VTotal feature.
	 */
	protected void addVTotalPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_vTotal_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_vTotal_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__VTOTAL,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.INTEGRAL_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Output Data Format feature.
	 */
	protected void addOutputDataFormatPropertyDescriptor(Object object) {
		// GENERIC_VALUE_IMAGE, also used for the name and pixel packing, gives a plain value icon
		// rather than a numeric or boolean one.
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_outputDataFormat_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_outputDataFormat_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__OUTPUT_DATA_FORMAT,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This adds a property descriptor for the Pixel Packing feature.
	 */
	protected void addPixelPackingPropertyDescriptor(Object object) {
		itemPropertyDescriptors.add
			(createItemPropertyDescriptor
				(((ComposeableAdapterFactory)adapterFactory).getRootAdapterFactory(),
				 getResourceLocator(),
				 getString("_UI_FrameResolutionConfiguration_pixelPacking_feature"),
				 getString("_UI_PropertyDescriptor_description", "_UI_FrameResolutionConfiguration_pixelPacking_feature", "_UI_FrameResolutionConfiguration_type"),
				 CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION__PIXEL_PACKING,
				 true,
				 false,
				 false,
				 ItemPropertyDescriptor.GENERIC_VALUE_IMAGE,
				 null,
				 null));
	}

	/**
	 * This returns the FrameResolutionConfiguration image.
	 */
	@Override
	public Object getImage(Object object) {
		// Loads the base icon from the full/obj16 folder of the edit plugin's resources;
		// overlayImage lets the inherited code decorate that base image for this particular object
		// before it is returned.
		return overlayImage(object, getResourceLocator().getImage("full/obj16/FrameResolutionConfiguration"));
	}

	/**
	 * This returns the label text for the adapted class.
	 */
	@Override
	public String getText(Object object) {
		// The cast assumes this adapter is only asked about FrameResolutionConfiguration objects;
		// any other object throws ClassCastException.
		String label = ((FrameResolutionConfiguration)object).getFrameResolutionName();
		// Null and empty names both fall back to the bare type string; otherwise the name follows
		// it after one space. Example: if the type key resolves to Frame Resolution Configuration
		// and the name is 1080p, the label is Frame Resolution Configuration 1080p; with a name of
		// "" it is just Frame Resolution Configuration.
		return label == null || label.length() == 0 ?
			getString("_UI_FrameResolutionConfiguration_type") : getString("_UI_FrameResolutionConfiguration_type") + " " + label;
	}

	/**
	 * This handles model notifications by calling {@link #updateChildren} to update any cached
	 * children and by creating a viewer notification, which it passes to {@link #fireNotifyChanged}.
	 */
	@Override
	public void notifyChanged(Notification notification) {
		// Runs before the switch so that cached children are refreshed even when the method
		// returns early for label-only features.
		updateChildren(notification);

		// Feature 10 is left to the default handling; the others only update the label.
		switch (notification.getFeatureID(FrameResolutionConfiguration.class)) {
			// IDs are counted relative to FrameResolutionConfiguration; the listed cases cover
			// every ID from 0 to 16 except 10.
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
			case 11:
			case 12:
			case 13:
			case 14:
			case 15:
			case 16:
				// contentRefresh false and labelUpdate true tell viewers to relabel only this
				// notifier without rebuilding its children; because getText reads only the name, a
				// change to any other listed feature triggers a relabel that leaves the text the
				// same.
				fireNotifyChanged(new ViewerNotification(notification, notification.getNotifier(), false, true));
				// Returning here keeps the inherited handling below from also processing these
				// features.
				return;
		}
		// Feature 10, any ID outside 0 to 16, and any feature that does not belong to this class
		// reach the inherited handler unchanged.
		super.notifyChanged(notification);
	}

	/**
	 * This adds {@link org.eclipse.emf.edit.command.CommandParameter}s describing the children
	 * that can be created under this object.
	 */
	@Override
	protected void collectNewChildDescriptors(
		Collection<Object> newChildDescriptors,
		Object object) {
		// Adds nothing of its own, so the only new-child entries offered under this object are
		// those the inherited implementation collects.
		super.collectNewChildDescriptors(newChildDescriptors, object);
	}

	/**
	 * Return the resource locator for this item provider's resources.
	 */
	@Override
	public ResourceLocator getResourceLocator() {
		// Every getString call and the icon lookup in this class resolve through this plugin
		// singleton, so keys such as _UI_FrameResolutionConfiguration_type are looked up in that
		// plugin's resources.
		return Cx3configurationmodelEditPlugin.INSTANCE;
	}

}
