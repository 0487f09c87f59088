/*
 * Read-only view of a version 1.0 frame resolution record. Each default getter looks up its
 * feature by name on the object's own EClass, reads it with eGet and casts the result, so the
 * interface works on any EObject whose class declares features with these names.
 */
package com.caltemex.cx3.cx3configurationmodel_V1_0;

import org.eclipse.emf.ecore.EObject;

/**
 * The 1.0 model object '<em><b>Frame Resolution Configuration</b></em>'; the getters read the values loaded from a 1.0 file.
 */
public interface FrameResolutionConfiguration extends EObject {
	default int getNoOfDataLanes() {
		// The cast and the unboxing need the stored value to be an Integer. A null value throws
		// NullPointerException, and any other type throws ClassCastException.
		return (Integer) eGet(eClass().getEStructuralFeature("noOfDataLanes"));
	}

	default float getCsiFrequency() {
		return (Float) eGet(eClass().getEStructuralFeature("csiFrequency"));
	}

	default int getHActive() {
		return (Integer) eGet(eClass().getEStructuralFeature("hActive"));
	}

	default int getHBlanking() {
		return (Integer) eGet(eClass().getEStructuralFeature("hBlanking"));
	}

	default int getVActive() {
		return (Integer) eGet(eClass().getEStructuralFeature("vActive"));
	}

	default int getVBlanking() {
		return (Integer) eGet(eClass().getEStructuralFeature("vBlanking"));
	}

	default float getFrameRate() {
		return (Float) eGet(eClass().getEStructuralFeature("frameRate"));
	}

	default boolean isStillImageSupport() {
		return (Boolean) eGet(eClass().getEStructuralFeature("stillImageSupport"));
	}

	default boolean isVideoStreamingSupport() {
		return (Boolean) eGet(eClass().getEStructuralFeature("videoStreamingSupport"));
	}

	default MIPIReceiverConfiguration getMipiReceiverConfiguration() {
		return (MIPIReceiverConfiguration) eGet(eClass().getEStructuralFeature("mipiReceiverConfiguration"));
	}
} // FrameResolutionConfiguration
