package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>UVC Frame Resolution Descriptor</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getSubtype <em>Subtype</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getFrameIndex <em>Frame Index</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#isStillImageSupport <em>Still Image Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getWidth <em>Width</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getHeight <em>Height</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getMinBitRate <em>Min Bit Rate</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getMaxBitRate <em>Max Bit Rate</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getMaxVideoFrameSize <em>Max Video Frame Size</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getDefaultFrameInterval <em>Default Frame Interval</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getFrameInterval <em>Frame Interval</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getFrameResolutionName <em>Frame Resolution Name</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor#getMipiRxConfiguration <em>Mipi Rx Configuration</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getUVCFrameResolutionDescriptor()
 * @model
 */
public interface UVCFrameResolutionDescriptor extends EObject {
	int getSubtype();

	void setSubtype(int value);

	int getFrameIndex();

	void setFrameIndex(int value);

	boolean isStillImageSupport();

	void setStillImageSupport(boolean value);

	int getWidth();

	void setWidth(int value);

	int getHeight();

	void setHeight(int value);

	long getMinBitRate();

	void setMinBitRate(long value);

	long getMaxBitRate();

	void setMaxBitRate(long value);

	long getMaxVideoFrameSize();

	void setMaxVideoFrameSize(long value);

	long getDefaultFrameInterval();

	void setDefaultFrameInterval(long value);

	long getFrameInterval();

	void setFrameInterval(long value);

	String getFrameResolutionName();

	void setFrameResolutionName(String value);

	MIPIReceiverConfiguration getMipiRxConfiguration();

	void setMipiRxConfiguration(MIPIReceiverConfiguration value);

} // UVCFrameResolutionDescriptor
