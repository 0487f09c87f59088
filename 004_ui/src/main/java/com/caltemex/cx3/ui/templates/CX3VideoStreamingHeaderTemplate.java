/*
 * Builds the text of a C header from a configuration model by appending fixed text blocks (the
 * TEXT_ fields) between values read from the video stream input header descriptor. generate takes
 * the format list twice from the calculation utility: a combined list drives the SS_-prefixed
 * sections and the MIPI externs, and a high-speed list drives the HS_-prefixed sections. The
 * output holds format index enums, per-format resolution counts, descriptor-length macro sums, a
 * still-capture switch, probe-control extern declarations per resolution and MIPI configuration
 * externs. The line separator is fixed per instance at construction: create hands it over through
 * the static nl field, which the NL field initializer reads.
 */
package com.caltemex.cx3.ui.templates;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;

/**
 * Holds no state besides the line separator and the fixed text blocks, so one instance can call
 * generate repeatedly; each call builds a fresh buffer.
 */
public class CX3VideoStreamingHeaderTemplate
{
  /**
   * Non-null only while create is constructing an instance; creating an instance with new leaves
   * it null, so NL falls back to the system line.separator property.
   */
  protected static String nl;
  /**
   * Must set nl before new, because NL is assigned during construction, and may clear it right
   * after; synchronized keeps another thread's create from swapping the separator between those
   * steps.
   */
  public static synchronized CX3VideoStreamingHeaderTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    CX3VideoStreamingHeaderTemplate result = new CX3VideoStreamingHeaderTemplate();
    nl = null;
    return result;
  }

  /**
   * Instance fields initialize in textual order, so NL has to stay above every TEXT_ field;
   * declared below them, NL would still be null when they concatenate it and the text would read
   * "null".
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : (nl);
  /**
   * Fixed preamble with no substitution: banner, include guard, includes, the MIPI output width
   * enum and the opening of the SS format index enum. Backslashes are doubled in the Java literal
   * so the header gets single ones.
   */
  protected final String TEXT_1 = "/*" + NL + " ## Cypress FX3 Core Library Header (cycx3_videostreaming.h)" + NL + " ## ===========================" + NL + " ##" + NL + " ##  Copyright Cypress Semiconductor Corporation, 2010-2023," + NL + " ##  All Rights Reserved" + NL + " ##  UNPUBLISHED, LICENSED SOFTWARE." + NL + " ##" + NL + " ##  CONFIDENTIAL AND PROPRIETARY INFORMATION" + NL + " ##  WHICH IS THE PROPERTY OF CYPRESS." + NL + " ##" + NL + " ##  Use of this file is governed" + NL + " ##  by the license agreement included in the file" + NL + " ##" + NL + " ##     <install>/license/license.txt" + NL + " ##" + NL + " ##  where <install> is the Cypress software" + NL + " ##  installation root directory path." + NL + " ##" + NL + " ## ===========================" + NL + " */" + NL + " " + NL + "/* CX3 Header file for APIs implementing Image Sensor specific functions" + NL + " */" + NL + "#ifndef _INCLUDED_CY_CX3_VIDEOSTREAMING_H_" + NL + "#define _INCLUDED_CY_CX3_VIDEOSTREAMING_H_" + NL + NL + "#include <cyu3types.h>" + NL + "#include \"cyu3usb.h\"" + NL + "#include \"cycx3_uvc.h\"" + NL + NL + NL + NL + NL + "/** \\brief MIPI-CSI Data Formats" + NL + NL + "    **Description**\\n" + NL + "    This enumerated type lists the MIPI CSI data formats supported by the MIPI-CSI block" + NL + "    on the CX3. The MIPI-CSI block on the CX3 supports the listed data formats in 8, 16 and" + NL + "    24 bit modes. Some data formats (RAW8, RGB888) support only a fixed data width," + NL + "    while some formats support more than one data widths with different padding mechanisms" + NL + "    and byte orders on the received data." + NL + NL + "    **Note**\\n" + NL + "    The user needs to set the Fixed Function GPIF interface on the CX3 to an" + NL + "    appropriate width based on the Data Format being selected. Selection of an incorrect GPIF bus" + NL + "    width can lead to loss of data or introduction of garbage data into the data stream." + NL + NL + "    **\\see" + NL + "    *\\see CyU3PMipicsiCfg_t" + NL + "    *\\see CyU3PMipicsiSetIntfParams" + NL + "    *\\see CyU3PMipicsiQueryIntfParams" + NL + "*/" + NL + "typedef enum CyU3PMipicsiParallelWidth_t" + NL + "{" + NL + "\tCY_U3P_MIPIOUT_DW_8 = 0x00,          /**< RAW8 Data Type. CSI-2 Data Type 0x2A \\n" + NL + "                                             8 Bit Output = RAW[7:0]      */" + NL + NL + "\tCY_U3P_MIPIOUT_DW_10 = 0x01,         /**< RAW10 Data Type. CSI-2 Data Type 0x2B  \\n" + NL + "                                             16 Bit Output = 6'b0,RAW[9:0]        */" + NL + NL + "\tCY_U3P_MIPIOUT_DW_12 = 0x02,         /**< RAW12 Data Type. CSI-2 Data Type 0x2C \\n" + NL + "                                             16 Bit Output = 4'b0,RAW[11:0]       */" + NL + NL + "\tCY_U3P_MIPIOUT_DW_14 = 0x08,         /**< RAW14 Data Type. CSI-2 Data Type 0x2D \\n" + NL + "                                             16 Bit Output = 2'b0,RAW[13:0]       */" + NL + NL + "    CY_U3P_MIPIOUT_DW_24 =0x03,         /**< RGB888 Data type. CSI-2 Data Type 0x24. \\n" + NL + "                                             24 Bit Output = R[7:0],G[7:0],B[7:0]*/" + NL + NL + "    CY_U3P_MIPIOUT_RGB666_0_DW_24 = 0x04,      /**< RGB666 Data type. CSI-2 Data Type 0x23. \\n" + NL + "                                             24 Bit Output = 2'b0,R[5:0],2'b0,G[5:0], 2'b0,B[5:0]*/" + NL + NL + "    CY_U3P_MIPIOUT_RGB666_1_DW_24 = 0x14,      /**< RGB666 Data type. CSI-2 Data Type 0x23. \\n" + NL + "                                             24 Bit Output = 6'b0,R[5:0],G[5:0], B[5:0]*/" + NL + NL + "    CY_U3P_MIPIOUT_RGB565_0_DW_24 = 0x05,      /**< RGB565 Data type. CSI-2 Data Type 0x22. \\n" + NL + "                                             24 Bit Output = 2'b0,R[4:0],3'b0,G[5:0], 2'b0,B[4:0],1'b0*/" + NL + NL + "    CY_U3P_MIPIOUT_RGB565_1_DW_24 = 0x15,      /**< RGB565 Data type. CSI-2 Data Type 0x22. \\n" + NL + "                                             24 Bit Output = 3'b0,R[4:0],2'b0,G[5:0], 3'b0,B[4:0]*/" + NL + NL + "    CY_U3P_MIPIOUT_RGB565_2_DW_16 = 0x25,      /**< RGB565 Data type. CSI-2 Data Type 0x22. \\n" + NL + "                                             24 Bit Output = 8'b0,R[4:0],G[5:0], B[4:0] \\n" + NL + "                                             16 Bit Output = R[4:0],G[5:0], B[4:0]*/" + NL + NL + "//    CY_U3P_CSI_DF_YUV422_8_0 = 0x06,    /**< YUV422 8-Bit Data type. CSI-2 Type 0x1E. \\n" + NL + "//                                             24 Bit Output = 16'b0,P[7:0] \\n" + NL + "//                                             16 Bit Output = 8'b0, P[7:0] \\n" + NL + "//                                             8 Bit Output = P[7:0]        \\n" + NL + "//                                             Data Order: U1,Y1,V1,Y2,U3,Y3,V3,Y4....  */" + NL + NL + "    CY_U3P_MIPIOUT_DW_16_SWAP = 0x16,    /**< YUV422 8-Bit Data type. CSI-2 Type 0x1E. \\n" + NL + "                                             24 Bit Output = 8'b0,P[15:0] \\n" + NL + "                                             16 Bit Output = P[15:0] \\n" + NL + "                                             Data Order: {U1,Y1},{V1,Y2},{U3,Y3},{V3,Y4}....  */" + NL + NL + "    CY_U3P_MIPIOUT_DW_16 = 0x26,    /**< YUV422 8-Bit Data type. CSI-2 Type 0x1E. \\n" + NL + "                                             24 Bit Output = 8'b0,P[15:0] \\n" + NL + "                                             16 Bit Output = P[15:0] \\n" + NL + "                                             Data Order: {Y1,U1},{Y2,V1},{Y3,U3},{Y4,V3}....  */" + NL + NL + "    CY_U3P_MIPIOUT_DW_YUV422_10 = 0x07      /**< YUV422 10-Bit Data type. CSI-2 Type 0x1F. \\n" + NL + "                                             24 Bit Output = 14'b0,P[9:0] \\n" + NL + "                                             16 Bit Output = 6'b0,P[9:0] \\n" + NL + "                                             Data Order: U1,Y1,V1,Y2,U3,Y3,V3,Y4....  */" + NL + "} CyU3PMipicsiParallelWidth_t;" + NL + NL + NL + NL + "/* Video Format index used in Configuration descriptor */" + NL + "typedef enum CyU3PUvcSSVideoFormat" + NL + "{" + NL;
  /**
   * Used only for the first SS enum entry; the entry gets an explicit "= 1" through TEXT_3.
   */
  protected final String TEXT_2 = "    " + NL + "\tSS_";
  protected final String TEXT_3 = "_INDEX = 1,    /* ";
  protected final String TEXT_4 = " Format*/";
  /**
   * Used for the second and later SS entries, which pair with TEXT_6 and carry no value, so C
   * numbers them on from the first. Example: formats named N and MJPEG give SS_N_INDEX = 1 and
   * SS_MJPEG_INDEX, which C sets to 2.
   */
  protected final String TEXT_5 = NL + "    SS_";
  protected final String TEXT_6 = "_INDEX,    /* ";
  protected final String TEXT_7 = NL + "}CyU3PUvcSSVideoFormat_t;" + NL;
  /**
   * Opens the HS format index enum; generate writes it only when the high-speed list is non-empty.
   */
  protected final String TEXT_8 = NL + "/* Video Format index used in Configuration descriptor */" + NL + "typedef enum CyU3PUvcHSVideoFormat" + NL + "{" + NL + "    ";
  protected final String TEXT_9 = "\t";
  /**
   * Starts every HS entry, first or not; only TEXT_3 versus TEXT_6 separates the numbered first
   * entry from the rest.
   */
  protected final String TEXT_10 = NL + "\tHS_";
  protected final String TEXT_11 = "\t" + NL + "}CyU3PUvcHSVideoFormat_t;";
  /**
   * Opens the SS length section and ends right after the format-count macro name, so generate
   * appends the count directly.
   */
  protected final String TEXT_12 = NL + "/*********************************************************************************************/" + NL + "/***************** SS Configuration Descriptor Length Calculation ****************************/" + NL + "/*********************************************************************************************/" + NL + NL + "#define SS_NO_OF_VIDEO_FORMATS_SUPPORTED\t\t";
  protected final String TEXT_13 = "   // To be generated" + NL;
  protected final String TEXT_14 = NL + "#define SS_";
  protected final String TEXT_15 = "_TOTAL_NO_OF_RES\t\t";
  /**
   * Opens the SS_TOTAL_SIZE_VS_CLASS_DSCR sum, ending in a backslash continuation. generate then
   * adds one term line per format, each ending in TEXT_20, and TEXT_21 closes the sum. Every
   * appended line must end with the continuation, or the C macro stops early.
   */
  protected final String TEXT_16 = NL + NL + NL + "#define COLOR_MATCHING_DESCRIPTOR_SIZE\t\t\t0x06" + NL + NL + "#ifdef CX3_UVC_1_0_SUPPORT" + NL + "#define SS_TOTAL_SIZE_VC_CLASS_DSCR\t\t\t\t0x50" + NL + "#else" + NL + "#define SS_TOTAL_SIZE_VC_CLASS_DSCR\t\t\t\t0x51" + NL + "#endif" + NL + NL + "/* Total descriptor calculation" + NL + " * Total size of Class specific VS descr for camera interface =" + NL + " *                                 Class specific video streaming input header +" + NL + " *                                 Class specific uncompressed VS descr + total number of frame descriptor + Still Capture uncompressed +" + NL + " *                                 Class specific compressed VS descr + total number of frame descriptor +  Still Capture compressed +" + NL + " *                                 Color matching descriptor x 3(for each format)  */" + NL + NL + "#define SS_TOTAL_SIZE_VS_CLASS_DSCR        \t(0x0D + SS_NO_OF_VIDEO_FORMATS_SUPPORTED + \\";
  /**
   * Only the separator; it starts each SS sum term and pads the MIPI externs.
   */
  protected final String TEXT_17 = NL;
  protected final String TEXT_18 = " (SS_";
  /**
   * Multiplies the format's resolution-count macro by 0x1E inside each sum term; the still-length
   * value follows on the same line.
   */
  protected final String TEXT_19 = "_TOTAL_NO_OF_RES\t* 0x1E) + ";
  /**
   * Ends each sum term with " + \\" so the macro continues onto the next line.
   */
  protected final String TEXT_20 = " + \\";
  /**
   * Closes the SS sum with the color-matching term, derives byte and config totals, then opens the
   * HS section, ending before the HS format count.
   */
  protected final String TEXT_21 = NL + "\t\t\t\t\t\t\t\t\t\t\t COLOR_MATCHING_DESCRIPTOR_SIZE * SS_NO_OF_VIDEO_FORMATS_SUPPORTED\\" + NL + "                                             )" + NL + NL + NL + "/* Low byte - Total size of Class specific VS descr for front camera*/" + NL + "#define SS_TOTAL_SIZE_VS_CLASS_DSCR_L      CY_U3P_GET_LSB(SS_TOTAL_SIZE_VS_CLASS_DSCR)" + NL + NL + "/* High byte - Total size of Class specific VS descr for front camera*/" + NL + "#define SS_TOTAL_SIZE_VS_CLASS_DSCR_H      CY_U3P_GET_MSB(SS_TOTAL_SIZE_VS_CLASS_DSCR)" + NL + NL + NL + "#define SS_TOTAL_SIZE_CONFIG_DSCR\t\t(0x09 + 0x08 + 0x09 + SS_TOTAL_SIZE_VC_CLASS_DSCR + 0x07 + 0x06 + 0x05+\\" + NL + "\t\t\t\t\t\t\t\t\t\t 0x09 + SS_TOTAL_SIZE_VS_CLASS_DSCR +0x7 + 0x6)" + NL + NL + "/* Low byte - Total size of the device descriptor */" + NL + "#define SS_TOTAL_SIZE_CONFIG_DSCR_L          CY_U3P_GET_LSB(SS_TOTAL_SIZE_CONFIG_DSCR)" + NL + NL + "/* High byte - Total size of the device descriptor */" + NL + "#define SS_TOTAL_SIZE_CONFIG_DSCR_H          CY_U3P_GET_MSB(SS_TOTAL_SIZE_CONFIG_DSCR)" + NL + NL + NL + "/*********************************************************************************************/" + NL + "/***************** HS Configuration Descriptor Length Calculation ****************************/" + NL + "/*********************************************************************************************/" + NL + NL + "#define HS_NO_OF_VIDEO_FORMATS_SUPPORTED\t\t";
  protected final String TEXT_22 = " " + NL;
  protected final String TEXT_23 = NL + "#define HS_";
  /**
   * Opens the HS_TOTAL_SIZE_VS_CLASS_DSCR sum in the same way as the SS sum.
   */
  protected final String TEXT_24 = NL + NL + "/* Total descriptor calculation" + NL + " * Total size of Class specific VS descr for camera interface =" + NL + " *                                 Class specific video streaming input header +" + NL + " *                                 Class specific uncompressed VS descr + total number of frame descriptor + Still Capture uncompressed +" + NL + " *                                 Class specific compressed VS descr + total number of frame descriptor +  Still Capture compressed +" + NL + " *                                 Color matching descriptor x number of formats supported  */" + NL + "#define HS_TOTAL_SIZE_VS_CLASS_DSCR        \t(0x0D + HS_NO_OF_VIDEO_FORMATS_SUPPORTED + \\";
  protected final String TEXT_25 = NL + "\t\t\t\t\t\t\t\t\t\t\t";
  protected final String TEXT_26 = " (HS_";
  /**
   * Unlike TEXT_19, this ends with its own continuation, so in the HS sum the still length goes on
   * a separate line after TEXT_25.
   */
  protected final String TEXT_27 = "_TOTAL_NO_OF_RES\t* 0x1E) + \\";
  /**
   * Closes the HS sum. generate then writes either a define or an undef of STILL_CAPTURE_ENABLE,
   * which the following block tests.
   */
  protected final String TEXT_28 = NL + "\t\t\t\t\t\t\t\t\t\t\t COLOR_MATCHING_DESCRIPTOR_SIZE * HS_NO_OF_VIDEO_FORMATS_SUPPORTED\\" + NL + "                                             )" + NL + NL + NL + "/* Low byte - Total size of Class specific VS descr for front camera*/" + NL + "#define HS_TOTAL_SIZE_VS_CLASS_DSCR_L      CY_U3P_GET_LSB(HS_TOTAL_SIZE_VS_CLASS_DSCR)" + NL + "/* High byte - Total size of Class specific VS descr for front camera*/" + NL + "#define HS_TOTAL_SIZE_VS_CLASS_DSCR_H      CY_U3P_GET_MSB(HS_TOTAL_SIZE_VS_CLASS_DSCR)" + NL + NL + "/*This macro is generated only if the still image support is enabled in Image sensor configuration tab*/";
  protected final String TEXT_29 = NL + "#define STILL_CAPTURE_ENABLE";
  protected final String TEXT_30 = NL + "#undef STILL_CAPTURE_ENABLE";
  /**
   * Remaining fixed macros and the still-probe buffer, all gated by the preprocessor. Ends after
   * the glProbeCtrl extern, so the per-resolution SS probe externs follow it.
   */
  protected final String TEXT_31 = NL + NL + NL + "#ifdef CX3_UVC_1_0_SUPPORT" + NL + "#define HS_TOTAL_SIZE_VC_CLASS_DSCR\t\t\t\t0x50" + NL + "#else" + NL + "#define HS_TOTAL_SIZE_VC_CLASS_DSCR\t\t\t\t0x51" + NL + "#endif" + NL + NL + "#define HS_TOTAL_SIZE_CONFIG_DSCR\t\t(0x09 + 0x08 + 0x09 + HS_TOTAL_SIZE_VC_CLASS_DSCR + 0x07 + 0x05+\\" + NL + "\t\t \t \t \t \t \t \t \t \t 0x09 + HS_TOTAL_SIZE_VS_CLASS_DSCR +0x7)" + NL + NL + "/* Low byte - Total size of the device descriptor */" + NL + "#define HS_TOTAL_SIZE_CONFIG_DSCR_L          CY_U3P_GET_LSB(HS_TOTAL_SIZE_CONFIG_DSCR)" + NL + NL + "/* High byte - Total size of the device descriptor */" + NL + "#define HS_TOTAL_SIZE_CONFIG_DSCR_H          CY_U3P_GET_MSB(HS_TOTAL_SIZE_CONFIG_DSCR)" + NL + NL + NL + "#ifdef CX3_UVC_1_0_SUPPORT" + NL + "#define CX3_UVC_MAX_PROBE_SETTING               (26)            /* UVC 1.0 Maximum number of bytes in Probe Control */" + NL + "#define CX3_UVC_MAX_PROBE_SETTING_ALIGNED       (32)            /* Maximum number of bytes in Probe Control aligned to 32 byte */" + NL + "#else" + NL + "#define CX3_UVC_MAX_PROBE_SETTING               (34)            /* UVC 1.1 Maximum number of bytes in Probe Control */" + NL + "#define CX3_UVC_MAX_PROBE_SETTING_ALIGNED       (64)            /* Maximum number of bytes in Probe Control aligned to 32 byte */" + NL + "#endif" + NL + NL + "#ifdef STILL_CAPTURE_ENABLE" + NL + "#define CX3_UVC_MAX_STILL_PROBE_SETTING \t\t(11)\t           /* Maximum number of bytes in Still Probe Control */" + NL + "#define CX3_UVC_HEADER_STI\t\t\t            (uint8_t)(1 << 5)  /* Still Image Indication in the UVC Header*/" + NL + "#define CX3_STILL_IMAGE_EVENT \t   \t            (1 << 7)\t\t\t/*Event used to Still Image Capture*/" + NL + NL + "uint8_t glStillProbeCtrl[CX3_UVC_MAX_STILL_PROBE_SETTING];" + NL + "#endif" + NL + NL + "/* Extern definitions of the Video frame data based on the format assigned in UVC descriptors*/" + NL + NL + "/*********************************/" + NL + "/* UVC Probe Control Setting - SS*/" + NL + "/*********************************/" + NL + "extern         uint8_t glProbeCtrl[CX3_UVC_MAX_PROBE_SETTING];                        /* Scratch buffer. */";
  protected final String TEXT_32 = NL + "extern const uint8_t gl";
  protected final String TEXT_33 = "_";
  protected final String TEXT_34 = "ProbeCtrl[CX3_UVC_MAX_PROBE_SETTING];        /* ";
  protected final String TEXT_35 = " x ";
  protected final String TEXT_36 = " @";
  protected final String TEXT_37 = " fps settings. */";
  protected final String TEXT_38 = NL + NL + "/*********************************/" + NL + "/* UVC Probe Control Setting - HS*/" + NL + "/*********************************/";
  /**
   * HS version of TEXT_34, adding an _HS suffix so HS array names do not clash with SS ones for
   * the same format and resolution.
   */
  protected final String TEXT_39 = "ProbeCtrl_HS[CX3_UVC_MAX_PROBE_SETTING];        /* ";
  protected final String TEXT_40 = NL + NL + "/*Extern definitions of MIPI configuration parameters corresponding to each format and resolution*/" + NL + NL + "/*********************************/" + NL + "/* MIPI Configuration parameters */" + NL + "/*********************************/";
  /**
   * Fixed prototypes and the closing #endif of the include guard; nothing is substituted after it.
   */
  protected final String TEXT_41 = NL + NL + "/*Function that returns the pointer to the Probe Control structure for the corresponding frame index.*/" + NL + "uint8_t * CyCx3UvcAppGetProbeControlData ( CyU3PUSBSpeed_t usbConType, uint8_t formatIndex, uint8_t frameIndex);" + NL + NL + "/*Function to set the mipi configuration parameters and image sensor configuration for a still capture resolution*/" + NL + "void CyCx3UvcAppImageSensorSetStillResolution(uint8_t formatIndex, uint8_t resolution_index);" + NL + NL + "/*Function to set the mipi configuration parameters and image sensor configuration for a streaming resolution*/" + NL + "void CyCx3UvcAppImageSensorSetVideoResolution(uint8_t formatIndex, uint8_t resolution_index);" + NL + NL + "/* Function to switch the GPIf Bus Width*/" + NL + "extern CyU3PReturnStatus_t CyCx3SwitchGpifBusWidth(uint8_t busWidthrequired); /*busWidthrequired = 16 or 24*/" + NL + "/* Initialize Image Sensor*/" + NL + "extern CyU3PReturnStatus_t CyCx3_ImageSensor_Init();" + NL + NL + "/* Set Sensor to output Resolution0 Stream */" + NL + "extern CyU3PReturnStatus_t CyCx3_ImageSensor_Set_Resolution0 ();" + NL + NL + "/* Put Image Sensor to Sleep/Low Power Mode */" + NL + "extern CyU3PReturnStatus_t CyCx3_ImageSensor_Sleep();" + NL + NL + "/* Wake Image Sensor from Sleep/Low Power Mode to Active Mode */" + NL + "extern CyU3PReturnStatus_t CyCx3_ImageSensor_Wakeup();" + NL + NL + "/* Trigger Autofocus for the Sensor*/" + NL + "extern CyU3PReturnStatus_t CyCx3_ImageSensor_Trigger_Autofocus();" + NL + NL + "#endif /* _INCLUDED_CYCX3_UVC_H_ */" + NL;

  /**
   * Expects an ArrayList whose element 0 is a CX3Configuration and ignores any other elements; a
   * different argument ends in a cast or index exception before any text is built. Sections always
   * come out in the order of the TEXT_ fields.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
     
	ArrayList configuration = (ArrayList)argument;
	CX3Configuration cxConfigurationSet  = (CX3Configuration)configuration.get(0);
	// Every later section reads from this one header descriptor: the format lists, the
	// still-support flag and the resolution data.
	VSIHeaderDescriptor headerDescriptor = cxConfigurationSet.getVideoStreamInputDescriptor();
    
    stringBuffer.append(TEXT_1);
    
    // This combined list drives the SS enum, SS counts and sum, SS probe externs and MIPI externs,
    // so those sections always cover the same formats in the same order.
    ArrayList<UVCFormatDescriptor> uvcFormats = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptor(headerDescriptor.getUvcformatdescriptors());
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormats){
    // indexOf compares with equals and returns the earliest match, so the "= 1" branch goes to the
    // element equal to the list's first entry.
    if(uvcFormats.indexOf(uvcFormatDescriptor) == 0) {
    
    stringBuffer.append(TEXT_2);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_4);
    }else{
    stringBuffer.append(TEXT_5);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_4);
    }}
    // The SS enum is closed even when there are no formats, which leaves it with no entries.
    stringBuffer.append(TEXT_7);
    
    ArrayList<UVCFormatDescriptor> uvcFormatsForHS = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptorForHS(headerDescriptor.getUvcformatdescriptors());
    // Only the HS enum is skipped for an empty high-speed list; the HS count, sum and probe
    // externs below still come out, with a count of 0 and no terms.
    if(uvcFormatsForHS.size()>0)
    {
    stringBuffer.append(TEXT_8);
    
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormatsForHS){
    // Adds a tab before each HS entry, after the tab and separator already at the end of TEXT_8.
    stringBuffer.append(TEXT_9);
    if(uvcFormatsForHS.indexOf(uvcFormatDescriptor) == 0) {
    stringBuffer.append(TEXT_10);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_3);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_4);
    }else{
    stringBuffer.append(TEXT_10);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_4);
    }}
    stringBuffer.append(TEXT_11);
    }
    stringBuffer.append(TEXT_12);
    // The SS format count comes from the combined list, which matches the number of terms in the
    // SS sum below.
    stringBuffer.append(uvcFormats.size());
    stringBuffer.append(TEXT_13);
    
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormats){
    
    // Writes one SS_<name>_TOTAL_NO_OF_RES define per format; the sum terms below refer to these
    // names, so the two loops must walk the same list.
    stringBuffer.append(TEXT_14);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_15);
    // Counts the format's full resolution list; the HS count below uses the high-speed resolution
    // list instead.
    stringBuffer.append(uvcFormatDescriptor.getUvcframeresolutiondescriptor().size());
    }
    stringBuffer.append(TEXT_16);
    
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormats){
    // A case-sensitive equals check on the name "MJPEG" picks the "0x0B +" prefix; every other
    // name, including other spellings, keeps "0x1B +".
    String uncompressedStr="0x1B +";
    if(uvcFormatDescriptor.getVideoFormat().getName().equals("MJPEG"))
    {
    	uncompressedStr = "0x0B +";
    }
    stringBuffer.append(TEXT_17);
    stringBuffer.append(uncompressedStr);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_19);
    // With no still descriptor the term is "0x00". Otherwise the descriptor's own stored length
    // goes through convertDecimalToHex with width 1 and any commas removed, so one SS line reads
    // "0x0B + (SS_MJPEG_TOTAL_NO_OF_RES\t* 0x1E) + <hex> + \\".
    String stillLengthHex = (uvcFormatDescriptor.getStillImageDescriptors()==null?"0x00":CX3ConfigurationCalculationUtil.convertDecimalToHex(uvcFormatDescriptor.getStillImageDescriptors().getDescriptorLength(),1).replace(",", ""));
	stringBuffer.append(stillLengthHex);
    stringBuffer.append(TEXT_20);
    }
    stringBuffer.append(TEXT_21);
    // Writes the HS format count, which is 0 when no format has high-speed resolutions.
    stringBuffer.append(uvcFormatsForHS.size());
    stringBuffer.append(TEXT_22);
    
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormatsForHS){
    
    stringBuffer.append(TEXT_23);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_15);
    // Counts getHighSpeedFrameResolutions, so the HS resolution total can be smaller than the SS
    // one for the same format.
    stringBuffer.append(uvcFormatDescriptor.getHighSpeedFrameResolutions().size());
    
    }
    stringBuffer.append(TEXT_24);
    
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormatsForHS){
    // Uses the same MJPEG test as the SS loop, so each format gets the same prefix in both sums.
    String uncompressedStr="0x1B +";
    if(uvcFormatDescriptor.getVideoFormat().getName().equals("MJPEG"))
    {
    	uncompressedStr = "0x0B +";
    }
    stringBuffer.append(TEXT_25);
    stringBuffer.append(uncompressedStr);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(TEXT_27);
    
    // Still resolutions that are also offered as high speed frame resolutions
    StillImageDescriptor stillImageDescriptor = uvcFormatDescriptor.getStillImageDescriptors();
    // Filled below with the still resolutions that share a name with some high-speed resolution;
    // it stays empty when the format has no still descriptor.
    ArrayList<FrameResolutionConfiguration>stillFrameResolutionsForHS = new ArrayList<FrameResolutionConfiguration>();
	if(stillImageDescriptor !=null)
	{
		EList<FrameResolutionConfiguration> stillFrameResolutions = stillImageDescriptor.getStillFrameResolutions();
		for(FrameResolutionConfiguration frameResolutionConfiguration:stillFrameResolutions)
		{
			for(Object frameResolutionDescriptor : uvcFormatDescriptor.getHighSpeedFrameResolutions())
			{
				UVCFrameResolutionDescriptor frDesc = (UVCFrameResolutionDescriptor) frameResolutionDescriptor;
				// Matches by name with String equals. A still resolution is added once for each
				// high-speed entry with its name, so a name listed twice there counts twice.
				// Example: still resolutions A and B with high-speed resolutions A and C give a
				// list of size 1.
				if(frDesc.getFrameResolutionName().equals(frameResolutionConfiguration.getFrameResolutionName()))
				{
					stillFrameResolutionsForHS.add(frameResolutionConfiguration);
				}
			}
		}
	}


    stringBuffer.append(TEXT_25);
    
	// Unlike the SS sum, the HS still length is recomputed as 7 + 4 per matched resolution: one
	// match gives 11, no match with a descriptor present gives 7, and no descriptor gives "0x00".
	String stillLengthHex = (uvcFormatDescriptor.getStillImageDescriptors()==null?"0x00":CX3ConfigurationCalculationUtil.convertDecimalToHex(7 + 4 * stillFrameResolutionsForHS.size(),1).replace(",",""));
	stringBuffer.append(stillLengthHex);
    stringBuffer.append(TEXT_20);
    }
    stringBuffer.append(TEXT_28);
    // The still-capture switch follows the header-level flag, not whether any format has a still
    // descriptor.
    if(headerDescriptor.isStillImageSupport()){
    stringBuffer.append(TEXT_29);
    }else {
    stringBuffer.append(TEXT_30);
    }
    stringBuffer.append(TEXT_31);
    
    EList<UVCFormatDescriptor> uvcFormatDescriptorList = headerDescriptor.getUvcformatdescriptors();
    // One SS probe extern per resolution of each combined format. The name joins the MIPI data
    // format, format name and resolution name, so every resolution needs a MIPI RX configuration
    // with a CSI-2 input.
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormats){
    EList<UVCFrameResolutionDescriptor> uvcFrameRes = uvcFormatDescriptor.getUvcframeresolutiondescriptor();
    for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor:uvcFrameRes){
    stringBuffer.append(TEXT_32);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getDataFormat());
    stringBuffer.append(TEXT_33);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
    stringBuffer.append(TEXT_34);
    stringBuffer.append(uvcFrameResolutionDescriptor.getWidth());
    stringBuffer.append(TEXT_35);
    stringBuffer.append(uvcFrameResolutionDescriptor.getHeight());
    stringBuffer.append(TEXT_36);
    // The fps value in the trailing C comment is the CSI-2 input frame rate as stored, with no
    // conversion.
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
    stringBuffer.append(TEXT_37);
    }}
    stringBuffer.append(TEXT_38);
    
    // HS probe externs walk getHighSpeedFrameResolutions, so their names appear with _HS only for
    // resolutions listed there.
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormatsForHS){
    ArrayList<UVCFrameResolutionDescriptor> uvcFrameRes = uvcFormatDescriptor.getHighSpeedFrameResolutions();
    for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor:uvcFrameRes){
    stringBuffer.append(TEXT_32);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getDataFormat());
    stringBuffer.append(TEXT_33);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
    stringBuffer.append(TEXT_39);
    stringBuffer.append(uvcFrameResolutionDescriptor.getWidth());
    stringBuffer.append(TEXT_35);
    stringBuffer.append(uvcFrameResolutionDescriptor.getHeight());
    stringBuffer.append(TEXT_36);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
    stringBuffer.append(TEXT_37);
    }}
    stringBuffer.append(TEXT_40);
    
    // Collects one extern CyU3PMipicsiCfg_t line per SS resolution, named after its MIPI RX
    // configuration. Lines end in a literal "\n" whatever NL is, and a configuration shared by
    // several resolutions is declared once for each.
    String mipiConfigParameters = "";
    for(UVCFormatDescriptor uvcFormatDescriptor:uvcFormats){
    EList<UVCFrameResolutionDescriptor> uvcFrameRes = uvcFormatDescriptor.getUvcframeresolutiondescriptor();
    for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor:uvcFrameRes){
    mipiConfigParameters = mipiConfigParameters + "extern CyU3PMipicsiCfg_t "+uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName()+";\n";
    }}
    // Two separators put a blank line between the TEXT_40 banner and the first MIPI extern.
    stringBuffer.append(TEXT_17);
    stringBuffer.append(TEXT_17);
    stringBuffer.append(mipiConfigParameters);
    stringBuffer.append(TEXT_41);
    // A final separator follows the separator already at the end of TEXT_41, so the returned text
    // ends with an empty line.
    stringBuffer.append(TEXT_17);
    return stringBuffer.toString();
  }
}
