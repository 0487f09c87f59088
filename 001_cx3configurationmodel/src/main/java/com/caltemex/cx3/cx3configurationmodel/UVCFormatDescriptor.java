package com.caltemex.cx3.cx3configurationmodel;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>UVC Format Descriptor</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getUvcframeresolutiondescriptor <em>Uvcframeresolutiondescriptor</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getVsDescriptorLength <em>Vs Descriptor Length</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#isStillImageSupport <em>Still Image Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getFormatDescriptorIndex <em>Format Descriptor Index</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getGuid <em>Guid</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getSubType <em>Sub Type</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getVideoFormat <em>Video Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getStillImageDescriptors <em>Still Image Descriptors</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getOptimumVideoFrameResolution <em>Optimum Video Frame Resolution</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getNoOfBitsPerPixel <em>No Of Bits Per Pixel</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getGpifBusWidth <em>Gpif Bus Width</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor#getSamplingBitsPerPixel <em>Sampling Bits Per Pixel</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getUVCFormatDescriptor()
 * @model
 */
public interface UVCFormatDescriptor extends EObject {
	EList<UVCFrameResolutionDescriptor> getUvcframeresolutiondescriptor();

	int getVsDescriptorLength();

	void setVsDescriptorLength(int value);

	boolean isStillImageSupport();

	void setStillImageSupport(boolean value);

	int getFormatDescriptorIndex();

	void setFormatDescriptorIndex(int value);

	String getGuid();

	void setGuid(String value);

	int getSubType();

	void setSubType(int value);

	VIDEO_FORMAT_ENUM getVideoFormat();

	void setVideoFormat(VIDEO_FORMAT_ENUM value);

	StillImageDescriptor getStillImageDescriptors();

	void setStillImageDescriptors(StillImageDescriptor value);

	int getOptimumVideoFrameResolution();

	void setOptimumVideoFrameResolution(int value);

	int getNoOfBitsPerPixel();

	void setNoOfBitsPerPixel(int value);

	int getGpifBusWidth();

	void setGpifBusWidth(int value);

	int getSamplingBitsPerPixel();

	void setSamplingBitsPerPixel(int value);

	ArrayList getHighSpeedFrameResolutions();

} // UVCFormatDescriptor
