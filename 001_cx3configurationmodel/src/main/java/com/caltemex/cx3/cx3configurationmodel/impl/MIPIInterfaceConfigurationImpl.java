package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>MIPI Interface Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getRefClk <em>Ref Clk</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getPreDividerValue <em>Pre Divider Value</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getPllOutClockRange <em>Pll Out Clock Range</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getMultipleValueOfUnitClock <em>Multiple Value Of Unit Clock</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getPixelClockDivider <em>Pixel Clock Divider</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getPiiClockDivider <em>Pii Clock Divider</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#isMClk <em>MClk</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getMClkDiv <em>MClk Div</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getFifoDelay <em>Fifo Delay</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getMClkLow <em>MClk Low</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getMClkHigh <em>MClk High</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIInterfaceConfigurationImpl#getDataFormat <em>Data Format</em>}</li>
 * </ul>
 */
public class MIPIInterfaceConfigurationImpl extends MinimalEObjectImpl.Container implements MIPIInterfaceConfiguration {
	/**
	 * The default value of the '{@link #getRefClk() <em>Ref Clk</em>}' attribute.
	 * @see #getRefClk()
	 */
	protected static final float REF_CLK_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getRefClk() <em>Ref Clk</em>}' attribute.
	 * @see #getRefClk()
	 */
	protected float refClk = REF_CLK_EDEFAULT;

	/**
	 * The default value of the '{@link #getPreDividerValue() <em>Pre Divider Value</em>}' attribute.
	 * @see #getPreDividerValue()
	 */
	protected static final int PRE_DIVIDER_VALUE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPreDividerValue() <em>Pre Divider Value</em>}' attribute.
	 * @see #getPreDividerValue()
	 */
	protected int preDividerValue = PRE_DIVIDER_VALUE_EDEFAULT;

	/**
	 * The default value of the '{@link #getPllOutClockRange() <em>Pll Out Clock Range</em>}' attribute.
	 * @see #getPllOutClockRange()
	 */
	protected static final String PLL_OUT_CLOCK_RANGE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPllOutClockRange() <em>Pll Out Clock Range</em>}' attribute.
	 * @see #getPllOutClockRange()
	 */
	protected String pllOutClockRange = PLL_OUT_CLOCK_RANGE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMultipleValueOfUnitClock() <em>Multiple Value Of Unit Clock</em>}' attribute.
	 * @see #getMultipleValueOfUnitClock()
	 */
	protected static final int MULTIPLE_VALUE_OF_UNIT_CLOCK_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMultipleValueOfUnitClock() <em>Multiple Value Of Unit Clock</em>}' attribute.
	 * @see #getMultipleValueOfUnitClock()
	 */
	protected int multipleValueOfUnitClock = MULTIPLE_VALUE_OF_UNIT_CLOCK_EDEFAULT;

	/**
	 * The default value of the '{@link #getPixelClockDivider() <em>Pixel Clock Divider</em>}' attribute.
	 * @see #getPixelClockDivider()
	 */
	protected static final int PIXEL_CLOCK_DIVIDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPixelClockDivider() <em>Pixel Clock Divider</em>}' attribute.
	 * @see #getPixelClockDivider()
	 */
	protected int pixelClockDivider = PIXEL_CLOCK_DIVIDER_EDEFAULT;

	/**
	 * The default value of the '{@link #getPiiClockDivider() <em>Pii Clock Divider</em>}' attribute.
	 * @see #getPiiClockDivider()
	 */
	protected static final int PII_CLOCK_DIVIDER_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getPiiClockDivider() <em>Pii Clock Divider</em>}' attribute.
	 * @see #getPiiClockDivider()
	 */
	protected int piiClockDivider = PII_CLOCK_DIVIDER_EDEFAULT;

	/**
	 * The default value of the '{@link #isMClk() <em>MClk</em>}' attribute.
	 * @see #isMClk()
	 */
	protected static final boolean MCLK_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isMClk() <em>MClk</em>}' attribute.
	 * @see #isMClk()
	 */
	protected boolean mClk = MCLK_EDEFAULT;

	/**
	 * The default value of the '{@link #getMClkDiv() <em>MClk Div</em>}' attribute.
	 * @see #getMClkDiv()
	 */
	protected static final int MCLK_DIV_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMClkDiv() <em>MClk Div</em>}' attribute.
	 * @see #getMClkDiv()
	 */
	protected int mClkDiv = MCLK_DIV_EDEFAULT;

	/**
	 * The default value of the '{@link #getFifoDelay() <em>Fifo Delay</em>}' attribute.
	 * @see #getFifoDelay()
	 */
	protected static final int FIFO_DELAY_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFifoDelay() <em>Fifo Delay</em>}' attribute.
	 * @see #getFifoDelay()
	 */
	protected int fifoDelay = FIFO_DELAY_EDEFAULT;

	/**
	 * The default value of the '{@link #getMClkLow() <em>MClk Low</em>}' attribute.
	 * @see #getMClkLow()
	 */
	protected static final int MCLK_LOW_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMClkLow() <em>MClk Low</em>}' attribute.
	 * @see #getMClkLow()
	 */
	protected int mClkLow = MCLK_LOW_EDEFAULT;

	/**
	 * The default value of the '{@link #getMClkHigh() <em>MClk High</em>}' attribute.
	 * @see #getMClkHigh()
	 */
	protected static final int MCLK_HIGH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getMClkHigh() <em>MClk High</em>}' attribute.
	 * @see #getMClkHigh()
	 */
	protected int mClkHigh = MCLK_HIGH_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataFormat() <em>Data Format</em>}' attribute.
	 * @see #getDataFormat()
	 */
	protected static final String DATA_FORMAT_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDataFormat() <em>Data Format</em>}' attribute.
	 * @see #getDataFormat()
	 */
	protected String dataFormat = DATA_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getParallelWidth() <em>Parallel Width</em>}' attribute.
	 * @see #getParallelWidth()
	 */
	protected static final String PARALLEL_WIDTH_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParallelWidth() <em>Parallel Width</em>}' attribute.
	 * @see #getParallelWidth()
	 */
	protected String parallelWidth = PARALLEL_WIDTH_EDEFAULT;

	/**
	 * The default value of the '{@link #isEnablePhyTimeDelay() <em>Enable Phy Time Delay</em>}' attribute.
	 * @see #isEnablePhyTimeDelay()
	 */
	protected static final boolean ENABLE_PHY_TIME_DELAY_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isEnablePhyTimeDelay() <em>Enable Phy Time Delay</em>}' attribute.
	 * @see #isEnablePhyTimeDelay()
	 */
	protected boolean enablePhyTimeDelay = ENABLE_PHY_TIME_DELAY_EDEFAULT;

	/**
	 * Every field starts at its EDEFAULT value, so a new object reports no feature as set.
	 */
	protected MIPIInterfaceConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The feature IDs used in this class run from 0 for refClk to 13 for enablePhyTimeDelay, and
		// follow this class's feature order. Reordering features in the model means renumbering
		// every switch and every notification literal here.
		return CX3configurationmodelPackage.Literals.MIPI_INTERFACE_CONFIGURATION;
	}

	@Override
	public float getRefClk() {
		return refClk;
	}

	/**
	 * No range check is made: zero, negative and NaN values are stored and announced as given.
	 */
	@Override
	public void setRefClk(float newRefClk) {
		float oldRefClk = refClk;
		refClk = newRefClk;
		// The notification is built only when something is listening. It is sent even when the new
		// value equals the old one. Its ID 0 must match case 0 in eGet, eSet, eUnset and eIsSet.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, oldRefClk, refClk));
	}

	@Override
	public int getPreDividerValue() {
		return preDividerValue;
	}

	@Override
	public void setPreDividerValue(int newPreDividerValue) {
		int oldPreDividerValue = preDividerValue;
		preDividerValue = newPreDividerValue;
		// Any int is stored here, including zero and negative values.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldPreDividerValue, preDividerValue));
	}

	@Override
	public String getPllOutClockRange() {
		return pllOutClockRange;
	}

	@Override
	public void setPllOutClockRange(String newPllOutClockRange) {
		String oldPllOutClockRange = pllOutClockRange;
		pllOutClockRange = newPllOutClockRange;
		// Null is accepted and equals the default, so after storing null eIsSet reports this
		// feature as unset.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldPllOutClockRange, pllOutClockRange));
	}

	@Override
	public int getMultipleValueOfUnitClock() {
		return multipleValueOfUnitClock;
	}

	@Override
	public void setMultipleValueOfUnitClock(int newMultipleValueOfUnitClock) {
		int oldMultipleValueOfUnitClock = multipleValueOfUnitClock;
		multipleValueOfUnitClock = newMultipleValueOfUnitClock;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldMultipleValueOfUnitClock, multipleValueOfUnitClock));
	}

	@Override
	public int getPixelClockDivider() {
		return pixelClockDivider;
	}

	@Override
	public void setPixelClockDivider(int newPixelClockDivider) {
		int oldPixelClockDivider = pixelClockDivider;
		pixelClockDivider = newPixelClockDivider;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPixelClockDivider, pixelClockDivider));
	}

	@Override
	public int getPiiClockDivider() {
		return piiClockDivider;
	}

	@Override
	public void setPiiClockDivider(int newPiiClockDivider) {
		int oldPiiClockDivider = piiClockDivider;
		piiClockDivider = newPiiClockDivider;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPiiClockDivider, piiClockDivider));
	}

	@Override
	public boolean isMClk() {
		return mClk;
	}

	@Override
	public void setMClk(boolean newMClk) {
		boolean oldMClk = mClk;
		mClk = newMClk;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 6, oldMClk, mClk));
	}

	@Override
	public int getMClkDiv() {
		return mClkDiv;
	}

	@Override
	public void setMClkDiv(int newMClkDiv) {
		int oldMClkDiv = mClkDiv;
		mClkDiv = newMClkDiv;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, oldMClkDiv, mClkDiv));
	}

	@Override
	public int getFifoDelay() {
		return fifoDelay;
	}

	@Override
	public void setFifoDelay(int newFifoDelay) {
		int oldFifoDelay = fifoDelay;
		fifoDelay = newFifoDelay;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 8, oldFifoDelay, fifoDelay));
	}

	@Override
	public int getMClkLow() {
		return mClkLow;
	}

	@Override
	public void setMClkLow(int newMClkLow) {
		int oldMClkLow = mClkLow;
		mClkLow = newMClkLow;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 9, oldMClkLow, mClkLow));
	}

	@Override
	public int getMClkHigh() {
		return mClkHigh;
	}

	@Override
	public void setMClkHigh(int newMClkHigh) {
		int oldMClkHigh = mClkHigh;
		mClkHigh = newMClkHigh;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMClkHigh, mClkHigh));
	}

	@Override
	public String getDataFormat() {
		return dataFormat;
	}

	@Override
	public void setDataFormat(String newDataFormat) {
		String oldDataFormat = dataFormat;
		dataFormat = newDataFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 11, oldDataFormat, dataFormat));
	}

	@Override
	public String getParallelWidth() {
		return parallelWidth;
	}

	@Override
	public void setParallelWidth(String newParallelWidth) {
		String oldParallelWidth = parallelWidth;
		parallelWidth = newParallelWidth;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 12, oldParallelWidth, parallelWidth));
	}

	@Override
	public boolean isEnablePhyTimeDelay() {
		return enablePhyTimeDelay;
	}

	@Override
	public void setEnablePhyTimeDelay(boolean newEnablePhyTimeDelay) {
		boolean oldEnablePhyTimeDelay = enablePhyTimeDelay;
		enablePhyTimeDelay = newEnablePhyTimeDelay;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 13, oldEnablePhyTimeDelay, enablePhyTimeDelay));
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Primitive attributes come back boxed as Float, Integer or Boolean, and resolve and
		// coreType change nothing for them. Unknown IDs fall through to the superclass.
		switch (featureID) {
			case 0:
				return getRefClk();
			case 1:
				return getPreDividerValue();
			case 2:
				return getPllOutClockRange();
			case 3:
				return getMultipleValueOfUnitClock();
			case 4:
				return getPixelClockDivider();
			case 5:
				return getPiiClockDivider();
			case 6:
				return isMClk();
			case 7:
				return getMClkDiv();
			case 8:
				return getFifoDelay();
			case 9:
				return getMClkLow();
			case 10:
				return getMClkHigh();
			case 11:
				return getDataFormat();
			case 12:
				return getParallelWidth();
			case 13:
				return isEnablePhyTimeDelay();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// These casts unbox, so a null value or the wrong box type throws before anything
				// is stored and no notification fires. A Double given for refClk is an example.
				setRefClk((Float)newValue);
				return;
			case 1:
				setPreDividerValue((Integer)newValue);
				return;
			case 2:
				setPllOutClockRange((String)newValue);
				return;
			case 3:
				setMultipleValueOfUnitClock((Integer)newValue);
				return;
			case 4:
				setPixelClockDivider((Integer)newValue);
				return;
			case 5:
				setPiiClockDivider((Integer)newValue);
				return;
			case 6:
				setMClk((Boolean)newValue);
				return;
			case 7:
				setMClkDiv((Integer)newValue);
				return;
			case 8:
				setFifoDelay((Integer)newValue);
				return;
			case 9:
				setMClkLow((Integer)newValue);
				return;
			case 10:
				setMClkHigh((Integer)newValue);
				return;
			case 11:
				setDataFormat((String)newValue);
				return;
			case 12:
				setParallelWidth((String)newValue);
				return;
			case 13:
				setEnablePhyTimeDelay((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Resetting goes through the setters, so listeners receive an ordinary SET notification
		// carrying the default value, not an UNSET.
		switch (featureID) {
			case 0:
				setRefClk(REF_CLK_EDEFAULT);
				return;
			case 1:
				setPreDividerValue(PRE_DIVIDER_VALUE_EDEFAULT);
				return;
			case 2:
				setPllOutClockRange(PLL_OUT_CLOCK_RANGE_EDEFAULT);
				return;
			case 3:
				setMultipleValueOfUnitClock(MULTIPLE_VALUE_OF_UNIT_CLOCK_EDEFAULT);
				return;
			case 4:
				setPixelClockDivider(PIXEL_CLOCK_DIVIDER_EDEFAULT);
				return;
			case 5:
				setPiiClockDivider(PII_CLOCK_DIVIDER_EDEFAULT);
				return;
			case 6:
				setMClk(MCLK_EDEFAULT);
				return;
			case 7:
				setMClkDiv(MCLK_DIV_EDEFAULT);
				return;
			case 8:
				setFifoDelay(FIFO_DELAY_EDEFAULT);
				return;
			case 9:
				setMClkLow(MCLK_LOW_EDEFAULT);
				return;
			case 10:
				setMClkHigh(MCLK_HIGH_EDEFAULT);
				return;
			case 11:
				setDataFormat(DATA_FORMAT_EDEFAULT);
				return;
			case 12:
				setParallelWidth(PARALLEL_WIDTH_EDEFAULT);
				return;
			case 13:
				setEnablePhyTimeDelay(ENABLE_PHY_TIME_DELAY_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// Set means different from the default, not ever assigned: after an explicit
		// setPreDividerValue(0) the feature still reads as unset.
		switch (featureID) {
			case 0:
				// Float comparison: -0.0F equals 0.0F and so reads as unset, while NaN never
				// equals the default and always reads as set.
				return refClk != REF_CLK_EDEFAULT;
			case 1:
				return preDividerValue != PRE_DIVIDER_VALUE_EDEFAULT;
			case 2:
				// With a null default this reduces to a null check. The equals branch only matters
				// if the default becomes non-null.
				return PLL_OUT_CLOCK_RANGE_EDEFAULT == null ? pllOutClockRange != null : !PLL_OUT_CLOCK_RANGE_EDEFAULT.equals(pllOutClockRange);
			case 3:
				return multipleValueOfUnitClock != MULTIPLE_VALUE_OF_UNIT_CLOCK_EDEFAULT;
			case 4:
				return pixelClockDivider != PIXEL_CLOCK_DIVIDER_EDEFAULT;
			case 5:
				return piiClockDivider != PII_CLOCK_DIVIDER_EDEFAULT;
			case 6:
				return mClk != MCLK_EDEFAULT;
			case 7:
				return mClkDiv != MCLK_DIV_EDEFAULT;
			case 8:
				return fifoDelay != FIFO_DELAY_EDEFAULT;
			case 9:
				return mClkLow != MCLK_LOW_EDEFAULT;
			case 10:
				return mClkHigh != MCLK_HIGH_EDEFAULT;
			case 11:
				return DATA_FORMAT_EDEFAULT == null ? dataFormat != null : !DATA_FORMAT_EDEFAULT.equals(dataFormat);
			case 12:
				return PARALLEL_WIDTH_EDEFAULT == null ? parallelWidth != null : !PARALLEL_WIDTH_EDEFAULT.equals(parallelWidth);
			case 13:
				return enablePhyTimeDelay != ENABLE_PHY_TIME_DELAY_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy prints only the superclass text, without attribute values.
		if (eIsProxy()) return super.toString();

		// Null strings appear as the text null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (refClk: ");
		result.append(refClk);
		result.append(", preDividerValue: ");
		result.append(preDividerValue);
		result.append(", pllOutClockRange: ");
		result.append(pllOutClockRange);
		result.append(", multipleValueOfUnitClock: ");
		result.append(multipleValueOfUnitClock);
		result.append(", pixelClockDivider: ");
		result.append(pixelClockDivider);
		result.append(", piiClockDivider: ");
		result.append(piiClockDivider);
		result.append(", mClk: ");
		result.append(mClk);
		result.append(", mClkDiv: ");
		result.append(mClkDiv);
		result.append(", fifoDelay: ");
		result.append(fifoDelay);
		result.append(", mClkLow: ");
		result.append(mClkLow);
		result.append(", mClkHigh: ");
		result.append(mClkHigh);
		result.append(", dataFormat: ");
		result.append(dataFormat);
		result.append(", parallelWidth: ");
		result.append(parallelWidth);
		result.append(", enablePhyTimeDelay: ");
		result.append(enablePhyTimeDelay);
		result.append(')');
		return result.toString();
	}

} //MIPIInterfaceConfigurationImpl
