package com.caltemex.cx3.cx3configurationmodel;

import org.eclipse.emf.ecore.EObject;

/**
 * A representation of the model object '<em><b>MIPI Receiver Configuration</b></em>'.
 * <p>
 * The following features are supported:
 * </p>
 * <ul>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration#getMipiCsi2Input <em>Mipi Csi2 Input</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration#getMipiInterfaceConfiguration <em>Mipi Interface Configuration</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration#getName <em>Name</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration#getDescription <em>Description</em>}</li>
 *   <li>{@link com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration#getMipiStructure <em>Mipi Structure</em>}</li>
 * </ul>
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getMIPIReceiverConfiguration()
 * @model
 */
public interface MIPIReceiverConfiguration extends EObject {
	MIPICSI2Input getMipiCsi2Input();

	void setMipiCsi2Input(MIPICSI2Input value);

	MIPIInterfaceConfiguration getMipiInterfaceConfiguration();

	void setMipiInterfaceConfiguration(MIPIInterfaceConfiguration value);

	String getName();

	void setName(String value);

	String getDescription();

	void setDescription(String value);

	String getMipiStructure();

	void setMipiStructure(String value);

} // MIPIReceiverConfiguration
