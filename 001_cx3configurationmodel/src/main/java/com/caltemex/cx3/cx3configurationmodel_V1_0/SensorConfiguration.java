package com.caltemex.cx3.cx3configurationmodel_V1_0;

import org.eclipse.emf.ecore.EObject;

/**
 * The 1.0 model object '<em><b>Sensor Configuration</b></em>'; the getters read the values loaded from a 1.0 file.
 */
public interface SensorConfiguration extends EObject {
	default float getThsPrepare() {
		return (Float) eGet(eClass().getEStructuralFeature("thsPrepare"));
	}

	default float getThsZero() {
		return (Float) eGet(eClass().getEStructuralFeature("thsZero"));
	}

	default String getSensor() {
		return (String) eGet(eClass().getEStructuralFeature("sensor"));
	}
} // SensorConfiguration
