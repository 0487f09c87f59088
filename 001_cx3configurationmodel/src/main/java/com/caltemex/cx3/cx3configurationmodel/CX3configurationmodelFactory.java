package com.caltemex.cx3.cx3configurationmodel;

import com.caltemex.cx3.cx3configurationmodel.impl.CX3configurationmodelFactoryImpl;

import org.eclipse.emf.ecore.EFactory;

/**
 * The <b>Factory</b> for the model. It provides a create method for each non-abstract class of
 * the model.
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage
 */
public interface CX3configurationmodelFactory extends EFactory {
	/**
	 * The singleton instance of the factory.
	 */
	CX3configurationmodelFactory eINSTANCE = CX3configurationmodelFactoryImpl.init();

	CX3Configuration createCX3Configuration();

	SensorConfiguration createSensorConfiguration();

	MIPIReceiverConfiguration createMIPIReceiverConfiguration();

	VSIHeaderDescriptor createVSIHeaderDescriptor();

	VideoFormatConfiguration createVideoFormatConfiguration();

	FrameResolutionConfiguration createFrameResolutionConfiguration();

	UVCFormatDescriptor createUVCFormatDescriptor();

	UVCFrameResolutionDescriptor createUVCFrameResolutionDescriptor();

	StillImageDescriptor createStillImageDescriptor();

	MIPICSI2Input createMIPICSI2Input();

	MIPIInterfaceConfiguration createMIPIInterfaceConfiguration();

	/**
	 * Returns the package supported by this factory.
	 */
	CX3configurationmodelPackage getCX3configurationmodelPackage();

} //CX3configurationmodelFactory
