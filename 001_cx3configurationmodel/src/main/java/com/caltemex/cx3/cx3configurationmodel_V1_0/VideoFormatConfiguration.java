/*
 * Name-based read access to a version 1.0 video format record: each getter resolves its feature by
 * name through eClass() and casts what eGet returns.
 */
package com.caltemex.cx3.cx3configurationmodel_V1_0;

import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.ecore.EObject;

/**
 * The 1.0 model object '<em><b>Video Format Configuration</b></em>'; the getters read the values loaded from a 1.0 file.
 */
public interface VideoFormatConfiguration extends EObject {
	/**
	 * The value comes back as the general EMF Enumerator, so callers get its literal, name and
	 * value without depending on a specific enum class.
	 */
	default Enumerator getVideoFormat() {
		return (Enumerator) eGet(eClass().getEStructuralFeature("videoFormat"));
	}

	default int getOptimumVideoFrameResolution() {
		return (Integer) eGet(eClass().getEStructuralFeature("optimumVideoFrameResolution"));
	}

	default int getOptimumStillImageFrameResolution() {
		return (Integer) eGet(eClass().getEStructuralFeature("optimumStillImageFrameResolution"));
	}

	default Enumerator getOutputDataFormat() {
		return (Enumerator) eGet(eClass().getEStructuralFeature("outputDataFormat"));
	}

	default String getPixelPacking() {
		return (String) eGet(eClass().getEStructuralFeature("pixelPacking"));
	}
} // VideoFormatConfiguration
