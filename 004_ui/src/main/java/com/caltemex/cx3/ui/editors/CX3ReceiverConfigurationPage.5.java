package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;

import java.io.IOException;
import java.text.ParseException;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/**
 * Form page for one MIPI receiver configuration. Derived timing and clock values are kept in
 * intermediateConfiguration and only mirrored into text fields once those exist. The dirty flag is
 * owned here and cleared only by a successful save.
 */
public class CX3ReceiverConfigurationPage extends FormPage implements	ModifyListener,VerifyListener {
	
	private Text txtTmrhactive;
	private Text txtTmrhtotal;
	private Text txtTmrvactive;
	private Text txtTmrvtotal;
	private Combo cmbInputDataFormat;
	private Combo cmbOutputDataFormat;
	
	private CX3IntermediateConfiguration intermediateConfiguration;
	private MIPIReceiverConfiguration cx3ConfigurationModel;
	private final CX3Configuration cx3ConfigurationSet;
	private boolean dirty;
	private ControlDecoration pixelClockDecorator;
	private Text txtTmrHBlanking;
	private Text txtPlloutclock;
	private Text txtPixelclock;
	private Text txtOutputpixelmin;
	private Text txtTmrHActive1;
	private ScrolledForm form;
	private IMarker marker2;
	private IMarker pixelClkErrorMarker;
	private Text txtppiClockminmaxspec;
	
	/**
	 * Derives the input pixel clock and the minimum output pixel clock. The minimum is the larger
	 * of a buffer-overflow bound and a line-time bound.
	 */
	protected void updatePClk() {
		int HAct_pixel = cx3ConfigurationModel.getMipiCsi2Input().getHActive();
		int HBlank_pixel = cx3ConfigurationModel.getMipiCsi2Input().getHBlanking();
		int VAct_pixel = cx3ConfigurationModel.getMipiCsi2Input().getVActive();
		int VBlank_pixel = cx3ConfigurationModel.getMipiCsi2Input().getVBlanking();
		float fr = cx3ConfigurationModel.getMipiCsi2Input().getFrameRate();
		int VTotal_pixel = VAct_pixel + VBlank_pixel;
		int HTotal_pixel = HAct_pixel + HBlank_pixel;
		int CSI_Clock = cx3ConfigurationModel.getMipiCsi2Input().getCsiClock();
		int Data_Lane = cx3ConfigurationModel.getMipiCsi2Input().getDataLane();
		
		// Older projects can lack a parallel width, so it is filled in before
		// getParallelbitFIFOdelay reads it.
		if(cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth() == null){
			setParallelWidthWnenExistingProjectUse();
		}
		
		int outputbpp = CX3ConfigurationCalculationUtil.getParallelbitFIFOdelay(
				VIDEO_FORMAT_ENUM.getByName(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat()),
				cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth());
		
		int inputbpp = CX3ConfigurationCalculationUtil.getDataFormatBits(
										cx3ConfigurationModel.getMipiCsi2Input().getDataFormat());
		// Two bits per clock per lane, e.g. 200 * 2 * 4 lanes = 1600.
		int CSI_Bitrate = CSI_Clock*2*Data_Lane;
		// Computed in int and only then widened to float, so the quotient is truncated. E.g.
		// bitrate 800, HActive 1280 at 16 bits gives 16352*800/20480 = 638, not 638.75. An HActive
		// or input bit count of 0 throws ArithmeticException here.
		float Buffer_Overflow_Time = 16352*CSI_Bitrate/(HAct_pixel*inputbpp);
		MIPICSI2Input cameraCSI2Input = cx3ConfigurationModel.getMipiCsi2Input();
		// Uses the PClk stored by the previous run, because the new PClk is set only below.
		double hTotal = CX3ConfigurationCalculationUtil.calculateTimerHTotal((float)intermediateConfiguration.getPClk(),cameraCSI2Input.getHActive(),cameraCSI2Input.getHBlanking());
		double PCLK_Value1 = (CSI_Bitrate-Buffer_Overflow_Time)/outputbpp;
		double PCLK_Value2 = (float)(HAct_pixel*inputbpp)/(float)hTotal/outputbpp;
		double res = 0;	

		// Pixels per second in MHz, e.g. 30 fps * 1650 * 750 = 37,125,000, stored as 37.125.
		intermediateConfiguration.setPClk(fr*(HTotal_pixel*VTotal_pixel)/ 1000000f);
		res= (PCLK_Value1 >= PCLK_Value2) ? PCLK_Value1 : PCLK_Value2;
		
		// A NaN result leaves the shown range and the stored minimum from the last run.
		if (Double.isNaN(res)){
			return;
		}
		
		// Written as !(res <= 100) so infinity also lands here; the stored minimum is not updated
		// in this branch.
		if (!(res <= 100))
		{
			txtOutputpixelmin.setText("[Min:N/A]"+"|Max:100]");
		}
		else
		{
			setOutputPixelClockMin(CX3ConfigurationCalculationUtil.updateTextWithDecimal(res,"##.00"));
			txtOutputpixelmin.setText("[Min:"+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(res,"##.00")+"|Max:100]");
		}
		
	}

	
	protected void updateDataFormat() {
		
		String dataFormat = cmbInputDataFormat.getText();
		
		// With no input format selected, nothing changes and the output list keeps its old
		// entries.
		if(dataFormat.isEmpty()){
			return;
		}
		
		intermediateConfiguration.setDataFormatConfiguration(dataFormat);
		
		CX3ConfigurationCalculationUtil.updateParallelBitPClk(dataFormat,intermediateConfiguration);
		
		updateMaximumValidation();
		updateMinimumValidation();
		
		// The output list is rebuilt from the input format; an input format matched by none of
		// these branches leaves it empty.
		cmbOutputDataFormat.removeAll();
		if(cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.UYVY.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.UYVY.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.YUY2.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.YUY2.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.UYVY.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.YUY2.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RGB24.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RGB565_MODE0.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB565_MODE0.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RGB565_MODE1.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB565_MODE1.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RGB565.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB565.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.YVYU.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.YVYU.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.MJPEG.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.MJPEG.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.YUV422_10.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.YUV422_10.getName());
		}else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RAW8.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RAW8.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.YUY2.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}
		else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RAW10.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RAW10.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}
		else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RAW12.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RAW12.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}
		else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RAW14.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RAW14.getName());
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB24.getName());
		}
		else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RGB666_MODE0.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB666_MODE0.getName());
		}
		else if (cmbInputDataFormat.getText().equals(VIDEO_FORMAT_ENUM.RGB666_MODE1.getName())){
			cmbOutputDataFormat.add(VIDEO_FORMAT_ENUM.RGB666_MODE1.getName());
		}

		// Reselects the saved output format when an interface configuration exists, otherwise
		// mirrors the input format.
		if(cx3ConfigurationModel.getMipiInterfaceConfiguration() != null)
			cmbOutputDataFormat.setText(cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat());
		else
			cmbOutputDataFormat.setText(cmbInputDataFormat.getText());
		
		fireSaveNeeded();
	}
	
	/**
	 * Recalculates values for 
	 * timer_htotal, timer_hactive,
	 * timer_vtotal, timer_vactive
	 * 
	 */
	
	protected void updateTimerCameraCSI1Input() {
		
		// Must run first so the hTotal below uses the freshly computed PClk.
		updatePClk();
		
		int dataFormatValue =
				CX3ConfigurationCalculationUtil.getDataFormatBits(
						cx3ConfigurationModel.getMipiCsi2Input().getDataFormat());
		
		MIPICSI2Input cameraCSI2Input = cx3ConfigurationModel.getMipiCsi2Input();
		
		// A CSI clock or lane count of 0 skips every recalculation, so the timer fields keep their
		// previous values.
		if(cameraCSI2Input.getCsiClock() != 0
				&& cameraCSI2Input.getDataLane() != 0
		){
		
			double timerHActive = CX3ConfigurationCalculationUtil.calculateTimerHActive(
					cameraCSI2Input.getCsiClock(), 
					cameraCSI2Input.getDataLane(),
					dataFormatValue,
					cameraCSI2Input.getHActive());
			
			intermediateConfiguration.setTimerHActive(timerHActive);
			
			double hTotal =CX3ConfigurationCalculationUtil.calculateTimerHTotal(
					(float)intermediateConfiguration.getPClk(),
					cameraCSI2Input.getHActive(),
					cameraCSI2Input.getHBlanking());
			intermediateConfiguration.sethTotal(hTotal);
			
			
			double vActive = CX3ConfigurationCalculationUtil.calculateTimerVActive(
					cameraCSI2Input.getVActive(), intermediateConfiguration);
			intermediateConfiguration.setvActive(vActive);
			
			double vTotal = CX3ConfigurationCalculationUtil.calculateTimerVTotal(
					cameraCSI2Input.getVActive(),
					cameraCSI2Input.getVBlanking(),
					intermediateConfiguration);
			intermediateConfiguration.setvTotal(vTotal);
			
			// Before the text fields exist, only the intermediate values and the CSI clock check
			// are updated, and the page is not marked dirty.
			if(txtTmrhactive == null){
				updateCsiClockValidation();
				return;
			}
			
			txtTmrhactive.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(timerHActive,"##.00"));
			
			txtTmrhtotal.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(hTotal,"##.00"));
			
			txtTmrvactive.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(vActive,"##.00"));
			
			txtTmrvtotal.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(vTotal,"##.00"));

			fireSaveNeeded();
			
			updateCsiClockValidation();
			updateHActiveValidation();
			updateVActiveValidation();
		}
	}
	

	
	private void fireSaveNeeded(){
		dirty=true;
		firePropertyChange(IEditorPart.PROP_DIRTY);
		getEditor().editorDirtyStateChanged();
	}
	
	public void doSave(IProgressMonitor monitor) {
		try {
			cx3ConfigurationSet.eResource().save(null);
			// On IOException the page stays dirty.
			dirty = false;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean isDirty() {
		return dirty;
	}
	
	/**
	 * FRS, PRD and FBD are computed only once the PLL output field exists.
	 */
	private void calculatePrdFbdValues(){
		
		//Find Pll Output Clock
		double pllOutputClock = CX3ConfigurationCalculationUtil.calculatePllOutClock(
				cx3ConfigurationModel.getMipiInterfaceConfiguration().getMultipleValueOfUnitClock(),
				intermediateConfiguration);
		
		intermediateConfiguration.setPllOutputClock(pllOutputClock);
		updateMClkValue();
		if(txtPlloutclock != null){
			txtPlloutclock.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(pllOutputClock,"##.00"));
		
			//Calculate FRS
			double frs = CX3ConfigurationCalculationUtil.calculateFRS(intermediateConfiguration);
			intermediateConfiguration.setFrs(frs);
			
			//Calculate PRD
			int prd = cx3ConfigurationModel.getMipiInterfaceConfiguration().getPreDividerValue() - 1;
			
			intermediateConfiguration.setPrd(prd);
			
			//Calculate FBD
			double pow = intermediateConfiguration.getPllOutputClock()*Math.pow(2.0,frs);
			double f = pow/intermediateConfiguration.getPllInputClock();
			// The cast applies before the subtraction, e.g. 384 * 2^1 / 19.2 = 40, giving 39.
			int fbd = (int) f-1;
			
			intermediateConfiguration.setFbd(fbd);
		}
	}
	
	private void updateHActive1() {
		// E.g. 384 / 4 = 96. A divider of 0 yields infinity and takes the over-max branch.
		double pixelClock = intermediateConfiguration.getPllOutputClock()/cx3ConfigurationModel.getMipiInterfaceConfiguration().getPixelClockDivider();
		intermediateConfiguration.setPixelClock(pixelClock);
		if(pixelClock > 100){
			pixelClockDecorator.setDescriptionText("Max:" + 100);
			pixelClockDecorator.show();

			//Add error marker
			try {
				// One marker serves both the over-max and under-min errors. It is created on first
				// need and deleted once the clock is in range.
				if(pixelClkErrorMarker == null){
					pixelClkErrorMarker = ((IFileEditorInput) getEditor().getEditorInput()).getFile()
							.createMarker(IMarker.PROBLEM);
				}
				// 2 equals IMarker.SEVERITY_ERROR.
				pixelClkErrorMarker.setAttribute("severity", 2);
				pixelClkErrorMarker.setAttribute("message",
						"Output Pixel Clock is greater than Max Value 100 for " + cx3ConfigurationModel.getName());
				txtPixelclock.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}else{
			try {
				// The minimum is the text stored by updatePClk. When none is stored yet, the min
				// check is skipped and any marker is cleared. A ParseException leaves decorator
				// and marker as they were.
				if (getOutputPixelClockMin() != null
						&& pixelClock < CX3ConfigurationCalculationUtil.f
								.parse(getOutputPixelClockMin()).doubleValue()) {
					pixelClockDecorator.setDescriptionText("Min:"
							+ CX3ConfigurationCalculationUtil.f
							.parse(getOutputPixelClockMin()).doubleValue());
					pixelClockDecorator.show();

					// Add error marker
					try {
						if (pixelClkErrorMarker == null) {
							pixelClkErrorMarker = ((IFileEditorInput) getEditor().getEditorInput()).getFile().createMarker(
									IMarker.PROBLEM);
						}
						pixelClkErrorMarker.setAttribute("severity", 2);
						pixelClkErrorMarker.setAttribute("message",
								"Output Pixel Clock is less than Min Value"
										+ intermediateConfiguration.getPClk() + " for "
										+ cx3ConfigurationModel.getName());
						txtPixelclock.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
					} catch (CoreException e) {
						e.printStackTrace();
					}
				} else {
					if (pixelClkErrorMarker != null) {
						try {
							pixelClkErrorMarker.delete();
							pixelClkErrorMarker = null;
						} catch (CoreException e) {
							e.printStackTrace();
						}
					}
					pixelClockDecorator.hide();
					txtPixelclock.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLACK));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		if(txtPixelclock != null){
			txtPixelclock.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(pixelClock,"##.00"));
			try {
				// The current pixel clock, re-read from its formatted text, is shown as the PPI
				// clock minimum.
				txtppiClockminmaxspec.setText("[Min:"+
				CX3ConfigurationCalculationUtil.updateTextWithDecimal(CX3ConfigurationCalculationUtil.f.parse(txtPixelclock.getText() != null ? txtPixelclock.getText() : "0").doubleValue(), "##.00")+" | Max:125]");
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		
		int outputDataFormatValue =
				CX3ConfigurationCalculationUtil.getParallelbitFIFOdelay(
						VIDEO_FORMAT_ENUM.getByName(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat()),
						cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth()
		);

		int inputDataFormatValue =
				CX3ConfigurationCalculationUtil.getDataFormatBits(
						cx3ConfigurationModel.getMipiCsi2Input().getDataFormat());
		if(cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat().equals(
				VIDEO_FORMAT_ENUM.YUV422_10.getName())){
			// Integer halving; an odd value loses its remainder.
			outputDataFormatValue = outputDataFormatValue /2;
		}
		
		double hActive_1 =  
				CX3ConfigurationCalculationUtil.calculateTimerHActive_1(
						pixelClock, 
						cx3ConfigurationModel.getMipiCsi2Input().getHActive(), 
						inputDataFormatValue, 
						outputDataFormatValue);
		intermediateConfiguration.sethActive_1(hActive_1);
		
		if(txtTmrHActive1 != null)
			txtTmrHActive1.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(hActive_1, "##.00"));
		
		// Reads the hActive_1 just stored, together with the hTotal set by
		// updateTimerCameraCSI1Input.
		updateIntermediatePClk();
		
		updateFifoDelayTimeValidation();
	}

	private void updateIntermediatePClk() {
		double hActive1 = intermediateConfiguration.gethActive_1();
		double hTotal = intermediateConfiguration.gethTotal();
		
		// Zero or less means a line's parallel output takes at least the whole line, e.g. hTotal
		// 20.0 and hActive1 20.5.
		double d = hTotal - hActive1;
		try{
			if(d<=0){
				form.getMessageManager().addMessage(
						"ERROR2", 
						"ERROR: Parallel output cannot finish within 1 line. " +
						"Use faster Output Pixel clock and/or wider H-blanking.",
						null,
						IMessageProvider.ERROR);
				if(marker2 == null){
					// The marker's attributes are set only when it is created, and the "ERROR2"
					// key lets the message be removed later.
					marker2 = ((IFileEditorInput) getEditor().getEditorInput()).getFile().createMarker(IMarker.PROBLEM);
					marker2.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					marker2.setAttribute(IMarker.MESSAGE, "ERROR: Parallel output cannot finish within 1 line. " +
							"Use faster Output Pixel clock and/or wider H-blanking.");
				}
			}else{
				form.getMessageManager().removeMessage("ERROR2");
				if(marker2 != null){
					marker2.delete();
					marker2=null;
				}
			}
		}catch(CoreException e){
			e.printStackTrace();
		}
	}

	public void updateHBlanking(){
		double timerHBlanking = CX3ConfigurationCalculationUtil.calculateTimerHBlanking(intermediateConfiguration);
		intermediateConfiguration.setTimerHBlanking(timerHBlanking);
		if(txtTmrHBlanking != null){
			// Shown with Double.toString rather than the two-decimal format used by the other
			// timer fields.
			txtTmrHBlanking.setText(Double.toString(timerHBlanking));
		}
	}
}
