/*
 * Holds one still-image descriptor in the EMF model: two int values and a list of references to
 * FrameResolutionConfiguration objects. Each setter stores the new value and, when listeners are
 * attached, sends a SET notification whose feature ID (0 or 1) matches the reflective cases. The
 * list is created on first access under feature ID 2. eGet, eSet, eUnset and eIsSet dispatch on
 * the same IDs 0 to 2 and hand any other ID to the superclass, so the IDs in the setters, in the
 * list and in the switches must stay in step.
 */
package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;

import java.util.Collection;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;
import org.eclipse.emf.ecore.util.EObjectResolvingEList;

/**
 * An implementation of the model object '<em><b>Still Image Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.StillImageDescriptorImpl#getNoFrameResolutions <em>No Frame Resolutions</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.StillImageDescriptorImpl#getDescriptorLength <em>Descriptor Length</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.StillImageDescriptorImpl#getStillFrameResolutions <em>Still Frame Resolutions</em>}</li>
 * </ul>
 */
public class StillImageDescriptorImpl extends MinimalEObjectImpl.Container implements StillImageDescriptor {
	/**
	 * The default value of the '{@link #getNoFrameResolutions() <em>No Frame Resolutions</em>}' attribute.
	 * @see #getNoFrameResolutions()
	 */
	protected static final int NO_FRAME_RESOLUTIONS_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNoFrameResolutions() <em>No Frame Resolutions</em>}' attribute.
	 * @see #getNoFrameResolutions()
	 */
	protected int noFrameResolutions = NO_FRAME_RESOLUTIONS_EDEFAULT;

	/**
	 * The default value of the '{@link #getDescriptorLength() <em>Descriptor Length</em>}' attribute.
	 * @see #getDescriptorLength()
	 */
	protected static final int DESCRIPTOR_LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getDescriptorLength() <em>Descriptor Length</em>}' attribute.
	 * @see #getDescriptorLength()
	 */
	protected int descriptorLength = DESCRIPTOR_LENGTH_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStillFrameResolutions() <em>Still Frame Resolutions</em>}' reference list.
	 * @see #getStillFrameResolutions()
	 */
	protected EList<FrameResolutionConfiguration> stillFrameResolutions;

	/**
	 * Protected, so only subclasses and code in this package can construct it directly; every
	 * field starts at its default.
	 */
	protected StillImageDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		// The EMF runtime uses this metadata class for reflective access when no other class is
		// set on the object.
		return CX3configurationmodelPackage.Literals.STILL_IMAGE_DESCRIPTOR;
	}

	@Override
	public int getNoFrameResolutions() {
		return noFrameResolutions;
	}

	@Override
	public void setNoFrameResolutions(int newNoFrameResolutions) {
		// The old value is captured first so the notification can carry both values. There is no
		// equality check, so setting 5 over 5 still sends a SET notification from 5 to 5.
		int oldNoFrameResolutions = noFrameResolutions;
		noFrameResolutions = newNoFrameResolutions;
		// The notification is built only when adapters are listening; ID 0 must match case 0 in
		// the reflective switches.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldNoFrameResolutions, noFrameResolutions));
	}

	@Override
	public int getDescriptorLength() {
		return descriptorLength;
	}

	@Override
	public void setDescriptorLength(int newDescriptorLength) {
		int oldDescriptorLength = descriptorLength;
		descriptorLength = newDescriptorLength;
		// Uses feature ID 1, which matches case 1 below.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldDescriptorLength, descriptorLength));
	}

	@Override
	public EList<FrameResolutionConfiguration> getStillFrameResolutions() {
		// The list is created lazily, so an object whose list is never read carries no list
		// instance.
		if (stillFrameResolutions == null) {
			// A non-containment list that resolves proxies on access. Feature ID 2 is the feature
			// its change notifications report.
			stillFrameResolutions = new EObjectResolvingEList<FrameResolutionConfiguration>(FrameResolutionConfiguration.class, this, 2);
		}
		return stillFrameResolutions;
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getNoFrameResolutions();
			case 1:
				return getDescriptorLength();
			case 2:
				return getStillFrameResolutions();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				// The cast unboxes, so a null or non-Integer value throws instead of setting the
				// attribute.
				setNoFrameResolutions((Integer)newValue);
				return;
			case 1:
				setDescriptorLength((Integer)newValue);
				return;
			case 2:
				// Replaces the contents: clear, then add every element of newValue, which must be
				// a Collection of FrameResolutionConfiguration.
				getStillFrameResolutions().clear();
				getStillFrameResolutions().addAll((Collection<? extends FrameResolutionConfiguration>)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				setNoFrameResolutions(NO_FRAME_RESOLUTIONS_EDEFAULT);
				return;
			case 1:
				setDescriptorLength(DESCRIPTOR_LENGTH_EDEFAULT);
				return;
			case 2:
				// Unsetting leaves an empty list in place, not null; eIsSet treats both the same.
				getStillFrameResolutions().clear();
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				// An attribute explicitly set to 0 reports as unset, because only inequality with
				// the default counts.
				return noFrameResolutions != NO_FRAME_RESOLUTIONS_EDEFAULT;
			case 1:
				return descriptorLength != DESCRIPTOR_LENGTH_EDEFAULT;
			case 2:
				// Reads the field, not the getter, so the query does not create the list.
				return stillFrameResolutions != null && !stillFrameResolutions.isEmpty();
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy returns only the base text.
		if (eIsProxy()) return super.toString();

		// The reference list is not included in the text; only the two int attributes are.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (noFrameResolutions: ");
		result.append(noFrameResolutions);
		result.append(", descriptorLength: ");
		result.append(descriptorLength);
		result.append(')');
		return result.toString();
	}

} //StillImageDescriptorImpl
