package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>MIPICSI2 Input</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getCsiClock <em>Csi Clock</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getDataLane <em>Data Lane</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getThsPrepare <em>Ths Prepare</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getThsZero <em>Ths Zero</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getPClk <em>PClk</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getHActive <em>HActive</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getHBlanking <em>HBlanking</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getVActive <em>VActive</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getVBlanking <em>VBlanking</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getDataFormat <em>Data Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getParallelOutputMode <em>Parallel Output Mode</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPICSI2InputImpl#getFrameRate <em>Frame Rate</em>}</li>
 * </ul>
 */
public class MIPICSI2InputImpl extends MinimalEObjectImpl.Container implements MIPICSI2Input {
	/**
	 * The default value of the '{@link #getCsiClock() <em>Csi Clock</em>}' attribute.
	 * @see #getCsiClock()
	 */
	protected static final int CSI_CLOCK_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getCsiClock() <em>Csi Clock</em>}' attribute.
	 * @see #getCsiClock()
	 */
	protected int csiClock = CSI_CLOCK_EDEFAULT;

	/**
	 * The default value of the '{@link #getDataLane() <em>Data Lane</em>}' attribute.
	 * @see #getDataLane()
	 */
	protected static final int DATA_LANE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDataLane() <em>Data Lane</em>}' attribute.
	 * @see #getDataLane()
	 */
	protected int dataLane = DATA_LANE_EDEFAULT;

	/**
	 * The default value of the '{@link #getThsPrepare() <em>Ths Prepare</em>}' attribute.
	 * @see #getThsPrepare()
	 */
	protected static final float THS_PREPARE_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getThsPrepare() <em>Ths Prepare</em>}' attribute.
	 * @see #getThsPrepare()
	 */
	protected float thsPrepare = THS_PREPARE_EDEFAULT;

	/**
	 * The default value of the '{@link #getThsZero() <em>Ths Zero</em>}' attribute.
	 * @see #getThsZero()
	 */
	protected static final int THS_ZERO_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getThsZero() <em>Ths Zero</em>}' attribute.
	 * @see #getThsZero()
	 */
	protected int thsZero = THS_ZERO_EDEFAULT;

	/**
	 * The default value of the '{@link #getPClk() <em>PClk</em>}' attribute.
	 * @see #getPClk()
	 */
	protected static final float PCLK_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getPClk() <em>PClk</em>}' attribute.
	 * @see #getPClk()
	 */
	protected float pClk = PCLK_EDEFAULT;

	/**
	 * The default value of the '{@link #getHActive() <em>HActive</em>}' attribute.
	 * @see #getHActive()
	 */
	protected static final int HACTIVE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHActive() <em>HActive</em>}' attribute.
	 * @see #getHActive()
	 */
	protected int hActive = HACTIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #getHBlanking() <em>HBlanking</em>}' attribute.
	 * @see #getHBlanking()
	 */
	protected static final int HBLANKING_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHBlanking() <em>HBlanking</em>}' attribute.
	 * @see #getHBlanking()
	 */
	protected int hBlanking = HBLANKING_EDEFAULT;

	/**
	 * The default value of the '{@link #getVActive() <em>VActive</em>}' attribute.
	 * @see #getVActive()
	 */
	protected static final int VACTIVE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVActive() <em>VActive</em>}' attribute.
	 * @see #getVActive()
	 */
	protected int vActive = VACTIVE_EDEFAULT;

	/**
	 * The default value of the '{@link #getVBlanking() <em>VBlanking</em>}' attribute.
	 * @see #getVBlanking()
	 */
	protected static final int VBLANKING_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVBlanking() <em>VBlanking</em>}' attribute.
	 * @see #getVBlanking()
	 */
	protected int vBlanking = VBLANKING_EDEFAULT;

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
	 * The default value of the '{@link #getParallelOutputMode() <em>Parallel Output Mode</em>}' attribute.
	 * @see #getParallelOutputMode()
	 */
	protected static final String PARALLEL_OUTPUT_MODE_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getParallelOutputMode() <em>Parallel Output Mode</em>}' attribute.
	 * @see #getParallelOutputMode()
	 */
	protected String parallelOutputMode = PARALLEL_OUTPUT_MODE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFrameRate() <em>Frame Rate</em>}' attribute.
	 * @see #getFrameRate()
	 */
	protected static final float FRAME_RATE_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getFrameRate() <em>Frame Rate</em>}' attribute.
	 * @see #getFrameRate()
	 */
	protected float frameRate = FRAME_RATE_EDEFAULT;

	/**
	 * Protected, like the other model classes. All fields start at their EDEFAULT, so a new
	 * instance reports nothing as set.
	 */
	protected MIPICSI2InputImpl() {
		super();
	}

	/**
	 * The EClass returned here defines feature IDs 0 to 11 used below. The IDs belong to this
	 * class alone: hActive is 5 here but 3 in FrameResolutionConfigurationImpl, so the two classes
	 * cannot share switch tables.
	 */
	@Override
	protected EClass eStaticClass() {
		return CX3configurationmodelPackage.Literals.MIPICSI2_INPUT;
	}

	@Override
	public int getCsiClock() {
		return csiClock;
	}

	@Override
	public void setCsiClock(int newCsiClock) {
		// The old value is kept so the notification can carry both values. A SET is sent whenever
		// listeners need one, even when the value is unchanged.
		int oldCsiClock = csiClock;
		csiClock = newCsiClock;
		// Feature ID 0 must match case 0 in the four reflective methods. The same applies to IDs 1
		// to 11 in the setters that follow.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldCsiClock, csiClock));
	}

	@Override
	public int getDataLane() {
		return dataLane;
	}

	@Override
	public void setDataLane(int newDataLane) {
		int oldDataLane = dataLane;
		dataLane = newDataLane;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDataLane, dataLane));
	}

	@Override
	public float getThsPrepare() {
		return thsPrepare;
	}

	@Override
	public void setThsPrepare(float newThsPrepare) {
		float oldThsPrepare = thsPrepare;
		thsPrepare = newThsPrepare;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldThsPrepare, thsPrepare));
	}

	@Override
	public int getThsZero() {
		return thsZero;
	}

	@Override
	public void setThsZero(int newThsZero) {
		int oldThsZero = thsZero;
		thsZero = newThsZero;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldThsZero, thsZero));
	}

	@Override
	public float getPClk() {
		return pClk;
	}

	@Override
	public void setPClk(float newPClk) {
		float oldPClk = pClk;
		pClk = newPClk;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldPClk, pClk));
	}

	@Override
	public int getHActive() {
		return hActive;
	}

	@Override
	public void setHActive(int newHActive) {
		int oldHActive = hActive;
		hActive = newHActive;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldHActive, hActive));
	}

	@Override
	public int getHBlanking() {
		return hBlanking;
	}

	@Override
	public void setHBlanking(int newHBlanking) {
		int oldHBlanking = hBlanking;
		hBlanking = newHBlanking;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldHBlanking, hBlanking));
	}

	@Override
	public int getVActive() {
		return vActive;
	}

	@Override
	public void setVActive(int newVActive) {
		int oldVActive = vActive;
		vActive = newVActive;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldVActive, vActive));
	}

	@Override
	public int getVBlanking() {
		return vBlanking;
	}

	@Override
	public void setVBlanking(int newVBlanking) {
		int oldVBlanking = vBlanking;
		vBlanking = newVBlanking;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 8, oldVBlanking, vBlanking));
	}

	@Override
	public String getDataFormat() {
		return dataFormat;
	}

	@Override
	public void setDataFormat(String newDataFormat) {
		String oldDataFormat = dataFormat;
		dataFormat = newDataFormat;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldDataFormat, dataFormat));
	}

	@Override
	public String getParallelOutputMode() {
		return parallelOutputMode;
	}

	@Override
	public void setParallelOutputMode(String newParallelOutputMode) {
		String oldParallelOutputMode = parallelOutputMode;
		parallelOutputMode = newParallelOutputMode;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 10, oldParallelOutputMode, parallelOutputMode));
	}

	@Override
	public float getFrameRate() {
		return frameRate;
	}

	@Override
	public void setFrameRate(float newFrameRate) {
		float oldFrameRate = frameRate;
		frameRate = newFrameRate;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 11, oldFrameRate, frameRate));
	}

	/**
	 * No feature of this class is a reference, so the resolve and coreType flags are not used.
	 * Unknown IDs fall through to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getCsiClock();
			case 1:
				return getDataLane();
			case 2:
				return getThsPrepare();
			case 3:
				return getThsZero();
			case 4:
				return getPClk();
			case 5:
				return getHActive();
			case 6:
				return getHBlanking();
			case 7:
				return getVActive();
			case 8:
				return getVBlanking();
			case 9:
				return getDataFormat();
			case 10:
				return getParallelOutputMode();
			case 11:
				return getFrameRate();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// thsPrepare, pClk and frameRate need a Float, while the clock, lane, timing and size
		// features need an Integer. Mixing them up throws ClassCastException, and a null for any
		// numeric feature throws NullPointerException on unboxing. Only dataFormat and
		// parallelOutputMode accept null.
		switch (featureID) {
			case 0:
				setCsiClock((Integer)newValue);
				return;
			case 1:
				setDataLane((Integer)newValue);
				return;
			case 2:
				setThsPrepare((Float)newValue);
				return;
			case 3:
				setThsZero((Integer)newValue);
				return;
			case 4:
				setPClk((Float)newValue);
				return;
			case 5:
				setHActive((Integer)newValue);
				return;
			case 6:
				setHBlanking((Integer)newValue);
				return;
			case 7:
				setVActive((Integer)newValue);
				return;
			case 8:
				setVBlanking((Integer)newValue);
				return;
			case 9:
				setDataFormat((String)newValue);
				return;
			case 10:
				setParallelOutputMode((String)newValue);
				return;
			case 11:
				setFrameRate((Float)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Defaults are restored through the setters, so each unset sends a SET notification.
		switch (featureID) {
			case 0:
				setCsiClock(CSI_CLOCK_EDEFAULT);
				return;
			case 1:
				setDataLane(DATA_LANE_EDEFAULT);
				return;
			case 2:
				setThsPrepare(THS_PREPARE_EDEFAULT);
				return;
			case 3:
				setThsZero(THS_ZERO_EDEFAULT);
				return;
			case 4:
				setPClk(PCLK_EDEFAULT);
				return;
			case 5:
				setHActive(HACTIVE_EDEFAULT);
				return;
			case 6:
				setHBlanking(HBLANKING_EDEFAULT);
				return;
			case 7:
				setVActive(VACTIVE_EDEFAULT);
				return;
			case 8:
				setVBlanking(VBLANKING_EDEFAULT);
				return;
			case 9:
				setDataFormat(DATA_FORMAT_EDEFAULT);
				return;
			case 10:
				setParallelOutputMode(PARALLEL_OUTPUT_MODE_EDEFAULT);
				return;
			case 11:
				setFrameRate(FRAME_RATE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature is reported as set only when it differs from its default. A csiClock or
		// dataLane explicitly set to 0 therefore reads as unset.
		switch (featureID) {
			case 0:
				return csiClock != CSI_CLOCK_EDEFAULT;
			case 1:
				return dataLane != DATA_LANE_EDEFAULT;
			case 2:
				// This is a float comparison: -0.0F reads as unset, and NaN always reads as set.
				return thsPrepare != THS_PREPARE_EDEFAULT;
			case 3:
				return thsZero != THS_ZERO_EDEFAULT;
			case 4:
				return pClk != PCLK_EDEFAULT;
			case 5:
				return hActive != HACTIVE_EDEFAULT;
			case 6:
				return hBlanking != HBLANKING_EDEFAULT;
			case 7:
				return vActive != VACTIVE_EDEFAULT;
			case 8:
				return vBlanking != VBLANKING_EDEFAULT;
			case 9:
				// With a null default, any non-null format counts as set, including an empty
				// string.
				return DATA_FORMAT_EDEFAULT == null ? dataFormat != null : !DATA_FORMAT_EDEFAULT.equals(dataFormat);
			case 10:
				return PARALLEL_OUTPUT_MODE_EDEFAULT == null ? parallelOutputMode != null : !PARALLEL_OUTPUT_MODE_EDEFAULT.equals(parallelOutputMode);
			case 11:
				return frameRate != FRAME_RATE_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy carries only default values, so only the base description is printed.
		if (eIsProxy()) return super.toString();

		// The attributes are appended in feature ID order, 0 to 11.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (csiClock: ");
		result.append(csiClock);
		result.append(", dataLane: ");
		result.append(dataLane);
		result.append(", thsPrepare: ");
		result.append(thsPrepare);
		result.append(", thsZero: ");
		result.append(thsZero);
		result.append(", pClk: ");
		result.append(pClk);
		result.append(", hActive: ");
		result.append(hActive);
		result.append(", hBlanking: ");
		result.append(hBlanking);
		result.append(", vActive: ");
		result.append(vActive);
		result.append(", vBlanking: ");
		result.append(vBlanking);
		result.append(", dataFormat: ");
		result.append(dataFormat);
		result.append(", parallelOutputMode: ");
		result.append(parallelOutputMode);
		result.append(", frameRate: ");
		result.append(frameRate);
		result.append(')');
		return result.toString();
	}

} //MIPICSI2InputImpl
