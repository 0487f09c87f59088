package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import java.text.ParseException;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ScrolledForm;

/*
 * Form page for a CX3 receiver configuration. Handles the editor's text-change events and
 * the validation and display updates for the receiver settings (FIFO delay, PHY delay,
 * clock ranges and error markers).
 */
public class CX3ReceiverConfigurationPage extends FormPage implements
        ModifyListener , VerifyListener  {

	private MIPIReceiverConfiguration cx3ConfigurationModel; 
	private CX3IntermediateConfiguration intermediateConfiguration;
	
	private Text txtMultiplyunitclk;
	private Text txtFifoDelayTime;
	private Text txtPhyTimeDelayValue;
	private Text txtTmrHActive2;
	private Text txtPlloutclock;
	
	private ScrolledForm form;
	private ControlDecoration fifoDelayTimeDecoration;  
	private Combo cmbPllOutRange;
	
	private Text txtMultiplyunitclkMinMaxSpec;
	private Text txtName;
	private Text txtDescription;
	private IMarker marker3;
	private IMarker marker1;
	private ComboViewer configurationSelectionView;
	private Text txtTxtminmaxforfifodelay;
	private ControlDecoration multiplyUnitClckDecoration;
	private IMarker multiplyUnitClkErrorMarker;
	private ControlDecoration plloutclockDecoration;
	/**
	 * Handles text changes: updates the model and dependent calculations, then marks the editor as needing a save
	 */
	public void modifyText(ModifyEvent e) {
		String value=null;
		if(e.widget instanceof Text){
			Text text=(Text)e.widget;
			value=text.getText();
			// Empty text skips parsing and every model update.
			if(text.getData()!=null && !value.isEmpty()){
				try{
					// HActive feeds several derived values; they are recomputed in this order,
					// ending with the FIFO delay time, which also refreshes the PHY delay.
					if(text.getData().toString().equals("HActive")){
						cx3ConfigurationModel.getMipiCsi2Input().setHActive(CX3ConfigurationCalculationUtil.f.parse(value).intValue());
						this.updateTimerCameraCSI1Input();
						this.calculateTimerHActive2();
						this.updateMinimumValidation();
						this.updateMaximumValidation();
						this.updateFifoDelayTime();
						this.getResolutionCaluculationError();
					}else if(text.getData().toString().equals("PCLK")){
						// nothing to update for the pixel clock here
					}else if(text.getData().toString().equals("HBlanking")){
						cx3ConfigurationModel.getMipiCsi2Input().setHBlanking(CX3ConfigurationCalculationUtil.f.parse(value).intValue());
						this.updateTimerCameraCSI1Input();
					}else if(text.getData().toString().equals("VActive")){
						cx3ConfigurationModel.getMipiCsi2Input().setVActive(CX3ConfigurationCalculationUtil.f.parse(value).intValue());
						this.updateTimerCameraCSI1Input();
					}else if(text.getData().toString().equals("VBlanking")){
						cx3ConfigurationModel.getMipiCsi2Input().setVBlanking(CX3ConfigurationCalculationUtil.f.parse(value).intValue());
						this.updateTimerCameraCSI1Input();
					}
					else if(text.getData().toString().equals("TmrHTotal") || text.getData().toString().equals("TmrHActive1")){
						this.updateHBlanking();
					}
					else if(text.getData().toString().equals("FifoDelayTime")){
						// The typed text is not parsed here; validation reads the FIFO delay time
						// already held in intermediateConfiguration.
						this.updateFifoDelayTimeValidation();
					}
					
					else if(text.getData().toString().equals("name")){						
						if(txtName.getText().isEmpty())
							form.getMessageManager().addMessage("EMPTY-NAME", Messages.CX3ReceiverConfigurationPage_3, null, IMessageProvider.ERROR);
						else
							form.getMessageManager().removeMessage("EMPTY-NAME");
						boolean isDuplicate=validateForDuplicateName(txtName.getText());
						if(isDuplicate){
							form.getMessageManager().addMessage("DUPLICATE-NAME", Messages.CX3ReceiverConfigurationPage_2, null, IMessageProvider.ERROR);
							// A duplicate name leaves the model name unchanged and returns before
							// fireSaveNeeded.
							return;
						}
						else
						form.getMessageManager().removeMessage("DUPLICATE-NAME");
						cx3ConfigurationModel.setName(txtName.getText()); 
						//message for invalid special characters or a leading digit
						boolean isValidName=validateName(txtName.getText());
						// A true result from validateName raises INVALID-NAME; a false one clears
						// it.
						if(isValidName) {
							form.getMessageManager().addMessage("INVALID-NAME", "CX3 Configuration Name should not contain invalid Special Characters or start with a number.", null, IMessageProvider.ERROR);
						}
						else{
							form.getMessageManager().removeMessage("INVALID-NAME");
							cx3ConfigurationModel.setName(txtName.getText());
						}
						configurationSelectionView.refresh();
					}
					else if(text.getData().toString().equals("description")){
						cx3ConfigurationModel.setDescription(txtDescription.getText()); 
					}
					else if(text.getData().toString().equals("pllOutClock")){
						
						this.calculatePpiClock();
						this.updateHActive1();
						
					}
				}catch(ParseException e1){
					e1.printStackTrace();
				}
			}
		}
		// Reached for empty text and after a parse failure too, so the editor is marked dirty even
		// when the model was not changed.
		this.fireSaveNeeded();
	}
	
/*method to check for SpecialCharters */
	
private boolean validateName(String text) {
	// find() succeeds if any single letter, digit or underscore appears anywhere in the text, so
	// the method returns true only for text with none of these that also does not start with a
	// digit: "-$" gives true, "a1" and "" give false.
	Pattern p = Pattern
			.compile("[a-zA-Z0-9_]",
					Pattern.CASE_INSENSITIVE);
	
	Matcher m = p.matcher(text);
	if(!m.find()){
			
			if(text.matches("^[^\\d].*")){	 
				 return true;
			 }	
	}
	
		return false;
}

	/**
	 * Refreshes the min/max text for the multiply unit clock, then shows or clears the field error
	 * and its problem marker.
	 */
	private void updateMultiplyUnitClck() {
		// Does nothing until both the range combo and the field exist.
		if(cmbPllOutRange!=null && txtMultiplyunitclk!=null){
			//Calculation for Multiply Unit Clock Spec
			int minSpec=(int)CX3ConfigurationCalculationUtil.calculateMinSpecForMultiplyValueOfUnitClock(cmbPllOutRange.getText(),intermediateConfiguration);
			// Max is floored while min is truncated by the cast; they agree for positive values
			// (12.7 gives 12) but differ for negatives (-1.5 gives -1 as min and -2 as max).
			int maxSpec=(int) Math.floor(CX3ConfigurationCalculationUtil.calculateMaxSpecForMultiplyValueOfUnitClock(cmbPllOutRange.getText(),intermediateConfiguration));
			txtMultiplyunitclkMinMaxSpec.setText(new StringBuilder("[Min:").append(minSpec).append(" | Max:").append(maxSpec).append("]").toString());
			txtMultiplyunitclkMinMaxSpec.pack();
			
			//Validate Multiply Unit Clock against PLL Frequency Range
			if(CX3ConfigurationCalculationUtil.validateMultipierUnitClock(cmbPllOutRange.getText(),txtMultiplyunitclk.getText(),intermediateConfiguration)){
				multiplyUnitClckDecoration.hide();
				txtMultiplyunitclk.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLACK));
				if(multiplyUnitClkErrorMarker!=null){
					try {
						multiplyUnitClkErrorMarker.delete();
						// Cleared so that the next invalid value creates a fresh marker.
						multiplyUnitClkErrorMarker=null;
					} catch (CoreException e) {
						e.printStackTrace();
					}
				}
			}
			else{
				multiplyUnitClckDecoration.setDescriptionText(new StringBuilder("Min:").append(minSpec).append(" Max:").append(maxSpec).toString());
				multiplyUnitClckDecoration.show();
				txtMultiplyunitclk.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
				try {
					if(multiplyUnitClkErrorMarker==null){
						// One marker is created on the first invalid pass and reused; its message
						// is rewritten each time so it shows the current min and max.
						multiplyUnitClkErrorMarker=((org.eclipse.ui.IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker("org.eclipse.core.resources.problemmarker");
					}
					multiplyUnitClkErrorMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					multiplyUnitClkErrorMarker.setAttribute(IMarker.MESSAGE, new StringBuilder("Mutiply Unit Clock is not in Range of Min ").append(
							CX3ConfigurationCalculationUtil.updateTextWithDecimal(minSpec,"##.00")).append(" & Max ").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(maxSpec,"##.00")).append(" for ").append(cx3ConfigurationModel.getName()).toString());
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
			this.fireSaveNeeded();
		}
	}
	/**
	 * This method is used to update PLL output clock validations.
	 */
	private void updatePLLoutputClck() {
		if(txtPlloutclock!=null && txtPlloutclock.getText()!=null){
			try {
				// The bound is strict, so a value of exactly 1000 is flagged.
				if((CX3ConfigurationCalculationUtil.f.parse(txtPlloutclock.getText())).doubleValue()<1000){
					plloutclockDecoration.hide();
					txtPlloutclock.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLACK));
				}
				else{
					plloutclockDecoration.setDescriptionText("Max:1000");
					plloutclockDecoration.show();
					txtPlloutclock.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
			this.fireSaveNeeded();
		}
	}
	
	
	/**This Method is used to verify that FifoDelayTime has valid value with proper calculation
	 *from the model and the intermediate configuration.
	 * 
	 */
	private void updateFifoDelayTimeValidation() {
		
		//Calculate minSpec for FifoDelayTime from Intermediate Configuration
		double gettimerHActive=intermediateConfiguration.getTimerHActive();
		double gethActive_1=intermediateConfiguration.gethActive_1();
		
		//Setting minSpec to Zero instead of Negative Value
		double minSpec=(gettimerHActive-gethActive_1)<=0?0:(gettimerHActive-gethActive_1);
		
		//Calculate parallelbitFIFOdelay
		int parallelbitFIFOdelay= CX3ConfigurationCalculationUtil.getParallelbitFIFOdelay(VIDEO_FORMAT_ENUM.getByName(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat()), this.cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth());
		// Stored before the max spec is computed, since that call receives
		// intermediateConfiguration.
		intermediateConfiguration.setParallelBitPClk(parallelbitFIFOdelay);

		//Calculate MaxSpec for FifoDelayTime
		double maxSpec=CX3ConfigurationCalculationUtil.calculateMaxRangeForFifoDelayTime(cx3ConfigurationModel.getMipiCsi2Input().getCsiClock(), cx3ConfigurationModel.getMipiCsi2Input().getDataLane(),
				cx3ConfigurationModel.getMipiStructure(), intermediateConfiguration);
		
		//Updating FifoDelayTime Min Max value UI
		txtTxtminmaxforfifodelay.setText(new StringBuilder("[Min :").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(minSpec, "##.00")).append("| Max :").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(maxSpec, "##.00")).append("]").toString());
		//Fire for full validations
		if(maxSpec-minSpec<=0){
			intermediateConfiguration.setFifoDelayTimeValidation(false);
			if(fifoDelayTimeDecoration!=null){
				fifoDelayTimeDecoration.setDescriptionText(new StringBuilder("Difference between Max:").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(maxSpec, "##.00")).append(" and Min:").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(minSpec, "##.00")).append(" is Negative").toString());
				fifoDelayTimeDecoration.show();	
				txtFifoDelayTime.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
			}
		}
		else if(intermediateConfiguration.getFifoDelayTime()<minSpec){
			intermediateConfiguration.setFifoDelayTimeValidation(false);
			if(fifoDelayTimeDecoration!=null){
				fifoDelayTimeDecoration.setDescriptionText(new StringBuilder("Lower Than MinRange of ").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(minSpec, "##.00")).toString());
				fifoDelayTimeDecoration.show();	
				txtFifoDelayTime.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
			}
		}
		else if(intermediateConfiguration.getFifoDelayTime()>maxSpec){
			// The validation flag is set whether or not the decoration exists.
			if(fifoDelayTimeDecoration!=null){
				fifoDelayTimeDecoration.setDescriptionText(new StringBuilder("Higher Than MaxRange of ").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(maxSpec, "##.00")).toString());
				fifoDelayTimeDecoration.show();	
				txtFifoDelayTime.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
			}
				intermediateConfiguration.setFifoDelayTimeValidation(false);
		}
		else{//Valid
			intermediateConfiguration.setFifoDelayTimeValidation(true);
			if(fifoDelayTimeDecoration!=null){
				fifoDelayTimeDecoration.hide();	
				txtFifoDelayTime.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLACK));
			}
		}
		//Report FIFO delay error
		try{
			// ERROR3 and its marker appear only when the range itself is empty; an out-of-range
			// value alone only shows the field decoration. The marker's message is set once, when
			// the marker is created.
			if((!intermediateConfiguration.isFifoDelayTimeValid() && (maxSpec-minSpec)<=0)){
				form.getMessageManager().addMessage("ERROR3", "ERROR: Suitable FIFO delay value cannot be found.Use slower CSI clock speed and/or less data lanes and/or faster Output Pixel Clock ", null, IMessageProvider.ERROR);
				if(marker3==null){
					marker3=((org.eclipse.ui.IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker("org.eclipse.core.resources.problemmarker");
					marker3.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					marker3.setAttribute(IMarker.MESSAGE, "ERROR: Suitable FIFO delay value cannot be found.Use slower CSI clock speed and/or less data lanes and/or faster Output Pixel Clock ");
				}
			}
			else{
				form.getMessageManager().removeMessage("ERROR3");
				if(marker3!=null){
					marker3.delete();
					marker3=null;
				}
			}
			// Runs inside the try, so a CoreException from the marker calls skips the PHY delay
			// update.
			this.calculatePhyTimeDelayValue();//calculting phytimedelyay everytime on fifodelay update
		}catch(CoreException e){
			e.printStackTrace();
		}
	}

	/**
	 * Recomputes the FIFO delay time from the FIFO delay, lane count and CSI clock, then the PHY
	 * delay that depends on it.
	 */
	private void updateFifoDelayTime(){
		double fifoDelayTime=CX3ConfigurationCalculationUtil.calculateFifoDelayTime(
				this.cx3ConfigurationModel.getMipiInterfaceConfiguration().getFifoDelay(),
				this.cx3ConfigurationModel.getMipiCsi2Input().getDataLane(), 
				this.cx3ConfigurationModel.getMipiCsi2Input().getCsiClock());
		intermediateConfiguration.setFifoDelayTime(fifoDelayTime);
		if(txtFifoDelayTime!=null){
			txtFifoDelayTime.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(fifoDelayTime, "##.00"));
		}
		this.calculatePhyTimeDelayValue();//calculting phytimedelyay everytime on fifodelay update
	}
	
	/**
	 * Derives the maximum validation ratio from HActive, the input format and the output divider,
	 * then re-evaluates ERROR1.
	 */
	private void updateMaximumValidation() {
		int hActive=this.cx3ConfigurationModel.getMipiCsi2Input().getHActive();
		int dataFormatValue=CX3ConfigurationCalculationUtil.getDataFormatEquivalent(this.cx3ConfigurationModel.getMipiCsi2Input().getDataFormat())[2];
		String outDataformat=this.cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat();
		// The YUV422 output formats use fixed dividers; every other format uses element 0 of its
		// data format lookup, while the input side uses element 2.
		int divider=1;
		if(outDataformat.equals("CY_U3P_CSI_DF_YUV422_8_0"))
			divider=8;
		else if(outDataformat.equals("CY_U3P_CSI_DF_YUV422_8_1") || outDataformat.equals("CY_U3P_CSI_DF_YUV422_8_2"))
			divider=16;	
		else if(outDataformat.equals("CY_U3P_CSI_DF_YUV422_10"))
			divider=10;	
		else
			divider=CX3ConfigurationCalculationUtil.getDataFormatEquivalent(outDataformat)[0];
			double hTotal=intermediateConfiguration.gethTotal();
		double maximumValidation=CX3ConfigurationCalculationUtil.getMaximumValidation(hActive,dataFormatValue,divider,hTotal);
				
			intermediateConfiguration.setMaximumValidation(maximumValidation);			
			this.updateError1Message();
	}
	/**
	 * TimerHActive2 is HActive times input bits divided by the parallel-bit value, e.g. 640×16/8 =
	 * 1280.
	 */
	private void calculateTimerHActive2() {
		int hActive=this.cx3ConfigurationModel.getMipiCsi2Input().getHActive();
		String inDataFormat=this.cx3ConfigurationModel.getMipiCsi2Input().getDataFormat();
		this.cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat();
		int dataFormatValue=CX3ConfigurationCalculationUtil.getDataFormatBits(inDataFormat);
		
		int outputDataFormatValue=CX3ConfigurationCalculationUtil.getParallelbitFIFOdelay(
				VIDEO_FORMAT_ENUM.getByName(this.cx3ConfigurationModel.getMipiCsi2Input().getDataFormat()),  
				this.cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth()
			);
			// Skipped when the divisor is zero or negative, which leaves the previous
			// TimerHActive2 in place and on screen.
			if(outputDataFormatValue>0)
			intermediateConfiguration.setTimerHActive2(Double.valueOf(hActive* dataFormatValue)/outputDataFormatValue);
			
			if(txtTmrHActive2!=null)
				txtTmrHActive2.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(intermediateConfiguration.getTimerHActive2(), "##.00"));
		
	}
	
	/**
	 * Recomputed from THS prepare, THS zero and the stored PPI clock; callers update the clock
	 * before calling.
	 */
	private void calculatePhyTimeDelayValue(){
		double phyTimeDelayValue=CX3ConfigurationCalculationUtil.
										calculatePhyTimeDelayValue(this.cx3ConfigurationModel.getMipiCsi2Input().getThsPrepare(),
												this.cx3ConfigurationModel.getMipiCsi2Input().getThsZero(),
												intermediateConfiguration.getPiiClock());
			intermediateConfiguration.setPhyTimeDelayValue(phyTimeDelayValue);
			if(txtPhyTimeDelayValue!=null)
				txtPhyTimeDelayValue.setText(Double.toString(phyTimeDelayValue));
		
	
	}
	
	/**
	 * Derives the minimum validation ratio from CSI clock, lanes and timer HActive, then
	 * re-evaluates ERROR1.
	 */
	private void updateMinimumValidation(){
		MIPICSI2Input mipiCsi2Input=cx3ConfigurationModel.getMipiCsi2Input();
		//Write for min validation
		double tmrHActive=this.intermediateConfiguration.getTimerHActive();
		
		double 	minimumValidation=CX3ConfigurationCalculationUtil.getMinimumValidation(mipiCsi2Input.getCsiClock(), mipiCsi2Input.getDataLane(),
								tmrHActive,
								CX3ConfigurationCalculationUtil.
										getDataFormatEquivalent(this.cx3ConfigurationModel.getMipiStructure()==null?"":this.cx3ConfigurationModel.getMipiStructure())[2]);
		intermediateConfiguration.setMinimumValidation(minimumValidation);			
		//Write for error message
		this.updateError1Message();
	}
	
	/**
	 * Applies only to the two SWAP input formats; other formats leave ERROR10 and the marker
	 * untouched.
	 */
	private void updateSwapError() throws CoreException{
		//if format is selected as swap check maxout clock transfer rate is less than 200 MBps
		boolean isSwap=(this.cx3ConfigurationModel.getMipiCsi2Input().getDataFormat().equals("YUY2_SWAP") || this.cx3ConfigurationModel.getMipiCsi2Input().getDataFormat().contentEquals("UYVY_SWAP"));
		if(isSwap){
			float frameRate=cx3ConfigurationModel.getMipiCsi2Input().getFrameRate();
			int hActive=this.cx3ConfigurationModel.getMipiCsi2Input().getHActive();
			int vActive=this.cx3ConfigurationModel.getMipiCsi2Input().getVActive();
			// Bytes per second as pixels per frame times whole frames per second times 2, e.g.
			// 1920×1080×30×2 = 124,416,000, under the 200×1024×1024 = 209,715,200 limit; the cast
			// drops any fraction, so 29.97 counts as 29.
			int value=hActive * vActive * (int)frameRate * 2;
			if(value > (200 * 1024 * 1024)){
				form.getMessageManager().addMessage("ERROR10", "ERROR: Max CSI2 Transfer Rate cannot be more than 200MBps in SWAP Mode. Reduce the Data Rate.", null, IMessageProvider.ERROR);
				// marker1 is also created and deleted by updateError1Message, so either method can
				// remove a marker the other created.
				if(marker1==null){
					marker1=((org.eclipse.ui.IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker("org.eclipse.core.resources.problemmarker"); 
					marker1.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					marker1.setAttribute(IMarker.MESSAGE, "ERROR: Max Output pixel clock cannot transfer CSI data. Use slower CSI clock speed and/or less data lanes.");
				}
				}else{
					form.getMessageManager().removeMessage("ERROR10");
					if(marker1!=null){
						marker1.delete();
						marker1=null;
					}
				}
			}
	}
	/**
	 * Shows or clears ERROR1 and its marker from the stored min and max validation ratios.
	 */
	private void updateError1Message() {
		double maximumValidation=intermediateConfiguration.getMaximumValidation();
		double minimumValidation=intermediateConfiguration.getMinimumValidation();
		try {
			// Errors when either ratio exceeds 100, e.g. min 80 and max 105 raises ERROR1. Both
			// the min and max updates call this, so it always uses the latest pair.
			if(Math.max(minimumValidation, maximumValidation)>100)
			{
				form.getMessageManager().addMessage("ERROR1", "ERROR: Max Output pixel clock cannot transfer CSI data. Use slower CSI clock speed and/or less data lanes.", null, IMessageProvider.ERROR);
				if(marker1==null){
					marker1=((org.eclipse.ui.IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker("org.eclipse.core.resources.problemmarker"); 
					marker1.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					marker1.setAttribute(IMarker.MESSAGE, "ERROR: Max Output pixel clock cannot transfer CSI data. Use slower CSI clock speed and/or less data lanes.");
				}
			}
			else{
				form.getMessageManager().removeMessage("ERROR1");

				if(marker1!=null){
					marker1.delete();
					marker1=null;
				}
			}
		} catch (CoreException e) {
			e.printStackTrace();					}
		
	}
}
