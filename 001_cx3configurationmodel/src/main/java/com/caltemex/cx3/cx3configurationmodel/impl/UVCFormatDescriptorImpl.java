package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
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
 * An implementation of the model object '<em><b>UVC Format Descriptor</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getUvcframeresolutiondescriptor <em>Uvcframeresolutiondescriptor</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getVsDescriptorLength <em>Vs Descriptor Length</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#isStillImageSupport <em>Still Image Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getFormatDescriptorIndex <em>Format Descriptor Index</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getGuid <em>Guid</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getSubType <em>Sub Type</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getVideoFormat <em>Video Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getStillImageDescriptors <em>Still Image Descriptors</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getOptimumVideoFrameResolution <em>Optimum Video Frame Resolution</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getNoOfBitsPerPixel <em>No Of Bits Per Pixel</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getGpifBusWidth <em>Gpif Bus Width</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.UVCFormatDescriptorImpl#getSamplingBitsPerPixel <em>Sampling Bits Per Pixel</em>}</li>
 * </ul>
 */
public class UVCFormatDescriptorImpl extends MinimalEObjectImpl.Container implements UVCFormatDescriptor {
	/**
	 * The cached value of the '{@link #getUvcframeresolutiondescriptor() <em>Uvcframeresolutiondescriptor</em>}' containment reference list.
	 * @see #getUvcframeresolutiondescriptor()
	 */
	protected EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor;

	/**
	 * The default value of the '{@link #getVsDescriptorLength() <em>Vs Descriptor Length</em>}' attribute.
	 * @see #getVsDescriptorLength()
	 */
	protected static final int VS_DESCRIPTOR_LENGTH_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVsDescriptorLength() <em>Vs Descriptor Length</em>}' attribute.
	 * @see #getVsDescriptorLength()
	 */
	protected int vsDescriptorLength = VS_DESCRIPTOR_LENGTH_EDEFAULT;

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
	 * The default value of the '{@link #getFormatDescriptorIndex() <em>Format Descriptor Index</em>}' attribute.
	 * @see #getFormatDescriptorIndex()
	 */
	protected static final int FORMAT_DESCRIPTOR_INDEX_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getFormatDescriptorIndex() <em>Format Descriptor Index</em>}' attribute.
	 * @see #getFormatDescriptorIndex()
	 */
	protected int formatDescriptorIndex = FORMAT_DESCRIPTOR_INDEX_EDEFAULT;

	/**
	 * The default value of the '{@link #getGuid() <em>Guid</em>}' attribute.
	 * @see #getGuid()
	 */
	protected static final String GUID_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getGuid() <em>Guid</em>}' attribute.
	 * @see #getGuid()
	 */
	protected String guid = GUID_EDEFAULT;

	/**
	 * The default value of the '{@link #getSubType() <em>Sub Type</em>}' attribute.
	 * @see #getSubType()
	 */
	protected static final int SUB_TYPE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSubType() <em>Sub Type</em>}' attribute.
	 * @see #getSubType()
	 */
	protected int subType = SUB_TYPE_EDEFAULT;

	/**
	 * The default value of the '{@link #getVideoFormat() <em>Video Format</em>}' attribute.
	 * @see #getVideoFormat()
	 */
	protected static final VIDEO_FORMAT_ENUM VIDEO_FORMAT_EDEFAULT = VIDEO_FORMAT_ENUM.RAW8;

	/**
	 * The cached value of the '{@link #getVideoFormat() <em>Video Format</em>}' attribute.
	 * @see #getVideoFormat()
	 */
	protected VIDEO_FORMAT_ENUM videoFormat = VIDEO_FORMAT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getStillImageDescriptors() <em>Still Image Descriptors</em>}' containment reference.
	 * @see #getStillImageDescriptors()
	 */
	protected StillImageDescriptor stillImageDescriptors;

	/**
	 * The default value of the '{@link #getOptimumVideoFrameResolution() <em>Optimum Video Frame Resolution</em>}' attribute.
	 * @see #getOptimumVideoFrameResolution()
	 */
	protected static final int OPTIMUM_VIDEO_FRAME_RESOLUTION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptimumVideoFrameResolution() <em>Optimum Video Frame Resolution</em>}' attribute.
	 * @see #getOptimumVideoFrameResolution()
	 */
	protected int optimumVideoFrameResolution = OPTIMUM_VIDEO_FRAME_RESOLUTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getNoOfBitsPerPixel() <em>No Of Bits Per Pixel</em>}' attribute.
	 * @see #getNoOfBitsPerPixel()
	 */
	protected static final int NO_OF_BITS_PER_PIXEL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNoOfBitsPerPixel() <em>No Of Bits Per Pixel</em>}' attribute.
	 * @see #getNoOfBitsPerPixel()
	 */
	protected int noOfBitsPerPixel = NO_OF_BITS_PER_PIXEL_EDEFAULT;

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
	 * The default value of the '{@link #getSamplingBitsPerPixel() <em>Sampling Bits Per Pixel</em>}' attribute.
	 * @see #getSamplingBitsPerPixel()
	 */
	protected static final int SAMPLING_BITS_PER_PIXEL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getSamplingBitsPerPixel() <em>Sampling Bits Per Pixel</em>}' attribute.
	 * @see #getSamplingBitsPerPixel()
	 */
	protected int samplingBitsPerPixel = SAMPLING_BITS_PER_PIXEL_EDEFAULT;

	protected UVCFormatDescriptorImpl() {
		super();
	}

	@Override
	protected EClass eStaticClass() {
		return CX3configurationmodelPackage.Literals.UVC_FORMAT_DESCRIPTOR;
	}

	@Override
	public EList<UVCFrameResolutionDescriptor> getUvcframeresolutiondescriptor() {
		if (uvcframeresolutiondescriptor == null) {
			uvcframeresolutiondescriptor = new EObjectContainmentEList<UVCFrameResolutionDescriptor>(UVCFrameResolutionDescriptor.class, this, 0);
		}
		return uvcframeresolutiondescriptor;
	}

	@Override
	public int getVsDescriptorLength() {
		return vsDescriptorLength;
	}

	@Override
	public void setVsDescriptorLength(int newVsDescriptorLength) {
		int oldVsDescriptorLength = vsDescriptorLength;
		vsDescriptorLength = newVsDescriptorLength;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVsDescriptorLength, vsDescriptorLength));
	}

	@Override
	public boolean isStillImageSupport() {
		return stillImageSupport;
	}

	@Override
	public void setStillImageSupport(boolean newStillImageSupport) {
		boolean oldStillImageSupport = stillImageSupport;
		stillImageSupport = newStillImageSupport;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldStillImageSupport, stillImageSupport));
	}

	@Override
	public int getFormatDescriptorIndex() {
		return formatDescriptorIndex;
	}

	@Override
	public void setFormatDescriptorIndex(int newFormatDescriptorIndex) {
		int oldFormatDescriptorIndex = formatDescriptorIndex;
		formatDescriptorIndex = newFormatDescriptorIndex;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldFormatDescriptorIndex, formatDescriptorIndex));
	}

	@Override
	public String getGuid() {
		return guid;
	}

	@Override
	public void setGuid(String newGuid) {
		String oldGuid = guid;
		guid = newGuid;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldGuid, guid));
	}

	@Override
	public int getSubType() {
		return subType;
	}

	@Override
	public void setSubType(int newSubType) {
		int oldSubType = subType;
		subType = newSubType;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldSubType, subType));
	}

	@Override
	public VIDEO_FORMAT_ENUM getVideoFormat() {
		return videoFormat;
	}

	@Override
	public void setVideoFormat(VIDEO_FORMAT_ENUM newVideoFormat) {
		VIDEO_FORMAT_ENUM oldVideoFormat = videoFormat;
		videoFormat = newVideoFormat == null ? VIDEO_FORMAT_EDEFAULT : newVideoFormat;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldVideoFormat, videoFormat));
	}

	@Override
	public StillImageDescriptor getStillImageDescriptors() {
		return stillImageDescriptors;
	}

	public NotificationChain basicSetStillImageDescriptors(StillImageDescriptor newStillImageDescriptors, NotificationChain msgs) {
		StillImageDescriptor oldStillImageDescriptors = stillImageDescriptors;
		stillImageDescriptors = newStillImageDescriptors;
		if (eNotificationRequired()) {
			ENotificationImpl notification = new ENotificationImpl(this, Notification.SET, 7, oldStillImageDescriptors, newStillImageDescriptors);
			if (msgs == null) msgs = notification; else msgs.add(notification);
		}
		return msgs;
	}

	@Override
	public void setStillImageDescriptors(StillImageDescriptor newStillImageDescriptors) {
		if (newStillImageDescriptors != stillImageDescriptors) {
			NotificationChain msgs = null;
			if (stillImageDescriptors != null)
				msgs = ((InternalEObject)stillImageDescriptors).eInverseRemove(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			if (newStillImageDescriptors != null)
				msgs = ((InternalEObject)newStillImageDescriptors).eInverseAdd(this, EOPPOSITE_FEATURE_BASE - 7, null, msgs);
			msgs = basicSetStillImageDescriptors(newStillImageDescriptors, msgs);
			if (msgs != null) msgs.dispatch();
		}
		else if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 7, newStillImageDescriptors, newStillImageDescriptors));
	}

	@Override
	public int getOptimumVideoFrameResolution() {
		return optimumVideoFrameResolution;
	}

	@Override
	public void setOptimumVideoFrameResolution(int newOptimumVideoFrameResolution) {
		int oldOptimumVideoFrameResolution = optimumVideoFrameResolution;
		optimumVideoFrameResolution = newOptimumVideoFrameResolution;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 8, oldOptimumVideoFrameResolution, optimumVideoFrameResolution));
	}

	@Override
	public int getNoOfBitsPerPixel() {
		return noOfBitsPerPixel;
	}

	@Override
	public void setNoOfBitsPerPixel(int newNoOfBitsPerPixel) {
		int oldNoOfBitsPerPixel = noOfBitsPerPixel;
		noOfBitsPerPixel = newNoOfBitsPerPixel;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldNoOfBitsPerPixel, noOfBitsPerPixel));
	}

	@Override
	public int getGpifBusWidth() {
		return gpifBusWidth;
	}

	@Override
	public void setGpifBusWidth(int newGpifBusWidth) {
		int oldGpifBusWidth = gpifBusWidth;
		gpifBusWidth = newGpifBusWidth;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 10, oldGpifBusWidth, gpifBusWidth));
	}

	@Override
	public int getSamplingBitsPerPixel() {
		return samplingBitsPerPixel;
	}

	@Override
	public void setSamplingBitsPerPixel(int newSamplingBitsPerPixel) {
		int oldSamplingBitsPerPixel = samplingBitsPerPixel;
		samplingBitsPerPixel = newSamplingBitsPerPixel;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 11, oldSamplingBitsPerPixel, samplingBitsPerPixel));
	}

	/**
	 * The highest bit rate of a USB 2.0 high-speed, high-bandwidth isochronous endpoint: 3 x 1024
	 * bytes per 125 us microframe.
	 */
	protected static final long USB2_HIGH_SPEED_MAX_BIT_RATE = 3L * 1024 * 8 * 8000;

	/**
	 * Returns, in order, the frame resolution descriptors of this format whose maximum bit rate
	 * fits USB 2.0 high-speed bandwidth.
	 */
	public ArrayList getHighSpeedFrameResolutions() {
		ArrayList<UVCFrameResolutionDescriptor> highSpeedFrameResolutions = new ArrayList<UVCFrameResolutionDescriptor>();
		for (UVCFrameResolutionDescriptor frameResolutionDescriptor : getUvcframeresolutiondescriptor()) {
			if (frameResolutionDescriptor.getMaxBitRate() <= USB2_HIGH_SPEED_MAX_BIT_RATE)
				highSpeedFrameResolutions.add(frameResolutionDescriptor);
		}
		return highSpeedFrameResolutions;
	}

	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getUvcframeresolutiondescriptor()).basicRemove(otherEnd, msgs);
			case 7:
				return basicSetStillImageDescriptors(null, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getUvcframeresolutiondescriptor();
			case 1:
				return getVsDescriptorLength();
			case 2:
				return isStillImageSupport();
			case 3:
				return getFormatDescriptorIndex();
			case 4:
				return getGuid();
			case 5:
				return getSubType();
			case 6:
				return getVideoFormat();
			case 7:
				return getStillImageDescriptors();
			case 8:
				return getOptimumVideoFrameResolution();
			case 9:
				return getNoOfBitsPerPixel();
			case 10:
				return getGpifBusWidth();
			case 11:
				return getSamplingBitsPerPixel();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getUvcframeresolutiondescriptor().clear();
				getUvcframeresolutiondescriptor().addAll((Collection<? extends UVCFrameResolutionDescriptor>)newValue);
				return;
			case 1:
				setVsDescriptorLength((Integer)newValue);
				return;
			case 2:
				setStillImageSupport((Boolean)newValue);
				return;
			case 3:
				setFormatDescriptorIndex((Integer)newValue);
				return;
			case 4:
				setGuid((String)newValue);
				return;
			case 5:
				setSubType((Integer)newValue);
				return;
			case 6:
				setVideoFormat((VIDEO_FORMAT_ENUM)newValue);
				return;
			case 7:
				setStillImageDescriptors((StillImageDescriptor)newValue);
				return;
			case 8:
				setOptimumVideoFrameResolution((Integer)newValue);
				return;
			case 9:
				setNoOfBitsPerPixel((Integer)newValue);
				return;
			case 10:
				setGpifBusWidth((Integer)newValue);
				return;
			case 11:
				setSamplingBitsPerPixel((Integer)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getUvcframeresolutiondescriptor().clear();
				return;
			case 1:
				setVsDescriptorLength(VS_DESCRIPTOR_LENGTH_EDEFAULT);
				return;
			case 2:
				setStillImageSupport(STILL_IMAGE_SUPPORT_EDEFAULT);
				return;
			case 3:
				setFormatDescriptorIndex(FORMAT_DESCRIPTOR_INDEX_EDEFAULT);
				return;
			case 4:
				setGuid(GUID_EDEFAULT);
				return;
			case 5:
				setSubType(SUB_TYPE_EDEFAULT);
				return;
			case 6:
				setVideoFormat(VIDEO_FORMAT_EDEFAULT);
				return;
			case 7:
				setStillImageDescriptors((StillImageDescriptor)null);
				return;
			case 8:
				setOptimumVideoFrameResolution(OPTIMUM_VIDEO_FRAME_RESOLUTION_EDEFAULT);
				return;
			case 9:
				setNoOfBitsPerPixel(NO_OF_BITS_PER_PIXEL_EDEFAULT);
				return;
			case 10:
				setGpifBusWidth(GPIF_BUS_WIDTH_EDEFAULT);
				return;
			case 11:
				setSamplingBitsPerPixel(SAMPLING_BITS_PER_PIXEL_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return uvcframeresolutiondescriptor != null && !uvcframeresolutiondescriptor.isEmpty();
			case 1:
				return vsDescriptorLength != VS_DESCRIPTOR_LENGTH_EDEFAULT;
			case 2:
				return stillImageSupport != STILL_IMAGE_SUPPORT_EDEFAULT;
			case 3:
				return formatDescriptorIndex != FORMAT_DESCRIPTOR_INDEX_EDEFAULT;
			case 4:
				return GUID_EDEFAULT == null ? guid != null : !GUID_EDEFAULT.equals(guid);
			case 5:
				return subType != SUB_TYPE_EDEFAULT;
			case 6:
				return videoFormat != VIDEO_FORMAT_EDEFAULT;
			case 7:
				return stillImageDescriptors != null;
			case 8:
				return optimumVideoFrameResolution != OPTIMUM_VIDEO_FRAME_RESOLUTION_EDEFAULT;
			case 9:
				return noOfBitsPerPixel != NO_OF_BITS_PER_PIXEL_EDEFAULT;
			case 10:
				return gpifBusWidth != GPIF_BUS_WIDTH_EDEFAULT;
			case 11:
				return samplingBitsPerPixel != SAMPLING_BITS_PER_PIXEL_EDEFAULT;
		}
		return super.eIsSet(featureID);
	}

	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return getHighSpeedFrameResolutions();
		}
		return super.eInvoke(operationID, arguments);
	}

	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (vsDescriptorLength: ");
		result.append(vsDescriptorLength);
		result.append(", stillImageSupport: ");
		result.append(stillImageSupport);
		result.append(", formatDescriptorIndex: ");
		result.append(formatDescriptorIndex);
		result.append(", guid: ");
		result.append(guid);
		result.append(", subType: ");
		result.append(subType);
		result.append(", videoFormat: ");
		result.append(videoFormat);
		result.append(", optimumVideoFrameResolution: ");
		result.append(optimumVideoFrameResolution);
		result.append(", noOfBitsPerPixel: ");
		result.append(noOfBitsPerPixel);
		result.append(", gpifBusWidth: ");
		result.append(gpifBusWidth);
		result.append(", samplingBitsPerPixel: ");
		result.append(samplingBitsPerPixel);
		result.append(')');
		return result.toString();
	}

} //UVCFormatDescriptorImpl
