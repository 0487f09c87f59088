package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;
import com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfigurationModel;
import java.text.ParseException;
import java.util.Iterator;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class CX3ReceiverConfigurationPage extends FormPage implements ModifyListener, VerifyListener {

	private final CX3Configuration cx3ConfigurationSet;
	private MIPIReceiverConfiguration cx3ConfigurationModel;
	private CX3IntermediateConfiguration intermediateConfiguration;
	
	private Text txtHactive;
	private ScrolledForm form;
		
	private ComboViewer configurationSelectionView;
	private Action addConfigurationAction;
	private Action removeConfigurationAction;
	
	private IMarker resolutionErrorMarker;
	private String outputPixelClockMin;
	
	public void update(boolean sensorUpdateAvailable)
	{
		if(sensorUpdateAvailable)
		{
			// While the sensor configuration is in use, configurations come from the sensor, so
			// manual add and remove are disabled.
			boolean states = cx3ConfigurationSet.isUseSensorConfiguration();
			if(addConfigurationAction != null && removeConfigurationAction != null)
			{
				addConfigurationAction.setEnabled(!states);
				removeConfigurationAction.setEnabled(!states);
			}
			SensorConfiguration sensorConfiguration;
			if(states && (sensorConfiguration = cx3ConfigurationSet.getSensorConfiguration()) != null)
			{
				EList<VideoFormatConfiguration> videoFormatConfig =  sensorConfiguration.getVideoFormatConfigurations();
				// An empty format list skips clearAllValues and leaves the current configurations
				// in place.
				if(videoFormatConfig.size() > 0)
				{
					clearAllValues();
				}
				for (VideoFormatConfiguration videoFormatConfiguration : videoFormatConfig) {

					EList<FrameResolutionConfiguration> frameResolutionConfigurations =  videoFormatConfiguration.getFrameResolutionConfigurations();
					for (FrameResolutionConfiguration frameResolutionConfiguration : frameResolutionConfigurations) {
						
						// The name is sensor, format literal and resolution name joined by
						// underscores, with spaces then replaced. For example "S 1", "F" and "640
						// x 480" give "S_1_F_640_x_480". The same name on a later update reuses
						// the existing configuration instead of adding another.
						String configurationName = sensorConfiguration.getSensor()+"_"+videoFormatConfiguration.getVideoFormat().getLiteral()+"_"+frameResolutionConfiguration.getFrameResolutionName();

						configurationName = configurationName.replace(" ", "_");
						MIPIReceiverConfiguration configurationModel = getMipiReceiverConfigurationModel(configurationName);
						if(configurationModel == null)
						{
							// New receiver configuration with default interface settings
							configurationModel = CX3configurationmodelFactory.eINSTANCE.createMIPIReceiverConfiguration();
							
							MIPIInterfaceConfiguration parallelOutput =  CX3configurationmodelFactory.eINSTANCE.createMIPIInterfaceConfiguration();
							configurationModel.setMipiInterfaceConfiguration(parallelOutput);
							parallelOutput.setRefClk(19.200f);
							parallelOutput.setPreDividerValue(3);
							parallelOutput.setPllOutClockRange(Messages.CX3ReceiverConfigurationPage_18);
							parallelOutput.setMultipleValueOfUnitClock(90);
							parallelOutput.setPixelClockDivider(4);
							parallelOutput.setPiiClockDivider(4);
							parallelOutput.setMClk(false);
							parallelOutput.setMClkDiv(2);
							parallelOutput.setMClkLow(2);
							parallelOutput.setMClkHigh(2);
							parallelOutput.setFifoDelay(100);
							parallelOutput.setEnablePhyTimeDelay(true);
							// A receiver configuration and an intermediate configuration are
							// always appended together here, so both lists grow in step.
							cx3ConfigurationSet.getMipiReceiverConfigurations().add(configurationModel);
							CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().add(new CX3IntermediateConfiguration());
							
						}

						System.out.println("ID :" + frameResolutionConfiguration.getPixelPacking());
						
						configurationModel.getMipiInterfaceConfiguration().setParallelWidth(frameResolutionConfiguration.getPixelPacking());
						configurationModel.getMipiInterfaceConfiguration().setDataFormat(frameResolutionConfiguration.getOutputDataFormat().getName());
						configurationModel.setName(configurationName);
						
						// A fresh CSI-2 input replaces any earlier one on every update, so values
						// from the sensor overwrite edits made to a reused configuration.
						MIPICSI2Input cameraCSI2Input = CX3configurationmodelFactory.eINSTANCE.createMIPICSI2Input();
						configurationModel.setMipiCsi2Input(cameraCSI2Input);

						// The int casts drop the fractional part of the CSI frequency and of
						// ThsZero.
						cameraCSI2Input.setCsiClock((int)frameResolutionConfiguration.getCsiFrequency());
						cameraCSI2Input.setDataLane(frameResolutionConfiguration.getNoOfDataLanes());
						cameraCSI2Input.setThsPrepare(sensorConfiguration.getThsPrepare());
						cameraCSI2Input.setThsZero((int)sensorConfiguration.getThsZero());
						cameraCSI2Input.setFrameRate(frameResolutionConfiguration.getFrameRate());
						cameraCSI2Input.setHActive(frameResolutionConfiguration.getHActive());
						cameraCSI2Input.setHBlanking(frameResolutionConfiguration.getHBlanking());
						cameraCSI2Input.setVActive(frameResolutionConfiguration.getVTotal());
						cameraCSI2Input.setVBlanking(frameResolutionConfiguration.getVBlanking());
						cameraCSI2Input.setDataFormat(videoFormatConfiguration.getVideoFormat().getName());
						
						configurationModel.getMipiInterfaceConfiguration().setDataFormat(frameResolutionConfiguration.getOutputDataFormat().getName());
						
						frameResolutionConfiguration.setMipiReceiverConfiguration(configurationModel);
						
						// The structure lookup reads the CSI-2 data format and the parallel width,
						// so it must run after both are set above.
						configurationModel.setMipiStructure(getMipiStructure(configurationModel));
					}
				}
			}
			
			if(configurationSelectionView != null)
			{
				// After a rebuild the first configuration is selected; an empty list leaves the
				// selection unchanged.
				configurationSelectionView.setInput(cx3ConfigurationSet.getMipiReceiverConfigurations());
				if(cx3ConfigurationSet.getMipiReceiverConfigurations() != null && cx3ConfigurationSet.getMipiReceiverConfigurations().size() > 0) {
					configurationSelectionView.setSelection(new StructuredSelection(cx3ConfigurationSet.getMipiReceiverConfigurations().get(0)));
				}
			}
		}							
	}
	
	/**
	 * Returns the first configuration with this exact name, or null when none matches. Every
	 * stored configuration must have a non-null name.
	 */
	public MIPIReceiverConfiguration getMipiReceiverConfigurationModel(String name)
	{
		EList<MIPIReceiverConfiguration> mipiReceiverConfigurations = cx3ConfigurationSet.getMipiReceiverConfigurations();
		for (MIPIReceiverConfiguration mipiReceiverConfiguration : mipiReceiverConfigurations) {
			if(mipiReceiverConfiguration.getName().equals(name))
				return mipiReceiverConfiguration;
		}
		return null;
	}
	
	
	private static class ViewerLabelProvider extends LabelProvider {
        public Image getImage(Object element) {
        	return super.getImage(element);
        }
 
        public String getText(Object element) {
        	if(element instanceof MIPIReceiverConfiguration)
        	{
        		MIPIReceiverConfiguration receiverModel = (MIPIReceiverConfiguration)element;
        		return receiverModel.getName();
        	}
        	return super.getText(element);
        }

    }
	
	/**
	 * Returns an empty string when the data format is not a known video format or no parallel
	 * width is set.
	 */
	private String getMipiStructure(MIPIReceiverConfiguration configurationModel)
	{
		
		VIDEO_FORMAT_ENUM byName = VIDEO_FORMAT_ENUM.getByName(configurationModel.getMipiCsi2Input().getDataFormat());
		String pixelWidth = configurationModel.getMipiInterfaceConfiguration().getParallelWidth();
		if(byName != null && pixelWidth != null)
		{		
			// The lookup key is the format name and the parallel width joined by a comma.
			String dataFormat = CX3ConfigurationCalculationUtil.getDataFormatLookup().get(byName.getName()+","+pixelWidth);
			return dataFormat;
		}
		return "";
	}
	/**
	 * Lets other classes in this package bind the receiver configuration this page edits.
	 */
	static void setModelObjectForIPIReceiver(
			CX3ReceiverConfigurationPage cX3ReceiverConfigurationPage, MIPIReceiverConfiguration configurationModel) {
		cX3ReceiverConfigurationPage.cx3ConfigurationModel = configurationModel;
	}
	
	/**
	 * Lets other classes in this package bind the intermediate configuration for this page.
	 */
	static void setConfigrationForIntermediateConfiguration(
			CX3ReceiverConfigurationPage cX3ReceiverConfigurationPage, CX3IntermediateConfiguration intermediateConfiguration) {
		
		cX3ReceiverConfigurationPage.intermediateConfiguration = intermediateConfiguration;
	}
	
	// Reports an error when the line size in bits is not a multiple of the GPIF bus width
	private void getResolutionCaluculationError()
	{
		int activePixelValue = 0;
		try
		{
			// If parsing fails, the active pixel count stays 0, the remainder is then 0, and any
			// existing error is cleared.
			activePixelValue = CX3ConfigurationCalculationUtil.f.parse(txtHactive.getText()).intValue();
		}
		catch (ParseException e1) {
			e1.printStackTrace();
		}
		String guid = CX3ConfigurationCalculationUtil.getGUIDLookup().get(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat() + "," + cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth()+","+ cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat());
		// The third comma-separated field of the lookup entry is used as bits per pixel.
		String[] split = guid.split(",");
		
		double bbp = 0;
		try {
			bbp = CX3ConfigurationCalculationUtil.f.parse(split[2]).doubleValue();
		}
		catch (ParseException e) {
			e.printStackTrace();
		}
		
		int gpifBusWidth = CX3ConfigurationCalculationUtil.getGpifBusWidth(VIDEO_FORMAT_ENUM.getByName(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat()), cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth());
		
		double resolutioncHeck = 0;
		try
		{
			// Line bits modulo bus width. For example, 1280 pixels at 16 bits gives 20480, and
			// 20480 % 32 is 0, so there is no error. 1282 pixels at 12 bits gives 15384, and 15384
			// % 32 is 24, so an error is reported.
			resolutioncHeck = activePixelValue*bbp % gpifBusWidth;
		}
		catch(ArithmeticException ex)
		{
			System.err.println("Error :"+ex.getMessage());
		}
		try {
			if(resolutioncHeck != 0)
			{
				form.getMessageManager().addMessage("ERROR2", "ERROR: Resolution line size is not a multiple of bus width error.", null, IMessageProvider.ERROR);
				
				// Only one problem marker is kept per page. Repeated failures reuse it instead of
				// adding duplicates.
				if(resolutionErrorMarker == null)
				{
					resolutionErrorMarker = ((IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker("org.eclipse.core.resources.problemmarker");
					resolutionErrorMarker.setAttribute(IMarker.SEVERITY,IMarker.SEVERITY_ERROR);
					resolutionErrorMarker.setAttribute(IMarker.MESSAGE, "ERROR: Resolution line size is not a multiple of bus width error.");
				}
				
			}
			else
			{
				// The message key "ERROR2" must match the key used in addMessage, or the message
				// stays.
				form.getMessageManager().removeMessage("ERROR2");
				
				if(resolutionErrorMarker != null)
				{
					resolutionErrorMarker.delete();	
					resolutionErrorMarker = null;
				}
			}
		} catch (CoreException e) {
			e.printStackTrace();
		};
		
	}
	public String getOutputPixelClockMin() {
		return outputPixelClockMin;
	}
	public void setOutputPixelClockMin(String outputPixelClockMin) {
		this.outputPixelClockMin = outputPixelClockMin;
	}
	
	/**
	 * Forces the 16-bit parallel width on the bound configuration.
	 */
	private void setParallelWidthWnenExistingProjectUse()
	{
		
		cx3ConfigurationModel.getMipiInterfaceConfiguration().setParallelWidth(CX3ConfigurationCalculationUtil.BIT_16);
	}
	
}
