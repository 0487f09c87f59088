package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Sensor Configuration</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.SensorConfiguration#getVideoFormatConfigurations <em>Video Format Configurations</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.SensorConfiguration#getThsPrepare <em>Ths Prepare</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.SensorConfiguration#getThsZero <em>Ths Zero</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.SensorConfiguration#getSensor <em>Sensor</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getSensorConfiguration()
 * @model
 */
public interface SensorConfiguration extends EObject {
	EList<VideoFormatConfiguration> getVideoFormatConfigurations();

	float getThsPrepare();

	void setThsPrepare(float value);

	float getThsZero();

	void setThsZero(float value);

	String getSensor();

	void setSensor(String value);

} // SensorConfiguration
