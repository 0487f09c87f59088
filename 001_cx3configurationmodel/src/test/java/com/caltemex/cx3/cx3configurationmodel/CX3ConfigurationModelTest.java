/*
 * Checks the version 1.1 configuration model through its generated factory. One test builds a full
 * configuration, saves it as XMI and loads it back. The other tests check the derived still-image,
 * video streaming and high-speed frame lists and the lookups of VIDEO_FORMAT_ENUM. The helpers
 * build a fresh resource set for each call and minimal frames that hold only the flags or bit rate
 * a test needs, and the tests share no state beyond the factory singleton.
 */
package com.caltemex.cx3.cx3configurationmodel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.util.Arrays;
import java.util.Collections;

import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.ResourceSet;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.junit.Test;

public class CX3ConfigurationModelTest {
	private static final CX3configurationmodelFactory F = CX3configurationmodelFactory.eINSTANCE;

	/**
	 * Each call returns a new set that registers the package under its namespace URI and maps the
	 * .cycx extension to the XMI factory, so .cycx files are read and written as XMI.
	 */
	private static ResourceSet resourceSet() {
		ResourceSet rs = new ResourceSetImpl();
		rs.getPackageRegistry().put(CX3configurationmodelPackage.eNS_URI, CX3configurationmodelPackage.eINSTANCE);
		rs.getResourceFactoryRegistry().getExtensionToFactoryMap().put("cycx", new XMIResourceFactoryImpl());
		return rs;
	}

	private static FrameResolutionConfiguration frame(boolean still, boolean video) {
		FrameResolutionConfiguration frame = F.createFrameResolutionConfiguration();
		frame.setStillImageSupport(still);
		frame.setVideoStreamingSupport(video);
		return frame;
	}

	private static UVCFrameResolutionDescriptor uvcFrame(long maxBitRate) {
		UVCFrameResolutionDescriptor frame = F.createUVCFrameResolutionDescriptor();
		frame.setMaxBitRate(maxBitRate);
		return frame;
	}

	@Test
	public void savedConfigurationLoadsBackUnderNamespace11WithItsNewFeatures() throws Exception {
		CX3Configuration config = F.createCX3Configuration();
		config.setUseSensorConfiguration(true);
		SensorConfiguration sensor = F.createSensorConfiguration();
		sensor.setThsPrepare(90);
		config.setSensorConfiguration(sensor);
		MIPIReceiverConfiguration receiver = F.createMIPIReceiverConfiguration();
		receiver.setMipiCsi2Input(F.createMIPICSI2Input());
		MIPIInterfaceConfiguration itf = F.createMIPIInterfaceConfiguration();
		itf.setParallelWidth("24-Bit");
		itf.setEnablePhyTimeDelay(true);
		receiver.setMipiInterfaceConfiguration(itf);
		config.getMipiReceiverConfigurations().add(receiver);
		VideoFormatConfiguration format = F.createVideoFormatConfiguration();
		format.setVideoFormat(VIDEO_FORMAT_ENUM.YUY2_SWAP); // not a literal of the EEnum
		FrameResolutionConfiguration frame = frame(true, true);
		frame.setSupportEmbeddedData(true);
		frame.setStartLine(2);
		frame.setEndLine(3);
		frame.setVTotal(1100);
		frame.setOutputDataFormat(VIDEO_FORMAT_ENUM.UYVY);
		frame.setPixelPacking("16-Bit");
		frame.setMipiReceiverConfiguration(receiver);
		format.getFrameResolutionConfigurations().add(frame);
		sensor.getVideoFormatConfigurations().add(format);
		VSIHeaderDescriptor vsi = F.createVSIHeaderDescriptor();
		UVCFormatDescriptor uvc = F.createUVCFormatDescriptor();
		uvc.setGpifBusWidth(16);
		uvc.setSamplingBitsPerPixel(24);
		vsi.getUvcformatdescriptors().add(uvc);
		config.setVideoStreamInputDescriptor(vsi);

		File file = File.createTempFile("cx3config", ".cycx");
		file.deleteOnExit();
		URI uri = URI.createFileURI(file.getAbsolutePath());
		Resource out = resourceSet().createResource(uri);
		out.getContents().add(config);
		out.save(Collections.emptyMap());
		// The saved file must declare the 1.1 namespace URI.
		assertTrue(new String(Files.readAllBytes(file.toPath()), "UTF-8").contains("\"http://cx3configurationmodel/1.1\""));

		// A second, new resource set forces the configuration to be parsed from the file instead
		// of returning the object that the first set still holds.
		CX3Configuration loaded = (CX3Configuration) resourceSet().getResource(uri, true).getContents().get(0);
		assertEquals(90f, loaded.getSensorConfiguration().getThsPrepare(), 0f);
		VideoFormatConfiguration loadedFormat = loaded.getSensorConfiguration().getVideoFormatConfigurations().get(0);
		// The enum constant must come back as the same singleton instance.
		assertSame(VIDEO_FORMAT_ENUM.YUY2_SWAP, loadedFormat.getVideoFormat());
		FrameResolutionConfiguration f = loadedFormat.getFrameResolutionConfigurations().get(0);
		// Comparing two lists checks all six new frame features in one assertion; autoboxing turns
		// the primitives into Boolean and Integer so the elements match.
		assertEquals(Arrays.asList(true, 2, 3, 1100, VIDEO_FORMAT_ENUM.UYVY, "16-Bit"),
				Arrays.asList(f.isSupportEmbeddedData(), f.getStartLine(), f.getEndLine(), f.getVTotal(), f.getOutputDataFormat(), f.getPixelPacking()));
		MIPIReceiverConfiguration loadedReceiver = loaded.getMipiReceiverConfigurations().get(0);
		// The frame's reference must resolve to the very receiver loaded in the configuration's
		// list, not to a copy.
		assertSame(loadedReceiver, f.getMipiReceiverConfiguration());
		assertEquals("24-Bit", loadedReceiver.getMipiInterfaceConfiguration().getParallelWidth());
		assertTrue(loadedReceiver.getMipiInterfaceConfiguration().isEnablePhyTimeDelay());
		UVCFormatDescriptor loadedUvc = loaded.getVideoStreamInputDescriptor().getUvcformatdescriptors().get(0);
		assertEquals(16, loadedUvc.getGpifBusWidth());
		assertEquals(24, loadedUvc.getSamplingBitsPerPixel());
	}

	@Test
	public void stillAndVideoStreamingSubsetsFollowTheirFlagsInOrder() {
		VideoFormatConfiguration format = F.createVideoFormatConfiguration();
		FrameResolutionConfiguration still = frame(true, false), video = frame(false, true), both = frame(true, true), none = frame(false, false);
		format.getFrameResolutionConfigurations().addAll(Arrays.asList(still, video, both, none));
		// Each subset keeps the list order and includes a frame only if that frame's own flag is
		// set, so both appears in each subset and none appears in neither.
		assertEquals(Arrays.asList(still, both), format.getStillImageFrameResolutions());
		assertEquals(Arrays.asList(video, both), format.getVideoStreamingFrameResolutions());
	}

	@Test
	public void highSpeedFramesAreThoseWithinUsb2HighBandwidthIsochronousRate() {
		UVCFormatDescriptor format = F.createUVCFormatDescriptor();
		// 196,608,000 bit/s is 3 transactions of 1024 bytes in each of 8000 microframes per
		// second, times 8 bits. The three frames test a rate well under the limit, one exactly at
		// it and one a single bit over it.
		UVCFrameResolutionDescriptor small = uvcFrame(1_000_000L), atLimit = uvcFrame(196_608_000L), over = uvcFrame(196_608_001L);
		format.getUvcframeresolutiondescriptor().addAll(Arrays.asList(over, small, atLimit));
		// over is added first but left out, and the other two keep their list order, so the limit
		// is inclusive.
		assertEquals(Arrays.asList(small, atLimit), format.getHighSpeedFrameResolutions());
		format.getUvcframeresolutiondescriptor().retainAll(Arrays.asList(over));
		assertTrue(format.getHighSpeedFrameResolutions().isEmpty());
	}

	@Test
	public void videoFormatValueIsOrdinalAndNameIsLiteral() {
		// The EEnum lists 15 literals while the Java enum has 17 constants, so two constants exist
		// only in Java.
		assertEquals(15, CX3configurationmodelPackage.eINSTANCE.getVIDEO_FORMAT_ENUM().getELiterals().size());
		assertEquals(17, VIDEO_FORMAT_ENUM.VALUES.size());
		for (VIDEO_FORMAT_ENUM v : VIDEO_FORMAT_ENUM.VALUES) {
			// Each of the 17 constants must resolve back to itself through the ordinal lookup, the
			// literal lookup and the name lookup.
			assertSame(v, VIDEO_FORMAT_ENUM.get(v.ordinal()));
			assertSame(v, VIDEO_FORMAT_ENUM.getByName(v.getLiteral()));
			assertSame(v, VIDEO_FORMAT_ENUM.get(v.name()));
		}
	}
}
