/*
 * Stores an EMF model object with one contained sensor configuration, a contained list of MIPI
 * receiver configurations, one contained video stream input header descriptor and two boolean
 * flags. The typed getters and setters and the reflective eGet, eSet, eUnset and eIsSet share the
 * same fields: the reflective methods switch on the numeric feature ID and route to those
 * accessors. The reference setters detach the old child and attach the new one before storing it,
 * and all resulting notifications are collected into one chain that is dispatched at the end.
 * eInverseRemove lets a child that leaves this container clear the matching field without calling
 * back into the child.
 */
package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;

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
 * An implementation of the model object '<em><b>CX3 Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 *   <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.CX3ConfigurationImpl#getSensorConfiguration <em>Sensor Configuration</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.CX3ConfigurationImpl#getMipiReceiverConfigurations <em>Mipi Receiver Configurations</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.CX3ConfigurationImpl#getVideoStreamInputDescriptor <em>Video Stream Input Descriptor</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.CX3ConfigurationImpl#isUseSensorConfiguration <em>Use Sensor Configuration</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.CX3ConfigurationImpl#isIsPredefinedConfiguration <em>Is Predefined Configuration</em>}</li>
 * </ul>
 * Feature IDs: 0 sensor configuration, 1 MIPI receiver configurations,
 * 2 video stream input descriptor, 3 use sensor configuration, 4 is predefined configuration.
 */
public class CX3ConfigurationImpl extends MinimalEObjectImpl.Container implements CX3Configuration {
	/**
	 * The cached value of the '{@link #getSensorConfiguration() <em>Sensor Configuration</em>}' containment reference.
	 * @see #getSensorConfiguration()
	 */
	protected SensorConfiguration sensorConfiguration;

	/**
	 * The cached value of the '{@link #getMipiReceiverConfigurations() <em>Mipi Receiver Configurations</em>}' containment reference list.
	 * @see #getMipiReceiverConfigurations()
	 */
	protected EList<MIPIReceiverConfiguration> mipiReceiverConfigurations;

	/**
	 * The cached value of the '{@link #getVideoStreamInputDescriptor() <em>Video Stream Input Descriptor</em>}' containment reference.
	 * @see #getVideoStreamInputDescriptor()
	 */
	protected VSIHeaderDescriptor videoStreamInputDescriptor;

	/**
	 * The default value of the '{@link #isUseSensorConfiguration() <em>Use Sensor Configuration</em>}' attribute.
	 * @see #isUseSensorConfiguration()
	 */
	protected static final boolean USE_SENSOR_CONFIGURATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isUseSensorConfiguration() <em>Use Sensor Configuration</em>}' attribute.
	 * @see #isUseSensorConfiguration()
	 */
	protected boolean useSensorConfiguration = USE_SENSOR_CONFIGURATION_EDEFAULT;

	/**
	 * The default value of the '{@link #isIsPredefinedConfiguration() <em>Is Predefined Configuration</em>}' attribute.
	 * @see #isIsPredefinedConfiguration()
	 */
	protected static final boolean IS_PREDEFINED_CONFIGURATION_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isIsPredefinedConfiguration() <em>Is Predefined Configuration</em>}' attribute.
	 * @see #isIsPredefinedConfiguration()
	 */
	protected boolean isPredefinedConfiguration = IS_PREDEFINED_CONFIGURATION_EDEFAULT;

	/**
	 * Instances are made through the model factory's createCX3Configuration. Every reference field
	 * starts as null and both flags start as false.
	 */
	protected CX3ConfigurationImpl() {
		super();
	}

	/**
	 * Supplies the EClass whose feature IDs 0 to 4 are used by the reflective switches below.
	 */
	@Override
	protected EClass eStaticClass() {
		return CX3configurationmodelPackage.Literals.CX3_CONFIGURATION;
	}

	public SensorConfiguration getSensorConfiguration() {
		return sensorConfiguration;
	}

	/**
	 * Stores the new child without touching either child's container link. When listeners are
	 * attached, it appends a SET notification for feature 0 to msgs, creating the chain if msgs is
	 * null. Callers must handle containment themselves: setSensorConfiguration does this before
	 * calling it, and eInverseRemove calls it with null after the child has already left.
	 */
	public NotificationChain basicSetSensorConfiguration(SensorConfiguration newSensorConfiguration, NotificationChain msgs) {
		SensorConfiguration oldSensorConfiguration = sensorConfiguration;
		sensorConfiguration = newSensorConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldSensorConfiguration, newSensorConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * To replace child A with B, the setter sends A eInverseRemove, then sends B eInverseAdd, both
	 * with the negative ID that EMF uses for a containment with no declared opposite, and then
	 * stores B. Setting the same object again changes nothing but still emits a SET whose old and
	 * new values are the same object.
	 */
	public void setSensorConfiguration(SensorConfiguration newSensorConfiguration) {
		if (newSensorConfiguration != sensorConfiguration) {
			NotificationChain msgs = null;
			if (sensorConfiguration != null)
				msgs = ((InternalEObject)sensorConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			if (newSensorConfiguration != null)
				msgs = ((InternalEObject)newSensorConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 0, null, msgs);
			msgs = basicSetSensorConfiguration(newSensorConfiguration, msgs);
			// Dispatching after basicSet means listeners see the final field value. msgs stays
			// null when no notification was required.
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newSensorConfiguration, newSensorConfiguration));
	}

	/**
	 * Created lazily on first access, so a fresh object holds null here, which eIsSet checks for.
	 * The list is bound to this object with feature ID 1, so adding an element makes this object
	 * its container.
	 */
	public EList<MIPIReceiverConfiguration> getMipiReceiverConfigurations() {
		if (mipiReceiverConfigurations == null) {
			mipiReceiverConfigurations = new EObjectContainmentEList<MIPIReceiverConfiguration>(MIPIReceiverConfiguration.class, this, 1);
		}
		return mipiReceiverConfigurations;
	}

	public VSIHeaderDescriptor getVideoStreamInputDescriptor() {
		return videoStreamInputDescriptor;
	}

	/**
	 * Same contract as basicSetSensorConfiguration, but for feature 2.
	 */
	public NotificationChain basicSetVideoStreamInputDescriptor(VSIHeaderDescriptor newVideoStreamInputDescriptor, NotificationChain msgs) {
		VSIHeaderDescriptor oldVideoStreamInputDescriptor = videoStreamInputDescriptor;
		videoStreamInputDescriptor = newVideoStreamInputDescriptor;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 2, oldVideoStreamInputDescriptor, newVideoStreamInputDescriptor);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	/**
	 * Uses the same detach, attach, store and dispatch order as setSensorConfiguration, with
	 * feature 2. Repeating the current value only emits a SET whose old and new values are equal.
	 */
	public void setVideoStreamInputDescriptor(VSIHeaderDescriptor newVideoStreamInputDescriptor) {
		if (newVideoStreamInputDescriptor != videoStreamInputDescriptor) {
			NotificationChain msgs = null;
			if (videoStreamInputDescriptor != null)
				msgs = ((InternalEObject)videoStreamInputDescriptor).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			if (newVideoStreamInputDescriptor != null)
				msgs = ((InternalEObject)newVideoStreamInputDescriptor).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 2, null, msgs);
			msgs = basicSetVideoStreamInputDescriptor(newVideoStreamInputDescriptor, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, newVideoStreamInputDescriptor, newVideoStreamInputDescriptor));
	}

	public boolean isUseSensorConfiguration() {
		return useSensorConfiguration;
	}

	/**
	 * Unlike the reference setters, there is no equality check. Setting false when the flag is
	 * already false still notifies with old false and new false. A change from false to true
	 * notifies with old false and new true.
	 */
	public void setUseSensorConfiguration(boolean newUseSensorConfiguration) {
		boolean oldUseSensorConfiguration = useSensorConfiguration;
		useSensorConfiguration = newUseSensorConfiguration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldUseSensorConfiguration, useSensorConfiguration));
	}

	public boolean isIsPredefinedConfiguration() {
		return isPredefinedConfiguration;
	}

	/**
	 * Same pattern as setUseSensorConfiguration, for feature 4.
	 */
	public void setIsPredefinedConfiguration(boolean newIsPredefinedConfiguration) {
		boolean oldIsPredefinedConfiguration = isPredefinedConfiguration;
		isPredefinedConfiguration = newIsPredefinedConfiguration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldIsPredefinedConfiguration, isPredefinedConfiguration));
	}

	/**
	 * Called when a contained child is detached from this object, for example when it is moved
	 * into another container. It clears only this side, through basicSet or basicRemove, because
	 * the public setter would call back into the child. IDs other than 0 to 2 go to the
	 * superclass.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return basicSetSensorConfiguration(null, msgs);
			case 1:
				return ((InternalEList<?>)getMipiReceiverConfigurations()).basicRemove(otherEnd, msgs);
			case 2:
				return basicSetVideoStreamInputDescriptor(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * Booleans are returned boxed. Case 1 creates the list if it is absent, so reading it never
	 * yields null. These cases ignore resolve and coreType.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getSensorConfiguration();
			case 1:
				return getMipiReceiverConfigurations();
			case 2:
				return getVideoStreamInputDescriptor();
			case 3:
				return isUseSensorConfiguration();
			case 4:
				return isIsPredefinedConfiguration();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setSensorConfiguration((SensorConfiguration)newValue);
				return;
			// Replaces the whole list: it clears the current elements, then adds every element of
			// newValue in iteration order. newValue must be a Collection of MIPI receiver
			// configurations.
			case 1:
				getMipiReceiverConfigurations().clear();
				getMipiReceiverConfigurations().addAll((Collection<? extends MIPIReceiverConfiguration>)newValue);
				return;
			case 2:
				setVideoStreamInputDescriptor((VSIHeaderDescriptor)newValue);
				return;
			// Unboxing means newValue must be a non-null Boolean; otherwise a NullPointerException
			// is thrown. The same holds for case 4.
			case 3:
				setUseSensorConfiguration((Boolean)newValue);
				return;
			case 4:
				setIsPredefinedConfiguration((Boolean)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Resets each feature to its default. References are set to null through the full setters so
	 * that containment links are undone, the list is emptied, and both flags are set to false.
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setSensorConfiguration((SensorConfiguration)null);
				return;
			case 1:
				getMipiReceiverConfigurations().clear();
				return;
			case 2:
				setVideoStreamInputDescriptor((VSIHeaderDescriptor)null);
				return;
			case 3:
				setUseSensorConfiguration(USE_SENSOR_CONFIGURATION_EDEFAULT);
				return;
			case 4:
				setIsPredefinedConfiguration(IS_PREDEFINED_CONFIGURATION_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * Reports whether a feature differs from its default. A list that has been allocated but is
	 * empty counts as unset. A flag counts as set only when it is true, because both defaults are
	 * false.
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return sensorConfiguration != null;
			case 1:
				return mipiReceiverConfigurations != null && !mipiReceiverConfigurations.isEmpty();
			case 2:
				return videoStreamInputDescriptor != null;
			case 3:
				return useSensorConfiguration != USE_SENSOR_CONFIGURATION_EDEFAULT;
			case 4:
				return isPredefinedConfiguration != IS_PREDEFINED_CONFIGURATION_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * A proxy prints only the superclass text. Otherwise the two flags are appended; with both
	 * false, the output is the superclass text followed by (useSensorConfiguration: false,
	 * isPredefinedConfiguration: false). Contained children are not printed.
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (useSensorConfiguration: ");
		result.append(useSensorConfiguration);
		result.append(", isPredefinedConfiguration: ");
		result.append(isPredefinedConfiguration);
		result.append(')');
		return result.toString();
	}

} //CX3ConfigurationImpl
