/*
 * Generates the text of a C source file for USB video streaming firmware by joining fixed text
 * fragments with values read from a configuration model into one buffer. generate takes a list
 * whose first element is the configuration and writes one MIPI receiver parameter struct per
 * receiver. It then writes three switch-based C functions: a still-image resolution setter guarded
 * by STILL_CAPTURE_ENABLE, a video resolution setter, and a probe-control lookup, each with a
 * SuperSpeed branch followed by a HighSpeed branch. Computed per-receiver values such as the PLL
 * dividers and the PHY time delay come from a shared singleton of intermediate configurations,
 * whose list must line up by index with the configuration's receiver list. The line separator used
 * by every fragment is fixed for each instance when it is constructed.
 */
package com.caltemex.cx3.ui.templates;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfigurationModel;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;

/**
 * Template whose fragments are all final strings built once per instance with that instance's line
 * separator; generate keeps no state on the instance, so one instance can be called any number of
 * times.
 */
@SuppressWarnings("all")
public class CX3VideoStreamingSourceTemplate
{
  /**
   * Hand-off slot read by the NL initializer of the instance being constructed; it is non-null
   * only while create is running.
   */
  protected static String nl;
  /**
   * Passes lineSeparator to the new instance through the static nl field, which is why it is
   * synchronized: without the lock, two concurrent calls could each build an instance with the
   * other's separator. Resetting nl to null afterwards makes a later plain constructor call fall
   * back to the system separator. Example: create("\n") gives NL equal to "\n" even where the
   * platform separator is "\r\n".
   */
  public static synchronized CX3VideoStreamingSourceTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    CX3VideoStreamingSourceTemplate result = new CX3VideoStreamingSourceTemplate();
    nl = null;
    return result;
  }
  /**
   * Field initializers run in declaration order, so NL has to stay above every TEXT_ field that
   * appends it; moving it below them is rejected by the compiler as an illegal forward reference.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Fixed opening of the generated file: its banner comment, the #include list of SDK and
   * application headers, and the banner of the MIPI configuration section that the per-receiver
   * loop fills in.
   */
  protected final String TEXT_1 = new StringBuilder("/*").append(NL).append(" ## Example Vendor CX3 Video Streaming Control Source File (cycx3_videostreaming.c)").append(NL).append(" ## ===========================").append(NL).append(" ##").append(NL).append(" ##  Copyright Example Vendor, 2018-2023,").append(NL).append(" ##  All Rights Reserved").append(NL).append(" ##  UNPUBLISHED, LICENSED SOFTWARE.").append(NL).append(" ##").append(NL).append(" ##  CONFIDENTIAL AND PROPRIETARY INFORMATION").append(NL).append(" ##  WHICH IS THE PROPERTY OF EXAMPLE VENDOR.").append(NL).append(" ##").append(NL).append(" ##  Use of this file is governed").append(NL).append(" ##  by the license agreement included in the file").append(NL).append(" ##").append(NL).append(" ##     <install>/license/license.txt").append(NL).append(" ##").append(NL).append(" ##  where <install> is the Example Vendor software").append(NL).append(" ##  installation root directory path.").append(NL).append(" ##").append(NL).append(" ## ===========================").append(NL).append("*/").append(NL).append(NL).append("#include \"cyu3system.h\"").append(NL).append("#include \"cyu3os.h\"").append(NL).append("#include \"cyu3dma.h\"").append(NL).append("#include \"cyu3error.h\"").append(NL).append("#include \"cyu3usb.h\"").append(NL).append("#include \"cyu3utils.h\"").append(NL).append("#include \"cyu3socket.h\"").append(NL).append("#include \"sock_regs.h\"").append(NL).append("#include \"cycx3_videostreaming.h\"").append(NL).append("#include \"cycx3_uvc.h\"").append(NL).append("#include \"cyu3mipicsi.h\"").append(NL).append("#include \"cyu3imagesensor.h\"").append(NL).append("#include \"cycx3_imagesensor.h\"").append(NL).append(NL).append("/***********************************************************************************************").append(NL).append(" ***************************** MIPI Configuration Parameters (HS and SS) ***********************").append(NL).append(" **********************************************************************************************/").append(NL).toString();
  /**
   * TEXT_2 through TEXT_8 wrap the per-receiver comment line and the declaration of a struct named
   * mipiConfig_ followed by the receiver name. The resolution setters later take the address of
   * the same name, so the receiver name has to work as the tail of a C identifier.
   */
  protected final String TEXT_2 = new StringBuilder(NL).append("/* MIPI Configuration parameters to interface with ").toString();
  protected final String TEXT_3 = " : ";
  protected final String TEXT_4 = " (";
  protected final String TEXT_5 = " x ";
  protected final String TEXT_6 = " @ ";
  protected final String TEXT_7 = new StringBuilder(" fps) */").append(NL).append("CyU3PMipicsiCfg_t mipiConfig_").toString();
  protected final String TEXT_8 = new StringBuilder(" =  ").append(NL).append("{").toString();
  /**
   * Newline plus four-space indent placed before each initializer value of the struct.
   */
  protected final String TEXT_9 = new StringBuilder(NL).append("    ").toString();
  protected final String TEXT_10 = ",       /* MIPI out parallel width packing */";
  protected final String TEXT_11 = ",                          /* Number of CSI data lanes. */";
  protected final String TEXT_12 = ",                          /* PLL clock input divider. */";
  protected final String TEXT_13 = ",                         /* PLL clock feedback divider. */";
  /**
   * Four alternative clock-range lines; generate appends at most one of them, chosen by the
   * configured PLL output clock range string.
   */
  protected final String TEXT_14 = new StringBuilder(NL).append("    CY_U3P_CSI_PLL_FRS_500_1000M, /* PLL clock range. */").toString();
  protected final String TEXT_15 = new StringBuilder(NL).append("    CY_U3P_CSI_PLL_FRS_250_500M, /* PLL clock range. */").toString();
  protected final String TEXT_16 = new StringBuilder(NL).append("    CY_U3P_CSI_PLL_FRS_125_250M, /* PLL clock range. */ ").toString();
  protected final String TEXT_17 = new StringBuilder(NL).append("    CY_U3P_CSI_PLL_FRS_63_125M,/* PLL clock range. */").toString();
  /**
   * TEXT_18 and TEXT_19 each end with the enumerator prefix CY_U3P_CSI_PLL_CLK_DIV_, so the
   * divider value appended right after completes the enumerator name in the C output.
   */
  protected final String TEXT_18 = new StringBuilder("  ").append(NL).append("    CY_U3P_CSI_PLL_CLK_DIV_").toString();
  protected final String TEXT_19 = new StringBuilder(",     /* Divider for clock used to detect CSI LP<->HS transition. */").append(NL).append("    CY_U3P_CSI_PLL_CLK_DIV_").toString();
  /**
   * Ends the clock lines with three reserved zero entries; the FIFO delay value is appended after
   * it, and TEXT_21 then closes the struct initializer.
   */
  protected final String TEXT_20 = new StringBuilder(",\t/* Divider for clock used on the parallel GPIF interface. */").append(NL).append("    0x00,\t\t                /* Reserved */").append(NL).append("    0x00,                       /* Reserved */").append(NL).append("    0x00,                       /* Reserved */").toString();
  protected final String TEXT_21 = new StringBuilder("                        /* Delay on the parallel output buffer of CSI interface. */").append(NL).append("};").append(NL).toString();
  /**
   * Opens the still-capture setter in the C output inside #ifdef STILL_CAPTURE_ENABLE and starts
   * its SuperSpeed switch on the format index. The SuperSpeed format cases follow, and then
   * TEXT_40 moves on to the HighSpeed branch.
   */
  protected final String TEXT_22 = new StringBuilder(NL).append("/* [ ] */").append(NL).append(NL).append("#ifdef STILL_CAPTURE_ENABLE").append(NL).append(NL).append("/*\tSet the still image resolutions through this function. This function lists all the").append(NL).append(" *  supported resolutions in SuperSpeed and HighSpeed. The frame index of resolutions").append(NL).append(" *  supported in Still Capture can be different from the frame index of resolutions supported").append(NL).append(" *  in Video streaming.").append(NL).append(" */").append(NL).append("void").append(NL).append("CyCx3UvcAppImageSensorSetStillResolution(").append(NL).append("\t\tuint8_t format_index,").append(NL).append("        uint8_t resolution_index        ").append(NL).append("        )").append(NL).append("{").append(NL).append("\tCyU3PReturnStatus_t status = CY_U3P_SUCCESS;").append(NL).append("\tswitch (CyU3PUsbGetSpeed ())").append(NL).append("\t{").append(NL).append("\tcase CY_U3P_SUPER_SPEED:").append(NL).append("\t\tswitch (format_index)").append(NL).append("\t\t{").toString();
  protected final String TEXT_23 = new StringBuilder(NL).append("\t\tcase SS_").toString();
  protected final String TEXT_24 = "_INDEX:";
  protected final String TEXT_25 = new StringBuilder(NL).append("\t\t\tswitch(resolution_index)").append(NL).append("\t\t\t{").toString();
  protected final String TEXT_26 = new StringBuilder(" ").append(NL).append("\t\t\tcase ").toString();
  protected final String TEXT_27 = new StringBuilder(":").append(NL).append("\t\t\t\t/*Write ").toString();
  /**
   * Emits the call that loads the mipiConfig_ struct of the receiver named next. It sits inside
   * #ifndef FX3_STREAMING, so the preprocessor drops this block when that macro is defined.
   */
  protected final String TEXT_28 = new StringBuilder("Settings*/").append(NL).append("\t\t\t\t#ifndef FX3_STREAMING").append(NL).append("\t\t\t\tstatus = CyU3PMipicsiSetIntfParams (&mipiConfig_").toString();
  protected final String TEXT_29 = new StringBuilder(", CyFalse);").append(NL).append("\t\t\t\tif (status != CY_U3P_SUCCESS)").append(NL).append("\t\t\t\t{").append(NL).append("\t\t\t\t\tCyU3PDebugPrint (4, \"\\n\\rUSBStpCB:SetIntfParams SS2 Err = 0x%x\", status);").append(NL).append("\t\t\t\t}").append(NL).append("\t\t\t\t").toString();
  protected final String TEXT_30 = new StringBuilder(NL).append("\t\t\t\t/*Set MIPI PHY Time Delay (or THS_Settle) value for CX3's MIPI Decoder depending on THS-Prepare and THS-Zero parameters*/\t").append(NL).append("\t\t\t\t").toString();
  /**
   * TEXT_31 with TEXT_32 gives the active PHY time delay call. TEXT_33 with TEXT_34 gives the same
   * call wrapped in a C comment and is used when the receiver has the delay disabled, so the
   * computed value still appears in the output.
   */
  protected final String TEXT_31 = new StringBuilder(NL).append("\t\t\t\tCyU3PMipicsiSetPhyTimeDelay(1,").toString();
  protected final String TEXT_32 = "); ";
  protected final String TEXT_33 = new StringBuilder(NL).append("\t\t\t\t/* CyU3PMipicsiSetPhyTimeDelay(1,").toString();
  protected final String TEXT_34 = "); */ ";
  /**
   * The bus width call stays inside the #ifndef FX3_STREAMING block, which TEXT_36 closes with
   * #endif before the sensor setting call.
   */
  protected final String TEXT_35 = new StringBuilder(NL).append("\t\t\t\t").append(NL).append("\t\t\t\t/*Set the GPIF bus width*/").append(NL).append("\t\t\t\tCyCx3SwitchGpifBusWidth(").toString();
  protected final String TEXT_36 = new StringBuilder(");").append(NL).append("\t\t\t\t#endif").append(NL).append(NL).append("\t\t\t\t/*Set the image sensor configuration to stream ").toString();
  protected final String TEXT_37 = new StringBuilder(" fps */\t\t\t\t\t\t\t").append(NL).append("\t\t\t\tCyCx3_Set_").toString();
  protected final String TEXT_38 = new StringBuilder("();").append(NL).append("\t\t\t\tbreak;\t\t\t\t").append(NL).append("\t\t\t\t").toString();
  protected final String TEXT_39 = new StringBuilder(NL).append("\t\t\tdefault:").append(NL).append("      \t\t\tbreak;").append(NL).append("\t\t\t}").append(NL).append("\t\t\tbreak;").toString();
  /**
   * Closes the SuperSpeed format switch with a default case and opens the HighSpeed branch of the
   * still setter.
   */
  protected final String TEXT_40 = new StringBuilder(NL).append("\t\tdefault:").append(NL).append("\t\t\tbreak;").append(NL).append("\t\t}").append(NL).append("\t\tbreak;").append(NL).append("\t\t\t").append(NL).append("\tcase CY_U3P_HIGH_SPEED:").append(NL).append("\t\tswitch (format_index)").append(NL).append("\t\t{").toString();
  protected final String TEXT_41 = new StringBuilder(NL).append("\t\tcase HS_").toString();
  protected final String TEXT_42 = new StringBuilder(NL).append("   \t\t\tswitch(resolution_index)").append(NL).append("  \t\t\t{").toString();
  protected final String TEXT_43 = new StringBuilder("); ").append(NL).append("\t\t\t    ").toString();
  protected final String TEXT_44 = "); */";
  protected final String TEXT_45 = new StringBuilder(NL).append("\t\t\t\t").append(NL).append("    \t\t\t/*Set the GPIF bus width*/").append(NL).append("\t\t\t\tCyCx3SwitchGpifBusWidth(").toString();
  protected final String TEXT_46 = new StringBuilder("();").append(NL).append("\t\t\t\tbreak;").toString();
  protected final String TEXT_47 = new StringBuilder(NL).append("\t\t\tdefault:").append(NL).append("    \t\t\tbreak;").append(NL).append("\t\t\t}").append(NL).append("\t\t\tbreak;").toString();
  /**
   * Ends the still setter and its #ifdef, then opens the video resolution setter, which is emitted
   * with no preprocessor guard.
   */
  protected final String TEXT_48 = new StringBuilder(NL).append("\t\tdefault:").append(NL).append("\t\t\tbreak;").append(NL).append("\t\t}").append(NL).append("\t\tbreak;").append(NL).append("\tdefault:").append(NL).append("\t   \tbreak;\t\t").append(NL).append("\t}").append(NL).append("}\t\t").append(NL).append(NL).append("#endif").append(NL).append(NL).append("/*\tSet the video resolution through this function. This function lists all the").append(NL).append(" *  supported resolutions in SuperSpeed and HighSpeed. The frame index of resolutions").append(NL).append(" *  supported in Still Capture can be different from the frame index of resolutions supported").append(NL).append(" *  in Video streaming.").append(NL).append(" */").append(NL).append("void").append(NL).append("CyCx3UvcAppImageSensorSetVideoResolution(").append(NL).append("\t\tuint8_t         formatIndex,").append(NL).append("        uint8_t \t\tresolutionIndex").append(NL).append("        )").append(NL).append("{").append(NL).append("\tCyU3PReturnStatus_t status = CY_U3P_SUCCESS;").append(NL).append("\tswitch (CyU3PUsbGetSpeed ())").append(NL).append("\t{").append(NL).append("\tcase CY_U3P_SUPER_SPEED:").append(NL).append("\t\tswitch (formatIndex)").append(NL).append("\t\t{").toString();
  protected final String TEXT_49 = new StringBuilder(NL).append("\t\t\tswitch(resolutionIndex)").append(NL).append("\t\t\t{").toString();
  protected final String TEXT_50 = new StringBuilder(NL).append("\t\t\tcase ").toString();
  protected final String TEXT_51 = new StringBuilder(":").append(NL).append("\t\t\t\t/* Write ").toString();
  protected final String TEXT_52 = new StringBuilder("Settings */").append(NL).append("\t\t\t\t#ifndef FX3_STREAMING").append(NL).append("\t\t\t\tstatus = CyU3PMipicsiSetIntfParams (&mipiConfig_").toString();
  protected final String TEXT_53 = new StringBuilder(", CyFalse);").append(NL).append("\t\t\t\tif (status != CY_U3P_SUCCESS)").append(NL).append("\t\t\t\t{").append(NL).append("\t\t\t\t\tCyU3PDebugPrint (4, \"\\n\\rUSBStpCB:SetIntfParams SS1 Err = 0x%x\", status);").append(NL).append("\t\t\t\t}").append(NL).append("\t\t\t\t").toString();
  protected final String TEXT_54 = new StringBuilder(NL).append("\t\t\t\t").append(NL).append("\t\t\t\t/* Set the GPIF bus width */ ").append(NL).append("\t\t\t\tCyCx3SwitchGpifBusWidth(").toString();
  protected final String TEXT_55 = new StringBuilder(");").append(NL).append("\t\t\t\t#endif").append(NL).append(NL).append("\t\t\t\t/*Set image sensor configuration for ").toString();
  protected final String TEXT_56 = new StringBuilder(" fps*/").append(NL).append("\t\t\t\tCyCx3_Set_").toString();
  protected final String TEXT_57 = new StringBuilder("();").append(NL).append("\t\t\t\tbreak; ").toString();
  protected final String TEXT_58 = new StringBuilder(NL).append("\t\t\t").append(NL).append("\t\t\tdefault:").append(NL).append("\t\t\t\tbreak;").append(NL).append("\t\t\t}").append(NL).append("\t\t\tbreak;").toString();
  protected final String TEXT_59 = new StringBuilder(NL).append("\t\t").append(NL).append("\t\tdefault:").append(NL).append("\t\t\tbreak;").append(NL).append("\t\t}").append(NL).append("\t\tbreak;").append(NL).append("\t\t\t").append(NL).append("\tcase CY_U3P_HIGH_SPEED:").append(NL).append("\t\tswitch (formatIndex)").append(NL).append("\t\t{").toString();
  protected final String TEXT_60 = new StringBuilder(NL).append("\t\t\t\t").toString();
  protected final String TEXT_61 = new StringBuilder(NL).append("\t\t\t\t").append(NL).append("\t\t\t\t/*Set the GPIF bus width*/ ").append(NL).append("\t\t\t\tCyCx3SwitchGpifBusWidth(").toString();
  protected final String TEXT_62 = new StringBuilder(NL).append("\t\t\tdefault:").append(NL).append("    \t\t\tbreak;").append(NL).append("\t\t\t}").append(NL).append("\t\t\tbreak;").append(NL).append("\t\t\t\t").toString();
  /**
   * Ends the video setter and opens the probe-control lookup. Unlike the two setters, which switch
   * on the speed reported by the USB stack, this function switches on a speed passed in as a
   * parameter.
   */
  protected final String TEXT_63 = new StringBuilder(NL).append("\t\tdefault:").append(NL).append("\t\t\tbreak;").append(NL).append("\t\t}").append(NL).append("\t\tbreak;").append(NL).append("\tdefault:").append(NL).append("\t\tbreak;").append(NL).append("\t}").append(NL).append("}").append(NL).append(NL).append("/*Returns the pointer to the Probe Control structure for the corresponding frame index.*/").append(NL).append("uint8_t * ").append(NL).append("CyCx3UvcAppGetProbeControlData (").append(NL).append("        CyU3PUSBSpeed_t usbConType,").append(NL).append("        uint8_t         formatIndex,").append(NL).append("        uint8_t \t\tframeIndex").append(NL).append("        )").append(NL).append(NL).append("{").append(NL).append("\tswitch(usbConType) ").append(NL).append("\t{").append(NL).append("\tcase CY_U3P_SUPER_SPEED:").append(NL).append("\t\tswitch (formatIndex)").append(NL).append("\t\t{").toString();
  protected final String TEXT_64 = "_INDEX:\t";
  protected final String TEXT_65 = new StringBuilder(NL).append("\t\t\tswitch(frameIndex)").append(NL).append("\t\t\t{\t").toString();
  protected final String TEXT_66 = new StringBuilder(":").append(NL).append("\t\t\t\t/* Send probe control structure corresponding to ").toString();
  protected final String TEXT_67 = " @";
  /**
   * TEXT_68, TEXT_69 and TEXT_70 surround the parts of the global symbol returned for each frame:
   * gl, the data format, an underscore, the format name, the resolution name, and then ProbeCtrl.
   */
  protected final String TEXT_68 = new StringBuilder(" fps */").append(NL).append("       \t\t\treturn ((uint8_t *) gl").toString();
  protected final String TEXT_69 = "_";
  protected final String TEXT_70 = "ProbeCtrl);";
  protected final String TEXT_71 = new StringBuilder("\t        \t\t\t\t").append(NL).append("       \t\tdefault:").append(NL).append("       \t\t\tbreak;\t").append(NL).append("\t\t\t}").append(NL).append("\t\t\tbreak;").toString();
  protected final String TEXT_72 = new StringBuilder(NL).append("\t\tdefault:").append(NL).append("\t\t\tbreak;").append(NL).append("        }").append(NL).append("\t\tbreak;").append(NL).append("\tcase CY_U3P_HIGH_SPEED:").append(NL).append("       \tswitch (formatIndex)").append(NL).append("\t\t{").toString();
  protected final String TEXT_73 = new StringBuilder(NL).append("\t\t\tswitch(frameIndex)").append(NL).append("\t\t\t{    ").toString();
  protected final String TEXT_74 = new StringBuilder(":").append(NL).append("\t\t\t\t/*Send probe control structure corresponding to ").toString();
  protected final String TEXT_75 = new StringBuilder(" fps */").append(NL).append("            \treturn ((uint8_t *) gl").toString();
  /**
   * HighSpeed counterpart of TEXT_70; its _HS suffix keeps the HighSpeed symbols apart from
   * SuperSpeed symbols built from the same parts.
   */
  protected final String TEXT_76 = "ProbeCtrl_HS);";
  protected final String TEXT_77 = new StringBuilder("\t").append(NL).append("   \t\t\t}").append(NL).append("\t\t\tbreak;").append(NL).append("       \t\t").toString();
  /**
   * Closes all the switches; any speed, format or frame index with no matching case reaches return
   * NULL in the generated C.
   */
  protected final String TEXT_78 = new StringBuilder(NL).append("\t\tdefault:").append(NL).append("\t\t\tbreak;").append(NL).append("       \t}").append(NL).append("\t\tbreak;").append(NL).append("\tdefault:").append(NL).append("\t\tbreak;").append(NL).append("\t}").append(NL).append(NL).append("    return NULL;").append(NL).append("}").append(NL).append(NL).append("/*END OF FILE*/").toString();
  
 /**
  * The argument must be an ArrayList whose element 0 is the configuration; any other type fails
  * with ClassCastException, and the remaining elements are not read. The text is built in a single
  * pass, so the order of appends below is the order of the C file. Values computed for receivers
  * are read from the intermediate-configuration singleton, which must already hold one entry per
  * receiver at the matching index.
  */
 public String generate(Object argument)
  {
    // Local buffer, so each call starts from empty text and repeated calls give independent
    // results.
    final StringBuffer stringBuffer = new StringBuffer();
    
ArrayList object = (ArrayList)argument;
   
    CX3Configuration cxConfigurationSet = (CX3Configuration)object.get(0); 
   	// The video stream input descriptor supplies the UVC format descriptors that drive all three
   	// generated functions.
   	VSIHeaderDescriptor headerDescriptor = cxConfigurationSet.getVideoStreamInputDescriptor();
   
    stringBuffer.append(TEXT_1);


// One mipiConfig_ struct per receiver, in list order. With no receivers, the section banner is
// followed directly by the still setter.
for(int i=0; i < cxConfigurationSet.getMipiReceiverConfigurations().size();i++)
{
	MIPIReceiverConfiguration cx3ConfigurationModel = cxConfigurationSet.getMipiReceiverConfigurations().get(i);
	CX3IntermediateConfigurationModel.getInstance();
	// Entry i of the singleton's list holds the values computed for receiver i. If that list is
	// shorter than the receiver list, get throws IndexOutOfBoundsException.
	CX3IntermediateConfiguration cx3InterimConfiguration = CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().get(i);

    stringBuffer.append(TEXT_2);
    stringBuffer.append(cx3ConfigurationModel.getName());
    stringBuffer.append(TEXT_3);
    // A null description is written as an empty string, so the comment reads "name :  (" rather
    // than containing the word null.
    stringBuffer.append(cx3ConfigurationModel.getDescription()!=null?cx3ConfigurationModel.getDescription():"");
    stringBuffer.append(TEXT_4);
    stringBuffer.append(cx3ConfigurationModel.getMipiCsi2Input().getHActive());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(cx3ConfigurationModel.getMipiCsi2Input().getVActive());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(cx3ConfigurationModel.getMipiCsi2Input().getFrameRate());




    stringBuffer.append(TEXT_7);
     stringBuffer.append(cx3ConfigurationModel.getName());   
    stringBuffer.append(TEXT_8);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(cx3ConfigurationModel.getMipiStructure());
    stringBuffer.append(TEXT_10);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(cx3ConfigurationModel.getMipiCsi2Input().getDataLane());
    stringBuffer.append(TEXT_11);
    stringBuffer.append(TEXT_9);
    // Prd and Fbd are read as doubles. The int cast drops the fraction so the C initializer gets
    // an integer: 2.0 prints as 2 instead of 2.0, and 2.9 would also print as 2.
    stringBuffer.append((int)cx3InterimConfiguration.getPrd());
    stringBuffer.append(TEXT_12);
    stringBuffer.append(TEXT_9);
    stringBuffer.append((int)cx3InterimConfiguration.getFbd());
    stringBuffer.append(TEXT_13);
	// Only these four exact, case-sensitive strings select a clock-range line, and any other value
	// appends none of them. A null range throws NullPointerException at equals.
	String value1 = cx3ConfigurationModel.getMipiInterfaceConfiguration().getPllOutClockRange();
		if(value1.equals("500M-1G"))
			{
    stringBuffer.append(TEXT_14);
			}
		else if(value1.equals("250M-500M"))
			{			
    stringBuffer.append(TEXT_15);
			}
		else if(value1.equals("125M-250M"))
			{
    stringBuffer.append(TEXT_16);
			}
		else if(value1.equals("62.5M-125M"))
			{
    stringBuffer.append(TEXT_17);
			}
    stringBuffer.append(TEXT_18);
    stringBuffer.append(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPiiClockDivider());
    stringBuffer.append(TEXT_19);
    stringBuffer.append(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPixelClockDivider());
    stringBuffer.append(TEXT_20);
    stringBuffer.append(TEXT_9);
    stringBuffer.append(cx3ConfigurationModel.getMipiInterfaceConfiguration().getFifoDelay()   );
    stringBuffer.append(TEXT_21);
 }
    stringBuffer.append(TEXT_22);
	// The SuperSpeed branches take their formats from a utility that combines the header's format
	// descriptors. The HighSpeed branches use its separate HS variant.
	ArrayList<UVCFormatDescriptor> uvcFormats = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptor(headerDescriptor.getUvcformatdescriptors()); 
    for (UVCFormatDescriptor uvcFormatDescriptor : uvcFormats)
	{
	StillImageDescriptor  stillImageDescriptor = uvcFormatDescriptor.getStillImageDescriptors();
	
	// A format without a still descriptor gets no case label, so in the generated C its format
	// index falls to the default case of the still setter.
	if(stillImageDescriptor != null)
	{
   	 	stringBuffer.append(TEXT_23);
   	 	stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    	stringBuffer.append(TEXT_24);

		EList<FrameResolutionConfiguration> stillFrameResolutions = stillImageDescriptor.getStillFrameResolutions();

		    
    stringBuffer.append(TEXT_25);

    for (FrameResolutionConfiguration frameResolutionConfiguration : stillFrameResolutions){
		// Case values are 1-based positions in the still resolution list, converted to hex text:
		// the first entry gives "1" and the eleventh (index 10) gives "b", and convertDecToHex
		// then formats that string. indexOf returns the first equal element, so the label comes
		// from list position, not from any number stored on the resolution.
		String hexval=Integer.toHexString(stillImageDescriptor.getStillFrameResolutions().indexOf(frameResolutionConfiguration)+1);
    stringBuffer.append(TEXT_26);
    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, hexval));
    stringBuffer.append(TEXT_27);
    stringBuffer.append(frameResolutionConfiguration.getFrameResolutionName());
     stringBuffer.append(TEXT_28);
    stringBuffer.append(frameResolutionConfiguration.getMipiReceiverConfiguration().getName());
    stringBuffer.append(TEXT_29);
    
	// Looks up the receiver attached to this resolution in the configuration's receiver list, then
	// uses that position to read its intermediate entry. If the receiver is not in that list,
	// indexOf returns -1 and get throws.
	int indexOf = cxConfigurationSet.getMipiReceiverConfigurations().indexOf(frameResolutionConfiguration.getMipiReceiverConfiguration());
	CX3IntermediateConfiguration	cx3InterimCfg = CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().get(indexOf);
	// The delay is truncated to an int before it is printed, so 13.7 is written as 13.
	double interfclk = cx3InterimCfg.getPhyTimeDelayValue();
	    
    stringBuffer.append(TEXT_30);
    
	if(frameResolutionConfiguration.getMipiReceiverConfiguration().getMipiInterfaceConfiguration().isEnablePhyTimeDelay())
	{
    stringBuffer.append(TEXT_31);
    stringBuffer.append(Integer.toString((int)interfclk).replace(",",""));
    stringBuffer.append(TEXT_32);
    
	}else{
    
    stringBuffer.append(TEXT_33);
    stringBuffer.append(Integer.toString((int)interfclk).replace(",",""));
    stringBuffer.append(TEXT_34);
    	}
    stringBuffer.append(TEXT_35);
    // The GPIF bus width is derived from the receiver's CSI data format name, mapped to the format
    // enum, together with the receiver's parallel width.
    stringBuffer.append(CX3ConfigurationCalculationUtil.getGpifBusWidth(VIDEO_FORMAT_ENUM.getByName(frameResolutionConfiguration.getMipiReceiverConfiguration().getMipiCsi2Input().getDataFormat()),frameResolutionConfiguration.getMipiReceiverConfiguration().getMipiInterfaceConfiguration().getParallelWidth()));
    stringBuffer.append(TEXT_36);
    // In the still setter the size and rate in the comment come from the still resolution itself,
    // whereas the video setter prints the receiver's CSI input values.
    stringBuffer.append(frameResolutionConfiguration.getHActive());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(frameResolutionConfiguration.getVTotal());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(frameResolutionConfiguration.getFrameRate());
    stringBuffer.append(TEXT_37);
    stringBuffer.append(frameResolutionConfiguration.getMipiReceiverConfiguration().getName());
    stringBuffer.append(TEXT_38);

}

    // Closes the resolution switch and the format case. It sits inside the null check, so a case
    // is opened and closed only for formats that have a still descriptor.
    stringBuffer.append(TEXT_39);
 
}
}

    stringBuffer.append(TEXT_40);

	// The HighSpeed still branch repeats the same per-resolution steps with HS_ format labels and
	// the HS format list. Resolution numbering restarts at 1 for each format.
	uvcFormats = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptorForHS(headerDescriptor.getUvcformatdescriptors());
    for (UVCFormatDescriptor uvcFormatDescriptor : uvcFormats)
	{
	StillImageDescriptor  stillImageDescriptor = uvcFormatDescriptor.getStillImageDescriptors();
	
	if(stillImageDescriptor != null)
		{
   		stringBuffer.append(TEXT_41);
   	 	stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    	stringBuffer.append(TEXT_24);

	EList<FrameResolutionConfiguration> stillFrameResolutions = stillImageDescriptor.getStillFrameResolutions();
	    
    stringBuffer.append(TEXT_42);
    for (FrameResolutionConfiguration frameResolutionConfiguration : stillFrameResolutions)
	{
		String hexval=Integer.toHexString(stillImageDescriptor.getStillFrameResolutions().indexOf(frameResolutionConfiguration)+1);
	 stringBuffer.append(TEXT_26);
    
    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, hexval));
    stringBuffer.append(TEXT_27);
    stringBuffer.append(frameResolutionConfiguration.getFrameResolutionName());
     stringBuffer.append(TEXT_28);
    stringBuffer.append(frameResolutionConfiguration.getMipiReceiverConfiguration().getName());
    stringBuffer.append(TEXT_29);

	int indexOf = cxConfigurationSet.getMipiReceiverConfigurations().indexOf(frameResolutionConfiguration.getMipiReceiverConfiguration());
	CX3IntermediateConfiguration	cx3InterimCfg = CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().get(indexOf);
	double interfclk = cx3InterimCfg.getPhyTimeDelayValue();
	    
    stringBuffer.append(TEXT_30);
    
	if(frameResolutionConfiguration.getMipiReceiverConfiguration().getMipiInterfaceConfiguration().isEnablePhyTimeDelay())
	{
    stringBuffer.append(TEXT_31);
    stringBuffer.append(Integer.toString((int)interfclk).replace(",",""));
    // TEXT_43 and TEXT_44 are used here in place of TEXT_32 and TEXT_34; they differ only in the
    // whitespace that follows the call.
    stringBuffer.append(TEXT_43);
    
	}else{
    
    stringBuffer.append(TEXT_33);
    stringBuffer.append(Integer.toString((int)interfclk).replace(",",""));
    stringBuffer.append(TEXT_44);
    	}
    stringBuffer.append(TEXT_45);
    stringBuffer.append(CX3ConfigurationCalculationUtil.getGpifBusWidth(VIDEO_FORMAT_ENUM.getByName(frameResolutionConfiguration.getMipiReceiverConfiguration().getMipiCsi2Input().getDataFormat()),frameResolutionConfiguration.getMipiReceiverConfiguration().getMipiInterfaceConfiguration().getParallelWidth()));
    stringBuffer.append(TEXT_36);
    stringBuffer.append(frameResolutionConfiguration.getHActive());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(frameResolutionConfiguration.getVTotal());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(frameResolutionConfiguration.getFrameRate());
    stringBuffer.append(TEXT_37);
    stringBuffer.append(frameResolutionConfiguration.getMipiReceiverConfiguration().getName());
    // TEXT_46 ends the case with break but without the trailing indented line that TEXT_38 adds.
    stringBuffer.append(TEXT_46);
}
    stringBuffer.append(TEXT_47);
 }
 }
    stringBuffer.append(TEXT_48);
	// In the video setter every format gets a case, not only those with still images, and its
	// resolutions come from the format's own UVC frame resolution descriptors.
	uvcFormats = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptor(headerDescriptor.getUvcformatdescriptors()); 
    for (UVCFormatDescriptor uvcFormatDescriptor : uvcFormats)
	{
   	 stringBuffer.append(TEXT_23);
   	 stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
     stringBuffer.append(TEXT_24);

	EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getUvcframeresolutiondescriptor();   
	    
    stringBuffer.append(TEXT_49);
    for (UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor : uvcframeresolutiondescriptor)
	{
		// Uses the same 1-based hex numbering as the still cases, so the second descriptor yields
		// "2". Because numbering follows list position, reordering the descriptors changes which
		// frame index selects each setting.
		String hexval=Integer.toHexString(uvcFormatDescriptor.getUvcframeresolutiondescriptor().indexOf(uvcFrameResolutionDescriptor)+1);
     stringBuffer.append(TEXT_50);
    
    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, hexval));
    stringBuffer.append(TEXT_51);
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
     stringBuffer.append(TEXT_52);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_53);
	// Same position lookup as in the still cases; the descriptor's receiver must be present in the
	// configuration's receiver list.
	int indexOf = cxConfigurationSet.getMipiReceiverConfigurations().indexOf(uvcFrameResolutionDescriptor.getMipiRxConfiguration());
	CX3IntermediateConfiguration	cx3InterimCfg = CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().get(indexOf);
	double interfclk = cx3InterimCfg.getPhyTimeDelayValue();	    
    stringBuffer.append(TEXT_30);
	if(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiInterfaceConfiguration().isEnablePhyTimeDelay())
	{
    stringBuffer.append(TEXT_31);
    stringBuffer.append(Integer.toString((int)interfclk).replace(",",""));
    stringBuffer.append(TEXT_43);
    
	}else{
    
    stringBuffer.append(TEXT_33);
    stringBuffer.append(Integer.toString((int)interfclk).replace(",",""));
    stringBuffer.append(TEXT_44);
    	}
    stringBuffer.append(TEXT_54);
    stringBuffer.append(CX3ConfigurationCalculationUtil.getGpifBusWidth(VIDEO_FORMAT_ENUM.getByName(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getDataFormat()),uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiInterfaceConfiguration().getParallelWidth()));
    stringBuffer.append(TEXT_55);
    // Size and rate in this comment come from the receiver's CSI input, so two resolutions that
    // share a receiver print identical values.
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getHActive());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getVActive());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
    stringBuffer.append(TEXT_56);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_57);

}

    stringBuffer.append(TEXT_58);
}
    stringBuffer.append(TEXT_59);
	// The HighSpeed video cases take their frames from getHighSpeedFrameResolutions instead of the
	// UVC frame descriptor list, and numbering restarts at 1 for each format.
	ArrayList<UVCFormatDescriptor> uvcFormatsForHS = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptorForHS(headerDescriptor.getUvcformatdescriptors()); 
    for (UVCFormatDescriptor uvcFormatDescriptor : uvcFormatsForHS)
	{
   	 stringBuffer.append(TEXT_41);
   	 stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
     stringBuffer.append(TEXT_24);

	ArrayList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getHighSpeedFrameResolutions();   
	    
    stringBuffer.append(TEXT_49);

    for (UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor : uvcframeresolutiondescriptor)
	{
		String hexval=Integer.toHexString(uvcFormatDescriptor.getHighSpeedFrameResolutions().indexOf(uvcFrameResolutionDescriptor)+1);

     stringBuffer.append(TEXT_50);

    
    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, hexval));
    stringBuffer.append(TEXT_51);
	stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
     stringBuffer.append(TEXT_52);

    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_53);

	int indexOf = cxConfigurationSet.getMipiReceiverConfigurations().indexOf(uvcFrameResolutionDescriptor.getMipiRxConfiguration());
	CX3IntermediateConfiguration	cx3InterimCfg = CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().get(indexOf);
	double interfclk = cx3InterimCfg.getPhyTimeDelayValue();	    
    // TEXT_60 only starts an indented line; the HighSpeed video cases leave out the PHY delay
    // explanation that the SuperSpeed cases carry in TEXT_30.
    stringBuffer.append(TEXT_60);
	if(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiInterfaceConfiguration().isEnablePhyTimeDelay())
	{
    stringBuffer.append(TEXT_31);
    stringBuffer.append(Integer.toString((int)interfclk).replace(",",""));
    stringBuffer.append(TEXT_43);
    
	}else{
    
    stringBuffer.append(TEXT_33);
    stringBuffer.append(Integer.toString((int)interfclk).replace(",",""));
    stringBuffer.append(TEXT_44);
	
    	}
    stringBuffer.append(TEXT_61);
    stringBuffer.append(CX3ConfigurationCalculationUtil.getGpifBusWidth(VIDEO_FORMAT_ENUM.getByName(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getDataFormat()),uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiInterfaceConfiguration().getParallelWidth()));
    stringBuffer.append(TEXT_55);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getHActive());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getVActive());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
    stringBuffer.append(TEXT_56);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_57);

}

    stringBuffer.append(TEXT_62);
}
    stringBuffer.append(TEXT_63);
	// The probe-control section walks the SuperSpeed format list again. Each frame case returns a
	// pointer instead of configuring hardware, so no intermediate lookup is needed here.
	uvcFormats = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptor(headerDescriptor.getUvcformatdescriptors()); 
    for (UVCFormatDescriptor uvcFormatDescriptor : uvcFormats)
	{
   	 stringBuffer.append(TEXT_23);
   	 stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
     stringBuffer.append(TEXT_64);

	EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getUvcframeresolutiondescriptor();   
	    
    stringBuffer.append(TEXT_65);
    for (UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor : uvcframeresolutiondescriptor)
	{
		// Numbering is computed exactly as in the video setter and from the same list, so a given
		// format and frame index map to the same resolution in both generated functions.
		String hexval=Integer.toHexString(uvcFormatDescriptor.getUvcframeresolutiondescriptor().indexOf(uvcFrameResolutionDescriptor)+1);
     stringBuffer.append(TEXT_50);
    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, hexval));
    stringBuffer.append(TEXT_66);
    stringBuffer.append(uvcFrameResolutionDescriptor.getWidth());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(uvcFrameResolutionDescriptor.getHeight());
     stringBuffer.append(" @");
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
    stringBuffer.append(TEXT_68);
    // The returned symbol is assembled from the data format, the format name and the resolution
    // name. With data format D, format name F and resolution name R, the generated line reads
    // return ((uint8_t *) glD_FRProbeCtrl);.
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getDataFormat());
    stringBuffer.append(TEXT_69);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());    
    stringBuffer.append(TEXT_70);
}

    stringBuffer.append(TEXT_71);
}
    stringBuffer.append(TEXT_72);
	// The HighSpeed probe cases use the HS format list and its high-speed frame list, the same
	// sources as the HighSpeed video setter, so their frame numbering agrees with it.
	uvcFormatsForHS = CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptorForHS(headerDescriptor.getUvcformatdescriptors()); 
    for (UVCFormatDescriptor uvcFormatDescriptor : uvcFormatsForHS)
	{
   	 stringBuffer.append(TEXT_41);
   	 stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
     stringBuffer.append(TEXT_64);

	ArrayList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getHighSpeedFrameResolutions();   
	    
    stringBuffer.append(TEXT_73);
    for (UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor : uvcframeresolutiondescriptor)
	{

		String hexval=Integer.toHexString(uvcFormatDescriptor.getHighSpeedFrameResolutions().indexOf(uvcFrameResolutionDescriptor)+1);
 
     stringBuffer.append(TEXT_50);

    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, hexval));
    stringBuffer.append(TEXT_74);
    stringBuffer.append(uvcFrameResolutionDescriptor.getWidth());
    stringBuffer.append(TEXT_5);
    stringBuffer.append(uvcFrameResolutionDescriptor.getHeight());
    stringBuffer.append(" @");
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
    stringBuffer.append(TEXT_75);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getDataFormat());
    stringBuffer.append(TEXT_69);
    stringBuffer.append(uvcFormatDescriptor.getVideoFormat().getName());
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());    
    // Appends ProbeCtrl_HS, so the HighSpeed symbol differs from the SuperSpeed one built from the
    // same data format, format and resolution names.
    stringBuffer.append(TEXT_76);
}

    // Closes the HighSpeed frame switch and the format case before the next format is written.
    stringBuffer.append(TEXT_77);
}
    // Closes every remaining switch and appends the trailing return NULL and the end-of-file
    // marker; the buffer is then returned as one string.
    stringBuffer.append(TEXT_78);
    return stringBuffer.toString();
  }
}
