/*
 * Checks that opening a 1.0 cycx file through CX3FileEditorInput migrates it to the 1.1 model with
 * every value carried over. The opened file is rewritten, so a second open finds 1.1 content and
 * yields an equal model. The class setup registers both model namespaces and the cycx extension,
 * which the open and the raw load() resolve through the global EMF registries. Each comparison
 * walks the attributes of the 1.0 EClass and reads the 1.1 feature of the same name, with listed
 * exceptions checked by hand.
 */
package com.caltemex.cx3.ui.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

import java.io.File;
import java.lang.reflect.Proxy;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Arrays;
import java.util.Iterator;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IPath;
import org.eclipse.emf.common.util.Enumerator;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EAttribute;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.ui.IFileEditorInput;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class CX3ConfigurationModelMapperTest {
	/**
	 * Each test gets its own directory, deleted after the test.
	 */
	@Rule
	public TemporaryFolder folder = new TemporaryFolder();

	/** What 001's plugin.xml registers in the workbench. */
	@BeforeClass
	public static void registerAsThePlugInDoes() {
		// The global registries are filled once for the class; every ResourceSet created here
		// falls back to them.
		EPackage.Registry.INSTANCE.put("http://cx3configurationmodel/1.1", CX3configurationmodelPackage.eINSTANCE);
		EPackage.Registry.INSTANCE.put("http://cx3configurationmodel/1.0",
				com.caltemex.cx3.cx3configurationmodel_V1_0.CX3configurationmodelPackage.eINSTANCE);
		Resource.Factory.Registry.INSTANCE.getExtensionToFactoryMap().put("cycx", new XMIResourceFactoryImpl());
	}

	@Test
	public void opening10FileMigratesItOnceWithEveryValue() throws Exception {
		File file = folder.newFile("cx3config.cycx");
		// newFile has already created the file, so without REPLACE_EXISTING Files.copy would throw
		// FileAlreadyExistsException.
		Files.copy(getClass().getResourceAsStream("/cx3config_1_0.cycx"), file.toPath(), StandardCopyOption.REPLACE_EXISTING);
		// Loaded before opening, while the file still holds the 1.0 namespace.
		EObject old = load(file);
		assertTrue(old instanceof com.caltemex.cx3.cx3configurationmodel_V1_0.CX3Configuration);

		CX3Configuration model = open(file);
		assertCarriedOver(old, model);
		// The 1.0 sensor is taken as the first contained object of the root, and its formats below
		// as its contents in order.
		EObject oldSensor = old.eContents().get(0);
		assertCarriedOver(oldSensor, model.getSensorConfiguration());
		// 1.1 keeps all receivers in one list on the root; this iterator requires that list to
		// follow formats, then frames, one receiver per frame.
		Iterator<MIPIReceiverConfiguration> receivers = model.getMipiReceiverConfigurations().iterator();
		for (int f = 0; f < 2; f++) {
			com.caltemex.cx3.cx3configurationmodel_V1_0.VideoFormatConfiguration oldFormat = (com.caltemex.cx3.cx3configurationmodel_V1_0.VideoFormatConfiguration) oldSensor
					.eContents().get(f);
			VideoFormatConfiguration format = model.getSensorConfiguration().getVideoFormatConfigurations().get(f);
			// Output data format and pixel packing are left out here because the migration moves
			// them to every frame, checked below.
			assertCarriedOver(oldFormat, format, "outputDataFormat", "pixelPacking");
			assertEquals(oldFormat.eContents().size(), format.getFrameResolutionConfigurations().size());
			for (int n = 1; n <= oldFormat.eContents().size(); n++) {
				com.caltemex.cx3.cx3configurationmodel_V1_0.FrameResolutionConfiguration oldFrame = (com.caltemex.cx3.cx3configurationmodel_V1_0.FrameResolutionConfiguration) oldFormat
						.eContents().get(n - 1);
				FrameResolutionConfiguration frame = format.getFrameResolutionConfigurations().get(n - 1);
				// Frames are renamed by position to Resolution1, Resolution2, …, so the 1.0 name
				// is not compared.
				assertCarriedOver(oldFrame, frame, "frameResolutionName");
				assertEquals("Resolution" + n, frame.getFrameResolutionName());
				assertEquals(oldFormat.getOutputDataFormat().getLiteral(), frame.getOutputDataFormat().getLiteral());
				assertEquals(oldFormat.getPixelPacking(), frame.getPixelPacking());

				MIPIReceiverConfiguration receiver = frame.getMipiReceiverConfiguration();
				assertSame(receivers.next(), receiver);
				// For example, the first frame of a YUY2 format must get a receiver named
				// "OV5640_YUY2_Resolution1".
				assertEquals("OV5640_" + oldFormat.getVideoFormat().getLiteral() + "_Resolution" + n, receiver.getName());
				EObject oldReceiver = oldFrame.getMipiReceiverConfiguration();
				// The receiver's name and MIPI structure are not compared attribute by attribute;
				// the name is checked above and the structure after the loop.
				assertCarriedOver(oldReceiver, receiver, "name", "mipiStructure");
				assertCarriedOver(oldReceiver.eContents().get(0), receiver.getMipiCsi2Input());
				assertCarriedOver(oldReceiver.eContents().get(1), receiver.getMipiInterfaceConfiguration());
				assertEquals("16-Bit", receiver.getMipiInterfaceConfiguration().getParallelWidth());
				assertFalse(receiver.getMipiInterfaceConfiguration().isEnablePhyTimeDelay());
			}
		}
		// Every receiver in the list was used by exactly one frame; none is left over.
		assertFalse(receivers.hasNext());
		assertEquals("CY_U3P_MIPIOUT_DW_16", model.getMipiReceiverConfigurations().get(0).getMipiStructure());

		// A raw load now yields a 1.1 object, so the first open rewrote the file. Opening again
		// must give a model equal to the first, with nothing migrated twice.
		assertTrue(load(file) instanceof CX3Configuration);
		assertTrue(EcoreUtil.equals(model, open(file)));
	}

	/** The attributes of the 1.0 object, but the given ones, have the same values in the 1.1 object. */
	private static void assertCarriedOver(EObject old, EObject migrated, String... notCarried) {
		for (EAttribute attribute : old.eClass().getEAllAttributes()) {
			if (!Arrays.asList(notCarried).contains(attribute.getName())) {
				// The attribute's name is the failure message.
				assertEquals(attribute.getName(), literal(old.eGet(attribute)),
						literal(migrated.eGet(migrated.eClass().getEStructuralFeature(attribute.getName()))));
			}
		}
	}

	private static Object literal(Object value) {
		// The 1.0 and 1.1 enums are distinct types, so enum values are compared by literal and all
		// other values as they are.
		return value instanceof Enumerator ? ((Enumerator) value).getLiteral() : value;
	}

	private static EObject load(File file) {
		// A fresh ResourceSet reads the file from disk each time instead of returning a cached
		// resource.
		return new ResourceSetImpl().getResource(URI.createFileURI(file.getPath()), true).getContents().get(0);
	}

	/** Opens the file the way the configuration editor does. */
	private static CX3Configuration open(File file) {
		// The IFile answers only getLocation, and the editor input only getFile.
		IFile iFile = proxy(IFile.class, "getLocation", IPath.fromOSString(file.getPath()));
		return new CX3FileEditorInput(proxy(IFileEditorInput.class, "getFile", iFile)).getModel();
	}

	private static <T> T proxy(Class<T> type, String method, Object result) {
		// The handler returns the result for the named method and null for every other call.
		return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] { type },
				(proxy, m, args) -> m.getName().equals(method) ? result : null));
	}
}
