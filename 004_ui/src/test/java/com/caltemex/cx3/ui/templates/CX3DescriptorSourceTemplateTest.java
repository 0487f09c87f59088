/*
 * Builds a sensor configuration with a YUY2 format of two frames and an MJPEG format of one, lets
 * the descriptor page's update() fill the descriptor model, generates the descriptor source and
 * reads two named byte arrays back out of it. streaming() walks each array descriptor by
 * descriptor and reduces it to the frame widths and still widths of each format. One string
 * comparison per array then checks which frames that configuration carries and in what order,
 * while the walk itself asserts the lengths and the numbering.
 */
package com.caltemex.cx3.ui.templates;

import static org.junit.Assert.*;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;
import com.caltemex.cx3.ui.editors.CX3DescriptorSourcePage;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;

/**
 * cycx3_uvcdscr.c from a YUY2 format (VGA with still, 1080p too fast for USB 2.0) and an MJPEG
 * format (QVGA), with the descriptor model built by the descriptor page's update().
 */
public class CX3DescriptorSourceTemplateTest {

	/**
	 * One factory instance creates every model object in this test.
	 */
	private static final CX3configurationmodelFactory F = CX3configurationmodelFactory.eINSTANCE;

	@Test
	public void configurationDescriptorsMatchTheConfiguration() {
		CX3Configuration set = F.createCX3Configuration();
		set.setUseSensorConfiguration(true);
		SensorConfiguration sensor = F.createSensorConfiguration();
		set.setSensorConfiguration(sensor);
		addFormat(sensor, VIDEO_FORMAT_ENUM.YUY2, frame("vga", 640, 480, true), frame("1080p", 1920, 1080, false));
		addFormat(sensor, VIDEO_FORMAT_ENUM.MJPEG, frame("qvga", 320, 240, false));
		// update() must run before generate(): the template reads the descriptor model that
		// update() builds from the sensor configuration.
		new CX3DescriptorSourcePage(null, "d", "D", set).update();

		// The template takes a list of configurations, so the single one is wrapped.
		String source = new CX3DescriptorSourceTemplate().generate(new ArrayList<CX3Configuration>(Arrays.asList(set)));
		// per format: frame widths in order, then the still widths
		assertEquals("[[640, 1920], [320]] stills [[640]]", streaming(bytes(source, "CyCx3USBSSConfigDscr")));
		// The second array keeps both formats and the VGA still but drops the 1920-wide frame.
		assertEquals("[[640], [320]] stills [[640]]", streaming(bytes(source, "CyCx3USBHSConfigDscr")));
	}

	/**
	 * Every frame gets 30 fps, video streaming on and 16-bit packing, so frames differ only in
	 * name, size and still support.
	 */
	private static FrameResolutionConfiguration frame(String name, int width, int height, boolean still) {
		FrameResolutionConfiguration frame = F.createFrameResolutionConfiguration();
		frame.setFrameResolutionName(name);
		frame.setHActive(width);
		frame.setVActive(height);
		frame.setFrameRate(30);
		frame.setVideoStreamingSupport(true);
		frame.setStillImageSupport(still);
		frame.setPixelPacking(CX3ConfigurationCalculationUtil.BIT_16);
		return frame;
	}

	/**
	 * All frames of one format share a single receiver configuration. Its CSI-2 input and
	 * interface data formats are the format's name, and its parallel width is 16-bit. Each frame
	 * also takes the format as its output data format before it is added.
	 */
	private static void addFormat(SensorConfiguration sensor, VIDEO_FORMAT_ENUM videoFormat, FrameResolutionConfiguration... frames) {
		VideoFormatConfiguration format = F.createVideoFormatConfiguration();
		format.setVideoFormat(videoFormat);
		MIPIReceiverConfiguration rx = F.createMIPIReceiverConfiguration();
		rx.setMipiCsi2Input(F.createMIPICSI2Input());
		rx.setMipiInterfaceConfiguration(F.createMIPIInterfaceConfiguration());
		rx.getMipiCsi2Input().setDataFormat(videoFormat.getName());
		rx.getMipiInterfaceConfiguration().setParallelWidth(CX3ConfigurationCalculationUtil.BIT_16);
		rx.getMipiInterfaceConfiguration().setDataFormat(videoFormat.getName());
		for (FrameResolutionConfiguration frame : frames) {
			frame.setOutputDataFormat(videoFormat);
			frame.setMipiReceiverConfiguration(rx);
			format.getFrameResolutionConfigurations().add(frame);
		}
		sensor.getVideoFormatConfigurations().add(format);
	}

	/** The bytes of one generated array, comments left out. */
	private static int[] bytes(String source, String name) {
		// With DOTALL and a lazy group, the match runs from the brace after the array's name to
		// the first "};", across line breaks.
		Matcher array = Pattern.compile(name + "\\[\\][^{]*\\{(.*?)\\};", Pattern.DOTALL).matcher(source);
		// The array's name is the failure message, so a missing array is named.
		assertTrue(name, array.find());
		// Block comments are cut before matching, so hex written inside a comment is not taken as
		// a byte; each "0x" with two hex digits yields one value.
		Matcher hex = Pattern.compile("0x(\\p{XDigit}{2})").matcher(array.group(1).replaceAll("/\\*.*?\\*/", ""));
		List<Integer> values = new ArrayList<Integer>();
		while (hex.find())
			values.add(Integer.parseInt(hex.group(1), 16));
		return values.stream().mapToInt(Integer::intValue).toArray();
	}

	/**
	 * Walks the configuration by bLength, checks its and the input header's total lengths and the
	 * format and frame numbering, and lists the frame and still widths of each format.
	 */
	private static String streaming(int[] d) {
		// The first descriptor's bytes 2 and 3 hold a total length, low byte first, which must
		// equal the number of bytes parsed.
		assertEquals(d.length, d[2] | d[3] << 8);
		List<List<Integer>> frames = new ArrayList<List<Integer>>(), stills = new ArrayList<List<Integer>>();
		int inputHeader = -1, declaredFrames = 0;
		boolean videoStreaming = false;
		// Each descriptor's first byte is its length, so i steps from one descriptor to the next;
		// the assertion below keeps a zero length from looping forever.
		for (int i = 0; i < d.length; i += d[i]) {
			assertTrue(d[i] > 0);
			// An interface descriptor (type 0x04) decides, from its byte 6, whether the
			// class-specific (0x24) descriptors after it are read; all others are skipped.
			if (d[i + 1] == 0x04)
				videoStreaming = d[i + 6] == 0x02;
			if (!videoStreaming || d[i + 1] != 0x24)
				continue;
			// Byte 2 is the subtype that decides how the descriptor is read.
			switch (d[i + 2]) {
			case 0x01:
				// The input header's offset is kept so its format count (byte 3) and total length
				// (bytes 4-5) can be checked once the last format closes.
				inputHeader = i;
				break;
			case 0x04: case 0x06:
				// Format numbers must run 1, 2, … in order; byte 4 is the format's declared frame
				// count, and a new width list and still list open for it.
				assertEquals(frames.size() + 1, d[i + 3]);
				declaredFrames = d[i + 4];
				frames.add(new ArrayList<Integer>());
				stills.add(new ArrayList<Integer>());
				break;
			case 0x05: case 0x07:
				List<Integer> widths = frames.get(frames.size() - 1);
				// Frame numbers restart at 1 in each format; the width is bytes 5 and 6, low byte
				// first.
				assertEquals(widths.size() + 1, d[i + 3]);
				widths.add(d[i + 5] | d[i + 6] << 8);
				break;
			case 0x03:
				// Byte 4 counts the still sizes; each takes four bytes from byte 5 on, and its
				// first two bytes are the width.
				for (int s = 0; s < d[i + 4]; s++)
					stills.get(stills.size() - 1).add(d[i + 5 + 4 * s] | d[i + 6 + 4 * s] << 8);
				break;
			case 0x0D:
				// This subtype closes a format, so the frames counted must equal the declared
				// count. For the last format, the span from the input header to the end of this
				// descriptor (i + 6) must equal the header's total length.
				assertEquals(declaredFrames, frames.get(frames.size() - 1).size());
				if (frames.size() == d[inputHeader + 3])
					assertEquals(i + 6 - inputHeader, d[inputHeader + 4] | d[inputHeader + 5] << 8);
			}
		}
		// Formats without stills are dropped from the still lists, so the MJPEG format adds
		// nothing and the result reads "stills [[640]]".
		stills.removeIf(List::isEmpty);
		return frames + " stills " + stills;
	}
}
