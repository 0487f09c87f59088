package com.caltemex.cx3.ui.editors;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import java.text.ParseException;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.Section;

/**
 * Form page that edits one MIPIReceiverConfiguration. The page is itself the modify and verify
 * listener for several text fields, so its handlers see events from more than one control.
 */
public class CX3ReceiverConfigurationPage extends FormPage  implements ModifyListener, VerifyListener{

	private MIPIReceiverConfiguration cx3ConfigurationModel;
	private Text txtCsiclock;
	private Text txtThsprepare;
	private Text txtThszero;
	private Text txtHactive;
	private Text txtVactive;
	private Text txtHblanking;
	private Text txtVblanking;
	private Text txtFramerate;
	private Combo cmbDataLane;
	private Combo cmbInputDataFormat;
	private Text txtCsiclockminmaxspec;
	private Text txtThsprepareminmaxspec;
	private Text txtThszerominmaxspec;
	private ControlDecoration thsZeroControlDecoration;
	private ControlDecoration csiClockDecoration;
	private ControlDecoration hactiveDecoration;
	private ControlDecoration vactiveDecoration;
	

	/**
	 * Builds the camera CSI-2 input section and wires every field to the model. The listeners
	 * dereference cx3ConfigurationModel and its getMipiCsi2Input() on each edit, so both must be
	 * set before any field text changes. SWT also sends Modify events for programmatic setText, so
	 * these listeners run when fields are filled in code, not only on user typing.
	 */
	private Composite configureGeneralCameraCSI2InputSection(IManagedForm managedForm, Composite groupGeneralSettings) {
		Section sctnCameraCSI2Input = managedForm.getToolkit().createSection(groupGeneralSettings,
				Section.TWISTIE | Section.TITLE_BAR);
		sctnCameraCSI2Input.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		sctnCameraCSI2Input.setText(Messages.CX3ReceiverConfigurationPage_124);
		sctnCameraCSI2Input.setExpanded(true);
		// Section client
		final Composite composite = new Composite(sctnCameraCSI2Input, SWT.NONE);
		managedForm.getToolkit().adapt(composite);
		managedForm.getToolkit().paintBordersFor(composite);
		sctnCameraCSI2Input.setClient(composite);
		// Four columns per row: caption, input, unit, then a spec text or an empty filler label.
		// Every row must fill all four cells or the rows after it shift.
		GridLayout gl_composite = new GridLayout(4, false);
		composite.setLayout(gl_composite);
		
				Label lblCsiClock = new Label(composite, SWT.NONE);
				lblCsiClock.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblCsiClock, true, true);
				lblCsiClock.setText(Messages.CX3ReceiverConfigurationPage_125);
				
				txtCsiclock = new Text(composite, SWT.BORDER);
				txtCsiclock.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtCsiclock, true, true);
				txtCsiclock.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						String value = txtCsiclock.getText();
						// Empty or non-numeric text leaves the model and derived values untouched,
						// but the editor is still marked dirty.
						if (value.isEmpty() == false && CX3ConfigurationCalculationUtil.isNumeric(value)) {
							try {
								// intValue drops any fractional part, so "200.7" is stored as 200.
								cx3ConfigurationModel.getMipiCsi2Input()
										.setCsiClock(CX3ConfigurationCalculationUtil.f.parse(value).intValue());
							} catch (ParseException e1) {
								e1.printStackTrace();
							}
							updateMinimumValidation();
							updateTimerCameraCSI1Input();
							updateFifoDelayTime();
						}
						fireSaveNeeded();

					}
				});
				
				// Created hidden with the error icon; it is only shown where other code decides
				// the value is invalid.
				csiClockDecoration = new ControlDecoration(txtCsiclock, SWT.TOP | SWT.RIGHT);
				csiClockDecoration.hide();

				csiClockDecoration.setImage(
						PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
				
				Label lblUnitMhz = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblUnitMhz, true, true);
				lblUnitMhz.setText(Messages.CX3ReceiverConfigurationPage_126);
				
				txtCsiclockminmaxspec = new Text(composite, SWT.READ_ONLY);
				txtCsiclockminmaxspec.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
				managedForm.getToolkit().adapt(txtCsiclockminmaxspec, true, true);
				
				txtCsiclock.addVerifyListener(this);
			
				Label lblDataLane = new Label(composite, SWT.NONE);
				lblDataLane.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblDataLane, true, true);
				lblDataLane.setText(Messages.CX3ReceiverConfigurationPage_127);
				
				cmbDataLane = new Combo(composite, SWT.READ_ONLY);
				// Read-only combo, so the lane count can only be one of these four strings.
				cmbDataLane.setItems(new String[] { "1", "2", "3", "4" });
				cmbDataLane.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(cmbDataLane);
				managedForm.getToolkit().paintBordersFor(cmbDataLane);
				cmbDataLane.addModifyListener(new ModifyListener() {
			
					public void modifyText(ModifyEvent e) {
						String value = cmbDataLane.getText();
						if (value.isEmpty() == false && CX3ConfigurationCalculationUtil.isNumeric(value)) {
							try {
								cx3ConfigurationModel.getMipiCsi2Input()
										.setDataLane(CX3ConfigurationCalculationUtil.f.parse(value).intValue());
							} catch (ParseException e1) {
								e1.printStackTrace();
							}
							updateMinimumValidation();
							updateTimerCameraCSI1Input();
							updateFifoDelayTime();
						}
						fireSaveNeeded();
					}
				});
				
				Label lblLanes = new Label(composite, SWT.NONE);
				
				managedForm.getToolkit().adapt(lblLanes, true, true);
				lblLanes.setText(Messages.CX3ReceiverConfigurationPage_132);
				// Filler for the fourth column; this row has no spec text.
				new Label(composite, SWT.NONE);
				
				Label lblThsPrepare = new Label(composite, SWT.NONE);
				lblThsPrepare.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblThsPrepare, true, true);
				lblThsPrepare.setText(Messages.CX3ReceiverConfigurationPage_133);
				
				txtThsprepare = new Text(composite, SWT.BORDER);
				txtThsprepare.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtThsprepare, true, true);
				
				ControlDecoration thsPrepareControlDecoration = new ControlDecoration(txtThsprepare, SWT.TOP | SWT.RIGHT);
				thsPrepareControlDecoration
						.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
				thsPrepareControlDecoration.setShowHover(true);
				thsPrepareControlDecoration.hide();
				
				Label lblNs = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblNs, true, true);
				lblNs.setText(Messages.CX3ReceiverConfigurationPage_134);
				
				txtThsprepareminmaxspec = new Text(composite, SWT.READ_ONLY);
				// Placeholder until the first valid THS prepare edit replaces it with computed
				// limits.
				txtThsprepareminmaxspec.setText("[Min:   | Max:   ]");
				txtThsprepareminmaxspec.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
				managedForm.getToolkit().adapt(txtThsprepareminmaxspec, true, true);
		
				Label lblThsZero = new Label(composite, SWT.NONE);
				lblThsZero.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblThsZero, true, true);
				lblThsZero.setText(Messages.CX3ReceiverConfigurationPage_136);
				
				txtThszero = new Text(composite, SWT.BORDER);
				txtThszero.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtThszero, true, true);
				
				Label lblThszeroUnit = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblThszeroUnit, true, true);
				lblThszeroUnit.setText(Messages.CX3ReceiverConfigurationPage_137);
				
				txtThszerominmaxspec = new Text(composite, SWT.READ_ONLY);
				txtThszerominmaxspec.setText("[Min:]");
				txtThszerominmaxspec.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
				managedForm.getToolkit().adapt(txtThszerominmaxspec, true, true);
				
				thsZeroControlDecoration = new ControlDecoration(txtThszero, SWT.TOP | SWT.RIGHT);
				thsZeroControlDecoration
						.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
				thsZeroControlDecoration.setShowHover(true);
				thsZeroControlDecoration.hide();
				
				txtThszero.addModifyListener(new ModifyListener() {
			
					public void modifyText(ModifyEvent e) {
						String value = txtThszero.getText();
						if (value.isEmpty() == false) {
							updateThszero();
						}
					}
				});
				
				txtThszero.addVerifyListener(this);
				
				txtThsprepare.addModifyListener(new ModifyListener() {
					// One marker per listener instance. It is created on the first out-of-range
					// value, reused while the value stays out of range, and deleted once it is
					// back in range.
					private IMarker thsPrepareErrorMarker;

					public void modifyText(ModifyEvent e) {
						String txt = txtThsprepare.getText();
						if (txt.length() > 0 && CX3ConfigurationCalculationUtil.isNumeric(txt)) {
							float thsPrepare = 0;
							try {
								thsPrepare = CX3ConfigurationCalculationUtil.f.parse(txt).floatValue();
							} catch (ParseException e2) {
								e2.printStackTrace();
							}
							try {
								// A failure parsing any constant below jumps to the outer catch.
								// That skips the range display and the marker update, but the
								// value is still stored and the recalculations still run.
								double csivalue = cx3ConfigurationModel.getMipiCsi2Input().getCsiClock();
								cx3ConfigurationModel.getMipiCsi2Input().getThsPrepare();
								// Limit is 40 + 4 * 1000 / (2 * CSI clock), rounded to two
								// decimals. Example: CSI clock 200 gives 1000 / 400 = 2.5, so the
								// minimum is 40 + 4 * 2.5 = 50.00.
								double minSpec = Math.round(
										(CX3ConfigurationCalculationUtil.f.parse("40.0").doubleValue()
												+ CX3ConfigurationCalculationUtil.f.parse("4.0").doubleValue()
														* (CX3ConfigurationCalculationUtil.f.parse("1.0").doubleValue()
																/ (csivalue * CX3ConfigurationCalculationUtil.f
																		.parse("2.0").doubleValue()))
														* CX3ConfigurationCalculationUtil.f.parse("1000.0").doubleValue())
												* CX3ConfigurationCalculationUtil.f.parse("100.0").doubleValue())
										/ CX3ConfigurationCalculationUtil.f.parse("100.0").doubleValue();

								// Same form with 85 and 6. Example: CSI clock 200 gives 85 + 6 *
								// 2.5 = 100.00.
								double maxSpec = Math.round(
										(CX3ConfigurationCalculationUtil.f.parse("85.0").doubleValue()
												+ CX3ConfigurationCalculationUtil.f.parse("6.0").doubleValue()
														* (CX3ConfigurationCalculationUtil.f.parse("1.0").doubleValue()
																/ (csivalue * CX3ConfigurationCalculationUtil.f
																		.parse("2.0").doubleValue()))
														* CX3ConfigurationCalculationUtil.f.parse("1000.0").doubleValue())
												* CX3ConfigurationCalculationUtil.f.parse("100.0").doubleValue())
										/ CX3ConfigurationCalculationUtil.f.parse("100.0").doubleValue();

								txtThsprepareminmaxspec.setText(
										"[Min:" + CX3ConfigurationCalculationUtil.updateTextWithDecimal(minSpec, "##.00")
												+ " | Max:"
												+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(maxSpec, "##.00")
												+ "]");
								// Resize to fit the new limit text, which is longer than the
								// placeholder.
								txtThsprepareminmaxspec.pack();
								// Out-of-range values are only flagged here. They are not rejected
								// and are still written to the model below.
								if (thsPrepare < minSpec || thsPrepare > maxSpec) {
									thsPrepareControlDecoration.show();
									txtThsprepare.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
									try {
										if (thsPrepareErrorMarker == null) {
											// Assumes the editor input is file-based; any other
											// input type throws ClassCastException here.
											IFile file = ((IFileEditorInput) getEditor().getEditorInput()).getFile();
											thsPrepareErrorMarker = file.createMarker(IMarker.PROBLEM);
										}
										// Severity and message are rewritten on every out-of-range
										// edit, so the marker always shows the latest limits.
										thsPrepareErrorMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
										thsPrepareErrorMarker.setAttribute(IMarker.MESSAGE,
												"THS Prepare is out of Range of Min Value "
														+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(minSpec, "##.00")
														+ " & "
														+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(maxSpec, "##.00")
														+ " for "
														+ cx3ConfigurationModel.getName());
									} catch (CoreException e1) {
										e1.printStackTrace();
									}
								} else {
									thsPrepareControlDecoration.setDescriptionText(
											"Min:" + CX3ConfigurationCalculationUtil.updateTextWithDecimal(minSpec, "##.00")
													+ " Max:"
													+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(maxSpec, "##.00"));
									thsPrepareControlDecoration.hide();
									txtThsprepare.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_BLACK));
									try {
										// Only delete if one was created; the field is then
										// cleared so the next out-of-range value creates a fresh
										// marker.
										if (thsPrepareErrorMarker != null) {
											thsPrepareErrorMarker.delete();
											thsPrepareErrorMarker = null;
										}
									} catch (CoreException e1) {
										e1.printStackTrace();
									}
								}
							} catch (ParseException e2) {
								e2.printStackTrace();
							}
							// Runs before the new THS prepare is stored. The two calls after the
							// store run once the model holds the new value.
							updateTimerCameraCSI1Input();
							cx3ConfigurationModel.getMipiCsi2Input().setThsPrepare(thsPrepare);
							calculatePhyTimeDelayValue();
							updateThszero();
						}
						fireSaveNeeded();
					}
				});
				txtThsprepare.addVerifyListener(this);
				
				Label lblFrameRate = new Label(composite, SWT.NONE);
				lblFrameRate.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblFrameRate, true, true);
				lblFrameRate.setText(Messages.CX3ReceiverConfigurationPage_187);
				
				txtFramerate = new Text(composite, SWT.BORDER);
				txtFramerate.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						
						// Unlike the CSI clock field, empty or non-numeric text here does not mark
						// the editor dirty.
						if (txtFramerate.getText().length() > 0
								&& CX3ConfigurationCalculationUtil.isNumeric(txtFramerate.getText())) {
							try {
								cx3ConfigurationModel.getMipiCsi2Input().setFrameRate(
										CX3ConfigurationCalculationUtil.f.parse(txtFramerate.getText()).floatValue());
							} catch (ParseException e1) {
								e1.printStackTrace();
							}
							updateTimerCameraCSI1Input();
							fireSaveNeeded();
						}
					}
				
				});
				txtFramerate.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtFramerate, true, true);
				
				Label lblFps = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblFps, true, true);
				lblFps.setText(Messages.CX3ReceiverConfigurationPage_188);
				// Filler for the fourth column.
				new Label(composite, SWT.NONE);
				
				Label lblHactive = new Label(composite, SWT.NONE);
				lblHactive.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblHactive, true, true);
				lblHactive.setText(Messages.CX3ReceiverConfigurationPage_147);
				
				txtHactive = new Text(composite, SWT.BORDER);
				txtHactive.addModifyListener(this);
				// Several fields share this page's listener; each gets a distinct data tag so the
				// events can be told apart.
				txtHactive.setData("HActive");
				txtHactive.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtHactive, true, true);
				
				hactiveDecoration = new ControlDecoration(txtHactive, SWT.TOP | SWT.RIGHT);
				hactiveDecoration.hide();

				hactiveDecoration.setImage(
						PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
				txtHactive.addVerifyListener(this);
				
				Label lblHactiveUnit = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblHactiveUnit, true, true);
				lblHactiveUnit.setText(Messages.CX3ReceiverConfigurationPage_149);
				// Filler for the fourth column.
				new Label(composite, SWT.NONE);
				
				Label lblHblanking = new Label(composite, SWT.NONE);
				lblHblanking.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblHblanking, true, true);
				lblHblanking.setText(Messages.CX3ReceiverConfigurationPage_150);
				
				txtHblanking = new Text(composite, SWT.BORDER);
				txtHblanking.addModifyListener(this);
				txtHblanking.setData("HBlanking");
				txtHblanking.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				txtHblanking.addVerifyListener(this);
				managedForm.getToolkit().adapt(txtHblanking, true, true);
				
				Label lblHblankingUnit = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblHblankingUnit, true, true);
				lblHblankingUnit.setText(Messages.CX3ReceiverConfigurationPage_152);
				// Filler for the fourth column.
				new Label(composite, SWT.NONE);
				
				Label lblVactive = new Label(composite, SWT.NONE);
				lblVactive.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblVactive, true, true);
				lblVactive.setText(Messages.CX3ReceiverConfigurationPage_153);
				
				txtVactive = new Text(composite, SWT.BORDER);
				txtVactive.addModifyListener(this);
				txtVactive.setData("VActive");
				txtVactive.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtVactive, true, true);
				
				vactiveDecoration = new ControlDecoration(txtVactive, SWT.TOP | SWT.RIGHT);
				vactiveDecoration.hide();

				vactiveDecoration.setImage(
						PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
				txtVactive.addVerifyListener(this);
				
				Label lblLine = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblLine, true, true);
				lblLine.setText(Messages.CX3ReceiverConfigurationPage_155);
				// Filler for the fourth column.
				new Label(composite, SWT.NONE);
				
				Label lblVblanking = new Label(composite, SWT.NONE);
				lblVblanking.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblVblanking, true, true);
				lblVblanking.setText(Messages.CX3ReceiverConfigurationPage_156);
				
				txtVblanking = new Text(composite, SWT.BORDER);
				txtVblanking.addModifyListener(this);
				txtVblanking.setData("VBlanking");
				txtVblanking.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtVblanking, true, true);
				txtVblanking.addVerifyListener(this);
								
			
				Label lblLine2 = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblLine2, true, true);
				lblLine2.setText(Messages.CX3ReceiverConfigurationPage_158);
				// Filler for the fourth column.
				new Label(composite, SWT.NONE);
				
				Label lblDataFormat = new Label(composite, SWT.NONE);
				lblDataFormat.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblDataFormat, true, true);
				lblDataFormat.setText(Messages.CX3ReceiverConfigurationPage_1);
				
				Composite composite_1 = new Composite(composite, SWT.NONE);
				composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
				managedForm.getToolkit().adapt(composite_1);
				managedForm.getToolkit().paintBordersFor(composite_1);
				// Two columns: the format combo plus an empty label.
				composite_1.setLayout(new GridLayout(2, false));
				
				cmbInputDataFormat = new Combo(composite_1, SWT.READ_ONLY);
				cmbInputDataFormat.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				List<VIDEO_FORMAT_ENUM> values = VIDEO_FORMAT_ENUM.VALUES;
				// Items follow the order of VIDEO_FORMAT_ENUM.VALUES, and the combo shows each
				// enum's name.
				for (VIDEO_FORMAT_ENUM videoFormat : values) {
					cmbInputDataFormat.add(videoFormat.getName());
				}
				managedForm.getToolkit().adapt(cmbInputDataFormat);
				managedForm.getToolkit().paintBordersFor(cmbInputDataFormat);
				new Label(composite_1, SWT.NONE);
				cmbInputDataFormat.addModifyListener(new ModifyListener() {
			
					public void modifyText(ModifyEvent e) {
						// The model receives the display name as is. The combo is read-only, so
						// the text is always one of the enum names or empty.
						cx3ConfigurationModel.getMipiCsi2Input()
								.setDataFormat(cmbInputDataFormat.getText());
						updateTimerCameraCSI1Input();
						fireSaveNeeded();
					}
				});
				
				// Two fillers complete the data-format row to four cells.
				new Label(composite, SWT.NONE);
				new Label(composite, SWT.NONE);
		
		
		// Returns the parent passed in, not the new section.
		return groupGeneralSettings;
	}

	

}
