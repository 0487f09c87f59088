package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;

import org.eclipse.emf.common.notify.Notification;
import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.InternalEObject;
import org.eclipse.emf.ecore.impl.ENotificationImpl;
import org.eclipse.emf.ecore.impl.MinimalEObjectImpl;

/**
 * An implementation of the model object '<em><b>Frame Resolution Configuration</b></em>'.
 * <p>
 * The following features are implemented:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getFrameResolutionName <em>Frame Resolution Name</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getNoOfDataLanes <em>No Of Data Lanes</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getCsiFrequency <em>Csi Frequency</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getHActive <em>HActive</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getHBlanking <em>HBlanking</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getVActive <em>VActive</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getVBlanking <em>VBlanking</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getFrameRate <em>Frame Rate</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#isStillImageSupport <em>Still Image Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#isVideoStreamingSupport <em>Video Streaming Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.FrameResolutionConfigurationImpl#getMipiReceiverConfiguration <em>Mipi Receiver Configuration</em>}</li>
 * </ul>
 */
public class FrameResolutionConfigurationImpl extends MinimalEObjectImpl.Container implements FrameResolutionConfiguration {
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
	 * The default value of the '{@link #getNoOfDataLanes() <em>No Of Data Lanes</em>}' attribute.
	 * @see #getNoOfDataLanes()
	 */
	protected static final int NO_OF_DATA_LANES_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getNoOfDataLanes() <em>No Of Data Lanes</em>}' attribute.
	 * @see #getNoOfDataLanes()
	 */
	protected int noOfDataLanes = NO_OF_DATA_LANES_EDEFAULT;

	/**
	 * The default value of the '{@link #getCsiFrequency() <em>Csi Frequency</em>}' attribute.
	 * @see #getCsiFrequency()
	 */
	protected static final float CSI_FREQUENCY_EDEFAULT = 0.0F;

	/**
	 * The cached value of the '{@link #getCsiFrequency() <em>Csi Frequency</em>}' attribute.
	 * @see #getCsiFrequency()
	 */
	protected float csiFrequency = CSI_FREQUENCY_EDEFAULT;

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
	 * The default value of the '{@link #isVideoStreamingSupport() <em>Video Streaming Support</em>}' attribute.
	 * @see #isVideoStreamingSupport()
	 */
	protected static final boolean VIDEO_STREAMING_SUPPORT_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isVideoStreamingSupport() <em>Video Streaming Support</em>}' attribute.
	 * @see #isVideoStreamingSupport()
	 */
	protected boolean videoStreamingSupport = VIDEO_STREAMING_SUPPORT_EDEFAULT;

	/**
	 * The cached value of the '{@link #getMipiReceiverConfiguration() <em>Mipi Receiver Configuration</em>}' reference.
	 * @see #getMipiReceiverConfiguration()
	 */
	protected MIPIReceiverConfiguration mipiReceiverConfiguration;

	/**
	 * The default value of the '{@link #isSupportEmbeddedData() <em>Support Embedded Data</em>}' attribute.
	 * @see #isSupportEmbeddedData()
	 */
	protected static final boolean SUPPORT_EMBEDDED_DATA_EDEFAULT = false;

	/**
	 * The cached value of the '{@link #isSupportEmbeddedData() <em>Support Embedded Data</em>}' attribute.
	 * @see #isSupportEmbeddedData()
	 */
	protected boolean supportEmbeddedData = SUPPORT_EMBEDDED_DATA_EDEFAULT;

	/**
	 * The default value of the '{@link #getStartLine() <em>Start Line</em>}' attribute.
	 * @see #getStartLine()
	 */
	protected static final int START_LINE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getStartLine() <em>Start Line</em>}' attribute.
	 * @see #getStartLine()
	 */
	protected int startLine = START_LINE_EDEFAULT;

	/**
	 * The default value of the '{@link #getEndLine() <em>End Line</em>}' attribute.
	 * @see #getEndLine()
	 */
	protected static final int END_LINE_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getEndLine() <em>End Line</em>}' attribute.
	 * @see #getEndLine()
	 */
	protected int endLine = END_LINE_EDEFAULT;

	/**
	 * The default value of the '{@link #getVTotal() <em>VTotal</em>}' attribute.
	 * @see #getVTotal()
	 */
	protected static final int VTOTAL_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getVTotal() <em>VTotal</em>}' attribute.
	 * @see #getVTotal()
	 */
	protected int vTotal = VTOTAL_EDEFAULT;

	/**
	 * The default value of the '{@link #getOutputDataFormat() <em>Output Data Format</em>}' attribute.
	 * @see #getOutputDataFormat()
	 */
	protected static final VIDEO_FORMAT_ENUM OUTPUT_DATA_FORMAT_EDEFAULT = VIDEO_FORMAT_ENUM.RAW8;

	/**
	 * The cached value of the '{@link #getOutputDataFormat() <em>Output Data Format</em>}' attribute.
	 * @see #getOutputDataFormat()
	 */
	protected VIDEO_FORMAT_ENUM outputDataFormat = OUTPUT_DATA_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getPixelPacking() <em>Pixel Packing</em>}' attribute.
	 * @see #getPixelPacking()
	 */
	protected static final String PIXEL_PACKING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPixelPacking() <em>Pixel Packing</em>}' attribute.
	 * @see #getPixelPacking()
	 */
	protected String pixelPacking = PIXEL_PACKING_EDEFAULT;

	/**
	 * Protected, so instances are not created with a plain new from other packages. Every field
	 * starts at its EDEFAULT, so a fresh instance reports no feature as set.
	 */
	protected FrameResolutionConfigurationImpl() {
		super();
	}

	/**
	 * The EClass returned here defines feature IDs 0 to 16, which the switch statements and
	 * notifications below use. Those numbers must stay in the same order as the features of that
	 * EClass, or reflective access will read and write the wrong field.
	 */
	@Override
	protected EClass eStaticClass() {
		return CX3configurationmodelPackage.Literals.FRAME_RESOLUTION_CONFIGURATION;
	}

	@Override
	public String getFrameResolutionName() {
		return frameResolutionName;
	}

	@Override
	public void setFrameResolutionName(String newFrameResolutionName) {
		// The old value is captured before the assignment so the notification can carry both
		// values. Listeners are told only when eNotificationRequired() is true. There is no
		// equality check, so storing the same value again still sends a SET.
		String oldFrameResolutionName = frameResolutionName;
		frameResolutionName = newFrameResolutionName;
		// Feature ID 0 here must match case 0 in eGet, eSet, eUnset and eIsSet. The same rule
		// holds for IDs 1 to 16 in the other setters.
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 0, oldFrameResolutionName, frameResolutionName));
	}

	@Override
	public int getNoOfDataLanes() {
		return noOfDataLanes;
	}

	@Override
	public void setNoOfDataLanes(int newNoOfDataLanes) {
		int oldNoOfDataLanes = noOfDataLanes;
		noOfDataLanes = newNoOfDataLanes;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 1, oldNoOfDataLanes, noOfDataLanes));
	}

	@Override
	public float getCsiFrequency() {
		return csiFrequency;
	}

	@Override
	public void setCsiFrequency(float newCsiFrequency) {
		float oldCsiFrequency = csiFrequency;
		csiFrequency = newCsiFrequency;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 2, oldCsiFrequency, csiFrequency));
	}

	@Override
	public int getHActive() {
		return hActive;
	}

	@Override
	public void setHActive(int newHActive) {
		int oldHActive = hActive;
		hActive = newHActive;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 3, oldHActive, hActive));
	}

	@Override
	public int getHBlanking() {
		return hBlanking;
	}

	@Override
	public void setHBlanking(int newHBlanking) {
		int oldHBlanking = hBlanking;
		hBlanking = newHBlanking;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 4, oldHBlanking, hBlanking));
	}

	@Override
	public int getVActive() {
		return vActive;
	}

	@Override
	public void setVActive(int newVActive) {
		int oldVActive = vActive;
		vActive = newVActive;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 5, oldVActive, vActive));
	}

	@Override
	public int getVBlanking() {
		return vBlanking;
	}

	@Override
	public void setVBlanking(int newVBlanking) {
		int oldVBlanking = vBlanking;
		vBlanking = newVBlanking;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 6, oldVBlanking, vBlanking));
	}

	@Override
	public float getFrameRate() {
		return frameRate;
	}

	@Override
	public void setFrameRate(float newFrameRate) {
		float oldFrameRate = frameRate;
		frameRate = newFrameRate;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 7, oldFrameRate, frameRate));
	}

	@Override
	public boolean isStillImageSupport() {
		return stillImageSupport;
	}

	@Override
	public void setStillImageSupport(boolean newStillImageSupport) {
		boolean oldStillImageSupport = stillImageSupport;
		stillImageSupport = newStillImageSupport;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 8, oldStillImageSupport, stillImageSupport));
	}

	@Override
	public boolean isVideoStreamingSupport() {
		return videoStreamingSupport;
	}

	@Override
	public void setVideoStreamingSupport(boolean newVideoStreamingSupport) {
		boolean oldVideoStreamingSupport = videoStreamingSupport;
		videoStreamingSupport = newVideoStreamingSupport;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 9, oldVideoStreamingSupport, videoStreamingSupport));
	}

	@Override
	public MIPIReceiverConfiguration getMipiReceiverConfiguration() {
		// A proxy stands in for a referenced object that has not been loaded yet. It is resolved
		// on first access and the result replaces the proxy in the field, so later calls return it
		// directly.
		if (mipiReceiverConfiguration != null && mipiReceiverConfiguration.eIsProxy()) {
			InternalEObject oldMipiReceiverConfiguration = (InternalEObject)mipiReceiverConfiguration;
			mipiReceiverConfiguration = (MIPIReceiverConfiguration)eResolveProxy(oldMipiReceiverConfiguration);
			// If the proxy cannot be resolved, eResolveProxy hands back the same proxy. The field
			// then still holds the proxy and no RESOLVE notification is sent.
			if (mipiReceiverConfiguration != oldMipiReceiverConfiguration) {
				if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.RESOLVE, 10, oldMipiReceiverConfiguration, mipiReceiverConfiguration));
			}
		}
		return mipiReceiverConfiguration;
	}

	/**
	 * Returns the stored reference as is, possibly an unresolved proxy. eGet uses it when resolve
	 * is false, so reflective access does not force a load.
	 */
	public MIPIReceiverConfiguration basicGetMipiReceiverConfiguration() {
		return mipiReceiverConfiguration;
	}

	@Override
	public void setMipiReceiverConfiguration(MIPIReceiverConfiguration newMipiReceiverConfiguration) {
		// This is a plain one-way reference. The previous target is neither told nor detached, and
		// null is accepted.
		MIPIReceiverConfiguration oldMipiReceiverConfiguration = mipiReceiverConfiguration;
		mipiReceiverConfiguration = newMipiReceiverConfiguration;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 10, oldMipiReceiverConfiguration, mipiReceiverConfiguration));
	}

	@Override
	public boolean isSupportEmbeddedData() {
		return supportEmbeddedData;
	}

	@Override
	public void setSupportEmbeddedData(boolean newSupportEmbeddedData) {
		boolean oldSupportEmbeddedData = supportEmbeddedData;
		supportEmbeddedData = newSupportEmbeddedData;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 11, oldSupportEmbeddedData, supportEmbeddedData));
	}

	@Override
	public int getStartLine() {
		return startLine;
	}

	@Override
	public void setStartLine(int newStartLine) {
		int oldStartLine = startLine;
		startLine = newStartLine;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 12, oldStartLine, startLine));
	}

	@Override
	public int getEndLine() {
		return endLine;
	}

	@Override
	public void setEndLine(int newEndLine) {
		int oldEndLine = endLine;
		endLine = newEndLine;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 13, oldEndLine, endLine));
	}

	@Override
	public int getVTotal() {
		return vTotal;
	}

	@Override
	public void setVTotal(int newVTotal) {
		int oldVTotal = vTotal;
		vTotal = newVTotal;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 14, oldVTotal, vTotal));
	}

	@Override
	public VIDEO_FORMAT_ENUM getOutputDataFormat() {
		return outputDataFormat;
	}

	@Override
	public void setOutputDataFormat(VIDEO_FORMAT_ENUM newOutputDataFormat) {
		VIDEO_FORMAT_ENUM oldOutputDataFormat = outputDataFormat;
		outputDataFormat = newOutputDataFormat == null ? OUTPUT_DATA_FORMAT_EDEFAULT : newOutputDataFormat;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 15, oldOutputDataFormat, outputDataFormat));
	}

	@Override
	public String getPixelPacking() {
		return pixelPacking;
	}

	@Override
	public void setPixelPacking(String newPixelPacking) {
		String oldPixelPacking = pixelPacking;
		pixelPacking = newPixelPacking;
		if (eNotificationRequired()) eNotify(new ENotificationImpl(this, Notification.SET, 16, oldPixelPacking, pixelPacking));
	}

	/**
	 * Reflective getter. Primitive values come back boxed; for example, an int lane count of 4 is
	 * returned as Integer 4. IDs not handled here go to the superclass.
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getFrameResolutionName();
			case 1:
				return getNoOfDataLanes();
			case 2:
				return getCsiFrequency();
			case 3:
				return getHActive();
			case 4:
				return getHBlanking();
			case 5:
				return getVActive();
			case 6:
				return getVBlanking();
			case 7:
				return getFrameRate();
			case 8:
				return isStillImageSupport();
			case 9:
				return isVideoStreamingSupport();
			case 10:
				// Only this feature uses the resolve flag. coreType has no effect on any feature
				// of this class.
				if (resolve) return getMipiReceiverConfiguration();
				return basicGetMipiReceiverConfiguration();
			case 11:
				return isSupportEmbeddedData();
			case 12:
				return getStartLine();
			case 13:
				return getEndLine();
			case 14:
				return getVTotal();
			case 15:
				return getOutputDataFormat();
			case 16:
				return getPixelPacking();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				setFrameResolutionName((String)newValue);
				return;
			case 1:
				setNoOfDataLanes((Integer)newValue);
				return;
			case 2:
				setCsiFrequency((Float)newValue);
				return;
			case 3:
				setHActive((Integer)newValue);
				return;
			case 4:
				setHBlanking((Integer)newValue);
				return;
			case 5:
				setVActive((Integer)newValue);
				return;
			case 6:
				setVBlanking((Integer)newValue);
				return;
			case 7:
				setFrameRate((Float)newValue);
				return;
			case 8:
				setStillImageSupport((Boolean)newValue);
				return;
			case 9:
				setVideoStreamingSupport((Boolean)newValue);
				return;
			case 10:
				setMipiReceiverConfiguration((MIPIReceiverConfiguration)newValue);
				return;
			case 11:
				setSupportEmbeddedData((Boolean)newValue);
				return;
			case 12:
				setStartLine((Integer)newValue);
				return;
			case 13:
				setEndLine((Integer)newValue);
				return;
			case 14:
				setVTotal((Integer)newValue);
				return;
			case 15:
				setOutputDataFormat((VIDEO_FORMAT_ENUM)newValue);
				return;
			case 16:
				setPixelPacking((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	@Override
	public void eUnset(int featureID) {
		// Each case restores the EDEFAULT through the normal setter, so listeners receive a SET
		// notification rather than an UNSET.
		switch (featureID) {
			case 0:
				setFrameResolutionName(FRAME_RESOLUTION_NAME_EDEFAULT);
				return;
			case 1:
				setNoOfDataLanes(NO_OF_DATA_LANES_EDEFAULT);
				return;
			case 2:
				setCsiFrequency(CSI_FREQUENCY_EDEFAULT);
				return;
			case 3:
				setHActive(HACTIVE_EDEFAULT);
				return;
			case 4:
				setHBlanking(HBLANKING_EDEFAULT);
				return;
			case 5:
				setVActive(VACTIVE_EDEFAULT);
				return;
			case 6:
				setVBlanking(VBLANKING_EDEFAULT);
				return;
			case 7:
				setFrameRate(FRAME_RATE_EDEFAULT);
				return;
			case 8:
				setStillImageSupport(STILL_IMAGE_SUPPORT_EDEFAULT);
				return;
			case 9:
				setVideoStreamingSupport(VIDEO_STREAMING_SUPPORT_EDEFAULT);
				return;
			case 10:
				// The reference has no default, so unsetting clears it to null.
				setMipiReceiverConfiguration(null);
				return;
			case 11:
				setSupportEmbeddedData(SUPPORT_EMBEDDED_DATA_EDEFAULT);
				return;
			case 12:
				setStartLine(START_LINE_EDEFAULT);
				return;
			case 13:
				setEndLine(END_LINE_EDEFAULT);
				return;
			case 14:
				setVTotal(VTOTAL_EDEFAULT);
				return;
			case 15:
				setOutputDataFormat(OUTPUT_DATA_FORMAT_EDEFAULT);
				return;
			case 16:
				setPixelPacking(PIXEL_PACKING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	@Override
	public boolean eIsSet(int featureID) {
		// A feature counts as set only when its value differs from the default. Storing 0, 0.0F,
		// false or a null name explicitly therefore looks the same as never setting it.
		switch (featureID) {
			case 0:
				// The null check keeps this valid for a null default. With that default, any
				// non-null name counts as set, including an empty one.
				return FRAME_RESOLUTION_NAME_EDEFAULT == null ? frameResolutionName != null : !FRAME_RESOLUTION_NAME_EDEFAULT.equals(frameResolutionName);
			case 1:
				return noOfDataLanes != NO_OF_DATA_LANES_EDEFAULT;
			case 2:
				// This compares floats with !=. A stored -0.0F equals 0.0F and reads as unset,
				// while NaN never equals the default and reads as set.
				return csiFrequency != CSI_FREQUENCY_EDEFAULT;
			case 3:
				return hActive != HACTIVE_EDEFAULT;
			case 4:
				return hBlanking != HBLANKING_EDEFAULT;
			case 5:
				return vActive != VACTIVE_EDEFAULT;
			case 6:
				return vBlanking != VBLANKING_EDEFAULT;
			case 7:
				return frameRate != FRAME_RATE_EDEFAULT;
			case 8:
				return stillImageSupport != STILL_IMAGE_SUPPORT_EDEFAULT;
			case 9:
				return videoStreamingSupport != VIDEO_STREAMING_SUPPORT_EDEFAULT;
			case 10:
				return mipiReceiverConfiguration != null;
			case 11:
				return supportEmbeddedData != SUPPORT_EMBEDDED_DATA_EDEFAULT;
			case 12:
				return startLine != START_LINE_EDEFAULT;
			case 13:
				return endLine != END_LINE_EDEFAULT;
			case 14:
				return vTotal != VTOTAL_EDEFAULT;
			case 15:
				return outputDataFormat != OUTPUT_DATA_FORMAT_EDEFAULT;
			case 16:
				return PIXEL_PACKING_EDEFAULT == null ? pixelPacking != null : !PIXEL_PACKING_EDEFAULT.equals(pixelPacking);
		}
		return super.eIsSet(featureID);
	}

	@Override
	public String toString() {
		// A proxy holds only default attribute values, so just the base description is printed.
		if (eIsProxy()) return super.toString();

		// The receiver configuration reference is left out of the text, so building the string
		// never triggers proxy resolution.
		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (frameResolutionName: ");
		result.append(frameResolutionName);
		result.append(", noOfDataLanes: ");
		result.append(noOfDataLanes);
		result.append(", csiFrequency: ");
		result.append(csiFrequency);
		result.append(", hActive: ");
		result.append(hActive);
		result.append(", hBlanking: ");
		result.append(hBlanking);
		result.append(", vActive: ");
		result.append(vActive);
		result.append(", vBlanking: ");
		result.append(vBlanking);
		result.append(", frameRate: ");
		result.append(frameRate);
		result.append(", stillImageSupport: ");
		result.append(stillImageSupport);
		result.append(", videoStreamingSupport: ");
		result.append(videoStreamingSupport);
		result.append(", supportEmbeddedData: ");
		result.append(supportEmbeddedData);
		result.append(", startLine: ");
		result.append(startLine);
		result.append(", endLine: ");
		result.append(endLine);
		result.append(", vTotal: ");
		result.append(vTotal);
		result.append(", outputDataFormat: ");
		result.append(outputDataFormat);
		result.append(", pixelPacking: ");
		result.append(pixelPacking);
		result.append(')');
		return result.toString();
	}

} //FrameResolutionConfigurationImpl
