/*
 * Defines the metamodel contract for an EMF Ecore configuration model. It declares integer IDs for
 * eleven classes, one enum and one data type, plus per-class feature and operation IDs. Getters
 * return the matching EClass, EAttribute, EReference, EOperation, EEnum and EDataType objects. The
 * single package object is built once through eINSTANCE, and the nested Literals interface reads
 * it to cache every meta-object as a constant. Reflective code can either switch on the int IDs or
 * pass the returned meta-objects to eGet and eSet, and both describe the same features. Within
 * each class the IDs run densely from zero, and the FEATURE_COUNT and OPERATION_COUNT values that
 * close each group equal the highest ID plus one.
 */
package com.caltemex.cx3.cx3configurationmodel;

import com.caltemex.cx3.cx3configurationmodel.impl.CX3configurationmodelPackageImpl;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;

/**
 * Extending EPackage makes the single instance usable wherever EMF expects a package, for example
 * when a serialized model is matched to its package by namespace URI.
 */
public interface CX3configurationmodelPackage extends EPackage {
	/**
	 * Package name reported by the EPackage; it holds the same text as the namespace prefix below.
	 */
	String eNAME = "cx3configurationmodel";

	/**
	 * Serialized models record this namespace URI, so files are matched to this package only while
	 * the string stays exactly as written here.
	 */
	String eNS_URI = "http://cx3configurationmodel/1.1";

	/**
	 * Prefix used for this package's namespace when a model is written as XML.
	 */
	String eNS_PREFIX = "cx3configurationmodel";

	/**
	 * Java evaluates this once, when the interface is first initialised, by calling the
	 * implementation's static init. Every getter below and every Literals constant reaches the
	 * model through this one object. Because Literals reads eINSTANCE in its own initialisers,
	 * touching any Literals constant forces this line to run first.
	 */
	CX3configurationmodelPackage eINSTANCE = CX3configurationmodelPackageImpl
			.init();

	/**
	 * Classifier IDs number the eleven classes 0 to 10 in the order declared here, and two further
	 * classifiers follow at 11 and 12. A class's classifier ID is a separate range from the
	 * feature IDs listed under it, so CX3_CONFIGURATION and its first feature both hold 0.
	 */
	int CX3_CONFIGURATION = 0;

	/**
	 * Feature IDs count from zero within each class. Here three references (0 to 2) come before
	 * two attributes (3 and 4), so an ID alone does not tell whether a feature is an attribute or
	 * a reference.
	 */
	int CX3_CONFIGURATION__SENSOR_CONFIGURATION = 0;

	int CX3_CONFIGURATION__MIPI_RECEIVER_CONFIGURATIONS = 1;

	int CX3_CONFIGURATION__VIDEO_STREAM_INPUT_DESCRIPTOR = 2;

	int CX3_CONFIGURATION__USE_SENSOR_CONFIGURATION = 3;

	int CX3_CONFIGURATION__IS_PREDEFINED_CONFIGURATION = 4;

	/**
	 * Equals the highest feature ID above plus one (4 + 1). A new feature for this class would
	 * take ID 5 and raise this count to 6.
	 */
	int CX3_CONFIGURATION_FEATURE_COUNT = 5;

	/**
	 * No operations are declared for this class, so its operation range is empty.
	 */
	int CX3_CONFIGURATION_OPERATION_COUNT = 0;

	/**
	 * Sensor configuration group: one reference at 0, three attributes at 1 to 3, and a feature
	 * count of 4.
	 */
	int SENSOR_CONFIGURATION = 1;

	int SENSOR_CONFIGURATION__VIDEO_FORMAT_CONFIGURATIONS = 0;

	int SENSOR_CONFIGURATION__THS_PREPARE = 1;

	int SENSOR_CONFIGURATION__THS_ZERO = 2;

	int SENSOR_CONFIGURATION__SENSOR = 3;

	int SENSOR_CONFIGURATION_FEATURE_COUNT = 4;

	int SENSOR_CONFIGURATION_OPERATION_COUNT = 0;

	/**
	 * MIPI receiver group: two references at 0 and 1 precede three attributes at 2 to 4, giving a
	 * count of 5.
	 */
	int MIPI_RECEIVER_CONFIGURATION = 2;

	int MIPI_RECEIVER_CONFIGURATION__MIPI_CSI2_INPUT = 0;

	int MIPI_RECEIVER_CONFIGURATION__MIPI_INTERFACE_CONFIGURATION = 1;

	int MIPI_RECEIVER_CONFIGURATION__NAME = 2;

	int MIPI_RECEIVER_CONFIGURATION__DESCRIPTION = 3;

	int MIPI_RECEIVER_CONFIGURATION__MIPI_STRUCTURE = 4;

	int MIPI_RECEIVER_CONFIGURATION_FEATURE_COUNT = 5;

	int MIPI_RECEIVER_CONFIGURATION_OPERATION_COUNT = 0;

	/**
	 * Header descriptor group: one reference at 0 and three attributes at 1 to 3, giving a count
	 * of 4.
	 */
	int VSI_HEADER_DESCRIPTOR = 3;

	int VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS = 0;

	int VSI_HEADER_DESCRIPTOR__TOTAL_SIZE = 1;

	int VSI_HEADER_DESCRIPTOR__STILL_IMAGE_SUPPORT = 2;

	int VSI_HEADER_DESCRIPTOR__GPIF_BUS_WIDTH = 3;

	int VSI_HEADER_DESCRIPTOR_FEATURE_COUNT = 4;

	int VSI_HEADER_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The first class here with operations. Its feature IDs run 0 to 5 and its operation IDs start
	 * again from 0 in their own range.
	 */
	int VIDEO_FORMAT_CONFIGURATION = 4;

	int VIDEO_FORMAT_CONFIGURATION__FRAME_RESOLUTION_CONFIGURATIONS = 0;

	int VIDEO_FORMAT_CONFIGURATION__VIDEO_FORMAT = 1;

	int VIDEO_FORMAT_CONFIGURATION__OPTIMUM_VIDEO_FRAME_RESOLUTION = 2;

	int VIDEO_FORMAT_CONFIGURATION__OPTIMUM_STILL_IMAGE_FRAME_RESOLUTION = 3;

	int VIDEO_FORMAT_CONFIGURATION__OUTPUT_DATA_FORMAT = 4;

	int VIDEO_FORMAT_CONFIGURATION__PIXEL_PACKING = 5;

	int VIDEO_FORMAT_CONFIGURATION_FEATURE_COUNT = 6;

	/**
	 * Operation IDs use a triple underscore and a separate range, so operation 0 and feature 0 of
	 * this class are different members. For example, ___GET_STILL_IMAGE_FRAME_RESOLUTIONS and
	 * __FRAME_RESOLUTION_CONFIGURATIONS both hold 0.
	 */
	int VIDEO_FORMAT_CONFIGURATION___GET_STILL_IMAGE_FRAME_RESOLUTIONS = 0;

	int VIDEO_FORMAT_CONFIGURATION___GET_VIDEO_STREAMING_FRAME_RESOLUTIONS = 1;

	/**
	 * Two operations, IDs 0 and 1, so the count is 2.
	 */
	int VIDEO_FORMAT_CONFIGURATION_OPERATION_COUNT = 2;

	/**
	 * The largest class in the model, with seventeen features and no operations.
	 */
	int FRAME_RESOLUTION_CONFIGURATION = 5;

	int FRAME_RESOLUTION_CONFIGURATION__FRAME_RESOLUTION_NAME = 0;

	int FRAME_RESOLUTION_CONFIGURATION__NO_OF_DATA_LANES = 1;

	int FRAME_RESOLUTION_CONFIGURATION__CSI_FREQUENCY = 2;

	int FRAME_RESOLUTION_CONFIGURATION__HACTIVE = 3;

	int FRAME_RESOLUTION_CONFIGURATION__HBLANKING = 4;

	int FRAME_RESOLUTION_CONFIGURATION__VACTIVE = 5;

	int FRAME_RESOLUTION_CONFIGURATION__VBLANKING = 6;

	int FRAME_RESOLUTION_CONFIGURATION__FRAME_RATE = 7;

	int FRAME_RESOLUTION_CONFIGURATION__STILL_IMAGE_SUPPORT = 8;

	int FRAME_RESOLUTION_CONFIGURATION__VIDEO_STREAMING_SUPPORT = 9;

	/**
	 * References and attributes share one ID range within a class. This reference takes 10, after
	 * the ten attributes 0 to 9, and the 1.1 attributes follow at 11 to 16.
	 */
	int FRAME_RESOLUTION_CONFIGURATION__MIPI_RECEIVER_CONFIGURATION = 10;

	/**
	 * Attributes resume after the reference at 10. Inserting a feature anywhere before this one
	 * would shift every later ID by one and the count at 17 with it.
	 */
	int FRAME_RESOLUTION_CONFIGURATION__SUPPORT_EMBEDDED_DATA = 11;

	int FRAME_RESOLUTION_CONFIGURATION__START_LINE = 12;

	int FRAME_RESOLUTION_CONFIGURATION__END_LINE = 13;

	int FRAME_RESOLUTION_CONFIGURATION__VTOTAL = 14;

	int FRAME_RESOLUTION_CONFIGURATION__OUTPUT_DATA_FORMAT = 15;

	int FRAME_RESOLUTION_CONFIGURATION__PIXEL_PACKING = 16;

	/**
	 * 17 = ten attributes (0 to 9) + one reference (10) + six attributes (11 to 16).
	 */
	int FRAME_RESOLUTION_CONFIGURATION_FEATURE_COUNT = 17;

	int FRAME_RESOLUTION_CONFIGURATION_OPERATION_COUNT = 0;

	/**
	 * References sit at 0 and 7 with attributes on both sides, so reference and attribute IDs
	 * interleave within this class.
	 */
	int UVC_FORMAT_DESCRIPTOR = 6;

	int UVC_FORMAT_DESCRIPTOR__UVCFRAMERESOLUTIONDESCRIPTOR = 0;

	int UVC_FORMAT_DESCRIPTOR__VS_DESCRIPTOR_LENGTH = 1;

	int UVC_FORMAT_DESCRIPTOR__STILL_IMAGE_SUPPORT = 2;

	int UVC_FORMAT_DESCRIPTOR__FORMAT_DESCRIPTOR_INDEX = 3;

	int UVC_FORMAT_DESCRIPTOR__GUID = 4;

	int UVC_FORMAT_DESCRIPTOR__SUB_TYPE = 5;

	int UVC_FORMAT_DESCRIPTOR__VIDEO_FORMAT = 6;

	int UVC_FORMAT_DESCRIPTOR__STILL_IMAGE_DESCRIPTORS = 7;

	int UVC_FORMAT_DESCRIPTOR__OPTIMUM_VIDEO_FRAME_RESOLUTION = 8;

	int UVC_FORMAT_DESCRIPTOR__NO_OF_BITS_PER_PIXEL = 9;

	int UVC_FORMAT_DESCRIPTOR__GPIF_BUS_WIDTH = 10;

	int UVC_FORMAT_DESCRIPTOR__SAMPLING_BITS_PER_PIXEL = 11;

	int UVC_FORMAT_DESCRIPTOR_FEATURE_COUNT = 12;

	/**
	 * The single operation of this class. Its ID 0 is independent of feature 0, which is the
	 * reference above.
	 */
	int UVC_FORMAT_DESCRIPTOR___GET_HIGH_SPEED_FRAME_RESOLUTIONS = 0;

	int UVC_FORMAT_DESCRIPTOR_OPERATION_COUNT = 1;

	/**
	 * UVC frame resolution group: eleven attributes at 0 to 10, then one reference at 11, giving a
	 * count of 12.
	 */
	int UVC_FRAME_RESOLUTION_DESCRIPTOR = 7;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__SUBTYPE = 0;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INDEX = 1;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__STILL_IMAGE_SUPPORT = 2;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__WIDTH = 3;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__HEIGHT = 4;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__MIN_BIT_RATE = 5;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_BIT_RATE = 6;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_VIDEO_FRAME_SIZE = 7;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__DEFAULT_FRAME_INTERVAL = 8;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INTERVAL = 9;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_RESOLUTION_NAME = 10;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR__MIPI_RX_CONFIGURATION = 11;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR_FEATURE_COUNT = 12;

	int UVC_FRAME_RESOLUTION_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * The ID order here is NO_FRAME_RESOLUTIONS at 0 and DESCRIPTOR_LENGTH at 1. The getters and
	 * Literals further down list these two the other way round, and code that switches on IDs goes
	 * by these int values, not by declaration order.
	 */
	int STILL_IMAGE_DESCRIPTOR = 8;

	int STILL_IMAGE_DESCRIPTOR__NO_FRAME_RESOLUTIONS = 0;

	int STILL_IMAGE_DESCRIPTOR__DESCRIPTOR_LENGTH = 1;

	int STILL_IMAGE_DESCRIPTOR__STILL_FRAME_RESOLUTIONS = 2;

	int STILL_IMAGE_DESCRIPTOR_FEATURE_COUNT = 3;

	int STILL_IMAGE_DESCRIPTOR_OPERATION_COUNT = 0;

	/**
	 * MIPI CSI-2 input group: twelve features at 0 to 11 and no operations.
	 */
	int MIPICSI2_INPUT = 9;

	int MIPICSI2_INPUT__CSI_CLOCK = 0;

	int MIPICSI2_INPUT__DATA_LANE = 1;

	int MIPICSI2_INPUT__THS_PREPARE = 2;

	int MIPICSI2_INPUT__THS_ZERO = 3;

	int MIPICSI2_INPUT__PCLK = 4;

	int MIPICSI2_INPUT__HACTIVE = 5;

	int MIPICSI2_INPUT__HBLANKING = 6;

	int MIPICSI2_INPUT__VACTIVE = 7;

	int MIPICSI2_INPUT__VBLANKING = 8;

	int MIPICSI2_INPUT__DATA_FORMAT = 9;

	int MIPICSI2_INPUT__PARALLEL_OUTPUT_MODE = 10;

	int MIPICSI2_INPUT__FRAME_RATE = 11;

	int MIPICSI2_INPUT_FEATURE_COUNT = 12;

	int MIPICSI2_INPUT_OPERATION_COUNT = 0;

	/**
	 * Interface configuration group: fourteen features at 0 to 13 and no operations.
	 */
	int MIPI_INTERFACE_CONFIGURATION = 10;

	int MIPI_INTERFACE_CONFIGURATION__REF_CLK = 0;

	int MIPI_INTERFACE_CONFIGURATION__PRE_DIVIDER_VALUE = 1;

	int MIPI_INTERFACE_CONFIGURATION__PLL_OUT_CLOCK_RANGE = 2;

	int MIPI_INTERFACE_CONFIGURATION__MULTIPLE_VALUE_OF_UNIT_CLOCK = 3;

	int MIPI_INTERFACE_CONFIGURATION__PIXEL_CLOCK_DIVIDER = 4;

	int MIPI_INTERFACE_CONFIGURATION__PII_CLOCK_DIVIDER = 5;

	int MIPI_INTERFACE_CONFIGURATION__MCLK = 6;

	int MIPI_INTERFACE_CONFIGURATION__MCLK_DIV = 7;

	int MIPI_INTERFACE_CONFIGURATION__FIFO_DELAY = 8;

	int MIPI_INTERFACE_CONFIGURATION__MCLK_LOW = 9;

	int MIPI_INTERFACE_CONFIGURATION__MCLK_HIGH = 10;

	int MIPI_INTERFACE_CONFIGURATION__DATA_FORMAT = 11;

	int MIPI_INTERFACE_CONFIGURATION__PARALLEL_WIDTH = 12;

	int MIPI_INTERFACE_CONFIGURATION__ENABLE_PHY_TIME_DELAY = 13;

	int MIPI_INTERFACE_CONFIGURATION_FEATURE_COUNT = 14;

	int MIPI_INTERFACE_CONFIGURATION_OPERATION_COUNT = 0;

	/**
	 * Classifier ID 11, the first ID after the eleven classes.
	 */
	int VIDEO_FORMAT_ENUM_2 = 11;

	/**
	 * Classifier ID 12, the last classifier ID in the package.
	 */
	int ARRAY_LIST = 12;

	/**
	 * Each getter returns a meta-object held by eINSTANCE. Class getters return EClass, and
	 * feature getters return EAttribute or EReference according to the kind of feature.
	 */
	EClass getCX3Configuration();

	/**
	 * The single underscore separates class and feature. getCX3Configuration_SensorConfiguration
	 * pairs with the int constant CX3_CONFIGURATION__SENSOR_CONFIGURATION, which holds 0.
	 */
	EReference getCX3Configuration_SensorConfiguration();

	EReference getCX3Configuration_MipiReceiverConfigurations();

	EReference getCX3Configuration_VideoStreamInputDescriptor();

	/**
	 * Typed EAttribute, matching feature ID 3, the first non-reference feature of this class.
	 */
	EAttribute getCX3Configuration_UseSensorConfiguration();

	EAttribute getCX3Configuration_IsPredefinedConfiguration();

	EClass getSensorConfiguration();

	/**
	 * The one reference of the sensor configuration class, paired with feature ID 0.
	 */
	EReference getSensorConfiguration_VideoFormatConfigurations();

	EAttribute getSensorConfiguration_ThsPrepare();

	EAttribute getSensorConfiguration_ThsZero();

	EAttribute getSensorConfiguration_Sensor();

	EClass getMIPIReceiverConfiguration();

	/**
	 * The two reference getters of this class come first, in line with their IDs 0 and 1.
	 */
	EReference getMIPIReceiverConfiguration_MipiCsi2Input();

	EReference getMIPIReceiverConfiguration_MipiInterfaceConfiguration();

	EAttribute getMIPIReceiverConfiguration_Name();

	EAttribute getMIPIReceiverConfiguration_Description();

	EAttribute getMIPIReceiverConfiguration_MipiStructure();

	EClass getVSIHeaderDescriptor();

	/**
	 * Returns the reference whose int constant is VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS (0).
	 */
	EReference getVSIHeaderDescriptor_Uvcformatdescriptors();

	EAttribute getVSIHeaderDescriptor_TotalSize();

	EAttribute getVSIHeaderDescriptor_StillImageSupport();

	EAttribute getVSIHeaderDescriptor_GpifBusWidth();

	EClass getVideoFormatConfiguration();

	EReference getVideoFormatConfiguration_FrameResolutionConfigurations();

	EAttribute getVideoFormatConfiguration_VideoFormat();

	EAttribute getVideoFormatConfiguration_OptimumVideoFrameResolution();

	EAttribute getVideoFormatConfiguration_OptimumStillImageFrameResolution();

	EAttribute getVideoFormatConfiguration_OutputDataFormat();

	EAttribute getVideoFormatConfiguration_PixelPacking();

	/**
	 * A double underscore marks operation getters and keeps them apart from feature getters of the
	 * same class. This one pairs with operation ID 0.
	 */
	EOperation getVideoFormatConfiguration__GetStillImageFrameResolutions();

	/**
	 * Pairs with operation ID 1 of the video format configuration class.
	 */
	EOperation getVideoFormatConfiguration__GetVideoStreamingFrameResolutions();

	EClass getFrameResolutionConfiguration();

	EAttribute getFrameResolutionConfiguration_FrameResolutionName();

	EAttribute getFrameResolutionConfiguration_NoOfDataLanes();

	EAttribute getFrameResolutionConfiguration_CsiFrequency();

	EAttribute getFrameResolutionConfiguration_HActive();

	EAttribute getFrameResolutionConfiguration_HBlanking();

	EAttribute getFrameResolutionConfiguration_VActive();

	EAttribute getFrameResolutionConfiguration_VBlanking();

	EAttribute getFrameResolutionConfiguration_FrameRate();

	EAttribute getFrameResolutionConfiguration_StillImageSupport();

	EAttribute getFrameResolutionConfiguration_VideoStreamingSupport();

	/**
	 * The only EReference among this class's getters, matching feature ID 10.
	 */
	EReference getFrameResolutionConfiguration_MipiReceiverConfiguration();

	/**
	 * First of the six attributes placed after the reference, ID 11.
	 */
	EAttribute getFrameResolutionConfiguration_SupportEmbeddedData();

	EAttribute getFrameResolutionConfiguration_StartLine();

	EAttribute getFrameResolutionConfiguration_EndLine();

	EAttribute getFrameResolutionConfiguration_VTotal();

	EAttribute getFrameResolutionConfiguration_OutputDataFormat();

	EAttribute getFrameResolutionConfiguration_PixelPacking();

	EClass getUVCFormatDescriptor();

	/**
	 * The UVC format descriptor exposes two references, this one and
	 * getUVCFormatDescriptor_StillImageDescriptors, matching IDs 0 and 7.
	 */
	EReference getUVCFormatDescriptor_Uvcframeresolutiondescriptor();

	EAttribute getUVCFormatDescriptor_VsDescriptorLength();

	EAttribute getUVCFormatDescriptor_StillImageSupport();

	EAttribute getUVCFormatDescriptor_FormatDescriptorIndex();

	EAttribute getUVCFormatDescriptor_Guid();

	EAttribute getUVCFormatDescriptor_SubType();

	EAttribute getUVCFormatDescriptor_VideoFormat();

	EReference getUVCFormatDescriptor_StillImageDescriptors();

	EAttribute getUVCFormatDescriptor_OptimumVideoFrameResolution();

	EAttribute getUVCFormatDescriptor_NoOfBitsPerPixel();

	EAttribute getUVCFormatDescriptor_GpifBusWidth();

	EAttribute getUVCFormatDescriptor_SamplingBitsPerPixel();

	/**
	 * Returns the EOperation for operation ID 0 of the UVC format descriptor.
	 */
	EOperation getUVCFormatDescriptor__GetHighSpeedFrameResolutions();

	EClass getUVCFrameResolutionDescriptor();

	EAttribute getUVCFrameResolutionDescriptor_Subtype();

	EAttribute getUVCFrameResolutionDescriptor_FrameIndex();

	EAttribute getUVCFrameResolutionDescriptor_StillImageSupport();

	EAttribute getUVCFrameResolutionDescriptor_Width();

	EAttribute getUVCFrameResolutionDescriptor_Height();

	EAttribute getUVCFrameResolutionDescriptor_MinBitRate();

	EAttribute getUVCFrameResolutionDescriptor_MaxBitRate();

	EAttribute getUVCFrameResolutionDescriptor_MaxVideoFrameSize();

	EAttribute getUVCFrameResolutionDescriptor_DefaultFrameInterval();

	EAttribute getUVCFrameResolutionDescriptor_FrameInterval();

	EAttribute getUVCFrameResolutionDescriptor_FrameResolutionName();

	/**
	 * The only reference of the UVC frame resolution descriptor, feature ID 11.
	 */
	EReference getUVCFrameResolutionDescriptor_MipiRxConfiguration();

	EClass getStillImageDescriptor();

	/**
	 * Declared before getStillImageDescriptor_NoFrameResolutions, although its feature ID is 1 and
	 * that one's is 0.
	 */
	EAttribute getStillImageDescriptor_DescriptorLength();

	EAttribute getStillImageDescriptor_NoFrameResolutions();

	EReference getStillImageDescriptor_StillFrameResolutions();

	/**
	 * Every getter of this class returns EAttribute, matching the twelve features declared for it.
	 */
	EClass getMIPICSI2Input();

	EAttribute getMIPICSI2Input_CsiClock();

	EAttribute getMIPICSI2Input_DataLane();

	EAttribute getMIPICSI2Input_ThsPrepare();

	EAttribute getMIPICSI2Input_ThsZero();

	EAttribute getMIPICSI2Input_PClk();

	EAttribute getMIPICSI2Input_HActive();

	EAttribute getMIPICSI2Input_HBlanking();

	EAttribute getMIPICSI2Input_VActive();

	EAttribute getMIPICSI2Input_VBlanking();

	EAttribute getMIPICSI2Input_DataFormat();

	EAttribute getMIPICSI2Input_ParallelOutputMode();

	EAttribute getMIPICSI2Input_FrameRate();

	/**
	 * Every getter of this class returns EAttribute, one for each of its fourteen feature IDs.
	 */
	EClass getMIPIInterfaceConfiguration();

	EAttribute getMIPIInterfaceConfiguration_RefClk();

	EAttribute getMIPIInterfaceConfiguration_PreDividerValue();

	EAttribute getMIPIInterfaceConfiguration_PllOutClockRange();

	EAttribute getMIPIInterfaceConfiguration_MultipleValueOfUnitClock();

	EAttribute getMIPIInterfaceConfiguration_PixelClockDivider();

	EAttribute getMIPIInterfaceConfiguration_PiiClockDivider();

	EAttribute getMIPIInterfaceConfiguration_MClk();

	EAttribute getMIPIInterfaceConfiguration_MClkDiv();

	EAttribute getMIPIInterfaceConfiguration_FifoDelay();

	EAttribute getMIPIInterfaceConfiguration_MClkLow();

	EAttribute getMIPIInterfaceConfiguration_MClkHigh();

	EAttribute getMIPIInterfaceConfiguration_DataFormat();

	EAttribute getMIPIInterfaceConfiguration_ParallelWidth();

	EAttribute getMIPIInterfaceConfiguration_EnablePhyTimeDelay();

	/**
	 * Typed EEnum, so this classifier offers a fixed set of literals rather than instances of a
	 * class.
	 */
	EEnum getVIDEO_FORMAT_ENUM();

	/**
	 * Typed EDataType, a classifier that lets the model use a Java type that has no EClass of its
	 * own.
	 */
	EDataType getArrayList();

	/**
	 * Returns the factory paired with this package, through which instances of the modelled
	 * classes are created.
	 */
	CX3configurationmodelFactory getCX3configurationmodelFactory();

	/**
	 * Each constant is read from eINSTANCE once, when Literals is first initialised, so later
	 * reads return the object the getter gave at that moment without calling it again. Names
	 * repeat the int constants of the outer interface; inside Literals they denote meta-objects,
	 * and outside code reaches those as Literals.NAME.
	 */
	interface Literals {
		/**
		 * The first access to any constant here initialises the whole Literals interface, running
		 * every getter call below in declaration order.
		 */
		EClass CX3_CONFIGURATION = eINSTANCE.getCX3Configuration();

		EReference CX3_CONFIGURATION__SENSOR_CONFIGURATION = eINSTANCE.getCX3Configuration_SensorConfiguration();

		EReference CX3_CONFIGURATION__MIPI_RECEIVER_CONFIGURATIONS = eINSTANCE
				.getCX3Configuration_MipiReceiverConfigurations();

		EReference CX3_CONFIGURATION__VIDEO_STREAM_INPUT_DESCRIPTOR = eINSTANCE
				.getCX3Configuration_VideoStreamInputDescriptor();

		EAttribute CX3_CONFIGURATION__USE_SENSOR_CONFIGURATION = eINSTANCE
				.getCX3Configuration_UseSensorConfiguration();

		EAttribute CX3_CONFIGURATION__IS_PREDEFINED_CONFIGURATION = eINSTANCE
				.getCX3Configuration_IsPredefinedConfiguration();

		/**
		 * The class meta-object comes first, followed by its features in the same order as their
		 * int IDs.
		 */
		EClass SENSOR_CONFIGURATION = eINSTANCE.getSensorConfiguration();

		EReference SENSOR_CONFIGURATION__VIDEO_FORMAT_CONFIGURATIONS = eINSTANCE
				.getSensorConfiguration_VideoFormatConfigurations();

		EAttribute SENSOR_CONFIGURATION__THS_PREPARE = eINSTANCE
				.getSensorConfiguration_ThsPrepare();

		EAttribute SENSOR_CONFIGURATION__THS_ZERO = eINSTANCE
				.getSensorConfiguration_ThsZero();

		EAttribute SENSOR_CONFIGURATION__SENSOR = eINSTANCE
				.getSensorConfiguration_Sensor();

		/**
		 * Class constant for the MIPI receiver group; its two reference constants follow before
		 * the attribute constants.
		 */
		EClass MIPI_RECEIVER_CONFIGURATION = eINSTANCE
				.getMIPIReceiverConfiguration();

		EReference MIPI_RECEIVER_CONFIGURATION__MIPI_CSI2_INPUT = eINSTANCE
				.getMIPIReceiverConfiguration_MipiCsi2Input();

		EReference MIPI_RECEIVER_CONFIGURATION__MIPI_INTERFACE_CONFIGURATION = eINSTANCE
				.getMIPIReceiverConfiguration_MipiInterfaceConfiguration();

		EAttribute MIPI_RECEIVER_CONFIGURATION__NAME = eINSTANCE
				.getMIPIReceiverConfiguration_Name();

		EAttribute MIPI_RECEIVER_CONFIGURATION__DESCRIPTION = eINSTANCE
				.getMIPIReceiverConfiguration_Description();

		EAttribute MIPI_RECEIVER_CONFIGURATION__MIPI_STRUCTURE = eINSTANCE
				.getMIPIReceiverConfiguration_MipiStructure();

		/**
		 * Header descriptor class constant, followed by one reference and three attributes.
		 */
		EClass VSI_HEADER_DESCRIPTOR = eINSTANCE.getVSIHeaderDescriptor();

		EReference VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS = eINSTANCE
				.getVSIHeaderDescriptor_Uvcformatdescriptors();

		EAttribute VSI_HEADER_DESCRIPTOR__TOTAL_SIZE = eINSTANCE
				.getVSIHeaderDescriptor_TotalSize();

		EAttribute VSI_HEADER_DESCRIPTOR__STILL_IMAGE_SUPPORT = eINSTANCE
				.getVSIHeaderDescriptor_StillImageSupport();

		EAttribute VSI_HEADER_DESCRIPTOR__GPIF_BUS_WIDTH = eINSTANCE
				.getVSIHeaderDescriptor_GpifBusWidth();

		/**
		 * Video format class constant. Its features come first here, then its two operations.
		 */
		EClass VIDEO_FORMAT_CONFIGURATION = eINSTANCE
				.getVideoFormatConfiguration();

		EReference VIDEO_FORMAT_CONFIGURATION__FRAME_RESOLUTION_CONFIGURATIONS = eINSTANCE
				.getVideoFormatConfiguration_FrameResolutionConfigurations();

		EAttribute VIDEO_FORMAT_CONFIGURATION__VIDEO_FORMAT = eINSTANCE
				.getVideoFormatConfiguration_VideoFormat();

		EAttribute VIDEO_FORMAT_CONFIGURATION__OPTIMUM_VIDEO_FRAME_RESOLUTION = eINSTANCE
				.getVideoFormatConfiguration_OptimumVideoFrameResolution();

		EAttribute VIDEO_FORMAT_CONFIGURATION__OPTIMUM_STILL_IMAGE_FRAME_RESOLUTION = eINSTANCE
				.getVideoFormatConfiguration_OptimumStillImageFrameResolution();

		EAttribute VIDEO_FORMAT_CONFIGURATION__OUTPUT_DATA_FORMAT = eINSTANCE
				.getVideoFormatConfiguration_OutputDataFormat();

		EAttribute VIDEO_FORMAT_CONFIGURATION__PIXEL_PACKING = eINSTANCE
				.getVideoFormatConfiguration_PixelPacking();

		/**
		 * Operation meta-objects are cached alongside the features. They pair with operation IDs 0
		 * and 1, not with features 0 and 1.
		 */
		EOperation VIDEO_FORMAT_CONFIGURATION___GET_STILL_IMAGE_FRAME_RESOLUTIONS = eINSTANCE
				.getVideoFormatConfiguration__GetStillImageFrameResolutions();

		EOperation VIDEO_FORMAT_CONFIGURATION___GET_VIDEO_STREAMING_FRAME_RESOLUTIONS = eINSTANCE
				.getVideoFormatConfiguration__GetVideoStreamingFrameResolutions();

		/**
		 * The longest run of constants in Literals, seventeen features for one class.
		 */
		EClass FRAME_RESOLUTION_CONFIGURATION = eINSTANCE
				.getFrameResolutionConfiguration();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__FRAME_RESOLUTION_NAME = eINSTANCE
				.getFrameResolutionConfiguration_FrameResolutionName();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__NO_OF_DATA_LANES = eINSTANCE
				.getFrameResolutionConfiguration_NoOfDataLanes();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__CSI_FREQUENCY = eINSTANCE
				.getFrameResolutionConfiguration_CsiFrequency();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__HACTIVE = eINSTANCE
				.getFrameResolutionConfiguration_HActive();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__HBLANKING = eINSTANCE
				.getFrameResolutionConfiguration_HBlanking();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__VACTIVE = eINSTANCE
				.getFrameResolutionConfiguration_VActive();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__VBLANKING = eINSTANCE
				.getFrameResolutionConfiguration_VBlanking();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__FRAME_RATE = eINSTANCE
				.getFrameResolutionConfiguration_FrameRate();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__STILL_IMAGE_SUPPORT = eINSTANCE
				.getFrameResolutionConfiguration_StillImageSupport();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__VIDEO_STREAMING_SUPPORT = eINSTANCE
				.getFrameResolutionConfiguration_VideoStreamingSupport();

		/**
		 * The reference constant sits among the attribute constants, mirroring its int ID of 10
		 * between attributes 9 and 11.
		 */
		EReference FRAME_RESOLUTION_CONFIGURATION__MIPI_RECEIVER_CONFIGURATION = eINSTANCE
				.getFrameResolutionConfiguration_MipiReceiverConfiguration();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__SUPPORT_EMBEDDED_DATA = eINSTANCE
				.getFrameResolutionConfiguration_SupportEmbeddedData();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__START_LINE = eINSTANCE
				.getFrameResolutionConfiguration_StartLine();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__END_LINE = eINSTANCE
				.getFrameResolutionConfiguration_EndLine();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__VTOTAL = eINSTANCE
				.getFrameResolutionConfiguration_VTotal();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__OUTPUT_DATA_FORMAT = eINSTANCE
				.getFrameResolutionConfiguration_OutputDataFormat();

		EAttribute FRAME_RESOLUTION_CONFIGURATION__PIXEL_PACKING = eINSTANCE
				.getFrameResolutionConfiguration_PixelPacking();

		/**
		 * UVC format descriptor class constant, followed by its twelve features and then its one
		 * operation.
		 */
		EClass UVC_FORMAT_DESCRIPTOR = eINSTANCE.getUVCFormatDescriptor();

		EReference UVC_FORMAT_DESCRIPTOR__UVCFRAMERESOLUTIONDESCRIPTOR = eINSTANCE
				.getUVCFormatDescriptor_Uvcframeresolutiondescriptor();

		EAttribute UVC_FORMAT_DESCRIPTOR__VS_DESCRIPTOR_LENGTH = eINSTANCE
				.getUVCFormatDescriptor_VsDescriptorLength();

		EAttribute UVC_FORMAT_DESCRIPTOR__STILL_IMAGE_SUPPORT = eINSTANCE
				.getUVCFormatDescriptor_StillImageSupport();

		EAttribute UVC_FORMAT_DESCRIPTOR__FORMAT_DESCRIPTOR_INDEX = eINSTANCE
				.getUVCFormatDescriptor_FormatDescriptorIndex();

		EAttribute UVC_FORMAT_DESCRIPTOR__GUID = eINSTANCE
				.getUVCFormatDescriptor_Guid();

		EAttribute UVC_FORMAT_DESCRIPTOR__SUB_TYPE = eINSTANCE
				.getUVCFormatDescriptor_SubType();

		EAttribute UVC_FORMAT_DESCRIPTOR__VIDEO_FORMAT = eINSTANCE
				.getUVCFormatDescriptor_VideoFormat();

		/**
		 * Second reference of the class, pairing with feature ID 7 between attributes.
		 */
		EReference UVC_FORMAT_DESCRIPTOR__STILL_IMAGE_DESCRIPTORS = eINSTANCE
				.getUVCFormatDescriptor_StillImageDescriptors();

		EAttribute UVC_FORMAT_DESCRIPTOR__OPTIMUM_VIDEO_FRAME_RESOLUTION = eINSTANCE
				.getUVCFormatDescriptor_OptimumVideoFrameResolution();

		EAttribute UVC_FORMAT_DESCRIPTOR__NO_OF_BITS_PER_PIXEL = eINSTANCE
				.getUVCFormatDescriptor_NoOfBitsPerPixel();

		EAttribute UVC_FORMAT_DESCRIPTOR__GPIF_BUS_WIDTH = eINSTANCE
				.getUVCFormatDescriptor_GpifBusWidth();

		EAttribute UVC_FORMAT_DESCRIPTOR__SAMPLING_BITS_PER_PIXEL = eINSTANCE
				.getUVCFormatDescriptor_SamplingBitsPerPixel();

		EOperation UVC_FORMAT_DESCRIPTOR___GET_HIGH_SPEED_FRAME_RESOLUTIONS = eINSTANCE
				.getUVCFormatDescriptor__GetHighSpeedFrameResolutions();

		/**
		 * UVC frame resolution descriptor class constant. Its reference is cached last, as its ID
		 * 11 is the highest.
		 */
		EClass UVC_FRAME_RESOLUTION_DESCRIPTOR = eINSTANCE
				.getUVCFrameResolutionDescriptor();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__SUBTYPE = eINSTANCE
				.getUVCFrameResolutionDescriptor_Subtype();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INDEX = eINSTANCE
				.getUVCFrameResolutionDescriptor_FrameIndex();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__STILL_IMAGE_SUPPORT = eINSTANCE
				.getUVCFrameResolutionDescriptor_StillImageSupport();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__WIDTH = eINSTANCE
				.getUVCFrameResolutionDescriptor_Width();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__HEIGHT = eINSTANCE
				.getUVCFrameResolutionDescriptor_Height();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__MIN_BIT_RATE = eINSTANCE
				.getUVCFrameResolutionDescriptor_MinBitRate();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_BIT_RATE = eINSTANCE
				.getUVCFrameResolutionDescriptor_MaxBitRate();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_VIDEO_FRAME_SIZE = eINSTANCE
				.getUVCFrameResolutionDescriptor_MaxVideoFrameSize();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__DEFAULT_FRAME_INTERVAL = eINSTANCE
				.getUVCFrameResolutionDescriptor_DefaultFrameInterval();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INTERVAL = eINSTANCE
				.getUVCFrameResolutionDescriptor_FrameInterval();

		EAttribute UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_RESOLUTION_NAME = eINSTANCE
				.getUVCFrameResolutionDescriptor_FrameResolutionName();

		EReference UVC_FRAME_RESOLUTION_DESCRIPTOR__MIPI_RX_CONFIGURATION = eINSTANCE
				.getUVCFrameResolutionDescriptor_MipiRxConfiguration();

		/**
		 * Still image class constant, followed by its three feature constants.
		 */
		EClass STILL_IMAGE_DESCRIPTOR = eINSTANCE.getStillImageDescriptor();

		/**
		 * These constants follow the getter order, DESCRIPTOR_LENGTH before NO_FRAME_RESOLUTIONS,
		 * while the int IDs run the other way. The two orders are independent of each other.
		 */
		EAttribute STILL_IMAGE_DESCRIPTOR__DESCRIPTOR_LENGTH = eINSTANCE
				.getStillImageDescriptor_DescriptorLength();

		EAttribute STILL_IMAGE_DESCRIPTOR__NO_FRAME_RESOLUTIONS = eINSTANCE
				.getStillImageDescriptor_NoFrameResolutions();

		EReference STILL_IMAGE_DESCRIPTOR__STILL_FRAME_RESOLUTIONS = eINSTANCE
				.getStillImageDescriptor_StillFrameResolutions();

		/**
		 * CSI-2 input class constant, followed by twelve attribute constants.
		 */
		EClass MIPICSI2_INPUT = eINSTANCE.getMIPICSI2Input();

		EAttribute MIPICSI2_INPUT__CSI_CLOCK = eINSTANCE
				.getMIPICSI2Input_CsiClock();

		EAttribute MIPICSI2_INPUT__DATA_LANE = eINSTANCE
				.getMIPICSI2Input_DataLane();

		EAttribute MIPICSI2_INPUT__THS_PREPARE = eINSTANCE
				.getMIPICSI2Input_ThsPrepare();

		EAttribute MIPICSI2_INPUT__THS_ZERO = eINSTANCE
				.getMIPICSI2Input_ThsZero();

		EAttribute MIPICSI2_INPUT__PCLK = eINSTANCE.getMIPICSI2Input_PClk();

		EAttribute MIPICSI2_INPUT__HACTIVE = eINSTANCE
				.getMIPICSI2Input_HActive();

		EAttribute MIPICSI2_INPUT__HBLANKING = eINSTANCE
				.getMIPICSI2Input_HBlanking();

		EAttribute MIPICSI2_INPUT__VACTIVE = eINSTANCE
				.getMIPICSI2Input_VActive();

		EAttribute MIPICSI2_INPUT__VBLANKING = eINSTANCE
				.getMIPICSI2Input_VBlanking();

		EAttribute MIPICSI2_INPUT__DATA_FORMAT = eINSTANCE
				.getMIPICSI2Input_DataFormat();

		EAttribute MIPICSI2_INPUT__PARALLEL_OUTPUT_MODE = eINSTANCE
				.getMIPICSI2Input_ParallelOutputMode();

		EAttribute MIPICSI2_INPUT__FRAME_RATE = eINSTANCE
				.getMIPICSI2Input_FrameRate();

		/**
		 * Interface configuration class constant, followed by fourteen attribute constants.
		 */
		EClass MIPI_INTERFACE_CONFIGURATION = eINSTANCE
				.getMIPIInterfaceConfiguration();

		EAttribute MIPI_INTERFACE_CONFIGURATION__REF_CLK = eINSTANCE
				.getMIPIInterfaceConfiguration_RefClk();

		EAttribute MIPI_INTERFACE_CONFIGURATION__PRE_DIVIDER_VALUE = eINSTANCE
				.getMIPIInterfaceConfiguration_PreDividerValue();

		EAttribute MIPI_INTERFACE_CONFIGURATION__PLL_OUT_CLOCK_RANGE = eINSTANCE
				.getMIPIInterfaceConfiguration_PllOutClockRange();

		EAttribute MIPI_INTERFACE_CONFIGURATION__MULTIPLE_VALUE_OF_UNIT_CLOCK = eINSTANCE
				.getMIPIInterfaceConfiguration_MultipleValueOfUnitClock();

		EAttribute MIPI_INTERFACE_CONFIGURATION__PIXEL_CLOCK_DIVIDER = eINSTANCE
				.getMIPIInterfaceConfiguration_PixelClockDivider();

		EAttribute MIPI_INTERFACE_CONFIGURATION__PII_CLOCK_DIVIDER = eINSTANCE
				.getMIPIInterfaceConfiguration_PiiClockDivider();

		EAttribute MIPI_INTERFACE_CONFIGURATION__MCLK = eINSTANCE
				.getMIPIInterfaceConfiguration_MClk();

		EAttribute MIPI_INTERFACE_CONFIGURATION__MCLK_DIV = eINSTANCE
				.getMIPIInterfaceConfiguration_MClkDiv();

		EAttribute MIPI_INTERFACE_CONFIGURATION__FIFO_DELAY = eINSTANCE
				.getMIPIInterfaceConfiguration_FifoDelay();

		EAttribute MIPI_INTERFACE_CONFIGURATION__MCLK_LOW = eINSTANCE
				.getMIPIInterfaceConfiguration_MClkLow();

		EAttribute MIPI_INTERFACE_CONFIGURATION__MCLK_HIGH = eINSTANCE
				.getMIPIInterfaceConfiguration_MClkHigh();

		EAttribute MIPI_INTERFACE_CONFIGURATION__DATA_FORMAT = eINSTANCE
				.getMIPIInterfaceConfiguration_DataFormat();

		EAttribute MIPI_INTERFACE_CONFIGURATION__PARALLEL_WIDTH = eINSTANCE
				.getMIPIInterfaceConfiguration_ParallelWidth();

		EAttribute MIPI_INTERFACE_CONFIGURATION__ENABLE_PHY_TIME_DELAY = eINSTANCE
				.getMIPIInterfaceConfiguration_EnablePhyTimeDelay();

		/**
		 * Enum meta-object; its literals are reachable through the returned EEnum.
		 */
		EEnum VIDEO_FORMAT_ENUM = eINSTANCE.getVIDEO_FORMAT_ENUM();

		/**
		 * Cached data type meta-object, so reflective code can compare a feature's type with this
		 * constant by identity.
		 */
		EDataType ARRAY_LIST = eINSTANCE.getArrayList();

	}

}
