/*
 * Converts a version 1.0 configuration tree into a new CX3Configuration. It walks the old sensor
 * configuration, then its video format configurations, then their frame resolution configurations,
 * and copies each field into a fresh object made by the factory. Each frame resolution also
 * produces a MIPI receiver configuration. That receiver is attached to the resolution and also
 * appended to the new model's receiver list. Its name is built from the sensor, the format literal
 * and the resolution name. Fields with no old counterpart get fixed values.
 */
package com.caltemex.cx3.ui.utils;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel_V1_0.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel_V1_0.MIPICSI2Input;
import com.caltemex.cx3.cx3configurationmodel_V1_0.MIPIInterfaceConfiguration;
import com.caltemex.cx3.cx3configurationmodel_V1_0.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel_V1_0.VideoFormatConfiguration;

import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.ecore.EObject;

public class CX3ConfigurationModelMapper {

	/**
	 * The model must be a version 1.0 CX3Configuration, or the cast below throws
	 * ClassCastException. Only its direct children are scanned, and any child that is not a
	 * SensorConfiguration is ignored.
	 */
	public static CX3Configuration migrateOldConfigToNewConfig(EObject model) {
		EList<EObject> eContents = model.eContents();
		CX3Configuration newModel = CX3configurationmodelFactory.eINSTANCE.createCX3Configuration();
		com.caltemex.cx3.cx3configurationmodel_V1_0.CX3Configuration oldModel = (com.caltemex.cx3.cx3configurationmodel_V1_0.CX3Configuration) model;
		newModel.setUseSensorConfiguration(oldModel.isUseSensorConfiguration());
		newModel.setIsPredefinedConfiguration(oldModel.isIsPredefinedConfiguration());
		for (EObject eObject : eContents) {
			if (eObject instanceof SensorConfiguration) {
				SensorConfiguration sc = (SensorConfiguration) eObject;
				com.caltemex.cx3.cx3configurationmodel.SensorConfiguration new_sensorConfiguration = CX3configurationmodelFactory.eINSTANCE
						.createSensorConfiguration();
				new_sensorConfiguration.setThsPrepare(sc.getThsPrepare());
				new_sensorConfiguration.setThsZero(sc.getThsZero());
				new_sensorConfiguration.setSensor(sc.getSensor());
				// This must run before the nested loops, because setMIPIReceiverConfiguration
				// reads the sensor back through newModel.getSensorConfiguration(). Moving it after
				// the loops would leave that lookup with no sensor configuration.
				newModel.setSensorConfiguration(new_sensorConfiguration);
				for (EObject vfc_eObject : sc.eContents()) {
					if (vfc_eObject instanceof VideoFormatConfiguration) {
						VideoFormatConfiguration vfc = (VideoFormatConfiguration) vfc_eObject;
						com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration new_vfConfiguration = CX3configurationmodelFactory.eINSTANCE
								.createVideoFormatConfiguration();
						// The old and new format enums are matched by their integer value, not by
						// name.
						new_vfConfiguration.setVideoFormat(VIDEO_FORMAT_ENUM.get(vfc.getVideoFormat().getValue()));
						new_vfConfiguration.setOptimumStillImageFrameResolution(vfc.getOptimumStillImageFrameResolution());
						new_vfConfiguration.setOptimumVideoFrameResolution(vfc.getOptimumVideoFrameResolution());

						// Counts only FrameResolutionConfiguration children and restarts at 1 for
						// each video format. Each format therefore gets Resolution1, Resolution2
						// and so on (SwapResolution1 and so on for swap formats).
						int rcount = 1;
						for (EObject frc_eObject : vfc.eContents()) {
							if (frc_eObject instanceof FrameResolutionConfiguration) {
								FrameResolutionConfiguration frc = (FrameResolutionConfiguration) frc_eObject;
								com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration new_frConfiguration = setFrameResolutionConfiguration(
										newModel, vfc, frc, rcount);
								// The counter advances only when a resolution was actually
								// created, so names stay consecutive even if other child types sit
								// between resolutions.
								rcount++;
								new_vfConfiguration.getFrameResolutionConfigurations().add(new_frConfiguration);
							}
						}
						// The video format is attached only after all of its resolutions have been
						// added to it.
						new_sensorConfiguration.getVideoFormatConfigurations().add(new_vfConfiguration);
					}
				}
			}
		}
		return newModel;
	}

	/**
	 * Builds one new frame resolution from frc. Besides returning it, the method appends the
	 * resolution's new MIPI receiver configuration to newModel's receiver list, so each call grows
	 * that list by one.
	 */
	private static com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration setFrameResolutionConfiguration(
			CX3Configuration newModel, VideoFormatConfiguration vfc, FrameResolutionConfiguration frc, int rcount) {
		com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration new_frConfiguration = CX3configurationmodelFactory.eINSTANCE
				.createFrameResolutionConfiguration();
		VIDEO_FORMAT_ENUM inputFormat = VIDEO_FORMAT_ENUM.get(vfc.getVideoFormat().getValue());
		String resName = "Resolution";
		// Only the two swap formats get the "SwapResolution" prefix; every other format uses
		// "Resolution".
		if (inputFormat == VIDEO_FORMAT_ENUM.UYVY_SWAP || inputFormat == VIDEO_FORMAT_ENUM.YUY2_SWAP) {
			resName = "SwapResolution";
		}
		// Example: the third frame resolution of a non-swap format gets the name "Resolution3".
		resName = resName + rcount;
		new_frConfiguration.setFrameResolutionName(resName);
		new_frConfiguration.setNoOfDataLanes(frc.getNoOfDataLanes());
		new_frConfiguration.setCsiFrequency(frc.getCsiFrequency());
		new_frConfiguration.setHActive(frc.getHActive());
		new_frConfiguration.setHBlanking(frc.getHBlanking());
		new_frConfiguration.setVActive(frc.getVActive());
		new_frConfiguration.setVBlanking(frc.getVBlanking());
		new_frConfiguration.setFrameRate(frc.getFrameRate());
		new_frConfiguration.setStillImageSupport(frc.isStillImageSupport());
		new_frConfiguration.setVideoStreamingSupport(frc.isVideoStreamingSupport());

		// resName is passed on so the receiver name ends with the same name as the resolution. For
		// example, sensor "S", format literal "UYVY" and "Resolution2" give "S_UYVY_Resolution2".
		// The literal comes from the old enum value on vfc, not from the converted one.
		MIPIReceiverConfiguration mIPIReceiverConfiguration = setMIPIReceiverConfiguration(newModel, vfc,
				resName, frc.getMipiReceiverConfiguration());
		new_frConfiguration.setMipiReceiverConfiguration(mIPIReceiverConfiguration);
		// getMipiStructure reads both the CSI-2 input's data format and the interface's parallel
		// width. It can therefore only run after setMIPIReceiverConfiguration has filled in both
		// children.
		mIPIReceiverConfiguration.setMipiStructure(getMipiStructure(mIPIReceiverConfiguration));
		newModel.getMipiReceiverConfigurations().add(mIPIReceiverConfiguration);
		// Start line, end line and vertical total have no old counterpart and always start at 0.
		new_frConfiguration.setStartLine(0);
		new_frConfiguration.setEndLine(0);
		new_frConfiguration.setVTotal(0);

		// Output data format and pixel packing come from the parent video format configuration.
		// All resolutions under one format therefore share the same values.
		new_frConfiguration.setOutputDataFormat(VIDEO_FORMAT_ENUM.get(vfc.getOutputDataFormat().getValue()));
		new_frConfiguration.setPixelPacking(vfc.getPixelPacking());
		return new_frConfiguration;
	}

	/**
	 * Copies the description, names the receiver from the sensor, format literal and resolution
	 * name, and then copies whichever CSI-2 input and interface configuration children the old
	 * receiver has. A child that is absent leaves the matching part of the new receiver unset.
	 */
	private static MIPIReceiverConfiguration setMIPIReceiverConfiguration(CX3Configuration newModel, VideoFormatConfiguration vfc,
			String resName, com.caltemex.cx3.cx3configurationmodel_V1_0.MIPIReceiverConfiguration mipirc) {
		MIPIReceiverConfiguration new_mipirConfiguration = CX3configurationmodelFactory.eINSTANCE
				.createMIPIReceiverConfiguration();
		new_mipirConfiguration.setDescription(mipirc.getDescription());
		String configurationName = newModel.getSensorConfiguration().getSensor() + "_"
				+ vfc.getVideoFormat().getLiteral() + "_" + resName;
		new_mipirConfiguration.setName(configurationName);
		for (EObject mipirc_eObject : mipirc.eContents()) {
			if (mipirc_eObject instanceof MIPICSI2Input) {
				MIPICSI2Input mipiCsi2Input = (MIPICSI2Input) mipirc_eObject;
				com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input new_mipiCsi2Input = CX3configurationmodelFactory.eINSTANCE
						.createMIPICSI2Input();
				new_mipiCsi2Input.setCsiClock(mipiCsi2Input.getCsiClock());
				new_mipiCsi2Input.setDataLane(mipiCsi2Input.getDataLane());
				new_mipiCsi2Input.setThsPrepare(mipiCsi2Input.getThsPrepare());
				new_mipiCsi2Input.setThsZero(mipiCsi2Input.getThsZero());
				new_mipiCsi2Input.setHActive(mipiCsi2Input.getHActive());
				new_mipiCsi2Input.setHBlanking(mipiCsi2Input.getHBlanking());
				new_mipiCsi2Input.setDataFormat(mipiCsi2Input.getDataFormat());
				new_mipiCsi2Input.setFrameRate(mipiCsi2Input.getFrameRate());
				new_mipiCsi2Input.setPClk(mipiCsi2Input.getPClk());
				new_mipiCsi2Input.setVActive(mipiCsi2Input.getVActive());
				new_mipiCsi2Input.setVBlanking(mipiCsi2Input.getVBlanking());
				new_mipiCsi2Input.setParallelOutputMode(mipiCsi2Input.getParallelOutputMode());
				new_mipirConfiguration.setMipiCsi2Input(new_mipiCsi2Input);
			} else if (mipirc_eObject instanceof MIPIInterfaceConfiguration) {
				MIPIInterfaceConfiguration mipiIntConf = (MIPIInterfaceConfiguration) mipirc_eObject;
				com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration new_mipiIntConf = CX3configurationmodelFactory.eINSTANCE
						.createMIPIInterfaceConfiguration();
				new_mipiIntConf.setRefClk(mipiIntConf.getRefClk());
				new_mipiIntConf.setPreDividerValue(mipiIntConf.getPreDividerValue());
				new_mipiIntConf.setPllOutClockRange(mipiIntConf.getPllOutClockRange());
				new_mipiIntConf.setMultipleValueOfUnitClock(mipiIntConf.getMultipleValueOfUnitClock());
				new_mipiIntConf.setPixelClockDivider(mipiIntConf.getPixelClockDivider());
				new_mipiIntConf.setPiiClockDivider(mipiIntConf.getPiiClockDivider());
				new_mipiIntConf.setMClk(mipiIntConf.isMClk());
				new_mipiIntConf.setMClkDiv(mipiIntConf.getMClkDiv());
				new_mipiIntConf.setFifoDelay(mipiIntConf.getFifoDelay());
				new_mipiIntConf.setMClkLow(mipiIntConf.getMClkLow());
				new_mipiIntConf.setMClkHigh(mipiIntConf.getMClkHigh());
				new_mipiIntConf.setDataFormat(mipiIntConf.getDataFormat());
				// The parallel width is always set to "16-Bit" and the PHY time delay is turned
				// off, whatever the old file held. This width becomes part of the lookup key in
				// getMipiStructure.
				new_mipiIntConf.setParallelWidth("16-Bit");
				new_mipiIntConf.setEnablePhyTimeDelay(false);
				new_mipirConfiguration.setMipiInterfaceConfiguration(new_mipiIntConf);
			}
		}
		return new_mipirConfiguration;
	}
	
	/**
	 * Builds the key "<format name>,<parallel width>" and returns the matching text from the data
	 * format lookup. For example, a recognised format named F with width "16-Bit" gives the key
	 * "F,16-Bit". If getByName does not recognise the data format, or the width is null, the
	 * result is an empty string.
	 */
	private static String getMipiStructure(MIPIReceiverConfiguration model) {
		String dataFormatText;
		VIDEO_FORMAT_ENUM inputVideoFormat = VIDEO_FORMAT_ENUM.getByName(model.getMipiCsi2Input().getDataFormat());
		String parallelWidth = model.getMipiInterfaceConfiguration().getParallelWidth();
		if (inputVideoFormat == null || parallelWidth == null) {
			dataFormatText = "";
		} else {
			dataFormatText = CX3ConfigurationCalculationUtil.getDataFormatLookup()
					.get(inputVideoFormat.getName() + "," + parallelWidth);
		}
		return dataFormatText;
	}

}
