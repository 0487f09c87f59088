/*
 * Holds the intermediate values of a clock and timing calculation as plain fields, each with a
 * getter and setter. The class performs no calculation itself. All fields except fifoDelayTime are
 * public, so callers may read and write them either directly or through the accessors. Instances
 * are gathered in the list kept by the CX3IntermediateConfigurationModel singleton.
 */
package com.caltemex.cx3.ui.utils;

/**
 * The CX3IntermediateConfiguration class defines a model on which value update or
 * intermediate calculation operations is supported.
 */
public class CX3IntermediateConfiguration {
	/**
	 * Numeric fields start at 0 and dataFormatConfiguration starts as null until a setter or
	 * direct assignment fills them in.
	 */
	public double pllInputClock;
	public double pllOutputClockRange;
	public double frs;
	public double prd;
	public double fbd;
	public double pllOutputClock;
	public String dataFormatConfiguration;
	/**
	 * This field and mClk are the only int fields, so values assigned to them from double results
	 * must be converted first.
	 */
	public int parallelBitPClk;
	public double pixelClock;
	public double hActive_1;
	public double timerHActive;
	public double hTotal;
	public double vActive;
	public double vTotal;
	public double piiClock;
	public double phyTimeDelayValue;
	public double timerHActive2;
	public double timerHBlanking;
	/**
	 * The minimum and maximum validation values are only stored here; nothing in this class
	 * compares anything against them.
	 */
	public double minimumValidation;
	public double maximumValidation;
	public boolean fifoDelayTimeValidation;
	public double pclk;
	public int mClk;
	/**
	 * Unlike the other fields, this one can only be reached through getFifoDelayTime and
	 * setFifoDelayTime.
	 */
	private double fifoDelayTime;
	
	public double getPllInputClock() {
		return pllInputClock;
	}
	public void setPllInputClock(double pllInputClock) {
		this.pllInputClock = pllInputClock;
	}
	public double getPllOutputClockRange() {
		return pllOutputClockRange;
	}
	/**
	 * This is the setter for pllOutputClockRange, and no method named setPllOutputClockRange
	 * exists, so callers must use this name.
	 */
	public void setUnitClock(double pllOutputClockRange) {
		this.pllOutputClockRange = pllOutputClockRange;
	}
	public double getFrs() {
		return frs;
	}
	public void setFrs(double frs) {
		this.frs = frs;
	}
	public double getPrd() {
		return prd;
	}
	public void setPrd(double prd) {
		this.prd = prd;
	}
	public double getFbd() {
		return fbd;
	}
	public void setFbd(double fbd) {
		this.fbd = fbd;
	}
	public double getPllOutputClock() {
		return pllOutputClock;
	}
	public void setPllOutputClock(double pllOutputClock) {
		this.pllOutputClock = pllOutputClock;
	}
	public String getDataFormatConfiguration() {
		return dataFormatConfiguration;
	}
	public void setDataFormatConfiguration(String dataFormatConfiguration) {
		this.dataFormatConfiguration = dataFormatConfiguration;
	}
	public int getParallelBitPClk() {
		return parallelBitPClk;
	}
	public void setParallelBitPClk(int parallelBitPClk) {
		this.parallelBitPClk = parallelBitPClk;
	}
	public double getPixelClock() {
		return pixelClock;
	}
	public void setPixelClock(double pixelClock) {
		this.pixelClock = pixelClock;
	}
	/**
	 * Accessor names keep the field's lowercase prefix, as in gethActive_1, gethTotal, getvActive
	 * and getvTotal.
	 */
	public double gethActive_1() {
		return hActive_1;
	}
	public void sethActive_1(double hActive_1) {
		this.hActive_1 = hActive_1;
	}
	public double getTimerHActive() {
		return timerHActive;
	}
	public void setTimerHActive(double timerHActive) {
		this.timerHActive = timerHActive;
	}
	public double gethTotal() {
		return hTotal;
	}
	public void sethTotal(double hTotal) {
		this.hTotal = hTotal;
	}
	public double getvActive() {
		return vActive;
	}
	public void setvActive(double vActive) {
		this.vActive = vActive;
	}
	public double getvTotal() {
		return vTotal;
	}
	public void setvTotal(double vTotal) {
		this.vTotal = vTotal;
	}
	public double getPiiClock() {
		return piiClock;
	}
	public void setPiiClock(double piiClock) {
		this.piiClock = piiClock;
	}
	public double getPhyTimeDelayValue() {
		return phyTimeDelayValue;
	}
	public void setPhyTimeDelayValue(double phyTimeDelayValue) {
		this.phyTimeDelayValue = phyTimeDelayValue;
	}
	/**
	 * timerHActive2 is a separate field from timerHActive; writing one leaves the other unchanged.
	 */
	public double getTimerHActive2() {
		return timerHActive2;
	}
	public void setTimerHActive2(double timerHActive2) {
		this.timerHActive2 = timerHActive2;
	}
	public double getTimerHBlanking() {
		return timerHBlanking;
	}
	public void setTimerHBlanking(double timerHBlanking) {
		this.timerHBlanking = timerHBlanking;
	}
	public double getMinimumValidation() {
		return minimumValidation;
	}
	public void setMinimumValidation(double minimumValidation) {
		this.minimumValidation = minimumValidation;
	}
	public double getMaximumValidation() {
		return maximumValidation;
	}
	public void setMaximumValidation(double maximumValidation) {
		this.maximumValidation = maximumValidation;
	}
	/**
	 * This is the getter for fifoDelayTimeValidation, paired with setFifoDelayTimeValidation. It
	 * defaults to false.
	 */
	public boolean isFifoDelayTimeValid() {
		return fifoDelayTimeValidation;
	}
	public void setFifoDelayTimeValidation(boolean valid) {
		this.fifoDelayTimeValidation = valid;
	}
	/**
	 * pclk is stored separately from pixelClock, so setting one does not update the other.
	 */
	public double getPClk() {
		return pclk;
	}
	public void setPClk(double pclk) {
		this.pclk = pclk;
	}
	public int getmClk() {
		return mClk;
	}
	public void setmClk(int mClk) {
		this.mClk = mClk;
	}
	public double getFifoDelayTime() {
		return fifoDelayTime;
	}
	public void setFifoDelayTime(double fifoDelayTime) {
		this.fifoDelayTime = fifoDelayTime;
	}
	
}
