/*
 * Name-based, read-only accessors for a version 1.0 MIPI CSI-2 input record. Every getter resolves
 * its feature by name through eClass(), fetches the value with eGet and casts it to the declared
 * Java type. The interface keeps no state of its own and needs no order of calls.
 */
package com.caltemex.cx3.cx3configurationmodel_V1_0;

import org.eclipse.emf.ecore.EObject;

/**
 * The 1.0 model object '<em><b>MIPICSI2 Input</b></em>'; the getters read the values loaded from a 1.0 file.
 */
public interface MIPICSI2Input extends EObject {
	default int getCsiClock() {
		return (Integer) eGet(eClass().getEStructuralFeature("csiClock"));
	}

	default int getDataLane() {
		return (Integer) eGet(eClass().getEStructuralFeature("dataLane"));
	}

	default float getThsPrepare() {
		return (Float) eGet(eClass().getEStructuralFeature("thsPrepare"));
	}

	/**
	 * Here thsZero is read as an Integer, so a stored Float would fail the cast with
	 * ClassCastException.
	 */
	default int getThsZero() {
		return (Integer) eGet(eClass().getEStructuralFeature("thsZero"));
	}

	/**
	 * Unboxing to float means a null stored value throws NullPointerException instead of giving
	 * zero.
	 */
	default float getPClk() {
		return (Float) eGet(eClass().getEStructuralFeature("pClk"));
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

	default String getDataFormat() {
		return (String) eGet(eClass().getEStructuralFeature("dataFormat"));
	}

	default String getParallelOutputMode() {
		return (String) eGet(eClass().getEStructuralFeature("parallelOutputMode"));
	}

	default float getFrameRate() {
		return (Float) eGet(eClass().getEStructuralFeature("frameRate"));
	}
} // MIPICSI2Input
