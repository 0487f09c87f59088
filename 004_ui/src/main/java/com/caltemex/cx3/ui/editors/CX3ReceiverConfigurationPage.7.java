package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import java.text.ParseException;
import java.util.Iterator;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * Form page for one MIPI receiver configuration. Each validation marks its field red with a
 * decoration and keeps at most one problem marker per field on the edited file.
 */
public class CX3ReceiverConfigurationPage extends FormPage implements
		ModifyListener, VerifyListener {

	private MIPIReceiverConfiguration cx3ConfigurationModel;

	private Text txtCsiclock;
	private Text txtThszero;
	private Text txtHactive;
	private Text txtVactive;
	private Combo cmbInputDataFormat;
	private Text txtPpiClock;

	private final CX3Configuration cx3ConfigurationSet;
	private Text txtCsiclockminmaxspec;
	private Text txtThszerominmaxspec;
	private ControlDecoration ppiClockDecoration;
	private ControlDecoration thsZeroControlDecoration;
	private IMarker thsZeroErrorMarker;

	private CX3IntermediateConfiguration intermediateConfiguration;
	private ControlDecoration csiClockDecoration;
	private IMarker csiClockErrorMarker;
	private IMarker ppiClockErrorMarker;
	private ControlDecoration hactiveDecoration;
	private ControlDecoration vactiveDecoration;
	
	public void verifyText(VerifyEvent e) {
		// Only digits and the decimal separators '.' and ',' are accepted
		String newS = e.text;
		// Any character that is not allowed rejects the whole inserted text. Empty text, such as a
		// deletion, leaves doit unchanged.
		char[] c = new char[newS.length()];
		newS.getChars(0, c.length, c, 0);
		for (int i = 0; i < c.length; i++) {
			if (c[i] == '.' || c[i] == ',') {
				e.doit = true;
				continue;
			}
			if ('0' <= c[i] && c[i] <= '9') {
				continue;
			}
			e.doit = false;
			return;
		}
	}

	/*
	 * CSIClock >= (H-Active * numBits) / hTotal / data-lane / 2 and
	 * CSIClock <= 500
	 */
	private void updateCsiClockValidation() {

		// Example: H-Active 1920 at 16 bits, hTotal 2200 and 2 lanes gives 30720 / 2200 / 2 / 2.0
		// = 3.49.
		double minSpec = ((double) cx3ConfigurationModel.getMipiCsi2Input().getHActive() * CX3ConfigurationCalculationUtil
				.getDataFormatBits(cmbInputDataFormat.getText().toString()))
				/ intermediateConfiguration.gethTotal()
				/ cx3ConfigurationModel.getMipiCsi2Input().getDataLane() / 2.0;
		txtCsiclockminmaxspec.setText("[Min:"
				+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(
						minSpec, "##.00") + "| Max:500]");
		txtCsiclockminmaxspec.pack();
		// The lower and upper bounds are checked separately. The else branch hides the decoration
		// and deletes the marker, so the upper-bound check must run after it to show them again.
		if (cx3ConfigurationModel.getMipiCsi2Input().getCsiClock() < minSpec) {
			csiClockDecoration.setDescriptionText("[Min:"
					+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(
							minSpec, "##.00") + "| Max:500]");
			csiClockDecoration.show();
			txtCsiclock.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_RED));
			try {
				// The marker is created only when it is first needed and is set to null after
				// deletion, so the next failure creates a new one.
				if (csiClockErrorMarker == null) {
					csiClockErrorMarker = ((IFileEditorInput) getEditor()
							.getEditorInput()).getFile().createMarker(
							IMarker.PROBLEM);
				}
				csiClockErrorMarker.setAttribute(IMarker.SEVERITY,
						IMarker.SEVERITY_ERROR);
				csiClockErrorMarker.setAttribute(IMarker.MESSAGE,
						"THS Zero is less than Min Value "
								+ CX3ConfigurationCalculationUtil
										.updateTextWithDecimal(minSpec, "##.00")
								+ " for "
								+ cx3ConfigurationModel.getName());
			} catch (CoreException e) {
				e.printStackTrace();
			}
		} else {
      csiClockDecoration.hide();
			txtCsiclock.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_BLACK));
			if (csiClockErrorMarker != null) {
				try {
					csiClockErrorMarker.delete();
					csiClockErrorMarker = null;
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
		}

		if (cx3ConfigurationModel.getMipiCsi2Input().getCsiClock() > 500) {
			csiClockDecoration.setDescriptionText("[Min:"
					+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(
							minSpec, "##.00") + "| Max:500]");
			csiClockDecoration.show();
			txtCsiclock.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_RED));
			try {
				if (csiClockErrorMarker == null) {
					csiClockErrorMarker = ((IFileEditorInput) getEditor()
							.getEditorInput()).getFile().createMarker(
							IMarker.PROBLEM);
				}
				csiClockErrorMarker.setAttribute(IMarker.SEVERITY,
						IMarker.SEVERITY_ERROR);
				csiClockErrorMarker.setAttribute(IMarker.MESSAGE,
						"THS Zero is less than Min Value "
								+ CX3ConfigurationCalculationUtil
										.updateTextWithDecimal(minSpec, "##.00")
								+ " for "
								+ cx3ConfigurationModel.getName());
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}

	}

	/*
	 * (H-Active * numBits) must be a multiple of the GPIF bus width.
	 */
	private void updateHActiveValidation() {

		// The lookup key is "csiFormat,parallelWidth,interfaceFormat". The third comma-separated
		// field of the value is parsed as the bits per pixel.
		String name = (String) CX3ConfigurationCalculationUtil.getGUIDLookup().get(
				cx3ConfigurationModel.getMipiCsi2Input().getDataFormat()
						+ ","
						+ cx3ConfigurationModel.getMipiInterfaceConfiguration()
								.getParallelWidth()
						+ ","
						+ cx3ConfigurationModel.getMipiInterfaceConfiguration()
								.getDataFormat());

		String[] split = name.split(",");
		int hActive = cx3ConfigurationModel.getMipiCsi2Input().getHActive();
		double noofBitperPixel = 0;
		try {
			// If parsing fails, the bits stay 0, the result is 0 and the check passes.
			noofBitperPixel = CX3ConfigurationCalculationUtil.f.parse(split[2])
					.doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		int gpifBusWidth = CX3ConfigurationCalculationUtil.getGpifBusWidth(
				VIDEO_FORMAT_ENUM.getByName(cx3ConfigurationModel
						.getMipiCsi2Input().getDataFormat()),
				cx3ConfigurationModel.getMipiInterfaceConfiguration()
						.getParallelWidth());

		// Example: 1920 * 16 / 32 = 960 passes, while 1921 * 16 / 32 = 960.5 is flagged.
		double result = hActive * noofBitperPixel / gpifBusWidth;
		// If there is fraction highlight it
		String numberD = String.valueOf(CX3ConfigurationCalculationUtil
				.updateTextWithDecimal(result, ".##"));
		// Only the fraction shown by the ".##" pattern is tested.
		Integer fractionalPart = CX3ConfigurationCalculationUtil
				.getFractionalPart(numberD);
		if (fractionalPart > 0) {
			hactiveDecoration
					.setDescriptionText("(H-Active * numBits) should be a \nmultiple of Parallel Data Width");
			hactiveDecoration.show();
			txtHactive.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_RED));
		} else {
			hactiveDecoration.hide();
			txtHactive.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_BLACK));
		}
	}
	/*
	 * V-Active must be an integer.
	 */

	private void updateVActiveValidation() {
		double result = cx3ConfigurationModel.getMipiCsi2Input().getVActive();

		// If there is fraction highlight it
		String numberD = String.valueOf(CX3ConfigurationCalculationUtil
				.updateTextWithDecimal(result, ".##"));
		Integer fractionalPart = CX3ConfigurationCalculationUtil
				.getFractionalPart(numberD);
		if (fractionalPart > 0) {
			vactiveDecoration
					.setDescriptionText("Resolution width in descriptor not an integer.");
			vactiveDecoration.show();
			txtVactive.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_RED));
		} else {
			vactiveDecoration.hide();
			txtVactive.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_BLACK));
		}

	}
	/*
	 * Validates THS Zero against its minimum spec and stores it in the model.
	 */

	private void updateThszero() {

		float csiClockText = cx3ConfigurationModel.getMipiCsi2Input()
				.getCsiClock();
		float thsPrepareText = cx3ConfigurationModel.getMipiCsi2Input()
				.getThsPrepare();

		String thsZeroText = txtThszero.getText();
		if(!thsZeroText.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(thsZeroText)) {
			// Example: a CSI clock of 200 and THS prepare of 50 give 145 + 4 * (1 / 400) * 1000 -
			// 50 = 105.00, rounded to two decimals.
			double specMin = Math.round((145 + (4 * (1 / (2 * csiClockText)) * 1000) - thsPrepareText) * 100.0) / 100.0;
			txtThszerominmaxspec.setText("[Min:"
					+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(specMin,
							"##.00") + "]");
			txtThszerominmaxspec.pack();
			
			int thsZero = 0;
			try {
				// intValue drops any decimals, so "105.9" is compared as 105.
				thsZero = CX3ConfigurationCalculationUtil.f.parse(thsZeroText).intValue();
			} catch (ParseException e1) {
			  e1.printStackTrace();
			}

			// The check is strict, so a value equal to the minimum is still flagged.
			if (thsZero > specMin) {
				thsZeroControlDecoration.hide();
				txtThszero.setForeground(Display.getDefault().getSystemColor(
						SWT.COLOR_BLACK));
				if (thsZeroErrorMarker != null) {
					try {
						thsZeroErrorMarker.delete();
						thsZeroErrorMarker = null;
					} catch (CoreException e) {
						e.printStackTrace();
					}
				}
			} else {
				thsZeroControlDecoration
						.setDescriptionText("Min:"
								+ CX3ConfigurationCalculationUtil
										.updateTextWithDecimal(specMin, "##.00"));
				thsZeroControlDecoration.show();
				txtThszero.setForeground(Display.getDefault().getSystemColor(
						SWT.COLOR_RED));
				try {
					if (thsZeroErrorMarker == null) {
						thsZeroErrorMarker = ((IFileEditorInput) getEditor()
								.getEditorInput()).getFile().createMarker(
								IMarker.PROBLEM);
					}
					thsZeroErrorMarker.setAttribute(IMarker.SEVERITY,
							IMarker.SEVERITY_ERROR);
					thsZeroErrorMarker.setAttribute(IMarker.MESSAGE,
							"THS Zero is less than Min Value "
									+ CX3ConfigurationCalculationUtil
											.updateTextWithDecimal(specMin, "##.00")
									+ " for "
									+ cx3ConfigurationModel.getName());
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
			// Dependent values are recomputed only after numeric input has been validated.
			updateTimerCameraCSI1Input();
			calculatePhyTimeDelayValue();
		}
		
		// Empty or non-numeric text leaves the stored THS Zero unchanged.
		if(!thsZeroText.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(thsZeroText)) {
			try {
				cx3ConfigurationModel.getMipiCsi2Input().setThsZero(
						CX3ConfigurationCalculationUtil.f.parse(thsZeroText).intValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}		
		}



		// The page is marked dirty even when the text was not stored.
		fireSaveNeeded();

	}

	/*
	 * Unit clock from the PLL output clock range.
	 */
	private void calculateUnitClock() {
		double unitClock = CX3ConfigurationCalculationUtil
				.calculateUnitClock(cx3ConfigurationModel
						.getMipiInterfaceConfiguration()
						.getPllOutClockRange(), intermediateConfiguration);

		intermediateConfiguration.setUnitClock(unitClock);

	}

	private void calculatePpiClock() {
		// PPI clock = PLL output clock / divider. For example, 500 / 4 = 125 is still within the
		// 125 maximum, because only values above 125 fail.
		double ppiClock = intermediateConfiguration.getPllOutputClock()
				/ ((MIPIReceiverConfiguration) cx3ConfigurationModel)
						.getMipiInterfaceConfiguration().getPiiClockDivider();
		intermediateConfiguration.setPiiClock(ppiClock);
		// CSI Rx Clock Min Spec < PPI Clock < CSI Rx Clock Max Spec

		if(intermediateConfiguration.getPixelClock()>125){
			// A pixel clock above 125 leaves no PPI clock that satisfies both bounds, so this case
			// is reported first and the range checks are skipped. Only one message is set per pass
			// on the shared marker.
			try {
				if (ppiClockErrorMarker == null) {
					ppiClockErrorMarker = ((IFileEditorInput) getEditor()
							.getEditorInput()).getFile().createMarker(
							IMarker.PROBLEM);
				}
				ppiClockErrorMarker.setAttribute(IMarker.SEVERITY,
						IMarker.SEVERITY_ERROR);
				ppiClockErrorMarker.setAttribute(IMarker.MESSAGE,
						"CSI Rx Clock Min Spec is greater than Max Spec 125. Please validate correctness of Pixel Clock Value");
			} catch (CoreException e) {
				e.printStackTrace();
			}
			ppiClockDecoration
					.setDescriptionText("CSI Rx Clock Min Spec is greater than Max Spec 125. Please validate correctness of Pixel Clock Value");
			ppiClockDecoration.show();
			txtPpiClock.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_RED));
			
			
		}
	else if(ppiClock < intermediateConfiguration.getPixelClock()) {
			try {
				if (ppiClockErrorMarker == null) {
					ppiClockErrorMarker = ((IFileEditorInput) getEditor()
							.getEditorInput()).getFile().createMarker(
							IMarker.PROBLEM);
				}
				ppiClockErrorMarker.setAttribute(IMarker.SEVERITY,
						IMarker.SEVERITY_ERROR);
				ppiClockErrorMarker.setAttribute(IMarker.MESSAGE,
						"CSI Rx Clock Ppi Clock is greater than Min Spec "
								+ CX3ConfigurationCalculationUtil
										.updateTextWithDecimal(intermediateConfiguration
												.getPixelClock(), "##.00")
								+ " for "
								+ cx3ConfigurationModel.getName());
			} catch (CoreException e) {
				e.printStackTrace();
			}
			ppiClockDecoration
					.setDescriptionText("Min:"
							+ CX3ConfigurationCalculationUtil
									.updateTextWithDecimal(intermediateConfiguration
											.getPixelClock(), "##.00"));
			ppiClockDecoration.show();
			txtPpiClock.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_RED));
		} else if (ppiClock > 125) {
			try {
				if (ppiClockErrorMarker == null) {
					ppiClockErrorMarker = ((IFileEditorInput) getEditor()
							.getEditorInput()).getFile().createMarker(
							IMarker.PROBLEM);
				}
				ppiClockErrorMarker.setAttribute(IMarker.SEVERITY,
						IMarker.SEVERITY_ERROR);
				ppiClockErrorMarker.setAttribute(IMarker.MESSAGE,
						"CSI Rx Clock Ppi Clock is greater than Max Spec 125 for "
								+ cx3ConfigurationModel.getName());
			} catch (CoreException e) {
				e.printStackTrace();
			}
			ppiClockDecoration.setDescriptionText("Max:125");
			ppiClockDecoration.show();
			txtPpiClock.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_RED));
		} else {
			ppiClockDecoration.hide();
			txtPpiClock.setForeground(Display.getDefault().getSystemColor(
					SWT.COLOR_BLACK));
			if (ppiClockErrorMarker != null) {
				try {
					ppiClockErrorMarker.delete();
					ppiClockErrorMarker = null;
				} catch (CoreException e) {
					e.printStackTrace();
				}
			}
		}

		// The computed PPI clock is shown with two decimals whether or not it passed.
		if (txtPpiClock != null) {
			txtPpiClock.setText(CX3ConfigurationCalculationUtil
					.updateTextWithDecimal(ppiClock, "##.00"));
		}
	}
	/**
	 * Returns true only when a different configuration has the same name, ignoring case. This
	 * model's own entry never counts, and an empty set gives false.
	 */
	private boolean validateForDuplicateName(String name) {
		Iterator iterator = cx3ConfigurationSet.getMipiReceiverConfigurations()
				.iterator();
		while (iterator.hasNext()) {
			MIPIReceiverConfiguration currentConfig = (MIPIReceiverConfiguration) iterator
					.next();
			if (currentConfig.getName().equalsIgnoreCase(name)) {
				if (!currentConfig.equals(cx3ConfigurationModel))
					return true;
			}
		}
		return false;

	}

}
