/*
 * Generates the text of a C header from a CX3Configuration model and returns it as one string.
 * Fixed blocks of C text are held in final string fields built from the line separator NL.
 * generate appends these blocks in a set order, picks the buffer-size and buffer-count blocks from
 * the predefined flag, sensor name and pixel packing, and inserts declarations built from the
 * configuration's format and frame-resolution descriptors. Several blocks end in the middle of a
 * construct, such as an open C comment or a trailing section heading, so each relies on the block
 * appended after it. Callers get an instance from create, which fixes the line separator, and then
 * call generate with a list whose first element is the configuration.
 */
package com.caltemex.cx3.ui.templates;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;

public class CX3UvcHeaderSourceTemplate {
  /**
   * Holds a separator only while create is running. The NL initializer reads it during
   * construction and create then resets it to null, so an instance built with a plain constructor
   * call falls back to the system line separator.
   */
  protected static String nl;
  /**
   * Synchronized because the separator travels through the shared static field; two concurrent
   * calls could otherwise construct with each other's separator. For example, create("\n") yields
   * an instance whose NL is "\n" even where line.separator is "\r\n".
   */
  public static synchronized CX3UvcHeaderSourceTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    CX3UvcHeaderSourceTemplate result = new CX3UvcHeaderSourceTemplate();
    nl = null;
    return result;
  }

  /**
   * Must stay declared above every field that uses it. Instance initializers run in textual order,
   * and Java rejects a simple-name reference to a field declared further down.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String EMPTY_TEXT = "";
  // Header Comment section
  protected final String HEADER_COMMENT = 
		NL + 
		NL + "/*" + 
		NL + " ## Acme CX3 Firmware Example Header " + 
		NL + " ## ===========================" + 
		NL + " ##" + 
		NL + " ##  Copyright Acme Silicon Company, 2013-2014," + 
		NL + " ##  All Rights Reserved" + 
		NL + " ##  UNPUBLISHED, LICENSED SOFTWARE." + 
		NL + " ##" + 
		NL + " ##  CONFIDENTIAL AND PROPRIETARY INFORMATION" + 
		NL + " ##  WHICH IS THE PROPERTY OF ACME." + 
		NL + " ##" + 
		NL + " ##  Use of this file is governed" + 
		NL + " ##  by the license agreement included in the file" + 
		NL + " ##" + 
		NL + " ##     <install>/license/license.txt" + 
		NL + " ##" + 
		NL + " ##  where <install> is the Acme software" + 
		NL + " ##  installation root directory path." + 
		NL + " ##" + 
		NL + " ## ===========================" + 
		NL + " */" + 
		NL + 
		NL + "#ifndef _INCLUDED_CYCX3_UVC_H_" + 
		NL + "#define _INCLUDED_CYCX3_UVC_H_" + 
		NL + 
		NL + "#include \"cyu3types.h\"" + 
		NL + "#include \"cyu3usbconst.h\"" + 
		NL + "#include \"cyu3os.h\"" + 
		NL + "#include \"cyu3utils.h\"" + 
		NL + "#include \"cyu3mipicsi.h\"" + 
		NL + 
		NL + "#include \"cyu3externcstart.h\"" + 
		NL + 
		NL + "/* This header file comprises of the UVC application constants and" + 
		NL + " * the video frame configurations */" + 
		NL + 
		NL + "/* Uncomment the following line to provide verbose debug logging. */" + 
		NL + "/* #define CX3_DEBUG_ENABLED       1 */" + 
		NL + 
		NL + "/* Uncomment the following line to run the mipi error thread */" + 
		NL + "/* #define CX3_ERROR_THREAD_ENABLE 1 */" +  
		NL + 
		NL + "/* Uncomment the following line to run as UVC 1.0 device. " + 
		NL + " * Default is UVC 1.1 device." + 
		NL + " */" + 
		NL + "/* #define CX3_UVC_1_0_SUPPORT                     1 */" + 
		NL + 
		NL +
		NL +"/* Uncomment this to enable a timer that aborts an ongoing frame and restarts streaming when the transfer is" + 
		NL	+" * stalled. Default setting is timer enabled. */" + 
		NL + "#define RESET_TIMER_ENABLE              1" +  
		NL + 
		NL + "/* Uncomment the line below to print frame information like Producer count, Consumer count, Partial buffer size," + 
		NL + "* Frame count, Frame size and FPS*/"+	 
		NL+ "#define PRINT_FRAME_INFO"+
		NL+		
		NL+ "/*Uncomment the line below to enable UVC descriptors and UVC header "+      
		NL+ " * addition;Typically when streaming RAW video, the RAW video can "+
		NL+ " * be commit as YUY2 format to UVC to verify streaming, so that the "+
		NL+ " * stream is first tested with standard driver and readily available "+
		NL+ " * host application. In later stage customer driver/host application "+
		NL+ " * can be developed to process RAW video and display"+
		NL+ " * When below line is commented, Vendor Class descriptors will be "+ 
		NL+ " * enabled and the device will enumerate as Streamer device. To test "+
		NL+ " * VENDOR CLASS enumeration of OV5640 Example follow test trocedure: "+
		NL+ " * Comment the line below and build the code->Load the code to CX3+OV5640 Kit-> "+
		NL+ " * Open Streamer Application and select BULK IN endpoint, set maximum 'Packets per Xfer' "+
		NL+ " * and 'Xfers to Queue' -> Using Control Center Send Vendor command to Set Resolution "+
		NL	+" * 1080p30 (Vendor Req Code = 0x78) -> Send Vendor Command for enabling "+
		NL+ " * streaming (Vendor Req Code = 0x76) -> Start transfers in CPP Streamer application->"+
		NL+ " * Check the debug prints (enable ifdef code for PRINT_FRAME_INFO) for frame size received and FPS*/"+       
		NL+ " /*When using Streamer for getting the video data " +
		"CX3_UVC_DATA_BUF_SIZE value has to be a multiple of End point max packet size (1024)*/" +		 
		NL+ " "+
		NL+ "#define UVC_APPLICATION"+
		NL+
		NL+		
		NL+ "/*Uncomment the line below to make this code work with FX3; To make this code work with FX3 add the gpif header file to the project*/" +
		NL+ "/*#define FX3_STREAMING*/" +
		NL+
		NL+ 
		NL + "#define UVC_APP_THREAD_STACK                    (0x1000)        /* Thread stack size */" + 
		NL + "#define UVC_APP_THREAD_PRIORITY                 (8)             /* Thread priority */" + 
		NL + 
		NL + "#ifdef CX3_ERROR_THREAD_ENABLE" + 
		NL + "#define UVC_MIPI_ERROR_THREAD_STACK             (0x1000)        /* Thread stack size */" + 
		NL + "#define UVC_MIPI_ERROR_THREAD_PRIORITY          (15)            /* Thread priority */" + 
		NL + "#endif" +  
		NL + 
		NL + "/* Endpoint definition for UVC application */" + 
		NL + "#define CX3_EP_BULK_VIDEO                       (0x83)          /* EP 1 IN */" + 
		NL + "#define CX3_EP_CONTROL_STATUS                   (0x82)          /* EP 2 IN */" + 
		NL + 
		NL + "#define CX3_UVC_SOCKET_COUNT                    (2)                         /* Socket Count for Manual Many to One" + 
		NL + "                                                                               DMA Channel */" +
		NL + "#define CX3_EP_VIDEO_CONS_SOCKET                (CY_U3P_UIB_SOCKET_CONS_3)  /* Consumer socket 1 */" + 
		NL + "#define CX3_PRODUCER_PPORT_SOCKET_0             (CY_U3P_PIB_SOCKET_0)       /* P-port Socket 0 is producer */" + 
		NL + "#define CX3_PRODUCER_PPORT_SOCKET_1             (CY_U3P_PIB_SOCKET_1)       /* P-port Socket 0 is producer */" +  
		NL + 
		NL + "/* Endpoint Packet Sizes */" + 
		NL + "#define CX3_EP_BULK_FULL_SPEED_PKT_SIZE         (0x40)  /* Full Speed endpoint packet Size */" + 
		NL + "#define CX3_EP_BULK_HIGH_SPEED_PKT_SIZE         (0x200) /* High Speed endpoint packet Size */" + 
		NL + "#define CX3_EP_INTR_PACKET_SIZE                 (0x40)  /* Interrupt endpoint packet Size */" + 
		NL + 
		NL + "/* Endpoint Burst Lengths */" + 
		NL + "#define CX3_EP_INTR_BURST_LEN                   (1)     /* Interrupt Endpoint Burst Length */" + 
		NL + "#define CX3_EP_BULK_SUPER_SPEED_BURST_LEN       (16)    /* Super Speed endpoint burst length */" + 
		NL + "#define CX3_EP_BULK_HIGH_SPEED_BURST_LEN        (1)     /* High Speed endpoint burst length */" + 
		NL + "#define CX3_EP_BULK_FULL_SPEED_BURST_LEN        (1)     /* High Speed endpoint burst length */" + 
		NL + 
		NL + "/* UVC descriptor types */" + 
		NL + "#define CX3_INTRFC_ASSN_DESCR                   (11)    /* Interface association descriptor type. */" + 
		NL + "#define CX3_CS_INTRFC_DESCR                     (0x24)  /* Class Specific Interface Descriptor type: CS_INTERFACE */" + 
		NL + "#define CX3_EP_BULK_VIDEO_PKT_SIZE              (0x400) /* UVC video streaming endpoint packet Size */" + 
		NL + 
		NL + "/* UVC Buffer Parameters*/" + NL;
  // Parameters data
  protected final String DATA_BUF_SIZE_AS0260_24BIT = 
		NL + "#define CX3_UVC_DATA_BUF_SIZE                   (0x8FD0) \t\t\t   " + 
		NL + "\t\t"; 
  protected final String DATA_BUF_SIZE_AS0260 = 
		NL + "#define CX3_UVC_DATA_BUF_SIZE                   (0x5FF0) " + 
		NL + "\t\t";
  /**
   * Used for predefined configurations of any other sensor. Unlike the two sensor-specific blocks
   * it ends with no trailing break or tab, and PROD_HEADER_DEFINES starts with its own line
   * breaks.
   */
  protected final String DATA_BUF_SIZE_DEFAULT = 
		NL + "#define CX3_UVC_DATA_BUF_SIZE                   (0x5FF0)"; 
  /**
   * Used for every configuration that is not predefined. It leaves the choice to the C
   * preprocessor: HEADER_COMMENT defines UVC_APPLICATION, so the compiled value is 0x8FD0, and
   * 0x8000 applies only if that define is removed from the generated header.
   */
  protected final String DATA_BUF_SIZE_CUSTOM = 
		NL + 
		NL + "/*CX3_UVC_DATA_BUF_SIZE value of 0x8000 is compatible with 16-bit GPIF configuration; " + 
		NL + "* When using Streamer for getting the video data CX3_UVC_DATA_BUF_SIZE has to be a " +
		NL + "* multiple of End point max packet size (1024), hence 0x8000 was chosen for CX3_UVC_DATA_BUF_SIZE when the application is non-UVC;" + 
		NL + "* CAUTION: 0x6000 can be used and is compatible with both 16-bit/24-bit GPIF, but cannot be used for 720p;" + 
		NL + "* 720p frame size is exact multiple of 0x6000, hence the frame end cannot be " + 
		NL + "* detected with this value for 720p, since partial buffer does not exist in this case;" + 
		NL +
		NL + "* When using UVC, 0x8FD0 for CX3_UVC_DATA_BUF_SIZE will work for 16-bit/24-bit GPIF configuration and for all resolutions" +
		NL + "* with 3 as CX3_UVC_STREAM_BUF_COUNT;" + 
		NL + 
		NL + "*/" + 
		NL + "#ifdef UVC_APPLICATION" + 
		NL + "\t#define CX3_UVC_DATA_BUF_SIZE                   (0x8FD0) " + 
		NL + "#else" + 
		NL + "\t#define CX3_UVC_DATA_BUF_SIZE                   (0x8000)" + 
		NL + "#endif";

  // Buffer handling values parameters
  protected final String PROD_HEADER_DEFINES = 
		NL +
		NL + 
		NL + "#define CX3_UVC_PROD_HEADER                     (12)     /* UVC DMA Buffer Header Size */" + 
		NL + "#define CX3_UVC_PROD_FOOTER                     (4)      /* UVC DMA Buffer Footer Size */" + 
		NL + 
		NL + "/* UVC Buffer size - Will map to bulk Transaction size */" + 
		NL + "#define CX3_UVC_STREAM_BUF_SIZE                 (CX3_UVC_DATA_BUF_SIZE + CX3_UVC_PROD_HEADER + CX3_UVC_PROD_FOOTER)" + 
		NL + 
		NL + "/* UVC Buffer count */";
  protected final String STREAM_BUF_COUNT_AS0260_24BIT = 
		NL +	"\t\t\t#define CX3_UVC_STREAM_BUF_COUNT                (3)\t\t\t   " + 
		NL + "\t\t";
  protected final String STREAM_BUF_COUNT_AS0260 = 
	NL +	"\t\t\t#define CX3_UVC_STREAM_BUF_COUNT                (4)" + 
	NL + "\t\t";
  protected final String STREAM_BUF_COUNT_DEFAULT = 
		NL + 
		NL + "\t\t#define CX3_UVC_STREAM_BUF_COUNT                (4)" + NL + "\t";
  /**
   * Paired with DATA_BUF_SIZE_CUSTOM. Its count of 3 matches the note that block writes into the
   * header, which ties 0x8FD0 to three stream buffers.
   */
  protected final String STREAM_BUF_COUNT_CUSTOM = 
		NL + "\t#define CX3_UVC_STREAM_BUF_COUNT                (3)";
  /**
   * Appended once, after the buffer count. It defines STILL_CAPTURE_ENABLE itself, so the
   * still-image defines inside it are always emitted. It ends with the glProbeCtrl scratch
   * declaration, after which generate lists one extern probe-control array per resolution.
   */
  protected final String HEADER_DEFINES = 
		NL + 
		NL + "/* Low byte - UVC video streaming endpoint packet size */" + 
		NL + "#define CX3_EP_BULK_VIDEO_PKT_SIZE_L            CY_U3P_GET_LSB(CX3_EP_BULK_VIDEO_PKT_SIZE)" + 
		NL + 
		NL + "/* High byte - UVC video streaming endpoint packet size */" + 
		NL + "#define CX3_EP_BULK_VIDEO_PKT_SIZE_H            CY_U3P_GET_MSB(CX3_EP_BULK_VIDEO_PKT_SIZE)" + 
		NL + 
		NL + "#define CX3_UVC_HEADER_LENGTH                   (CX3_UVC_PROD_HEADER)           /* Maximum number of header bytes in UVC */" + 
		NL + "#define CX3_UVC_HEADER_DEFAULT_BFH              (0x8C)                          /* Default BFH(Bit Field Header) for the UVC Header */" + 
		NL + 
		NL + "#ifdef CX3_UVC_1_0_SUPPORT" + 
		NL + "#define CX3_UVC_MAX_PROBE_SETTING               (26)            /* UVC 1.0 Maximum number of bytes in Probe Control */" + 
		NL + "#define CX3_UVC_MAX_PROBE_SETTING_ALIGNED       (32)            /* Maximum number of bytes in Probe Control aligned to 32 byte */" + 
		NL + "#else" + 
		NL + "#define CX3_UVC_MAX_PROBE_SETTING               (34)            /* UVC 1.1 Maximum number of bytes in Probe Control */" + 
		NL + "#define CX3_UVC_MAX_PROBE_SETTING_ALIGNED       (64)            /* Maximum number of bytes in Probe Control aligned to 32 byte */" + 
		NL + "#endif" + 
		NL + 
		NL + "#define CX3_UVC_HEADER_FRAME                    (0)                /* Normal frame indication */" + 
		NL + "#define CX3_UVC_HEADER_EOF                      (uint8_t)(1 << 1)  /* End of frame indication */" + 
		NL + "#define CX3_UVC_HEADER_FRAME_ID                 (uint8_t)(1 << 0)  /* Frame ID toggle bit */" + 
		NL + 
		NL + "#define CX3_USB_UVC_SET_REQ_TYPE                (uint8_t)(0x21)    /* UVC interface SET request type */" + 
		NL + "#define CX3_USB_UVC_GET_REQ_TYPE                (uint8_t)(0xA1)    /* UVC Interface GET request type */" + 
		NL + "#define CX3_USB_UVC_GET_CUR_REQ                 (uint8_t)(0x81)    /* UVC GET_CUR request */" + 
		NL + "#define CX3_USB_UVC_SET_CUR_REQ                 (uint8_t)(0x01)    /* UVC SET_CUR request */" + 
		NL + "#define CX3_USB_UVC_GET_MIN_REQ                 (uint8_t)(0x82)    /* UVC GET_MIN Request */" + 
		NL + "#define CX3_USB_UVC_GET_MAX_REQ                 (uint8_t)(0x83)    /* UVC GET_MAX Request */" + 
		NL + "#define CX3_USB_UVC_GET_RES_REQ                 (uint8_t)(0x84)    /* UVC GET_RES Request */" + 
		NL + "#define CX3_USB_UVC_GET_LEN_REQ                 (uint8_t)(0x85)    /* UVC GET_LEN Request */" + 
		NL + "#define CX3_USB_UVC_GET_INFO_REQ                (uint8_t)(0x86)    /* UVC GET_INFO Request */" + 
		NL + "#define CX3_USB_UVC_GET_DEF_REQ                 (uint8_t)(0x87)    /* UVC GET_DEF Request */" + 
		NL + 
		NL + "#define CX3_UVC_VS_PROBE_CONTROL                (0x0100)           /* Video Stream Probe Control Request */" + 
		NL + "#define CX3_UVC_VS_COMMIT_CONTROL               (0x0200)           /* Video Stream Commit Control Request */" + 
		NL + "#define CX3_UVC_VC_REQUEST_ERROR_CODE_CONTROL   (0x0200)           /* Request Control Error Code*/" + 
		NL + "#define CX3_UVC_ERROR_INVALID_CONTROL           (0x06)             /* Error indicating invalid control requested*/" + 
		NL + "#define CX3_UVC_STREAM_INTERFACE                (0x01)             /* Streaming Interface : Alternate setting 1 */" + 
		NL + "#define CX3_UVC_CONTROL_INTERFACE               (0x00)             /* Control Interface: Alternate Setting 0 */" + 
		NL + 
		NL + "#define CX3_UVC_VS_PROBE_CONTROL                (0x0100)           /* Control selector for VS_PROBE_CONTROL. */  " + 
		NL + "#define CX3_UVC_VS_COMMIT_CONTROL               (0x0200)           /* Control selector for VS_COMMIT_CONTROL. */" + 
		NL + "#define CX3_UVC_VS_STILL_PROBE_CONTROL          (0x0300)           /* Control selector for VS_STILL_PROBE_CONTROL. */  " + 
		NL + "#define CX3_UVC_VS_STILL_COMMIT_CONTROL         (0x0400)           /* Control selector for VS_STILL_COMMIT_CONTROL. */" + 
		NL + "#define CX3_UVC_VS_STILL_IMAGE_TRIGGER_CONTROL  (0x0500)           /* Control selector for VS_STILL_IMAGE_TRIGGER_CONTROL. */" + 
		NL + 
		NL + "#define CX3_GPIF_SWITCH_TIMEOUT                 (2)                /* Timeout setting for the switch operation in GPIF clock cycles */" + 
		NL + "#define CX3_INVALID_GPIF_STATE                  (257)              /* Invalid state for use in CyU3PGpifSMSwitch calls */" + 
		NL + 
		NL + "/* Setup data field : Request */" + 
		NL + "#define CY_U3P_USB_REQUEST_MASK                 (0x0000FF00)" + 
		NL + "#define CY_U3P_USB_REQUEST_POS                  (8)" + 
		NL + 
		NL + "#define CX3_MIPI_ERROR_EVENT                    (1 << 3)           /* MIPI Error event. Used to flag a MIPI-CSI2 bus error */" + 
		NL + "#define CX3_DMA_RESET_EVENT                     (1 << 4)           /* DMA Reset event */" + 
		NL + "#define CX3_USB_SUSP_EVENT_FLAG                 (1 << 5)           /* Event generated on a USB Suspend Request*/" + 
		NL + 
		NL + "#define STILL_CAPTURE_ENABLE" + 
		NL + 
		NL + "#ifdef STILL_CAPTURE_ENABLE" + 
		NL + "#define CX3_UVC_MAX_STILL_PROBE_SETTING \t\t(11)\t           /* Maximum number of bytes in Still Probe Control */" + 
		NL + "#define CX3_UVC_HEADER_STI\t\t\t            (uint8_t)(1 << 5)  /* Still Image Indication in the UVC Header*/" + 
		NL + "#define CX3_STILL_IMAGE_EVENT \t   \t            (1 << 7)\t\t\t/*Event used to Still Image Capture*/" + 
		NL + "#endif" + 
		NL + 
		NL + "/* Extern definitions of the USB Enumeration constant arrays used for the Application */" + 
		NL + "extern const uint8_t CyCx3USB20DeviceDscr[];" + 
		NL + "extern const uint8_t CyCx3USB30DeviceDscr[];" + 
		NL + "extern const uint8_t CyCx3USBDeviceQualDscr[];" + 
		NL + "extern const uint8_t CyCx3USBFSConfigDscr[];" + 
		NL + "extern const uint8_t CyCx3USBHSConfigDscr[];" + 
		NL + "extern const uint8_t CyCx3USBBOSDscr[];" + 
		NL + "extern const uint8_t CyCx3USBSSConfigDscr[];" + 
		NL + "extern const uint8_t CyCx3USBStringLangIDDscr[];" + 
		NL + "extern const uint8_t CyCx3USBManufactureDscr[];" + 
		NL + "extern const uint8_t CyCx3USBProductDscr[];" + 
		NL + "extern const uint8_t CyCx3USBConfigSSDscr[];" + 
		NL + "extern const uint8_t CyCx3USBConfigHSDscr[];" + 
		NL + "extern const uint8_t CyCx3USBConfigFSDscr[];" + 
		NL + 
		NL + "/* Extern definitions of the Video frame data */" + 
		NL + 
		NL + "/* UVC Probe Control Setting */" + 
		NL + 
		NL + "extern uint8_t       glProbeCtrl[CX3_UVC_MAX_PROBE_SETTING];            /* Scratch buffer. */";
  // Probe control settings
  protected final String PROBE_CTRL_DECL_PREFIX = NL + "extern const uint8_t gl";
  /**
   * Opens a C block comment after the array name. The width, separator, height, rate prefix, rate
   * and FPS_SETTINGS_SUFFIX that generate appends next close it, so these pieces must be written
   * together and in this order.
   */
  protected final String PROBE_CTRL_DECL_SUFFIX = "ProbeCtrl[CX3_UVC_MAX_PROBE_SETTING];        /* ";
  protected final String DIMENSION_SEPARATOR = " x ";
  protected final String FRAME_RATE_PREFIX = " @";
  protected final String FPS_SETTINGS_SUFFIX = " fps settings. */";
  /**
   * Ends the last line of the first probe list. Each high-speed declaration that follows starts
   * with its own line break.
   */
  protected final String NEWLINE_AFTER_PROBE = NL;
  // Probe Control Settings for HS alternates
  protected final String HS_PROBE_CTRL_DECL_PREFIX = 
		NL + "extern const uint8_t gl";
  /**
   * Same layout as the first probe declarations, but with _HS added to the array name. A
   * resolution that appears in both lists therefore gives two distinct C symbols, e.g.
   * glXProbeCtrl and glXProbeCtrl_HS.
   */
  protected final String HS_PROBE_CTRL_DECL_SUFFIX = "ProbeCtrl_HS[CX3_UVC_MAX_PROBE_SETTING];        /* ";
  protected final String HS_DIMENSION_SEPARATOR = " x ";
  protected final String HS_FRAME_RATE_PREFIX = " @";
  protected final String HS_FPS_SETTINGS_SUFFIX = " fps settings. */";
  // Mipi configuration section header
  protected final String MIPI_SECTION_HEADER = 
		NL + 
		NL + "/************************************/" + 
		NL + "/* MIPI Configuration parameters */" + 
		NL + "/************************************/";	
  /**
   * Together with the next field, this puts one blank line between the section banner and the
   * single extern statement that lists the MIPI configuration names.
   */
  protected final String NEWLINE_BEFORE_MIPI = NL;
  protected final String NEWLINE_BEFORE_MIPI_PARAMS = NL;
  /**
   * Closes the extern-C block and the include guard opened in HEADER_COMMENT. generate still
   * appends the still-capture, GPIF and stream lines after this text.
   */
  protected final String FOOTER =  
		NL + 
		NL + "#include \"cyu3externcend.h\"" + 
		NL + 
		NL + 
		NL + "#endif /* _INCLUDED_CYCX3_UVC_H_ */" + 
		NL;
  
  /**
   * generate writes either this or STILL_CAPTURE_UNDEF, never both, choosing by the still-image
   * flag of the input descriptor.
   */
  protected final String STILL_CAPTURE_DEFINE = 
		NL + "#define STILL_CAPTURE_ENABLE";
  protected final String STILL_CAPTURE_UNDEF = 
		NL + "#undef STILL_CAPTURE_ENABLE";
  // GPIF configuration, stream define
  protected final String GPIF_BUS_WIDTH_PREFIX = 
		NL + "" + 
		NL + "#define GPIF_BUS_WIDTH CY_U3P_MIPICSI_BUS_";
  protected final String NEWLINE_AFTER_GPIF = NL;
  /**
   * Written only for formats whose name does not start with RAW. The macro is defined without a
   * value and keeps the trailing whitespace shown.
   */
  protected final String UVC_STREAM_DEFINE = 
		NL + "#define UVC_STREAM\t   ";
  /**
   * Together with the next field, this ends the output with a blank line after the last define.
   */
  protected final String NEWLINE_BEFORE_END = NL;
  protected final String NEWLINE_AT_END = NL;
  
  /**
   * Builds the whole header in one pass. argument must be an ArrayList whose element 0 is a
   * CX3Configuration; any other type throws ClassCastException, and an empty list throws
   * IndexOutOfBoundsException.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(EMPTY_TEXT);
    // Raw cast. Only element 0 is read, and any further elements are ignored.
    ArrayList arguments = (ArrayList)argument;
    CX3Configuration cxConfigurationSet = (CX3Configuration) arguments.get(0);
    // This one descriptor supplies the resolution lists, the still-image flag and the GPIF bus
    // width used further down.
    VSIHeaderDescriptor vsiHeaderDescr = cxConfigurationSet.getVideoStreamInputDescriptor();
    stringBuffer.append(HEADER_COMMENT);
    // Three cases choose the size block. A configuration that is not predefined gets the custom
    // preprocessor block. A predefined one with the single tested sensor name is split on the
    // pixel packing of the first video format configuration: "24-Bit" gives 0x8FD0, anything else
    // gives 0x5FF0. Any other predefined sensor gets the default block. The string tests are
    // case-sensitive, and get(0) needs at least one format configuration.
    if(cxConfigurationSet.isIsPredefinedConfiguration())
    {
    	//For the AS0260 sensor, the buffer size depends on the pixel packing
    	if(cxConfigurationSet.getSensorConfiguration().getSensor().equals("AS0260"))
    	{
    		//24-Bit pixel packing
    		if(cxConfigurationSet.getSensorConfiguration().getVideoFormatConfigurations().get(0).getPixelPacking().equals("24-Bit"))
    		{stringBuffer.append(DATA_BUF_SIZE_AS0260_24BIT);}
    		else
    		{stringBuffer.append(DATA_BUF_SIZE_AS0260);}//other pixel packing
    	}
    	else
    	{stringBuffer.append(DATA_BUF_SIZE_DEFAULT);}
    }
    else {stringBuffer.append(DATA_BUF_SIZE_CUSTOM);}
    // Must sit between the size and count blocks. Its CX3_UVC_STREAM_BUF_SIZE refers to the size
    // macro above it, and its closing heading labels the count that follows.
    stringBuffer.append(PROD_HEADER_DEFINES);
    // Repeats the decision tree above, so the count always comes from the same case as the size.
    if(cxConfigurationSet.isIsPredefinedConfiguration())
    {
    	//For the AS0260 sensor, the buffer count depends on the pixel packing
    	if(cxConfigurationSet.getSensorConfiguration().getSensor().equals("AS0260"))
    	{
    		//24-Bit pixel packing
    		if(cxConfigurationSet.getSensorConfiguration().getVideoFormatConfigurations().get(0).getPixelPacking().equals("24-Bit"))
    		{stringBuffer.append(STREAM_BUF_COUNT_AS0260_24BIT);}
    		else //other pixel packing
    		{
    			stringBuffer.append(STREAM_BUF_COUNT_AS0260);	
    		}
    	}
    	else{stringBuffer.append(STREAM_BUF_COUNT_DEFAULT);}
    }
    else {stringBuffer.append(STREAM_BUF_COUNT_CUSTOM);}	
    // Adds the fixed request, control and event defines, which end with the probe scratch
    // declaration.
    stringBuffer.append(HEADER_DEFINES);
    
    //Resolutions Information
    EList<UVCFormatDescriptor> uvcFormDescrList = vsiHeaderDescr.getUvcformatdescriptors();
    for(UVCFormatDescriptor uvcFormDescr:uvcFormDescrList){
    	EList<UVCFrameResolutionDescriptor> uvcFrameResDescrList = uvcFormDescr.getUvcframeresolutiondescriptor();
    	for(UVCFrameResolutionDescriptor uvcFrameResDescr:uvcFrameResDescrList){
    		stringBuffer.append(PROBE_CTRL_DECL_PREFIX);
    		stringBuffer.append(uvcFrameResDescr.getFrameResolutionName());
    		stringBuffer.append(PROBE_CTRL_DECL_SUFFIX);
    		stringBuffer.append(uvcFrameResDescr.getWidth());
    		stringBuffer.append(DIMENSION_SEPARATOR);
    		stringBuffer.append(uvcFrameResDescr.getHeight());
    		stringBuffer.append(FRAME_RATE_PREFIX);
    		// The rate is read through the resolution's MIPI receive configuration and its CSI-2
    		// input. If either getter returns null, this chain throws NullPointerException.
    		stringBuffer.append(uvcFrameResDescr.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
    		stringBuffer.append(FPS_SETTINGS_SUFFIX);
    	}
    }    
    // Ends the line of the last declaration above, because each high-speed declaration starts with
    // its own break.
    stringBuffer.append(NEWLINE_AFTER_PROBE);
    
    //Information for high-Speed
    for(UVCFormatDescriptor uvcFormDescr:uvcFormDescrList){
    	ArrayList<UVCFrameResolutionDescriptor> uvcFrameResDescrList = uvcFormDescr.getHighSpeedFrameResolutions();
    	for(UVCFrameResolutionDescriptor uvcFrameResDescr:uvcFrameResDescrList){
    		stringBuffer.append(HS_PROBE_CTRL_DECL_PREFIX);
    		stringBuffer.append(uvcFrameResDescr.getFrameResolutionName());
    		stringBuffer.append(HS_PROBE_CTRL_DECL_SUFFIX);
    		stringBuffer.append(uvcFrameResDescr.getWidth());
    		stringBuffer.append(HS_DIMENSION_SEPARATOR);
    		stringBuffer.append(uvcFrameResDescr.getHeight());
    		stringBuffer.append(HS_FRAME_RATE_PREFIX);
    		stringBuffer.append(uvcFrameResDescr.getMipiRxConfiguration().getMipiCsi2Input().getFrameRate());
    		stringBuffer.append(HS_FPS_SETTINGS_SUFFIX);
    	}
    }
    
    
    //MIPI Configuration section
    stringBuffer.append(MIPI_SECTION_HEADER);
    // All MIPI configuration names go into a single extern statement rather than one per line.
    // Formats A (resolutions using cfgA1 and cfgA2) and B (using cfgB1) give extern
    // CyU3PMipicsiCfg_t cfgA1,cfgA2,cfgB1;
    String uvcconfigParameters = "extern CyU3PMipicsiCfg_t ";
    uvcFormDescrList = vsiHeaderDescr.getUvcformatdescriptors();
    
    for(UVCFormatDescriptor uvcFormDescr:uvcFormDescrList){
    	EList<UVCFrameResolutionDescriptor> uvcFrameResDescrList = uvcFormDescr.getUvcframeresolutiondescriptor();
    	for(UVCFrameResolutionDescriptor uvcFrameResDescr:uvcFrameResDescrList)
    	{
    		
    		// The last entry of the last format's resolution list is followed by ";" and every
    		// other entry by ",". The position comes from indexOf, which finds the first occurrence
    		// of the descriptor in the list.
    		if(uvcFrameResDescrList.indexOf(uvcFrameResDescr)+1 == uvcFrameResDescrList.size()
    				&& uvcFormDescrList.indexOf(uvcFormDescr)+1 == uvcFormDescrList.size())
    		{uvcconfigParameters = uvcconfigParameters+uvcFrameResDescr.getMipiRxConfiguration().getName()+";";}
    		else
    		{uvcconfigParameters = uvcconfigParameters+uvcFrameResDescr.getMipiRxConfiguration().getName()+",";}
    		
    	}
    	
    }
    stringBuffer.append(NEWLINE_BEFORE_MIPI);
    stringBuffer.append(NEWLINE_BEFORE_MIPI_PARAMS);
    stringBuffer.append(uvcconfigParameters);
    // The footer is appended before the remaining defines, so the still-capture, GPIF and stream
    // lines come after its closing #endif in the output.
    stringBuffer.append(FOOTER);
    // still capture define
    if(vsiHeaderDescr.isStillImageSupport())
    {
    	// HEADER_DEFINES has already defined STILL_CAPTURE_ENABLE, so this line repeats the same
    	// definition, while the else branch writes #undef in its place.
    	stringBuffer.append(STILL_CAPTURE_DEFINE);
    }
    else {stringBuffer.append(STILL_CAPTURE_UNDEF);}
    // GPIF define
    stringBuffer.append(GPIF_BUS_WIDTH_PREFIX);
    // The bus width is appended straight after CY_U3P_MIPICSI_BUS_, so it must be the exact suffix
    // of that macro name. A value of 16 would give #define GPIF_BUS_WIDTH CY_U3P_MIPICSI_BUS_16.
    stringBuffer.append(vsiHeaderDescr.getGpifBusWidth());
    stringBuffer.append(NEWLINE_AFTER_GPIF);
    // stream define concat
    VIDEO_FORMAT_ENUM videoFormat = cxConfigurationSet.getSensorConfiguration().getVideoFormatConfigurations().get(0).getVideoFormat();
    // Only the first video format configuration decides, through a case-sensitive prefix test on
    // the enum's name. A name such as RAW8 skips UVC_STREAM, while a name without that prefix
    // emits it.
    if(!videoFormat.getName().startsWith("RAW"))
    {
      stringBuffer.append(UVC_STREAM_DEFINE);
    }
    stringBuffer.append(NEWLINE_BEFORE_END);
    stringBuffer.append(NEWLINE_AT_END);
    // Returns the complete header text. This method writes nothing to a file.
    return stringBuffer.toString();
  }
}
