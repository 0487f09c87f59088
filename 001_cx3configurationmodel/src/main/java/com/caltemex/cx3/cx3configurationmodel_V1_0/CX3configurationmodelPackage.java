/*
 * Builds, once when the class is initialized, a 1.0 EPackage by deep-copying the 1.1 package,
 * giving it the 1.0 namespace and removing the members named in ADDED_IN_1_1. A private Factory
 * then creates objects for this package: DynamicEObjectImpl subclasses that implement the 1.0
 * interfaces. These objects store their values dynamically by feature, so the interfaces can read
 * them by name through eGet.
 */
package com.caltemex.cx3.cx3configurationmodel_V1_0;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.eclipse.emf.ecore.EClass;
import org.eclipse.emf.ecore.EClassifier;
import org.eclipse.emf.ecore.EEnum;
import org.eclipse.emf.ecore.ENamedElement;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.EPackage;
import org.eclipse.emf.ecore.impl.DynamicEObjectImpl;
import org.eclipse.emf.ecore.impl.EFactoryImpl;
import org.eclipse.emf.ecore.util.EcoreUtil;

/**
 * The 1.0 model, only to load 1.0 files for migration: the 1.1 package's metadata without the 1.1
 * additions, under the 1.0 namespace, with a factory that creates objects of this package's types.
 */
public final class CX3configurationmodelPackage {
	public static final String eNS_URI = "http://cx3configurationmodel/1.0";

	/**
	 * Each entry is "ClassifierName.memberName". An entry that matches no member removes nothing.
	 */
	private static final List<String> ADDED_IN_1_1 = Arrays.asList("FrameResolutionConfiguration.supportEmbeddedData",
			"FrameResolutionConfiguration.startLine", "FrameResolutionConfiguration.endLine", "FrameResolutionConfiguration.vTotal",
			"FrameResolutionConfiguration.outputDataFormat", "FrameResolutionConfiguration.pixelPacking",
			"MIPIInterfaceConfiguration.parallelWidth", "MIPIInterfaceConfiguration.enablePhyTimeDelay",
			"UVCFormatDescriptor.gpifBusWidth", "UVCFormatDescriptor.samplingBitsPerPixel",
			"VIDEO_FORMAT_ENUM.YUY2_SWAP", "VIDEO_FORMAT_ENUM.UYVY_SWAP");

	public static final EPackage eINSTANCE = create();

	private CX3configurationmodelPackage() {
	}

	private static EPackage create() {
		// Working on a copy leaves the 1.1 package unchanged.
		EPackage ePackage = EcoreUtil.copy(com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage.eINSTANCE);
		ePackage.setNsURI(eNS_URI);
		// Members are collected first and removed after the loop, because removing them while
		// iterating eContents would modify the lists being walked.
		List<EObject> addedIn11 = new ArrayList<EObject>();
		for (EClassifier eClassifier : ePackage.getEClassifiers()) {
			// The copies name the 1.1 Java types; the objects of this package are the Factory's.
			if (eClassifier instanceof EClass || eClassifier instanceof EEnum) {
				// Other data types keep their instance class, so their values still map to the
				// same Java types.
				eClassifier.setInstanceClass(null);
			}
			// For an EClass these contents are its features and operations; for an EEnum they are
			// its literals.
			for (EObject member : eClassifier.eContents()) {
				if (member instanceof ENamedElement
						&& ADDED_IN_1_1.contains(eClassifier.getName() + "." + ((ENamedElement) member).getName())) {
					addedIn11.add(member);
				}
			}
		}
		addedIn11.forEach(EcoreUtil::remove);
		// Replaces the factory carried over by the copy, so loading 1.0 files creates this
		// package's objects.
		ePackage.setEFactoryInstance(new Factory());
		return ePackage;
	}

	private static class Factory extends EFactoryImpl {
		@Override
		protected EObject basicCreate(EClass eClass) {
			// Dispatch is by class name, so unlisted classes get a plain DynamicEObjectImpl
			// without a typed interface.
			DynamicEObjectImpl eObject = switch (eClass.getName()) {
				case "CX3Configuration" -> new CX3ConfigurationImpl();
				case "SensorConfiguration" -> new SensorConfigurationImpl();
				case "VideoFormatConfiguration" -> new VideoFormatConfigurationImpl();
				case "FrameResolutionConfiguration" -> new FrameResolutionConfigurationImpl();
				case "MIPIReceiverConfiguration" -> new MIPIReceiverConfigurationImpl();
				case "MIPICSI2Input" -> new MIPICSI2InputImpl();
				case "MIPIInterfaceConfiguration" -> new MIPIInterfaceConfigurationImpl();
				default -> new DynamicEObjectImpl();
			};
			// The object is created without a class, and eGet by feature name resolves against the
			// class set here.
			eObject.eSetClass(eClass);
			return eObject;
		}
	}

	/**
	 * Empty bodies are enough, since the interface default methods read through eGet.
	 */
	private static class CX3ConfigurationImpl extends DynamicEObjectImpl implements CX3Configuration {
	}

	private static class SensorConfigurationImpl extends DynamicEObjectImpl implements SensorConfiguration {
	}

	private static class VideoFormatConfigurationImpl extends DynamicEObjectImpl implements VideoFormatConfiguration {
	}

	private static class FrameResolutionConfigurationImpl extends DynamicEObjectImpl implements FrameResolutionConfiguration {
	}

	private static class MIPIReceiverConfigurationImpl extends DynamicEObjectImpl implements MIPIReceiverConfiguration {
	}

	private static class MIPICSI2InputImpl extends DynamicEObjectImpl implements MIPICSI2Input {
	}

	private static class MIPIInterfaceConfigurationImpl extends DynamicEObjectImpl implements MIPIInterfaceConfiguration {
	}
}
