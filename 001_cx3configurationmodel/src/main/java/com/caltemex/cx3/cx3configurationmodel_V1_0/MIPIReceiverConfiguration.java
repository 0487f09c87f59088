package com.caltemex.cx3.cx3configurationmodel_V1_0;

import org.eclipse.emf.ecore.EObject;

/**
 * The 1.0 model object '<em><b>MIPI Receiver Configuration</b></em>'; the getters read the values loaded from a 1.0 file.
 */
public interface MIPIReceiverConfiguration extends EObject {
	default String getDescription() {
		return (String) eGet(eClass().getEStructuralFeature("description"));
	}
} // MIPIReceiverConfiguration
