package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import java.text.ParseException;
import java.util.List;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Editor form page for the MIPI receiver configuration. It is its own modify and verify listener
 * for several fields, and it keeps the model and the intermediate configuration in step with the
 * widgets.
 */
public class CX3ReceiverConfigurationPage extends FormPage implements ModifyListener,
		VerifyListener {

	
	private MIPIReceiverConfiguration cx3ConfigurationModel;
	private CX3IntermediateConfiguration intermediateConfiguration;
	private Text txtRefclk;
	private Text txtPredividervalue;
	private Text txtMultiplyunitclk;
	private Text txtFifoDelay;
	private Text txtFifoDelayTime;
	private Text txtPlloutclock;
	private ControlDecoration fifoDelayTimeDecoration;
	private Combo cmbPllOutRange;
	private Text txtMinSpecMaxSpecRefClk;
	private Text txtTxtpredividervalueminspecmaxspec;
	private Text txtMultiplyunitclkMinMaxSpec;
	private Text txtPixelclock;
	private Text txtPpiClock;
	private Text txtMClk;
	private Combo cmbPixelClkDivider;
	private Combo cmdPiiClkDivider;
	private ControlDecoration ppiClockDecoration;
	private Text txtFifodelayminmaxspec;
	private Combo cmbOutputDataFormat;
	private Text txtTxtminmaxforfifodelay;
	private Text txtOutputpixelmin;
	private ControlDecoration pixelClockDecorator;
	private ControlDecoration multiplyUnitClckDecoration;
	private Text txtParallelDataWidth;
	private Text txtppiClockminmaxspec;
	private ControlDecoration plloutclockDecoration;
	private Button checkBxEnablePhyTimeDelay;
	
	
// Builds the parallel output clock section and wires its widgets to the configuration model.
private void configureGeneralParallelClkConfigSection(IManagedForm managedForm, Composite groupGeneralSettings) {
		
		Section sctnTC358746XBGParallelOutput = managedForm.getToolkit().createSection(groupGeneralSettings, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
		sctnTC358746XBGParallelOutput.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(sctnTC358746XBGParallelOutput);
		sctnTC358746XBGParallelOutput.setText(Messages.CX3ReceiverConfigurationPage_75);
		// The section is collapsible and starts expanded.
		sctnTC358746XBGParallelOutput.setExpanded(true);
		
		Composite cx3MipiConfigurationComposite = new Composite(sctnTC358746XBGParallelOutput, SWT.NONE);
		managedForm.getToolkit().adapt(cx3MipiConfigurationComposite);
		managedForm.getToolkit().paintBordersFor(cx3MipiConfigurationComposite);
		// The grid has five columns. The empty labels throughout this method pad unused cells so
		// each field stays on its own row.
		cx3MipiConfigurationComposite.setLayout(new GridLayout(5, false));
		sctnTC358746XBGParallelOutput.setClient(cx3MipiConfigurationComposite);
		
		Label lblRefClk = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblRefClk.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblRefClk, true, true);
		lblRefClk.setText(Messages.CX3ReceiverConfigurationPage_76);
		txtRefclk = new Text(cx3MipiConfigurationComposite, SWT.BORDER);
		txtRefclk.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(txtRefclk, true, true);
		final ControlDecoration refClkControlDecoration = new ControlDecoration(txtRefclk, SWT.RIGHT | SWT.TOP);
		refClkControlDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		refClkControlDecoration.hide();
		txtRefclk.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String refClk = txtRefclk.getText();
				// An empty field leaves the model, the decoration and the colour as they were.
				if(refClk.isEmpty())
					return;
				// Out-of-range values are only flagged in red; the value is still parsed and
				// written to the model below. Keep 6 and 40 in step with the "[Min: 6 | Max: 40]"
				// text and the decoration message.
				boolean isInRange = CX3ConfigurationCalculationUtil.validateRange(refClk, 6, 40);
				if(isInRange)
				{
					refClkControlDecoration.hide();
					txtRefclk.setForeground(Display.getDefault()
							.getSystemColor(SWT.COLOR_BLACK));
					
				}
					
				else
				{
					refClkControlDecoration.setDescriptionText("Min:6 Max:40");
					refClkControlDecoration.show();
					txtRefclk.setForeground(Display.getDefault()
							.getSystemColor(SWT.COLOR_RED));
					
				}
				
				// This listener is attached before txtPredividervalue is assigned further down, so
				// text set on txtRefclk before then must skip the dependent recalculation.
				if(txtPredividervalue!=null)
				{
					// The PLL input clock is stored before the recalculations run, so any of them
					// that read it see the current ref clock and pre-divider.
					intermediateConfiguration.setPllInputClock(CX3ConfigurationCalculationUtil.calculatePllInputClock(refClk,txtPredividervalue.getText()));
					calculateUnitClock();  
					updateMultiplyUnitClck();
				 	calculatePrdFbdValues();
				}
				try {
					cx3ConfigurationModel.getMipiInterfaceConfiguration().setRefClk(
							CX3ConfigurationCalculationUtil.f.parse(refClk).floatValue());
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				fireSaveNeeded();
			}
		});
		// The page also acts as the verify listener for the editable numeric fields.
		txtRefclk.addVerifyListener(this);
		
		Label lblMhz_1 = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		managedForm.getToolkit().adapt(lblMhz_1, true, true);
		lblMhz_1.setText(Messages.CX3ReceiverConfigurationPage_78);
		
		txtMinSpecMaxSpecRefClk = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtMinSpecMaxSpecRefClk.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		txtMinSpecMaxSpecRefClk.setText("[Min: 6 | Max: 40]"); 
		managedForm.getToolkit().adapt(txtMinSpecMaxSpecRefClk, true, true);
		
		Label lblPreDividerValue = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblPreDividerValue.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPreDividerValue, true, true);
		lblPreDividerValue.setText(Messages.CX3ReceiverConfigurationPage_80);
		
		txtPredividervalue = new Text(cx3MipiConfigurationComposite, SWT.BORDER);
		txtPredividervalue.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(txtPredividervalue, true, true);
		final ControlDecoration preDividerControlDecoration = new ControlDecoration(txtPredividervalue, SWT.RIGHT | SWT.TOP);
		preDividerControlDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		preDividerControlDecoration.hide();
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		txtTxtpredividervalueminspecmaxspec = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtTxtpredividervalueminspecmaxspec.setLayoutData(new GridData(SWT.LEFT, SWT.CENTER, false, false, 2, 1));
		txtTxtpredividervalueminspecmaxspec.setText("[Min: 1 | Max: 6]");
		managedForm.getToolkit().adapt(txtTxtpredividervalueminspecmaxspec, true, true);
		txtPredividervalue.addVerifyListener(this);
		txtPredividervalue.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String value = txtPredividervalue.getText();
				// Blank or non-numeric text returns before the decoration is updated, so the
				// previous error state stays on screen.
				if(value.isEmpty() || !CX3ConfigurationCalculationUtil.isNumeric(value))
					return;
					try {
						// The value is stored even if it is outside 1..6. intValue drops any
						// fractional part.
						cx3ConfigurationModel.getMipiInterfaceConfiguration().setPreDividerValue(
								CX3ConfigurationCalculationUtil.f.parse(value).intValue()
								);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					// Keep 1 and 6 in step with the "[Min: 1 | Max: 6]" text and the decoration
					// message.
					boolean isInRange = CX3ConfigurationCalculationUtil.validateRange(value, 1, 6);
					if(isInRange)
					{
						preDividerControlDecoration.hide();
						txtPredividervalue.setForeground(Display.getDefault()
								.getSystemColor(SWT.COLOR_BLACK));
						
					}
						
					else
					{
						preDividerControlDecoration.setDescriptionText("Min:1 Max:6");
						preDividerControlDecoration.show();
						txtPredividervalue.setForeground(Display.getDefault()
								.getSystemColor(SWT.COLOR_RED));
						
					}
				
				// This reads the ref clock text as it stands, which may itself be empty or out of
				// range.
				intermediateConfiguration.setPllInputClock(CX3ConfigurationCalculationUtil.calculatePllInputClock(txtRefclk.getText(), value));
				calculateUnitClock(); 
				updateMultiplyUnitClck();
				calculatePrdFbdValues();
				fireSaveNeeded();
			}
		});
		
		Label lblPllOutrange = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblPllOutrange.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPllOutrange, true, true);
		lblPllOutrange.setText(Messages.CX3ReceiverConfigurationPage_83);
		
		cmbPllOutRange = new Combo(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		cmbPllOutRange.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		// These range strings are stored in the model as the combo text.
		cmbPllOutRange.setItems(new String[] {"62.5M-125M", "125M-250M", "250M-500M", "500M-1G"});
		managedForm.getToolkit().adapt(cmbPllOutRange);
		managedForm.getToolkit().paintBordersFor(cmbPllOutRange);
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblMultiplyUnitClk = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblMultiplyUnitClk.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblMultiplyUnitClk, true, true);
		lblMultiplyUnitClk.setText(Messages.CX3ReceiverConfigurationPage_90);
		
		txtMultiplyunitclk = new Text(cx3MipiConfigurationComposite, SWT.BORDER);
		txtMultiplyunitclk.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		txtMultiplyunitclk.addVerifyListener(this);
		managedForm.getToolkit().adapt(txtMultiplyunitclk, true, true);
		multiplyUnitClckDecoration = new ControlDecoration(txtMultiplyunitclk, SWT.RIGHT | SWT.TOP);
		multiplyUnitClckDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		multiplyUnitClckDecoration.hide();
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		txtMultiplyunitclkMinMaxSpec = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtMultiplyunitclkMinMaxSpec.setText("[Min: | Max: ]");
		managedForm.getToolkit().adapt(txtMultiplyunitclkMinMaxSpec, true, true);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblPllOutClock = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblPllOutClock.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPllOutClock, true, true);
		lblPllOutClock.setText(Messages.CX3ReceiverConfigurationPage_92);
		// This is a computed value: read-only and not editable.
		txtPlloutclock = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtPlloutclock.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		txtPlloutclock.setEditable(false);
		// Several texts report to this page as their shared modify listener. The data tag is what
		// tells this one apart from the others.
		txtPlloutclock.setData("pllOutClock");
		txtPlloutclock.addModifyListener(this);
		managedForm.getToolkit().adapt(txtPlloutclock, true, true);
		plloutclockDecoration = new ControlDecoration(txtPlloutclock, SWT.RIGHT | SWT.TOP);
		plloutclockDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		plloutclockDecoration.hide();
		
		Label lblMhz_2 = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		managedForm.getToolkit().adapt(lblMhz_2, true, true);
		lblMhz_2.setText(Messages.CX3ReceiverConfigurationPage_94);
		
		// This local has the same name as a field and hides it. The field still refers to the
		// multiply-unit spec text created above. This one is the PLL output clock's "[Max:1000]"
		// cell.
		Text txtMultiplyunitclkMinMaxSpec = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtMultiplyunitclkMinMaxSpec.setText("[Max:1000]");
		txtMultiplyunitclk.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				// This runs before the empty/numeric check, so it runs on every edit, even when
				// the text is blank or not a number.
				updateMultiplyUnitClck();
				String value = txtMultiplyunitclk.getText();
				if(value.isEmpty() || !CX3ConfigurationCalculationUtil.isNumeric(value))
					return;	
				try {
					cx3ConfigurationModel.getMipiInterfaceConfiguration().setMultipleValueOfUnitClock(
							CX3ConfigurationCalculationUtil.f.parse(value).intValue()
							);
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				// The model value is stored before the unit clock, PRD/FBD and PLL output clock
				// are recalculated, in that order.
				calculateUnitClock(); 
				calculatePrdFbdValues(); 
				updatePLLoutputClck();	
			}
		});
		
		cmbPllOutRange.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				String value = cmbPllOutRange.getText();
				// A blank selection skips the model update, but the dependent values are still
				// recalculated and a save is requested.
				if(!value.isEmpty())
					cx3ConfigurationModel.getMipiInterfaceConfiguration().setPllOutClockRange(value);
				calculateUnitClock();
				calculatePrdFbdValues(); 
				updateMultiplyUnitClck();
				fireSaveNeeded();
			}
		});
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblPixelClockDivider = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblPixelClockDivider.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPixelClockDivider, true, true);
		lblPixelClockDivider.setText(Messages.CX3ReceiverConfigurationPage_97);
		
		cmbPixelClkDivider = new Combo(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		cmbPixelClkDivider.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		cmbPixelClkDivider.setItems(new String[] {"2", "4", "8"}); 
		managedForm.getToolkit().adapt(cmbPixelClkDivider);
		managedForm.getToolkit().paintBordersFor(cmbPixelClkDivider);
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		cmbPixelClkDivider.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				String value = cmbPixelClkDivider.getText();
				// The combo is read-only, so its text is either one of "2", "4", "8" or blank
				// before a selection is made. The check skips the blank case.
				if(!value.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(value))
				{
					try {
						cx3ConfigurationModel.getMipiInterfaceConfiguration().setPixelClockDivider(
								CX3ConfigurationCalculationUtil.f.parse(value).intValue()
								);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					// H-active is only recomputed after a valid divider is stored. The save
					// request below fires either way.
					updateHActive1();
				}
				fireSaveNeeded();
			}
		});
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblPixelClock = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblPixelClock.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPixelClock, true, true);
		lblPixelClock.setText(Messages.CX3ReceiverConfigurationPage_101);
		
		txtPixelclock = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtPixelclock.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(txtPixelclock, true, true);
		
		// Unlike most decorations in this section, this one is not hidden here, so it stays
		// visible until other code hides it.
		pixelClockDecorator = new ControlDecoration(txtPixelclock, SWT.RIGHT | SWT.TOP);
		pixelClockDecorator.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		
		Label lblMhz = new Label(cx3MipiConfigurationComposite, SWT.LEFT_TO_RIGHT);
		lblMhz.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblMhz, true, true);
		lblMhz.setText(Messages.CX3ReceiverConfigurationPage_lblMhz_text);
		
		txtOutputpixelmin = new Text(cx3MipiConfigurationComposite, SWT.NONE);
		txtOutputpixelmin.setText(Messages.CX3ReceiverConfigurationPage_txtTxtoutputpixelmin_text);
		txtOutputpixelmin.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		managedForm.getToolkit().adapt(txtOutputpixelmin, true, true);
		// The data tag identifies this text to the page's shared modify listener.
		txtOutputpixelmin.setData("PCLK");
		txtOutputpixelmin.addModifyListener(this);
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblPiiClockDivider = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblPiiClockDivider.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPiiClockDivider, true, true);
		lblPiiClockDivider.setText(Messages.CX3ReceiverConfigurationPage_102);
		
		cmdPiiClkDivider = new Combo(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		cmdPiiClkDivider.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		cmdPiiClkDivider.setItems(new String[] {"2", "4", "8"});
		managedForm.getToolkit().adapt(cmdPiiClkDivider);
		managedForm.getToolkit().paintBordersFor(cmdPiiClkDivider);
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		cmdPiiClkDivider.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				String value = cmdPiiClkDivider.getText();
				// As with the pixel clock divider, only a selected item reaches the model.
				if(!value.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(value))
				{
					try {
						cx3ConfigurationModel.getMipiInterfaceConfiguration().setPiiClockDivider(
								CX3ConfigurationCalculationUtil.f.parse(value).intValue()
								);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					// The PPI clock is recalculated before the PHY time delay.
					calculatePpiClock();
					calculatePhyTimeDelayValue();
				}
				fireSaveNeeded();
			}
		});
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblPllClock = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblPllClock.setLayoutData(new GridData(SWT.RIGHT, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPllClock, true, true);
		lblPllClock.setText(Messages.CX3ReceiverConfigurationPage_106);
		
		txtPpiClock = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtPpiClock.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(txtPpiClock, true, true);
		
		// This decoration is also left visible after creation.
		ppiClockDecoration = new ControlDecoration(txtPpiClock, SWT.RIGHT | SWT.TOP);
		ppiClockDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		
		Label lblMhz1 = new Label(cx3MipiConfigurationComposite, SWT.LEFT);
		lblMhz1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblMhz1, true, true);
		lblMhz1.setText(Messages.CX3ReceiverConfigurationPage_lblMhz_text);
		
		txtppiClockminmaxspec = new Text(cx3MipiConfigurationComposite, SWT.NONE);
		txtppiClockminmaxspec.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().adapt(txtppiClockminmaxspec, true, true);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		// UI for parallel data width
		final Label label = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		label.setText("Parallel data width");
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(label, true, true);
		
		txtParallelDataWidth = new Text(cx3MipiConfigurationComposite, SWT.LEFT | SWT.SINGLE | SWT.READ_ONLY | SWT.BORDER);
		txtParallelDataWidth.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		cmbOutputDataFormat = new Combo(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		// Hidden controls still take their GridLayout cell unless GridData.exclude is set, so this
		// keeps the row aligned. Its listener still fires when its text is set from code.
		cmbOutputDataFormat.setVisible(false);
		cmbOutputDataFormat.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		// Items are the names from VIDEO_FORMAT_ENUM.VALUES, in that order. The name string is
		// what is stored as the data format.
		List<VIDEO_FORMAT_ENUM> values = VIDEO_FORMAT_ENUM.VALUES;
		for (VIDEO_FORMAT_ENUM video_FORMAT_ENUM : values) {
			cmbOutputDataFormat.add(video_FORMAT_ENUM.getName());
		}
		cmbOutputDataFormat.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				cx3ConfigurationModel.getMipiInterfaceConfiguration().setDataFormat(cmbOutputDataFormat.getText());
				// H-active 1 is updated before the timer H-active 2 is calculated.
				updateHActive1();
				calculateTimerHActive2();
				fireSaveNeeded();
			}
		});
		
		managedForm.getToolkit().adapt(cmbOutputDataFormat);
		managedForm.getToolkit().paintBordersFor(cmbOutputDataFormat);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblFIFODelay = new Label(cx3MipiConfigurationComposite, SWT.RIGHT_TO_LEFT);
		lblFIFODelay.setText(Messages.CX3ReceiverConfigurationPage_121);
		lblFIFODelay.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblFIFODelay, true, false);
		
		
		txtFifoDelay = new Text(cx3MipiConfigurationComposite, SWT.BORDER);
		txtFifoDelay.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		// The data tag is set, but edits here go to the anonymous listener below rather than the
		// page's shared modify listener.
		txtFifoDelay.setData("fifoDelay");
		txtFifoDelay.addVerifyListener(this);
		managedForm.getToolkit().adapt(txtFifoDelay, true, true);
		final ControlDecoration fifoDelayControlDecoration = new ControlDecoration(txtFifoDelay, SWT.RIGHT | SWT.TOP);
		fifoDelayControlDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		fifoDelayControlDecoration.setDescriptionText("Min:0 | Max:511");
		// The decoration only appears while the field has focus, even after show() is called.
		fifoDelayControlDecoration.setShowOnlyOnFocus(true);
		txtFifoDelay.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				String value = txtFifoDelay.getText();
				// The range check runs on the raw text before the numeric check, so blank text is
				// flagged as an error. Keep 0 and 511 in step with the decoration and the spec
				// text.
				boolean validRange = CX3ConfigurationCalculationUtil.validateRange(value, 0, 511);
				if(validRange)
				{
					fifoDelayControlDecoration.hide();
					txtFifoDelay.setForeground(Display.getDefault()
							.getSystemColor(SWT.COLOR_BLACK));
				}
				else
				{
					fifoDelayControlDecoration.show();
					txtFifoDelay.setForeground(Display.getDefault()
							.getSystemColor(SWT.COLOR_RED));
				}
				if(!value.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(value))
				{
					// If parsing fails, 0 is written to the model.
					int fifoDelay = 0;
					try {
						fifoDelay = CX3ConfigurationCalculationUtil.f.parse(value).intValue();
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					cx3ConfigurationModel.getMipiInterfaceConfiguration().setFifoDelay(fifoDelay);

					updateFifoDelayTime();
				}
				fireSaveNeeded();
			}
		});
		
		Label lblByte = new Label(cx3MipiConfigurationComposite, SWT.LEFT);
		lblByte.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblByte, true, true);
		lblByte.setText(Messages.CX3ReceiverConfigurationPage_lblByte_text);
		
		txtFifodelayminmaxspec = new Text(cx3MipiConfigurationComposite, SWT.NONE);
		txtFifodelayminmaxspec.setText("[Min:0 | Max:511]");
		txtFifodelayminmaxspec.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().adapt(txtFifodelayminmaxspec, true, true);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblFIFODelayTime = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblFIFODelayTime.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblFIFODelayTime, true, true);
		lblFIFODelayTime.setText(Messages.CX3ReceiverConfigurationPage_56);
		
		txtFifoDelayTime = new Text(cx3MipiConfigurationComposite, SWT.NONE);
		GridData gd_txtFifoDelayTime = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtFifoDelayTime.widthHint = 120;
		txtFifoDelayTime.setLayoutData(gd_txtFifoDelayTime);
		managedForm.getToolkit().adapt(txtFifoDelayTime, true, true);
		// The data tag identifies this text to the page's shared modify listener.
		txtFifoDelayTime.setData(Messages.CX3ReceiverConfigurationPage_57);
		txtFifoDelayTime.addModifyListener(this);
		// This is computed from the FIFO delay and is not editable. Its decoration starts hidden
		// with an empty description.
		txtFifoDelayTime.setEditable(false);
		fifoDelayTimeDecoration = new ControlDecoration(txtFifoDelayTime, SWT.RIGHT | SWT.TOP);
		fifoDelayTimeDecoration.setDescriptionText("");
		fifoDelayTimeDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		fifoDelayTimeDecoration.hide();
		fifoDelayTimeDecoration.setShowOnlyOnFocus(true);
		
		Label lblUs_3 = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		managedForm.getToolkit().adapt(lblUs_3, true, true);
		lblUs_3.setText(Messages.CX3ReceiverConfigurationPage_59);
		
		txtTxtminmaxforfifodelay = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtTxtminmaxforfifodelay.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		managedForm.getToolkit().adapt(txtTxtminmaxforfifodelay, true, true);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblEnablePhyTimeDelay = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblEnablePhyTimeDelay.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblEnablePhyTimeDelay, true, true);
		lblEnablePhyTimeDelay.setText(Messages.CX3ReceiverConfigurationPage_98);
		
		
		checkBxEnablePhyTimeDelay = new Button(cx3MipiConfigurationComposite, SWT.CHECK);
		managedForm.getToolkit().adapt(checkBxEnablePhyTimeDelay, true, true);
		checkBxEnablePhyTimeDelay.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				// The selection goes straight to the model; nothing is recalculated.
				cx3ConfigurationModel.getMipiInterfaceConfiguration().setEnablePhyTimeDelay(checkBxEnablePhyTimeDelay.getSelection());
				fireSaveNeeded();
			}
		});
	}


protected void updateMClkValue() {
	double pllOutClock = intermediateConfiguration.getPllOutputClock();
	int mclkdiv = cx3ConfigurationModel.getMipiInterfaceConfiguration().getMClkDiv();
	int mclkHigh = cx3ConfigurationModel.getMipiInterfaceConfiguration().getMClkHigh();
	int mclkLow = cx3ConfigurationModel.getMipiInterfaceConfiguration().getMClkLow();
	
	// txtMClk is not created by the parallel clock section, so this text update is skipped while
	// it is null. The packed value below is still stored.
	if(txtMClk!=null)
		txtMClk.setText(Double.toString(Math.round((pllOutClock/mclkdiv)/(mclkHigh+mclkLow)*100.0)/100.0));
	// MClk is packed as (high - 1) in bits 8 and up and (low - 1) in the low 8 bits. For example,
	// high = 3 and low = 2 gives (2 << 8) | 1 = 513. low must be 1..256, or low - 1 spills into
	// the high field or goes negative.
	intermediateConfiguration.setmClk(((mclkHigh-1)<<8|(mclkLow-1)));
}

}
