package com.caltemex.cx3.cx3configurationmodel.impl;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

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
 * <!-- begin-user-doc -->
 * An implementation of the model object '<em><b>Video Format Configuration</b></em>'.
 * <!-- end-user-doc -->
 * <p>
 * The following features are implemented:
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VideoFormatConfigurationImpl#getFrameResolutionConfigurations <em>Frame Resolution Configurations</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VideoFormatConfigurationImpl#getVideoFormat <em>Video Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VideoFormatConfigurationImpl#getOptimumVideoFrameResolution <em>Optimum Video Frame Resolution</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VideoFormatConfigurationImpl#getOptimumStillImageFrameResolution <em>Optimum Still Image Frame Resolution</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VideoFormatConfigurationImpl#getOutputDataFormat <em>Output Data Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.impl.VideoFormatConfigurationImpl#getPixelPacking <em>Pixel Packing</em>}</li>
 * </ul>
 *
 * @generated
 */
public class VideoFormatConfigurationImpl extends MinimalEObjectImpl.Container implements VideoFormatConfiguration {
	/**
	 * The cached value of the '{@link #getFrameResolutionConfigurations() <em>Frame Resolution Configurations</em>}' containment reference list.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getFrameResolutionConfigurations()
	 * @generated
	 * @ordered
	 */
	protected EList<FrameResolutionConfiguration> frameResolutionConfigurations;

	/**
	 * The default value of the '{@link #getVideoFormat() <em>Video Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVideoFormat()
	 * @generated
	 * @ordered
	 */
	protected static final VIDEO_FORMAT_ENUM VIDEO_FORMAT_EDEFAULT = VIDEO_FORMAT_ENUM.RAW8;

	/**
	 * The cached value of the '{@link #getVideoFormat() <em>Video Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getVideoFormat()
	 * @generated
	 * @ordered
	 */
	protected VIDEO_FORMAT_ENUM videoFormat = VIDEO_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptimumVideoFrameResolution() <em>Optimum Video Frame Resolution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptimumVideoFrameResolution()
	 * @generated
	 * @ordered
	 */
	protected static final int OPTIMUM_VIDEO_FRAME_RESOLUTION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptimumVideoFrameResolution() <em>Optimum Video Frame Resolution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptimumVideoFrameResolution()
	 * @generated
	 * @ordered
	 */
	protected int optimumVideoFrameResolution = OPTIMUM_VIDEO_FRAME_RESOLUTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOptimumStillImageFrameResolution() <em>Optimum Still Image Frame Resolution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptimumStillImageFrameResolution()
	 * @generated
	 * @ordered
	 */
	protected static final int OPTIMUM_STILL_IMAGE_FRAME_RESOLUTION_EDEFAULT = 0;

	/**
	 * The cached value of the '{@link #getOptimumStillImageFrameResolution() <em>Optimum Still Image Frame Resolution</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOptimumStillImageFrameResolution()
	 * @generated
	 * @ordered
	 */
	protected int optimumStillImageFrameResolution = OPTIMUM_STILL_IMAGE_FRAME_RESOLUTION_EDEFAULT;

	/**
	 * The default value of the '{@link #getOutputDataFormat() <em>Output Data Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputDataFormat()
	 * @generated
	 * @ordered
	 */
	protected static final VIDEO_FORMAT_ENUM OUTPUT_DATA_FORMAT_EDEFAULT = VIDEO_FORMAT_ENUM.RAW8;

	/**
	 * The cached value of the '{@link #getOutputDataFormat() <em>Output Data Format</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getOutputDataFormat()
	 * @generated
	 * @ordered
	 */
	protected VIDEO_FORMAT_ENUM outputDataFormat = OUTPUT_DATA_FORMAT_EDEFAULT;

	/**
	 * The default value of the '{@link #getPixelPacking() <em>Pixel Packing</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPixelPacking()
	 * @generated
	 * @ordered
	 */
	protected static final String PIXEL_PACKING_EDEFAULT = null;

	/**
	 * The cached value of the '{@link #getPixelPacking() <em>Pixel Packing</em>}' attribute.
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @see #getPixelPacking()
	 * @generated
	 * @ordered
	 */
	protected String pixelPacking = PIXEL_PACKING_EDEFAULT;

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	protected VideoFormatConfigurationImpl() {
		super();
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	protected EClass eStaticClass() {
		return CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public EList<FrameResolutionConfiguration> getFrameResolutionConfigurations() {
		if (frameResolutionConfigurations == null) {
			frameResolutionConfigurations = new EObjectContainmentEList<FrameResolutionConfiguration>(FrameResolutionConfiguration.class, this, 0);
		}
		return frameResolutionConfigurations;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VIDEO_FORMAT_ENUM getVideoFormat() {
		return videoFormat;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setVideoFormat(VIDEO_FORMAT_ENUM newVideoFormat) {
		VIDEO_FORMAT_ENUM oldVideoFormat = videoFormat;
		videoFormat = newVideoFormat == null ? VIDEO_FORMAT_EDEFAULT : newVideoFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 1, oldVideoFormat, videoFormat));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getOptimumVideoFrameResolution() {
		return optimumVideoFrameResolution;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptimumVideoFrameResolution(int newOptimumVideoFrameResolution) {
		int oldOptimumVideoFrameResolution = optimumVideoFrameResolution;
		optimumVideoFrameResolution = newOptimumVideoFrameResolution;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 2, oldOptimumVideoFrameResolution, optimumVideoFrameResolution));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public int getOptimumStillImageFrameResolution() {
		return optimumStillImageFrameResolution;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOptimumStillImageFrameResolution(int newOptimumStillImageFrameResolution) {
		int oldOptimumStillImageFrameResolution = optimumStillImageFrameResolution;
		optimumStillImageFrameResolution = newOptimumStillImageFrameResolution;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 3, oldOptimumStillImageFrameResolution, optimumStillImageFrameResolution));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public VIDEO_FORMAT_ENUM getOutputDataFormat() {
		return outputDataFormat;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setOutputDataFormat(VIDEO_FORMAT_ENUM newOutputDataFormat) {
		VIDEO_FORMAT_ENUM oldOutputDataFormat = outputDataFormat;
		outputDataFormat = newOutputDataFormat == null ? OUTPUT_DATA_FORMAT_EDEFAULT : newOutputDataFormat;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 4, oldOutputDataFormat, outputDataFormat));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public String getPixelPacking() {
		return pixelPacking;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	public void setPixelPacking(String newPixelPacking) {
		String oldPixelPacking = pixelPacking;
		pixelPacking = newPixelPacking;
		if (eNotificationRequired())
			eNotify(new ENotificationImpl(this, Notification.SET, 5, oldPixelPacking, pixelPacking));
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ArrayList getStillImageFrameResolutions() {
		ArrayList<FrameResolutionConfiguration> stillImageFrameResolutions = new ArrayList<FrameResolutionConfiguration>();
		//Iterate through the frame resolutions and filter out the still image
		EList<FrameResolutionConfiguration> frameResolutionConfigurations = this.getFrameResolutionConfigurations();

		for(FrameResolutionConfiguration frameResolutionConfiguration : frameResolutionConfigurations) {
			Boolean isStillImageSupport = frameResolutionConfiguration.isStillImageSupport();
			if (isStillImageSupport)
				stillImageFrameResolutions.add(frameResolutionConfiguration);
		}
		return stillImageFrameResolutions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated NOT
	 */
	public ArrayList getVideoStreamingFrameResolutions() {
		ArrayList<FrameResolutionConfiguration> videoStreamingFrameResolutions = new ArrayList<FrameResolutionConfiguration>();
		//Iterate through the frame resolutions and filter out the video streaming ones
		EList<FrameResolutionConfiguration> frameResolutionConfigurations = this.getFrameResolutionConfigurations();

		for(FrameResolutionConfiguration frameResolutionConfiguration : frameResolutionConfigurations) {
			Boolean isVideoStreamingSupport = frameResolutionConfiguration.isVideoStreamingSupport();
			if (isVideoStreamingSupport)
				videoStreamingFrameResolutions.add(frameResolutionConfiguration);
		}
		return videoStreamingFrameResolutions;
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public NotificationChain eInverseRemove(InternalEObject otherEnd, int featureID, NotificationChain msgs) {
		switch (featureID) {
			case 0:
				return ((InternalEList<?>)getFrameResolutionConfigurations()).basicRemove(otherEnd, msgs);
		}
		return super.eInverseRemove(otherEnd, featureID, msgs);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eGet(int featureID, boolean resolve, boolean coreType) {
		switch (featureID) {
			case 0:
				return getFrameResolutionConfigurations();
			case 1:
				return getVideoFormat();
			case 2:
				return getOptimumVideoFrameResolution();
			case 3:
				return getOptimumStillImageFrameResolution();
			case 4:
				return getOutputDataFormat();
			case 5:
				return getPixelPacking();
		}
		return super.eGet(featureID, resolve, coreType);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@SuppressWarnings("unchecked")
	@Override
	public void eSet(int featureID, Object newValue) {
		switch (featureID) {
			case 0:
				getFrameResolutionConfigurations().clear();
				getFrameResolutionConfigurations().addAll((Collection<? extends FrameResolutionConfiguration>)newValue);
				return;
			case 1:
				setVideoFormat((VIDEO_FORMAT_ENUM)newValue);
				return;
			case 2:
				setOptimumVideoFrameResolution((Integer)newValue);
				return;
			case 3:
				setOptimumStillImageFrameResolution((Integer)newValue);
				return;
			case 4:
				setOutputDataFormat((VIDEO_FORMAT_ENUM)newValue);
				return;
			case 5:
				setPixelPacking((String)newValue);
				return;
		}
		super.eSet(featureID, newValue);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public void eUnset(int featureID) {
		switch (featureID) {
			case 0:
				getFrameResolutionConfigurations().clear();
				return;
			case 1:
				setVideoFormat(VIDEO_FORMAT_EDEFAULT);
				return;
			case 2:
				setOptimumVideoFrameResolution(OPTIMUM_VIDEO_FRAME_RESOLUTION_EDEFAULT);
				return;
			case 3:
				setOptimumStillImageFrameResolution(OPTIMUM_STILL_IMAGE_FRAME_RESOLUTION_EDEFAULT);
				return;
			case 4:
				setOutputDataFormat(OUTPUT_DATA_FORMAT_EDEFAULT);
				return;
			case 5:
				setPixelPacking(PIXEL_PACKING_EDEFAULT);
				return;
		}
		super.eUnset(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public boolean eIsSet(int featureID) {
		switch (featureID) {
			case 0:
				return frameResolutionConfigurations != null && !frameResolutionConfigurations.isEmpty();
			case 1:
				return videoFormat != VIDEO_FORMAT_EDEFAULT;
			case 2:
				return optimumVideoFrameResolution != OPTIMUM_VIDEO_FRAME_RESOLUTION_EDEFAULT;
			case 3:
				return optimumStillImageFrameResolution != OPTIMUM_STILL_IMAGE_FRAME_RESOLUTION_EDEFAULT;
			case 4:
				return outputDataFormat != OUTPUT_DATA_FORMAT_EDEFAULT;
			case 5:
				return PIXEL_PACKING_EDEFAULT == null ? pixelPacking != null : !PIXEL_PACKING_EDEFAULT.equals(pixelPacking);
		}
		return super.eIsSet(featureID);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public Object eInvoke(int operationID, EList<?> arguments) throws InvocationTargetException {
		switch (operationID) {
			case 0:
				return getStillImageFrameResolutions();
			case 1:
				return getVideoStreamingFrameResolutions();
		}
		return super.eInvoke(operationID, arguments);
	}

	/**
	 * <!-- begin-user-doc -->
	 * <!-- end-user-doc -->
	 * @generated
	 */
	@Override
	public String toString() {
		if (eIsProxy()) return super.toString();

		StringBuffer result = new StringBuffer(super.toString());
		result.append(" (videoFormat: ");
		result.append(videoFormat);
		result.append(", optimumVideoFrameResolution: ");
		result.append(optimumVideoFrameResolution);
		result.append(", optimumStillImageFrameResolution: ");
		result.append(optimumStillImageFrameResolution);
		result.append(", outputDataFormat: ");
		result.append(outputDataFormat);
		result.append(", pixelPacking: ");
		result.append(pixelPacking);
		result.append(')');
		return result.toString();
	}

} //VideoFormatConfigurationImpl
