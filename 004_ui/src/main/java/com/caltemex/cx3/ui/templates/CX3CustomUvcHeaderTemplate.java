/*
 * Builds the text of a C header with an include guard. The header declares one CyCx3_Set_ function
 * for each frame resolution of each UVC format in the configuration's video stream input
 * descriptor, followed by fixed declarations for sensor init, sleep, wakeup and autofocus.
 * generate walks the formats and then their resolutions in list order. Each declaration's comment
 * is built from pieces of the resolution's MIPI receiver configuration name and from its active
 * width and height.
 */
package com.caltemex.cx3.ui.templates;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;

/**
 * Generates the image sensor header file, declaring one setter function per
 * frame resolution and the common sensor control functions.
 */
@SuppressWarnings("unused")
public class CX3CustomUvcHeaderTemplate 
{
	protected static String nl;
	public static synchronized CX3CustomUvcHeaderTemplate create(String lineSeparator)
	{
		// nl is set only while the constructor runs so the NL initializer reads it, then cleared
		// so later direct constructions use the system separator. synchronized keeps concurrent
		// create calls apart.
		nl = lineSeparator;
		CX3CustomUvcHeaderTemplate result = new CX3CustomUvcHeaderTemplate();
		nl = null;
		return result;
	} 

	public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
	protected final String TEXT_1 = "/*" + NL + " ## Cypress FX3 Core Library Header (cycx3_imagesensor.h)" + NL + " ## ===========================" + NL + " ##" + NL + " ##  Copyright Cypress Semiconductor Corporation, 2010-2023," + NL + " ##  All Rights Reserved" + NL + " ##  UNPUBLISHED, LICENSED SOFTWARE." + NL + " ##" + NL + " ##  CONFIDENTIAL AND PROPRIETARY INFORMATION" + NL + " ##  WHICH IS THE PROPERTY OF CYPRESS." + NL + " ##" + NL + " ##  Use of this file is governed" + NL + " ##  by the license agreement included in the file" + NL + " ##" + NL + " ##     <install>/license/license.txt" + NL + " ##" + NL + " ##  where <install> is the Cypress software" + NL + " ##  installation root directory path." + NL + " ##" + NL + " ## ===========================" + NL + " */" + NL + NL + "/* CX3 Header file for APIs implementing Image Sensor specific functions" + NL + " */" + NL + "#ifndef _INCLUDED_CY_CX3_IMAGESENSOR_H_" + NL + "#define _INCLUDED_CY_CX3_IMAGESENSOR_H_" + NL + NL + "#include <cyu3types.h>" + NL;
	protected final String TEXT_2 = NL + "\t\t\t\t\t";
	protected final String TEXT_3 = NL + "\t";
	protected final String TEXT_4 = NL + "/* Set ";
	protected final String TEXT_5 = " Sensor to generate video data of Format : ";
	protected final String TEXT_6 = ", Resolution : ";
	protected final String TEXT_7 = "  ";
	protected final String TEXT_8 = " x ";
	protected final String TEXT_9 = " */" + NL + "extern CyU3PReturnStatus_t CyCx3_Set_";
	protected final String TEXT_10 = "();";
	protected final String TEXT_11 = NL + NL + "/* Initialize Image Sensor. */" + NL + "extern CyU3PReturnStatus_t" + NL + "CyCx3ImageSensorInit (" + NL + "        void);" + NL + NL + "/* Put Image Sensor to Sleep/Low Power Mode. */" + NL + "extern CyU3PReturnStatus_t" + NL + "CyCx3ImageSensorSleep (" + NL + "        void);" + NL + NL + "/* Wake Image Sensor from Sleep/Low Power Mode to Active Mode. */" + NL + "extern CyU3PReturnStatus_t" + NL + "CyCx3ImageSensorWakeup (" + NL + "        void);" + NL + NL + NL + "/* Trigger Autofocus for the Sensor. */" + NL + "extern CyU3PReturnStatus_t" + NL + "CyCx3ImageSensorTriggerAutofocus (" + NL + "        void);" + NL + NL + NL + "#endif /* _INCLUDED_CY_CX3_IMAGESENSOR_H_ */" + NL + NL + "/*[]*/";

	public String generate(Object argument)
	{
		final StringBuffer stringBuffer = new StringBuffer();
		ArrayList configuration = (ArrayList)argument;
    	// Only index 0 of the argument list is read, and it must be a CX3Configuration.
    	CX3Configuration cxConfigurationSet = (CX3Configuration) configuration.get(0);
    	VSIHeaderDescriptor headerDescriptor = cxConfigurationSet.getVideoStreamInputDescriptor();
		stringBuffer.append(TEXT_1);
		
		EList<UVCFormatDescriptor> uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();
		for (UVCFormatDescriptor uvcFormatDescriptor : uvcformatdescriptors) {
			// Each format starts with a line of tabs, and each of its resolutions with a newline
			// and a tab.
			stringBuffer.append(TEXT_2);
			EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getUvcframeresolutiondescriptor();
			for (UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor : uvcframeresolutiondescriptor) {
				stringBuffer.append(TEXT_3);
				// The receiver configuration name is split on underscores. SensorA_YUV_422_1080p
				// gives four parts, so the format is YUV_422 and the resolution 1080p.
				// SensorA_RAW8_720p gives three parts, so the format is RAW8 and the resolution
				// 720p.
				String[] rxConfigurations = uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName().split("_"); //$NON-NLS-1$
	        	String sensorName = rxConfigurations[0];
	        	String formatName = ""; //$NON-NLS-1$
	        	String resolutionName = ""; //$NON-NLS-1$
	        	// Parts after the fourth are dropped, and a name with fewer than three parts
	        	// throws ArrayIndexOutOfBoundsException in the else branch.
	        	if (rxConfigurations.length > 3) {
	        		formatName = rxConfigurations[1] + "_" + rxConfigurations[2]; //$NON-NLS-1$
	        		resolutionName = rxConfigurations[3];
	        	} else {
	        		formatName = rxConfigurations[1];
	        		resolutionName = rxConfigurations[2];
	        	}
				stringBuffer.append(TEXT_4);
				stringBuffer.append(sensorName);
				stringBuffer.append(TEXT_5);
				stringBuffer.append(formatName);
				stringBuffer.append(TEXT_6);
				stringBuffer.append(resolutionName);
				stringBuffer.append(TEXT_7);
				// The size in the comment comes from the CSI-2 input's active width and height,
				// for example 1280 x 720, not from the resolution text in the name.
				stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getHActive());
				stringBuffer.append(TEXT_8);
				stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getVActive());
				stringBuffer.append(TEXT_9);
				// The full name forms the function name, so SensorA_RAW8_720p declares
				// CyCx3_Set_SensorA_RAW8_720p(); the name must therefore be a valid C identifier.
				stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
				stringBuffer.append(TEXT_10);
			}
		}

		// The common sensor functions and the end of the include guard are written once, after all
		// resolutions.
		stringBuffer.append(TEXT_11);
		return stringBuffer.toString();
	}
}
