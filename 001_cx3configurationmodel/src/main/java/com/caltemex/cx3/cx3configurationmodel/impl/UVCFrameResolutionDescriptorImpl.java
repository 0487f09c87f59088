/*
 * Holds one frame-resolution entry of the CX3 configuration model as an EMF object: eleven
 * attribute fields plus a single reference to a MIPIReceiverConfiguration. Each typed setter
 * writes its field and then, only when listeners are attached, sends a SET notification carrying
 * the old and new value. The reflective eGet, eSet, eUnset and eIsSet methods dispatch on feature
 * IDs from CX3configurationmodelPackage to those same accessors. As a result, code that works by
 * feature ID sees the same values and notifications as callers of the typed methods. The reference
 * is stored as given and is resolved from a proxy lazily, on a typed read.
 */
package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>UVC Frame Resolution Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getSubtype <em>Subtype</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getFrameIndex <em>Frame Index</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#isStillImageSupport <em>Still Image Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getWidth <em>Width</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getHeight <em>Height</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getMinBitRate <em>Min Bit Rate</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getMaxBitRate <em>Max Bit Rate</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getMaxVideoFrameSize <em>Max Video Frame Size</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getDefaultFrameInterval <em>Default Frame Interval</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getFrameInterval <em>Frame Interval</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getFrameResolutionName <em>Frame Resolution Name</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFrameResolutionDescriptorImpl#getMipiRxConfiguration <em>Mipi Rx Configuration</em>}</li>
 * </ul>
 */
public class UVCFrameResolutionDescriptorImpl extends MinimalEObjectImpl.Container implements UVCFrameResolutionDescriptor
{
	/**
	 * The default value of the '{@link #getSubtype() <em>Subtype</em>}' attribute.
	 * @see #getSubtype()
	 */
	protected static final int SUBTYPE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSubtype() <em>Subtype</em>}' attribute.
	 * @see #getSubtype()
	 */
	protected int subtype = SUBTYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getFrameIndex() <em>Frame Index</em>}' attribute.
	 * @see #getFrameIndex()
	 */
	protected static final int FRAME_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFrameIndex() <em>Frame Index</em>}' attribute.
	 * @see #getFrameIndex()
	 */
	protected int frameIndex = FRAME_INDEX_EDEFAULT;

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
	 * The default value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected static final int WIDTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getWidth() <em>Width</em>}' attribute.
	 * @see #getWidth()
	 */
	protected int width = WIDTH_EDEFAULT;

	/**
	 * The default value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 * @see #getHeight()
	 */
	protected static final int HEIGHT_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getHeight() <em>Height</em>}' attribute.
	 * @see #getHeight()
	 */
	protected int height = HEIGHT_EDEFAULT;

	/**
	 * The default value of the '{@link #getMinBitRate() <em>Min Bit Rate</em>}' attribute.
	 * @see #getMinBitRate()
	 */
	protected static final long MIN_BIT_RATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMinBitRate() <em>Min Bit Rate</em>}' attribute.
	 * @see #getMinBitRate()
	 */
	protected long minBitRate = MIN_BIT_RATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxBitRate() <em>Max Bit Rate</em>}' attribute.
	 * @see #getMaxBitRate()
	 */
	protected static final long MAX_BIT_RATE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaxBitRate() <em>Max Bit Rate</em>}' attribute.
	 * @see #getMaxBitRate()
	 */
	protected long maxBitRate = MAX_BIT_RATE_EDEFAULT;

	/**
	 * The default value of the '{@link #getMaxVideoFrameSize() <em>Max Video Frame Size</em>}' attribute.
	 * @see #getMaxVideoFrameSize()
	 */
	protected static final long MAX_VIDEO_FRAME_SIZE_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getMaxVideoFrameSize() <em>Max Video Frame Size</em>}' attribute.
	 * @see #getMaxVideoFrameSize()
	 */
	protected long maxVideoFrameSize = MAX_VIDEO_FRAME_SIZE_EDEFAULT;

	/**
	 * The default value of the '{@link #getDefaultFrameInterval() <em>Default Frame Interval</em>}' attribute.
	 * @see #getDefaultFrameInterval()
	 */
	protected static final long DEFAULT_FRAME_INTERVAL_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getDefaultFrameInterval() <em>Default Frame Interval</em>}' attribute.
	 * @see #getDefaultFrameInterval()
	 */
	protected long defaultFrameInterval = DEFAULT_FRAME_INTERVAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getFrameInterval() <em>Frame Interval</em>}' attribute.
	 * @see #getFrameInterval()
	 */
	protected static final long FRAME_INTERVAL_EDEFAULT = 0L;

	/**
	 * The cached value of the '{@link #getFrameInterval() <em>Frame Interval</em>}' attribute.
	 * @see #getFrameInterval()
	 */
	protected long frameInterval = FRAME_INTERVAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getFrameResolutionName() <em>Frame Resolution Name</em>}' attribute.
	 * @see #getFrameResolutionName()
	 */
	protected static final String FRAME_RESOLUTION_NAME_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getFrameResolutionName() <em>Frame Resolution Name</em>}' attribute.
	 * @see #getFrameResolutionName()
	 */
	protected String frameResolutionName = FRAME_RESOLUTION_NAME_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMipiRxConfiguration() <em>Mipi Rx Configuration</em>}' reference.
	 * @see #getMipiRxConfiguration()
	 */
	protected MIPIReceiverConfiguration mipiRxConfiguration;

	/**
	 * Protected, so only this package or a subclass can create instances directly. Every attribute
	 * starts at its EDEFAULT value and the MIPI receiver reference starts as null.
	 */
	protected UVCFrameResolutionDescriptorImpl()
	{
		super();
	}

	/**
	 * Tells EMF which EClass describes this object, and so which feature IDs the reflective
	 * methods below are expected to handle.
	 */
	@Override
	protected EClass eStaticClass()
	{
		return CX3configurationmodelPackage.Literals.UVC_FRAME_RESOLUTION_DESCRIPTOR;
	}

	@Override
	public int getSubtype()
	{
		return subtype;
	}

	/**
	 * The field is assigned before notifying, so listeners that read the object during the
	 * notification see the new value. No equality check is made: changing 0 to 3 sends old 0, new
	 * 3, and a second call with 3 still sends old 3, new 3.
	 */
	@Override
	public void setSubtype(int newSubtype)
	{
		int oldSubtype = subtype;
		subtype = newSubtype;
		// eNotificationRequired is false when no adapter is attached or delivery is switched off,
		// which skips building the ENotificationImpl altogether.
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__SUBTYPE, oldSubtype, subtype));
	}

	@Override
	public int getFrameIndex()
	{
		return frameIndex;
	}

	@Override
	public void setFrameIndex(int newFrameIndex)
	{
		int oldFrameIndex = frameIndex;
		frameIndex = newFrameIndex;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INDEX, oldFrameIndex, frameIndex));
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
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__STILL_IMAGE_SUPPORT, oldStillImageSupport, stillImageSupport));
	}

	@Override
	public int getWidth()
	{
		return width;
	}

	/**
	 * Width and height are plain ints with no range check, so zero or negative values are stored.
	 * A width of 0 equals the default and therefore reads back as unset through eIsSet.
	 */
	@Override
	public void setWidth(int newWidth)
	{
		int oldWidth = width;
		width = newWidth;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__WIDTH, oldWidth, width));
	}

	@Override
	public int getHeight()
	{
		return height;
	}

	@Override
	public void setHeight(int newHeight)
	{
		int oldHeight = height;
		height = newHeight;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__HEIGHT, oldHeight, height));
	}

	@Override
	public long getMinBitRate()
	{
		return minBitRate;
	}

	/**
	 * This setter never reads maxBitRate, so a minimum larger than the maximum is stored as given.
	 */
	@Override
	public void setMinBitRate(long newMinBitRate)
	{
		long oldMinBitRate = minBitRate;
		minBitRate = newMinBitRate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIN_BIT_RATE, oldMinBitRate, minBitRate));
	}

	@Override
	public long getMaxBitRate()
	{
		return maxBitRate;
	}

	@Override
	public void setMaxBitRate(long newMaxBitRate)
	{
		long oldMaxBitRate = maxBitRate;
		maxBitRate = newMaxBitRate;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_BIT_RATE, oldMaxBitRate, maxBitRate));
	}

	@Override
	public long getMaxVideoFrameSize()
	{
		return maxVideoFrameSize;
	}

	/**
	 * Nothing ties this value to width or height; it is stored exactly as passed.
	 */
	@Override
	public void setMaxVideoFrameSize(long newMaxVideoFrameSize)
	{
		long oldMaxVideoFrameSize = maxVideoFrameSize;
		maxVideoFrameSize = newMaxVideoFrameSize;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_VIDEO_FRAME_SIZE, oldMaxVideoFrameSize, maxVideoFrameSize));
	}

	@Override
	public long getDefaultFrameInterval()
	{
		return defaultFrameInterval;
	}

	/**
	 * Kept independently of frameInterval; neither setter reads or adjusts the other.
	 */
	@Override
	public void setDefaultFrameInterval(long newDefaultFrameInterval)
	{
		long oldDefaultFrameInterval = defaultFrameInterval;
		defaultFrameInterval = newDefaultFrameInterval;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__DEFAULT_FRAME_INTERVAL, oldDefaultFrameInterval, defaultFrameInterval));
	}

	@Override
	public long getFrameInterval()
	{
		return frameInterval;
	}

	@Override
	public void setFrameInterval(long newFrameInterval)
	{
		long oldFrameInterval = frameInterval;
		frameInterval = newFrameInterval;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INTERVAL, oldFrameInterval, frameInterval));
	}

	@Override
	public String getFrameResolutionName()
	{
		return frameResolutionName;
	}

	/**
	 * Null is accepted and equals the default, so passing null both clears the name and makes
	 * eIsSet report the feature as unset.
	 */
	@Override
	public void setFrameResolutionName(String newFrameResolutionName)
	{
		String oldFrameResolutionName = frameResolutionName;
		frameResolutionName = newFrameResolutionName;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_RESOLUTION_NAME, oldFrameResolutionName, frameResolutionName));
	}

	/**
	 * Returns the referenced receiver configuration, first replacing a cached proxy with the real
	 * object. The resolved object is written back to the field, so later reads skip resolution. If
	 * the proxy cannot be resolved, eResolveProxy hands back the proxy itself and the field keeps
	 * it.
	 */
	@Override
	public MIPIReceiverConfiguration getMipiRxConfiguration()
	{
		// A null reference, or one that is already a real object, skips resolution and is returned
		// directly.
		if (mipiRxConfiguration != null && mipiRxConfiguration.eIsProxy())
		{
			InternalEObject oldMipiRxConfiguration = (InternalEObject)mipiRxConfiguration;
			// eResolveProxy loads the target through this object's resource context. The cast
			// assumes the resolved object really is a MIPIReceiverConfiguration.
			mipiRxConfiguration = (MIPIReceiverConfiguration)eResolveProxy(oldMipiRxConfiguration);
			// Only an actual replacement is announced, and as a RESOLVE rather than a SET
			// notification. This lets listeners tell lazy loading apart from an edit.
			if (mipiRxConfiguration != oldMipiRxConfiguration)
			{
				if (eNotificationRequired())
					eNotify(new ENotificationImpl(this, Notification.RESOLVE, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIPI_RX_CONFIGURATION, oldMipiRxConfiguration, mipiRxConfiguration));
			}
		}
		return mipiRxConfiguration;
	}

	/**
	 * Reads the field with no proxy resolution. eGet uses this when its resolve flag is false, so
	 * a caller can inspect the reference without loading the resource that holds its target.
	 */
	public MIPIReceiverConfiguration basicGetMipiRxConfiguration()
	{
		return mipiRxConfiguration;
	}

	/**
	 * Stores the reference as given, proxy or not, with no container or inverse bookkeeping.
	 * Resolution is left to the next getMipiRxConfiguration call.
	 */
	@Override
	public void setMipiRxConfiguration(MIPIReceiverConfiguration newMipiRxConfiguration)
	{
		MIPIReceiverConfiguration oldMipiRxConfiguration = mipiRxConfiguration;
		mipiRxConfiguration = newMipiRxConfiguration;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIPI_RX_CONFIGURATION, oldMipiRxConfiguration, mipiRxConfiguration));
	}

	/**
	 * Reflective read keyed by feature ID. Int, long and boolean attributes come back autoboxed,
	 * so a width of 640 is returned as Integer 640.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__SUBTYPE:
				return getSubtype();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INDEX:
				return getFrameIndex();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__STILL_IMAGE_SUPPORT:
				return isStillImageSupport();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__WIDTH:
				return getWidth();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__HEIGHT:
				return getHeight();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIN_BIT_RATE:
				return getMinBitRate();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_BIT_RATE:
				return getMaxBitRate();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_VIDEO_FRAME_SIZE:
				return getMaxVideoFrameSize();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__DEFAULT_FRAME_INTERVAL:
				return getDefaultFrameInterval();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INTERVAL:
				return getFrameInterval();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_RESOLUTION_NAME:
				return getFrameResolutionName();
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIPI_RX_CONFIGURATION:
				// The resolve flag decides whether a proxy is resolved or returned as stored.
				if (resolve) return getMipiRxConfiguration();
				return basicGetMipiRxConfiguration();
		}
		// Feature IDs not owned by this class are left to the superclass.
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * Reflective write that routes through the typed setters, so notifications match direct calls.
	 * Each cast is a precondition: a null newValue for an int, long or boolean feature throws
	 * NullPointerException on unboxing. An Integer given for a long feature such as minBitRate
	 * throws ClassCastException, even when the number fits.
	 */
	@Override
	public void eSet(int featureID, Object newValue)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__SUBTYPE:
				setSubtype((Integer)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INDEX:
				setFrameIndex((Integer)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__STILL_IMAGE_SUPPORT:
				setStillImageSupport((Boolean)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__WIDTH:
				setWidth((Integer)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__HEIGHT:
				setHeight((Integer)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIN_BIT_RATE:
				setMinBitRate((Long)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_BIT_RATE:
				setMaxBitRate((Long)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_VIDEO_FRAME_SIZE:
				setMaxVideoFrameSize((Long)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__DEFAULT_FRAME_INTERVAL:
				setDefaultFrameInterval((Long)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INTERVAL:
				setFrameInterval((Long)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_RESOLUTION_NAME:
				setFrameResolutionName((String)newValue);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIPI_RX_CONFIGURATION:
				// Unlike the primitive cases above, a null newValue here, or for the name, simply
				// stores null.
				setMipiRxConfiguration((MIPIReceiverConfiguration)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * Restores a feature to its EDEFAULT through the typed setter. A SET notification is therefore
	 * sent just as for an ordinary edit, and afterwards eIsSet reports false for that feature.
	 */
	@Override
	public void eUnset(int featureID)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__SUBTYPE:
				setSubtype(SUBTYPE_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INDEX:
				setFrameIndex(FRAME_INDEX_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__STILL_IMAGE_SUPPORT:
				setStillImageSupport(STILL_IMAGE_SUPPORT_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__WIDTH:
				setWidth(WIDTH_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__HEIGHT:
				setHeight(HEIGHT_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIN_BIT_RATE:
				setMinBitRate(MIN_BIT_RATE_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_BIT_RATE:
				setMaxBitRate(MAX_BIT_RATE_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_VIDEO_FRAME_SIZE:
				setMaxVideoFrameSize(MAX_VIDEO_FRAME_SIZE_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__DEFAULT_FRAME_INTERVAL:
				setDefaultFrameInterval(DEFAULT_FRAME_INTERVAL_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INTERVAL:
				setFrameInterval(FRAME_INTERVAL_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_RESOLUTION_NAME:
				setFrameResolutionName(FRAME_RESOLUTION_NAME_EDEFAULT);
				return;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIPI_RX_CONFIGURATION:
				// The cast gives the null literal the setter's parameter type. Null is the only
				// unset state this reference has.
				setMipiRxConfiguration((MIPIReceiverConfiguration)null);
				return;
		}
		// IDs not handled here are unset by the superclass.
		super.eUnset(featureID);
	}

	/**
	 * Decides "set" purely by comparing with the default, so an explicitly assigned default cannot
	 * be told apart from an untouched one. For example, height 0 reads as unset even after
	 * setHeight(0), while 480 reads as set.
	 */
	@Override
	public boolean eIsSet(int featureID)
	{
		switch (featureID)
		{
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__SUBTYPE:
				return subtype != SUBTYPE_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INDEX:
				return frameIndex != FRAME_INDEX_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__STILL_IMAGE_SUPPORT:
				return stillImageSupport != STILL_IMAGE_SUPPORT_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__WIDTH:
				return width != WIDTH_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__HEIGHT:
				return height != HEIGHT_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIN_BIT_RATE:
				return minBitRate != MIN_BIT_RATE_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_BIT_RATE:
				return maxBitRate != MAX_BIT_RATE_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MAX_VIDEO_FRAME_SIZE:
				return maxVideoFrameSize != MAX_VIDEO_FRAME_SIZE_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__DEFAULT_FRAME_INTERVAL:
				return defaultFrameInterval != DEFAULT_FRAME_INTERVAL_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_INTERVAL:
				return frameInterval != FRAME_INTERVAL_EDEFAULT;
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__FRAME_RESOLUTION_NAME:
				// This comparison is null-safe for any default. With the null default it reduces
				// to frameResolutionName != null.
				return FRAME_RESOLUTION_NAME_EDEFAULT == null ? frameResolutionName != null : !FRAME_RESOLUTION_NAME_EDEFAULT.equals(frameResolutionName);
			case CX3configurationmodelPackage.UVC_FRAME_RESOLUTION_DESCRIPTOR__MIPI_RX_CONFIGURATION:
				// Tests the raw field, so a still-unresolved proxy counts as set and no resolution
				// is triggered.
				return mipiRxConfiguration != null;
		}
		return super.eIsSet(featureID);
	}

	/**
	 * Builds a debug string of all eleven attributes after the superclass text. The MIPI receiver
	 * reference is left out, so printing never resolves a proxy.
	 */
	@Override
	public String toString()
	{
		// For a proxy, the attribute list is skipped and only the superclass text is returned.
		if (eIsProxy()) return super.toString();

		// The buffer starts with the superclass text, and the attributes follow in field order,
		// for example " (subtype: 0, frameIndex: 1, stillImageSupport: false, ... ,
		// frameResolutionName: null)". A null name is appended as the text null.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (subtype: ");
		result.append(subtype);
		result.append(", frameIndex: ");
		result.append(frameIndex);
		result.append(", stillImageSupport: ");
		result.append(stillImageSupport);
		result.append(", width: ");
		result.append(width);
		result.append(", height: ");
		result.append(height);
		result.append(", minBitRate: ");
		result.append(minBitRate);
		result.append(", maxBitRate: ");
		result.append(maxBitRate);
		result.append(", maxVideoFrameSize: ");
		result.append(maxVideoFrameSize);
		result.append(", defaultFrameInterval: ");
		result.append(defaultFrameInterval);
		result.append(", frameInterval: ");
		result.append(frameInterval);
		result.append(", frameResolutionName: ");
		result.append(frameResolutionName);
		result.append(')');
		return result.toString();
	}

}
