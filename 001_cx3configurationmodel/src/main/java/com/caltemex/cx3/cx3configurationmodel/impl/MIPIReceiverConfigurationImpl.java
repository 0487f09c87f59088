/*
 * Holds one MIPI receiver setup: two contained child objects (a CSI-2 input and an interface
 * configuration) plus name, description and structure strings. The typed getters and setters store
 * values in fields and, when listeners are attached, send SET notifications. The generic
 * eGet/eSet/eUnset/eIsSet switches route EMF feature IDs 0 to 4 to those accessors. For the two
 * child references, the setters keep each child's container link in step with the field: they
 * detach the old child, attach the new one, and then fire every queued notification together.
 */
package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;
import com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.notify.NotificationChain;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>MIPI Receiver Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIReceiverConfigurationImpl#getMipiCsi2Input <em>Mipi Csi2 Input</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIReceiverConfigurationImpl#getMipiInterfaceConfiguration <em>Mipi Interface Configuration</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIReceiverConfigurationImpl#getName <em>Name</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIReceiverConfigurationImpl#getDescription <em>Description</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.MIPIReceiverConfigurationImpl#getMipiStructure <em>Mipi Structure</em>}</li>
 * </ul>
 */
public class MIPIReceiverConfigurationImpl extends MinimalEObjectImpl.Container implements MIPIReceiverConfiguration {
	/**
	 * The cached value of the '{@link #getMipiCsi2Input() <em>Mipi Csi2 Input</em>}' containment reference.
	 * @see #getMipiCsi2Input()
	 */
	protected MIPICSI2Input mipiCsi2Input;

	/**
	 * The cached value of the '{@link #getMipiInterfaceConfiguration() <em>Mipi Interface Configuration</em>}' containment reference.
	 * @see #getMipiInterfaceConfiguration()
	 */
	protected MIPIInterfaceConfiguration mipiInterfaceConfiguration;

	/**
	 * The default value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected static final String NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getName() <em>Name</em>}' attribute.
	 * @see #getName()
	 */
	protected String name = NAME_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected static final String DESCRIPTION_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getDescription() <em>Description</em>}' attribute.
	 * @see #getDescription()
	 */
	protected String description = DESCRIPTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getMipiStructure() <em>Mipi Structure</em>}' attribute.
	 * @see #getMipiStructure()
	 */
	protected static final String MIPI_STRUCTURE_EDEFAULT = "";

	/**
	 * The cached value of the '{@link #getMipiStructure() <em>Mipi Structure</em>}' attribute.
	 * @see #getMipiStructure()
	 */
	protected String mipiStructure = MIPI_STRUCTURE_EDEFAULT;

	protected MIPIReceiverConfigurationImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// Feature IDs in this class follow the model's order, from 0 (mipiCsi2Input) to 4
		// (mipiStructure); the switches and notification literals below depend on that numbering.
		return CX3configurationmodelPackage.Literals.MIPI_RECEIVER_CONFIGURATION;
	}

	@Override
	public MIPICSI2Input getMipiCsi2Input() {
		return mipiCsi2Input;
	}

	/**
	 * Only swaps the field and queues a notification; it does not touch the child's container
	 * link. Callers must handle the inverse side themselves and must dispatch the returned chain,
	 * or listeners never hear of the change.
	 */
	public NotificationChain basicSetMipiCsi2Input(MIPICSI2Input newMipiCsi2Input, NotificationChain msgs) {
		MIPICSI2Input oldMipiCsi2Input = mipiCsi2Input;
		mipiCsi2Input = newMipiCsi2Input;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 0, oldMipiCsi2Input, newMipiCsi2Input);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMipiCsi2Input(MIPICSI2Input newMipiCsi2Input) {
		// Passing the child that is already held skips all container bookkeeping. In that case it
		// only emits a SET notification whose old and new values are identical.
		if (newMipiCsi2Input != mipiCsi2Input) {
			NotificationChain msgs = null;
			// The old child is detached first, and the new child is attached before the field
			// changes. In EMF, EOPPOSITE_FEATURE_BASE minus the feature ID (here 0) tells the
			// child which container feature holds it.
			if (mipiCsi2Input != null)
				msgs = ((InternalEObject)mipiCsi2Input).eInverseRemove(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			if (newMipiCsi2Input != null)
				msgs = ((InternalEObject)newMipiCsi2Input).eInverseAdd(this, EOPPOSITE_FEATURE_BASE, null, msgs);
			// All notifications from detach, attach and the field change share one chain.
			// Listeners receive them only in the single dispatch below, after every step is done.
			msgs = basicSetMipiCsi2Input(newMipiCsi2Input, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 0, newMipiCsi2Input, newMipiCsi2Input));
	}

	@Override
	public MIPIInterfaceConfiguration getMipiInterfaceConfiguration() {
		return mipiInterfaceConfiguration;
	}

	/**
	 * Same contract as basicSetMipiCsi2Input, but for feature 1: no inverse bookkeeping, and the
	 * caller dispatches the chain.
	 */
	public NotificationChain basicSetMipiInterfaceConfiguration(MIPIInterfaceConfiguration newMipiInterfaceConfiguration, NotificationChain msgs) {
		MIPIInterfaceConfiguration oldMipiInterfaceConfiguration = mipiInterfaceConfiguration;
		mipiInterfaceConfiguration = newMipiInterfaceConfiguration;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 1, oldMipiInterfaceConfiguration, newMipiInterfaceConfiguration);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setMipiInterfaceConfiguration(MIPIInterfaceConfiguration newMipiInterfaceConfiguration) {
		if (newMipiInterfaceConfiguration != mipiInterfaceConfiguration) {
			NotificationChain msgs = null;
			// EOPPOSITE_FEATURE_BASE - 1 names container feature 1. It must match this feature's
			// ID, because eInverseRemove below switches on the ID recovered from it.
			if (mipiInterfaceConfiguration != null)
				msgs = ((InternalEObject)mipiInterfaceConfiguration).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			if (newMipiInterfaceConfiguration != null)
				msgs = ((InternalEObject)newMipiInterfaceConfiguration).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 1, null, msgs);
			msgs = basicSetMipiInterfaceConfiguration(newMipiInterfaceConfiguration, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, newMipiInterfaceConfiguration, newMipiInterfaceConfiguration));
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public void setName(String newName) {
		String oldName = name;
		name = newName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldName, name));
	}

	@Override
	public String getDescription() {
		return description;
	}

	@Override
	public void setDescription(String newDescription) {
		String oldDescription = description;
		description = newDescription;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldDescription, description));
	}

	@Override
	public String getMipiStructure() {
		return mipiStructure;
	}

	@Override
	public void setMipiStructure(String newMipiStructure) {
		String oldMipiStructure = mipiStructure;
		mipiStructure = newMipiStructure;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldMipiStructure, mipiStructure));
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		// Called when a contained child is taken away from this object. The field is cleared
		// through basicSet only, so the child is not sent back another inverse call. IDs other
		// than 0 and 1 go to the superclass.
		switch (featureID) {
			case 0:
				return basicSetMipiCsi2Input(null, msgs);
			case 1:
				return basicSetMipiInterfaceConfiguration(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		// Both references are returned as stored, so the resolve flag has no effect here. Unknown
		// IDs fall through to the superclass.
		switch (featureID) {
			case 0:
				return getMipiCsi2Input();
			case 1:
				return getMipiInterfaceConfiguration();
			case 2:
				return getName();
			case 3:
				return getDescription();
			case 4:
				return getMipiStructure();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		// Each value is cast to the feature's type, so a value of the wrong type throws
		// ClassCastException. Null passes every cast; for features 0 and 1 it detaches the current
		// child through the setter.
		switch (featureID) {
			case 0:
				setMipiCsi2Input((MIPICSI2Input)newValue);
				return;
			case 1:
				setMipiInterfaceConfiguration((MIPIInterfaceConfiguration)newValue);
				return;
			case 2:
				setName((String)newValue);
				return;
			case 3:
				setDescription((String)newValue);
				return;
			case 4:
				setMipiStructure((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Unsetting a child reference sets it to null, which detaches the old child through the
		// normal setter path. Attributes go back to their default constants.
		switch (featureID) {
			case 0:
				setMipiCsi2Input((MIPICSI2Input)null);
				return;
			case 1:
				setMipiInterfaceConfiguration((MIPIInterfaceConfiguration)null);
				return;
			case 2:
				setName(NAME_EDEFAULT);
				return;
			case 3:
				setDescription(DESCRIPTION_EDEFAULT);
				return;
			case 4:
				setMipiStructure(MIPI_STRUCTURE_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return mipiCsi2Input != null;
			case 1:
				return mipiInterfaceConfiguration != null;
			case 2:
				// Since NAME_EDEFAULT is null, the first branch applies: any non-null name counts
				// as set.
				return NAME_EDEFAULT == null ? name != null : !NAME_EDEFAULT.equals(name);
			case 3:
				return DESCRIPTION_EDEFAULT == null ? description != null : !DESCRIPTION_EDEFAULT.equals(description);
			case 4:
				// Here the default is not null, so the equals branch applies. A mipiStructure set
				// to null therefore counts as set, because null differs from the default.
				return MIPI_STRUCTURE_EDEFAULT == null ? mipiStructure != null : !MIPI_STRUCTURE_EDEFAULT.equals(mipiStructure);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy shows only the superclass text, without its field values.
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		// Only the three string attributes are printed; the two contained children are left out.
		result.append(" (name: ");
		result.append(name);
		result.append(", description: ");
		result.append(description);
		result.append(", mipiStructure: ");
		result.append(mipiStructure);
		result.append(')');
		return result.toString();
	}

} //MIPIReceiverConfigurationImpl
