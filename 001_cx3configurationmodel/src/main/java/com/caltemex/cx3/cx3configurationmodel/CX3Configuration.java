package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>CX3 Configuration</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.CX3Configuration#getSensorConfiguration <em>Sensor Configuration</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.CX3Configuration#getMipiReceiverConfigurations <em>Mipi Receiver Configurations</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.CX3Configuration#getVideoStreamInputDescriptor <em>Video Stream Input Descriptor</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.CX3Configuration#isUseSensorConfiguration <em>Use Sensor Configuration</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.CX3Configuration#isIsPredefinedConfiguration <em>Is Predefined Configuration</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getCX3Configuration()
 * @model
 */
public interface CX3Configuration extends EObject {
	SensorConfiguration getSensorConfiguration();

	void setSensorConfiguration(SensorConfiguration value);

	EList<MIPIReceiverConfiguration> getMipiReceiverConfigurations();

	VSIHeaderDescriptor getVideoStreamInputDescriptor();

	void setVideoStreamInputDescriptor(VSIHeaderDescriptor value);

	boolean isUseSensorConfiguration();

	void setUseSensorConfiguration(boolean value);

	boolean isIsPredefinedConfiguration();

	void setIsPredefinedConfiguration(boolean value);

} // CX3Configuration
