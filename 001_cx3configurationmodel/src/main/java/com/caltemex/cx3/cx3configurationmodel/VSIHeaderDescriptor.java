package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>VSI Header Descriptor</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor#getUvcformatdescriptors <em>Uvcformatdescriptors</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor#getTotalSize <em>Total Size</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor#isStillImageSupport <em>Still Image Support</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor#getGpifBusWidth <em>Gpif Bus Width</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getVSIHeaderDescriptor()
 * @model
 */
public interface VSIHeaderDescriptor extends EObject {
	EList<UVCFormatDescriptor> getUvcformatdescriptors();

	int getTotalSize();

	void setTotalSize(int value);

	boolean isStillImageSupport();

	void setStillImageSupport(boolean value);

	int getGpifBusWidth();

	void setGpifBusWidth(int value);

} // VSIHeaderDescriptor
