package com.caltemex.cx3.cx3configurationmodel_V1_0;

import org.eclipse.emf.ecore.EObject;

/**
 * The 1.0 model object '<em><b>CX3 Configuration</b></em>'; the getters read the values loaded from a 1.0 file.
 */
public interface CX3Configuration extends EObject {
	default boolean isUseSensorConfiguration() {
		return (Boolean) eGet(eClass().getEStructuralFeature("useSensorConfiguration"));
	}

	default boolean isIsPredefinedConfiguration() {
		return (Boolean) eGet(eClass().getEStructuralFeature("isPredefinedConfiguration"));
	}
} // CX3Configuration
