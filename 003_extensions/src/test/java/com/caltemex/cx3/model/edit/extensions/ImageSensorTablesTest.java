/*
 * Checks the editor's image sensor tables: the label and font providers and the content provider
 * that a composed adapter factory supplies for a sensor configuration's format rows and frame
 * rows. Before each test, setUp builds a sensor with a YUY2 and a RAW8 format and three frames
 * under YUY2. It then marks the first frame as the optimum video frame and the third as the
 * optimum still frame. Each test reads columns, fonts or elements through the providers, changes
 * the model and checks that the providers follow.
 */
package com.caltemex.cx3.model.edit.extensions;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

import java.util.ArrayList;
import java.util.List;

import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ITableItemFontProvider;
import org.eclipse.emf.edit.provider.IViewerNotification;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.swt.SWT;
import org.eclipse.swt.graphics.Font;
import org.junit.Assume;
import org.junit.Before;
import org.junit.Test;

/** The image sensor page's two tables, through the adapter factory composed as the editor composes it. */
public class ImageSensorTablesTest {

	private static final CX3configurationmodelFactory MODEL = CX3configurationmodelFactory.eINSTANCE;

	/**
	 * The composed factory asks its factories in the order they are added, so the model's
	 * extension factory must come before the reflective one, or model objects would get generic
	 * reflective item providers.
	 */
	private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryLabelProvider.FontProvider labels;
	private SensorConfiguration sensor;
	private VideoFormatConfiguration yuy2;
	private FrameResolutionConfiguration video, both, still;

	@Before
	public void setUp() {
		adapterFactory = new ComposedAdapterFactory();
		adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
		adapterFactory.addAdapterFactory(new CX3configurationmodelItemProviderAdapterFactoryExtension());
		adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
		// No default font is given, so a row whose item provider returns no font comes back as
		// null; the plain-row assertions rely on this.
		labels = new AdapterFactoryLabelProvider.FontProvider(adapterFactory, null);

		sensor = MODEL.createSensorConfiguration();
		// yuy2 must be assigned before any frame() call, because frame() adds each frame to yuy2.
		yuy2 = format(VIDEO_FORMAT_ENUM.YUY2);
		// The RAW8 format has no frames; it only gives the format table a second row.
		format(VIDEO_FORMAT_ENUM.RAW8);
		video = frame("720p", true, false);
		both = frame("1080p", true, true);
		still = frame("5MP", false, true);
		// Optimum indexes are 1-based positions in yuy2's frame list: 1 is video (720p) and 3 is
		// still (5MP), while both (1080p, position 2) is neither; 0 means none, as the font test
		// shows.
		yuy2.setOptimumVideoFrameResolution(1);
		yuy2.setOptimumStillImageFrameResolution(3);
	}

	/**
	 * Appends to the sensor's list, so the order of calls sets the order of the format rows.
	 */
	private VideoFormatConfiguration format(VIDEO_FORMAT_ENUM videoFormat) {
		VideoFormatConfiguration format = MODEL.createVideoFormatConfiguration();
		format.setVideoFormat(videoFormat);
		sensor.getVideoFormatConfigurations().add(format);
		return format;
	}

	/**
	 * Every frame goes under yuy2, in call order; that order is the row order and the position the
	 * optimum indexes count.
	 */
	private FrameResolutionConfiguration frame(String name, boolean videoStreaming, boolean stillImage) {
		FrameResolutionConfiguration frame = MODEL.createFrameResolutionConfiguration();
		frame.setFrameResolutionName(name);
		frame.setVideoStreamingSupport(videoStreaming);
		frame.setStillImageSupport(stillImage);
		yuy2.getFrameResolutionConfigurations().add(frame);
		return frame;
	}

	/**
	 * Frame columns start at 1; each value appears as Java prints it, so 400.5f gives "400.5", 30f
	 * gives "30.0" and the two flags give "true".
	 */
	@Test
	public void frameRowShowsEachValueUnderItsColumn() {
		both.setNoOfDataLanes(2);
		both.setCsiFrequency(400.5f);
		both.setHActive(1920);
		both.setHBlanking(280);
		both.setVActive(1080);
		both.setVBlanking(45);
		both.setFrameRate(30f);
		both.setPixelPacking("16-Bit");
		both.setSupportEmbeddedData(true);
		both.setStartLine(2);
		both.setEndLine(4);
		String[] texts = new String[13];
		for (int column = 1; column <= 13; column++) {
			texts[column - 1] = labels.getColumnText(both, column);
		}
		// Resolution Name, Data Lanes, CSI Clock, H-Active, H-Blanking, V-Active, V-Blanking, Frame Rate,
		// Parallel data width, Still Image, Embedded Data, Start Lines, End Lines
		assertArrayEquals(new String[] {"1080p", "2", "400.5", "1920", "280", "1080", "45", "30.0", "16-Bit",
				"true", "true", "2", "4"}, texts);
	}

	@Test
	public void videoFormatRowShowsItsInputFormat() {
		// Column 0 of a format row holds the format's name.
		assertEquals("YUY2", labels.getColumnText(yuy2, 0));
	}

	@Test
	public void optimumVideoAndStillRowsAreBold() {
		// Adapting through the composed factory gives the frame's item provider itself, so the
		// font is checked both at the provider and through the label provider.
		ITableItemFontProvider fonts = (ITableItemFontProvider) adapterFactory.adapt(both, ITableItemFontProvider.class);
		assertNull(fonts.getFont(both, 1));
		assertNull(labels.getFont(both, 1));
		// no optimum video frame yet (the model's default): plain rows
		yuy2.setOptimumVideoFrameResolution(0);
		// With the optimum video index set to 0, no frame matches, so even the first frame is
		// plain.
		assertNull(labels.getFont(video, 1));
		yuy2.setOptimumVideoFrameResolution(1);
		// the bold font is an SWT font made on the display
		Assume.assumeTrue(System.getenv("DISPLAY") != null);
		// Only here is a real SWT font made, so the check is skipped above when there is no
		// DISPLAY; the bold bit is read from the first FontData.
		for (FrameResolutionConfiguration optimum : new FrameResolutionConfiguration[] {video, still}) {
			Font font = labels.getFont(optimum, 1);
			assertTrue((font.getFontData()[0].getStyle() & SWT.BOLD) != 0);
		}
	}

	/**
	 * getElements of the sensor gives its formats, and getElements of yuy2 gives its frames in
	 * insertion order.
	 */
	@Test
	public void contentProviderGivesTheRowsAndReportsNewOnes() {
		AdapterFactoryContentProvider content = new AdapterFactoryContentProvider(adapterFactory);
		assertArrayEquals(sensor.getVideoFormatConfigurations().toArray(), content.getElements(sensor));
		assertArrayEquals(new Object[] {video, both, still}, content.getElements(yuy2));

		// The listener is added after getElements has adapted yuy2, so yuy2 already has an item
		// provider that turns the list change into one viewer notification; the cast assumes every
		// notification the factory fires is one.
		List<IViewerNotification> refreshes = new ArrayList<IViewerNotification>();
		adapterFactory.addListener(n -> refreshes.add((IViewerNotification) n));
		// Adding a fourth frame must yield exactly one content refresh, aimed at yuy2, and the new
		// frame must show up as a fourth element.
		frame("VGA", true, false);
		assertEquals(1, refreshes.size());
		assertSame(yuy2, refreshes.get(0).getElement());
		assertTrue(refreshes.get(0).isContentRefresh());
		assertEquals(4, content.getElements(yuy2).length);
	}
}
