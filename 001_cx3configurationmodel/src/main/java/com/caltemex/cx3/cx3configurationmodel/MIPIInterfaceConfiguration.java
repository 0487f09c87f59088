package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MIPI Interface Configuration</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getRefClk <em>Ref Clk</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getPreDividerValue <em>Pre Divider Value</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getPllOutClockRange <em>Pll Out Clock Range</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getMultipleValueOfUnitClock <em>Multiple Value Of Unit Clock</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getPixelClockDivider <em>Pixel Clock Divider</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getPiiClockDivider <em>Pii Clock Divider</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#isMClk <em>M Clk</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getMClkDiv <em>M Clk Div</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getFifoDelay <em>Fifo Delay</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getMClkLow <em>M Clk Low</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getMClkHigh <em>M Clk High</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getDataFormat <em>Data Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#getParallelWidth <em>Parallel Width</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration#isEnablePhyTimeDelay <em>Enable Phy Time Delay</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getMIPIInterfaceConfiguration()
 * @model
 */
public interface MIPIInterfaceConfiguration extends EObject {
	float getRefClk();

	void setRefClk(float value);

	int getPreDividerValue();

	void setPreDividerValue(int value);

	String getPllOutClockRange();

	void setPllOutClockRange(String value);

	int getMultipleValueOfUnitClock();

	void setMultipleValueOfUnitClock(int value);

	int getPixelClockDivider();

	void setPixelClockDivider(int value);

	int getPiiClockDivider();

	void setPiiClockDivider(int value);

	boolean isMClk();

	void setMClk(boolean value);

	int getMClkDiv();

	void setMClkDiv(int value);

	int getFifoDelay();

	void setFifoDelay(int value);

	int getMClkLow();

	void setMClkLow(int value);

	int getMClkHigh();

	void setMClkHigh(int value);

	String getDataFormat();

	void setDataFormat(String value);

	String getParallelWidth();

	void setParallelWidth(String value);

	boolean isEnablePhyTimeDelay();

	void setEnablePhyTimeDelay(boolean value);

} // MIPIInterfaceConfiguration
