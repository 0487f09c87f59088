/*
 * Creates the model's objects and converts its two data types to and from strings for EMF. init
 * returns the factory registered under the package namespace URI if there is one, and otherwise
 * builds a new instance. create maps a classifier ID to the matching create method, each of which
 * instantiates a concrete implementation class. createFromString and convertToString dispatch data
 * types in the same way: the enum is checked against its known values, and the ArrayList type is
 * left to the default handling of EFactoryImpl.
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

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EDataType;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.plugin.EcorePlugin;

/**
 * An implementation of the model <b>Factory</b>.
 */
public class CX3configurationmodelFactoryImpl extends EFactoryImpl implements CX3configurationmodelFactory {
	/**
	 * Creates the default factory implementation.
	 */
	public static CX3configurationmodelFactory init() {
		// Any exception from the registry lookup or the cast, such as a registered factory of
		// another type, is logged and treated as a missing registration, so init always returns a
		// factory.
		try {
			CX3configurationmodelFactory theCX3configurationmodelFactory = (CX3configurationmodelFactory)EPackage.Registry.INSTANCE.getEFactory("http://cx3configurationmodel/1.1"); 
			if (theCX3configurationmodelFactory != null) {
				return theCX3configurationmodelFactory;
			}
		}
		catch (Exception exception) {
			EcorePlugin.INSTANCE.log(exception);
		}
		return new CX3configurationmodelFactoryImpl();
	}

	/**
	 * Creates an instance of the factory.
	 */
	public CX3configurationmodelFactoryImpl() {
		super();
	}

	/**
	 * Dispatches on the classifier ID of eClass. IDs 0 to 10 each yield a fresh object. Any other
	 * ID, including the IDs of the two data types, throws IllegalArgumentException naming the
	 * class.
	 */
	@Override
	public EObject create(EClass eClass) {
		switch (eClass.getClassifierID()) {
			case 0: return createCX3Configuration();
			case 1: return createSensorConfiguration();
			case 2: return createMIPIReceiverConfiguration();
			case 3: return createVSIHeaderDescriptor();
			case 4: return createVideoFormatConfiguration();
			case 5: return createFrameResolutionConfiguration();
			case 6: return createUVCFormatDescriptor();
			case 7: return createUVCFrameResolutionDescriptor();
			case 8: return createStillImageDescriptor();
			case 9: return createMIPICSI2Input();
			case 10: return createMIPIInterfaceConfiguration();
			default:
				throw new IllegalArgumentException("The class '" + eClass.getName() + "' is not a valid classifier");
		}
	}

	@Override
	public Object createFromString(EDataType eDataType, String initialValue) {
		switch (eDataType.getClassifierID()) {
			// 11: VIDEO_FORMAT_ENUM data type, 12: ArrayList data type
			case 11:
				return createVIDEO_FORMAT_ENUMFromString(eDataType, initialValue);
			case 12:
				return createArrayListFromString(eDataType, initialValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Mirrors createFromString: only IDs 11 and 12 are accepted, and any other ID throws.
	 */
	@Override
	public String convertToString(EDataType eDataType, Object instanceValue) {
		switch (eDataType.getClassifierID()) {
			case 11:
				return convertVIDEO_FORMAT_ENUMToString(eDataType, instanceValue);
			case 12:
				return convertArrayListToString(eDataType, instanceValue);
			default:
				throw new IllegalArgumentException("The datatype '" + eDataType.getName() + "' is not a valid classifier");
		}
	}

	/**
	 * Each create method below returns a new object with every feature at its default and with no
	 * container.
	 */
	public CX3Configuration createCX3Configuration() {
		CX3ConfigurationImpl cx3Configuration = new CX3ConfigurationImpl();
		return cx3Configuration;
	}

	public SensorConfiguration createSensorConfiguration() {
		SensorConfigurationImpl sensorConfiguration = new SensorConfigurationImpl();
		return sensorConfiguration;
	}

	public MIPIReceiverConfiguration createMIPIReceiverConfiguration() {
		MIPIReceiverConfigurationImpl mipiReceiverConfiguration = new MIPIReceiverConfigurationImpl();
		return mipiReceiverConfiguration;
	}

	public VSIHeaderDescriptor createVSIHeaderDescriptor() {
		VSIHeaderDescriptorImpl vsiHeaderDescriptor = new VSIHeaderDescriptorImpl();
		return vsiHeaderDescriptor;
	}

	public VideoFormatConfiguration createVideoFormatConfiguration() {
		VideoFormatConfigurationImpl videoFormatConfiguration = new VideoFormatConfigurationImpl();
		return videoFormatConfiguration;
	}

	public FrameResolutionConfiguration createFrameResolutionConfiguration() {
		FrameResolutionConfigurationImpl frameResolutionConfiguration = new FrameResolutionConfigurationImpl();
		return frameResolutionConfiguration;
	}

	public UVCFormatDescriptor createUVCFormatDescriptor() {
		UVCFormatDescriptorImpl uvcFormatDescriptor = new UVCFormatDescriptorImpl();
		return uvcFormatDescriptor;
	}

	public UVCFrameResolutionDescriptor createUVCFrameResolutionDescriptor() {
		UVCFrameResolutionDescriptorImpl uvcFrameResolutionDescriptor = new UVCFrameResolutionDescriptorImpl();
		return uvcFrameResolutionDescriptor;
	}

	public StillImageDescriptor createStillImageDescriptor() {
		StillImageDescriptorImpl stillImageDescriptor = new StillImageDescriptorImpl();
		return stillImageDescriptor;
	}

	public MIPICSI2Input createMIPICSI2Input() {
		MIPICSI2InputImpl mipicsi2Input = new MIPICSI2InputImpl();
		return mipicsi2Input;
	}

	public MIPIInterfaceConfiguration createMIPIInterfaceConfiguration() {
		MIPIInterfaceConfigurationImpl mipiInterfaceConfiguration = new MIPIInterfaceConfigurationImpl();
		return mipiInterfaceConfiguration;
	}

	/**
	 * Looks the string up with VIDEO_FORMAT_ENUM.get. A null result means no enumerator matched,
	 * and it is reported as an IllegalArgumentException naming both the value and the data type
	 * rather than being returned.
	 */
	public VIDEO_FORMAT_ENUM createVIDEO_FORMAT_ENUMFromString(EDataType eDataType, String initialValue) {
		VIDEO_FORMAT_ENUM result = VIDEO_FORMAT_ENUM.get(initialValue);
		if (result == null) throw new IllegalArgumentException("The value '" + initialValue + "' is not a valid enumerator of '" + eDataType.getName() + "'");
		return result;
	}

	/**
	 * Null maps to null; any other value is written using its toString.
	 */
	public String convertVIDEO_FORMAT_ENUMToString(EDataType eDataType, Object instanceValue) {
		return instanceValue == null ? null : instanceValue.toString();
	}

	/**
	 * Defers to the default parsing in EFactoryImpl for this data type and casts the result to
	 * ArrayList.
	 */
	public ArrayList createArrayListFromString(EDataType eDataType, String initialValue) {
		return (ArrayList)super.createFromString(eDataType, initialValue);
	}

	public String convertArrayListToString(EDataType eDataType, Object instanceValue) {
		return super.convertToString(eDataType, instanceValue);
	}

	/**
	 * Casts the package that this factory belongs to.
	 */
	public CX3configurationmodelPackage getCX3configurationmodelPackage() {
		return (CX3configurationmodelPackage)getEPackage();
	}

	/**
	 * Returns the package singleton rather than the factory instance's own package, so it can be
	 * called without a factory.
	 */
	@Deprecated
	public static CX3configurationmodelPackage getPackage() {
		return CX3configurationmodelPackage.eINSTANCE;
	}

} //CX3configurationmodelFactoryImpl
