package com.caltemex.cx3.cx3configurationmodel;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Video Format Configuration</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration#getFrameResolutionConfigurations <em>Frame Resolution Configurations</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration#getVideoFormat <em>Video Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration#getOptimumVideoFrameResolution <em>Optimum Video Frame Resolution</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration#getOptimumStillImageFrameResolution <em>Optimum Still Image Frame Resolution</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration#getOutputDataFormat <em>Output Data Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration#getPixelPacking <em>Pixel Packing</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getVideoFormatConfiguration()
 * @model
 */
public interface VideoFormatConfiguration extends EObject {
	EList<FrameResolutionConfiguration> getFrameResolutionConfigurations();

	VIDEO_FORMAT_ENUM getVideoFormat();

	void setVideoFormat(VIDEO_FORMAT_ENUM value);

	int getOptimumVideoFrameResolution();

	void setOptimumVideoFrameResolution(int value);

	int getOptimumStillImageFrameResolution();

	void setOptimumStillImageFrameResolution(int value);

	VIDEO_FORMAT_ENUM getOutputDataFormat();

	void setOutputDataFormat(VIDEO_FORMAT_ENUM value);

	String getPixelPacking();

	void setPixelPacking(String value);

	ArrayList getStillImageFrameResolutions();

	ArrayList getVideoStreamingFrameResolutions();

} // VideoFormatConfiguration
