/*
 * Builds the C source of a UVC camera firmware application as one string, by joining fixed text
 * fragments with values read from a CX3Configuration model. The constructor cuts the generated C
 * into the TEXT_2 to TEXT_55 fragments once, using the line separator chosen through create or the
 * system default. generate then appends those fragments in a fixed order, inserting resolution
 * case labels, MIPI receiver configuration names, probe-control array names and optional sensor
 * format calls between them. Many fragments stop in the middle of a C statement or switch, so each
 * fragment only makes sense when it sits next to the values generate puts beside it.
 */
package com.caltemex.cx3.ui.templates;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;

/**
 * Holds only final text fragments after construction, so one instance can render any number of
 * configurations through generate.
 */
public class CX3UvcSourceTemplate
{
  /**
   * Carries the separator from create into the NL field initializer. It is non-null only while
   * create is building an instance.
   */
  protected static String nl;
  /**
   * Synchronized because nl is static: two threads calling create at once could otherwise swap
   * separators between their instances.
   */
  public static synchronized CX3UvcSourceTemplate create(String lineSeparator)
  {
    // The NL initializer reads nl during the constructor call below, so nl must be set before new
    // runs and cleared afterwards.
    nl = lineSeparator;
    CX3UvcSourceTemplate result = new CX3UvcSourceTemplate();
    // Resetting nl to null means later direct constructor calls fall back to the system line
    // separator instead of reusing this one.
    nl = null;
    return result;
  }

  /**
   * Instance field initializers run before the constructor body, so NL is already fixed when the
   * constructor appends it into every fragment. For example, create("\n") gives Unix line endings
   * even on a platform whose line.separator is "\r\n".
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * generate appends this empty fragment first, so output always starts with TEXT_2's two leading
   * line separators.
   */
  protected final String TEXT_1 = "";
  /**
   * Each fragment is cut where generate inserts model data. A fragment's trailing indentation
   * belongs to the inserted text that follows it.
   */
  protected final String TEXT_2;
  protected final String TEXT_3;
  protected final String TEXT_4;
  protected final String TEXT_5;
  protected final String TEXT_6;
  protected final String TEXT_7;
  protected final String TEXT_8;
  protected final String TEXT_9;
  protected final String TEXT_10;
  protected final String TEXT_11;
  protected final String TEXT_12;
  protected final String TEXT_13;
  protected final String TEXT_14;
  protected final String TEXT_15;
  protected final String TEXT_16;
  protected final String TEXT_17;
  protected final String TEXT_18;
  protected final String TEXT_19;
  protected final String TEXT_20;
  protected final String TEXT_21;
  protected final String TEXT_22;
  protected final String TEXT_23;
  protected final String TEXT_24;
  protected final String TEXT_25;
  protected final String TEXT_26;
  protected final String TEXT_27;
  protected final String TEXT_28;
  protected final String TEXT_29;
  protected final String TEXT_30;
  protected final String TEXT_31;
  protected final String TEXT_32;
  protected final String TEXT_33;
  protected final String TEXT_34;
  protected final String TEXT_35;
  protected final String TEXT_36;
  protected final String TEXT_37;
  protected final String TEXT_38;
  protected final String TEXT_39;
  protected final String TEXT_40;
  protected final String TEXT_41;
  protected final String TEXT_42;
  protected final String TEXT_43;
  protected final String TEXT_44;
  protected final String TEXT_45;
  protected final String TEXT_46;
  protected final String TEXT_47;
  protected final String TEXT_48;
  protected final String TEXT_49;
  protected final String TEXT_50;
  protected final String TEXT_51;
  protected final String TEXT_52;
  protected final String TEXT_53;
  protected final String TEXT_54;
protected final String TEXT_55;

  /**
   * Builds each fragment in its own StringBuilder and freezes it with toString. The split points
   * decide where model values land in the generated C.
   */
  public CX3UvcSourceTemplate()
  {
	  // This first builder collects everything from the file banner up to the image sensor wakeup
	  // call inside the generated start function.
	  StringBuilder sb=new StringBuilder();
	  
	 // Two leading separators put blank lines before the banner comment of the generated file.
	 sb.append(NL);  sb.append(NL);
	  sb.append("/*"); sb.append(NL);
	  sb.append(" ## Acme CX3 Firmware Example Source "); sb.append(NL);
	  sb.append(" ## ==========================="); sb.append(NL);
	  sb.append(" ##"); sb.append(NL);
	  sb.append(" ##  Copyright Acme, 2013-2014,"); sb.append(NL);
	  sb.append(" ##  All Rights Reserved"); sb.append(NL);
	  sb.append(" ##  UNPUBLISHED, LICENSED SOFTWARE."); sb.append(NL);
	  sb.append(" ##"); sb.append(NL);
	  sb.append(" ##  CONFIDENTIAL AND PROPRIETARY INFORMATION"); sb.append(NL);
	  sb.append(" ##  WHICH IS THE PROPERTY OF ACME."); sb.append(NL);
	  sb.append(" ##"); sb.append(NL);
	  sb.append(" ##  Use of this file is governed"); sb.append(NL);
	  sb.append(" ##  by the license agreement included in the file"); sb.append(NL);
	  sb.append(" ##"); sb.append(NL);
	  sb.append(" ##     <install>/license/license.txt"); sb.append(NL);
	  sb.append(" ##"); sb.append(NL);
	  sb.append(" ##  where <install> is the Acme software"); sb.append(NL);
	  sb.append(" ##  installation root directory path."); sb.append(NL);
	  sb.append(" ##"); sb.append(NL);
	  sb.append(" ## ==========================="); sb.append(NL);
	  sb.append(" */"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* This application example implemnets a USB UVC 1.1 compliant video camera on the CX3. "); sb.append(NL);
	  sb.append(" */"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#include \"cyu3system.h\""); sb.append(NL);
	  sb.append("#include \"cyu3os.h\""); sb.append(NL);
	  sb.append("#include \"cyu3dma.h\""); sb.append(NL);
	  sb.append("#include \"cyu3error.h\""); sb.append(NL);
	  sb.append("#include \"cyu3usb.h\""); sb.append(NL);
	  sb.append("#include \"cyu3i2c.h\""); sb.append(NL);
	  sb.append("#include \"cyu3uart.h\""); sb.append(NL);
	  sb.append("#include \"cyu3gpio.h\""); sb.append(NL);
	  sb.append("#include \"cyu3utils.h\""); sb.append(NL);
	  sb.append("#include \"cyu3pib.h\""); sb.append(NL);
	  sb.append("#include \"cyu3socket.h\""); sb.append(NL);
	  sb.append("#include \"sock_regs.h\""); sb.append(NL);
	  sb.append("#include \"cycx3_uvc.h\""); sb.append(NL);
	  sb.append("#include \"cyu3mipicsi.h\""); sb.append(NL);
	  sb.append("#include \"cyu3imagesensor.h\""); sb.append(NL);
	  sb.append(NL);
	  // The generated C keeps a second GPIF loader for builds that define FX3_STREAMING. Other
	  // builds load the GPIF through the MIPI library call in the generated init function.
	  sb.append("#ifdef FX3_STREAMING"); sb.append(NL);
	  sb.append("#include \"cycx3gpifwaveform.h\" /*Get the header file from CY Tech Support and add it to the project*/"); sb.append(NL);
	  sb.append(NL); sb.append(NL);
	  sb.append("#define CY_U3P_CSI_GPIF_BUS_WIDTH_POS       (0x01)"); sb.append(NL);
	  sb.append("#define CY_U3P_CSI_GPIF_DATA_COUNT_POS      (0x27)"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#define CY_U3P_CSI_GPIF_8BIT_PARAM          (0x00000003)"); sb.append(NL);
	  sb.append("#define CY_U3P_CSI_GPIF_16BIT_PARAM         (0x00000067)"); sb.append(NL);
	  sb.append("#define CY_U3P_CSI_GPIF_24BIT_PARAM         (0x00000009)"); sb.append(NL);
	  sb.append("#define CY_U3P_CSI_GPIF_32BIT_PARAM         (0x0000006C)"); sb.append(NL);
	  sb.append(NL);
	  sb.append("typedef enum CyU3PGpifBusWidth_t"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    CY_U3P_GPIF_BUS_8 = 0,           /**< Use an 8-Bit data bus */"); sb.append(NL);
	  sb.append("    CY_U3P_GPIF_BUS_16,              /**< Use a 16-Bit data bus */"); sb.append(NL);
	  sb.append("    CY_U3P_GPIF_BUS_24,               /**< Use a 24-Bit data bus */"); sb.append(NL);
	  sb.append("    CY_U3P_GPIF_BUS_32               /**< Use a 32-Bit data bus */"); sb.append(NL);
	  sb.append(NL);
	  sb.append("} CyU3PGpifBusWidth_t;"); sb.append(NL);
	  sb.append(NL);
	  // The generated loader patches two entries of the GPIF register table: the bus width code
	  // and a data count. It returns a bad-argument error when the buffer size does not split
	  // evenly into bus words.
	  sb.append("CyU3PFX3GpifLoad (CyU3PGpifBusWidth_t busWidth, uint32_t bufferSize )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Update the GPIF Waveform based on GPIF width requested. */"); sb.append(NL);
	  sb.append("    switch (busWidth)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        case CY_U3P_GPIF_BUS_8:"); sb.append(NL);
	  sb.append("        \tCyFxGpifRegValue[CY_U3P_CSI_GPIF_BUS_WIDTH_POS] = CY_U3P_CSI_GPIF_8BIT_PARAM;"); sb.append(NL);
	  // The generated data count is the buffer size in bus words minus one. On an 8-bit bus every
	  // byte is a word, so a 16384-byte buffer gives 16383.
	  sb.append("        \tCyFxGpifRegValue[CY_U3P_CSI_GPIF_DATA_COUNT_POS] = bufferSize-1;"); sb.append(NL);
	  sb.append("           break;"); sb.append(NL);
	  sb.append("        case CY_U3P_GPIF_BUS_16:"); sb.append(NL);
	  sb.append("        \tCyFxGpifRegValue[CY_U3P_CSI_GPIF_BUS_WIDTH_POS] = CY_U3P_CSI_GPIF_16BIT_PARAM;"); sb.append(NL);
	  // A 16-bit bus needs an even byte count. For 16384 bytes the count becomes 16384/2 - 1 =
	  // 8191, while 16383 bytes is rejected.
	  sb.append("           if( (bufferSize & 0x1) != 0)"); sb.append(NL);
	  sb.append("               return CY_U3P_ERROR_BAD_ARGUMENT;"); sb.append(NL);
	  sb.append("           CyFxGpifRegValue[CY_U3P_CSI_GPIF_DATA_COUNT_POS] = (bufferSize / 2) - 1;"); sb.append(NL);
	  sb.append("           break;"); sb.append(NL);
	  sb.append("        case CY_U3P_GPIF_BUS_24:"); sb.append(NL);
	  sb.append("        \tCyFxGpifRegValue[CY_U3P_CSI_GPIF_BUS_WIDTH_POS] = CY_U3P_CSI_GPIF_24BIT_PARAM;"); sb.append(NL);
	  sb.append(NL);
	  // 24-bit words need a byte count divisible by three. 12288 bytes gives 4096 - 1 = 4095.
	  sb.append("           if( (bufferSize % 3) != 0)"); sb.append(NL);
	  sb.append("               return CY_U3P_ERROR_BAD_ARGUMENT;"); sb.append(NL);
	  sb.append("           CyFxGpifRegValue[CY_U3P_CSI_GPIF_DATA_COUNT_POS] = (bufferSize / 3) - 1;"); sb.append(NL);
	  sb.append("           break;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("        case CY_U3P_GPIF_BUS_32:"); sb.append(NL);
	  sb.append("        \tCyFxGpifRegValue[CY_U3P_CSI_GPIF_BUS_WIDTH_POS] = CY_U3P_CSI_GPIF_32BIT_PARAM;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("           if( (bufferSize % 4) != 0)"); sb.append(NL);
	  sb.append("               return CY_U3P_ERROR_BAD_ARGUMENT;"); sb.append(NL);
	  sb.append("           CyFxGpifRegValue[CY_U3P_CSI_GPIF_DATA_COUNT_POS] = (bufferSize / 4) - 1;"); sb.append(NL);
	  sb.append("           break;"); sb.append(NL);
	  sb.append("       default:"); sb.append(NL);
	  sb.append("           return CY_U3P_ERROR_BAD_ARGUMENT;"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append(NL);
	  // The register table is loaded only after the width and count have been patched, so an
	  // invalid size never reaches the hardware.
	  sb.append("    return CyU3PGpifLoad(&CyFxGpifConfig);"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  // The application thread and event group are shared by the callbacks: callbacks set event
	  // bits, and the thread consumes them.
	  sb.append("static CyU3PThread uvcAppThread;               /* Application thread used for streaming from the MIPI interface to USB */"); sb.append(NL);
	  sb.append("static CyU3PEvent  glCx3Event;                 /* Application Event Group */"); sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  // In the generated C, glDmaDone rises on every committed buffer and falls on every consumed
	  // one. Reaching zero after the frame's last buffer means the whole frame has left the
	  // device.
	  sb.append("static volatile uint32_t glDMATxCount = 0;      /* Counter used to count the Dma Transfers */"); sb.append(NL);
	  sb.append("static volatile uint32_t glDmaDone = 0;"); sb.append(NL);
	  // Tracks which of the two producer sockets the GPIF should restart on. It flips once per
	  // committed buffer.
	  sb.append("static volatile uint8_t  glActiveSocket = 0;"); sb.append(NL);
	  sb.append("static CyBool_t glHitFV = CyFalse;             /* Flag used for state of FV signal. */"); sb.append(NL);
	  sb.append("static CyBool_t glMipiActive = CyFalse;        /* Flag set to true whin Mipi interface is active. Used for Suspend/Resume. */"); sb.append(NL);
	  // Set before the stop function runs, so the stop function also clears the endpoint stall and
	  // sequence state.
	  sb.append("static CyBool_t glIsClearFeature = CyFalse;    /* Flag to signal when AppStop is called from the ClearFeature request. Needed"); sb.append(NL);
	  sb.append("                                                  to clear endpoint data toggles. */"); sb.append(NL);
	  sb.append("static volatile CyBool_t glLpmDisable = CyTrue;/* Flag used to Enable/Disable low USB 3.0 LPM */"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* UVC Header */"); sb.append(NL);
	  // The DMA callback copies this template into the header space in front of each video buffer.
	  // Only byte 1 is ever modified, by frame ID and still-image toggles.
	  sb.append("static uint8_t glUVCHeader[CX3_UVC_HEADER_LENGTH] ="); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    0x0C,                           /* Header Length */"); sb.append(NL);
	  sb.append("    0x8C,                           /* Bit field header field */"); sb.append(NL);
	  sb.append("    0x00,0x00,0x00,0x00,            /* Presentation time stamp field */"); sb.append(NL);
	  sb.append("    0x00,0x00,0x00,0x00,0x00,0x00   /* Source clock reference field */"); sb.append(NL);
	  sb.append("};"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Video Probe Commit Control */"); sb.append(NL);
	  // Probe and commit data from the host land in glCommitCtrl. glCurrentFrameIndex is read when
	  // answering GET requests for probe data.
	  sb.append("static uint8_t glCommitCtrl[CX3_UVC_MAX_PROBE_SETTING_ALIGNED];"); sb.append(NL);
	  sb.append("static uint8_t glCurrentFrameIndex = 1;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("static CyU3PDmaMultiChannel glChHandleUVCStream;       /* DMA Channel Handle for UVC Stream  */"); sb.append(NL);
	  sb.append("static CyBool_t glIsApplnActive = CyFalse;             /* Whether the Mipi->USB application is active or not. */"); sb.append(NL);
	  sb.append("static CyBool_t glIsConfigured = CyFalse;              /* Whether Application is in configured state or not */"); sb.append(NL);
	  sb.append("static CyBool_t glIsStreamingStarted = CyFalse;        /* Whether streaming has started - Used for MAC OS support*/"); sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  // Lets the thread tell a timer-triggered reset (value 1) apart from a reset raised by a
	  // failed buffer commit (value 0).
	  sb.append("uint8_t dma_reset_flag = 0;"); sb.append(NL);
	  sb.append(NL);
	  // The optional progress timer raises the same reset event as a commit failure when a frame
	  // has not finished within TIMER_PERIOD milliseconds.
	  sb.append("#ifdef RESET_TIMER_ENABLE"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Maximum frame transfer time in milli-seconds. */"); sb.append(NL);
	  sb.append("#define TIMER_PERIOD    (200)"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Timer used to track frame transfer time. */"); sb.append(NL);
	  sb.append("static CyU3PTimer UvcTimer;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("static void"); sb.append(NL);
	  sb.append("CyCx3UvcAppProgressTimer ("); sb.append(NL);
	  sb.append("        uint32_t arg)"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    /* This frame has taken too long to complete. Notify the thread to abort the frame and restart streaming. */"); sb.append(NL);
	  // The flag is set before the event so the thread, once it wakes, already sees the timer as
	  // the cause.
	  sb.append("    dma_reset_flag = 1;"); sb.append(NL);
	  sb.append("    CyU3PEventSet(&glCx3Event, CX3_DMA_RESET_EVENT,CYU3P_EVENT_OR);"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  // Still-capture state: the frame index chosen by still probe/commit, the trigger byte, and a
	  // flag that tells the DMA callback to signal the end of the still frame.
	  sb.append("#ifdef STILL_CAPTURE_ENABLE"); sb.append(NL);
	  sb.append(NL);
	  sb.append("static CyU3PEvent glStillImageEvent;    /*Still image event group. */"); sb.append(NL);
	  sb.append(NL);
	  sb.append("static uint8_t  glStillCommitCtrl[CX3_UVC_MAX_PROBE_SETTING_ALIGNED];\t/*Still Commit Control Array*/"); sb.append(NL);
	  sb.append("static uint8_t  glStillReq = 0;\t\t\t\t\t\t\t\t\t\t\t/*Still Trigger Control Array*/"); sb.append(NL);
	  sb.append("static uint8_t  glStillFrameIndex = 1;\t\t\t\t\t\t\t\t\t/*Frame Index for Still Capture*/"); sb.append(NL);
	  sb.append("static CyBool_t glStillFlag = CyFalse;\t\t\t\t\t\t\t\t\t/*Still Image Event Flag*/"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Still Probe Control Setting */"); sb.append(NL);
	  // Sent as the reply to still GET requests. Byte 1 is overwritten with glStillFrameIndex
	  // before each reply.
	  sb.append("uint8_t glStillProbeCtrl[CX3_UVC_MAX_STILL_PROBE_SETTING] ="); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    0x01,                            /* Use 1st Video format index */"); sb.append(NL);
	  sb.append("    0x01,                            /* Use 1st Video frame index */"); sb.append(NL);
	  sb.append("    0x00,\t\t\t\t\t\t\t /* Compression quality */"); sb.append(NL);
	  sb.append("    0x00, 0xC6, 0x99, 0x00,          /* Max video frame size in bytes (Highest resolution frame size) */"); sb.append(NL);
	  sb.append("    0x00, 0x90, 0x00, 0x00           /* No. of bytes device can rx in single payload = 16KB */"); sb.append(NL);
	  sb.append("};"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  // Debug counters for the optional per-frame report: produce and consume counts, partial
	  // buffer size, frame count and timestamps for a 30-frame rate measurement.
	  sb.append("#ifdef PRINT_FRAME_INFO"); sb.append(NL);
	  sb.append("int32_t TxCount = 0;"); sb.append(NL);
	  sb.append("int32_t RxCount = 0;"); sb.append(NL);
	  sb.append("int32_t TxCountflag = 0;"); sb.append(NL);
	  sb.append("int32_t RxCountflag = 0;"); sb.append(NL);
	  sb.append("int32_t Printflag = 0;"); sb.append(NL);
	  sb.append("int32_t FrameCount = 0;"); sb.append(NL);
	  sb.append("int32_t PartialBufSize = 0;"); sb.append(NL);
	  sb.append("uint32_t time0 = 0, time1 = 0;"); sb.append(NL);
	  sb.append("uint16_t fpsflag = 0;"); sb.append(NL);
	  sb.append("uint16_t gettimeflag = 0;"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Application critical error handler */"); sb.append(NL);
	  sb.append("void"); sb.append(NL);
	  // The generated handler never returns. Init failures therefore halt the thread in a sleep
	  // loop instead of continuing with a half-configured device.
	  sb.append("CyCx3UvcAppErrorHandler ("); sb.append(NL);
	  sb.append("        CyU3PReturnStatus_t status        /* API return status */"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    /* Application failed with the error code status */"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Add custom debug or recovery actions here */"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Loop indefinitely */"); sb.append(NL);
	  sb.append("    for (;;)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        /* Thread sleep : 100 ms */"); sb.append(NL);
	  sb.append("        CyU3PThreadSleep (100);"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* UVC header addition function */"); sb.append(NL);
	  sb.append("static void"); sb.append(NL);
	  // Writes the 12-byte UVC header into the space reserved before the buffer data. For the
	  // end-of-frame packet it also marks EOF and flips the stored frame ID.
	  sb.append("CyCx3UvcAppAddHeader ("); sb.append(NL);
	  sb.append("        uint8_t *buffer_p,      /* Buffer pointer */"); sb.append(NL);
	  sb.append("        uint8_t frameInd        /* EOF or normal frame indication */"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    /* Copy header to buffer */"); sb.append(NL);
	  // The copy is made before the toggle, so the last packet of a frame still carries that
	  // frame's ID. Only the next frame sees the flipped ID.
	  sb.append("    CyU3PMemCopy (buffer_p, (uint8_t *)glUVCHeader, CX3_UVC_HEADER_LENGTH);"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Check if last packet of the frame. */"); sb.append(NL);
	  sb.append("    if (frameInd == CX3_UVC_HEADER_EOF)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        /* Modify UVC header to toggle Frame ID */"); sb.append(NL);
	  // The toggle changes the shared template, while the EOF bit is set only in this buffer's
	  // copy, so later packets are not marked EOF.
	  sb.append("        glUVCHeader[1] ^= CX3_UVC_HEADER_FRAME_ID;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("        /* Indicate End of Frame in the buffer */"); sb.append(NL);
	  sb.append("        buffer_p[1] |=  CX3_UVC_HEADER_EOF;"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* This function starts the video streaming application. It is called"); sb.append(NL);
	  sb.append(" * when there is a SET_INTERFACE event for alternate interface 1"); sb.append(NL);
	  sb.append(" * (in case of UVC over Isochronous Endpoint usage) or when a"); sb.append(NL);
	  sb.append(" * COMMIT_CONTROL(SET_CUR) request is received (when using BULK only UVC)."); sb.append(NL);
	  sb.append(" */"); sb.append(NL);
	  sb.append("CyU3PReturnStatus_t"); sb.append(NL);
	  // Generated start sequence: reset the streaming counters and flags, quiesce and reset the
	  // endpoint and DMA channel, restart the GPIF at socket 0, and then wake the MIPI block and
	  // sensor.
	  sb.append("CyCx3UvcAppStart ("); sb.append(NL);
	  sb.append("        void)"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("#ifdef CX3_DEBUG_ENABLED"); sb.append(NL);
	  sb.append("    uint8_t SMState = 0;"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;"); sb.append(NL);
	  sb.append(NL);
	  // The counters are cleared so a frame left over from before the restart cannot leave
	  // glDmaDone out of step with the new stream.
	  sb.append("    glIsApplnActive = CyTrue;"); sb.append(NL);
	  sb.append("    glDmaDone       = 0;"); sb.append(NL);
	  sb.append("    glDMATxCount    = 0;"); sb.append(NL);
	  sb.append("    glHitFV         = CyFalse;"); sb.append(NL);
	  sb.append("    glLpmDisable    = CyTrue;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef RESET_TIMER_ENABLE"); sb.append(NL);
	  sb.append("    CyU3PTimerStop (&UvcTimer);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Place the EP in NAK mode before cleaning up the pipe. */"); sb.append(NL);
	  // NAK first so the host cannot read stale data while the endpoint is flushed and the channel
	  // reset. The busy wait gives the NAK time to take effect.
	  sb.append("    CyU3PUsbSetEpNak (CX3_EP_BULK_VIDEO, CyTrue);"); sb.append(NL);
	  sb.append("    CyU3PBusyWait (100);"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Reset USB EP and DMA */"); sb.append(NL);
	  sb.append("    CyU3PUsbFlushEp(CX3_EP_BULK_VIDEO);"); sb.append(NL);
	  // A reset or SetXfer failure returns before the NAK is lifted and before the GPIF is
	  // switched, so the endpoint stays NAKed.
	  sb.append("    status = CyU3PDmaMultiChannelReset (&glChHandleUVCStream);"); sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4,\"\\n\\rAplnStrt:ChannelReset Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("        return status;"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append(NL);
	  // A transfer count of zero sets up an open-ended transfer, so streaming continues until the
	  // stop function resets the channel.
	  sb.append("    status = CyU3PDmaMultiChannelSetXfer (&glChHandleUVCStream, 0, 0);"); sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAplnStrt:SetXfer Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("        return status;"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("    CyU3PUsbSetEpNak (CX3_EP_BULK_VIDEO, CyFalse);"); sb.append(NL);
	  sb.append("    CyU3PBusyWait (200);"); sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  // glActiveSocket is zeroed together with the switch to the socket-0 start state, so the DMA
	  // callback's toggling starts from the same socket as the hardware.
	  sb.append("    glActiveSocket = 0;"); sb.append(NL);
	  sb.append("    CyU3PGpifSMSwitch(CX3_INVALID_GPIF_STATE, CX3_START_SCK0,"); sb.append(NL);
	  sb.append("            CX3_INVALID_GPIF_STATE, ALPHA_CX3_START_SCK0, CX3_GPIF_SWITCH_TIMEOUT);"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    CyU3PThreadSleep (10);"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef CX3_DEBUG_ENABLED"); sb.append(NL);
	  sb.append("    CyU3PGpifGetSMState(&SMState);"); sb.append(NL);
	  sb.append("    CyU3PDebugPrint (4, \"\\n\\rAplnStrt:SMState = 0x%x\",SMState);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Wake Mipi interface and Image Sensor */"); sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING"); sb.append(NL);
	  sb.append("    CyU3PMipicsiWakeup();"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  // TEXT_2 ends right after the sensor wakeup call with no line separator. The optional
	  // autofocus fragment or TEXT_4 supplies the next line.
	  sb.append("    CyCx3_ImageSensor_Wakeup();");
	  TEXT_2 = sb.toString();

	  // Optional extra autofocus trigger. generate inserts it only for one predefined sensor,
	  // directly after the wakeup call.
	  sb=new StringBuilder();
	  sb.append(NL);
	  sb.append("\tCyCx3_ImageSensor_Trigger_Autofocus();\t\t\t\t");sb.append(NL);
	  sb.append("\t");
	  TEXT_3 = sb.toString();
	  
	  // This fragment completes the start function and emits the stop, GPIF, DMA, USB event and
	  // LPM callbacks, plus the opening of the still-resolution switch.
	  sb=new StringBuilder();
	  sb.append(NL);
	  // Recording that MIPI is active lets the thread wake the MIPI block and sensor again after a
	  // USB suspend only if streaming was running.
	  sb.append("    glMipiActive = CyTrue;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    CyCx3_ImageSensor_Trigger_Autofocus();");sb.append(NL);
	  sb.append("    return CY_U3P_SUCCESS;"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* This function stops the video streaming. It is called from the USB event"); sb.append(NL);
	  sb.append(" * handler, when there is a reset / disconnect or SET_INTERFACE for alternate"); sb.append(NL);
	  sb.append(" * interface 0 in case of ischronous implementation or when a Clear Feature (Halt)"); sb.append(NL);
	  sb.append(" * request is recieved (in case of bulk only implementation)."); sb.append(NL);
	  sb.append(" */"); sb.append(NL);
	  sb.append("void"); sb.append(NL);
	  // Generated stop sequence: put the sensor and MIPI to sleep, pause the GPIF, clear the
	  // active flag, NAK, reset the DMA channel, flush, optionally clear the stall, and re-enable
	  // LPM.
	  sb.append("CyCx3UvcAppStop ("); sb.append(NL);
	  sb.append("        void)"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("#ifdef CX3_DEBUG_ENABLED"); sb.append(NL);
	  sb.append("    uint8_t SMState = 0;"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Stop the image sensor and CX3 mipi interface */"); sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING"); sb.append(NL);
	  // The image source is stopped before the GPIF and DMA are torn down, so no new data arrives
	  // while the channel is reset.
	  sb.append("    CyU3PMipicsiSleep();"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("    CyCx3_ImageSensor_Sleep();"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    glMipiActive = CyFalse;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef RESET_TIMER_ENABLE"); sb.append(NL);
	  sb.append("    CyU3PTimerStop (&UvcTimer);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef CX3_DEBUG_ENABLED"); sb.append(NL);
	  sb.append("    CyU3PGpifGetSMState(&SMState);"); sb.append(NL);
	  sb.append("    CyU3PDebugPrint (4, \"\\n\\rAplnStop:SMState = 0x%x\",SMState);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Pause the GPIF interface*/"); sb.append(NL);
	  // CyFalse pauses the GPIF state machine instead of fully disabling it, so the start function
	  // can later switch it back to a start state.
	  sb.append("\tCyU3PGpifDisable(CyFalse);"); sb.append(NL);
	  sb.append("\t"); sb.append(NL);
	  sb.append("    /* Update the flag so that the application thread is notified of this. */"); sb.append(NL);
	  // Cleared before the endpoint is touched, so the event and setup callbacks already treat the
	  // application as stopped.
	  sb.append("    glIsApplnActive = CyFalse;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    CyU3PUsbSetEpNak (CX3_EP_BULK_VIDEO, CyTrue);"); sb.append(NL);
	  sb.append("    CyU3PBusyWait (100);"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Abort and destroy the video streaming channel */"); sb.append(NL);
	  sb.append("    /* Reset the channel: Set to DSCR chain starting point in PORD/CONS SCKT; set DSCR_SIZE field in DSCR memory*/"); sb.append(NL);
	  // The 25 ms sleep after the reset gives the channel time to settle before the endpoint
	  // memory is flushed.
	  sb.append("    CyU3PDmaMultiChannelReset(&glChHandleUVCStream);"); sb.append(NL);
	  sb.append("    CyU3PThreadSleep(25);"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Flush the endpoint memory */"); sb.append(NL);
	  sb.append("    CyU3PUsbFlushEp(CX3_EP_BULK_VIDEO);"); sb.append(NL);
	  sb.append("    CyU3PUsbSetEpNak (CX3_EP_BULK_VIDEO, CyFalse);"); sb.append(NL);
	  sb.append("    CyU3PBusyWait (200);"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Clear the stall condition and sequence numbers if ClearFeature. */"); sb.append(NL);
	  // Applies only after ClearFeature(halt) or SET_INTERFACE. The flag is cleared here, so each
	  // request triggers one stall clear.
	  sb.append("    if (glIsClearFeature)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        CyU3PUsbStall (CX3_EP_BULK_VIDEO, CyFalse, CyTrue);"); sb.append(NL);
	  sb.append("        glIsClearFeature = CyFalse;"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("    glDMATxCount = 0;"); sb.append(NL);
	  sb.append("    glDmaDone = 0;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Enable USB 3.0 LPM */"); sb.append(NL);
	  // Undoes the LPM disable that the DMA callback applies while frames are being sent.
	  sb.append("    CyU3PUsbLPMEnable ();"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* GpifCB callback function is invoked when FV triggers GPIF interrupt */"); sb.append(NL);
	  sb.append("void"); sb.append(NL);
	  // Called on GPIF state-machine interrupts. The two partial-buffer states wrap up the
	  // half-filled buffer on the matching socket, so the DMA callback receives it as a short
	  // buffer.
	  sb.append("CyCx3UvcAppGpifCB ("); sb.append(NL);
	  sb.append("        CyU3PGpifEventType event,"); sb.append(NL);
	  sb.append("        uint8_t currentState"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;"); sb.append(NL);
	  sb.append("    /* Handle interrupt from the State Machine */"); sb.append(NL);
	  sb.append("    if (event == CYU3P_GPIF_EVT_SM_INTERRUPT)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        switch (currentState)"); sb.append(NL);
	  sb.append("        {"); sb.append(NL);
	  // Wrap-up failures are only logged. The frame then lacks its final buffer, and the progress
	  // timer, if enabled, is what recovers.
	  sb.append("            case CX3_PARTIAL_BUFFER_IN_SCK0:"); sb.append(NL);
	  sb.append("                {"); sb.append(NL);
	  sb.append("                    /* Wrapup Socket 0*/"); sb.append(NL);
	  sb.append("                    status = CyU3PDmaMultiChannelSetWrapUp (&glChHandleUVCStream, 0);"); sb.append(NL);
	  sb.append("                    if (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("                    {"); sb.append(NL);
	  sb.append("                        CyU3PDebugPrint (4, \"\\n\\rGpifCB:WrapUp SCK0 Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("                    }"); sb.append(NL);
	  sb.append("                }"); sb.append(NL);
	  sb.append("                break;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("            case CX3_PARTIAL_BUFFER_IN_SCK1:"); sb.append(NL);
	  sb.append("                {"); sb.append(NL);
	  sb.append("                    /* Wrapup Socket 1 */"); sb.append(NL);
	  sb.append("                    status = CyU3PDmaMultiChannelSetWrapUp (&glChHandleUVCStream, 1);"); sb.append(NL);
	  sb.append("                    if (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("                    {"); sb.append(NL);
	  sb.append("                        CyU3PDebugPrint (4, \"\\n\\rGpifCB:WrapUp SCK1 Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("                    }"); sb.append(NL);
	  sb.append("                }"); sb.append(NL);
	  sb.append("                break;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("            default:"); sb.append(NL);
	  sb.append("                break;"); sb.append(NL);
	  sb.append("        }"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* DMA callback function to handle the produce and consume events. */"); sb.append(NL);
	  sb.append("    void"); sb.append(NL);
	  // Produce events add headers and commit buffers to USB. Consume events count completed
	  // transfers and restart the GPIF once the frame's last buffer has been consumed.
	  sb.append("CyCx3UvcAppDmaCallback ("); sb.append(NL);
	  sb.append("        CyU3PDmaMultiChannel   *chHandle,"); sb.append(NL);
	  sb.append("        CyU3PDmaCbType_t  type,"); sb.append(NL);
	  sb.append("        CyU3PDmaCBInput_t *input"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    CyU3PDmaBuffer_t dmaBuffer;"); sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    if (type == CY_U3P_DMA_CB_PROD_EVENT)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        /* This is a produce event notification to the CPU. This notification is"); sb.append(NL);
	  sb.append("         * received upon reception of every buffer. The buffer will not be sent"); sb.append(NL);
	  sb.append("         * out unless it is explicitly committed. The call shall fail if there"); sb.append(NL);
	  sb.append("         * is a bus reset / usb disconnect or if there is any application error. */"); sb.append(NL);
	  sb.append(NL);
	  sb.append("        /* Disable USB 3.0 LPM while Buffer is being transmitted out*/"); sb.append(NL);
	  // LPM is disabled once per frame, at its first produced buffer, and glLpmDisable stays false
	  // until the frame completes. The timer is started at that same point.
	  sb.append("        if ((CyU3PUsbGetSpeed () == CY_U3P_SUPER_SPEED) && (glLpmDisable))"); sb.append(NL);
	  sb.append("        {"); sb.append(NL);
	  sb.append("            CyU3PUsbLPMDisable ();"); sb.append(NL);
	  sb.append("            CyU3PUsbSetLinkPowerState (CyU3PUsbLPM_U0);"); sb.append(NL);
	  sb.append("            CyU3PBusyWait (200);"); sb.append(NL);
	  sb.append("            glLpmDisable = CyFalse;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef RESET_TIMER_ENABLE"); sb.append(NL);
	  sb.append("            CyU3PTimerStart (&UvcTimer);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef PRINT_FRAME_INFO"); sb.append(NL);
	  sb.append("            if (gettimeflag == 0)"); sb.append(NL);
	  sb.append("            {"); sb.append(NL);
	  sb.append("            time0 = CyU3PGetTime();"); sb.append(NL);
	  sb.append("            //framecount = FrameCount;"); sb.append(NL);
	  sb.append("            gettimeflag = 1;"); sb.append(NL);
	  sb.append("            }"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("        }"); sb.append(NL);
	  sb.append(NL);
	  // Drains every buffer that is ready without blocking. One callback can therefore commit
	  // several buffers, and the loop ends when none is left or a commit fails.
	  sb.append("        status = CyU3PDmaMultiChannelGetBuffer(chHandle, &dmaBuffer, CYU3P_NO_WAIT);"); sb.append(NL);
	  sb.append("        while (status == CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("        {"); sb.append(NL);
	  sb.append("            /* Add Headers*/"); sb.append(NL);
	  // A buffer shorter than the full data size can only be the wrapped-up tail of a frame, so it
	  // gets the EOF header and marks the frame end with glHitFV.
	  sb.append("            if(dmaBuffer.count < CX3_UVC_DATA_BUF_SIZE)"); sb.append(NL);
	  sb.append("            {"); sb.append(NL);
	  sb.append("#ifdef UVC_APPLICATION"); sb.append(NL);
	  // The header goes into the CX3_UVC_PROD_HEADER bytes reserved in front of the data pointer
	  // by the channel's prodHeader setting.
	  sb.append("                CyCx3UvcAppAddHeader ((dmaBuffer.buffer - CX3_UVC_PROD_HEADER), CX3_UVC_HEADER_EOF);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("                glHitFV = CyTrue;"); sb.append(NL);
	  sb.append("                "); sb.append(NL);
	  sb.append("#ifdef PRINT_FRAME_INFO"); sb.append(NL);
	  sb.append("                FrameCount++;"); sb.append(NL);
	  sb.append("                PartialBufSize = dmaBuffer.count;"); sb.append(NL);
	  sb.append("                RxCountflag = RxCount;"); sb.append(NL);
	  sb.append("                TxCountflag = TxCount;"); sb.append(NL);
	  sb.append("                Printflag = 1;"); sb.append(NL);
	  sb.append(NL);
	  // Every 30th frame records time1 and re-arms the start time for the next 30-frame window
	  // used by the FPS report.
	  sb.append("                if ((FrameCount % 30) == 0)"); sb.append(NL);
	  sb.append("                {"); sb.append(NL);
	  sb.append("                \ttime1 = CyU3PGetTime();"); sb.append(NL);
	  sb.append("                \tfpsflag = 1;"); sb.append(NL);
	  sb.append("                \tgettimeflag = 0;"); sb.append(NL);
	  sb.append("                }"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("            }"); sb.append(NL);
	  sb.append("            else"); sb.append(NL);
	  sb.append("            {"); sb.append(NL);
	  sb.append("#ifdef UVC_APPLICATION            "); sb.append(NL);
	  sb.append("                CyCx3UvcAppAddHeader ((dmaBuffer.buffer - CX3_UVC_PROD_HEADER), CX3_UVC_HEADER_FRAME);"); sb.append(NL);
	  sb.append("#endif                "); sb.append(NL);
	  sb.append("            }"); sb.append(NL);
	  sb.append("            "); sb.append(NL);
	  sb.append("            /* Commit Buffer to USB*/"); sb.append(NL);
	  sb.append("#ifdef UVC_APPLICATION            "); sb.append(NL);
	  // Adds 12 bytes for the UVC header in front of the data. For example, a full 16384-byte
	  // buffer is committed as 16396 bytes. Without UVC_APPLICATION no header is added.
	  sb.append("            status = CyU3PDmaMultiChannelCommitBuffer (chHandle, (dmaBuffer.count + 12), 0);"); sb.append(NL);
	  sb.append("#else"); sb.append(NL);
	  sb.append("\t\t\tstatus = CyU3PDmaMultiChannelCommitBuffer (chHandle, (dmaBuffer.count), 0);"); sb.append(NL);
	  sb.append("#endif            "); sb.append(NL);
	  sb.append("            if (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("            {"); sb.append(NL);
	  // A failed commit raises the reset event and leaves the loop, so the thread stops and
	  // restarts the stream.
	  sb.append("                   CyU3PEventSet(&glCx3Event, CX3_DMA_RESET_EVENT,CYU3P_EVENT_OR);"); sb.append(NL);
	  sb.append("                   break;"); sb.append(NL);
	  sb.append("            }"); sb.append(NL);
	  sb.append("            else"); sb.append(NL);
	  sb.append("            {"); sb.append(NL);
	  sb.append("#ifdef PRINT_FRAME_INFO"); sb.append(NL);
	  sb.append("            \tTxCount++;"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("                glDMATxCount++;"); sb.append(NL);
	  sb.append("                glDmaDone++;"); sb.append(NL);
	  sb.append("            }");
	  sb.append(NL); sb.append(NL);
	  // After a full two-buffer frame, for example, the socket toggles twice and returns to 0.
	  // After three buffers it ends on 1, and the GPIF restarts there.
	  sb.append("            glActiveSocket ^= 1; /* Toggle the Active Socket */"); sb.append(NL);
	  sb.append("            status = CyU3PDmaMultiChannelGetBuffer(chHandle, &dmaBuffer, CYU3P_NO_WAIT);"); sb.append(NL);
	  sb.append("        }"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  // Each consume event means one committed buffer has been sent over USB.
	  sb.append("    else if(type == CY_U3P_DMA_CB_CONS_EVENT)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("#ifdef PRINT_FRAME_INFO"); sb.append(NL);
	  sb.append("    \tRxCount++;"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  // Counts down the produce-side increments. For a frame of three buffers, glDmaDone goes 1,
	  // 2, 3 while committing and back to 0 as the host reads them.
	  sb.append("        glDmaDone--;"); sb.append(NL);
	  sb.append("        glIsStreamingStarted = CyTrue;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("        /* Check if Frame is completely transferred */"); sb.append(NL);
	  // Both conditions are needed: glDmaDone can reach zero in the middle of a frame if USB
	  // drains faster than the sensor fills buffers.
	  sb.append("        if ((glHitFV == CyTrue) && (glDmaDone == 0))"); sb.append(NL);
	  sb.append("        {"); sb.append(NL);
	  sb.append("        "); sb.append(NL);
	  sb.append("#ifdef PRINT_FRAME_INFO"); sb.append(NL);
	  sb.append("            TxCount = 0;"); sb.append(NL);
	  sb.append("            RxCount = 0;"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("            glHitFV = CyFalse;"); sb.append(NL);
	  sb.append("            glDMATxCount=0;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef RESET_TIMER_ENABLE"); sb.append(NL);
	  sb.append("            CyU3PTimerStop (&UvcTimer);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  // Restarts the GPIF on the socket that follows the last one used, so the next frame's first
	  // buffer is produced in DMA order.
	  sb.append("            if (glActiveSocket)"); sb.append(NL);
	  sb.append("                CyU3PGpifSMSwitch(CX3_INVALID_GPIF_STATE, CX3_START_SCK1,"); sb.append(NL);
	  sb.append("                        CX3_INVALID_GPIF_STATE, ALPHA_CX3_START_SCK1, CX3_GPIF_SWITCH_TIMEOUT);"); sb.append(NL);
	  sb.append("            else"); sb.append(NL);
	  sb.append("                CyU3PGpifSMSwitch(CX3_INVALID_GPIF_STATE, CX3_START_SCK0,"); sb.append(NL);
	  sb.append("                        CX3_INVALID_GPIF_STATE, ALPHA_CX3_START_SCK0, CX3_GPIF_SWITCH_TIMEOUT);"); sb.append(NL);
	  sb.append(NL);
	  sb.append("            CyU3PUsbLPMEnable ();"); sb.append(NL);
	  sb.append("            glLpmDisable = CyTrue;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef RESET_TIMER_ENABLE"); sb.append(NL);
	  // Reloads the full period, so the next frame gets a fresh timeout when the first buffer of
	  // that frame starts the timer.
	  sb.append("            CyU3PTimerModify (&UvcTimer, TIMER_PERIOD, 0);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("#ifdef STILL_CAPTURE_ENABLE"); sb.append(NL);
	  // During a still capture, the end of each frame wakes the setup callback that is waiting on
	  // the still event.
	  sb.append("\t\t\tif(glStillFlag==CyTrue) //still image"); sb.append(NL);
	  sb.append("\t\t\t{"); sb.append(NL);
	  sb.append("\t\t\t\tCyU3PEventSet(&glStillImageEvent, CX3_STILL_IMAGE_EVENT, CYU3P_EVENT_OR);"); sb.append(NL);
	  sb.append("\t\t\t}"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("        }"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* This is the Callback function to handle the USB Events */"); sb.append(NL);
	  sb.append("static void"); sb.append(NL);
	  // Maps USB bus events to application state. A suspend is deferred to the thread,
	  // streaming-interface selection restarts the stream, and the other handled events stop it.
	  sb.append("CyCx3UvcAppUSBEventCB ("); sb.append(NL);
	  sb.append("        CyU3PUsbEventType_t evtype,     /* Event type */"); sb.append(NL);
	  sb.append("        uint16_t            evdata      /* Event data */"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    uint8_t interface = 0, altSetting = 0;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    switch (evtype)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  // Suspend is not handled inside the callback: the thread calls the suspend entry, so this
	  // only sets the event bit.
	  sb.append("        case CY_U3P_USB_EVENT_SUSPEND:"); sb.append(NL);
	  sb.append("            /* Suspend the device with Wake On Bus Activity set */"); sb.append(NL);
	  sb.append("            glIsStreamingStarted = CyFalse;"); sb.append(NL);
	  sb.append("            CyU3PEventSet (&glCx3Event, CX3_USB_SUSP_EVENT_FLAG, CYU3P_EVENT_OR);"); sb.append(NL);
	  sb.append("            break;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("        case CY_U3P_USB_EVENT_SETINTF:"); sb.append(NL);
	  sb.append("            /* Start the video streamer application if the"); sb.append(NL);
	  sb.append("             * interface requested was 1. If not, stop the"); sb.append(NL);
	  sb.append("             * streamer. */"); sb.append(NL);
	  // The event data packs the interface number in the high byte and the alternate setting in
	  // the low byte.
	  sb.append("            interface = CY_U3P_GET_MSB(evdata);"); sb.append(NL);
	  sb.append("            altSetting = CY_U3P_GET_LSB(evdata);"); sb.append(NL);
	  sb.append("            "); sb.append(NL);
	  sb.append("            /* Make sure that the endpoint toggles/sequence numbers are cleared. */"); sb.append(NL);
	  sb.append("            glIsClearFeature = CyTrue;"); sb.append(NL);
	  sb.append("            "); sb.append(NL);
	  sb.append("#if CX3_DEBUG_ENABLED"); sb.append(NL);
	  sb.append("            CyU3PDebugPrint(4,\"\\n\\rUsbCB: IF = %d, ALT = %d\", interface, altSetting);"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("            glIsStreamingStarted = CyFalse;"); sb.append(NL);
	  // Selecting the streaming alternate setting on interface 1 restarts the stream. It stops the
	  // stream first when already active, so the DMA channel is reset cleanly.
	  sb.append("            if ((altSetting == CX3_UVC_STREAM_INTERFACE) && (interface == 1))"); sb.append(NL);
	  sb.append("            {"); sb.append(NL);
	  sb.append("                /* Stop the application before re-starting. */"); sb.append(NL);
	  sb.append("                if (glIsApplnActive)"); sb.append(NL);
	  sb.append("                {"); sb.append(NL);
	  sb.append("#if CX3_DEBUG_ENABLED"); sb.append(NL);
	  sb.append("                    CyU3PDebugPrint (4, \"\\n\\rUsbCB:Call AppStop\");"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("                    CyCx3UvcAppStop ();"); sb.append(NL);
	  sb.append("                }"); sb.append(NL);
	  sb.append("                CyCx3UvcAppStart ();"); sb.append(NL);
	  sb.append("                break;"); sb.append(NL);
	  sb.append("            }"); sb.append(NL);
	  sb.append(NL);
	  // Any other SET_INTERFACE falls into the shared stop path below. Only SETCONF sets
	  // glIsConfigured true, so that path clears it.
	  sb.append("        /* Intentional Fall-through all cases */"); sb.append(NL);
	  sb.append("        case CY_U3P_USB_EVENT_SETCONF:"); sb.append(NL);
	  sb.append("        case CY_U3P_USB_EVENT_RESET:"); sb.append(NL);
	  sb.append("        case CY_U3P_USB_EVENT_DISCONNECT:"); sb.append(NL);
	  sb.append("        case CY_U3P_USB_EVENT_CONNECT:"); sb.append(NL);
	  sb.append("            glIsStreamingStarted = CyFalse;"); sb.append(NL);
	  // Every event in this group clears glIsConfigured except SETCONF, which sets it.
	  sb.append("            if (evtype == CY_U3P_USB_EVENT_SETCONF)"); sb.append(NL);
	  sb.append("                glIsConfigured = CyTrue;"); sb.append(NL);
	  sb.append("            else"); sb.append(NL);
	  sb.append("                glIsConfigured = CyFalse;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("            /* Stop the video streamer application and enable LPM. */"); sb.append(NL);
	  sb.append("            CyU3PUsbLPMEnable ();"); sb.append(NL);
	  sb.append("            if (glIsApplnActive)"); sb.append(NL);
	  sb.append("            {"); sb.append(NL);
	  sb.append("#if CX3_DEBUG_ENABLED"); sb.append(NL);
	  sb.append("                CyU3PDebugPrint (4, \"\\n\\rUsbCB:Call AppStop\");"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("                CyCx3UvcAppStop ();"); sb.append(NL);
	  sb.append("            }"); sb.append(NL);
	  sb.append("            break;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("        default:"); sb.append(NL);
	  sb.append("            break;"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Callback for LPM requests. Always return true to allow host to transition device"); sb.append(NL);
	  sb.append(" * into required LPM state U1/U2/U3. When data trasmission is active LPM management"); sb.append(NL);
	  sb.append(" * is explicitly desabled to prevent data transmission errors."); sb.append(NL);
	  sb.append(" */"); sb.append(NL);
	  sb.append("static CyBool_t"); sb.append(NL);
	  // Accepting every LPM request is acceptable because the DMA callback disables LPM on its own
	  // while a frame is in flight.
	  sb.append("CyCx3UvcAppLPMRqtCB ("); sb.append(NL);
	  sb.append("        CyU3PUsbLinkPowerMode link_mode         /*USB 3.0 linkmode requested by Host */"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    return CyTrue;"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef STILL_CAPTURE_ENABLE"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/*\tSet the still image resolutions through this function. This function lists all the"); sb.append(NL);
	  sb.append(" *  supported resolutions in SuperSpeed and HighSpeed. The frame index of resolutions"); sb.append(NL);
	  sb.append(" *  supported in Still Capture can be different from the frame index of resolutions supported"); sb.append(NL);
	  sb.append(" *  in Video streaming."); sb.append(NL);
	  sb.append(" */"); sb.append(NL);
	  sb.append("static void"); sb.append(NL);
	  // Emits the still-resolution setter. generate fills its SuperSpeed and HighSpeed switches
	  // with one case per still resolution.
	  sb.append("CyCx3UvcAppImageSensorSetStillResolution("); sb.append(NL);
	  sb.append("        uint8_t resolution_index"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("\tCyU3PReturnStatus_t status = CY_U3P_SUCCESS;"); sb.append(NL);
	  sb.append("\tswitch (CyU3PUsbGetSpeed ())"); sb.append(NL);
	  sb.append("\t{"); sb.append(NL);
	  sb.append("\t\tcase CY_U3P_SUPER_SPEED:"); sb.append(NL);
	  sb.append("\t\t\tswitch (resolution_index)"); sb.append(NL);
	  sb.append("\t\t\t{"); sb.append(NL);
	  // TEXT_4 ends inside the open SuperSpeed switch. generate follows it with zero or more still
	  // cases and then TEXT_10.
	  sb.append("\t\t\t");
	  TEXT_4 = sb.toString();
	  
	  // Starts one generated case label. The frame index text follows.
	  sb=new StringBuilder();
	  sb.append(" "); sb.append(NL);
	  sb.append("\t\t\t\tcase ");
	  TEXT_5 = sb.toString();
	  
	  // Closes the case label and opens a comment that names the resolution.
	  sb=new StringBuilder();
	  sb.append(":"); sb.append(NL);
	  sb.append("\t\t\t\t/*Write ");
	  TEXT_6 = sb.toString();
	  
	  // Follows the resolution name. The MIPI receiver configuration name is then inserted after
	  // the address-of operator.
	  sb=new StringBuilder();
	  sb.append("Settings*/"); sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING"); sb.append(NL);
	  sb.append("\t\t\t\t\tstatus = CyU3PMipicsiSetIntfParams (&");
	  TEXT_7 = sb.toString();
	  
	  // After the MIPI configuration name, this emits the error check and begins the sensor setter
	  // call whose suffix is the resolution name.
	  sb=new StringBuilder();
	  sb.append(", CyFalse);"); sb.append(NL);
	  sb.append("\t\t\t\t\tif (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("\t\t\t\t\t{"); sb.append(NL);
	  sb.append("\t\t\t\t\t\tCyU3PDebugPrint (4, \"\\n\\rUSBStpCB:SetIntfParams SS2 Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("\t\t\t\t\t}"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("\t\t\t\t\tCyCx3_ImageSensor_Set_");
	  TEXT_8 = sb.toString();
	  
	  // Ends the setter call and the case. The trailing indentation lines up the next case or the
	  // closing brace.
	  sb=new StringBuilder();
	  sb.append("();"); sb.append(NL);
	  sb.append("\t\t\t\t\tbreak;"); sb.append(NL);
	  sb.append("\t\t\t\t");sb.append(NL);
	  sb.append("\t\t\t\t");
	  TEXT_9 = sb.toString();
	  
	  // Closes the SuperSpeed still switch and opens the HighSpeed one, which generate fills with
	  // the HS-filtered still cases.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("\t\t\t}"); sb.append(NL);
	  sb.append("\t\t\tbreak;"); sb.append(NL);
	  sb.append("\t"); sb.append(NL);
	  sb.append("\t\tcase CY_U3P_HIGH_SPEED:"); sb.append(NL);
	  sb.append("\t\t\tswitch (resolution_index)"); sb.append(NL);
	  sb.append("\t\t\t{"); sb.append(NL);
	  sb.append("\t\t\t");
	  TEXT_10 = sb.toString();
	  
	  // TEXT_11 to TEXT_15 mirror TEXT_5 to TEXT_9 for the HighSpeed switch, producing the same
	  // case shape.
	  sb=new StringBuilder();
	  sb.append(" "); sb.append(NL);
	  sb.append("\t\t\t\tcase ");
	  TEXT_11 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(":"); sb.append(NL);
	  sb.append("\t\t\t\t/*Write ");
	  TEXT_12 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append("Settings*/"); sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING"); sb.append(NL);
	  sb.append("\t\t\t\t\tstatus = CyU3PMipicsiSetIntfParams (&");
	  TEXT_13 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(", CyFalse);"); sb.append(NL);
	  sb.append("\t\t\t\t\tif (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("\t\t\t\t\t{"); sb.append(NL);
	  sb.append("\t\t\t\t\t\tCyU3PDebugPrint (4, \"\\n\\rUSBStpCB:SetIntfParams SS2 Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("\t\t\t\t\t}"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("\t\t\t\t\tCyCx3_ImageSensor_Set_");
	  TEXT_14 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append("();"); sb.append(NL);
	  sb.append("\t\t\t\t\tbreak;"); sb.append(NL);
	  sb.append("\t\t\t\t");sb.append(NL);
	  sb.append("\t\t\t\t");
	  TEXT_15 = sb.toString();
	  
	  // Closes the still function, ends the still-capture conditional block and opens the
	  // SuperSpeed switch of the video-resolution setter.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("\t\t\t}"); sb.append(NL);
	  sb.append("\t\t\tbreak;"); sb.append(NL);
	  sb.append("\t}"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append(NL);
	  sb.append("/*\tSet the video resolution through this function. This function lists all the"); sb.append(NL);
	  sb.append(" *  supported resolutions in SuperSpeed and HighSpeed. The frame index of resolutions"); sb.append(NL);
	  sb.append(" *  supported in Still Capture can be different from the frame index of resolutions supported"); sb.append(NL);
	  sb.append(" *  in Video streaming."); sb.append(NL);
	  sb.append(" */"); sb.append(NL);
	  sb.append("static void"); sb.append(NL);
	  // The video setter has the same structure as the still setter, but its cases come from the
	  // format's frame resolution descriptors instead of the still list.
	  sb.append("CyCx3UvcAppImageSensorSetVideoResolution("); sb.append(NL);
	  sb.append("        uint8_t resolution_index"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("\tCyU3PReturnStatus_t status = CY_U3P_SUCCESS;"); sb.append(NL);
	  sb.append("\tswitch (CyU3PUsbGetSpeed ())"); sb.append(NL);
	  sb.append("\t{"); sb.append(NL);
	  sb.append("\t\tcase CY_U3P_SUPER_SPEED:"); sb.append(NL);
	  sb.append("\t\t\tswitch (resolution_index)"); sb.append(NL);
	  sb.append("\t\t\t{"); sb.append(NL);
	  sb.append("\t\t\t");
	  TEXT_16 = sb.toString();
	  
	  // Emitted once per format descriptor before that format's cases, even when the format has no
	  // resolutions.
	  sb=new StringBuilder();
	  sb.append(NL);sb.append("\t\t\t\t\t");
	  TEXT_17 = sb.toString();
	  
	  sb=new StringBuilder();
	  // Starts each video case label.
	  sb.append(NL); sb.append("\t\t\t\tcase ");
	  TEXT_18 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(":"); sb.append(NL);
	  sb.append("\t\t\t\t\t/* Write ");
	  TEXT_19 = sb.toString();
	  
	  // Placed after the resolution name, so the generated MIPI call takes the address of a
	  // configuration named by getMipiRxConfiguration.
	  sb=new StringBuilder();
	  sb.append("Settings */"); sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING"); sb.append(NL);
	  sb.append("\t\t\t\t\tstatus = CyU3PMipicsiSetIntfParams (&");
	  TEXT_20 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(", CyFalse);"); sb.append(NL);
	  sb.append("\t\t\t\t\tif (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("\t\t\t\t\t{"); sb.append(NL);
	  sb.append("\t\t\t\t\t\tCyU3PDebugPrint (4, \"\\n\\rUSBStpCB:SetIntfParams SS1 Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("\t\t\t\t\t}"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("\t\t\t\t\tCyCx3_ImageSensor_Set_");
	  TEXT_21 = sb.toString();
	  
	  // Ends the video sensor setter call with a space before the parentheses, then breaks out of
	  // the case.
	  sb=new StringBuilder();
	  sb.append(" ();"); sb.append(NL);
	  sb.append("\t\t\t\t\tbreak;\t\t\t\t");sb.append(NL);
	  sb.append("\t\t\t\t");
	  TEXT_22 = sb.toString();
	  
	  // Closes the SuperSpeed video switch and opens the HighSpeed one.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("\t\t\t}"); sb.append(NL);
	  sb.append("\t\t\tbreak;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\tcase CY_U3P_HIGH_SPEED:"); sb.append(NL);
	  sb.append("\t\t\tswitch (resolution_index)"); sb.append(NL);
	  sb.append("\t\t\t{"); sb.append(NL);
	  sb.append("\t\t\t");
	  TEXT_23 = sb.toString();
	  
	  // TEXT_24 to TEXT_29 repeat the per-format separator and per-resolution case shape for the
	  // HighSpeed video switch.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("\t\t\t\t\t");
	  TEXT_24 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("\t\t\t\tcase ");
	  TEXT_25 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(":"); sb.append(NL);
	  sb.append("\t\t\t\t\t/* Write ");
	  TEXT_26 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append("Settings */"); sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING"); sb.append(NL);
	  sb.append("\t\t\t\t\tstatus = CyU3PMipicsiSetIntfParams (&");
	  TEXT_27 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(", CyFalse);"); sb.append(NL);
	  sb.append("\t\t\t\t\tif (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("\t\t\t\t\t{"); sb.append(NL);
	  sb.append("\t\t\t\t\t\tCyU3PDebugPrint (4, \"\\n\\rUSBStpCB:SetIntfParams SS1 Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("\t\t\t\t\t}"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("\t\t\t\t\tCyCx3_ImageSensor_Set_");
	  TEXT_28 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(" ();"); sb.append(NL);
	  sb.append("\t\t\t\t\tbreak;\t\t\t\t");sb.append(NL);
	  sb.append("\t\t\t\t");
	  TEXT_29 = sb.toString();
	  
	  // Closes the video setter and emits the start of the SET_CUR handler, up to the resolution
	  // call in the commit branch.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("\t\t\t}"); sb.append(NL);
	  sb.append("\t\t\tbreak;"); sb.append(NL);
	  sb.append("\t}"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  sb.append("static void"); sb.append(NL);
	  // Generated handler for SET_CUR on probe or commit. A probe only records the frame index,
	  // while a commit applies the resolution and restarts streaming.
	  sb.append("CyCx3UvcAppHandleSetCurReq ("); sb.append(NL);
	  sb.append("        uint16_t wValue"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status;"); sb.append(NL);
	  sb.append("    uint16_t readCount = 0;"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Get the UVC probe/commit control data from EP0 */"); sb.append(NL);
	  // The host's data is read into glCommitCtrl for both probe and commit. Byte 3 holds the
	  // frame index read below.
	  sb.append("    status = CyU3PUsbGetEP0Data(CX3_UVC_MAX_PROBE_SETTING_ALIGNED, glCommitCtrl, &readCount);"); sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rUSB Setup CB:SET_CUR:GetEP0Data Err = 0x%x\", status);"); sb.append(NL);
	  sb.append("        return;"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Check the read count. Expecting a count of CX3_UVC_MAX_PROBE_SETTING bytes. */"); sb.append(NL);
	  // A payload longer than the probe structure is dropped without changing state. A shorter one
	  // is accepted, and its bytes fill the start of glCommitCtrl.
	  sb.append("    if (readCount > (uint16_t)CX3_UVC_MAX_PROBE_SETTING)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rUSB Setup CB:Invalid SET_CUR Rqt Len\");"); sb.append(NL);
	  sb.append("        return;"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Set Probe Control */"); sb.append(NL);
	  // Probe stores the index so later GET_CUR requests return the probe data of the resolution
	  // the host is negotiating.
	  sb.append("    if (wValue == CX3_UVC_VS_PROBE_CONTROL)"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        glCurrentFrameIndex = glCommitCtrl[3];"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("    else"); sb.append(NL);
	  sb.append("    {"); sb.append(NL);
	  sb.append("        /* Set Commit Control and Start Streaming*/"); sb.append(NL);
	  // On commit the sensor is reconfigured before the stop and start, so streaming restarts at
	  // the new resolution.
	  sb.append("        if (wValue == CX3_UVC_VS_COMMIT_CONTROL)"); sb.append(NL);
	  sb.append("        {"); sb.append(NL);
	  // TEXT_30 ends right after the resolution call. An optional format call and the restart code
	  // follow it.
	  sb.append("        \tCyCx3UvcAppImageSensorSetVideoResolution (glCommitCtrl[3]);"); sb.append(NL);
	  sb.append("\t\t\t");
	  TEXT_30 = sb.toString();
	  
	  // Optional RGB565 format call, emitted only for the RGB565 output variants of one predefined
	  // sensor.
	  sb=new StringBuilder();
	  sb.append(NL);
	  sb.append("    \t\t\tCyCx3_ImageSensor_Set_Format (SENSOR_RGB565);"); sb.append(NL);
	  sb.append("    \t\t");
	  TEXT_31 = sb.toString();
	  
	  // Optional YUY2 format call for the same predefined sensor.
	  sb=new StringBuilder();
	  sb.append(NL);
	  sb.append("    \t\t\tCyCx3_ImageSensor_Set_Format (SENSOR_YUV2);"); sb.append(NL);
	  sb.append("    \t\t");
	  TEXT_32 = sb.toString();
	  
	  // Emitted for every predefined configuration, whichever sensor it uses, to keep indentation
	  // after the optional format call.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("     \t\t");
	  TEXT_33 = sb.toString();
	  
	  // Finishes the commit branch with stop-if-active then start, and opens the probe-control
	  // lookup function with its SuperSpeed branch.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("            if (glIsApplnActive)"); sb.append(NL);
	  sb.append("            {"); sb.append(NL);
	  sb.append("#ifdef CX3_DEBUG_ENABLED"); sb.append(NL);
	  sb.append("                CyU3PDebugPrint (4, \"\\n\\rUSB Setup CB:Call AppSTOP1\");"); sb.append(NL);
	  sb.append("#endif"); sb.append(NL);
	  sb.append("                CyCx3UvcAppStop();"); sb.append(NL);
	  sb.append("            }"); sb.append(NL);
	  sb.append(NL);
	  sb.append("            CyCx3UvcAppStart();"); sb.append(NL);
	  sb.append("        }"); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("}"); sb.append(NL);
	  sb.append(NL);
	  // The generated lookup returns the probe array of the resolution whose frame index matches.
	  // It returns NULL when no branch matches, and the setup callback stalls EP0 in that case.
	  sb.append("/*Returns the pointer to the Probe Control structure for the corresponding frame index.*/"); sb.append(NL);
	  sb.append("uint8_t * "); sb.append(NL);
	  sb.append("CyCx3UvcAppGetProbeControlData ("); sb.append(NL);
	  sb.append("        CyU3PUSBSpeed_t usbConType,"); sb.append(NL);
	  sb.append("        uint8_t         frameIndex"); sb.append(NL);
	  sb.append("        )"); sb.append(NL);
	  sb.append("{"); sb.append(NL);
	  sb.append("    if (usbConType == CY_U3P_SUPER_SPEED)"); sb.append(NL);
	  // TEXT_34 ends at the opening brace of the SuperSpeed branch. generate then appends an
	  // if/else-if chain over frame indices.
	  sb.append("    {");
	  TEXT_34 = sb.toString();
	  
	  // A single space emitted before each SuperSpeed entry, ahead of the separator and indent in
	  // TEXT_36.
	  sb=new StringBuilder();
	  sb.append(" ");
	  TEXT_35 = sb.toString();
	  
	  // Starts each entry on a new indented line, where generate writes either if or else if.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("       ");
	  TEXT_36 = sb.toString();
	  
	  // The comparison is against the frameIndex parameter of the generated function.
	  sb=new StringBuilder();
	  sb.append(" (frameIndex == ");
	  TEXT_37 = sb.toString();
	  
	  // Opens the entry body and a comment describing the resolution as width x height @ rate.
	  sb=new StringBuilder();
	  sb.append(")"); sb.append(NL);
	  sb.append("        {"); sb.append(NL);
	  sb.append("        \t/* ");
	  TEXT_38 = sb.toString();
	  
	  // TEXT_39 and TEXT_40 separate width, height and frame rate. For 1280, 720 and 30 the
	  // comment reads 1280 x 720 @30 fps.
	  sb=new StringBuilder();
	  sb.append(" x ");
	  TEXT_39 = sb.toString();
	  
	  sb=new StringBuilder();
	  sb.append(" @");
	  TEXT_40 = sb.toString();
	  
	  // The returned array name is gl plus the resolution name plus ProbeCtrl, so the descriptor
	  // arrays must follow that naming.
	  sb=new StringBuilder();
	  sb.append(" fps */"); sb.append(NL);
	  sb.append("            return ((uint8_t *) gl");
	  TEXT_41 = sb.toString();
	  
	  // Completes the SuperSpeed array name and closes the entry.
	  sb=new StringBuilder();
	  sb.append("ProbeCtrl);"); sb.append(NL);
	  sb.append("        }        ");
	  TEXT_42 = sb.toString();
	  
	  // Closes the SuperSpeed branch and opens the HighSpeed one.
	  sb=new StringBuilder();
	  sb.append("  "); sb.append(NL);
	  sb.append("    }"); sb.append(NL);
	  sb.append("    else if (usbConType == CY_U3P_HIGH_SPEED)"); sb.append(NL);
	  sb.append("    {");
	  TEXT_43 = sb.toString();
	  
	  // HighSpeed entries start with a space, a separator and indentation, then TEXT_45 adds
	  // another separator before the condition.
	  sb=new StringBuilder();
	  sb.append(" "); sb.append(NL);
	  sb.append("        ");
	  TEXT_44 = sb.toString();
	  
	  // TEXT_45 and TEXT_46 together produce a blank line and then the (frameIndex == text after
	  // the if keyword.
	  sb=new StringBuilder();
	  sb.append(NL); sb.append("        ");
	  TEXT_45 = sb.toString();
	  sb = new StringBuilder();
	  sb.append("(frameIndex == ");
	  TEXT_46 = sb.toString();

	  // Same body opening as in the SuperSpeed entries.
	  sb = new StringBuilder();
	  sb.append(")");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("        \t/* ");
	  TEXT_47 = sb.toString();

	  sb = new StringBuilder();
	  sb.append(" x ");
	  TEXT_48 = sb.toString();

	  sb = new StringBuilder();
	  sb.append(" @");
	  TEXT_49 = sb.toString();

	  // Same return form as SuperSpeed. The array suffix differs in TEXT_51.
	  sb = new StringBuilder();
	  sb.append(" fps */");
	  sb.append(NL);
	  sb.append("            return ((uint8_t *) gl");
	  TEXT_50 = sb.toString();

	  // HighSpeed arrays use the ProbeCtrl_HS suffix, so both speeds can define arrays for the
	  // same resolution name.
	  sb = new StringBuilder();
	  sb.append("ProbeCtrl_HS);");
	  sb.append(NL);
	  sb.append("        }        ");
	  TEXT_51 = sb.toString();

	  // TEXT_52 holds the rest of the lookup, the full setup callback, and the generated init
	  // function up to the SuperSpeed configuration descriptor check.
	  sb = new StringBuilder();
	  sb.append(" ");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("    else");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("       ");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  // Any other USB speed reaches this NULL, and the GET handler stalls EP0 for it.
	  sb.append("    return NULL;");
	  sb.append(NL);
	  sb.append("}");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Callback to handle the USB Setup Requests and UVC Class events */");
	  sb.append(NL);
	  sb.append("static CyBool_t");
	  sb.append(NL);
	  // Generated EP0 setup handler. Returning CyTrue means the request was answered here, and
	  // CyFalse leaves it to the USB library.
	  sb.append("CyCx3UvcAppUSBSetupCB (");
	  sb.append(NL);
	  sb.append("        uint32_t setupdat0,     /* SETUP Data 0 */");
	  sb.append(NL);
	  sb.append("        uint32_t setupdat1      /* SETUP Data 1 */");
	  sb.append(NL);
	  sb.append("        )");
	  sb.append(NL);
	  sb.append("{");
	  sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;");
	  sb.append(NL);
	  sb.append("    uint8_t   bRequest, bType,bRType, bTarget;");
	  sb.append(NL);
	  sb.append("    uint16_t  wValue, wIndex;");
	  sb.append(NL);
	  sb.append("    uint8_t   ep0Buf[2];");
	  sb.append(NL);
	  sb.append("    uint8_t   temp = 0;");
	  sb.append(NL);
	  sb.append("    CyBool_t  isHandled = CyFalse;");
	  sb.append(NL);
	  sb.append("    uint8_t   *ctrl_src = 0;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef STILL_CAPTURE_ENABLE");
	  sb.append(NL);
	  sb.append("    uint32_t  eventFlag;");
	  sb.append(NL);
	  sb.append("    uint16_t  readCount = 0;");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#if CX3_DEBUG_ENABLED");
	  sb.append(NL);
	  sb.append("    uint16_t wLength;");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Decode the fields from the setup request. */");
	  sb.append(NL);
	  // Splits the two setup words into the standard request fields. wLength is decoded only for
	  // the debug print.
	  sb.append("    bRType   = (setupdat0 & CY_U3P_USB_REQUEST_TYPE_MASK);");
	  sb.append(NL);
	  sb.append("    bType    = (bRType & CY_U3P_USB_TYPE_MASK);");
	  sb.append(NL);
	  sb.append("    bTarget  = (bRType & CY_U3P_USB_TARGET_MASK);");
	  sb.append(NL);
	  sb.append("    bRequest = ((setupdat0 & CY_U3P_USB_REQUEST_MASK) >> CY_U3P_USB_REQUEST_POS);");
	  sb.append(NL);
	  sb.append("    wValue   = ((setupdat0 & CY_U3P_USB_VALUE_MASK)   >> CY_U3P_USB_VALUE_POS);");
	  sb.append(NL);
	  sb.append("    wIndex   = ((setupdat1 & CY_U3P_USB_INDEX_MASK)   >> CY_U3P_USB_INDEX_POS);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#if CX3_DEBUG_ENABLED");
	  sb.append(NL);
	  sb.append("    wLength  = ((setupdat1 & CY_U3P_USB_LENGTH_MASK)  >> CY_U3P_USB_LENGTH_POS);");
	  sb.append(NL);
	  sb.append("    CyU3PDebugPrint(4, \"\\n\\rbRType = 0x%x, bRequest = 0x%x, wValue = 0x%x, wIndex = 0x%x, wLength= 0x%x\",");
	  sb.append(NL);
	  sb.append("            bRType, bRequest, wValue, wIndex, wLength);");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* ClearFeature(Endpoint_Halt) received on the Streaming Endpoint. Stop Streaming */");
	  sb.append(NL);
	  // ClearFeature(halt) on the video endpoint stops streaming only if it had actually started.
	  // CyFalse is still returned so the library completes the standard request.
	  sb.append("    if((bTarget == CY_U3P_USB_TARGET_ENDPT) && (bRequest == CY_U3P_USB_SC_CLEAR_FEATURE)");
	  sb.append(NL);
	  sb.append("            && (wIndex == CX3_EP_BULK_VIDEO) && (wValue == CY_U3P_USBX_FS_EP_HALT))");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        if ((glIsApplnActive) && (glIsStreamingStarted))");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("            glIsClearFeature = CyTrue;");
	  sb.append(NL);
	  sb.append("            CyCx3UvcAppStop();");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("        return CyFalse;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  // Forces link state U0 before standard device requests at SuperSpeed, so the device can
	  // answer without waiting on a low-power link.
	  sb.append("    if(bRType == CY_U3P_USB_GS_DEVICE)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        /* Make sure that we bring the link back to U0, so that the ERDY can be sent. */");
	  sb.append(NL);
	  sb.append("        if (CyU3PUsbGetSpeed () == CY_U3P_SUPER_SPEED)");
	  sb.append(NL);
	  sb.append("            CyU3PUsbSetLinkPowerState (CyU3PUsbLPM_U0);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  // Interface SET/CLEAR_FEATURE is acknowledged only after SET_CONFIGURATION has been seen;
	  // before that EP0 is stalled.
	  sb.append("    if ((bTarget == CY_U3P_USB_TARGET_INTF) && ((bRequest == CY_U3P_USB_SC_SET_FEATURE)");
	  sb.append(NL);
	  sb.append("                || (bRequest == CY_U3P_USB_SC_CLEAR_FEATURE)) && (wValue == 0))");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("#if CX3_DEBUG_ENABLED");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rStpCB:In SET_FTR %d::%d\", glIsApplnActive, glIsConfigured);");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("        if (glIsConfigured)");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("            CyU3PUsbAckSetup ();");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append("        else");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("            CyU3PUsbStall (0, CyTrue, CyFalse);");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("        return CyTrue;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  // Interface GET_STATUS answers two zero bytes for interface 0 and stalls for any other
	  // index.
	  sb.append("    if ((bRequest == CY_U3P_USB_SC_GET_STATUS) && (bTarget == CY_U3P_USB_TARGET_INTF))");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        /* We support only interface 0. */");
	  sb.append(NL);
	  sb.append("        if (wIndex == 0)");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("            ep0Buf[0] = 0;");
	  sb.append(NL);
	  sb.append("            ep0Buf[1] = 0;");
	  sb.append(NL);
	  sb.append("            CyU3PUsbSendEP0Data (0x02, ep0Buf);");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append("        else");
	  sb.append(NL);
	  sb.append("            CyU3PUsbStall (0, CyTrue, CyFalse);");
	  sb.append(NL);
	  sb.append("        return CyTrue;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("    ");
	  sb.append(NL);
	  sb.append("    /* Check for UVC Class Requests */");
	  sb.append(NL);
	  // Class requests are routed by the low byte of wIndex, which holds the interface number.
	  sb.append("    if (bType == CY_U3P_USB_CLASS_RQT)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        /* Requests to the Video Streaming Interface (IF 1) */");
	  sb.append(NL);
	  sb.append("        if ((CY_U3P_GET_LSB (wIndex)) == CX3_UVC_STREAM_INTERFACE)");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("    \t\tif((wValue == CX3_UVC_VS_PROBE_CONTROL) || (wValue == CX3_UVC_VS_COMMIT_CONTROL))");
	  sb.append(NL);
	  sb.append("    \t\t{");
	  sb.append(NL);
	  sb.append("\t\t\t\tswitch (bRequest)");
	  sb.append(NL);
	  sb.append("\t\t\t\t{");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_INFO_REQ:");
	  sb.append(NL);
	  sb.append("                        {");
	  sb.append(NL);
	  // GET_INFO answers with one byte of value 3 for the probe and commit controls.
	  sb.append("                            ep0Buf[0] = 3;");
	  sb.append(NL);
	  sb.append("                            CyU3PUsbSendEP0Data (1, (uint8_t *)ep0Buf);");
	  sb.append(NL);
	  sb.append("                            isHandled = CyTrue;");
	  sb.append(NL);
	  sb.append("                        }");
	  sb.append(NL);
	  sb.append("\t\t\t\t\t\tbreak;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_LEN_REQ:");
	  sb.append(NL);
	  sb.append("                        {");
	  sb.append(NL);
	  // GET_LEN reports the probe structure size, matching the number of bytes GET_CUR sends.
	  sb.append("                            ep0Buf[0] = CX3_UVC_MAX_PROBE_SETTING;");
	  sb.append(NL);
	  sb.append("                            CyU3PUsbSendEP0Data (1, (uint8_t *)ep0Buf);");
	  sb.append(NL);
	  sb.append("                            isHandled = CyTrue;");
	  sb.append(NL);
	  sb.append("                        }");
	  sb.append(NL);
	  sb.append("\t\t\t\t\t\tbreak;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_CUR_REQ:");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_MIN_REQ:");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_MAX_REQ:");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_DEF_REQ:");
	  sb.append(NL);
	  sb.append("                        {");
	  sb.append(NL);
	  sb.append("                            /* Host requests for probe data of 34 bytes (UVC 1.1) or 26 Bytes (UVC1.0). Send it over EP0. */   ");
	  sb.append(NL);
	  // CUR, MIN, MAX and DEF all return the same probe data, chosen by the frame index recorded
	  // from the last probe SET_CUR and the current USB speed.
	  sb.append("                            ctrl_src = CyCx3UvcAppGetProbeControlData (CyU3PUsbGetSpeed (), glCurrentFrameIndex);                                            ");
	  sb.append(NL);
	  sb.append("                            if (ctrl_src != 0)");
	  sb.append(NL);
	  sb.append("                            {");
	  sb.append(NL);
	  // Copies the selected array into glProbeCtrl before sending, so the buffer handed to EP0 is
	  // always the same one.
	  sb.append("                                CyU3PMemCopy (glProbeCtrl, (uint8_t *)ctrl_src, CX3_UVC_MAX_PROBE_SETTING);");
	  sb.append(NL);
	  sb.append("                                ");
	  sb.append(NL);
	  sb.append("                                status = CyU3PUsbSendEP0Data(CX3_UVC_MAX_PROBE_SETTING, glProbeCtrl);");
	  sb.append(NL);
	  sb.append("                                if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("                                {");
	  sb.append(NL);
	  sb.append("                                    CyU3PDebugPrint (4, \"\\n\\rUSB Setup CB:GET_CUR:SendEP0Data Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("                                }");
	  sb.append(NL);
	  sb.append("                            }");
	  sb.append(NL);
	  sb.append("                            else");
	  sb.append(NL);
	  sb.append("                            {");
	  sb.append(NL);
	  // A frame index with no matching array, or an unsupported speed, stalls EP0.
	  sb.append("                                CyU3PUsbStall (0, CyTrue, CyFalse);");
	  sb.append(NL);
	  sb.append("                            }");
	  sb.append(NL);
	  sb.append("                            ");
	  sb.append(NL);
	  sb.append("                            isHandled = CyTrue;");
	  sb.append(NL);
	  sb.append("                        }");
	  sb.append(NL);
	  sb.append("                        break;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_SET_CUR_REQ:");
	  sb.append(NL);
	  sb.append("                        {");
	  sb.append(NL);
	  // Both probe and commit SET_CUR go to the shared handler, which tells them apart by wValue.
	  sb.append("                            CyCx3UvcAppHandleSetCurReq (wValue);");
	  sb.append(NL);
	  sb.append("                            isHandled = CyTrue;");
	  sb.append(NL);
	  sb.append("                        }");
	  sb.append(NL);
	  sb.append("\t\t\t\t\t\tbreak;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\t\t\tdefault:");
	  sb.append(NL);
	  sb.append("\t\t\t\t\t\tisHandled = CyFalse;");
	  sb.append(NL);
	  sb.append("\t\t\t\t\t\tbreak;");
	  sb.append(NL);
	  sb.append("\t\t\t\t}");
	  sb.append(NL);
	  sb.append("    \t\t}");
	  sb.append(NL);
	  // Still probe and commit requests are answered inside this block and return CyTrue directly,
	  // bypassing isHandled.
	  sb.append("#ifdef STILL_CAPTURE_ENABLE");
	  sb.append(NL);
	  sb.append("    \t\telse if((wValue == CX3_UVC_VS_STILL_PROBE_CONTROL) || (wValue == CX3_UVC_VS_STILL_COMMIT_CONTROL))\t");
	  sb.append(NL);
	  sb.append("\t\t\t{");
	  sb.append(NL);
	  sb.append("\t\t\t\tswitch (bRequest)");
	  sb.append(NL);
	  sb.append("\t\t\t\t{");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_CUR_REQ:");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_MIN_REQ:");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_GET_MAX_REQ:");
	  sb.append(NL);
	  sb.append("                        {");
	  sb.append(NL);
	  sb.append("                            CyU3PDebugPrint(4,\"\\n\\rGet cur Still probe index = %d\", glStillFrameIndex);");
	  sb.append(NL);
	  // Echoes the still frame index chosen by the host in byte 1 of the reply.
	  sb.append("                            glStillProbeCtrl[1] = glStillFrameIndex;");
	  sb.append(NL);
	  sb.append("                            ");
	  sb.append(NL);
	  sb.append("                            status = CyU3PUsbSendEP0Data(CX3_UVC_MAX_STILL_PROBE_SETTING, (uint8_t*)glStillProbeCtrl);");
	  sb.append(NL);
	  sb.append("                            if(status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("                                CyU3PDebugPrint(4,\"\\rStill CyU3PUsbSendEP0Data Failed 0x%x\\r\\n\",status);");
	  sb.append(NL);
	  sb.append("                        }");
	  sb.append(NL);
	  sb.append("\t\t\t\t\t\tbreak;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\t\t\tcase CX3_USB_UVC_SET_CUR_REQ:");
	  sb.append(NL);
	  sb.append("                        {");
	  sb.append(NL);
	  sb.append("                            /* Get the UVC probe/commit control data from EP0 */");
	  sb.append(NL);
	  // Only byte 1 of the received still data is used, as the new still frame index.
	  sb.append("                            status = CyU3PUsbGetEP0Data(16, glStillCommitCtrl, &readCount);");
	  sb.append(NL);
	  sb.append("                            if(status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("                                CyU3PDebugPrint(4,\"\\rStill CyU3PUsbGetEP0Data Failed 0x%x\\r\\n\",status);");
	  sb.append(NL);
	  sb.append("                            ");
	  sb.append(NL);
	  sb.append("                            glStillFrameIndex = glStillCommitCtrl[1];");
	  sb.append(NL);
	  sb.append("                            CyU3PDebugPrint(4,\"\\n\\rSet cur Still probe index = %d\", glStillFrameIndex);");
	  sb.append(NL);
	  sb.append("                        }");
	  sb.append(NL);
	  sb.append("                        break;");
	  sb.append(NL);
	  sb.append("                }");
	  sb.append(NL);
	  sb.append("                return CyTrue;");
	  sb.append(NL);
	  sb.append("            }");
	  sb.append(NL);
	  // The still trigger runs the whole capture inside the setup callback: it finishes the
	  // current video frame, streams one still frame, then returns to video.
	  sb.append("            else if (wValue == CX3_UVC_VS_STILL_IMAGE_TRIGGER_CONTROL)");
	  sb.append(NL);
	  sb.append("    \t\t{");
	  sb.append(NL);
	  sb.append("\t\t\t\tstatus = CyU3PUsbGetEP0Data(sizeof(glStillReq), &glStillReq, &readCount);");
	  sb.append(NL);
	  sb.append("\t\t\t\tif(status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tCyU3PDebugPrint(4,\"\\rStill CyU3PUsbGetEP0Data Failed 0x%x\\r\\n\",status);");
	  sb.append(NL);
	  sb.append(NL);
	  // Setting glStillFlag first makes the DMA callback signal the still event at the end of the
	  // video frame in flight.
	  sb.append("\t\t\t\tglStillFlag = CyTrue;");
	  sb.append(NL);
	  // Waits up to 500 ticks for that frame to finish, so streaming is not stopped in the middle
	  // of a frame. The timeout lets it continue if no frame completes.
	  sb.append("\t\t\t\tCyU3PEventGet (&glStillImageEvent,CX3_STILL_IMAGE_EVENT, CYU3P_EVENT_OR_CLEAR, &eventFlag, 500);");
	  sb.append(NL);
	  sb.append("\t\t\t\tCyCx3UvcAppStop();");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\t\tCyU3PDebugPrint(4,\"\\n\\rStill trig Still probe index = %d\", glStillFrameIndex);");
	  sb.append(NL);
	  sb.append("\t\t\t\tCyCx3UvcAppImageSensorSetStillResolution (glStillFrameIndex);");
	  sb.append(NL);
	  sb.append(NL);
	  // Flips the still-image bit in the header template so every packet of the still frame
	  // carries it.
	  sb.append("                glUVCHeader[1] ^= CX3_UVC_HEADER_STI;");
	  sb.append(NL);
	  sb.append("\t\t\t\tCyCx3UvcAppStart ();");
	  sb.append(NL);
	  sb.append("\t\t\t\tCyU3PDebugPrint(4,\"\\n\\rStill Frame start\");");
	  sb.append(NL);
	  sb.append(NL);
	  // The second wait covers the still frame itself. After it, the bit is flipped back and video
	  // streaming resumes at the saved video index.
	  sb.append("\t\t\t\tCyU3PEventGet (&glStillImageEvent, CX3_STILL_IMAGE_EVENT, CYU3P_EVENT_OR_CLEAR, &eventFlag, 500);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\t\tCyU3PDebugPrint(4,\"\\n\\rStill Frame end\");");
	  sb.append(NL);
	  sb.append("\t\t\t\tCyCx3UvcAppStop ();");
	  sb.append(NL);
	  sb.append("\t\t\t\tglUVCHeader[1] ^= CX3_UVC_HEADER_STI;");
	  sb.append(NL);
	  sb.append("\t\t\t\tglStillFlag = CyFalse;");
	  sb.append(NL);
	  sb.append(NL);
	  // The video resolution is restored from glCurrentFrameIndex, the last probed index, before
	  // streaming restarts.
	  sb.append("\t\t\t\tCyCx3UvcAppImageSensorSetVideoResolution (glCurrentFrameIndex);");
	  sb.append(NL);
	  sb.append("\t\t\t\tCyCx3UvcAppStart ();");
	  sb.append(NL);
	  sb.append("\t\t\t\treturn CyTrue;");
	  sb.append(NL);
	  sb.append("    \t\t}");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("        /* Request addressed to the Video Control Interface */");
	  sb.append(NL);
	  // The video control interface answers only the request-error-code control. Every other
	  // control stays unhandled, and EP0 is stalled for it.
	  sb.append("        else if (CY_U3P_GET_LSB(wIndex) == CX3_UVC_CONTROL_INTERFACE)");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("            /* Respond to VC_REQUEST_ERROR_CODE_CONTROL and stall every other request as this example does");
	  sb.append(NL);
	  sb.append("               not support any of the Video Control features */");
	  sb.append(NL);
	  // wIndex must be exactly zero here, meaning interface 0 with no entity ID in the high byte.
	  sb.append("            if ((wValue == CX3_UVC_VC_REQUEST_ERROR_CODE_CONTROL) && (wIndex == 0x00))");
	  sb.append(NL);
	  sb.append("            {");
	  sb.append(NL);
	  sb.append("                temp = CX3_UVC_ERROR_INVALID_CONTROL;");
	  sb.append(NL);
	  sb.append("                status = CyU3PUsbSendEP0Data(0x01, &temp);");
	  sb.append(NL);
	  sb.append("                if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("                {");
	  sb.append(NL);
	  sb.append("                    CyU3PDebugPrint (4, \"\\n\\rUSBStpCB:VCI SendEP0Data = %d\", status);");
	  sb.append(NL);
	  sb.append("                }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("                isHandled = CyTrue;");
	  sb.append(NL);
	  sb.append("            }");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("    ");
	  sb.append(NL);
	  // The vendor request block exists only in builds without UVC_APPLICATION, where the device
	  // is not a UVC class device.
	  sb.append("#ifndef UVC_APPLICATION");
	  sb.append(NL);
	  sb.append("    /*This code is application only when chosen to enumerate as Vendor Class; Usually used for RAW Video streaming*/");
	  sb.append(NL);
	  sb.append("\t/*To test VENDOR CLASS enumeration of OV5640 Example follow test trocedure: Load the code-> Open Control Center");
	  sb.append(NL);
	  sb.append("\t * and set maximum 'Packets per Xfer' and 'Xfers to Queue' -> Send Vendor command to Set Resolution 1080p30 (Vendor Req Code = 0x78)");
	  sb.append(NL);
	  sb.append("\t * -> Send Vendor Command for enabling streaming (Vendor Req Code = 0x76) -> Open CPP Streamer application->");
	  sb.append(NL);
	  sb.append("\t * choose BULK IN Endpoint and Start transfers-> Check the debug prints (enable ifdef code for PRINT_FRAME_INFO) for frame size received and FPS");
	  sb.append(NL);
	  sb.append("\t */");
	  sb.append(NL);
	  sb.append("    if ((bType == CY_U3P_USB_VENDOR_RQT) && (bTarget == CY_U3P_USB_TARGET_DEVICE))");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  // isHandled is set before the switch, so even an unrecognised vendor code counts as handled
	  // and is not stalled.
	  sb.append("        /* isHandled needs to be set to True, so that the driver does not stall EP0. */");
	  sb.append(NL);
	  sb.append("        isHandled = CyTrue;");
	  sb.append(NL);
	  sb.append("        /*For Vendor Class applications, add sensor commands*/");
	  sb.append(NL);
	  // Each listed vendor code logs and acknowledges the setup. The sensor actions for them are
	  // present only as comments.
	  sb.append("        switch (bRequest)");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("        case 0x76:");
	  sb.append(NL);
	  sb.append("        \t\tCyU3PDebugPrint(4,\"enable Streaming\\n\\r\");");
	  sb.append(NL);
	  sb.append("        \t\tCyU3PUsbAckSetup ();");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("        \t\t/*Uncomment below code to test for OV5640*/");
	  sb.append(NL);
	  sb.append("        \t\t/*CyCx3UvcApplnStart();*/");
	  sb.append(NL);
	  sb.append("            break;");
	  sb.append(NL);
	  sb.append("        case 0x77:");
	  sb.append(NL);
	  sb.append("        \t\tCyU3PDebugPrint(4,\"disable Streaming\\n\\r\");");
	  sb.append(NL);
	  sb.append("        \t\tCyU3PUsbAckSetup ();");
	  sb.append(NL);
	  sb.append("        \t\t/*Uncomment below code to test for OV5640*/");
	  sb.append(NL);
	  sb.append("        \t\t/*CyCx3UvcApplnStop();*/");
	  sb.append(NL);
	  sb.append("       \t\tbreak;");
	  sb.append(NL);
	  sb.append("        case 0x78:");
	  sb.append(NL);
	  sb.append("        \t\tCyU3PDebugPrint(4,\"Set Sensor Resolution 1080p30\\n\\r\");");
	  sb.append(NL);
	  sb.append("        \t\tCyU3PUsbAckSetup ();");
	  sb.append(NL);
	  sb.append("        \t\t/*Uncomment below code to test for OV5640*/");
	  sb.append(NL);
	  sb.append("        \t\t/*");
	  sb.append(NL);
	  sb.append("                status = CyU3PMipicsiSetIntfParams (&cfgUvc1080p30NoMclk, CyFalse);");
	  sb.append(NL);
	  sb.append("                if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("                {");
	  sb.append(NL);
	  sb.append("                    CyU3PDebugPrint (4, \"\\n\\rUSBStpCB:SetIntfParams SS1 Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("                }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("                CyCx3_ImageSensor_Set_1080p ();");
	  sb.append(NL);
	  sb.append("\t\t\t\t*/");
	  sb.append(NL);
	  sb.append("        \tbreak;");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("#endif ");
	  sb.append(NL);
	  sb.append(NL);
	  // Unhandled class requests return CyFalse, and the USB library then stalls EP0.
	  sb.append("    return isHandled;");
	  sb.append(NL);
	  sb.append("}");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* This function initialines the USB Module, creates event group,");
	  sb.append(NL);
	  sb.append("   sets the enumeration descriptors, configures the Endpoints and");
	  sb.append(NL);
	  sb.append("   configures the DMA module for the UVC Application */");
	  sb.append(NL);
	  sb.append("void");
	  sb.append(NL);
	  // Generated init function: bring up I2C, GPIO and PIB, start USB and register callbacks and
	  // descriptors, connect, configure the endpoints and DMA, load and start the GPIF, and
	  // prepare the sensor.
	  sb.append("CyCx3UvcAppInit (");
	  sb.append(NL);
	  sb.append("        void)");
	  sb.append(NL);
	  sb.append("{");
	  sb.append(NL);
	  sb.append("    CyU3PEpConfig_t endPointConfig;");
	  sb.append(NL);
	  sb.append("    CyU3PDmaMultiChannelConfig_t dmaCfg;");
	  sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;");
	  sb.append(NL);
	  sb.append("    ");
	  sb.append(NL);
	  sb.append("#ifdef FX3_STREAMING");
	  sb.append(NL);
	  sb.append("    CyU3PGpioSimpleConfig_t gpioConfig;");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef CX3_DEBUG_ENABLED");
	  sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING");
	  sb.append(NL);
	  sb.append("    CyU3PMipicsiCfg_t readCfg;");
	  sb.append(NL);
	  sb.append("    CyU3PMipicsiErrorCounts_t errCnts;");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize the I2C interface for Mipi Block Usage and Camera. */");
	  sb.append(NL);
	  // Any failing init step calls the error handler, which never returns. Later steps therefore
	  // run only if every earlier one succeeded.
	  sb.append("    status = CyU3PMipicsiInitializeI2c (CY_U3P_MIPICSI_I2C_400KHZ);");
	  sb.append(NL);
	  sb.append("    if(status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:I2CInit Err = 0x%x.\",status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize GPIO module. */");
	  sb.append(NL);
	  sb.append("    status = CyU3PMipicsiInitializeGPIO ();");
	  sb.append(NL);
	  sb.append("    if( status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:GPIOInit Err = 0x%x\",status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize the PIB block */");
	  sb.append(NL);
	  sb.append("    status = CyU3PMipicsiInitializePIB ();");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:PIBInit Err = 0x%x\",status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Start the USB functionality */");
	  sb.append(NL);
	  // USB must be started before callbacks and descriptors are registered, and before the
	  // connect call.
	  sb.append("    status = CyU3PUsbStart();");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:UsbStart Err = 0x%x\",status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* The fast enumeration is the easiest way to setup a USB connection,");
	  sb.append(NL);
	  sb.append("     * where all enumeration phase is handled by the library. Only the");
	  sb.append(NL);
	  sb.append("     * class / vendor requests need to be handled by the application. */");
	  sb.append(NL);
	  // With fast enumeration the library answers standard requests itself, so the setup callback
	  // only sees class, vendor and the few standard requests it filters.
	  sb.append("    CyU3PUsbRegisterSetupCallback(CyCx3UvcAppUSBSetupCB, CyTrue);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Setup the callback to handle the USB events */");
	  sb.append(NL);
	  sb.append("    CyU3PUsbRegisterEventCallback(CyCx3UvcAppUSBEventCB);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Register a callback to handle LPM requests from the USB 3.0 host. */");
	  sb.append(NL);
	  sb.append("    CyU3PUsbRegisterLPMRequestCallback (CyCx3UvcAppLPMRqtCB);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Set the USB Enumeration descriptors */");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Super speed device descriptor. */");
	  sb.append(NL);
	  // Each descriptor array is registered by type and index. Missing any of them stops init
	  // through the error handler.
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_SS_DEVICE_DESCR, 0, (uint8_t *)CyCx3USB30DeviceDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_SS_Device_Dscr Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* High speed device descriptor. */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_HS_DEVICE_DESCR, 0, (uint8_t *)CyCx3USB20DeviceDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_HS_Device_Dscr Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* BOS descriptor */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_SS_BOS_DESCR, 0, (uint8_t *)CyCx3USBBOSDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_BOS_Dscr Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Device qualifier descriptor */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_DEVQUAL_DESCR, 0, (uint8_t *)CyCx3USBDeviceQualDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_DEVQUAL_Dscr Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Super speed configuration descriptor */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_SS_CONFIG_DESCR, 0, (uint8_t *)CyCx3USBSSConfigDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_SS_CFG_Dscr Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  // TEXT_52 ends inside the SuperSpeed configuration descriptor error block. generate appends
	  // TEXT_53 directly after it, so the brace that closes that block comes next.
	  TEXT_52 = sb.toString();
	  
	  // TEXT_53 continues init from that closing brace through the thread entry, up to the stop
	  // call in the DMA reset path.
	  sb=new StringBuilder();
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* High speed configuration descriptor */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_HS_CONFIG_DESCR, 0, (uint8_t *)CyCx3USBHSConfigDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_HS_CFG_Dscr Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Full speed configuration descriptor */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_FS_CONFIG_DESCR, 0, (uint8_t *)CyCx3USBFSConfigDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_FS_CFG_Dscr Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* String descriptor 0 */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_STRING_DESCR, 0, (uint8_t *)CyCx3USBStringLangIDDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_STRNG_Dscr0 Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* String descriptor 1 */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_STRING_DESCR, 1, (uint8_t *)CyCx3USBManufactureDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_STRNG_Dscr1 Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* String descriptor 2 */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_STRING_DESCR, 2, (uint8_t *)CyCx3USBProductDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_STRNG_Dscr2 Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("    /* String descriptor 3 */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_STRING_DESCR, 3, (uint8_t *)CyCx3USBConfigSSDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_STRNG_Dscr3 Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* String descriptor 4 */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_STRING_DESCR, 4, (uint8_t *)CyCx3USBConfigHSDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_STRNG_Dscr4 Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* String descriptor 5 */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUsbSetDesc(CY_U3P_USB_SET_STRING_DESCR, 5, (uint8_t *)CyCx3USBConfigFSDscr);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:Set_STRNG_Dscr5 Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING");
	  sb.append(NL);
	  sb.append("    /* We enable device operation off VBat and use the VBatt signal for USB connection detection. This is the standard");
	  sb.append(NL);
	  sb.append("     * setting for all CX3 designs, as the VBus and VBatt signals are connected to a single pad.");
	  sb.append(NL);
	  sb.append("     */");
	  sb.append(NL);
	  // Outside FX3_STREAMING builds, connection detection uses VBatt instead of VBus.
	  sb.append("    CyU3PUsbVBattEnable (CyTrue);");
	  sb.append(NL);
	  sb.append("    CyU3PUsbControlVBusDetect (CyFalse, CyTrue);");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Connect the USB pins and enable super speed operation */");
	  sb.append(NL);
	  // CyTrue for the second argument allows SuperSpeed. The speed read in the endpoint setup
	  // below depends on the connection made here.
	  sb.append("    status = CyU3PConnectState(CyTrue, CyTrue);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:ConnectState Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Since the status interrupt endpoint is not used in this application,");
	  sb.append(NL);
	  sb.append("     * just enable the EP in the beginning. */");
	  sb.append(NL);
	  sb.append("    /* Control status interrupt endpoint configuration */");
	  sb.append(NL);
	  // The interrupt endpoint is enabled and flushed once at init and never touched again.
	  sb.append("    endPointConfig.enable   = 1;");
	  sb.append(NL);
	  sb.append("    endPointConfig.epType   = CY_U3P_USB_EP_INTR;");
	  sb.append(NL);
	  sb.append("    endPointConfig.pcktSize = CX3_EP_INTR_PACKET_SIZE;");
	  sb.append(NL);
	  sb.append("    endPointConfig.isoPkts  = 1;");
	  sb.append(NL);
	  sb.append("    endPointConfig.burstLen = CX3_EP_INTR_BURST_LEN;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    status = CyU3PSetEpConfig(CX3_EP_CONTROL_STATUS, &endPointConfig);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:CyU3PSetEpConfig CtrlEp Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    CyU3PUsbFlushEp(CX3_EP_CONTROL_STATUS);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Setup the Bulk endpoint used for Video Streaming */");
	  sb.append(NL);
	  sb.append("    endPointConfig.enable  = CyTrue;");
	  sb.append(NL);
	  sb.append("    endPointConfig.epType  = CY_U3P_USB_EP_BULK;");
	  sb.append(NL);
	  sb.append("    endPointConfig.isoPkts = 0;");
	  sb.append(NL);
	  sb.append("    endPointConfig.streams = 0;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /*JDOE: Macros added for Packet Size */");
	  sb.append(NL);
	  // Packet size and burst length follow the connected speed. Any unlisted speed uses the
	  // SuperSpeed values.
	  sb.append("    switch(CyU3PUsbGetSpeed())");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        case CY_U3P_FULL_SPEED:");
	  sb.append(NL);
	  sb.append("            endPointConfig.pcktSize = CX3_EP_BULK_FULL_SPEED_PKT_SIZE;");
	  sb.append(NL);
	  sb.append("            endPointConfig.burstLen = CX3_EP_BULK_FULL_SPEED_BURST_LEN;");
	  sb.append(NL);
	  sb.append("            break;");
	  sb.append(NL);
	  sb.append("        ");
	  sb.append(NL);
	  sb.append("        case CY_U3P_HIGH_SPEED:");
	  sb.append(NL);
	  sb.append("            endPointConfig.pcktSize = CX3_EP_BULK_HIGH_SPEED_PKT_SIZE;");
	  sb.append(NL);
	  sb.append("            endPointConfig.burstLen = CX3_EP_BULK_HIGH_SPEED_BURST_LEN;");
	  sb.append(NL);
	  sb.append("            break;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("        case CY_U3P_SUPER_SPEED:");
	  sb.append(NL);
	  sb.append("        default:");
	  sb.append(NL);
	  sb.append("            endPointConfig.pcktSize = CX3_EP_BULK_VIDEO_PKT_SIZE;");
	  sb.append(NL);
	  sb.append("            endPointConfig.burstLen = CX3_EP_BULK_SUPER_SPEED_BURST_LEN;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    status = CyU3PSetEpConfig(CX3_EP_BULK_VIDEO, &endPointConfig);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:CyU3PSetEpConfig BulkEp Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  // Burst mode is enabled after the endpoint is configured, then the endpoint memory is
	  // flushed.
	  sb.append("    CyU3PUsbEPSetBurstMode (CX3_EP_BULK_VIDEO, CyTrue);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Flush the endpoint memory */");
	  sb.append(NL);
	  sb.append("    CyU3PUsbFlushEp(CX3_EP_BULK_VIDEO);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Create a DMA Manual OUT channel for streaming data */");
	  sb.append(NL);
	  sb.append("    /* Video streaming Channel is not active till a stream request is received */");
	  sb.append(NL);
	  // Manual many-to-one channel: two GPIF producer sockets feed one USB consumer socket, and
	  // the CPU commits each buffer in the DMA callback.
	  sb.append("    dmaCfg.size                 = CX3_UVC_STREAM_BUF_SIZE;");
	  sb.append(NL);
	  sb.append("    dmaCfg.count                = CX3_UVC_STREAM_BUF_COUNT;");
	  sb.append(NL);
	  sb.append("    dmaCfg.validSckCount        = CX3_UVC_SOCKET_COUNT;");
	  sb.append(NL);
	  sb.append(NL);
	  // The two producer sockets match the socket-0 and socket-1 GPIF start states that the
	  // callbacks switch between.
	  sb.append("    dmaCfg.prodSckId[0]         = CX3_PRODUCER_PPORT_SOCKET_0;");
	  sb.append(NL);
	  sb.append("    dmaCfg.prodSckId[1]         = CX3_PRODUCER_PPORT_SOCKET_1;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    dmaCfg.consSckId[0]         = CX3_EP_VIDEO_CONS_SOCKET;");
	  sb.append(NL);
	  sb.append("    dmaCfg.dmaMode              = CY_U3P_DMA_MODE_BYTE;");
	  sb.append(NL);
	  // Both produce and consume events are needed: produce drives header insertion and commits,
	  // consume drives the frame-complete check.
	  sb.append("    dmaCfg.notification         = CY_U3P_DMA_CB_PROD_EVENT | CY_U3P_DMA_CB_CONS_EVENT;");
	  sb.append(NL);
	  sb.append("    dmaCfg.cb                   = CyCx3UvcAppDmaCallback;");
	  sb.append(NL);
	  // The reserved producer header is the space that the add-header function writes into in
	  // front of each buffer's data.
	  sb.append("    dmaCfg.prodHeader           = CX3_UVC_PROD_HEADER;");
	  sb.append(NL);
	  sb.append("    dmaCfg.prodFooter           = CX3_UVC_PROD_FOOTER;");
	  sb.append(NL);
	  sb.append("    dmaCfg.consHeader           = 0;");
	  sb.append(NL);
	  sb.append("    dmaCfg.prodAvailCount       = 0;");
	  sb.append(NL);
	  sb.append(NL);
	  // A channel creation failure is only logged, unlike most init steps, and init continues to
	  // the reset.
	  sb.append("    status = CyU3PDmaMultiChannelCreate (&glChHandleUVCStream,");
	  sb.append(NL);
	  sb.append("            CY_U3P_DMA_TYPE_MANUAL_MANY_TO_ONE , &dmaCfg);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:DmaMultiChannelCreate Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    CyU3PThreadSleep(100);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Reset the channel: Set to DSCR chain starting point in PORD/CONS SCKT; set");
	  sb.append(NL);
	  sb.append("       DSCR_SIZE field in DSCR memory */");
	  sb.append(NL);
	  // The channel is reset right after creation, so it starts from its first descriptor before
	  // any stream starts.
	  sb.append("    status = CyU3PDmaMultiChannelReset(&glChHandleUVCStream);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4,\"\\n\\rAppInit:MultiChannelReset Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Configure the Fixed Function GPIF on the CX3 to use a 16 bit bus, and");
	  sb.append(NL);
	  sb.append("     * a DMA Buffer of size CX3_UVC_DATA_BUF_SIZE");
	  sb.append(NL);
	  sb.append("     */");
	  sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING");
	  sb.append(NL);
	  // The GPIF is configured with the same data buffer size that the DMA callback compares
	  // against to detect the short final buffer of a frame.
	  sb.append("    status = CyU3PMipicsiGpifLoad(GPIF_BUS_WIDTH, CX3_UVC_DATA_BUF_SIZE);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:MipicsiGpifLoad Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("#else");
	  sb.append(NL);
	  sb.append("    status = CyU3PFX3GpifLoad(GPIF_BUS_WIDTH, CX3_UVC_DATA_BUF_SIZE);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:MipicsiGpifLoad Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("    CyU3PThreadSleep(50);");
	  sb.append(NL);
	  // The GPIF callback is registered before the state machine starts, so no partial-buffer
	  // interrupt can be missed.
	  sb.append("    CyU3PGpifRegisterCallback(CyCx3UvcAppGpifCB);");
	  sb.append(NL);
	  sb.append("    CyU3PThreadSleep(50);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Start the state machine. */");
	  sb.append(NL);
	  // The state machine starts at socket 0 and is paused right afterwards. The start function
	  // later switches it on when the host begins streaming.
	  sb.append("    status = CyU3PGpifSMStart (CX3_START_SCK0, ALPHA_CX3_START_SCK0);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:GpifSMStart Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef CX3_DEBUG_ENABLED");
	  sb.append(NL);
	  sb.append("    CyU3PDebugPrint (4, \"\\n\\rAppInit:GpifSMStart passed\");");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Pause the GPIF state machine */");
	  sb.append(NL);
	  sb.append("    CyU3PThreadSleep(50);");
	  sb.append(NL);
	  // Paused, not disabled, so the later state switch can resume it.
	  sb.append("    CyU3PGpifDisable(CyFalse);");
	  sb.append(NL);
	  sb.append("    ");
	  sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING");
	  sb.append(NL);
	  sb.append("    /* Initialize the MIPI block */");
	  sb.append(NL);
	  // MIPI init and the debug-only parameter query run only in non-FX3_STREAMING builds.
	  sb.append("    status =  CyU3PMipicsiInit();");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:MipicsiInit Err = 0x%x\", status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("    ");
	  sb.append(NL);
	  sb.append("#ifdef CX3_DEBUG_ENABLED");
	  sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING");
	  sb.append(NL);
	  sb.append("    status = CyU3PMipicsiQueryIntfParams (&readCfg);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"\\n\\rAppInit:MipicsiQueryIntfParams Err = 0x%x\",status);");
	  sb.append(NL);
	  sb.append("        CyCx3UvcAppErrorHandler(status);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    status = CyU3PMipicsiGetErrors (CyFalse, &errCnts);");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Setup Image Sensor */");
	  sb.append(NL);
	  sb.append("    ");
	  sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING");
	  sb.append(NL);
	  // Releases the sensor's reset and shutdown lines through the MIPI block before the sensor is
	  // initialised over I2C.
	  sb.append("    CyU3PMipicsiSetSensorControl (CY_U3P_CSI_IO_XRES, CyTrue);");
	  sb.append(NL);
	  sb.append("    CyU3PMipicsiSetSensorControl (CY_U3P_CSI_IO_XSHUTDOWN, CyTrue);");
	  sb.append(NL);
	  sb.append("#else");
	  sb.append(NL);
	  sb.append("    /* Configure and Set Image Sensor Reset GPIO*/");
	  sb.append(NL);
	  // In FX3_STREAMING builds, GPIO 22 drives the sensor reset instead. It is claimed from its
	  // default function and driven high as an output.
	  sb.append("    status = CyU3PDeviceGpioOverride (22, CyTrue);");
	  sb.append(NL);
	  sb.append("    if (status != 0)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"CyU3PDeviceGpioOverride failed, error code = %d\\n\",");
	  sb.append(NL);
	  sb.append("        \t\tstatus);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Configure GPIO 22 as output; Used as Reset for Sensor */");
	  sb.append(NL);
	  sb.append("    gpioConfig.outValue = CyTrue;");
	  sb.append(NL);
	  sb.append("    gpioConfig.inputEn = CyFalse;");
	  sb.append(NL);
	  sb.append("    gpioConfig.driveLowEn = CyTrue;");
	  sb.append(NL);
	  sb.append("    gpioConfig.driveHighEn = CyTrue;");
	  sb.append(NL);
	  sb.append("    gpioConfig.intrMode = CY_U3P_GPIO_NO_INTR;");
	  sb.append(NL);
	  sb.append("    status = CyU3PGpioSetSimpleConfig(22, &gpioConfig);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("        CyU3PDebugPrint (4, \"CyU3PGpioSetSimpleConfig failed, error code = %d\\n\",");
	  sb.append(NL);
	  sb.append("        \t\tstatus);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  // The sensor is initialised and immediately put to sleep, so it stays idle until the start
	  // function wakes it.
	  sb.append("    CyCx3_ImageSensor_Init();");
	  sb.append(NL);
	  sb.append("    CyCx3_ImageSensor_Sleep();");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef RESET_TIMER_ENABLE");
	  sb.append(NL);
	  // The timer is created without activation. The DMA callback starts it on each frame's first
	  // buffer.
	  sb.append("    CyU3PTimerCreate (&UvcTimer, CyCx3UvcAppProgressTimer, 0x00, TIMER_PERIOD, 0, CYU3P_NO_ACTIVATE);");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("}");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* This function initializes the debug module for the UVC application */");
	  sb.append(NL);
	  sb.append("void");
	  sb.append(NL);
	  // Generated UART debug setup. Every failure returns quietly, because the print functions
	  // cannot be used until this succeeds.
	  sb.append("CyCx3UvcAppDebugInit (");
	  sb.append(NL);
	  sb.append("        void)");
	  sb.append(NL);
	  sb.append("{");
	  sb.append(NL);
	  sb.append("    CyU3PUartConfig_t uartConfig;");
	  sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Errors in starting up the UART and enabling it for debug are not fatal errors.");
	  sb.append(NL);
	  sb.append("     * Also, we cannot use DebugPrint until the debug module has been successfully initialized.");
	  sb.append(NL);
	  sb.append("     */");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize the UART for printing debug messages */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUartInit();");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        return;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Set UART Configuration */");
	  sb.append(NL);
	  sb.append("    uartConfig.baudRate = CY_U3P_UART_BAUDRATE_115200;");
	  sb.append(NL);
	  sb.append("    uartConfig.stopBit  = CY_U3P_UART_ONE_STOP_BIT;");
	  sb.append(NL);
	  sb.append("    uartConfig.parity   = CY_U3P_UART_NO_PARITY;");
	  sb.append(NL);
	  sb.append("    uartConfig.txEnable = CyTrue;");
	  sb.append(NL);
	  sb.append("    uartConfig.rxEnable = CyFalse;");
	  sb.append(NL);
	  sb.append("    uartConfig.flowCtrl = CyFalse;");
	  sb.append(NL);
	  sb.append("    uartConfig.isDma    = CyTrue;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Set the UART configuration */");
	  sb.append(NL);
	  sb.append("    status = CyU3PUartSetConfig (&uartConfig, NULL);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        return;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Set the UART transfer */");
	  sb.append(NL);
	  // An all-ones block size sets an effectively unlimited transmit length for the debug UART.
	  sb.append("    status = CyU3PUartTxSetBlockXfer (0xFFFFFFFF);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        return;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize the debug application */");
	  sb.append(NL);
	  // The second argument sets the initial debug level. Prints at level 4, as used throughout,
	  // pass under that threshold.
	  sb.append("    status = CyU3PDebugInit (CY_U3P_LPP_SOCKET_UART_CONS, 8);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        return;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    CyU3PDebugPreamble (CyFalse);");
	  sb.append(NL);
	  sb.append("}");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Entry function for the UVC application thread. */");
	  sb.append(NL);
	  sb.append("void");
	  sb.append(NL);
	  // Generated application thread: initialise debug and the application once, then loop forever
	  // handling reset and suspend events raised by the callbacks.
	  sb.append("CyCx3UvcAppThread_Entry (");
	  sb.append(NL);
	  sb.append("        uint32_t input)");
	  sb.append(NL);
	  sb.append("{");
	  sb.append(NL);
	  sb.append("    uint16_t wakeReason;");
	  sb.append(NL);
	  sb.append("    uint32_t eventFlag;");
	  sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status;");
	  sb.append(NL);
	  sb.append("#ifdef PRINT_FRAME_INFO");
	  sb.append(NL);
	  sb.append("    uint32_t fps;");
	  sb.append(NL);
	  sb.append("    CyU3PMipicsiErrorCounts_t errCnts;");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize the Debug Module */");
	  sb.append(NL);
	  // Debug init runs first so the init function's error prints can reach the UART.
	  sb.append("    CyCx3UvcAppDebugInit();");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize the UVC Application */");
	  sb.append(NL);
	  sb.append("    CyCx3UvcAppInit();");
	  sb.append(NL);
	  sb.append(NL);
	  // The wait uses CYU3P_NO_WAIT, so the loop polls continuously. Any failure to get an event
	  // just goes round again.
	  sb.append("    for (;;)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        eventFlag = 0;");
	  sb.append(NL);
	  sb.append("        ");
	  sb.append(NL);
	  sb.append("#ifdef PRINT_FRAME_INFO");
	  sb.append(NL);
	  sb.append("\t\tif (Printflag == 1)");
	  sb.append(NL);
	  sb.append("\t\t{");
	  sb.append(NL);
	  sb.append("\t\t\t/*For video streaming application of higher FPS refrain from using this debug print or try to reduce the print information*/");
	  sb.append(NL);
	  // The reported frame size is full buffers times the data buffer size plus the last partial
	  // buffer. For example, 50 full buffers of 16384 bytes and a tail of 1000 give 820200 B.
	  sb.append("\t\t\tCyU3PDebugPrint(4,\"\\n\\rProd = %d Cons = %d  Prtl_Sz = %d Frm_Cnt = %d Frm_Sz = %d B\", TxCountflag, RxCountflag, PartialBufSize, FrameCount, ((TxCountflag*CX3_UVC_DATA_BUF_SIZE)+PartialBufSize));");
	  sb.append(NL);
	  sb.append("\t\t\tPrintflag = 0;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\tif (fpsflag == 1)");
	  sb.append(NL);
	  sb.append("\t\t\t{");
	  sb.append(NL);
	  // Thirty frames divided by the elapsed milliseconds, scaled by 1000: 1000 ms for 30 frames
	  // gives 30000/1000 = 30 fps.
	  sb.append("\t\t\t\tfps = 30000/(time1 -time0); //FPS calculate using time difference for 30 frames");
	  sb.append(NL);
	  sb.append("\t\t\t\tCyU3PDebugPrint(4,\"\\n\\rTimeDiff = %d ms FPS = %d\", (time1 -time0), fps);");
	  sb.append(NL);
	  sb.append("\t\t\t\tfpsflag = 0;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\t}");
	  sb.append(NL);
	  sb.append("\t\t\t/* Uncomment the code below to check for MIPI errors per frame*/");
	  sb.append(NL);
	  sb.append("\t\t\t/*");
	  sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING");
	  sb.append(NL);
	  sb.append("\t\t\tCyU3PMipicsiGetErrors( CyTrue, &errCnts);");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("\t\t\tCyU3PDebugPrint(4,\"\\n\\r%d %d %d %d %d %d %d %d %d\",errCnts.crcErrCnt,errCnts.ctlErrCnt, errCnts.eidErrCnt, errCnts.frmErrCnt, errCnts.mdlErrCnt, errCnts.recSyncErrCnt, errCnts.recrErrCnt, errCnts.unrSyncErrCnt, errCnts.unrcErrCnt );");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("\t\t\t*/");
	  sb.append(NL);
	  sb.append("\t\t}");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  // OR_CLEAR returns either bit that is set and clears it, so each reset or suspend request is
	  // handled once.
	  sb.append("        status = CyU3PEventGet (&glCx3Event, CX3_USB_SUSP_EVENT_FLAG | CX3_DMA_RESET_EVENT,");
	  sb.append(NL);
	  sb.append("                CYU3P_EVENT_OR_CLEAR, &eventFlag, CYU3P_NO_WAIT);");
	  sb.append(NL);
	  sb.append("        if (status == CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  sb.append("            if (eventFlag & CX3_DMA_RESET_EVENT)");
	  sb.append(NL);
	  sb.append("            {");
	  sb.append(NL);
	  // Only tells the two reset causes apart in the log. Both paths then perform the same stop
	  // and start.
	  sb.append("            \tif (dma_reset_flag == 0)");
	  sb.append(NL);
	  sb.append("            \t{");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tCyU3PDebugPrint(4,\"\\n\\rCB failure\");");
	  sb.append(NL);
	  sb.append("\t\t\t\t}");
	  sb.append(NL);
	  sb.append("\t\t\t\telse if (dma_reset_flag == 1)");
	  sb.append(NL);
	  sb.append("\t\t\t\t{");
	  sb.append(NL);
	  sb.append("\t\t\t\t\tCyU3PDebugPrint(4,\"\\n\\rVideo timer\");");
	  sb.append(NL);
	  sb.append("\t\t\t\t}");
	  sb.append(NL);
	  sb.append("\t\t\t\t\t");
	  sb.append(NL);
	  sb.append("#ifdef PRINT_FRAME_INFO");
	  sb.append(NL);
	  sb.append("\t\t\t\tTxCount = 0;");
	  sb.append(NL);
	  sb.append("\t\t\t\tRxCount = 0;");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  // The flag is cleared before the restart, so the next commit-failure reset is logged with
	  // the right cause.
	  sb.append("\t\t\t\tdma_reset_flag = 0;");
	  sb.append(NL);
	  sb.append("                /* Frame timed out. Abort and start streaming again. */");
	  sb.append(NL);
	  // Stop runs only while the application is active. The start below runs either way and
	  // restarts streaming.
	  sb.append("                if (glIsApplnActive)");
	  sb.append(NL);
	  sb.append("                {");
	  sb.append(NL);
	  sb.append("                    CyCx3UvcAppStop();");
	  sb.append(NL);
	  // TEXT_53 ends after the stop call. TEXT_54 follows directly with the closing brace of that
	  // if block.
	  TEXT_53 = sb.toString();
	  
	  // TEXT_54 holds the rest of the thread loop, the thread and event creation function, main
	  // and an end marker.
	  sb=new StringBuilder();
	  sb.append("                }");
	  sb.append(NL);
	  sb.append("                ");
	  sb.append(NL);
	  // The start resets the DMA channel and GPIF, discarding the frame that timed out or failed.
	  sb.append("                CyCx3UvcAppStart();");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("#ifdef RESET_TIMER_ENABLE");
	  sb.append(NL);
	  // The timer is stopped and reloaded with the full period, so the restarted stream's first
	  // frame is not charged with the old frame's time.
	  sb.append("                CyU3PTimerStop (&UvcTimer);");
	  sb.append(NL);
	  sb.append("                CyU3PTimerModify (&UvcTimer, TIMER_PERIOD, 0);");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append("            }");
	  sb.append(NL);
	  sb.append("            ");
	  sb.append(NL);
	  sb.append("            /* Handle Suspend Event*/");
	  sb.append(NL);
	  // On suspend, MIPI and the sensor are put to sleep before entering low-power mode, with USB
	  // bus activity as the wake source.
	  sb.append("            if (eventFlag & CX3_USB_SUSP_EVENT_FLAG)");
	  sb.append(NL);
	  sb.append("            {");
	  sb.append(NL);
	  sb.append("                /* Place CX3 in Low Power Suspend mode, with USB bus activity as the wakeup source. */");
	  sb.append(NL);
	  sb.append("                CyU3PMipicsiSleep();");
	  sb.append(NL);
	  sb.append("                CyCx3_ImageSensor_Sleep();");
	  sb.append(NL);
	  sb.append("                ");
	  sb.append(NL);
	  sb.append("                status = CyU3PSysEnterSuspendMode (CY_U3P_SYS_USB_BUS_ACTVTY_WAKEUP_SRC, 0, &wakeReason);");
	  sb.append(NL);
	  sb.append("                CyU3PDebugPrint (4, \"\\n\\rEnterSuspendMode Status =  0x%x, Wakeup reason = 0x%x\", status, wakeReason);");
	  sb.append(NL);
	  // Only streams that were running before the suspend get MIPI and the sensor woken again.
	  // Otherwise they stay asleep until the next start.
	  sb.append("                if (glMipiActive)");
	  sb.append(NL);
	  sb.append("                {");
	  sb.append(NL);
	  sb.append("                    CyU3PMipicsiWakeup();");
	  sb.append(NL);
	  sb.append("                    CyCx3_ImageSensor_Wakeup();");
	  sb.append(NL);
	  sb.append("                }");
	  sb.append(NL);
	  sb.append("            }");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append("        else");
	  sb.append(NL);
	  sb.append("        {");
	  sb.append(NL);
	  // Reached when no event bit was set, and goes straight back to polling.
	  sb.append("            continue;");
	  sb.append(NL);
	  sb.append("        }");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("}");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/* Application define function which creates the threads. */");
	  sb.append(NL);
	  sb.append("void");
	  sb.append(NL);
	  // Generated RTOS define function: allocate the thread stack, create the auto-started thread,
	  // then the event groups. Any failure ends in an endless loop.
	  sb.append("CyFxApplicationDefine (");
	  sb.append(NL);
	  sb.append("        void)");
	  sb.append(NL);
	  sb.append("{");
	  sb.append(NL);
	  sb.append("    void *ptr = NULL;");
	  sb.append(NL);
	  sb.append("    uint32_t apiRetStatus = CY_U3P_SUCCESS;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Allocate the memory for the thread and create the thread */");
	  sb.append(NL);
	  // The stack comes from the RTOS heap. A NULL allocation jumps to the fatal loop before the
	  // thread is created.
	  sb.append("    ptr = CyU3PMemAlloc (UVC_APP_THREAD_STACK);");
	  sb.append(NL);
	  sb.append("    if (ptr == NULL)");
	  sb.append(NL);
	  sb.append("        goto StartupError;");
	  sb.append(NL);
	  sb.append(NL);
	  // The thread auto-starts, and preemption threshold equals priority, so no thread of equal
	  // priority can preempt it.
	  sb.append("    apiRetStatus = CyU3PThreadCreate (&uvcAppThread,    /* UVC Thread structure */");
	  sb.append(NL);
	  sb.append("            \"30:UVC_app_thread\",                        /* Thread Id and name */");
	  sb.append(NL);
	  sb.append("            CyCx3UvcAppThread_Entry,                    /* UVC Application Thread Entry function */");
	  sb.append(NL);
	  sb.append("            0,                                          /* No input parameter to thread */");
	  sb.append(NL);
	  sb.append("            ptr,                                        /* Pointer to the allocated thread stack */");
	  sb.append(NL);
	  sb.append("            UVC_APP_THREAD_STACK,                       /* UVC Application Thread stack size */");
	  sb.append(NL);
	  sb.append("            UVC_APP_THREAD_PRIORITY,                    /* UVC Application Thread priority */");
	  sb.append(NL);
	  sb.append("            UVC_APP_THREAD_PRIORITY,                    /* Pre-emption threshold */");
	  sb.append(NL);
	  sb.append("            CYU3P_NO_TIME_SLICE,                        /* No time slice for the application thread */");
	  sb.append(NL);
	  sb.append("            CYU3P_AUTO_START                            /* Start the Thread immediately */");
	  sb.append(NL);
	  sb.append("            );");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Check the return code */");
	  sb.append(NL);
	  sb.append("    if (apiRetStatus != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("        goto StartupError;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Create GPIO application event group */    ");
	  sb.append(NL);
	  // The event groups are created after the thread, but the thread only uses them once it runs,
	  // after this define function returns.
	  sb.append("    if (CyU3PEventCreate(&glCx3Event) != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("        goto StartupError;");
	  sb.append(NL);
	  sb.append("#ifdef STILL_CAPTURE_ENABLE");
	  sb.append(NL);
	  sb.append("\t/* Create GPIO application event group for still image related events */");
	  sb.append(NL);
	  sb.append("\tif (CyU3PEventCreate(&glStillImageEvent) != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("\t\tgoto StartupError;");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    return;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("StartupError:");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        /* Failed to create threads and objects required for the application. This is a fatal error and we cannot");
	  sb.append(NL);
	  sb.append("         * continue.");
	  sb.append(NL);
	  sb.append("         */");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("        /* Add custom recovery or debug actions here */");
	  sb.append(NL);
	  sb.append(NL);
	  // A startup failure hangs here, because the application cannot run without its thread and
	  // events.
	  sb.append("        while(1);");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append("}");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("/*");
	  sb.append(NL);
	  sb.append(" * Main function");
	  sb.append(NL);
	  sb.append(" */");
	  sb.append(NL);
	  sb.append("int");
	  sb.append(NL);
	  // Generated entry point: configure clocks, caches and the IO matrix, then hand control to
	  // the RTOS kernel, which never returns.
	  sb.append("main (");
	  sb.append(NL);
	  sb.append("        void)");
	  sb.append(NL);
	  sb.append("{");
	  sb.append(NL);
	  sb.append("    CyU3PIoMatrixConfig_t io_cfg;");
	  sb.append(NL);
	  sb.append("    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize the device */");
	  sb.append(NL);
	  sb.append("    CyU3PSysClockConfig_t clockConfig;");
	  sb.append(NL);
	  // The CPU, DMA and MMIO clocks are each divided by two from the system clock, and the 400
	  // MHz option stays off.
	  sb.append("    clockConfig.setSysClk400  = CyFalse;");
	  sb.append(NL);
	  sb.append("    clockConfig.cpuClkDiv     = 2;");
	  sb.append(NL);
	  sb.append("    clockConfig.dmaClkDiv     = 2;");
	  sb.append(NL);
	  sb.append("    clockConfig.mmioClkDiv    = 2;");
	  sb.append(NL);
	  sb.append("    clockConfig.useStandbyClk = CyFalse;");
	  sb.append(NL);
	  sb.append("    clockConfig.clkSrc         = CY_U3P_SYS_CLK;");
	  sb.append(NL);
	  sb.append("    status = CyU3PDeviceInit (&clockConfig);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        goto handle_fatal_error;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Initialize the caches. Enable instruction cache and keep data cache disabled.");
	  sb.append(NL);
	  sb.append("     * The data cache is useful only when there is a large amount of CPU based memory");
	  sb.append(NL);
	  sb.append("     * accesses. When used in simple cases, it can decrease performance due to large");
	  sb.append(NL);
	  sb.append("     * number of cache flushes and cleans and also it adds to the complexity of the");
	  sb.append(NL);
	  sb.append("     * code. */");
	  sb.append(NL);
	  // Only the instruction cache is enabled. The generated comment explains why the data cache
	  // stays off.
	  sb.append("    status = CyU3PDeviceCacheControl (CyTrue, CyFalse, CyFalse);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        goto handle_fatal_error;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Configure the IO matrix for the device.*/");
	  sb.append(NL);
	  // Enables UART and I2C, which debug output and sensor control need. SPI, I2S and the 32-bit
	  // data bus stay off.
	  sb.append("    io_cfg.isDQ32Bit = CyFalse;");
	  sb.append(NL);
	  sb.append("    io_cfg.useUart   = CyTrue;");
	  sb.append(NL);
	  sb.append("    io_cfg.useI2C    = CyTrue;");
	  sb.append(NL);
	  sb.append("    io_cfg.useI2S    = CyFalse;");
	  sb.append(NL);
	  sb.append("    io_cfg.useSpi    = CyFalse;");
	  sb.append(NL);
	  sb.append("#ifndef FX3_STREAMING");
	  sb.append(NL);
	  // FX3_STREAMING builds restrict the low-performance peripherals to the UART only.
	  sb.append("    io_cfg.lppMode   = CY_U3P_IO_MATRIX_LPP_DEFAULT;");
	  sb.append(NL);
	  sb.append("#else");
	  sb.append(NL);
	  sb.append("    io_cfg.lppMode   = CY_U3P_IO_MATRIX_LPP_UART_ONLY;");
	  sb.append(NL);
	  sb.append("#endif");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* No GPIOs are enabled. */");
	  sb.append(NL);
	  sb.append("    io_cfg.gpioSimpleEn[0]  = 0;");
	  sb.append(NL);
	  sb.append("    io_cfg.gpioSimpleEn[1]  = 0;");
	  sb.append(NL);
	  sb.append("    io_cfg.gpioComplexEn[0] = 0;");
	  sb.append(NL);
	  sb.append("    io_cfg.gpioComplexEn[1] = 0;");
	  sb.append(NL);
	  sb.append("    status = CyU3PDeviceConfigureIOMatrix (&io_cfg);");
	  sb.append(NL);
	  sb.append("    if (status != CY_U3P_SUCCESS)");
	  sb.append(NL);
	  sb.append("    {");
	  sb.append(NL);
	  sb.append("        goto handle_fatal_error;");
	  sb.append(NL);
	  sb.append("    }");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* This is a non returnable call for initializing the RTOS kernel */");
	  sb.append(NL);
	  // The kernel starts threads through the application define function, so the code after this
	  // call runs only if kernel entry returns.
	  sb.append("    CyU3PKernelEntry ();");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("    /* Dummy return to make the compiler happy */");
	  sb.append(NL);
	  sb.append("    return 0;");
	  sb.append(NL);
	  sb.append(NL);
	  sb.append("handle_fatal_error:");
	  sb.append(NL);
	  sb.append("    /* Cannot recover from this error. */");
	  sb.append(NL);
	  sb.append("    while (1);");
	  sb.append(NL);
	  sb.append("}");
	  sb.append(NL);
	  sb.append(NL);
	  // Closing marker line, followed by a separator. TEXT_55 adds one more separator as the
	  // file's final line ending.
	  sb.append("/* [ ] */");
	  sb.append(NL);
	  TEXT_54 = sb.toString();

	  // The final fragment is just a line separator, so the output always ends with a blank line
	  // after the marker.
	  TEXT_55 = NL;
  }

  /**
   * Renders the complete C file for one configuration. argument must be a java.util.ArrayList, or
   * the cast throws ClassCastException.
   */
  public String generate(Object argument)
  {
    // A local buffer per call means concurrent generate calls on one instance do not share output.
    final StringBuffer stringBuffer = new StringBuffer();
    // Appends the empty TEXT_1, so the output begins with TEXT_2's content.
    stringBuffer.append(TEXT_1);
    // The first element of the argument list is the CX3 configuration to render
    ArrayList configuration = (ArrayList)argument;
    // get(0) throws IndexOutOfBoundsException for an empty list. Any further list elements are
    // ignored.
    CX3Configuration cxConfigurationSet = (CX3Configuration)configuration.get(0);
    // Every resolution loop below walks the format descriptors of this video stream input header.
    VSIHeaderDescriptor headerDescriptor = cxConfigurationSet.getVideoStreamInputDescriptor();

    // Emits everything up to the sensor wakeup in the generated start function.
    stringBuffer.append(TEXT_2);
    	// && short-circuits, so the sensor name is read only for predefined configurations. The
    	// match compares against the exact string shown, case-sensitive.
    	if (cxConfigurationSet.isIsPredefinedConfiguration() && cxConfigurationSet.getSensorConfiguration().getSensor().equals("OV5640"))
    	{
    stringBuffer.append(TEXT_3);
    	}
    // Opens the generated still-resolution function and its SuperSpeed switch.
    stringBuffer.append(TEXT_4);
    EList<UVCFormatDescriptor> uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();
	// Still cases from every format descriptor go into the same switch, in list order.
	for(UVCFormatDescriptor uvcFormatDescriptor: uvcformatdescriptors)
	{
		StillImageDescriptor stillImageDescriptor = uvcFormatDescriptor.getStillImageDescriptors();
			// A format without a still image descriptor adds no still cases.
			if(stillImageDescriptor!=null)
			{
				EList<FrameResolutionConfiguration> stillFrameResolutions = stillImageDescriptor.getStillFrameResolutions();
				for(FrameResolutionConfiguration frameResolution:stillFrameResolutions)
				{
					// The index is the one-based position in the still list, written with
					// Integer.toHexString: position 0 gives "1", and position 11 gives "c".
					String frameIndex = Integer.toHexString(stillImageDescriptor.getStillFrameResolutions().indexOf(frameResolution)+1);
					
	    stringBuffer.append(TEXT_5);
	    // The hex text is passed with 1 to convertDecToHex, and its result becomes the generated
	    // case label.
	    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, frameIndex));
	    stringBuffer.append(TEXT_6);
	    // The same resolution name appears in the case comment and, below, as the suffix of the
	    // sensor setter.
	    stringBuffer.append(frameResolution.getFrameResolutionName());
	    stringBuffer.append(TEXT_7);
	    // Names the MIPI receiver configuration whose address the generated case passes to the
	    // interface setter.
	    stringBuffer.append(frameResolution.getMipiReceiverConfiguration().getName());
	    stringBuffer.append(TEXT_8);
	    stringBuffer.append(frameResolution.getFrameResolutionName());
	    stringBuffer.append(TEXT_9);
	
				}
			}
		}
    // Closes the SuperSpeed still switch and opens the HighSpeed one.
    stringBuffer.append(TEXT_10);
    uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();
	for(UVCFormatDescriptor uvcFormatDescriptor: uvcformatdescriptors)
	{
		StillImageDescriptor stillImageDescriptor = uvcFormatDescriptor.getStillImageDescriptors();
			if(stillImageDescriptor!=null)
			{
				EList<FrameResolutionConfiguration> stillFrameResolutions = stillImageDescriptor.getStillFrameResolutions();
				// Collects the still resolutions that also exist at HighSpeed, keeping the still
				// list's order.
				ArrayList<FrameResolutionConfiguration> stillFrameResolutionsForHS = new ArrayList<FrameResolutionConfiguration>();
				for(FrameResolutionConfiguration frameResolution:stillFrameResolutions)
				{
					// A still resolution is added once for each HighSpeed descriptor with the same
					// name. Two such descriptors would add it twice.
					for(Object frameResolutionDescriptor:uvcFormatDescriptor.getHighSpeedFrameResolutions())
					{
						UVCFrameResolutionDescriptor frDesc =(UVCFrameResolutionDescriptor)frameResolutionDescriptor;
						// Matching is by exact, case-sensitive name string, not by object
						// identity.
						if(frDesc.getFrameResolutionName().equals(frameResolution.getFrameResolutionName()))
						{
							stillFrameResolutionsForHS.add(frameResolution);
						}
							
					}
					
				}
				
				for(FrameResolutionConfiguration frameResolution:stillFrameResolutionsForHS)
				{
					// HighSpeed indices count within the filtered list. With still list [A, B, C]
					// and HighSpeed names [A, C], A gets 1 and C gets 2.
					String frameIndex = Integer.toHexString(stillFrameResolutionsForHS.indexOf(frameResolution)+1);			
	    stringBuffer.append(TEXT_11);
	    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, frameIndex));
	    stringBuffer.append(TEXT_12);
	    stringBuffer.append(frameResolution.getFrameResolutionName());
	    stringBuffer.append(TEXT_13);
	    stringBuffer.append(frameResolution.getMipiReceiverConfiguration().getName());
	    stringBuffer.append(TEXT_14);
	    stringBuffer.append(frameResolution.getFrameResolutionName());
	    stringBuffer.append(TEXT_15);
	
				}
			}
		}
    // Closes the still function and opens the SuperSpeed switch of the video-resolution setter.
    stringBuffer.append(TEXT_16);
    uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();
	for(UVCFormatDescriptor uvcFormatDescriptor: uvcformatdescriptors)
	{ 
    // Adds a separator and indentation for each format, before its cases.
    stringBuffer.append(TEXT_17);
     EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getUvcframeresolutiondescriptor();
     	for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor:uvcframeresolutiondescriptor)
     	{
     		// Video case labels are the one-based position in the format's resolution list, in hex
     		// as for the still cases.
     		String frameIndex = Integer.toHexString(uvcFormatDescriptor.getUvcframeresolutiondescriptor().indexOf(uvcFrameResolutionDescriptor)+1);
    stringBuffer.append(TEXT_18);
    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, frameIndex));
    stringBuffer.append(TEXT_19);
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
    stringBuffer.append(TEXT_20);
    // Video resolutions take their MIPI configuration from getMipiRxConfiguration, where still
    // resolutions use getMipiReceiverConfiguration.
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_21);
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
    stringBuffer.append(TEXT_22);
    
     	}
     }
    // Closes the SuperSpeed video switch and opens the HighSpeed one.
    stringBuffer.append(TEXT_23);
    uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();		
	for(UVCFormatDescriptor uvcFormatDescriptor: uvcformatdescriptors)
	{ 
    stringBuffer.append(TEXT_24);
     // HighSpeed video cases come from the format's separate HighSpeed resolution list.
     ArrayList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getHighSpeedFrameResolutions();
     	for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor:uvcframeresolutiondescriptor)
     	{		
     		// Indices count within that HighSpeed list, so they can differ from the SuperSpeed
     		// index of the same resolution.
     		String frameIndex = Integer.toHexString(uvcFormatDescriptor.getHighSpeedFrameResolutions().indexOf(uvcFrameResolutionDescriptor)+1);
    stringBuffer.append(TEXT_25);
    stringBuffer.append(CX3ConfigurationCalculationUtil.convertDecToHex(1, frameIndex));
    stringBuffer.append(TEXT_26);
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
    stringBuffer.append(TEXT_27);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_28);
    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
    stringBuffer.append(TEXT_29);
	
     	}
     }
    // Emits the rest of the video setter and the SET_CUR handler, up to the resolution call in the
    // commit branch.
    stringBuffer.append(TEXT_30);
    	// The format call is considered only for predefined configurations. Custom ones get
    	// neither the format call nor TEXT_33.
    	if(cxConfigurationSet.isIsPredefinedConfiguration())
    	{
    		if(cxConfigurationSet.getSensorConfiguration().getSensor().equals("AS0260"))
    		{
    			// Only the first video format configuration decides the output format. Later
    			// entries in that list are ignored.
    			VIDEO_FORMAT_ENUM outputFormat = cxConfigurationSet.getSensorConfiguration().getVideoFormatConfigurations().get(0).getOutputDataFormat();
    				// Both RGB565 variants produce the same RGB565 format call. Any format other
    				// than these and YUY2 emits no call.
    				if(outputFormat.equals(VIDEO_FORMAT_ENUM.RGB565)||outputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1))
    				{	
    	stringBuffer.append(TEXT_31);
    				}
    				else if(outputFormat.equals(VIDEO_FORMAT_ENUM.YUY2))
    				{
    stringBuffer.append(TEXT_32);
    				}
    		}
    // Appended for every predefined configuration, whether or not a format call was emitted.
    stringBuffer.append(TEXT_33);
    	}
    // Finishes the commit branch and opens the SuperSpeed branch of the probe-control lookup.
    stringBuffer.append(TEXT_34);
     
    uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();
	for(UVCFormatDescriptor uvcFormatDescriptor: uvcformatdescriptors)
	{
			EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getUvcframeresolutiondescriptor();
	     	for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor:uvcframeresolutiondescriptor)
	     	{
	     		// The chain uses the descriptor's stored frame index. An entry with index 1 starts
	     		// a new if, and every other entry continues with else if.
	     		String ifcondition = uvcFrameResolutionDescriptor.getFrameIndex() == 1 ? "if"
	    					: "else if";
	    stringBuffer.append(TEXT_35);
	    stringBuffer.append(TEXT_36);
	    stringBuffer.append(ifcondition);
	    stringBuffer.append(TEXT_37);
	    // The model's frame index goes into the generated comparison as a decimal number.
	    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameIndex());
	    stringBuffer.append(TEXT_38);
	    stringBuffer.append(uvcFrameResolutionDescriptor.getWidth());
	    stringBuffer.append(TEXT_39);
	    stringBuffer.append(uvcFrameResolutionDescriptor.getHeight());
	    stringBuffer.append(TEXT_40);
	    // The frame rate in the generated comment comes from the CSI-2 input of the resolution's
	    // MIPI receiver configuration.
	    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
	    stringBuffer.append(TEXT_41);
	    // The resolution name is placed between gl and ProbeCtrl, forming the array name the
	    // branch returns.
	    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
	    stringBuffer.append(TEXT_42);
	    	    
	     }
	}
    // Closes the SuperSpeed branch and opens the HighSpeed branch of the lookup.
    stringBuffer.append(TEXT_43);
    
    uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();
	for(UVCFormatDescriptor uvcFormatDescriptor: uvcformatdescriptors)
	{
			ArrayList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor.getHighSpeedFrameResolutions();
	     	for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor:uvcframeresolutiondescriptor)
	     	{
	     		// HighSpeed entries are numbered by list position, so the first entry of each
	     		// format's HighSpeed list starts with if.
	     		String ifcondition = (uvcframeresolutiondescriptor.indexOf(uvcFrameResolutionDescriptor)+1 == 1) ? "if"
	    					: "else if";

	    stringBuffer.append(TEXT_44);
	    stringBuffer.append(TEXT_45);
	    stringBuffer.append(ifcondition);
	    stringBuffer.append(TEXT_46);
	    // The same one-based position is emitted as a decimal comparison value, matching the
	    // HighSpeed case labels emitted earlier in hex.
	    stringBuffer.append(uvcframeresolutiondescriptor.indexOf(uvcFrameResolutionDescriptor)+1);
	    stringBuffer.append(TEXT_47);
	    stringBuffer.append(uvcFrameResolutionDescriptor.getWidth());
	    stringBuffer.append(TEXT_48);
	    stringBuffer.append(uvcFrameResolutionDescriptor.getHeight());
	    stringBuffer.append(TEXT_49);
	    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
	    stringBuffer.append(TEXT_50);
	    stringBuffer.append(uvcFrameResolutionDescriptor.getFrameResolutionName());
	    stringBuffer.append(TEXT_51);
	    
	     }
	}
    // TEXT_52, TEXT_53 and TEXT_54 are appended back to back with no model data between them, so
    // together they form one continuous tail of the file.
    stringBuffer.append(TEXT_52);
    stringBuffer.append(TEXT_53);
    stringBuffer.append(TEXT_54);
    stringBuffer.append(TEXT_55);
    // Returns the complete source text. Nothing is cached, so each call rebuilds it from the
    // current model.
    return stringBuffer.toString();
  }
}
