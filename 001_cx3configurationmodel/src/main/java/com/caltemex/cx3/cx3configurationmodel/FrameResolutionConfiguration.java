package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Frame Resolution Configuration</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getFrameResolutionName <em>Frame Resolution Name</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getNoOfDataLanes <em>No Of Data Lanes</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getCsiFrequency <em>Csi Frequency</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getHActive <em>H Active</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getHBlanking <em>H Blanking</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getVActive <em>V Active</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getVBlanking <em>V Blanking</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getFrameRate <em>Frame Rate</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#isStillImageSupport <em>Still Image Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#isVideoStreamingSupport <em>Video Streaming Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getMipiReceiverConfiguration <em>Mipi Receiver Configuration</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#isSupportEmbeddedData <em>Support Embedded Data</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getStartLine <em>Start Line</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getEndLine <em>End Line</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getVTotal <em>VTotal</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getOutputDataFormat <em>Output Data Format</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration#getPixelPacking <em>Pixel Packing</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getFrameResolutionConfiguration()
 * @model
 */
public interface FrameResolutionConfiguration extends EObject {
	String getFrameResolutionName();

	void setFrameResolutionName(String value);

	int getNoOfDataLanes();

	void setNoOfDataLanes(int value);

	float getCsiFrequency();

	void setCsiFrequency(float value);

	int getHActive();

	void setHActive(int value);

	int getHBlanking();

	void setHBlanking(int value);

	int getVActive();

	void setVActive(int value);

	int getVBlanking();

	void setVBlanking(int value);

	float getFrameRate();

	void setFrameRate(float value);

	boolean isStillImageSupport();

	void setStillImageSupport(boolean value);

	boolean isVideoStreamingSupport();

	void setVideoStreamingSupport(boolean value);

	MIPIReceiverConfiguration getMipiReceiverConfiguration();

	void setMipiReceiverConfiguration(MIPIReceiverConfiguration value);

	boolean isSupportEmbeddedData();

	void setSupportEmbeddedData(boolean value);

	int getStartLine();

	void setStartLine(int value);

	int getEndLine();

	void setEndLine(int value);

	int getVTotal();

	void setVTotal(int value);

	VIDEO_FORMAT_ENUM getOutputDataFormat();

	void setOutputDataFormat(VIDEO_FORMAT_ENUM value);

	String getPixelPacking();

	void setPixelPacking(String value);

} // FrameResolutionConfiguration
