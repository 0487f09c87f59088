/*
 * Name-based read access to a version 1.0 MIPI interface record, covering its clock, divider, FIFO
 * delay and data format values. Each getter asks eClass() for the feature of that name, reads it
 * through eGet and casts it, so nothing is cached and every call reads the current value.
 */
package com.caltemex.cx3.cx3configurationmodel_V1_0;

import org.eclipse.emf.ecore.EObject;

/**
 * The 1.0 model object '<em><b>MIPI Interface Configuration</b></em>'; the getters read the values loaded from a 1.0 file.
 */
public interface MIPIInterfaceConfiguration extends EObject {
	default float getRefClk() {
		return (Float) eGet(eClass().getEStructuralFeature("refClk"));
	}

	default int getPreDividerValue() {
		return (Integer) eGet(eClass().getEStructuralFeature("preDividerValue"));
	}

	/**
	 * Unlike the numeric getters, String values are cast without unboxing, so a null value comes
	 * back as null.
	 */
	default String getPllOutClockRange() {
		return (String) eGet(eClass().getEStructuralFeature("pllOutClockRange"));
	}

	default int getMultipleValueOfUnitClock() {
		return (Integer) eGet(eClass().getEStructuralFeature("multipleValueOfUnitClock"));
	}

	default int getPixelClockDivider() {
		return (Integer) eGet(eClass().getEStructuralFeature("pixelClockDivider"));
	}

	default int getPiiClockDivider() {
		return (Integer) eGet(eClass().getEStructuralFeature("piiClockDivider"));
	}

	/**
	 * Unboxing to boolean throws NullPointerException if the stored value is null.
	 */
	default boolean isMClk() {
		return (Boolean) eGet(eClass().getEStructuralFeature("mClk"));
	}

	default int getMClkDiv() {
		return (Integer) eGet(eClass().getEStructuralFeature("mClkDiv"));
	}

	default int getFifoDelay() {
		return (Integer) eGet(eClass().getEStructuralFeature("fifoDelay"));
	}

	default int getMClkLow() {
		return (Integer) eGet(eClass().getEStructuralFeature("mClkLow"));
	}

	default int getMClkHigh() {
		return (Integer) eGet(eClass().getEStructuralFeature("mClkHigh"));
	}

	default String getDataFormat() {
		return (String) eGet(eClass().getEStructuralFeature("dataFormat"));
	}
} // MIPIInterfaceConfiguration
