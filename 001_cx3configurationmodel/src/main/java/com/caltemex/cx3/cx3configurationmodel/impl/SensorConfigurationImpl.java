package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectContainmentEList;
import org.eclipse.emf.ecore.util.InternalEList;

/**
 * An implementation of the model object '<em><b>Sensor Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.SensorConfigurationImpl#getVideoFormatConfigurations <em>Video Format Configurations</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.SensorConfigurationImpl#getThsPrepare <em>Ths Prepare</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.SensorConfigurationImpl#getThsZero <em>Ths Zero</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.SensorConfigurationImpl#getSensor <em>Sensor</em>}</li>
 * </ul>
 */
public class SensorConfigurationImpl extends MinimalEObjectImpl.Container implements SensorConfiguration {
	/**
	 * The cached value of the '{@link #getVideoFormatConfigurations() <em>Video Format Configurations</em>}' containment reference list.
	 * @see #getVideoFormatConfigurations()
	 */
	protected EList<VideoFormatConfiguration> videoFormatConfigurations;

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
	protected static final float THS_ZERO_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getThsZero() <em>Ths Zero</em>}' attribute.
	 * @see #getThsZero()
	 */
	protected float thsZero = THS_ZERO_EDEFAULT;

	/**
	 * The default value of the '{@link #getSensor() <em>Sensor</em>}' attribute.
	 * @see #getSensor()
	 */
	protected static final String SENSOR_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getSensor() <em>Sensor</em>}' attribute.
	 * @see #getSensor()
	 */
	protected String sensor = SENSOR_EDEFAULT;

	protected SensorConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CX3configurationmodelPackage.Literals.SENSOR_CONFIGURATION;
	}

	@Override
	public EList<VideoFormatConfiguration> getVideoFormatConfigurations() {
		if (videoFormatConfigurations == null) {
			videoFormatConfigurations = new EObjectContainmentEList<VideoFormatConfiguration>(VideoFormatConfiguration.class, this, 0);
		}
		return videoFormatConfigurations;
	}

	@Override
	public float getThsPrepare() {
		return thsPrepare;
	}

	@Override
	public void setThsPrepare(float newThsPrepare) {
		float oldThsPrepare = thsPrepare;
		thsPrepare = newThsPrepare;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldThsPrepare, thsPrepare));
	}

	@Override
	public float getThsZero() {
		return thsZero;
	}

	@Override
	public void setThsZero(float newThsZero) {
		float oldThsZero = thsZero;
		thsZero = newThsZero;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldThsZero, thsZero));
	}

	@Override
	public String getSensor() {
		return sensor;
	}

	@Override
	public void setSensor(String newSensor) {
		String oldSensor = sensor;
		sensor = newSensor;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldSensor, sensor));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getVideoFormatConfigurations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getVideoFormatConfigurations();
			case 1:
				return getThsPrepare();
			case 2:
				return getThsZero();
			case 3:
				return getSensor();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getVideoFormatConfigurations().clear();
				getVideoFormatConfigurations().addAll((Collection<? extends VideoFormatConfiguration>)newValue);
				return;
			case 1:
				setThsPrepare((Float)newValue);
				return;
			case 2:
				setThsZero((Float)newValue);
				return;
			case 3:
				setSensor((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getVideoFormatConfigurations().clear();
				return;
			case 1:
				setThsPrepare(THS_PREPARE_EDEFAULT);
				return;
			case 2:
				setThsZero(THS_ZERO_EDEFAULT);
				return;
			case 3:
				setSensor(SENSOR_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return videoFormatConfigurations != null && !videoFormatConfigurations.isEmpty();
			case 1:
				return thsPrepare != THS_PREPARE_EDEFAULT;
			case 2:
				return thsZero != THS_ZERO_EDEFAULT;
			case 3:
				return SENSOR_EDEFAULT == null ? sensor != null : !SENSOR_EDEFAULT.equals(sensor);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (thsPrepare: ");
		result.append(thsPrepare);
		result.append(", thsZero: ");
		result.append(thsZero);
		result.append(", sensor: ");
		result.append(sensor);
		result.append(')');
		return result.toString();
	}

} //SensorConfigurationImpl
