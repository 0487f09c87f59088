/*
 * Models a header descriptor as an EMF object that owns an ordered containment list of
 * UVCFormatDescriptor children, alongside three scalar attributes. The child list is created on
 * first access. Adding a descriptor to it makes this object its container, so EMF calls
 * eInverseRemove here when a child is moved elsewhere. The scalar setters notify only when
 * listeners are attached. The reflective eGet, eSet, eUnset and eIsSet methods route feature IDs
 * from CX3configurationmodelPackage to the same accessors and list.
 */
package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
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
 * An implementation of the model object '<em><b>VSI Header Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VSIHeaderDescriptorImpl#getUvcformatdescriptors <em>Uvcformatdescriptors</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VSIHeaderDescriptorImpl#getTotalSize <em>Total Size</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VSIHeaderDescriptorImpl#isStillImageSupport <em>Still Image Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VSIHeaderDescriptorImpl#getGpifBusWidth <em>Gpif Bus Width</em>}</li>
 * </ul>
 */
public class VSIHeaderDescriptorImpl extends MinimalEObjectImpl.Container implements VSIHeaderDescriptor
{
	/**
	 * The cached value of the '{@link #getUvcformatdescriptors() <em>Uvcformatdescriptors</em>}' containment reference list.
	 * @see #getUvcformatdescriptors()
	 */
	protected EList<UVCFormatDescriptor> uvcformatdescriptors;

	/**
	 * The default value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
	 * @see #getTotalSize()
	 */
	protected static final int TOTAL_SIZE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getTotalSize() <em>Total Size</em>}' attribute.
	 * @see #getTotalSize()
	 */
	protected int totalSize = TOTAL_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #isStillImageSupport() <em>Still Image Support</em>}' attribute.
	 * @see #isStillImageSupport()
	 */
	protected static final boolean STILL_IMAGE_SUPPORT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isStillImageSupport() <em>Still Image Support</em>}' attribute.
	 * @see #isStillImageSupport()
	 */
	protected boolean stillImageSupport = STILL_IMAGE_SUPPORT_EDEFAULT;

	/**
	 * The default value of the '{@link #getGpifBusWidth() <em>Gpif Bus Width</em>}' attribute.
	 * @see #getGpifBusWidth()
	 */
	protected static final int GPIF_BUS_WIDTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getGpifBusWidth() <em>Gpif Bus Width</em>}' attribute.
	 * @see #getGpifBusWidth()
	 */
	protected int gpifBusWidth = GPIF_BUS_WIDTH_EDEFAULT;

	/**
	 * The child list stays null until first requested, and the three attributes start at their
	 * EDEFAULT values.
	 */
	protected VSIHeaderDescriptorImpl()
	{
		super();
	}

	/**
	 * Tells EMF which EClass describes this object, and so which feature IDs the reflective
	 * methods here must answer.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return CX3configurationmodelPackage.Literals.VSI_HEADER_DESCRIPTOR;
	}

	/**
	 * Creates the containment list on the first call and caches it, so every later caller shares
	 * one list. To check for children without allocating, test the field, as eIsSet does.
	 */
	@Override
	public EList<UVCFormatDescriptor> getUvcformatdescriptors()
	{
		if (uvcformatdescriptors == null)
		{
			// The list checks added elements against UVCFormatDescriptor.class and records this
			// object and the feature ID. Each added descriptor therefore gets this header as its
			// container and leaves any previous container.
			uvcformatdescriptors = new EObjectContainmentEList<UVCFormatDescriptor>(UVCFormatDescriptor.class, this, CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS);
		}
		return uvcformatdescriptors;
	}

	@Override
	public int getTotalSize()
	{
		return totalSize;
	}

	/**
	 * Total size is stored exactly as given. Nothing here recomputes it from the child
	 * descriptors, so it can disagree with the list after children are added or removed.
	 */
	@Override
	public void setTotalSize(int newTotalSize)
	{
		int oldTotalSize = totalSize;
		totalSize = newTotalSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__TOTAL_SIZE, oldTotalSize, totalSize));
	}

	@Override
	public boolean isStillImageSupport()
	{
		return stillImageSupport;
	}

	@Override
	public void setStillImageSupport(boolean newStillImageSupport)
	{
		boolean oldStillImageSupport = stillImageSupport;
		stillImageSupport = newStillImageSupport;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__STILL_IMAGE_SUPPORT, oldStillImageSupport, stillImageSupport));
	}

	@Override
	public int getGpifBusWidth()
	{
		return gpifBusWidth;
	}

	/**
	 * Accepts any int, with no check against particular widths. A value of 0 equals the default
	 * and reads back as unset.
	 */
	@Override
	public void setGpifBusWidth(int newGpifBusWidth)
	{
		int oldGpifBusWidth = gpifBusWidth;
		gpifBusWidth = newGpifBusWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__GPIF_BUS_WIDTH, oldGpifBusWidth, gpifBusWidth));
	}

	/**
	 * EMF calls this when a contained descriptor is moved to another container. basicRemove takes
	 * the descriptor out of the list without starting another round of inverse updates, and the
	 * returned chain carries the pending notifications.
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS:
				return ((InternalEList<?>)getUvcformatdescriptors()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS:
				return getUvcformatdescriptors();
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__TOTAL_SIZE:
				return getTotalSize();
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__STILL_IMAGE_SUPPORT:
				return isStillImageSupport();
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__GPIF_BUS_WIDTH:
				return getGpifBusWidth();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * For the list feature, newValue must be a Collection of UVCFormatDescriptor; the unchecked
	 * cast does not verify the element type.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS:
				// Replacing the list is done by clearing and then adding. Children are detached
				// first, so listeners see the removals before the additions.
				getUvcformatdescriptors().clear();
				getUvcformatdescriptors().addAll((Collection<? extends UVCFormatDescriptor>)newValue);
				return;
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__TOTAL_SIZE:
				setTotalSize((Integer)newValue);
				return;
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__STILL_IMAGE_SUPPORT:
				setStillImageSupport((Boolean)newValue);
				return;
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__GPIF_BUS_WIDTH:
				setGpifBusWidth((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS:
				// Clearing detaches every child but keeps the list object, so eIsSet then reports
				// false through isEmpty.
				getUvcformatdescriptors().clear();
				return;
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__TOTAL_SIZE:
				setTotalSize(TOTAL_SIZE_EDEFAULT);
				return;
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__STILL_IMAGE_SUPPORT:
				setStillImageSupport(STILL_IMAGE_SUPPORT_EDEFAULT);
				return;
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__GPIF_BUS_WIDTH:
				setGpifBusWidth(GPIF_BUS_WIDTH_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__UVCFORMATDESCRIPTORS:
				// An empty list counts as unset whether or not it has been created, for example
				// right after getUvcformatdescriptors() with no adds.
				return uvcformatdescriptors != null && !uvcformatdescriptors.isEmpty();
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__TOTAL_SIZE:
				return totalSize != TOTAL_SIZE_EDEFAULT;
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__STILL_IMAGE_SUPPORT:
				return stillImageSupport != STILL_IMAGE_SUPPORT_EDEFAULT;
			case CX3configurationmodelPackage.VSI_HEADER_DESCRIPTOR__GPIF_BUS_WIDTH:
				return gpifBusWidth != GPIF_BUS_WIDTH_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Only the three scalars are printed, never the children, for example " (totalSize: 0,
	 * stillImageSupport: false, gpifBusWidth: 0)" after the superclass text.
	 */
	@Override
	public String toString()
	{
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (totalSize: ");
		result.append(totalSize);
		result.append(", stillImageSupport: ");
		result.append(stillImageSupport);
		result.append(", gpifBusWidth: ");
		result.append(gpifBusWidth);
		result.append(')');
		return result.toString();
	}

}
