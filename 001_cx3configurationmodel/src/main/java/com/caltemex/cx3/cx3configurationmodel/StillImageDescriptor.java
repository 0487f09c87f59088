package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>Still Image Descriptor</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor#getNoFrameResolutions <em>No Frame Resolutions</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor#getDescriptorLength <em>Descriptor Length</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor#getStillFrameResolutions <em>Still Frame Resolutions</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getStillImageDescriptor()
 * @model
 */
public interface StillImageDescriptor extends EObject {
	int getNoFrameResolutions();

	void setNoFrameResolutions(int value);

	int getDescriptorLength();

	void setDescriptorLength(int value);

	EList<FrameResolutionConfiguration> getStillFrameResolutions();

} // StillImageDescriptor
