package com.caltemex.cx3.ui.utils;

import java.util.ArrayList;

/**
 * The CX3IntermediateConfigurationModel class defines a global model on which value
 * update or intermediate calculation operations is supported.
 */
public class CX3IntermediateConfigurationModel {
	/**
	 * Created on the first getInstance call. The public constructor still allows separate
	 * instances, each with its own list.
	 */
	private static CX3IntermediateConfigurationModel cx3IntermediateModel = null;
	private ArrayList<CX3IntermediateConfiguration> cx3IntermediateConfigurations;

	public static CX3IntermediateConfigurationModel getInstance() {
		if (cx3IntermediateModel == null) {
			cx3IntermediateModel = new CX3IntermediateConfigurationModel();
		}
		return cx3IntermediateModel;
	}
	
	public CX3IntermediateConfigurationModel() {
		cx3IntermediateConfigurations = new ArrayList<CX3IntermediateConfiguration>();
	}

	/**
	 * Returns the live list, so changes made by callers are seen by every user of this instance.
	 */
	public ArrayList<CX3IntermediateConfiguration> getCx3IntermediateConfigurations() {
		return cx3IntermediateConfigurations;
	}
}
