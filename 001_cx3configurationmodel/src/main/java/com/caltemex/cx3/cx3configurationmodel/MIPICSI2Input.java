package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MIPICSI2 Input</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getCsiClock <em>Csi Clock</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getDataLane <em>Data Lane</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getThsPrepare <em>Ths Prepare</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getThsZero <em>Ths Zero</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getPClk <em>P Clk</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getHActive <em>H Active</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getHBlanking <em>H Blanking</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getVActive <em>V Active</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getVBlanking <em>V Blanking</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getDataFormat <em>Data Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getParallelOutputMode <em>Parallel Output Mode</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input#getFrameRate <em>Frame Rate</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getMIPICSI2Input()
 * @model
 */
public interface MIPICSI2Input extends EObject {
	int getCsiClock();

	void setCsiClock(int value);

	int getDataLane();

	void setDataLane(int value);

	float getThsPrepare();

	void setThsPrepare(float value);

	int getThsZero();

	void setThsZero(int value);

	float getPClk();

	void setPClk(float value);

	int getHActive();

	void setHActive(int value);

	int getHBlanking();

	void setHBlanking(int value);

	int getVActive();

	void setVActive(int value);

	int getVBlanking();

	void setVBlanking(int value);

	String getDataFormat();

	void setDataFormat(String value);

	String getParallelOutputMode();

	void setParallelOutputMode(String value);

	float getFrameRate();

	void setFrameRate(float value);

} // MIPICSI2Input
