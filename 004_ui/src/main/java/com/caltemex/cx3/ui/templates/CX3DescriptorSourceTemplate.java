/*
 * Generates the C source that holds the USB device, qualifier, BOS, configuration and string
 * descriptor arrays, filling the video parts from the configuration's VSIHeaderDescriptor.
 * generate writes a fixed header and then one array at a time. Each descriptor's bytes are first
 * gathered into a shared StringBuilder through line(), which returns how many bytes it wrote.
 * array() then wraps those bytes in a named, aligned const array and empties the builder for the
 * next one. Any length field that precedes the bytes it counts is handled the same way: those
 * bytes are built and measured in a separate builder, the header is written with the sum, and the
 * measured part is appended after it.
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
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Generates cycx3_uvcdscr.c: the USB 2.0 / 3.0 and UVC 1.1 descriptor arrays that cycx3_uvc.h
 * declares extern, filled from the configuration's VSIHeaderDescriptor. Formats are numbered by
 * their position in the combined lists, as the cycx3_videostreaming sources number them.
 */
public class CX3DescriptorSourceTemplate
{
  /**
   * Set only inside create, so that the NL initializer of the instance being built picks it up.
   */
  protected static String nl;
  /**
   * Synchronized because the static nl is shared; it is reset to null afterwards, so a plain new
   * instance uses the system line separator.
   */
  public static synchronized CX3DescriptorSourceTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    CX3DescriptorSourceTemplate result = new CX3DescriptorSourceTemplate();
    nl = null;
    return result;
  }

  /**
   * Evaluated once, when the instance is constructed; all the TEXT_ constants below are built from
   * it.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "/*" + NL + " ## cycx3_uvcdscr.c: USB descriptors of the UVC application" + NL + " ## Generated from the CX3 configuration; multi-byte fields are little-endian." + NL + " */" + NL + NL + "#include \"cycx3_uvc.h\"" + NL;
  protected final String TEXT_2 = NL + "/* ";
  protected final String TEXT_3 = " */" + NL + "const uint8_t ";
  /**
   * Opens the C array and asks the compiler to align it to 32 bytes.
   */
  protected final String TEXT_4 = "[] __attribute__ ((aligned (32))) =" + NL + "{" + NL;
  protected final String TEXT_5 = "};" + NL;
  protected final String TEXT_6 = "    ";
  protected final String TEXT_7 = "/* ";
  protected final String TEXT_8 = " */" + NL;
  protected final String TEXT_9 = NL + "/*[]*/" + NL;

  /** One byte of the GUID text that CX3DescriptorSourcePage stores, e.g. "0x59, ". */
  private static final Pattern GUID_BYTE = Pattern.compile("0x(\\p{XDigit}{2})");

  /**
   * The argument must be a list whose element 0 is a CX3Configuration; anything else fails with a
   * ClassCastException.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    // The argument is the list the page passes, holding the CX3Configuration at index 0.
    ArrayList configuration = (ArrayList)argument;
    CX3Configuration cxConfigurationSet = (CX3Configuration)configuration.get(0);
    VSIHeaderDescriptor headerDescriptor = cxConfigurationSet.getVideoStreamInputDescriptor();
    stringBuffer.append(TEXT_1);
    // One builder is reused for most arrays; array() clears it after each use, so bytes never
    // carry over.
    StringBuilder body = new StringBuilder();

    // At USB 3.0 the endpoint 0 size byte is an exponent, so 0x09 means 2^9 = 512 bytes; the USB
    // 2.0 copy below uses a plain 0x40 = 64.
    deviceDescriptor(body, 0x0300, 0x09);
    array(stringBuffer, "Standard device descriptor for USB 3.0", "CyCx3USB30DeviceDscr", body);
    deviceDescriptor(body, 0x0210, 0x40);
    array(stringBuffer, "Standard device descriptor for USB 2.0", "CyCx3USB20DeviceDscr", body);

    // USB 2.1 is written as 0x0210 in two little-endian bytes, 0x10, 0x02.
    line(body, "Descriptor size, device qualifier type, USB 2.1", "112", 0x0A, 0x06, 0x0210);
    line(body, "Device class, sub-class, protocol: interface association", "111", 0xEF, 0x02, 0x01);
    line(body, "Maximum packet size of endpoint 0, configurations, reserved", "111", 0x40, 1, 0);
    array(stringBuffer, "Standard device qualifier descriptor", "CyCx3USBDeviceQualDscr", body);

    // Capabilities are measured separately because the BOS header before them holds the total: 7 +
    // 4 + 3 + 3 = 17 bytes, so the total length is 5 + 17 = 22.
    StringBuilder caps = new StringBuilder();
    int capsLength = line(caps, "USB 2.0 extension: size, type, capability type, LPM supported", "1114", 7, 0x10, 0x02, 0x00000002);
    capsLength += line(caps, "SuperSpeed USB capability: size, type, capability type, attributes", "1111", 10, 0x10, 0x03, 0x00);
    capsLength += line(caps, "Speeds supported: FS, HS, SS; full functionality at SS", "21", 0x000E, 0x03);
    capsLength += line(caps, "U1 device exit latency (us), U2 device exit latency (us)", "12", 0x0A, 0x07FF);
    line(body, "Descriptor size, BOS type, total length, device capabilities", "1121", 5, 0x0F, 5 + capsLength, 2);
    // The BOS header is already in body; the measured capabilities are appended after it.
    array(stringBuffer, "Binary device object store descriptor", "CyCx3USBBOSDscr", body.append(caps));

    // The super speed configuration uses all frames of the combined formats.
    configurationDescriptor(body, true, CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptor(headerDescriptor.getUvcformatdescriptors()), headerDescriptor.isStillImageSupport());
    array(stringBuffer, "Super speed configuration descriptor", "CyCx3USBSSConfigDscr", body);
    // Only the frames that fit USB 2.0 bandwidth, numbered by their place in that list.
    configurationDescriptor(body, false, CX3ConfigurationCalculationUtil.getCombinedUVCFormatDescriptorForHS(headerDescriptor.getUvcformatdescriptors()), headerDescriptor.isStillImageSupport());
    array(stringBuffer, "High speed configuration descriptor", "CyCx3USBHSConfigDscr", body);

    // Full speed exposes only a vendor-specific interface with one bulk endpoint: 5 + 4 + 7 = 16
    // bytes, giving a total length of 9 + 16 = 25.
    StringBuilder fullSpeed = new StringBuilder();
    int fullSpeedLength = line(fullSpeed, "Interface: size, type, number, alternate setting, endpoints", "11111", 9, 0x04, 0, 0, 1);
    fullSpeedLength += line(fullSpeed, "Interface class: vendor specific, sub-class, protocol, string index", "1111", 0xFF, 0, 0, 0);
    fullSpeedLength += line(fullSpeed, "Bulk endpoint: size, type, address, bulk, maximum packet size, interval", "111121", 7, 0x05, 0x83, 0x02, 0x40, 0);
    line(body, "Configuration: size, type, total length, interfaces, value, string index", "112111", 9, 0x02, 9 + fullSpeedLength, 1, 1, 5);
    // Maximum power is counted in 2 mA units at full and high speed, so 200 gives 400 mA.
    line(body, "Attributes: bus powered, maximum power: 400 mA", "11", 0x80, 200);
    array(stringBuffer, "Full speed configuration descriptor", "CyCx3USBFSConfigDscr", body.append(fullSpeed));

    line(body, "Descriptor size, string type, language ID: US English", "112", 4, 0x03, 0x0409);
    array(stringBuffer, "Language ID string descriptor", "CyCx3USBStringLangIDDscr", body);
    // String descriptor indexes follow array order after the language ID at 0: manufacturer 1 and
    // product 2, as the device descriptor refers to them, then 3, 4 and 5 for the super, high and
    // full speed configurations. Reordering these entries breaks those references.
    String[][] strings = {{"Manufacturer", "CyCx3USBManufactureDscr", "Caltemex"},
        {"Product", "CyCx3USBProductDscr", "UVC Camera"},
        {"Super speed configuration", "CyCx3USBConfigSSDscr", "SuperSpeed Configuration"},
        {"High speed configuration", "CyCx3USBConfigHSDscr", "High-Speed Configuration"},
        {"Full speed configuration", "CyCx3USBConfigFSDscr", "Full-Speed Configuration"}};
    for (String[] string : strings) {
      // Two header bytes plus two bytes per character, e.g. a 10-character string gives 22.
      line(body, "Descriptor size, string type", "11", 2 + 2 * string[2].length(), 0x03);
      // Each UTF-16 code unit from chars() is written as a two-byte little-endian value, one size
      // digit per character.
      line(body, "\"" + string[2] + "\" in UTF-16LE", "2".repeat(string[2].length()), string[2].chars().asLongStream().toArray());
      array(stringBuffer, string[0] + " string descriptor", string[1], body);
    }
    // Closes the file with the trailing marker after the last array.
    stringBuffer.append(TEXT_9);
    return stringBuffer.toString();
  }

  /**
   * 4 + 3 + 1 + 4 + 2 + 4 = 18 bytes, matching the 0x12 size written first.
   */
  private void deviceDescriptor(StringBuilder body, int bcdUsb, int maxPacketSize0)
  {
    line(body, "Descriptor size, device descriptor type, USB specification release", "112", 0x12, 0x01, bcdUsb);
    line(body, "Device class, sub-class, protocol: interface association", "111", 0xEF, 0x02, 0x01);
    line(body, "Maximum packet size of endpoint 0", "1", maxPacketSize0);
    line(body, "Vendor ID, product ID: test IDs, replace with your own", "22", 0x1209, 0x0001);
    line(body, "Device release number", "2", 0x0100);
    line(body, "Manufacturer, product, serial number string indexes, configurations", "1111", 1, 2, 0, 1);
  }

  /**
   * Writes one configuration: interface association, video control interface with camera
   * terminal (1), processing unit (2), extension unit (3), output terminal (4) and the status
   * interrupt endpoint 0x82, then the video streaming interface with the bulk endpoint 0x83.
   */
  private void configurationDescriptor(StringBuilder body, boolean superSpeed, List<UVCFormatDescriptor> formats, boolean still)
  {
    // The units are measured first because the video control header's total size counts them:
    // camera terminal 18, processing unit 13, extension unit 28 and output terminal 9 give 68, so
    // that header's total is 13 + 68 = 81.
    StringBuilder units = new StringBuilder();
    int unitsLength = line(units, "Camera terminal: size, type, sub-type, terminal ID, camera sensor type", "11112", 18, 0x24, 0x02, 1, 0x0201);
    unitsLength += line(units, "Associated terminal, string index, focal lengths: none", "11222", 0, 0, 0, 0, 0);
    unitsLength += line(units, "Control size, no camera controls", "13", 3, 0);
    unitsLength += line(units, "Processing unit: size, type, sub-type, unit ID, source ID, maximum multiplier", "111112", 13, 0x24, 0x05, 2, 1, 0);
    unitsLength += line(units, "Control size, no processing controls, string index, video standards", "1311", 3, 0, 0, 0);
    unitsLength += line(units, "Extension unit: size, type, sub-type, unit ID", "1111", 28, 0x24, 0x06, 3);
    // Sizes 4, 2, 2 and eight single bytes make 16 bytes; the first three fields of the code are
    // written little-endian, as GUIDs are laid out in USB descriptors.
    unitsLength += line(units, "Extension code {16181D85-FB84-4BCE-A895-DA53F7AE41D7}", "42211111111", 0x16181D85L, 0xFB84, 0x4BCE, 0xA8, 0x95, 0xDA, 0x53, 0xF7, 0xAE, 0x41, 0xD7);
    unitsLength += line(units, "Controls, input pins, source ID, control size, no controls, string index", "111131", 0, 1, 2, 3, 0, 0);
    unitsLength += line(units, "Output terminal: size, type, sub-type, terminal ID, USB streaming type", "11112", 9, 0x24, 0x03, 4, 0x0101);
    unitsLength += line(units, "Associated terminal, source ID, string index", "111", 0, 3, 0);

    StringBuilder formatText = new StringBuilder();
    int formatsLength = 0;
    // The format index is the 1-based position in the list passed in, which differs between the
    // super speed and high speed lists.
    for (int i = 0; i < formats.size(); i++) {
      UVCFormatDescriptor format = formats.get(i);
      // Super speed describes every frame; high speed describes only the format's high speed frame
      // list, and frame indexes follow that list.
      List frames = superSpeed ? format.getUvcframeresolutiondescriptor() : format.getHighSpeedFrameResolutions();
      String name = format.getVideoFormat().getName();
      // An MJPEG format descriptor has no GUID and takes 5 + 6 = 11 bytes; the others take 5 + 16
      // + 6 = 27.
      if (format.getVideoFormat().equals(VIDEO_FORMAT_ENUM.MJPEG)) {
        formatsLength += line(formatText, name + " format: size, type, sub-type, format index, frame descriptors", "11111", 11, 0x24, format.getSubType(), i + 1, frames.size());
        formatsLength += line(formatText, "Variable size samples, default frame index, aspect ratio, interlace, copy protect", "111111", 0, 1, 0, 0, 0, 0);
      } else {
        formatsLength += line(formatText, name + " format: size, type, sub-type, format index, frame descriptors", "11111", 27, 0x24, format.getSubType(), i + 1, frames.size());
        // Bytes are taken in order from the stored text; if fewer than 16 are found, the rest stay
        // 0, and any beyond 16 are ignored.
        long[] guid = new long[16];
        Matcher hex = GUID_BYTE.matcher(format.getGuid());
        for (int g = 0; g < guid.length && hex.find(); g++)
          guid[g] = Integer.parseInt(hex.group(1), 16);
        formatsLength += line(formatText, "GUID", "1111111111111111", guid);
        formatsLength += line(formatText, "Bits per pixel, default frame index, aspect ratio, interlace, copy protect", "111111", format.getNoOfBitsPerPixel(), 1, 0, 0, 0, 0);
      }
      for (int f = 0; f < frames.size(); f++) {
        UVCFrameResolutionDescriptor frame = (UVCFrameResolutionDescriptor)frames.get(f);
        // Each frame descriptor is 5 + 4 + 8 + 4 + 5 + 4 = 30 bytes, with one discrete interval,
        // so the last field is that single interval.
        formatsLength += line(formatText, frame.getFrameResolutionName() + " frame: size, type, sub-type, frame index, capabilities", "11111", 30, 0x24, frame.getSubtype(), f + 1, 0);
        formatsLength += line(formatText, "Width, height", "22", frame.getWidth(), frame.getHeight());
        formatsLength += line(formatText, "Minimum and maximum bit rate", "44", frame.getMinBitRate(), frame.getMaxBitRate());
        formatsLength += line(formatText, "Maximum video frame buffer size", "4", frame.getMaxVideoFrameSize());
        formatsLength += line(formatText, "Default frame interval (100 ns units), one discrete interval", "41", frame.getDefaultFrameInterval(), 1);
        formatsLength += line(formatText, "Frame interval", "4", frame.getFrameInterval());
      }
      StillImageDescriptor stillImageDescriptor = format.getStillImageDescriptors();
      // The still image descriptor is written only when the format has still settings.
      if (stillImageDescriptor != null) {
        // High speed keeps the still sizes whose name matches a high speed frame, counted as
        // CX3ConfigurationCalculationUtil.getHSDescriptorLength counts them.
        ArrayList<FrameResolutionConfiguration> stills = new ArrayList<FrameResolutionConfiguration>();
        for (FrameResolutionConfiguration stillFrame : stillImageDescriptor.getStillFrameResolutions()) {
          if (superSpeed)
            stills.add(stillFrame);
          else for (Object frame : frames) {
            if (((UVCFrameResolutionDescriptor)frame).getFrameResolutionName().equals(stillFrame.getFrameResolutionName()))
              stills.add(stillFrame);
          }
        }
        // Each size pattern adds 4 bytes to 5 header bytes and 2 compression bytes, e.g. two
        // stills give 7 + 8 = 15.
        formatsLength += line(formatText, "Still image frame: size, type, sub-type, endpoint, image size patterns", "11111", 7 + 4 * stills.size(), 0x24, 0x03, 0, stills.size());
        // The width is H-active scaled by sampling bits over bits per pixel, truncated: for
        // example, 2560 with 8 and 16 gives 1280.
        for (FrameResolutionConfiguration stillFrame : stills)
          formatsLength += line(formatText, stillFrame.getFrameResolutionName() + ": width, height", "22",
              (int) (stillFrame.getHActive() * (Float.valueOf(format.getSamplingBitsPerPixel()) / Float.valueOf(format.getNoOfBitsPerPixel()))), stillFrame.getVActive());
        formatsLength += line(formatText, "Compression patterns, compression", "11", 1, 1);
      }
      // One 6-byte color matching descriptor closes each format.
      formatsLength += line(formatText, "Color matching: size, type, sub-type, BT.709 primaries and transfer, SMPTE 170M matrix", "111111", 6, 0x24, 0x0D, 1, 1, 4);
    }

    // Built only after the formats, because the input header needs formatsLength and the
    // configuration header needs everything.
    StringBuilder rest = new StringBuilder();
    // The function covers two interfaces from number 0: video control (0) and video streaming (1).
    int restLength = line(rest, "Interface association: size, type, first interface, interface count", "1111", 8, 0x0B, 0, 2);
    restLength += line(rest, "Function class: video, sub-class: video interface collection, protocol, string index", "1111", 0x0E, 0x03, 0, 0);
    restLength += line(rest, "Video control interface: size, type, number, alternate setting, endpoints", "11111", 9, 0x04, 0, 0, 1);
    restLength += line(rest, "Interface class: video, sub-class: video control, protocol, string index", "1111", 0x0E, 0x01, 0, 0);
    // The header's own 13 bytes plus the measured units.
    restLength += line(rest, "Video control header: size, type, sub-type, UVC 1.1, total size", "11122", 13, 0x24, 0x01, 0x0110, 13 + unitsLength);
    // Clock frequency in Hz, followed by one streaming interface whose number is 1.
    restLength += line(rest, "Clock frequency: 48 MHz, streaming interfaces, streaming interface number", "411", 48000000, 1, 1);
    rest.append(units);
    restLength += unitsLength;
    // Address 0x82 is IN endpoint 2; interrupt, 64-byte packets, interval 8.
    restLength += line(rest, "Interrupt endpoint: size, type, address, interrupt, maximum packet size, interval", "111121", 7, 0x05, 0x82, 0x03, 0x40, 0x08);
    // The 6-byte endpoint companion exists only at super speed.
    if (superSpeed)
      restLength += line(rest, "Super speed endpoint companion: size, type, maximum burst, attributes, bytes per interval", "11112", 6, 0x30, 0, 0, 0x40);
    restLength += line(rest, "Class-specific interrupt endpoint: size, type, sub-type, maximum transfer size", "1112", 5, 0x25, 0x03, 0x40);
    restLength += line(rest, "Video streaming interface: size, type, number, alternate setting, endpoints", "11111", 9, 0x04, 1, 0, 1);
    restLength += line(rest, "Interface class: video, sub-class: video streaming, protocol, string index", "1111", 0x0E, 0x02, 0, 0);
    // 13 bytes plus one control byte per format, e.g. two formats give 15; the total size adds all
    // format bytes to that.
    int headerLength = 13 + formats.size();
    restLength += line(rest, "Input header: size, type, sub-type, formats, total size", "11112", headerLength, 0x24, 0x01, formats.size(), headerLength + formatsLength);
    // When still is true, still capture method 2 with trigger support 1 is declared; otherwise
    // both are 0.
    restLength += line(rest, "Endpoint, info, terminal link, still capture method, trigger support, trigger usage, control size", "1111111",
        0x83, 0, 4, still ? 2 : 0, still ? 1 : 0, 0, 1);
    // One zero control byte per format.
    restLength += line(rest, "Controls of each format", "1".repeat(formats.size()), new long[formats.size()]);
    rest.append(formatText);
    restLength += formatsLength;
    // Bulk packets are 1024 bytes at super speed and 512 at high speed.
    restLength += line(rest, "Bulk endpoint: size, type, address, bulk, maximum packet size, interval", "111121", 7, 0x05, 0x83, 0x02, superSpeed ? 0x400 : 0x200, 0);
    if (superSpeed)
      restLength += line(rest, "Super speed endpoint companion: size, type, maximum burst 16, attributes, bytes per interval", "11112", 6, 0x30, 15, 0, 0);

    // String index 3 or 4 points at the super or high speed configuration string in the order
    // generate writes them.
    line(body, "Configuration: size, type, total length, interfaces, value, string index", "112111", 9, 0x02, 9 + restLength, 2, 1, superSpeed ? 3 : 4);
    // Super speed counts power in 8 mA units, so 50 gives the same 400 mA as 200 at high speed.
    line(body, "Attributes: bus powered, maximum power: 400 mA", "11", 0x80, superSpeed ? 50 : 200);
    body.append(rest);
  }

  /**
   * Appends one line of descriptor bytes and returns how many it wrote. Each digit of sizes is the
   * byte width of the matching value, written little-endian.
   */
  private int line(StringBuilder body, String comment, String sizes, long... values)
  {
    // sizes must have at least one digit per value; extra digits are ignored, and a digit 0 writes
    // nothing. For example, sizes "112" with 0x12, 0x01, 0x0210 writes 0x12, 0x01, 0x10, 0x02 and
    // returns 4.
    int count = 0;
    body.append(TEXT_6);
    for (int i = 0; i < values.length; i++) {
      for (int b = 0; b < sizes.charAt(i) - '0'; b++, count++)
        body.append(String.format("0x%02X, ", (values[i] >> (8 * b)) & 0xFF));
    }
    // The comment follows the bytes on the same line.
    body.append(TEXT_7).append(comment).append(TEXT_8);
    return count;
  }

  private void array(StringBuffer stringBuffer, String comment, String name, StringBuilder body)
  {
    stringBuffer.append(TEXT_2).append(comment).append(TEXT_3).append(name).append(TEXT_4).append(body).append(TEXT_5);
    // Emptied so the same builder can gather the next array's bytes.
    body.setLength(0);
  }
}
