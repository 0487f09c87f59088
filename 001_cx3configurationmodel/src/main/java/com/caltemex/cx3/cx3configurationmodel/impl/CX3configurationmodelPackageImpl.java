/*
 * Builds the Ecore metamodel for the CX3 configuration model and registers it with EMF: eleven
 * classes, one enum and one ArrayList data type, along with their attributes, references and
 * operations. Callers get the single package object from init(). init() constructs the package,
 * fills it in two passes, freezes it and puts it in the global EPackage registry under the package
 * namespace URI. The first pass, createPackageContents, allocates the classifiers and empty
 * features in a fixed order; the second, initializePackageContents, names and types them. Most
 * accessors find a feature by its position in its class's feature list, so the order of the
 * creation calls is what ties each accessor to its feature. Containment references form a tree
 * rooted at CX3Configuration, and three non-containment references point at objects of types held
 * in that tree.
 */
package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;
import com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

import java.util.ArrayList;

import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.EOperation;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.EReference;
import org.eclipse.emf.ecore.impl.EPackageImpl;

/**
 * Extends EMF's EPackageImpl, which supplies the create*, init* and addEEnumLiteral helpers and
 * the IS_* flag constants used below. It also implements the package interface that other model
 * code calls to reach metaobjects. The constructor is private, so the only way to obtain an
 * instance is through init().
 */
public class CX3configurationmodelPackageImpl extends EPackageImpl implements
		CX3configurationmodelPackage {
	/**
	 * Each classifier field stays null until createPackageContents runs, so the matching getter
	 * returns null if it is called before then. A feature getter called that early throws a
	 * NullPointerException, because it dereferences the null class.
	 */
	private EClass cx3ConfigurationEClass = null;
	private EClass sensorConfigurationEClass = null;
	private EClass mipiReceiverConfigurationEClass = null;
	private EClass vsiHeaderDescriptorEClass = null;
	private EClass videoFormatConfigurationEClass = null;
	private EClass frameResolutionConfigurationEClass = null;
	private EClass uvcFormatDescriptorEClass = null;
	private EClass uvcFrameResolutionDescriptorEClass = null;
	private EClass stillImageDescriptorEClass = null;
	private EClass mipicsi2InputEClass = null;
	private EClass mipiInterfaceConfigurationEClass = null;
	/**
	 * The EEnum object exists after the first pass, but it has no literals until
	 * initializePackageContents adds them. Four attributes in this package are typed by it.
	 */
	private EEnum videoFormatEnumEEnum = null;
	/**
	 * Stands for java.util.ArrayList as an opaque data type in the model. It serves only as the
	 * return type of the three EOperations declared below.
	 */
	private EDataType arrayListEDataType = null;
	/**
	 * The namespace URI passed here is the same key that init() uses to look up and register the
	 * package. The factory singleton becomes the package's EFactory instance, which
	 * getCX3configurationmodelFactory later casts back to its interface.
	 */
	private CX3configurationmodelPackageImpl() {
		super("http://cx3configurationmodel/1.1", CX3configurationmodelFactory.eINSTANCE);
	}
	/**
	 * Because this flag is static, it covers every caller of init() within the class's class
	 * loader. Once it is set, init() never builds the package again and only reads the registry.
	 */
	private static boolean isInited = false;
	public static CX3configurationmodelPackage init() {
		// On later calls no construction happens. init() returns whatever the registry currently
		// maps the URI to, cast to the package interface.
		if (isInited) return (CX3configurationmodelPackage)EPackage.Registry.INSTANCE.getEPackage("http://cx3configurationmodel/1.1");
		// A registry value may be a package descriptor rather than a package, which is why
		// instanceof is checked before casting. An existing instance of this class is reused; a
		// missing entry or any other kind of value leads to a fresh instance.
		CX3configurationmodelPackageImpl theCX3configurationmodelPackage = (CX3configurationmodelPackageImpl)(EPackage.Registry.INSTANCE.get("http://cx3configurationmodel/1.1") instanceof CX3configurationmodelPackageImpl ? EPackage.Registry.INSTANCE.get("http://cx3configurationmodel/1.1") : new CX3configurationmodelPackageImpl());
		// The flag is set before the contents are built, so any init() call made during
		// construction takes the early return instead of starting a second package.
		isInited = true;
		// Allocation has to come before initialization. initializePackageContents reaches every
		// feature through getters that call get(n) on the lists this pass fills; with the order
		// reversed those calls would hit null classes or empty lists.
		theCX3configurationmodelPackage.createPackageContents();
		theCX3configurationmodelPackage.initializePackageContents();
		// Freezing tells EMF the metamodel is complete and will not be edited further. It happens
		// before registration, so nothing that looks the package up in the registry can see it
		// half built.
		theCX3configurationmodelPackage.freeze();
		// Registering under the namespace URI lets later init() calls, and EMF code that resolves
		// packages by URI, find this same object.
		EPackage.Registry.INSTANCE.put("http://cx3configurationmodel/1.1", theCX3configurationmodelPackage);
		// The returned object is the fully initialized and frozen package, typed by its interface.
		return theCX3configurationmodelPackage;
	}
	public EClass getCX3Configuration() {
		return cx3ConfigurationEClass;
	}
	/**
	 * Each feature getter depends on list position. Index 0 of CX3Configuration's features is the
	 * first feature created for that class, the sensorConfiguration reference, and the cast to
	 * EReference is valid only while that creation order is kept.
	 */
	public EReference getCX3Configuration_SensorConfiguration() {
		return (EReference)cx3ConfigurationEClass.getEStructuralFeatures().get(0);
	}
	/**
	 * mipiReceiverConfigurations, at index 1, is a containment list that must hold at least one
	 * element. It owns the receiver configurations that frame-resolution and UVC frame descriptors
	 * point at through their non-containment references.
	 */
	public EReference getCX3Configuration_MipiReceiverConfigurations() {
		return (EReference)cx3ConfigurationEClass.getEStructuralFeatures().get(1);
	}
	public EReference getCX3Configuration_VideoStreamInputDescriptor() {
		return (EReference)cx3ConfigurationEClass.getEStructuralFeatures().get(2);
	}
	/**
	 * The two boolean attributes sit at indexes 3 and 4 because they were created after the three
	 * references. References and attributes share one list, so a getter's index counts both kinds.
	 */
	public EAttribute getCX3Configuration_UseSensorConfiguration() {
		return (EAttribute)cx3ConfigurationEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getCX3Configuration_IsPredefinedConfiguration() {
		return (EAttribute)cx3ConfigurationEClass.getEStructuralFeatures().get(4);
	}
	public EClass getSensorConfiguration() {
		return sensorConfigurationEClass;
	}
	/**
	 * SensorConfiguration's only reference comes first, at index 0, and is followed by two float
	 * attributes and one string attribute at indexes 1 to 3.
	 */
	public EReference getSensorConfiguration_VideoFormatConfigurations() {
		return (EReference)sensorConfigurationEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getSensorConfiguration_ThsPrepare() {
		return (EAttribute)sensorConfigurationEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getSensorConfiguration_ThsZero() {
		return (EAttribute)sensorConfigurationEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getSensorConfiguration_Sensor() {
		return (EAttribute)sensorConfigurationEClass.getEStructuralFeatures().get(3);
	}
	public EClass getMIPIReceiverConfiguration() {
		return mipiReceiverConfigurationEClass;
	}
	/**
	 * MIPIReceiverConfiguration holds exactly one MIPICSI2Input and one
	 * MIPIInterfaceConfiguration, both by containment. Its three string attributes follow at
	 * indexes 2 to 4.
	 */
	public EReference getMIPIReceiverConfiguration_MipiCsi2Input() {
		return (EReference)mipiReceiverConfigurationEClass.getEStructuralFeatures().get(0);
	}
	public EReference getMIPIReceiverConfiguration_MipiInterfaceConfiguration() {
		return (EReference)mipiReceiverConfigurationEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getMIPIReceiverConfiguration_Name() {
		return (EAttribute)mipiReceiverConfigurationEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getMIPIReceiverConfiguration_Description() {
		return (EAttribute)mipiReceiverConfigurationEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getMIPIReceiverConfiguration_MipiStructure() {
		return (EAttribute)mipiReceiverConfigurationEClass.getEStructuralFeatures().get(4);
	}
	public EClass getVSIHeaderDescriptor() {
		return vsiHeaderDescriptorEClass;
	}
	/**
	 * The VSIHeaderDescriptor's containment list of UVCFormatDescriptor objects is at index 0.
	 * That is the branch of the tree that the CX3Configuration's videoStreamInputDescriptor leads
	 * into.
	 */
	public EReference getVSIHeaderDescriptor_Uvcformatdescriptors() {
		return (EReference)vsiHeaderDescriptorEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getVSIHeaderDescriptor_TotalSize() {
		return (EAttribute)vsiHeaderDescriptorEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getVSIHeaderDescriptor_StillImageSupport() {
		return (EAttribute)vsiHeaderDescriptorEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getVSIHeaderDescriptor_GpifBusWidth() {
		return (EAttribute)vsiHeaderDescriptorEClass.getEStructuralFeatures().get(3);
	}
	public EClass getVideoFormatConfiguration() {
		return videoFormatConfigurationEClass;
	}
	/**
	 * VideoFormatConfiguration puts its frame-resolution list first, so videoFormat lands at index
	 * 1 and the four remaining attributes at indexes 2 to 5.
	 */
	public EReference getVideoFormatConfiguration_FrameResolutionConfigurations() {
		return (EReference)videoFormatConfigurationEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getVideoFormatConfiguration_VideoFormat() {
		return (EAttribute)videoFormatConfigurationEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getVideoFormatConfiguration_OptimumVideoFrameResolution() {
		return (EAttribute)videoFormatConfigurationEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getVideoFormatConfiguration_OptimumStillImageFrameResolution() {
		return (EAttribute)videoFormatConfigurationEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getVideoFormatConfiguration_OutputDataFormat() {
		return (EAttribute)videoFormatConfigurationEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getVideoFormatConfiguration_PixelPacking() {
		return (EAttribute)videoFormatConfigurationEClass.getEStructuralFeatures().get(5);
	}
	/**
	 * Operations are kept in a list separate from structural features, so their indexes start
	 * again at 0. getStillImageFrameResolutions is operation 0 and
	 * getVideoStreamingFrameResolutions is operation 1, matching the order of the createEOperation
	 * calls.
	 */
	public EOperation getVideoFormatConfiguration__GetStillImageFrameResolutions() {
		return videoFormatConfigurationEClass.getEOperations().get(0);
	}
	public EOperation getVideoFormatConfiguration__GetVideoStreamingFrameResolutions() {
		return videoFormatConfigurationEClass.getEOperations().get(1);
	}
	public EClass getFrameResolutionConfiguration() {
		return frameResolutionConfigurationEClass;
	}
	/**
	 * FrameResolutionConfiguration has the longest feature list, seventeen entries at indexes 0 to
	 * 16. Its single reference is in the middle, so every attribute after it sits one place
	 * further down than its position among attributes alone. For example, startLine is the
	 * eleventh attribute created, but its getter reads index 12.
	 */
	public EAttribute getFrameResolutionConfiguration_FrameResolutionName() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getFrameResolutionConfiguration_NoOfDataLanes() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getFrameResolutionConfiguration_CsiFrequency() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getFrameResolutionConfiguration_HActive() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getFrameResolutionConfiguration_HBlanking() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getFrameResolutionConfiguration_VActive() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getFrameResolutionConfiguration_VBlanking() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getFrameResolutionConfiguration_FrameRate() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getFrameResolutionConfiguration_StillImageSupport() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(8);
	}
	public EAttribute getFrameResolutionConfiguration_VideoStreamingSupport() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(9);
	}
	/**
	 * The reference is at index 10, after the ten attributes created at
	 * 398–407.
	 */
	public EReference getFrameResolutionConfiguration_MipiReceiverConfiguration() {
		// Unlike the containment references, this reference is non-composite and resolves proxies.
		// The MIPIReceiverConfiguration it names is owned by a CX3Configuration's receiver list
		// and is only pointed at from here, so removing a frame resolution does not remove that
		// receiver.
		return (EReference)frameResolutionConfigurationEClass.getEStructuralFeatures().get(10);
	}
	public EAttribute getFrameResolutionConfiguration_SupportEmbeddedData() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(11);
	}
	public EAttribute getFrameResolutionConfiguration_StartLine() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(12);
	}
	public EAttribute getFrameResolutionConfiguration_EndLine() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(13);
	}
	public EAttribute getFrameResolutionConfiguration_VTotal() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(14);
	}
	/**
	 * outputDataFormat at index 15 is typed by VIDEO_FORMAT_ENUM, while pixelPacking at index 16
	 * is a plain string. The same pair appears at the end of VideoFormatConfiguration.
	 */
	public EAttribute getFrameResolutionConfiguration_OutputDataFormat() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(15);
	}
	public EAttribute getFrameResolutionConfiguration_PixelPacking() {
		return (EAttribute)frameResolutionConfigurationEClass.getEStructuralFeatures().get(16);
	}
	public EClass getUVCFormatDescriptor() {
		return uvcFormatDescriptorEClass;
	}
	/**
	 * UVCFormatDescriptor has references at indexes 0 and 7 with attributes around them. The
	 * getter for index 7 casts to EReference because this class's eighth creation call is
	 * createEReference.
	 */
	public EReference getUVCFormatDescriptor_Uvcframeresolutiondescriptor() {
		return (EReference)uvcFormatDescriptorEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getUVCFormatDescriptor_VsDescriptorLength() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getUVCFormatDescriptor_StillImageSupport() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getUVCFormatDescriptor_FormatDescriptorIndex() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getUVCFormatDescriptor_Guid() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getUVCFormatDescriptor_SubType() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getUVCFormatDescriptor_VideoFormat() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(6);
	}
	public EReference getUVCFormatDescriptor_StillImageDescriptors() {
		return (EReference)uvcFormatDescriptorEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getUVCFormatDescriptor_OptimumVideoFrameResolution() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(8);
	}
	public EAttribute getUVCFormatDescriptor_NoOfBitsPerPixel() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(9);
	}
	public EAttribute getUVCFormatDescriptor_GpifBusWidth() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(10);
	}
	public EAttribute getUVCFormatDescriptor_SamplingBitsPerPixel() {
		return (EAttribute)uvcFormatDescriptorEClass.getEStructuralFeatures().get(11);
	}
	/**
	 * getHighSpeedFrameResolutions is the only operation on this class, so it sits at index 0 of
	 * the class's own operation list.
	 */
	public EOperation getUVCFormatDescriptor__GetHighSpeedFrameResolutions() {
		return uvcFormatDescriptorEClass.getEOperations().get(0);
	}
	public EClass getUVCFrameResolutionDescriptor() {
		return uvcFrameResolutionDescriptorEClass;
	}
	/**
	 * UVCFrameResolutionDescriptor holds eleven attributes at indexes 0 to 10. Its one reference
	 * is created last, at index 11.
	 */
	public EAttribute getUVCFrameResolutionDescriptor_Subtype() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getUVCFrameResolutionDescriptor_FrameIndex() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getUVCFrameResolutionDescriptor_StillImageSupport() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getUVCFrameResolutionDescriptor_Width() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getUVCFrameResolutionDescriptor_Height() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getUVCFrameResolutionDescriptor_MinBitRate() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getUVCFrameResolutionDescriptor_MaxBitRate() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getUVCFrameResolutionDescriptor_MaxVideoFrameSize() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getUVCFrameResolutionDescriptor_DefaultFrameInterval() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(8);
	}
	public EAttribute getUVCFrameResolutionDescriptor_FrameInterval() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(9);
	}
	public EAttribute getUVCFrameResolutionDescriptor_FrameResolutionName() {
		return (EAttribute)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(10);
	}
	/**
	 * Like the frame-resolution reference, mipiRxConfiguration is non-containment, resolves
	 * proxies and allows zero or one target.
	 */
	public EReference getUVCFrameResolutionDescriptor_MipiRxConfiguration() {
		return (EReference)uvcFrameResolutionDescriptorEClass.getEStructuralFeatures().get(11);
	}
	public EClass getStillImageDescriptor() {
		return stillImageDescriptorEClass;
	}
	/**
	 * These getters are not written in index order. noFrameResolutions was created first, at index
	 * 0, and descriptorLength second, at index 1, and initializePackageContents initializes them
	 * in that same order. The order of the getters in the source has no effect on which feature
	 * they return.
	 */
	public EAttribute getStillImageDescriptor_DescriptorLength() {
		return (EAttribute)stillImageDescriptorEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getStillImageDescriptor_NoFrameResolutions() {
		return (EAttribute)stillImageDescriptorEClass.getEStructuralFeatures().get(0);
	}
	/**
	 * stillFrameResolutions, at index 2, is an unbounded non-containment list of
	 * FrameResolutionConfiguration. A still-image descriptor therefore refers to resolutions owned
	 * under a VideoFormatConfiguration rather than holding its own.
	 */
	public EReference getStillImageDescriptor_StillFrameResolutions() {
		return (EReference)stillImageDescriptorEClass.getEStructuralFeatures().get(2);
	}
	public EClass getMIPICSI2Input() {
		return mipicsi2InputEClass;
	}
	/**
	 * MIPICSI2Input has twelve attributes and no references, so each getter's index equals the
	 * attribute's creation position, 0 to 11.
	 */
	public EAttribute getMIPICSI2Input_CsiClock() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getMIPICSI2Input_DataLane() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getMIPICSI2Input_ThsPrepare() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getMIPICSI2Input_ThsZero() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getMIPICSI2Input_PClk() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getMIPICSI2Input_HActive() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getMIPICSI2Input_HBlanking() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getMIPICSI2Input_VActive() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getMIPICSI2Input_VBlanking() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(8);
	}
	public EAttribute getMIPICSI2Input_DataFormat() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(9);
	}
	public EAttribute getMIPICSI2Input_ParallelOutputMode() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(10);
	}
	public EAttribute getMIPICSI2Input_FrameRate() {
		return (EAttribute)mipicsi2InputEClass.getEStructuralFeatures().get(11);
	}
	public EClass getMIPIInterfaceConfiguration() {
		return mipiInterfaceConfigurationEClass;
	}
	/**
	 * MIPIInterfaceConfiguration has fourteen attributes and no references, at indexes 0 to 13,
	 * and each getter reads its own position directly.
	 */
	public EAttribute getMIPIInterfaceConfiguration_RefClk() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(0);
	}
	public EAttribute getMIPIInterfaceConfiguration_PreDividerValue() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(1);
	}
	public EAttribute getMIPIInterfaceConfiguration_PllOutClockRange() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(2);
	}
	public EAttribute getMIPIInterfaceConfiguration_MultipleValueOfUnitClock() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(3);
	}
	public EAttribute getMIPIInterfaceConfiguration_PixelClockDivider() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(4);
	}
	public EAttribute getMIPIInterfaceConfiguration_PiiClockDivider() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(5);
	}
	public EAttribute getMIPIInterfaceConfiguration_MClk() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(6);
	}
	public EAttribute getMIPIInterfaceConfiguration_MClkDiv() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(7);
	}
	public EAttribute getMIPIInterfaceConfiguration_FifoDelay() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(8);
	}
	public EAttribute getMIPIInterfaceConfiguration_MClkLow() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(9);
	}
	public EAttribute getMIPIInterfaceConfiguration_MClkHigh() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(10);
	}
	public EAttribute getMIPIInterfaceConfiguration_DataFormat() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(11);
	}
	public EAttribute getMIPIInterfaceConfiguration_ParallelWidth() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(12);
	}
	public EAttribute getMIPIInterfaceConfiguration_EnablePhyTimeDelay() {
		return (EAttribute)mipiInterfaceConfigurationEClass.getEStructuralFeatures().get(13);
	}
	/**
	 * The EEnum returned here types videoFormat and outputDataFormat on VideoFormatConfiguration,
	 * outputDataFormat on FrameResolutionConfiguration, and videoFormat on UVCFormatDescriptor.
	 */
	public EEnum getVIDEO_FORMAT_ENUM() {
		return videoFormatEnumEEnum;
	}
	public EDataType getArrayList() {
		return arrayListEDataType;
	}
	/**
	 * The cast holds because the constructor installs CX3configurationmodelFactory.eINSTANCE as
	 * this package's factory instance.
	 */
	public CX3configurationmodelFactory getCX3configurationmodelFactory() {
		return (CX3configurationmodelFactory)getEFactoryInstance();
	}
	/**
	 * This per-instance flag makes createPackageContents run at most once. A second call returns
	 * at once; otherwise it would create duplicate classifiers and features, and the lists the
	 * getters index into would grow.
	 */
	private boolean isCreated = false;
	public void createPackageContents() {
		if (isCreated) return;
		isCreated = true;
		// Classifier IDs 0 to 12 follow creation order: the eleven classes first, then the enum as
		// 11 and the data type as 12. Each call adds to the package's classifier list, so a
		// classifier's ID matches its position in that list.
		cx3ConfigurationEClass = createEClass(0);
		// The second argument is the feature ID, and each call appends to the class's feature
		// list, so within a class the IDs 0, 1, 2 and so on line up with list positions. The
		// getters rely on exactly this when they call get(n).
		createEReference(cx3ConfigurationEClass, 0);
		createEReference(cx3ConfigurationEClass, 1);
		createEReference(cx3ConfigurationEClass, 2);
		createEAttribute(cx3ConfigurationEClass, 3);
		createEAttribute(cx3ConfigurationEClass, 4);
		sensorConfigurationEClass = createEClass(1);
		createEReference(sensorConfigurationEClass, 0);
		createEAttribute(sensorConfigurationEClass, 1);
		createEAttribute(sensorConfigurationEClass, 2);
		createEAttribute(sensorConfigurationEClass, 3);
		mipiReceiverConfigurationEClass = createEClass(2);
		createEReference(mipiReceiverConfigurationEClass, 0);
		createEReference(mipiReceiverConfigurationEClass, 1);
		createEAttribute(mipiReceiverConfigurationEClass, 2);
		createEAttribute(mipiReceiverConfigurationEClass, 3);
		createEAttribute(mipiReceiverConfigurationEClass, 4);
		vsiHeaderDescriptorEClass = createEClass(3);
		createEReference(vsiHeaderDescriptorEClass, 0);
		createEAttribute(vsiHeaderDescriptorEClass, 1);
		createEAttribute(vsiHeaderDescriptorEClass, 2);
		createEAttribute(vsiHeaderDescriptorEClass, 3);
		// VideoFormatConfiguration gets one reference and five attributes first. Its two
		// operations are created afterward, with IDs 0 and 1 that count separately from the
		// feature IDs.
		videoFormatConfigurationEClass = createEClass(4);
		createEReference(videoFormatConfigurationEClass, 0);
		createEAttribute(videoFormatConfigurationEClass, 1);
		createEAttribute(videoFormatConfigurationEClass, 2);
		createEAttribute(videoFormatConfigurationEClass, 3);
		createEAttribute(videoFormatConfigurationEClass, 4);
		createEAttribute(videoFormatConfigurationEClass, 5);
		createEOperation(videoFormatConfigurationEClass, 0);
		createEOperation(videoFormatConfigurationEClass, 1);
		// If the reference call at ID 10 moved elsewhere in this block, index 10 would hold an
		// attribute, the EReference cast in its getter would throw ClassCastException, and the
		// getters for 11 to 16 would return the wrong attributes.
		frameResolutionConfigurationEClass = createEClass(5);
		createEAttribute(frameResolutionConfigurationEClass, 0);
		createEAttribute(frameResolutionConfigurationEClass, 1);
		createEAttribute(frameResolutionConfigurationEClass, 2);
		createEAttribute(frameResolutionConfigurationEClass, 3);
		createEAttribute(frameResolutionConfigurationEClass, 4);
		createEAttribute(frameResolutionConfigurationEClass, 5);
		createEAttribute(frameResolutionConfigurationEClass, 6);
		createEAttribute(frameResolutionConfigurationEClass, 7);
		createEAttribute(frameResolutionConfigurationEClass, 8);
		createEAttribute(frameResolutionConfigurationEClass, 9);
		createEReference(frameResolutionConfigurationEClass, 10);
		createEAttribute(frameResolutionConfigurationEClass, 11);
		createEAttribute(frameResolutionConfigurationEClass, 12);
		createEAttribute(frameResolutionConfigurationEClass, 13);
		createEAttribute(frameResolutionConfigurationEClass, 14);
		createEAttribute(frameResolutionConfigurationEClass, 15);
		createEAttribute(frameResolutionConfigurationEClass, 16);
		// UVCFormatDescriptor's two references are created at IDs 0 and 7, and its single
		// operation follows the twelve features.
		uvcFormatDescriptorEClass = createEClass(6);
		createEReference(uvcFormatDescriptorEClass, 0);
		createEAttribute(uvcFormatDescriptorEClass, 1);
		createEAttribute(uvcFormatDescriptorEClass, 2);
		createEAttribute(uvcFormatDescriptorEClass, 3);
		createEAttribute(uvcFormatDescriptorEClass, 4);
		createEAttribute(uvcFormatDescriptorEClass, 5);
		createEAttribute(uvcFormatDescriptorEClass, 6);
		createEReference(uvcFormatDescriptorEClass, 7);
		createEAttribute(uvcFormatDescriptorEClass, 8);
		createEAttribute(uvcFormatDescriptorEClass, 9);
		createEAttribute(uvcFormatDescriptorEClass, 10);
		createEAttribute(uvcFormatDescriptorEClass, 11);
		createEOperation(uvcFormatDescriptorEClass, 0);
		uvcFrameResolutionDescriptorEClass = createEClass(7);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 0);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 1);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 2);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 3);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 4);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 5);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 6);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 7);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 8);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 9);
		createEAttribute(uvcFrameResolutionDescriptorEClass, 10);
		createEReference(uvcFrameResolutionDescriptorEClass, 11);
		// StillImageDescriptor gets its two attributes at 0 and 1 and then its reference at 2. Its
		// getters read those same positions, though they are declared in a different order.
		stillImageDescriptorEClass = createEClass(8);
		createEAttribute(stillImageDescriptorEClass, 0);
		createEAttribute(stillImageDescriptorEClass, 1);
		createEReference(stillImageDescriptorEClass, 2);
		mipicsi2InputEClass = createEClass(9);
		createEAttribute(mipicsi2InputEClass, 0);
		createEAttribute(mipicsi2InputEClass, 1);
		createEAttribute(mipicsi2InputEClass, 2);
		createEAttribute(mipicsi2InputEClass, 3);
		createEAttribute(mipicsi2InputEClass, 4);
		createEAttribute(mipicsi2InputEClass, 5);
		createEAttribute(mipicsi2InputEClass, 6);
		createEAttribute(mipicsi2InputEClass, 7);
		createEAttribute(mipicsi2InputEClass, 8);
		createEAttribute(mipicsi2InputEClass, 9);
		createEAttribute(mipicsi2InputEClass, 10);
		createEAttribute(mipicsi2InputEClass, 11);
		mipiInterfaceConfigurationEClass = createEClass(10);
		createEAttribute(mipiInterfaceConfigurationEClass, 0);
		createEAttribute(mipiInterfaceConfigurationEClass, 1);
		createEAttribute(mipiInterfaceConfigurationEClass, 2);
		createEAttribute(mipiInterfaceConfigurationEClass, 3);
		createEAttribute(mipiInterfaceConfigurationEClass, 4);
		createEAttribute(mipiInterfaceConfigurationEClass, 5);
		createEAttribute(mipiInterfaceConfigurationEClass, 6);
		createEAttribute(mipiInterfaceConfigurationEClass, 7);
		createEAttribute(mipiInterfaceConfigurationEClass, 8);
		createEAttribute(mipiInterfaceConfigurationEClass, 9);
		createEAttribute(mipiInterfaceConfigurationEClass, 10);
		createEAttribute(mipiInterfaceConfigurationEClass, 11);
		createEAttribute(mipiInterfaceConfigurationEClass, 12);
		createEAttribute(mipiInterfaceConfigurationEClass, 13);
		// The enum and the data type are created after all the classes. They stay empty shells
		// here; their literals and instance class are set only in the second pass.
		videoFormatEnumEEnum = createEEnum(11);
		arrayListEDataType = createEDataType(12);
	}
	/**
	 * This flag is separate from isCreated and keeps the second pass to a single run. The pass
	 * assumes createPackageContents has already run, because each getter used below would
	 * otherwise meet a null class or a missing list entry.
	 */
	private boolean isInitialized = false;
	public void initializePackageContents() {
		if (isInitialized) return;
		isInitialized = true;
		// The name, namespace prefix and namespace URI identify the package when models are saved
		// and loaded. The URI is the same value the constructor received.
		setName("cx3configurationmodel");
		setNsPrefix("cx3configurationmodel");
		setNsURI("http://cx3configurationmodel/1.1");
		// initEClass binds each EClass to its Java interface and name. The three flags make it a
		// concrete class, not an interface, whose instance class is the model interface passed
		// here.
		initEClass(cx3ConfigurationEClass, CX3Configuration.class, "CX3Configuration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// initEReference takes these arguments in order: the feature, its type, the opposite (none
		// here), the name, a default, the lower and upper bounds, the owning class, then the
		// flags. Bounds of 1 and 1 make sensorConfiguration required and single, and IS_COMPOSITE
		// makes it containment, so the SensorConfiguration is owned by, and saved inside, its
		// CX3Configuration.
		initEReference(getCX3Configuration_SensorConfiguration(), getSensorConfiguration(), null, "sensorConfiguration", null, 1, 1, CX3Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// An upper bound of -1 is EMF's unbounded multiplicity, so bounds of 1 and -1 mean one or
		// more receiver configurations, kept unique and in order.
		initEReference(getCX3Configuration_MipiReceiverConfigurations(), getMIPIReceiverConfiguration(), null, "mipiReceiverConfigurations", null, 1, -1, CX3Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getCX3Configuration_VideoStreamInputDescriptor(), getVSIHeaderDescriptor(), null, "videoStreamInputDescriptor", null, 1, 1, CX3Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEAttribute uses the same pattern but has an ID flag where references have composite
		// and proxy flags. Every attribute in this package passes !IS_ID, so no attribute serves
		// as an object identifier.
		initEAttribute(getCX3Configuration_UseSensorConfiguration(), ecorePackage.getEBoolean(), "useSensorConfiguration", null, 0, 1, CX3Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getCX3Configuration_IsPredefinedConfiguration(), ecorePackage.getEBoolean(), "isPredefinedConfiguration", null, 0, 1, CX3Configuration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(sensorConfigurationEClass, SensorConfiguration.class, "SensorConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getSensorConfiguration_VideoFormatConfigurations(), getVideoFormatConfiguration(), null, "videoFormatConfigurations", null, 1, -1, SensorConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSensorConfiguration_ThsPrepare(), ecorePackage.getEFloat(), "thsPrepare", null, 0, 1, SensorConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSensorConfiguration_ThsZero(), ecorePackage.getEFloat(), "thsZero", null, 0, 1, SensorConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getSensorConfiguration_Sensor(), ecorePackage.getEString(), "sensor", null, 0, 1, SensorConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(mipiReceiverConfigurationEClass, MIPIReceiverConfiguration.class, "MIPIReceiverConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getMIPIReceiverConfiguration_MipiCsi2Input(), getMIPICSI2Input(), null, "mipiCsi2Input", null, 1, 1, MIPIReceiverConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getMIPIReceiverConfiguration_MipiInterfaceConfiguration(), getMIPIInterfaceConfiguration(), null, "mipiInterfaceConfiguration", null, 1, 1, MIPIReceiverConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIReceiverConfiguration_Name(), ecorePackage.getEString(), "name", null, 0, 1, MIPIReceiverConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIReceiverConfiguration_Description(), ecorePackage.getEString(), "description", null, 0, 1, MIPIReceiverConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// mipiStructure is the only attribute in the package given a default-value literal instead
		// of null.
		initEAttribute(getMIPIReceiverConfiguration_MipiStructure(), ecorePackage.getEString(), "mipiStructure", "", 0, 1, MIPIReceiverConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(vsiHeaderDescriptorEClass, VSIHeaderDescriptor.class, "VSIHeaderDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getVSIHeaderDescriptor_Uvcformatdescriptors(), getUVCFormatDescriptor(), null, "uvcformatdescriptors", null, 1, -1, VSIHeaderDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVSIHeaderDescriptor_TotalSize(), ecorePackage.getEInt(), "totalSize", null, 0, 1, VSIHeaderDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVSIHeaderDescriptor_StillImageSupport(), ecorePackage.getEBoolean(), "stillImageSupport", null, 0, 1, VSIHeaderDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVSIHeaderDescriptor_GpifBusWidth(), ecorePackage.getEInt(), "gpifBusWidth", null, 0, 1, VSIHeaderDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(videoFormatConfigurationEClass, VideoFormatConfiguration.class, "VideoFormatConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// Each VideoFormatConfiguration must contain at least one FrameResolutionConfiguration.
		// Together with the sensor's videoFormatConfigurations list, this forms the sensor branch
		// of the containment tree.
		initEReference(getVideoFormatConfiguration_FrameResolutionConfigurations(), getFrameResolutionConfiguration(), null, "frameResolutionConfigurations", null, 1, -1, VideoFormatConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// videoFormat has a lower bound of 1, making it the only required attribute of this class.
		// EMF checks lower bounds during validation, not when a value is set.
		initEAttribute(getVideoFormatConfiguration_VideoFormat(), this.getVIDEO_FORMAT_ENUM(), "videoFormat", null, 1, 1, VideoFormatConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVideoFormatConfiguration_OptimumVideoFrameResolution(), ecorePackage.getEInt(), "optimumVideoFrameResolution", null, 0, 1, VideoFormatConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVideoFormatConfiguration_OptimumStillImageFrameResolution(), ecorePackage.getEInt(), "optimumStillImageFrameResolution", null, 0, 1, VideoFormatConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVideoFormatConfiguration_OutputDataFormat(), this.getVIDEO_FORMAT_ENUM(), "outputDataFormat", null, 0, 1, VideoFormatConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getVideoFormatConfiguration_PixelPacking(), ecorePackage.getEString(), "pixelPacking", null, 0, 1, VideoFormatConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEOperation sets the return type to the ArrayList data type, then the name and bounds
		// of 0 and 1. No parameters are added for any of the three operations.
		initEOperation(getVideoFormatConfiguration__GetStillImageFrameResolutions(), getArrayList(), "getStillImageFrameResolutions", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEOperation(getVideoFormatConfiguration__GetVideoStreamingFrameResolutions(), getArrayList(), "getVideoStreamingFrameResolutions", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(frameResolutionConfigurationEClass, FrameResolutionConfiguration.class, "FrameResolutionConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getFrameResolutionConfiguration_FrameResolutionName(), ecorePackage.getEString(), "frameResolutionName", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// noOfDataLanes has a lower bound of 1, making it the only required attribute of
		// FrameResolutionConfiguration; all the other attributes of this class are optional single
		// values.
		initEAttribute(getFrameResolutionConfiguration_NoOfDataLanes(), ecorePackage.getEInt(), "noOfDataLanes", null, 1, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_CsiFrequency(), ecorePackage.getEFloat(), "csiFrequency", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_HActive(), ecorePackage.getEInt(), "hActive", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_HBlanking(), ecorePackage.getEInt(), "hBlanking", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_VActive(), ecorePackage.getEInt(), "vActive", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_VBlanking(), ecorePackage.getEInt(), "vBlanking", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_FrameRate(), ecorePackage.getEFloat(), "frameRate", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_StillImageSupport(), ecorePackage.getEBoolean(), "stillImageSupport", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_VideoStreamingSupport(), ecorePackage.getEBoolean(), "videoStreamingSupport", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// IS_RESOLVE_PROXIES means that when a target is loaded as a proxy from another resource,
		// EMF resolves it on access. !IS_COMPOSITE keeps the referenced receiver outside this
		// object's containment.
		initEReference(getFrameResolutionConfiguration_MipiReceiverConfiguration(), getMIPIReceiverConfiguration(), null, "mipiReceiverConfiguration", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_SupportEmbeddedData(), ecorePackage.getEBoolean(), "supportEmbeddedData", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_StartLine(), ecorePackage.getEInt(), "startLine", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_EndLine(), ecorePackage.getEInt(), "endLine", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_VTotal(), ecorePackage.getEInt(), "vTotal", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_OutputDataFormat(), this.getVIDEO_FORMAT_ENUM(), "outputDataFormat", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getFrameResolutionConfiguration_PixelPacking(), ecorePackage.getEString(), "pixelPacking", null, 0, 1, FrameResolutionConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(uvcFormatDescriptorEClass, UVCFormatDescriptor.class, "UVCFormatDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEReference(getUVCFormatDescriptor_Uvcframeresolutiondescriptor(), getUVCFrameResolutionDescriptor(), null, "uvcframeresolutiondescriptor", null, 1, -1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_VsDescriptorLength(), ecorePackage.getEInt(), "vsDescriptorLength", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_StillImageSupport(), ecorePackage.getEBoolean(), "stillImageSupport", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_FormatDescriptorIndex(), ecorePackage.getEInt(), "formatDescriptorIndex", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_Guid(), ecorePackage.getEString(), "guid", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_SubType(), ecorePackage.getEInt(), "subType", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_VideoFormat(), this.getVIDEO_FORMAT_ENUM(), "videoFormat", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// stillImageDescriptors is optional and single-valued, with bounds 0 and 1. It is still
		// containment, so any StillImageDescriptor present is owned by its format descriptor.
		initEReference(getUVCFormatDescriptor_StillImageDescriptors(), getStillImageDescriptor(), null, "stillImageDescriptors", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, IS_COMPOSITE, !IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_OptimumVideoFrameResolution(), ecorePackage.getEInt(), "optimumVideoFrameResolution", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_NoOfBitsPerPixel(), ecorePackage.getEInt(), "noOfBitsPerPixel", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_GpifBusWidth(), ecorePackage.getEInt(), "gpifBusWidth", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFormatDescriptor_SamplingBitsPerPixel(), ecorePackage.getEInt(), "samplingBitsPerPixel", null, 0, 1, UVCFormatDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEOperation(getUVCFormatDescriptor__GetHighSpeedFrameResolutions(), getArrayList(), "getHighSpeedFrameResolutions", 0, 1, IS_UNIQUE, IS_ORDERED);
		initEClass(uvcFrameResolutionDescriptorEClass, UVCFrameResolutionDescriptor.class, "UVCFrameResolutionDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getUVCFrameResolutionDescriptor_Subtype(), ecorePackage.getEInt(), "subtype", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_FrameIndex(), ecorePackage.getEInt(), "frameIndex", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_StillImageSupport(), ecorePackage.getEBoolean(), "stillImageSupport", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_Width(), ecorePackage.getEInt(), "width", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_Height(), ecorePackage.getEInt(), "height", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// The bit rates, the maximum frame size and the two frame-interval attributes are typed
		// ELong. The other numeric attributes of this class are EInt.
		initEAttribute(getUVCFrameResolutionDescriptor_MinBitRate(), ecorePackage.getELong(), "minBitRate", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_MaxBitRate(), ecorePackage.getELong(), "maxBitRate", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_MaxVideoFrameSize(), ecorePackage.getELong(), "maxVideoFrameSize", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_DefaultFrameInterval(), ecorePackage.getELong(), "defaultFrameInterval", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_FrameInterval(), ecorePackage.getELong(), "frameInterval", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getUVCFrameResolutionDescriptor_FrameResolutionName(), ecorePackage.getEString(), "frameResolutionName", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEReference(getUVCFrameResolutionDescriptor_MipiRxConfiguration(), getMIPIReceiverConfiguration(), null, "mipiRxConfiguration", null, 0, 1, UVCFrameResolutionDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(stillImageDescriptorEClass, StillImageDescriptor.class, "StillImageDescriptor", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		// These two attributes are initialized in ID order, index 0 and then index 1, which
		// matches the creation pass even though their getters are declared the other way round.
		initEAttribute(getStillImageDescriptor_NoFrameResolutions(), ecorePackage.getEInt(), "noFrameResolutions", null, 0, 1, StillImageDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getStillImageDescriptor_DescriptorLength(), ecorePackage.getEInt(), "descriptorLength", null, 0, 1, StillImageDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// Bounds of 0 and -1 allow an empty list. Because the reference is non-composite, adding a
		// frame resolution here does not take it away from the VideoFormatConfiguration that
		// contains it.
		initEReference(getStillImageDescriptor_StillFrameResolutions(), getFrameResolutionConfiguration(), null, "stillFrameResolutions", null, 0, -1, StillImageDescriptor.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_COMPOSITE, IS_RESOLVE_PROXIES, !IS_UNSETTABLE, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(mipicsi2InputEClass, MIPICSI2Input.class, "MIPICSI2Input", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMIPICSI2Input_CsiClock(), ecorePackage.getEInt(), "csiClock", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_DataLane(), ecorePackage.getEInt(), "dataLane", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_ThsPrepare(), ecorePackage.getEFloat(), "thsPrepare", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_ThsZero(), ecorePackage.getEInt(), "thsZero", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_PClk(), ecorePackage.getEFloat(), "pClk", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_HActive(), ecorePackage.getEInt(), "hActive", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_HBlanking(), ecorePackage.getEInt(), "hBlanking", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_VActive(), ecorePackage.getEInt(), "vActive", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_VBlanking(), ecorePackage.getEInt(), "vBlanking", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_DataFormat(), ecorePackage.getEString(), "dataFormat", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_ParallelOutputMode(), ecorePackage.getEString(), "parallelOutputMode", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPICSI2Input_FrameRate(), ecorePackage.getEFloat(), "frameRate", null, 0, 1, MIPICSI2Input.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEClass(mipiInterfaceConfigurationEClass, MIPIInterfaceConfiguration.class, "MIPIInterfaceConfiguration", !IS_ABSTRACT, !IS_INTERFACE, IS_GENERATED_INSTANCE_CLASS);
		initEAttribute(getMIPIInterfaceConfiguration_RefClk(), ecorePackage.getEFloat(), "refClk", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_PreDividerValue(), ecorePackage.getEInt(), "preDividerValue", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_PllOutClockRange(), ecorePackage.getEString(), "pllOutClockRange", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_MultipleValueOfUnitClock(), ecorePackage.getEInt(), "multipleValueOfUnitClock", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_PixelClockDivider(), ecorePackage.getEInt(), "pixelClockDivider", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_PiiClockDivider(), ecorePackage.getEInt(), "piiClockDivider", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_MClk(), ecorePackage.getEBoolean(), "mClk", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_MClkDiv(), ecorePackage.getEInt(), "mClkDiv", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_FifoDelay(), ecorePackage.getEInt(), "fifoDelay", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_MClkLow(), ecorePackage.getEInt(), "mClkLow", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_MClkHigh(), ecorePackage.getEInt(), "mClkHigh", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_DataFormat(), ecorePackage.getEString(), "dataFormat", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_ParallelWidth(), ecorePackage.getEString(), "parallelWidth", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		initEAttribute(getMIPIInterfaceConfiguration_EnablePhyTimeDelay(), ecorePackage.getEBoolean(), "enablePhyTimeDelay", null, 0, 1, MIPIInterfaceConfiguration.class, !IS_TRANSIENT, !IS_VOLATILE, IS_CHANGEABLE, !IS_UNSETTABLE, !IS_ID, IS_UNIQUE, !IS_DERIVED, IS_ORDERED);
		// initEEnum binds the EEnum to the Java enum class. The literals come from that enum, and
		// the order of the addEEnumLiteral calls below sets the order of the EEnum's literal list.
		initEEnum(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.class, "VIDEO_FORMAT_ENUM");
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RAW8);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RAW10);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RAW12);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RAW14);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RGB565_MODE0);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RGB565_MODE1);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RGB565);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RGB666_MODE0);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RGB666_MODE1);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.RGB24);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.YUY2);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.UYVY);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.YVYU);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.YUV422_10);
		addEEnumLiteral(videoFormatEnumEEnum, VIDEO_FORMAT_ENUM.MJPEG);
		// IS_SERIALIZABLE marks values of this type as convertible to and from strings through the
		// package's factory. !IS_GENERATED_INSTANCE_CLASS records that java.util.ArrayList is an
		// existing class rather than one produced for this model.
		initEDataType(arrayListEDataType, ArrayList.class, "ArrayList", IS_SERIALIZABLE, !IS_GENERATED_INSTANCE_CLASS);
		// Wraps the package in a resource addressed by the namespace URI, so that references using
		// that URI resolve to this in-memory package. It is the last step, so the resource
		// receives the complete contents.
		createResource("http://cx3configurationmodel/1.1");
	}
}
