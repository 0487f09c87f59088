package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form page showing the MIPI receiver settings and the timer values derived from them. It listens
 * to its own text fields for modify and verify events.
 */
public class CX3ReceiverConfigurationPage extends FormPage implements
		ModifyListener, VerifyListener {

	/**
	 * Holds the flag that decides whether sensor-defined fields can be edited.
	 */
	private final CX3Configuration cx3ConfigurationSet;
	/**
	 * Source of the values shown on the page; read on every refresh.
	 */
	private MIPIReceiverConfiguration cx3ConfigurationModel;
	
	/**
	 * Intermediate configuration calculation
	 */
	private CX3IntermediateConfiguration intermediateConfiguration;

	private Text txtCsiclock;
	private Text txtThsprepare;
	private Text txtThszero;
	private Text txtHactive;
	private Text txtVactive;
	private Text txtHblanking;
	private Text txtVblanking;
	private Text txtTmrhactive;
	private Text txtTmrhtotal;
	private Text txtTmrvactive;
	private Text txtTmrvtotal;
	private Text txtFramerate;
	private Combo cmbDataLane;
	private Combo cmbInputDataFormat;
	private Text txtRefclk;
	private Text txtPredividervalue;
	private Text txtMultiplyunitclk;
	private Text txtTmrHActive1;
	private Text txtFifoDelay;
	private Text txtFifoDelayTime;
	private Text txtPhyTimeDelayValue;
	private Text txtTmrHActive2;
	private Text txtTmrHBlanking;
	private Combo cmbPllOutRange;
	private Text txtName;
	private Text txtDescription;
	private Combo cmbPixelClkDivider;
	private Combo cmdPiiClkDivider;
	private Combo cmbOutputDataFormat;
	private Text txtOutputpixelmin;
	private Text txtParallelDataWidth;
	private Button checkBxEnablePhyTimeDelay;

	/**
	 * Fills the page widgets from the receiver configuration and the
	 * intermediate calculation, and locks sensor-defined fields.
	 */
	protected void updateConfigurationDetails() {
		// Blanks every widget first. Fields left unset below would otherwise keep values from the
		// previous configuration.
		clearAllValues();

		// SWT Text.setText rejects null, so a missing name or description is shown as an empty
		// string.
		txtName.setText((cx3ConfigurationModel.getName() == null) ? "" : cx3ConfigurationModel.getName());
		txtDescription.setText((cx3ConfigurationModel.getDescription() == null) ? "" : cx3ConfigurationModel.getDescription());
		txtCsiclock.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getCsiClock()));
		cmbDataLane.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getDataLane()));
		txtThszero.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getThsZero()));
		txtThsprepare.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(cx3ConfigurationModel.getMipiCsi2Input().getThsPrepare(), "##.00"));
		txtHactive.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getHActive()));
		txtHblanking.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getHBlanking()));
		txtVactive.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getVActive()));
		txtVblanking.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getVBlanking()));
		cmbInputDataFormat.setText(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat());
		txtFramerate.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(
				cx3ConfigurationModel.getMipiCsi2Input().getFrameRate(), "##.00"));
		
		// The timer widgets exist only once the camera CSI timer section has been built, so this
		// block is skipped until then.
		if (txtTmrhactive != null) {
			txtTmrhactive.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(
					this.intermediateConfiguration.getTimerHActive(), "##.00"));
			txtTmrhtotal.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(this.intermediateConfiguration.gethTotal(), "##.00"));
			txtTmrvactive.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(
					this.intermediateConfiguration.getvActive(), "##.00"));
			txtTmrvtotal.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(this.intermediateConfiguration.getvTotal() , "##.00"));
		}
		txtRefclk.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(cx3ConfigurationModel.getMipiInterfaceConfiguration().getRefClk(), "##.00"));
		txtPredividervalue.setText(Integer.toString(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPreDividerValue()));
		txtMultiplyunitclk.setText(Integer.toString(cx3ConfigurationModel.getMipiInterfaceConfiguration().getMultipleValueOfUnitClock()));
		// A missing PLL range is shown as an empty combo rather than passed to setText as null.
		cmbPllOutRange.setText((cx3ConfigurationModel.getMipiInterfaceConfiguration().getPllOutClockRange() == null) ? "" : cx3ConfigurationModel.getMipiInterfaceConfiguration().getPllOutClockRange());
		cmbPixelClkDivider.setText(Integer.toString(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPixelClockDivider()));
		cmdPiiClkDivider.setText(Integer.toString(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPiiClockDivider()));
		txtFifoDelayTime.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(this.intermediateConfiguration.getFifoDelayTime(),"##.00"));
		checkBxEnablePhyTimeDelay.setSelection(cx3ConfigurationModel.getMipiInterfaceConfiguration().isEnablePhyTimeDelay());
		// The parallel-output timer widgets exist only once that section has been built.
		if (txtTmrHActive1 != null) {
			txtTmrHActive1.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(this.intermediateConfiguration.gethActive_1(),"##.00"));
			// These two values are shown through Double.toString, not through the "##.00"
			// formatting used by the fields around them.
			txtPhyTimeDelayValue.setText(Double.toString(this.intermediateConfiguration.getPhyTimeDelayValue()));
			txtTmrHActive2.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(this.intermediateConfiguration.getTimerHActive2(),"##.00"));
			txtTmrHBlanking.setText(Double.toString(this.intermediateConfiguration.getTimerHBlanking()));
		}
		txtFifoDelay.setText(Integer.toString(cx3ConfigurationModel.getMipiInterfaceConfiguration().getFifoDelay()));
		txtParallelDataWidth.setText(cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth());
		cmbOutputDataFormat.setText(cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat());
		// With the sensor configuration in use, the identity, input timing and format fields are
		// locked. Description, clock and divider fields stay editable.
		txtName.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtCsiclock.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		cmbDataLane.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtThsprepare.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtThszero.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtFramerate.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtHactive.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtHblanking.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtVactive.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtVblanking.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		cmbInputDataFormat.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		txtParallelDataWidth.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		cmbOutputDataFormat.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		// A failure here is only logged, so the fields above stay filled even if the swap check
		// fails.
		try {
			updateSwapError();
		} catch (CoreException e) {
			e.printStackTrace();
		}
	}

	/**
	 * Method to clear all the field values
	 */
	private void clearAllValues() {
		// Does nothing until the widgets are created and an intermediate configuration exists, so
		// it is safe to call before the page is built.
		if(txtName != null && intermediateConfiguration != null) {
			txtName.setText("");
			txtDescription.setText("");
			txtCsiclock.setText("");
			cmbDataLane.setText("");
			txtThszero.setText("");
			txtThsprepare.setText("");
			txtOutputpixelmin.setText("");
			txtHactive.setText("");
			txtHblanking.setText("");
			txtVactive.setText("");
			txtVblanking.setText("");
			cmbInputDataFormat.setText("");
			txtFramerate.setText("");

			// Same guard as in updateConfigurationDetails: the camera CSI timer widgets may not
			// exist yet.
			if (txtTmrhactive != null) {
				txtTmrhactive.setText("");
				txtTmrhtotal.setText("");
				txtTmrvactive.setText("");
				txtTmrvtotal.setText("");
			}
			txtRefclk.setText("");
			txtPredividervalue.setText("");
			txtMultiplyunitclk.setText("");
			// These combos are cleared by removing the selection, not by setting their text.
			cmbPllOutRange.deselectAll();
			cmbPixelClkDivider.deselectAll();
			cmdPiiClkDivider.deselectAll();
			// The FIFO delay time is cleared only when the parallel-output widgets exist, even
			// though it is filled without that check.
			if (txtTmrHActive1 != null ) {
				txtTmrHActive1.setText("");
	
				txtFifoDelayTime.setText("");
				txtPhyTimeDelayValue.setText("");
				txtTmrHActive2.setText("");
				txtTmrHBlanking.setText("");
			}
			checkBxEnablePhyTimeDelay.setSelection(false);
			cmbOutputDataFormat.setText("");
			txtFifoDelay.setText("");
		}
	}

	/**
	 * Builds the collapsible parallel-output timer section. It is a two-column grid of label and
	 * value, inside a scrolled area.
	 */
	private void configureTimerParallelOutputSection(final IManagedForm managedForm, Composite grpTimerSettings) {
		final Section sctnTcxbgParallelOutput = managedForm.getToolkit().createSection(grpTimerSettings, Section.TWISTIE | Section.TITLE_BAR);
		sctnTcxbgParallelOutput.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(sctnTcxbgParallelOutput);
		sctnTcxbgParallelOutput.setText(Messages.CX3ReceiverConfigurationPage_52); 
		sctnTcxbgParallelOutput.setExpanded(true);

		// Scrolls the section contents when the section is shorter or narrower than the grid.
		final ScrolledComposite scrolledComposite = new ScrolledComposite(sctnTcxbgParallelOutput, SWT.NONE);
		managedForm.getToolkit().adapt(scrolledComposite);
		managedForm.getToolkit().paintBordersFor(scrolledComposite);
		sctnTcxbgParallelOutput.setClient(scrolledComposite);
		scrolledComposite.setExpandHorizontal(true);
		scrolledComposite.setExpandVertical(true);

		Composite composite = new Composite(scrolledComposite, SWT.NONE);
		managedForm.getToolkit().adapt(composite);
		managedForm.getToolkit().paintBordersFor(composite);
		composite.setLayout(new GridLayout(2, false));

		Label lblTmrHActive1 = new Label(composite, SWT.NONE);
		lblTmrHActive1.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblTmrHActive1, true, true);
		lblTmrHActive1.setText(Messages.CX3ReceiverConfigurationPage_53); 

		// Nested two-column grid so the value and its unit label share the grid's second cell.
		Composite hActive1Composite =  new Composite(composite, SWT.NONE);
	    hActive1Composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(hActive1Composite);
		managedForm.getToolkit().paintBordersFor(hActive1Composite);
		hActive1Composite.setLayout(new GridLayout(2, false));
		
		// Creating this widget makes the parallel-output block in updateConfigurationDetails and
		// clearAllValues active.
		txtTmrHActive1 = new Text(hActive1Composite, SWT.NONE);
		final GridData gd_txtTmrHActive1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtTmrHActive1.widthHint = 120;
		txtTmrHActive1.setLayoutData(gd_txtTmrHActive1);
		managedForm.getToolkit().adapt(txtTmrHActive1, true, true); 
		txtTmrHActive1.addModifyListener(this);
		// The widget carries this message value as its data, and the page itself is registered for
		// its modifications.
		txtTmrHActive1.setData(Messages.CX3ReceiverConfigurationPage_54); 
		// Display only; the value is computed, not typed.
		txtTmrHActive1.setEditable(false);

		final Label lblUs_2 = new Label(hActive1Composite, SWT.NONE);
		managedForm.getToolkit().adapt(lblUs_2, true, true);
		lblUs_2.setText(Messages.CX3ReceiverConfigurationPage_55); 

		final Label lblPhyTimeDelayValue = new Label(composite, SWT.NONE);
		lblPhyTimeDelayValue.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPhyTimeDelayValue, true, true);
		lblPhyTimeDelayValue.setText(Messages.CX3ReceiverConfigurationPage_60); 

		// Placed straight into the outer grid, so no unit label follows it.
		txtPhyTimeDelayValue = new Text(composite, SWT.NONE);
		final GridData gd_txtPhyTimeDelayValue = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtPhyTimeDelayValue.widthHint = 120;
		txtPhyTimeDelayValue.setLayoutData(gd_txtPhyTimeDelayValue);
		managedForm.getToolkit().adapt(txtPhyTimeDelayValue, true, true);
		txtPhyTimeDelayValue.setEditable(false);

		final Label lblTmrHActive2 = new Label(composite, SWT.NONE);
		lblTmrHActive2.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblTmrHActive2, true, true);
		lblTmrHActive2.setText(Messages.CX3ReceiverConfigurationPage_61); 
		
		// One-column holder, so this value takes the second cell with no unit label.
		Composite hActive2Composite =  new Composite(composite, SWT.NONE);
	    hActive2Composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(hActive2Composite);
		managedForm.getToolkit().paintBordersFor(hActive2Composite);
		hActive2Composite.setLayout(new GridLayout(1, false));
	
		txtTmrHActive2 = new Text(hActive2Composite, SWT.NONE);
		final GridData gd_txtTmrHActive2 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtTmrHActive2.widthHint = 120;
		txtTmrHActive2.setLayoutData(gd_txtTmrHActive2);
		managedForm.getToolkit().adapt(txtTmrHActive2, true, true);
		txtTmrHActive2.setEditable(false);

		final Label lblTmrHBlanking = new Label(composite, SWT.NONE);
		lblTmrHBlanking.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblTmrHBlanking, true, true);
		lblTmrHBlanking.setText(Messages.CX3ReceiverConfigurationPage_63); 
		
		Composite tmrHBlankingComposite =  new Composite(composite, SWT.NONE);
		tmrHBlankingComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(tmrHBlankingComposite);
		managedForm.getToolkit().paintBordersFor(tmrHBlankingComposite);
		tmrHBlankingComposite.setLayout(new GridLayout(1, false));
		
		txtTmrHBlanking = new Text(tmrHBlankingComposite, SWT.NONE);
		final GridData gd_txtTmrHBlanking = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtTmrHBlanking.widthHint = 120;
		txtTmrHBlanking.setLayoutData(gd_txtTmrHBlanking);
		managedForm.getToolkit().adapt(txtTmrHBlanking, true, true);
		txtTmrHBlanking.setEditable(false);
		// Must come after every child is created, because the minimum size is measured from the
		// composite's current contents.
		scrolledComposite.setContent(composite);
		scrolledComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	/**
	 * Builds the collapsible camera CSI timer section. It is a three-column grid of label,
	 * read-only value and unit label.
	 */
	private void configureTimerCameraCSISection(IManagedForm managedForm, Composite grpTimerSettings) {
		final Section sctnCameraCsi = managedForm.getToolkit().createSection(grpTimerSettings, Section.TWISTIE | Section.TITLE_BAR);
		sctnCameraCsi.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(sctnCameraCsi);
		sctnCameraCsi.setText(Messages.CX3ReceiverConfigurationPage_65); 
		sctnCameraCsi.setExpanded(true);

		final Composite timerSettingsCameraCSI2InputComposite = new Composite(sctnCameraCsi, SWT.NONE);
		managedForm.getToolkit().adapt(timerSettingsCameraCSI2InputComposite);
		managedForm.getToolkit().paintBordersFor(timerSettingsCameraCSI2InputComposite);
		sctnCameraCsi.setClient(timerSettingsCameraCSI2InputComposite);
		// Each row has to add exactly three widgets, or the labels and values shift into the wrong
		// columns.
		timerSettingsCameraCSI2InputComposite.setLayout(new GridLayout(3, false));

		final Label lbltmrHactive = new Label(timerSettingsCameraCSI2InputComposite, SWT.NONE);
		lbltmrHactive.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lbltmrHactive, true, true);
		lbltmrHactive.setText(Messages.CX3ReceiverConfigurationPage_66); 

		// Creating this widget makes the camera CSI timer block in updateConfigurationDetails and
		// clearAllValues active.
		txtTmrhactive = new Text(timerSettingsCameraCSI2InputComposite, SWT.READ_ONLY); 
		final GridData gd_txtTmrhactive = new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1);
		gd_txtTmrhactive.widthHint = 155;
		txtTmrhactive.setLayoutData(gd_txtTmrhactive);
		txtTmrhactive.setEditable(false);
		managedForm.getToolkit().adapt(txtTmrhactive, true, true);

		final Label lblUs = new Label(timerSettingsCameraCSI2InputComposite, SWT.LEFT);
		managedForm.getToolkit().adapt(lblUs, true, true);
		lblUs.setText(Messages.CX3ReceiverConfigurationPage_67); 

		final Label lblHtotal = new Label(timerSettingsCameraCSI2InputComposite, SWT.NONE);
		lblHtotal.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblHtotal, true, true);
		lblHtotal.setText(Messages.CX3ReceiverConfigurationPage_68); 

		txtTmrhtotal = new Text(timerSettingsCameraCSI2InputComposite, SWT.READ_ONLY);
		// Carries this message value as its data; the page is registered for its modifications.
		txtTmrhtotal.setData(Messages.CX3ReceiverConfigurationPage_69); 
		txtTmrhtotal.addModifyListener(this);
		txtTmrhtotal.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		txtTmrhtotal.setEditable(false);
		managedForm.getToolkit().adapt(txtTmrhtotal, true, true);

		final Label lblUs_1 = new Label(timerSettingsCameraCSI2InputComposite, SWT.LEFT);
		managedForm.getToolkit().adapt(lblUs_1, true, true);
		lblUs_1.setText(Messages.CX3ReceiverConfigurationPage_70); 

		final Label lblTmrVactive = new Label(timerSettingsCameraCSI2InputComposite, SWT.NONE);
		lblTmrVactive.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblTmrVactive, true, true);
		lblTmrVactive.setText(Messages.CX3ReceiverConfigurationPage_71); 

		txtTmrvactive = new Text(timerSettingsCameraCSI2InputComposite, SWT.READ_ONLY);
		txtTmrvactive.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		txtTmrvactive.setEditable(false);
		managedForm.getToolkit().adapt(txtTmrvactive, true, true);

		final Label lblMs_1 = new Label(timerSettingsCameraCSI2InputComposite, SWT.NONE);
		managedForm.getToolkit().adapt(lblMs_1, true, true);
		lblMs_1.setText(Messages.CX3ReceiverConfigurationPage_72); 

		final Label lblVtotal = new Label(timerSettingsCameraCSI2InputComposite, SWT.NONE);
		lblVtotal.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblVtotal, true, true);
		lblVtotal.setText(Messages.CX3ReceiverConfigurationPage_73); 

		txtTmrvtotal = new Text(timerSettingsCameraCSI2InputComposite, SWT.READ_ONLY);
		txtTmrvtotal.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		txtTmrvtotal.setEditable(false);
		managedForm.getToolkit().adapt(txtTmrvtotal, true, true);

		final Label lblMs = new Label(timerSettingsCameraCSI2InputComposite, SWT.NONE);
		managedForm.getToolkit().adapt(lblMs, true, true);
		lblMs.setText(Messages.CX3ReceiverConfigurationPage_74); 
	}

}
