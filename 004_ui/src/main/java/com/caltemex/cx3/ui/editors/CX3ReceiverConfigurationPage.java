/*
 * Provides an Eclipse form page that edits the MIPI receiver configurations of one
 * CX3Configuration, one configuration at a time. A read-only combo viewer picks the current
 * configuration and pairs it, by list index, with a CX3IntermediateConfiguration from the shared
 * CX3IntermediateConfigurationModel, so the receiver list and the intermediate list must always
 * grow and shrink together. Modify listeners parse widget text into the selected model, recompute
 * derived clock and timer values into the intermediate configuration, and flag out-of-range values
 * with control decorations, form messages and problem markers on the edited file. Changes end in
 * fireSaveNeeded, which sets the dirty flag that doSave clears after saving the model's resource.
 * When the set is driven by a sensor configuration, update generates the receiver configurations
 * from it and the sensor-defined fields are locked.
 */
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

import java.io.IOException;
import java.text.ParseException;
import java.util.Iterator;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.emf.common.util.EList;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.IMessageProvider;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.fieldassist.ControlDecoration;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.ScrolledComposite;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.graphics.Image;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;
import org.eclipse.ui.progress.UIJob;

/**
 * Form page for editing CX3 receiver configurations.
 */
public class CX3ReceiverConfigurationPage extends FormPage implements ModifyListener, VerifyListener {
	/**
	 * Supplies the selection combo's labels: a receiver configuration is shown by its name, and
	 * any other element falls back to the default text of LabelProvider.
	 */
	private static class ViewerLabelProvider extends LabelProvider {
		public Image getImage(Object element) {
			return super.getImage(element);
		}
		public String getText(Object element) {
			if (element instanceof MIPIReceiverConfiguration) {
				com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration configurationModel=(com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration) element;
				return configurationModel.getName();
			}
			return super.getText(element);
		}
	}
	/**
	 * Root model whose receiver list this page edits and whose resource doSave writes. The
	 * two-argument constructor leaves it null, while createFormContent and the add and remove
	 * actions read it, so building the page content needs the editor constructor.
	 */
	private final CX3Configuration cx3ConfigurationSet;
	/**
	 * The receiver configuration currently shown, set only through setModelObjectForIPIReceiver.
	 * Most listeners and update methods use it and intermediateConfiguration without a null check,
	 * so they rely on a configuration having been selected first.
	 */
	private MIPIReceiverConfiguration cx3ConfigurationModel = null;
	// The intermediate configuration that contains the information about PLL calculation, etc.
	// corresponding to the currently selected cx3ConfigurationModel. It's an instance of a collection maintained in the CX3IntermediateConfigurationModel.
	private CX3IntermediateConfiguration intermediateConfiguration;
	/**
	 * Editable input fields; each is filled by updateConfigurationDetails and written back to the
	 * model by its modify listener, either an anonymous one or the page-wide modifyText, which
	 * picks the action from the widget's data key.
	 */
	private Text txtCsiclock;
	private Text txtThsprepare;
	private Text txtThszero;
	private Text txtHactive;
	private Text txtVactive;
	private Text txtHblanking;
	private Text txtVblanking;
	/**
	 * Read-only CSI-2 timer outputs, created with the timer group after the general group; code
	 * that can run before that group exists checks txtTmrhactive for null before touching these
	 * four.
	 */
	private Text txtTmrhactive;
	private Text txtTmrhtotal;
	private Text txtTmrvactive;
	private Text txtTmrvtotal;
	private Text txtFramerate;
	/**
	 * Read-only combos whose text is parsed back into the model by their own modify listeners.
	 */
	private Combo cmbDataLane;
	private Combo cmbInputDataFormat;
	/**
	 * Set by fireSaveNeeded, cleared by doSave after a successful save, and reported to the editor
	 * through isDirty.
	 */
	private boolean dirty;
	private Text txtRefclk;
	private Text txtPredividervalue;
	private Text txtMultiplyunitclk;
	/**
	 * Timer outputs of the parallel side, also created with the timer group; txtTmrHActive1 serves
	 * as the null guard for them in updateConfigurationDetails and clearAllValues.
	 */
	private Text txtTmrHActive1;
	private Text txtFifoDelay;
	/**
	 * Computed FIFO delay time; its modify event reaches modifyText, which runs the FIFO
	 * validation when the widget's key is "FifoDelayTime".
	 */
	private Text txtFifoDelayTime;
	private Text txtPhyTimeDelayValue;
	private Text txtTmrHActive2;
	private Text txtTmrHBlanking;
	private Text txtPlloutclock;
	private ScrolledForm form;
	/**
	 * Shown by updateFifoDelayTimeValidation when the FIFO delay time lies outside its window or
	 * the window is empty; it appears only while the field has focus.
	 */
	private ControlDecoration fifoDelayTimeDecoration;
	/**
	 * PLL output range chosen from four fixed items; its text feeds the unit clock and the
	 * multiply-unit-clock spec calculations.
	 */
	private Combo cmbPllOutRange;
	/**
	 * Read-only "[Min | Max]" hint texts beside the inputs; some keep the text set at creation,
	 * the others are rewritten by the validation methods from the current values.
	 */
	private Text txtMinSpecMaxSpecRefClk;
	private Text txtTxtpredividervalueminspecmaxspec;
	private Text txtMultiplyunitclkMinMaxSpec;
	private Text txtPixelclock;
	private Text txtPpiClock;
	private Text txtCsiclockminmaxspec;
	private Text txtThsprepareminmaxspec;
	private Text txtThszerominmaxspec;
	private Text txtMClk;
	private Text txtName;
	private Text txtDescription;
	/**
	 * Problem markers paired with the form messages ERROR2, ERROR3 and ERROR1 (marker2, marker3,
	 * marker1). Each is created once when its condition first holds, keeps the attributes given
	 * then, and is deleted and set to null when the condition clears.
	 */
	private IMarker marker2;
	private IMarker marker3;
	private IMarker marker1;
	/**
	 * Combo viewer over the receiver list; its selection listener is what pairs
	 * cx3ConfigurationModel with the intermediate entry at the same index.
	 */
	private ComboViewer configurationSelectionView;
	/**
	 * Divider combos offering 2, 4 or 8: the pixel divider turns the PLL output clock into the
	 * pixel clock, the PII divider turns it into the PPI clock.
	 */
	private Combo cmbPixelClkDivider;
	private Combo cmdPiiClkDivider;
	private ControlDecoration ppiClockDecoration;
	private Text txtFifodelayminmaxspec;
	/**
	 * Output data format combo; it is hidden but still carries the value, because
	 * updateConfigurationDetails sets its text and its listener stores it.
	 */
	private Combo cmbOutputDataFormat;
	private Text txtTxtminmaxforfifodelay;
	private Action addConfigurationAction;
	private Action removeConfigurationAction;
	/**
	 * Shows the output pixel clock window computed by updatePClk; it is editable and keyed "PCLK",
	 * which modifyText uses only to mark the page dirty.
	 */
	private Text txtOutputpixelmin;
	/**
	 * Unlike most decorations it is not hidden at creation; updateHActive1 decides whether it
	 * shows.
	 */
	private ControlDecoration pixelClockDecorator;
	/**
	 * Markers for the per-field checks of pixel clock, THS zero, multiply unit clock, CSI clock
	 * and PPI clock: each is created on the first failure, gets severity and message rewritten on
	 * later failures, and is deleted and set to null when the value passes.
	 */
	private IMarker pixelClkErrorMarker;
	private ControlDecoration thsZeroControlDecoration;
	private IMarker thsZeroErrorMarker;
	private ControlDecoration multiplyUnitClckDecoration;
	private IMarker multiplyUnitClkErrorMarker;
	private ControlDecoration csiClockDecoration;
	private IMarker csiClockErrorMarker;
	private IMarker ppiClockErrorMarker;
	/**
	 * Markers for ERROR4 and ERROR10; like marker1 to marker3 they get their attributes only when
	 * first created.
	 */
	private IMarker resolutionErrorMarker;
	private IMarker swapErrorMarker;
	private Text txtParallelDataWidth;
	/**
	 * Two-decimal text of the minimum output pixel clock from updatePClk, parsed by updateHActive1
	 * as the lower bound. It stays null until updatePClk computes a value of at most 100, and a
	 * later value above 100 leaves the old one in place.
	 */
	private String outputPixelClockMin;
	/**
	 * PPI clock hint; updateHActive1 writes the current pixel clock into it as the minimum, with
	 * 125 as the maximum.
	 */
	private Text txtppiClockminmaxspec;
	private ControlDecoration plloutclockDecoration;
	/**
	 * Decorations flagged by updateHActiveValidation and updateVActiveValidation after the CSI-2
	 * timers are recomputed.
	 */
	private ControlDecoration hactiveDecoration;
	private ControlDecoration vactiveDecoration;
	/**
	 * Its selection listener stores the flag; setting the selection from code sends no selection
	 * event, so filling the page does not mark it dirty.
	 */
	private Button checkBxEnablePhyTimeDelay;

	/**
	 * Constructor to be called if not using the FormEditor
	 */
	public CX3ReceiverConfigurationPage(String id, String title) {
		super(id, title);
		cx3ConfigurationModel = null;
		cx3ConfigurationSet = null;
	}

	/**
	 * Called when editing a CX3ConfigurationSet file.
	 * 
	 * @param editor
	 *            the FormEditor to add this page to
	 * @param cx3ConfigurationSet
	 *            the CX3ConfigurationSet containing the configurations to edit
	 */
	public CX3ReceiverConfigurationPage(FormEditor editor, String id, String title, CX3Configuration cx3ConfigurationSet) {
		super(editor, id, title);
		// The current configuration stays null until the combo viewer selects an entry while the
		// page content is built.
		this.cx3ConfigurationSet = cx3ConfigurationSet;
		this.cx3ConfigurationModel = null;
	}
	/**
	 * Builds the general group (selection, name, CSI-2 input, parallel clock settings) and then
	 * the timer group in a one-column grid. The order matters: configureGeneralGroup can already
	 * select a new configuration, and the detail and timer methods then find the timer widgets
	 * still null and skip them; the job in configureTimerGroup reselects every configuration once
	 * those widgets exist.
	 */
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		form = managedForm.getForm();
		form.setText(Messages.CX3ReceiverConfigurationPage_0);
		Composite body = form.getBody();
		toolkit.decorateFormHeading(form.getForm());
		toolkit.paintBordersFor(body);
		// Attaches the help context id so the workbench help opens for this form.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.caltemex.cx3.doc.Cx3ConfigurationEditor"); //$NON-NLS-1$
		managedForm.getForm().getBody().setLayout(new GridLayout(1, false));
		configureGeneralGroup(managedForm);
		configureTimerGroup(managedForm);
		body.pack(true);
	}

	/**
	 * How we handle focus will depend on what we want to focus on when the page
	 * first appears. This setFocus method allows the form to handle the focus.
	 */
	public void setFocus() {
		super.setFocus();
		form.setFocus();
	}

	/**
	 * Builds the CSI-2 and parallel timer sections side by side in two equal columns, then replays
	 * the selection of every stored configuration.
	 */
	private void configureTimerGroup(IManagedForm managedForm) {
		Composite grpTimerSettings = new Composite(managedForm.getForm().getBody(), SWT.NONE);
		grpTimerSettings.setLayout(new GridLayout(2, true));
		grpTimerSettings.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		managedForm.getToolkit().adapt(grpTimerSettings);
		managedForm.getToolkit().paintBordersFor(grpTimerSettings);
		configureTimerCameraCSISection(managedForm, grpTimerSettings);
		configureTimerParallelOutputSection(managedForm, grpTimerSettings);
		// With at least one configuration a UI job does the replay; UIJob runs on the display
		// thread after schedule returns, so by then the whole page, timer widgets included,
		// exists.
		if (cx3ConfigurationSet.getMipiReceiverConfigurations().size() > 0) {
			UIJob job = new UIJob(Display.getDefault(), "Loading Configurations") { //$NON-NLS-1$

				public IStatus runInUIThread(IProgressMonitor monitor) {
					monitor.beginTask("Loading Configurations", CX3ReceiverConfigurationPage.this.cx3ConfigurationSet.getMipiReceiverConfigurations().size()); //$NON-NLS-1$
					// Selecting a configuration runs updateConfigurationDetails, whose setText
					// calls fire the modify listeners; these write the values back and fill that
					// configuration's paired intermediate entry, so after the loop each
					// intermediate entry holds computed values. With three configurations the
					// monitor counts three units.
					for (MIPIReceiverConfiguration configuration : CX3ReceiverConfigurationPage.this.cx3ConfigurationSet.getMipiReceiverConfigurations()) {
						configurationSelectionView.setSelection(new StructuredSelection(configuration));
						monitor.worked(1);
					}
					// Ends on the first configuration, which is the one left visible.
					configurationSelectionView.setSelection(new StructuredSelection(cx3ConfigurationSet.getMipiReceiverConfigurations().get(0)));
					// The replay marked the page dirty; saving the resource resets the flag, and
					// the property change then makes the editor show a clean page.
					doSave(monitor);
					firePropertyChange(IEditorPart.PROP_DIRTY);
					getEditor().editorDirtyStateChanged();
					monitor.done();
					return Status.OK_STATUS;
				}
			};
			job.schedule();
		}
	}
	/**
	 * Builds the summary section (toolbar, configuration combo, name, description) and the two
	 * general settings sections, then makes sure a configuration exists.
	 */
	private void configureGeneralGroup(IManagedForm managedForm) {
		Section sctnCxConfigurationSummary = managedForm.getToolkit().createSection(managedForm.getForm().getBody(), ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
		sctnCxConfigurationSummary.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(sctnCxConfigurationSummary);
		sctnCxConfigurationSummary.setText(Messages.CX3ReceiverConfigurationPage_4);
		sctnCxConfigurationSummary.setExpanded(true);
		generateToolBarActionsForConfiguration(sctnCxConfigurationSummary);
		Composite composite = managedForm.getToolkit().createComposite(sctnCxConfigurationSummary, SWT.NONE);
		managedForm.getToolkit().paintBordersFor(composite);
		sctnCxConfigurationSummary.setClient(composite);
		composite.setLayout(new GridLayout(2, false));
		Label lblCX3Configuration = new Label(composite, SWT.NONE);
		lblCX3Configuration.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblCX3Configuration, true, true);
		lblCX3Configuration.setText(Messages.CX3ReceiverConfigurationPage_5);
		// Read-only, so the user can only pick existing configurations; new ones come from the add
		// action.
		configurationSelectionView = new ComboViewer(composite, SWT.READ_ONLY);
		Combo cmbCX3Configuration = configurationSelectionView.getCombo();
		cmbCX3Configuration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(cmbCX3Configuration);
		configurationSelectionView.setContentProvider(ArrayContentProvider.getInstance());
		configurationSelectionView.setLabelProvider(new ViewerLabelProvider());
		// The input is the live EMF list, so refresh after adding or removing picks up the change
		// without a new setInput.
		configurationSelectionView.setInput(cx3ConfigurationSet.getMipiReceiverConfigurations());
		// With an empty selection getFirstElement gives null, so cx3ConfigurationModel becomes
		// null, indexOf returns -1 and the widgets are left unchanged.
		configurationSelectionView.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection sSelection = (IStructuredSelection) selection;
					// Get the intermediate configuration parallel to the selected configuration
					CX3ReceiverConfigurationPage.setModelObjectForIPIReceiver(CX3ReceiverConfigurationPage.this, (MIPIReceiverConfiguration) sSelection.getFirstElement());
					int indexOf = CX3ReceiverConfigurationPage.this.cx3ConfigurationSet.getMipiReceiverConfigurations().indexOf(CX3ReceiverConfigurationPage.this.cx3ConfigurationModel);
					if (indexOf > -1) {
						// Relies on the intermediate list holding an entry at every index of the
						// receiver list; selecting the third configuration (index 2) uses the
						// third intermediate entry.
						CX3ReceiverConfigurationPage.setConfigrationForIntermediateConfiguration(CX3ReceiverConfigurationPage.this, CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().get(indexOf));
						// Show the configuration details
						updateConfigurationDetails();
					}
				}
			}
		});
		Label lblConfigurationName = managedForm.getToolkit().createLabel(composite, Messages.CX3ReceiverConfigurationPage_6, SWT.NONE);
		lblConfigurationName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		txtName = managedForm.getToolkit().createText(composite, "", SWT.NONE); //$NON-NLS-1$
		// The data key "name" routes this field's edits in modifyText to the empty, duplicate and
		// invalid-name checks.
		txtName.setData("name"); //$NON-NLS-1$
		txtName.addModifyListener(this);
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		Label lblDescription = managedForm.getToolkit().createLabel(composite, Messages.CX3ReceiverConfigurationPage_9, SWT.NONE);
		lblDescription.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
		txtDescription = managedForm.getToolkit().createText(composite, "", SWT.MULTI | SWT.WRAP); //$NON-NLS-1$
		// Key "description": modifyText stores the text as the configuration's description.
		txtDescription.setData("description"); //$NON-NLS-1$
		txtDescription.addModifyListener(this);
		txtDescription.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		// Two equal columns: CSI-2 input on the left, parallel output clocks on the right.
		Composite groupGeneralSettings = new Composite(managedForm.getForm().getBody(), SWT.NONE);
		groupGeneralSettings.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().adapt(groupGeneralSettings);
		managedForm.getToolkit().paintBordersFor(groupGeneralSettings);
		groupGeneralSettings.setLayout(new GridLayout(2, true));
		configureGeneralCameraCSI2InputSection(managedForm, groupGeneralSettings);
		configureGeneralParallelClkConfigSection(managedForm, groupGeneralSettings);
		// Ensure that there is at least one configuration if not provided through a sensor configuration
		if (!cx3ConfigurationSet.isUseSensorConfiguration() && cx3ConfigurationSet.getMipiReceiverConfigurations().isEmpty())
			addConfigurationAction.run();
	}
	/**
	 * Places the add and remove buttons in the summary section's title bar. Both start disabled
	 * while the set takes its configurations from a sensor configuration; update toggles them when
	 * that changes.
	 */
	private void generateToolBarActionsForConfiguration(Section sctnCxConfigurationSummary) {
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		ToolBarManager toolBarManager = new ToolBarManager();
		ToolBar toolBar = toolBarManager.createControl(sctnCxConfigurationSummary);
		// Sets the new model as current, appends a fresh intermediate entry and then the model, so
		// both lists grow at the same index. setSelection then fires the selection listener, which
		// finds the model at the last index and pairs it with the new intermediate entry.
		addConfigurationAction = new Action(Messages.CX3ReceiverConfigurationPage_12, sharedImages.getImageDescriptor(ISharedImages.IMG_OBJ_ADD)) {
			public void run() {
				CX3ReceiverConfigurationPage.setModelObjectForIPIReceiver(CX3ReceiverConfigurationPage.this, getNewConfiguration());
				CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().add(new CX3IntermediateConfiguration());
				cx3ConfigurationSet.getMipiReceiverConfigurations().add(cx3ConfigurationModel);
				configurationSelectionView.refresh();
				configurationSelectionView.setSelection(new StructuredSelection(cx3ConfigurationModel));
			}
		};
		toolBarManager.add(addConfigurationAction);
		addConfigurationAction.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		// Keeps at least one configuration: with a single one an error dialog opens instead of
		// removing it.
		removeConfigurationAction = new Action(Messages.CX3ReceiverConfigurationPage_13, sharedImages.getImageDescriptor(ISharedImages.IMG_ELCL_REMOVE)) {
			public void run() {
				if (cx3ConfigurationSet.getMipiReceiverConfigurations().size() > 1) { 
					// The index is taken before removal because indexOf would give -1 afterwards;
					// removing the intermediate entry at that index keeps the two lists parallel.
					// With three configurations, removing the second drops intermediate entry 1.
					int indexOf = cx3ConfigurationSet.getMipiReceiverConfigurations().indexOf(cx3ConfigurationModel);
					cx3ConfigurationSet.getMipiReceiverConfigurations().remove(cx3ConfigurationModel);
					CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().remove(indexOf);
					configurationSelectionView.refresh();
					// Selecting the first remaining configuration re-pairs the page with
					// intermediate entry 0.
					configurationSelectionView.setSelection(new StructuredSelection(cx3ConfigurationSet.getMipiReceiverConfigurations().get(0)), true);
				} else 
					MessageDialog.openError(Display.getDefault().getActiveShell(), 
							Messages.CX3ReceiverConfigurationPage_14, 
							Messages.CX3ReceiverConfigurationPage_15);
			}
		};
		toolBarManager.add(removeConfigurationAction);
		removeConfigurationAction.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		toolBarManager.update(true);
		sctnCxConfigurationSummary.setTextClient(toolBar);
		sctnCxConfigurationSummary.update();
	}

	protected MIPIReceiverConfiguration getNewConfiguration() {
		// The object is not added to the set here; the add action appends it.
		MIPIReceiverConfiguration model = CX3configurationmodelFactory.eINSTANCE.createMIPIReceiverConfiguration();		
		// The number starts from the count before the new model is added and is raised until no
		// existing configuration has that name. With two configurations the new one gets the
		// suffix 3 unless that name is taken.
		int suffix = cx3ConfigurationSet.getMipiReceiverConfigurations().size() + 1;
		// getMipiReceiverConfigurationModel compares names exactly, so a taken name differing only
		// in letter case does not raise the suffix, while modifyText's duplicate check ignores
		// case.
		while (getMipiReceiverConfigurationModel(Messages.CX3ReceiverConfigurationPage_16 + suffix) != null)
			suffix++;
		model.setName(new StringBuilder().append(Messages.CX3ReceiverConfigurationPage_16).append(suffix).toString());
		MIPICSI2Input cameraCSI2Input = CX3configurationmodelFactory.eINSTANCE
				.createMIPICSI2Input();
		model.setMipiCsi2Input(cameraCSI2Input);
		// Set the defaults.
		cameraCSI2Input.setCsiClock(260);
		cameraCSI2Input.setDataLane(2);
		cameraCSI2Input.setThsPrepare((float) 55.56);
		cameraCSI2Input.setThsZero(290);
		cameraCSI2Input.setFrameRate((float) 30.0);
		cameraCSI2Input.setHActive(1920);
		cameraCSI2Input.setHBlanking(220);
		cameraCSI2Input.setVActive(1080);
		cameraCSI2Input.setVBlanking(30);
		cameraCSI2Input.setDataFormat(VIDEO_FORMAT_ENUM.YUY2.getName());
		MIPIInterfaceConfiguration parallelOutput = CX3configurationmodelFactory.eINSTANCE
				.createMIPIInterfaceConfiguration();
		model.setMipiInterfaceConfiguration(parallelOutput);
		// Default settings
		parallelOutput.setRefClk((float) 19.2);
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
		parallelOutput.setDataFormat(VIDEO_FORMAT_ENUM.YUY2.getName());
		// The data format structure of these defaults, YUY2 in and 16 bits out.
		parallelOutput.setParallelWidth(CX3ConfigurationCalculationUtil.BIT_16);
		// Computed last, from the input data format and parallel width set above; getMipiStructure
		// gives "" when either is missing.
		model.setMipiStructure(getMipiStructure(model));
		return model;
	}

	/**
	 * Fills the page widgets from the receiver configuration and the
	 * intermediate calculation, and locks sensor-defined fields.
	 */
	protected void updateConfigurationDetails() {
		// Empties the widgets first; each setText on an input below then fires its modify
		// listener, which parses the value back into the same model field and recomputes dependent
		// values in intermediateConfiguration. That is how a freshly selected configuration gets
		// its derived values.
		clearAllValues();

		// Null name or description show as empty text instead of failing in setText.
		txtName.setText((cx3ConfigurationModel.getName() == null) ? "" : cx3ConfigurationModel.getName());
		txtDescription.setText((cx3ConfigurationModel.getDescription() == null) ? "" : cx3ConfigurationModel.getDescription());
		txtCsiclock.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getCsiClock()));
		cmbDataLane.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getDataLane()));
		txtThszero.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getThsZero()));
		// The "##.00" pattern shows the stored 55.56 as "55.56" and a 30.0 frame rate as "30.00".
		txtThsprepare.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(cx3ConfigurationModel.getMipiCsi2Input().getThsPrepare(), "##.00"));
		txtHactive.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getHActive()));
		txtHblanking.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getHBlanking()));
		txtVactive.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getVActive()));
		txtVblanking.setText(Integer.toString(cx3ConfigurationModel.getMipiCsi2Input().getVBlanking()));
		cmbInputDataFormat.setText(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat());
		txtFramerate.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(
				cx3ConfigurationModel.getMipiCsi2Input().getFrameRate(), "##.00"));
		
		// The timer widgets are absent when this runs during configureGeneralGroup; the listeners
		// still compute the intermediate values, only they are not shown here.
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
		cmbPllOutRange.setText((cx3ConfigurationModel.getMipiInterfaceConfiguration().getPllOutClockRange() == null) ? "" : cx3ConfigurationModel.getMipiInterfaceConfiguration().getPllOutClockRange());
		cmbPixelClkDivider.setText(Integer.toString(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPixelClockDivider()));
		cmdPiiClkDivider.setText(Integer.toString(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPiiClockDivider()));
		// Shows what the paired intermediate entry last computed; the txtFifoDelay setText further
		// down recomputes it for this configuration.
		txtFifoDelayTime.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(this.intermediateConfiguration.getFifoDelayTime(),"##.00"));
		checkBxEnablePhyTimeDelay.setSelection(cx3ConfigurationModel.getMipiInterfaceConfiguration().isEnablePhyTimeDelay());
		if (txtTmrHActive1 != null) {
			txtTmrHActive1.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(this.intermediateConfiguration.gethActive_1(),"##.00"));
			// Double.toString shows all digits, unlike the two-decimal fields.
			txtPhyTimeDelayValue.setText(Double.toString(this.intermediateConfiguration.getPhyTimeDelayValue()));
			txtTmrHActive2.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(this.intermediateConfiguration.getTimerHActive2(),"##.00"));
			txtTmrHBlanking.setText(Double.toString(this.intermediateConfiguration.getTimerHBlanking()));
		}
		txtFifoDelay.setText(Integer.toString(cx3ConfigurationModel.getMipiInterfaceConfiguration().getFifoDelay()));
		txtParallelDataWidth.setText(cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth());
		cmbOutputDataFormat.setText(cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat());
		// While a sensor configuration drives the set, the name and every field update fills from
		// the sensor are disabled; PLL, divider and FIFO fields stay editable.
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
		// Runs last, once the data format and frame fields have been written back; a marker
		// failure is only printed.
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

			// Same guard as in updateConfigurationDetails: the timer fields may not exist yet.
			if (txtTmrhactive != null) {
				txtTmrhactive.setText("");
				txtTmrhtotal.setText("");
				txtTmrvactive.setText("");
				txtTmrvtotal.setText("");
			}
			txtRefclk.setText("");
			txtPredividervalue.setText("");
			txtMultiplyunitclk.setText("");
			cmbPllOutRange.deselectAll();
			cmbPixelClkDivider.deselectAll();
			cmdPiiClkDivider.deselectAll();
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
	 * Builds the read-only parallel timer fields (HActive1, PHY time delay, HActive2, H-blanking)
	 * inside a scrolled composite, so the section can scroll when it is smaller than its content.
	 */
	private void configureTimerParallelOutputSection(final IManagedForm managedForm, Composite grpTimerSettings) {
		final Section sctnTcxbgParallelOutput = managedForm.getToolkit().createSection(grpTimerSettings, Section.TWISTIE | Section.TITLE_BAR);
		sctnTcxbgParallelOutput.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(sctnTcxbgParallelOutput);
		sctnTcxbgParallelOutput.setText(Messages.CX3ReceiverConfigurationPage_52); 
		sctnTcxbgParallelOutput.setExpanded(true);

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

		Composite hActive1Composite =  new Composite(composite, SWT.NONE);
	    hActive1Composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(hActive1Composite);
		managedForm.getToolkit().paintBordersFor(hActive1Composite);
		hActive1Composite.setLayout(new GridLayout(2, false));
		
		// Read-only yet listened to: modifyText compares its data key with "TmrHActive1" and then
		// recomputes the timer H-blanking each time updateHActive1 writes a new value.
		txtTmrHActive1 = new Text(hActive1Composite, SWT.NONE);
		final GridData gd_txtTmrHActive1 = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtTmrHActive1.widthHint = 120;
		txtTmrHActive1.setLayoutData(gd_txtTmrHActive1);
		managedForm.getToolkit().adapt(txtTmrHActive1, true, true); 
		txtTmrHActive1.addModifyListener(this);
		txtTmrHActive1.setData(Messages.CX3ReceiverConfigurationPage_54); 
		txtTmrHActive1.setEditable(false);

		final Label lblUs_2 = new Label(hActive1Composite, SWT.NONE);
		managedForm.getToolkit().adapt(lblUs_2, true, true);
		lblUs_2.setText(Messages.CX3ReceiverConfigurationPage_55); 

		final Label lblPhyTimeDelayValue = new Label(composite, SWT.NONE);
		lblPhyTimeDelayValue.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPhyTimeDelayValue, true, true);
		lblPhyTimeDelayValue.setText(Messages.CX3ReceiverConfigurationPage_60); 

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
		scrolledComposite.setContent(composite);
		// The minimum size is the content's preferred size; below it the scrolled composite shows
		// scroll bars.
		scrolledComposite.setMinSize(composite.computeSize(SWT.DEFAULT, SWT.DEFAULT));
	}

	/**
	 * Builds the CSI-2 timer rows in a three-column grid of label, value and unit for timer
	 * HActive, HTotal, VActive and VTotal; all are read-only and written by
	 * updateTimerCameraCSI1Input and updateConfigurationDetails.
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
		timerSettingsCameraCSI2InputComposite.setLayout(new GridLayout(3, false));

		final Label lbltmrHactive = new Label(timerSettingsCameraCSI2InputComposite, SWT.NONE);
		lbltmrHactive.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lbltmrHactive, true, true);
		lbltmrHactive.setText(Messages.CX3ReceiverConfigurationPage_66); 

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
		// Keyed for modifyText, which compares the key with "TmrHTotal" and recomputes the timer
		// H-blanking when the HTotal value changes.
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
	
	
// Builds the parallel output clock section and wires its widgets to the configuration model.
private void configureGeneralParallelClkConfigSection(IManagedForm managedForm, Composite groupGeneralSettings) {
		
		// Rows have five columns (label, value, unit, hint and a filler); the empty Labels created
		// throughout only occupy cells so the rows stay aligned.
		Section sctnTC358746XBGParallelOutput = managedForm.getToolkit().createSection(groupGeneralSettings, ExpandableComposite.TITLE_BAR | ExpandableComposite.TWISTIE);
		sctnTC358746XBGParallelOutput.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(sctnTC358746XBGParallelOutput);
		sctnTC358746XBGParallelOutput.setText(Messages.CX3ReceiverConfigurationPage_75);
		sctnTC358746XBGParallelOutput.setExpanded(true);
		
		Composite cx3MipiConfigurationComposite = new Composite(sctnTC358746XBGParallelOutput, SWT.NONE);
		managedForm.getToolkit().adapt(cx3MipiConfigurationComposite);
		managedForm.getToolkit().paintBordersFor(cx3MipiConfigurationComposite);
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
		// Empty text is skipped so clearing the field changes nothing. Values outside 6 to 40 are
		// only shown red with a "Min:6 Max:40" hover; they are still stored and used in the
		// recalculation below.
		txtRefclk.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String refClk = txtRefclk.getText();
				if(refClk.isEmpty())
					return;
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
				
				// txtPredividervalue is created after this listener is attached, so the
				// recalculation runs only once that field exists.
				if(txtPredividervalue!=null)
				{
					// Recomputes the PLL input clock from the reference clock and pre-divider
					// texts, then the unit clock, the multiply-unit spec and the PLL output, PRD
					// and FBD values in that order, since the later steps work on
					// intermediateConfiguration as the earlier ones left it.
					intermediateConfiguration.setPllInputClock(CX3ConfigurationCalculationUtil.calculatePllInputClock(refClk,txtPredividervalue.getText()));
					calculateUnitClock();  
					updateMultiplyUnitClck();
				 	calculatePrdFbdValues();
				}
				try {
					// Parsed with the shared number format f; a failed parse keeps the old model
					// value, yet the page still turns dirty.
					cx3ConfigurationModel.getMipiInterfaceConfiguration().setRefClk(
							CX3ConfigurationCalculationUtil.f.parse(refClk).floatValue());
				} catch (ParseException e1) {
					e1.printStackTrace();
				}
				fireSaveNeeded();
			}
		});
		// Restricts typing to digits and decimal separators, see verifyText.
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
		// Unlike the reference clock listener this one skips non-numeric text and stores the value
		// before range checking: 7 is stored and shown red with "Min:1 Max:6".
		txtPredividervalue.addModifyListener(new ModifyListener() {
			public void modifyText(ModifyEvent e) {
				String value = txtPredividervalue.getText();
				if(value.isEmpty() || !CX3ConfigurationCalculationUtil.isNumeric(value))
					return;
					try {
						cx3ConfigurationModel.getMipiInterfaceConfiguration().setPreDividerValue(
								CX3ConfigurationCalculationUtil.f.parse(value).intValue()
								);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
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
				
				// Uses the reference clock text as it stands, so the PLL input clock follows both
				// fields whichever changed.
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
		
		// The four fixed ranges; updateMultiplyUnitClck and calculateUnitClock read the chosen
		// text.
		cmbPllOutRange = new Combo(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		cmbPllOutRange.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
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
		// Shown by updateMultiplyUnitClck when the multiply value is outside the spec for the
		// chosen PLL range.
		multiplyUnitClckDecoration = new ControlDecoration(txtMultiplyunitclk, SWT.RIGHT | SWT.TOP);
		multiplyUnitClckDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		multiplyUnitClckDecoration.hide();
		
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		txtMultiplyunitclkMinMaxSpec = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		// Placeholder until updateMultiplyUnitClck writes the computed bounds.
		txtMultiplyunitclkMinMaxSpec.setText("[Min: | Max: ]");
		managedForm.getToolkit().adapt(txtMultiplyunitclkMinMaxSpec, true, true);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		Label lblPllOutClock = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		lblPllOutClock.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblPllOutClock, true, true);
		lblPllOutClock.setText(Messages.CX3ReceiverConfigurationPage_92);
		// Written only by calculatePrdFbdValues; the "pllOutClock" data key makes each new value
		// run updateHActive1, calculatePpiClock and calculatePhyTimeDelayValue through modifyText.
		txtPlloutclock = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtPlloutclock.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		txtPlloutclock.setEditable(false);
		txtPlloutclock.setData("pllOutClock");
		txtPlloutclock.addModifyListener(this);
		managedForm.getToolkit().adapt(txtPlloutclock, true, true);
		plloutclockDecoration = new ControlDecoration(txtPlloutclock, SWT.RIGHT | SWT.TOP);
		plloutclockDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		plloutclockDecoration.hide();
		
		Label lblMhz_2 = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		managedForm.getToolkit().adapt(lblMhz_2, true, true);
		lblMhz_2.setText(Messages.CX3ReceiverConfigurationPage_94);
		
		// A local Text with the same name as the field, holding the fixed "[Max:1000]" hint for
		// the PLL output clock; the field keeps pointing at the multiply-value hint.
		Text txtMultiplyunitclkMinMaxSpec = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtMultiplyunitclkMinMaxSpec.setText("[Max:1000]");
		txtMultiplyunitclk.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				// Validation runs before the empty check, so clearing the field still marks it
				// against the current spec.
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
				// Unit clock, then PLL output with PRD and FBD, then the limit check on the PLL
				// output text that calculatePrdFbdValues has just written. This listener needs no
				// fireSaveNeeded of its own, as updateMultiplyUnitClck and updatePLLoutputClck
				// call it.
				calculateUnitClock(); 
				calculatePrdFbdValues(); 
				updatePLLoutputClck();	
			}
		});
		
		cmbPllOutRange.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				String value = cmbPllOutRange.getText();
				// An empty range is not stored, but the dependent values are still recomputed from
				// the stored one.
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
				if(!value.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(value))
				{
					try {
						cx3ConfigurationModel.getMipiInterfaceConfiguration().setPixelClockDivider(
								CX3ConfigurationCalculationUtil.f.parse(value).intValue()
								);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
					// Recomputes the pixel clock as PLL output divided by this divider, e.g. 288 /
					// 4 = 72, and the values that depend on it.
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
		
		pixelClockDecorator = new ControlDecoration(txtPixelclock, SWT.RIGHT | SWT.TOP);
		pixelClockDecorator.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		
		Label lblMhz = new Label(cx3MipiConfigurationComposite, SWT.LEFT_TO_RIGHT);
		lblMhz.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblMhz, true, true);
		lblMhz.setText(Messages.CX3ReceiverConfigurationPage_lblMhz_text);
		
		// Shows the pixel clock window from updatePClk; being keyed "PCLK", every rewrite marks
		// the page dirty through modifyText.
		txtOutputpixelmin = new Text(cx3MipiConfigurationComposite, SWT.NONE);
		txtOutputpixelmin.setText(Messages.CX3ReceiverConfigurationPage_txtTxtoutputpixelmin_text);
		txtOutputpixelmin.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		managedForm.getToolkit().adapt(txtOutputpixelmin, true, true);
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
		
		// Stores the divider, then recomputes the PPI clock before the PHY time delay, because
		// calculatePhyTimeDelayValue reads the PPI clock from intermediateConfiguration.
		cmdPiiClkDivider.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				String value = cmdPiiClkDivider.getText();
				if(!value.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(value))
				{
					try {
						cx3ConfigurationModel.getMipiInterfaceConfiguration().setPiiClockDivider(
								CX3ConfigurationCalculationUtil.f.parse(value).intValue()
								);
					} catch (ParseException e1) {
						e1.printStackTrace();
					}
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
		
		// Shows the PPI clock that calculatePpiClock computes and checks against the pixel clock
		// and 125.
		txtPpiClock = new Text(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		txtPpiClock.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(txtPpiClock, true, true);
		
		ppiClockDecoration = new ControlDecoration(txtPpiClock, SWT.RIGHT | SWT.TOP);
		ppiClockDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		
		Label lblMhz1 = new Label(cx3MipiConfigurationComposite, SWT.LEFT);
		lblMhz1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblMhz1, true, true);
		lblMhz1.setText(Messages.CX3ReceiverConfigurationPage_lblMhz_text);
		
		// Filled by updateHActive1 with the pixel clock as minimum and 125 as maximum.
		txtppiClockminmaxspec = new Text(cx3MipiConfigurationComposite, SWT.NONE);
		txtppiClockminmaxspec.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().adapt(txtppiClockminmaxspec, true, true);
		new Label(cx3MipiConfigurationComposite, SWT.NONE);
		
		// UI for parallel data width
		final Label label = new Label(cx3MipiConfigurationComposite, SWT.NONE);
		label.setText("Parallel data width");
		label.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(label, true, true);
		
		// Read-only: the parallel width comes from the model (defaults, sensor data or the 16-bit
		// fallback in updatePClk).
		txtParallelDataWidth = new Text(cx3MipiConfigurationComposite, SWT.LEFT | SWT.SINGLE | SWT.READ_ONLY | SWT.BORDER);
		txtParallelDataWidth.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		// Filled with every video format here; the hidden combo still holds the output format used
		// by the calculations.
		cmbOutputDataFormat = new Combo(cx3MipiConfigurationComposite, SWT.READ_ONLY);
		cmbOutputDataFormat.setVisible(false);
		cmbOutputDataFormat.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		List<VIDEO_FORMAT_ENUM> values = VIDEO_FORMAT_ENUM.VALUES;
		for (VIDEO_FORMAT_ENUM video_FORMAT_ENUM : values) {
			cmbOutputDataFormat.add(video_FORMAT_ENUM.getName());
		}
		cmbOutputDataFormat.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				// The text is stored without an empty check, then the pixel clock, HActive1 and
				// timer HActive2 are recomputed for the new output bits.
				cx3ConfigurationModel.getMipiInterfaceConfiguration().setDataFormat(cmbOutputDataFormat.getText());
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
		
		
		// FIFO delay in bytes, allowed 0 to 511.
		txtFifoDelay = new Text(cx3MipiConfigurationComposite, SWT.BORDER);
		txtFifoDelay.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		txtFifoDelay.setData("fifoDelay");
		txtFifoDelay.addVerifyListener(this);
		managedForm.getToolkit().adapt(txtFifoDelay, true, true);
		final ControlDecoration fifoDelayControlDecoration = new ControlDecoration(txtFifoDelay, SWT.RIGHT | SWT.TOP);
		fifoDelayControlDecoration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
		fifoDelayControlDecoration.setDescriptionText("Min:0 | Max:511");
		// The range decoration appears only while the field has focus.
		fifoDelayControlDecoration.setShowOnlyOnFocus(true);
		txtFifoDelay.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {
				String value = txtFifoDelay.getText();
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
				// Only numeric text is stored, so 600 is stored while shown red; a failed parse
				// stores 0. The FIFO delay time is then recomputed from the stored value.
				if(!value.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(value))
				{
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
		
		// Read-only result of updateFifoDelayTime, checked against its window by
		// updateFifoDelayTimeValidation.
		txtFifoDelayTime = new Text(cx3MipiConfigurationComposite, SWT.NONE);
		GridData gd_txtFifoDelayTime = new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1);
		gd_txtFifoDelayTime.widthHint = 120;
		txtFifoDelayTime.setLayoutData(gd_txtFifoDelayTime);
		managedForm.getToolkit().adapt(txtFifoDelayTime, true, true);
		txtFifoDelayTime.setData(Messages.CX3ReceiverConfigurationPage_57);
		txtFifoDelayTime.addModifyListener(this);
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
		
		
		// Stores the flag on each user click; no value is derived from it on this page.
		checkBxEnablePhyTimeDelay = new Button(cx3MipiConfigurationComposite, SWT.CHECK);
		managedForm.getToolkit().adapt(checkBxEnablePhyTimeDelay, true, true);
		checkBxEnablePhyTimeDelay.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent event) {
				cx3ConfigurationModel.getMipiInterfaceConfiguration().setEnablePhyTimeDelay(checkBxEnablePhyTimeDelay.getSelection());
				fireSaveNeeded();
			}
		});
	}


/**
 * Derives the MCLK from the PLL output clock and the stored MCLK divider, high and low counts, and
 * stores the packed high/low value in intermediateConfiguration.
 */
protected void updateMClkValue() {
	double pllOutClock = intermediateConfiguration.getPllOutputClock();
	int mclkdiv = cx3ConfigurationModel.getMipiInterfaceConfiguration().getMClkDiv();
	int mclkHigh = cx3ConfigurationModel.getMipiInterfaceConfiguration().getMClkHigh();
	int mclkLow = cx3ConfigurationModel.getMipiInterfaceConfiguration().getMClkLow();
	
	if(txtMClk!=null)
		txtMClk.setText(Double.toString(Math.round((pllOutClock/mclkdiv)/(mclkHigh+mclkLow)*100.0)/100.0));
	// Packs (high - 1) into the upper byte and (low - 1) into the lower byte; high 2 and low 2
	// give 1 << 8 | 1 = 257.
	intermediateConfiguration.setmClk(((mclkHigh-1)<<8|(mclkLow-1)));
}
	

	/**
	 * Builds the CSI-2 input rows (clock, lanes, THS prepare, THS zero, frame rate, frame sizes,
	 * input format) in a four-column grid of label, value, unit and hint, and returns the parent
	 * composite it was given.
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
		GridLayout gl_composite = new GridLayout(4, false);
		composite.setLayout(gl_composite);
		
				Label lblCsiClock = new Label(composite, SWT.NONE);
				lblCsiClock.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblCsiClock, true, true);
				lblCsiClock.setText(Messages.CX3ReceiverConfigurationPage_125);
				
				txtCsiclock = new Text(composite, SWT.BORDER);
				txtCsiclock.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtCsiclock, true, true);
				// Numeric text is stored, then the CSI clock minimum, the CSI-2 timers and the
				// FIFO delay time are recomputed, all of which read the clock from the model; the
				// page turns dirty even for text that was skipped.
				txtCsiclock.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						String value = txtCsiclock.getText();
						if (value.isEmpty() == false && CX3ConfigurationCalculationUtil.isNumeric(value)) {
							try {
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
				
				// Hidden until updateCsiClockValidation finds the clock outside its window.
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
				// One to four data lanes.
				cmbDataLane.setItems(new String[] { "1", "2", "3", "4" });
				cmbDataLane.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(cmbDataLane);
				managedForm.getToolkit().paintBordersFor(cmbDataLane);
				// Same chain as the CSI clock, since the lane count enters the minimum check, the
				// timers and the FIFO delay time.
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
				// Hovering the decoration shows the window text set when the value last passed.
				thsPrepareControlDecoration.setShowHover(true);
				thsPrepareControlDecoration.hide();
				
				Label lblNs = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblNs, true, true);
				lblNs.setText(Messages.CX3ReceiverConfigurationPage_134);
				
				txtThsprepareminmaxspec = new Text(composite, SWT.READ_ONLY);
				// Placeholder until the THS prepare listener computes the window.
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
				// Placeholder until updateThszero computes the minimum.
				txtThszerominmaxspec.setText("[Min:]");
				txtThszerominmaxspec.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
				managedForm.getToolkit().adapt(txtThszerominmaxspec, true, true);
				
				thsZeroControlDecoration = new ControlDecoration(txtThszero, SWT.TOP | SWT.RIGHT);
				thsZeroControlDecoration
						.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_DEC_FIELD_ERROR));
				thsZeroControlDecoration.setShowHover(true);
				thsZeroControlDecoration.hide();
				
				// Non-empty text goes to updateThszero, which validates and stores it.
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
					// Belongs to this listener instance, so it survives between events and the
					// marker is created only once.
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
								// The window uses the stored CSI clock, not the text of
								// txtCsiclock.
								double csivalue = cx3ConfigurationModel.getMipiCsi2Input().getCsiClock();
								cx3ConfigurationModel.getMipiCsi2Input().getThsPrepare();
								// Minimum is 40 plus 4 times the half-period 1000 / (2 * clock),
								// rounded to two decimals; at clock 260 the half-period is 1.923
								// and the minimum 47.69.
								double minSpec = Math.round(
										(CX3ConfigurationCalculationUtil.f.parse("40.0").doubleValue()
												+ CX3ConfigurationCalculationUtil.f.parse("4.0").doubleValue()
														* (CX3ConfigurationCalculationUtil.f.parse("1.0").doubleValue()
																/ (csivalue * CX3ConfigurationCalculationUtil.f
																		.parse("2.0").doubleValue()))
														* CX3ConfigurationCalculationUtil.f.parse("1000.0").doubleValue())
												* CX3ConfigurationCalculationUtil.f.parse("100.0").doubleValue())
										/ CX3ConfigurationCalculationUtil.f.parse("100.0").doubleValue();

								// Maximum is 85 plus 6 half-periods; at clock 260 it is 96.54.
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
								txtThsprepareminmaxspec.pack();
								// Both bounds are inclusive: 47.69 and 96.54 pass at clock 260.
								if (thsPrepare < minSpec || thsPrepare > maxSpec) {
									thsPrepareControlDecoration.show();
									txtThsprepare.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
									try {
										if (thsPrepareErrorMarker == null) {
											IFile file = ((IFileEditorInput) getEditor().getEditorInput()).getFile();
											thsPrepareErrorMarker = file.createMarker(IMarker.PROBLEM);
										}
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
							// The timers are recomputed before the new value is stored; the PHY
							// time delay and the THS zero minimum run after it, as both read THS
							// prepare from the model.
							updateTimerCameraCSI1Input();
							cx3ConfigurationModel.getMipiCsi2Input().setThsPrepare(thsPrepare);
							calculatePhyTimeDelayValue();
							updateThszero();
						}
						// Marks the page dirty even when the text is empty or not numeric.
						fireSaveNeeded();
					}
				});
				txtThsprepare.addVerifyListener(this);
				
				Label lblFrameRate = new Label(composite, SWT.NONE);
				lblFrameRate.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblFrameRate, true, true);
				lblFrameRate.setText(Messages.CX3ReceiverConfigurationPage_187);
				
				txtFramerate = new Text(composite, SWT.BORDER);
				// Unlike the other inputs, only valid numeric text marks the page dirty here.
				txtFramerate.addModifyListener(new ModifyListener() {
					public void modifyText(ModifyEvent e) {
						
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
				new Label(composite, SWT.NONE);
				
				Label lblHactive = new Label(composite, SWT.NONE);
				lblHactive.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblHactive, true, true);
				lblHactive.setText(Messages.CX3ReceiverConfigurationPage_147);
				
				txtHactive = new Text(composite, SWT.BORDER);
				// Routed through modifyText by the key "HActive", which runs the longest
				// recalculation chain of the page.
				txtHactive.addModifyListener(this);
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
				new Label(composite, SWT.NONE);
				
				Label lblHblanking = new Label(composite, SWT.NONE);
				lblHblanking.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblHblanking, true, true);
				lblHblanking.setText(Messages.CX3ReceiverConfigurationPage_150);
				
				txtHblanking = new Text(composite, SWT.BORDER);
				// Key "HBlanking": modifyText stores it and recomputes the CSI-2 timers.
				txtHblanking.addModifyListener(this);
				txtHblanking.setData("HBlanking");
				txtHblanking.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				txtHblanking.addVerifyListener(this);
				managedForm.getToolkit().adapt(txtHblanking, true, true);
				
				Label lblHblankingUnit = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblHblankingUnit, true, true);
				lblHblankingUnit.setText(Messages.CX3ReceiverConfigurationPage_152);
				new Label(composite, SWT.NONE);
				
				Label lblVactive = new Label(composite, SWT.NONE);
				lblVactive.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblVactive, true, true);
				lblVactive.setText(Messages.CX3ReceiverConfigurationPage_153);
				
				txtVactive = new Text(composite, SWT.BORDER);
				// Key "VActive": stored, then the timers are recomputed.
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
				new Label(composite, SWT.NONE);
				
				Label lblVblanking = new Label(composite, SWT.NONE);
				lblVblanking.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblVblanking, true, true);
				lblVblanking.setText(Messages.CX3ReceiverConfigurationPage_156);
				
				txtVblanking = new Text(composite, SWT.BORDER);
				// Key "VBlanking": stored, then the timers are recomputed.
				txtVblanking.addModifyListener(this);
				txtVblanking.setData("VBlanking");
				txtVblanking.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(txtVblanking, true, true);
				txtVblanking.addVerifyListener(this);
								
			
				Label lblLine2 = new Label(composite, SWT.NONE);
				managedForm.getToolkit().adapt(lblLine2, true, true);
				lblLine2.setText(Messages.CX3ReceiverConfigurationPage_158);
				new Label(composite, SWT.NONE);
				
				Label lblDataFormat = new Label(composite, SWT.NONE);
				lblDataFormat.setLayoutData(new GridData(SWT.TRAIL, SWT.CENTER, false, false, 1, 1));
				managedForm.getToolkit().adapt(lblDataFormat, true, true);
				lblDataFormat.setText(Messages.CX3ReceiverConfigurationPage_1);
				
				Composite composite_1 = new Composite(composite, SWT.NONE);
				composite_1.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
				managedForm.getToolkit().adapt(composite_1);
				managedForm.getToolkit().paintBordersFor(composite_1);
				composite_1.setLayout(new GridLayout(2, false));
				
				cmbInputDataFormat = new Combo(composite_1, SWT.READ_ONLY);
				cmbInputDataFormat.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
				List<VIDEO_FORMAT_ENUM> values = VIDEO_FORMAT_ENUM.VALUES;
				for (VIDEO_FORMAT_ENUM videoFormat : values) {
					// Every VIDEO_FORMAT_ENUM name is offered as input format.
					cmbInputDataFormat.add(videoFormat.getName());
				}
				managedForm.getToolkit().adapt(cmbInputDataFormat);
				managedForm.getToolkit().paintBordersFor(cmbInputDataFormat);
				new Label(composite_1, SWT.NONE);
				// Stores the text without an empty check, then recomputes the timers and the MIPI
				// structure.
				cmbInputDataFormat.addModifyListener(new ModifyListener() {
			
					public void modifyText(ModifyEvent e) {
						cx3ConfigurationModel.getMipiCsi2Input()
								.setDataFormat(cmbInputDataFormat.getText());
						updateTimerCameraCSI1Input();
						// The data format structure written to cyu3mipicsi.c follows the input format
						// and the parallel width that updateTimerCameraCSI1Input has made sure of.
						cx3ConfigurationModel.setMipiStructure(getMipiStructure(cx3ConfigurationModel));
						fireSaveNeeded();
					}
				});
				
				new Label(composite, SWT.NONE);
				new Label(composite, SWT.NONE);
		
		
		// The section itself sits inside groupGeneralSettings, which is what is returned.
		return groupGeneralSettings;
	}
	
	/**
	 * Computes the pixel clock of the sensor frame and the minimum output pixel clock, shown with
	 * a fixed maximum of 100.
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
		
		// A configuration without a parallel width gets the 16-bit value before the width is used
		// below.
		if(cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth() == null){
			setParallelWidthWnenExistingProjectUse();
		}
		
		// outputbpp comes from the FIFO-delay bit count for the input format and parallel width,
		// inputbpp from the input format's bits.
		int outputbpp = CX3ConfigurationCalculationUtil.getParallelbitFIFOdelay(
				VIDEO_FORMAT_ENUM.getByName(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat()),
				cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth());
		
		int inputbpp = CX3ConfigurationCalculationUtil.getDataFormatBits(
										cx3ConfigurationModel.getMipiCsi2Input().getDataFormat());
		// CSI clock times two times the lane count: 260 with 2 lanes gives 1040.
		int CSI_Bitrate = CSI_Clock*2*Data_Lane;
		// All operands are int, so the quotient is truncated before it is widened to float.
		float Buffer_Overflow_Time = 16352*CSI_Bitrate/(HAct_pixel*inputbpp);
		MIPICSI2Input cameraCSI2Input = cx3ConfigurationModel.getMipiCsi2Input();
		// Pixels per second in MHz, e.g. 30 fps * 1650 * 750 = 37,125,000, stored as 37.125.
		// Stored first, because hTotal below is computed from it.
		intermediateConfiguration.setPClk(fr*(HTotal_pixel*VTotal_pixel)/ 1000000f);
		double hTotal = CX3ConfigurationCalculationUtil.calculateTimerHTotal((float)intermediateConfiguration.getPClk(),cameraCSI2Input.getHActive(),cameraCSI2Input.getHBlanking());
		// First candidate: bitrate left after the overflow term, per output bit.
		double PCLK_Value1 = (CSI_Bitrate-Buffer_Overflow_Time)/outputbpp;
		// Second candidate: bits of one active line over the line time hTotal, per output bit.
		double PCLK_Value2 = (float)(HAct_pixel*inputbpp)/(float)hTotal/outputbpp;
		double res = 0;	

		// The larger candidate is the minimum output pixel clock.
		res= (PCLK_Value1 >= PCLK_Value2) ? PCLK_Value1 : PCLK_Value2;
		
		// A NaN result leaves the hint and outputPixelClockMin at their previous values.
		if (Double.isNaN(res)){
			return;
		}
		
		// Above 100 the minimum is shown as N/A and outputPixelClockMin keeps its last value;
		// otherwise both get the two-decimal minimum.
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

	
	/**
	 * Maps the input format to the output formats allowed for it, after storing the format and
	 * refreshing the min and max checks; empty input does nothing.
	 */
	protected void updateDataFormat() {
		
		String dataFormat = cmbInputDataFormat.getText();
		
		if(dataFormat.isEmpty()){
			return;
		}
		
		// Stored on the intermediate entry before updateParallelBitPClk, which receives that
		// entry.
		intermediateConfiguration.setDataFormatConfiguration(dataFormat);
		
		CX3ConfigurationCalculationUtil.updateParallelBitPClk(dataFormat,intermediateConfiguration);
		
		updateMaximumValidation();
		updateMinimumValidation();
		
		// Rebuilds the output list: YUY2 or UYVY input allows UYVY, YUY2 and RGB24; RAW8 allows
		// RAW8, YUY2 and RGB24; several formats allow only themselves. A format not listed here
		// leaves the list empty.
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

		// Keeps the stored output format when the configuration has an interface part; otherwise
		// the input format is offered.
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
		
		// The pixel clock goes first, because hTotal below is computed from the stored pClk.
		updatePClk();
		
		int dataFormatValue =
				CX3ConfigurationCalculationUtil.getDataFormatBits(
						cx3ConfigurationModel.getMipiCsi2Input().getDataFormat());
		
		MIPICSI2Input cameraCSI2Input = cx3ConfigurationModel.getMipiCsi2Input();
		
		// Skipped while the CSI clock or lane count is 0, so a zero typed in either field leaves
		// the timers as they were.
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
			
			
			// Both VActive and VTotal receive intermediateConfiguration, which already holds the
			// new hTotal and timer HActive.
			double vActive = CX3ConfigurationCalculationUtil.calculateTimerVActive(
					cameraCSI2Input.getVActive(), intermediateConfiguration);
			intermediateConfiguration.setvActive(vActive);
			
			double vTotal = CX3ConfigurationCalculationUtil.calculateTimerVTotal(
					cameraCSI2Input.getVActive(),
					cameraCSI2Input.getVBlanking(),
					intermediateConfiguration);
			intermediateConfiguration.setvTotal(vTotal);
			
			// Without the timer widgets the values are stored but not shown; only the CSI clock
			// check runs, and the HActive and VActive checks and the dirty mark are skipped.
			if(txtTmrhactive == null){
				updateCsiClockValidation();
				return;
			}
			
			txtTmrhactive.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(timerHActive,"##.00"));
			
			txtTmrhtotal.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(hTotal,"##.00"));
			
			txtTmrvactive.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(vActive,"##.00"));
			
			txtTmrvtotal.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(vTotal,"##.00"));

			fireSaveNeeded();
			
			// The checks run after the new timers are stored, as the CSI clock minimum divides by
			// hTotal.
			updateCsiClockValidation();
			updateHActiveValidation();
			updateVActiveValidation();
		}
	}
	

	
	/**
	 * Marks this page dirty and tells the editor to refresh its dirty state; doSave is the only
	 * place the flag is cleared.
	 */
	private void fireSaveNeeded(){
		dirty=true;
		firePropertyChange(IEditorPart.PROP_DIRTY);
		getEditor().editorDirtyStateChanged();
	}
	
	/**
	 * Saves the whole resource of the configuration set, so every configuration is written, not
	 * only the one shown. On IOException the trace is printed and the page stays dirty.
	 */
	public void doSave(IProgressMonitor monitor) {
		try {
			cx3ConfigurationSet.eResource().save(null);
			dirty = false;
		} catch (IOException e) {
			e.printStackTrace();
		}
	}
	
	public boolean isDirty() {
		return dirty;
	}
	
	/**
	 * Derives the PLL output clock from the multiply value, shows it, and stores the MCLK, FRS,
	 * PRD and FBD values derived from it in intermediateConfiguration.
	 */
	private void calculatePrdFbdValues(){
		
		//Find Pll Output Clock
		double pllOutputClock = CX3ConfigurationCalculationUtil.calculatePllOutClock(
				cx3ConfigurationModel.getMipiInterfaceConfiguration().getMultipleValueOfUnitClock(),
				intermediateConfiguration);
		
		intermediateConfiguration.setPllOutputClock(pllOutputClock);
		// MCLK follows every PLL output change, even before its text field exists.
		updateMClkValue();
		if(txtPlloutclock != null){
			// Setting this text runs modifyText with key "pllOutClock", which recomputes pixel
			// clock, PPI clock and PHY time delay from the PLL output stored just above.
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
			int fbd = (int) f-1;
			
			intermediateConfiguration.setFbd(fbd);
		}
	}
	
	/**
	 * Derives the pixel clock from the PLL output and pixel divider, checks it against 100 and the
	 * minimum from updatePClk, then computes HActive1 and runs the line-time and FIFO checks.
	 */
	private void updateHActive1() {
		double pixelClock = intermediateConfiguration.getPllOutputClock()/cx3ConfigurationModel.getMipiInterfaceConfiguration().getPixelClockDivider();
		intermediateConfiguration.setPixelClock(pixelClock);
		// Above 100 the marker and red text are set; the display and HActive1 below still use the
		// value.
		if(pixelClock > 100){
			pixelClockDecorator.setDescriptionText("Max:" + 100);
			pixelClockDecorator.show();

			//Add error marker
			try {
				if(pixelClkErrorMarker == null){
					pixelClkErrorMarker = ((IFileEditorInput) getEditor().getEditorInput()).getFile()
							.createMarker(IMarker.PROBLEM);
				}
				pixelClkErrorMarker.setAttribute("severity", 2);
				pixelClkErrorMarker.setAttribute("message",
						"Output Pixel Clock is greater than Max Value 100 for " + cx3ConfigurationModel.getName());
				txtPixelclock.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
			} catch (CoreException e) {
				e.printStackTrace();
			}
		}else{
			try {
				// A null outputPixelClockMin skips the minimum check, so before updatePClk has
				// produced a value only the maximum applies.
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
								"Output Pixel Clock is less than Min Value "
										+ getOutputPixelClockMin() + " for "
										+ cx3ConfigurationModel.getName());
						txtPixelclock.setForeground(Display.getDefault().getSystemColor(SWT.COLOR_RED));
					} catch (CoreException e) {
						e.printStackTrace();
					}
				} else {
					// The pixel clock passes both bounds, so its marker, decoration and red color
					// are cleared.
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
				// The pixel clock is the PPI clock minimum: a pixel clock of 72 shows "[Min:72.00
				// | Max:125]".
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
		// A YUV422_10 output halves the output bit count by integer division before HActive1 is
		// computed.
		if(cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat().equals(
				VIDEO_FORMAT_ENUM.YUV422_10.getName())){
			outputDataFormatValue = outputDataFormatValue /2;
		}
		
		double hActive_1 =  
				CX3ConfigurationCalculationUtil.calculateTimerHActive_1(
						pixelClock, 
						cx3ConfigurationModel.getMipiCsi2Input().getHActive(), 
						inputDataFormatValue, 
						outputDataFormatValue);
		// Stored before updateIntermediatePClk, which compares it with hTotal.
		intermediateConfiguration.sethActive_1(hActive_1);
		
		if(txtTmrHActive1 != null)
			txtTmrHActive1.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(hActive_1, "##.00"));
		
		// Line-time check first, then the FIFO delay window, which also reads HActive1.
		updateIntermediatePClk();
		
		updateFifoDelayTimeValidation();
	}

	/**
	 * Checks that the parallel output of one line fits in the line time: hTotal minus HActive1
	 * must be positive, else ERROR2 and marker2 are set. With hTotal 30 and HActive1 32 the
	 * difference is -2 and the error shows.
	 */
	private void updateIntermediatePClk() {
		double hActive1 = intermediateConfiguration.gethActive_1();
		double hTotal = intermediateConfiguration.gethTotal();
		
		double d = hTotal - hActive1;
		try{
			// Equal times count as an error too, since the difference 0 fails.
			if(d<=0){
				form.getMessageManager().addMessage(
						"ERROR2", 
						"ERROR: Parallel output cannot finish within 1 line. " +
						"Use faster Output Pixel clock and/or wider H-blanking.",
						null,
						IMessageProvider.ERROR);
				if(marker2 == null){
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

	/**
	 * Computes the timer H-blanking from the values on intermediateConfiguration and shows it with
	 * Double.toString; modifyText calls it when the HTotal or HActive1 timer text changes.
	 */
	public void updateHBlanking(){
		double timerHBlanking = CX3ConfigurationCalculationUtil.calculateTimerHBlanking(intermediateConfiguration);
		intermediateConfiguration.setTimerHBlanking(timerHBlanking);
		if(txtTmrHBlanking != null){
			txtTmrHBlanking.setText(Double.toString(timerHBlanking));
		}
	}
	/**
	 * Handles text changes: updates the model and dependent calculations, then marks the editor as needing a save
	 */
	public void modifyText(ModifyEvent e) {
		// Shared listener for the widgets registered with addModifyListener(this); the widget's
		// data key picks the action, and parse failures are printed and skipped.
		String value=null;
		if(e.widget instanceof Text){
			Text text=(Text)e.widget;
			value=text.getText();
			// An empty name is reported here, before the guard below skips empty text.
			if(text.getData()!=null && text.getData().toString().equals("name")){
				if(txtName.getText().isEmpty())
					form.getMessageManager().addMessage("EMPTY-NAME", Messages.CX3ReceiverConfigurationPage_3, null, IMessageProvider.ERROR);
				else
					form.getMessageManager().removeMessage("EMPTY-NAME");
			}
			// Widgets without a data key, and empty text, only mark the page dirty.
			if(text.getData()!=null && !value.isEmpty()){
				try{
					// A new HActive changes the CSI-2 timers, timer HActive2, pixel clock chain,
					// min and max checks, FIFO delay time and the bus-width check, in that order,
					// since the later steps read what the earlier ones stored.
					if(text.getData().toString().equals("HActive")){
						cx3ConfigurationModel.getMipiCsi2Input().setHActive(CX3ConfigurationCalculationUtil.f.parse(value).intValue());
						this.updateTimerCameraCSI1Input();
						this.calculateTimerHActive2();
						this.updateHActive1();
						this.updateMinimumValidation();
						this.updateMaximumValidation();
						this.updateFifoDelayTime();
						this.getResolutionCaluculationError();
					}else if(text.getData().toString().equals("PCLK")){
						// nothing to update for the pixel clock here
					}else if(text.getData().toString().equals("HBlanking")){
						// Blanking and VActive changes affect only the CSI-2 timers and what they
						// call.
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
						// HTotal or HActive1 moved, so the H-blanking derived from them is
						// recomputed.
						this.updateHBlanking();
					}
					else if(text.getData().toString().equals("FifoDelayTime")){
						this.updateFifoDelayTimeValidation();
					}
					
					else if(text.getData().toString().equals("name")){						
						// A duplicate name is reported and the method returns before the model or
						// dirty flag change.
						boolean isDuplicate=validateForDuplicateName(txtName.getText());
						if(isDuplicate){
							form.getMessageManager().addMessage("DUPLICATE-NAME", Messages.CX3ReceiverConfigurationPage_2, null, IMessageProvider.ERROR);
							return;
						}
						else
						form.getMessageManager().removeMessage("DUPLICATE-NAME");
						//message for invalid special characters or a leading digit
						if(isInvalidName(txtName.getText())) {
							// An invalid name is reported and not stored, so the model keeps its
							// last valid name.
							form.getMessageManager().addMessage("INVALID-NAME", "CX3 Configuration Name should not contain invalid Special Characters or start with a number.", null, IMessageProvider.ERROR);
						}
						else{
							form.getMessageManager().removeMessage("INVALID-NAME");
							cx3ConfigurationModel.setName(txtName.getText());
						}
						// Refreshes the combo so it shows the stored name.
						configurationSelectionView.refresh();
					}
					else if(text.getData().toString().equals("description")){
						cx3ConfigurationModel.setDescription(txtDescription.getText()); 
					}
					else if(text.getData().toString().equals("pllOutClock")){
						
						// A new PLL output text changes the pixel clock, PPI clock and PHY time
						// delay.
						this.updateHActive1();
						this.calculatePpiClock();
						this.calculatePhyTimeDelayValue();
						
					}
				}catch(ParseException e1){
					e1.printStackTrace();
				}
			}
		}
		// Reached by every path except the duplicate-name return.
		this.fireSaveNeeded();
	}
	
/*method to check for SpecialCharters */
	
private boolean isInvalidName(String text) {
	// find() succeeds if any character other than a letter, digit or underscore appears in the
	// text, so the method returns true for such text and for text that starts with a digit:
	// "2nd-cam", "a-b" and "2nd" give true, "a1" and "" give false.
	Pattern p = Pattern
			.compile("[^a-zA-Z0-9_]",
					Pattern.CASE_INSENSITIVE);
	
	Matcher m = p.matcher(text);
	// matches() must cover the whole text, which ".*" allows, so only the first character is
	// tested for a digit.
	if(m.find() || text.matches("^\\d.*")){
		return true;
	}
	
		return false;
}

	/**
	 * Computes the multiply-value bounds for the chosen PLL range, shows them, and flags the field
	 * when validateMultipierUnitClock rejects its text; it runs only once both widgets exist.
	 */
	private void updateMultiplyUnitClck() {
		if(cmbPllOutRange!=null && txtMultiplyunitclk!=null){
			//Calculation for Multiply Unit Clock Spec
			// Min is rounded up and max down, as validateMultipierUnitClock checks them.
			int minSpec=(int) Math.ceil(CX3ConfigurationCalculationUtil.calculateMinSpecForMultiplyValueOfUnitClock(cmbPllOutRange.getText(),intermediateConfiguration));
			// Rounding the minimum up and the maximum down keeps both bounds integers inside the
			// real range: 62.3 and 187.9 give 63 and 187.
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
						// The type string is the value of IMarker.PROBLEM, the same marker type
						// the other checks use.
						multiplyUnitClkErrorMarker=((org.eclipse.ui.IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker("org.eclipse.core.resources.problemmarker");
					}
					multiplyUnitClkErrorMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					// The integer bounds are shown with two decimals, so 63 appears as "63.00".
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
			// Runs only when the text field exists, like the check itself.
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
		// The minimum is timer HActive minus HActive1, raised to 0 when negative: 10.5 and 12 give
		// 0.
		double gethActive_1=intermediateConfiguration.gethActive_1();
		
		//Setting minSpec to Zero instead of Negative Value
		double minSpec=(gettimerHActive-gethActive_1)<=0?0:(gettimerHActive-gethActive_1);
		
		//Calculate parallelbitFIFOdelay
		int parallelbitFIFOdelay= CX3ConfigurationCalculationUtil.getParallelbitFIFOdelay(VIDEO_FORMAT_ENUM.getByName(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat()), this.cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth());
		// Stored before the maximum is computed, since calculateMaxRangeForFifoDelayTime receives
		// the intermediate entry.
		intermediateConfiguration.setParallelBitPClk(parallelbitFIFOdelay);

		//Calculate MaxSpec for FifoDelayTime
		double maxSpec=CX3ConfigurationCalculationUtil.calculateMaxRangeForFifoDelayTime(cx3ConfigurationModel.getMipiCsi2Input().getCsiClock(), cx3ConfigurationModel.getMipiCsi2Input().getDataLane(),
				cx3ConfigurationModel.getMipiStructure(), intermediateConfiguration);
		
		//Updating FifoDelayTime Min Max value UI
		txtTxtminmaxforfifodelay.setText(new StringBuilder("[Min :").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(minSpec, "##.00")).append("| Max :").append(CX3ConfigurationCalculationUtil.updateTextWithDecimal(maxSpec, "##.00")).append("]").toString());
		//Fire for full validations
		if(maxSpec-minSpec<=0){
			// An empty or inverted window is checked first; only this case raises ERROR3, while
			// values merely outside a valid window get the decoration.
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
			// ERROR3 and marker3 follow the window alone, so a window that becomes valid again
			// clears them even when the delay time is still outside it.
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
			// The PHY time delay is recomputed after each FIFO check.
			this.calculatePhyTimeDelayValue();//calculting phytimedelyay everytime on fifodelay update
		}catch(CoreException e){
			e.printStackTrace();
		}
	}

	/**
	 * Computes the FIFO delay time from the stored FIFO delay, lane count and CSI clock; writing
	 * it to the field triggers the FIFO validation through modifyText.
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
	 * Stores the maximum output pixel clock demand for the current line and refreshes ERROR1. The
	 * divider depends on the output format: 8, 16 or 10 for the listed YUV422 names, otherwise
	 * element 0 of its data format equivalent.
	 */
	private void updateMaximumValidation() {
		int hActive=this.cx3ConfigurationModel.getMipiCsi2Input().getHActive();
		int dataFormatValue=CX3ConfigurationCalculationUtil.getDataFormatEquivalent(this.cx3ConfigurationModel.getMipiCsi2Input().getDataFormat())[2];
		String outDataformat=this.cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat();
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
				
			// Stored so updateError1Message can weigh it against the minimum stored by
			// updateMinimumValidation.
			intermediateConfiguration.setMaximumValidation(maximumValidation);			
			this.updateError1Message();
	}
	/**
	 * Timer HActive2 is HActive times input bits over output bits: 1920 * 16 / 16 = 1920. With 0
	 * output bits the stored value stays as it was and is shown again.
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
			if(outputDataFormatValue>0)
			intermediateConfiguration.setTimerHActive2(Double.valueOf(hActive* dataFormatValue)/outputDataFormatValue);
			
			if(txtTmrHActive2!=null)
				txtTmrHActive2.setText(CX3ConfigurationCalculationUtil.updateTextWithDecimal(intermediateConfiguration.getTimerHActive2(), "##.00"));
		
	}
	
	/**
	 * Reads THS prepare and THS zero from the model and the PPI clock from
	 * intermediateConfiguration, so callers update those first to get a current delay.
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
	 * Stores the minimum output pixel clock demand from CSI clock, lanes, timer HActive and the
	 * bits of the MIPI structure, then refreshes ERROR1; a null structure is looked up as "".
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
	 * Applies only to the two SWAP input formats; other formats clear ERROR10 and the marker.
	 */
	private void updateSwapError() throws CoreException{
		//if format is selected as swap check maxout clock transfer rate is less than 200 MBps
		boolean isSwap=(this.cx3ConfigurationModel.getMipiCsi2Input().getDataFormat().equals("YUY2_SWAP") || this.cx3ConfigurationModel.getMipiCsi2Input().getDataFormat().contentEquals("UYVY_SWAP"));
		// The rate is HActive times VActive times the frame rate cut to int times 2: 1920 * 1080 *
		// 30 * 2 = 124,416,000, below the limit 200 * 1024 * 1024 = 209,715,200, so no error.
		if(isSwap){
			float frameRate=cx3ConfigurationModel.getMipiCsi2Input().getFrameRate();
			int hActive=this.cx3ConfigurationModel.getMipiCsi2Input().getHActive();
			int vActive=this.cx3ConfigurationModel.getMipiCsi2Input().getVActive();
			int value=hActive * vActive * (int)frameRate * 2;
			if(value > (200 * 1024 * 1024)){
				form.getMessageManager().addMessage("ERROR10", "ERROR: Max CSI2 Transfer Rate cannot be more than 200MBps in SWAP Mode. Reduce the Data Rate.", null, IMessageProvider.ERROR);
				if(swapErrorMarker==null){
					swapErrorMarker=((org.eclipse.ui.IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker("org.eclipse.core.resources.problemmarker"); 
					swapErrorMarker.setAttribute(IMarker.SEVERITY, IMarker.SEVERITY_ERROR);
					swapErrorMarker.setAttribute(IMarker.MESSAGE, "ERROR: Max CSI2 Transfer Rate cannot be more than 200MBps in SWAP Mode. Reduce the Data Rate.");
				}
				}else{
					form.getMessageManager().removeMessage("ERROR10");
					if(swapErrorMarker!=null){
						swapErrorMarker.delete();
						swapErrorMarker=null;
					}
				}
			}else{
				form.getMessageManager().removeMessage("ERROR10");
				if(swapErrorMarker!=null){
					swapErrorMarker.delete();
					swapErrorMarker=null;
				}
			}
	}
	/**
	 * Raises ERROR1 when the larger of the stored minimum and maximum demands exceeds 100: 80 and
	 * 120 give an error, 80 and 95 clear it.
	 */
	private void updateError1Message() {
		double maximumValidation=intermediateConfiguration.getMaximumValidation();
		double minimumValidation=intermediateConfiguration.getMinimumValidation();
		try {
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
	
	/**
	 * Accepts insertions made only of digits, '.' and ','; any other character cancels the whole
	 * insertion, so pasting "12a" inserts nothing and a minus sign cannot be typed. Deletions have
	 * empty text and always pass.
	 */
	public void verifyText(VerifyEvent e) {
		// Only digits and the decimal separators '.' and ',' are accepted
		String newS = e.text;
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

		// Uses the input format text of the combo, not the model: 1920 pixels of 16 bits over
		// hTotal 30, 2 lanes and 2 gives 256.
		double minSpec = ((double) cx3ConfigurationModel.getMipiCsi2Input().getHActive() * CX3ConfigurationCalculationUtil
				.getDataFormatBits(cmbInputDataFormat.getText().toString()))
				/ intermediateConfiguration.gethTotal()
				/ cx3ConfigurationModel.getMipiCsi2Input().getDataLane() / 2.0;
		txtCsiclockminmaxspec.setText("[Min:"
				+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(
						minSpec, "##.00") + "| Max:500]");
		txtCsiclockminmaxspec.pack();
		// Below the minimum the field turns red and the marker is written; otherwise the
		// decoration, color and marker are cleared.
		if (cx3ConfigurationModel.getMipiCsi2Input().getCsiClock() < minSpec) {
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
						"CSI Clock is less than Min Value "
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

		// The maximum is checked on its own: for a clock above 500 the branch above has just
		// cleared everything, and this one shows the decoration and recreates the marker.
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
						"CSI Clock is greater than Max Value 500 for "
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

		// The lookup key is input format, parallel width and output format joined by commas; the
		// third comma-separated element of the result is the bits per pixel.
		String name = CX3ConfigurationCalculationUtil.getGUIDLookup().get(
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

		// 1920 * 16 / 32 = 960 has no fraction and passes; 1921 * 16 / 32 = 960.5 is flagged.
		double result = hActive * noofBitperPixel / gpifBusWidth;
		// If there is fraction highlight it
		String numberD = String.valueOf(CX3ConfigurationCalculationUtil
				.updateTextWithDecimal(result, ".##"));
		Integer fractionalPart = CX3ConfigurationCalculationUtil
				.getFractionalPart(numberD);
		// getFractionalPart reads the digits after the separator of the two-decimal text.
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
		// The model value is formatted the same way as in updateHActiveValidation and its
		// fractional digits decide the decoration.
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

		// The minimum uses the stored CSI clock and THS prepare, so the THS prepare listener
		// stores its value before calling this method.
		float csiClockText = cx3ConfigurationModel.getMipiCsi2Input()
				.getCsiClock();
		float thsPrepareText = cx3ConfigurationModel.getMipiCsi2Input()
				.getThsPrepare();

		String thsZeroText = txtThszero.getText();
		if(!thsZeroText.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(thsZeroText)) {
			// 145 plus four half-periods minus THS prepare, to two decimals: at clock 260 with THS
			// prepare 55.56 this is 145 + 7.69 - 55.56 = 97.13.
			double specMin = Math.round((145 + (4 * (1 / (2 * csiClockText)) * 1000) - thsPrepareText) * 100.0) / 100.0;
			txtThszerominmaxspec.setText("[Min:"
					+ CX3ConfigurationCalculationUtil.updateTextWithDecimal(specMin,
							"##.00") + "]");
			txtThszerominmaxspec.pack();
			
			int thsZero = 0;
			try {
				thsZero = CX3ConfigurationCalculationUtil.f.parse(thsZeroText).intValue();
			} catch (ParseException e1) {
			  e1.printStackTrace();
			}

			// The check is strict, so a THS zero equal to the minimum is flagged.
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
		}
		
		if(!thsZeroText.isEmpty() && CX3ConfigurationCalculationUtil.isNumeric(thsZeroText)) {
			try {
				// Stored after the check, so the recalculation below uses the new value.
				cx3ConfigurationModel.getMipiCsi2Input().setThsZero(
						CX3ConfigurationCalculationUtil.f.parse(thsZeroText).intValue());
			} catch (ParseException e) {
				e.printStackTrace();
			}		
			// Dependent values are recomputed once the new THS Zero is stored.
			updateTimerCameraCSI1Input();
			calculatePhyTimeDelayValue();
		}



		// Called from both THS listeners, so either field marks the page dirty through here.
		fireSaveNeeded();

	}

	/*
	 * Unit clock from the PLL output clock range.
	 */
	private void calculateUnitClock() {
		// Stored on intermediateConfiguration, where the later PLL calculations in the same
		// listener find it.
		double unitClock = CX3ConfigurationCalculationUtil
				.calculateUnitClock(cx3ConfigurationModel
						.getMipiInterfaceConfiguration()
						.getPllOutClockRange(), intermediateConfiguration);

		intermediateConfiguration.setUnitClock(unitClock);

	}

	private void calculatePpiClock() {
		// PLL output over the PII divider: 288 / 4 = 72.
		double ppiClock = intermediateConfiguration.getPllOutputClock()
				/ cx3ConfigurationModel
						.getMipiInterfaceConfiguration().getPiiClockDivider();
		intermediateConfiguration.setPiiClock(ppiClock);
		// CSI Rx Clock Min Spec < PPI Clock < CSI Rx Clock Max Spec

		if(intermediateConfiguration.getPixelClock()>125){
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
						"CSI Rx Clock Ppi Clock is less than Min Spec "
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

		// Shown after the checks, two decimals.
		if (txtPpiClock != null) {
			txtPpiClock.setText(CX3ConfigurationCalculationUtil
					.updateTextWithDecimal(ppiClock, "##.00"));
		}
	}
	/**
	 * Returns true when another configuration already has the name, ignoring letter case: "Cam1"
	 * clashes with "cam1". The shown configuration itself is skipped, so keeping its own name is
	 * allowed.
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
	
	/**
	 * Refreshes the page after the sensor setting changed: toggles the add and remove actions and,
	 * in sensor mode, creates or updates one receiver configuration per frame resolution of every
	 * video format, then selects the first configuration. Configurations not matched by name stay
	 * in the list.
	 */
	public void update(boolean sensorUpdateAvailable)
	{
		if(sensorUpdateAvailable)
		{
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
				// The widgets are emptied before regenerating, and only when there is at least one
				// video format.
				if(videoFormatConfig.size() > 0)
				{
					clearAllValues();
				}
				for (VideoFormatConfiguration videoFormatConfiguration : videoFormatConfig) {

					EList<FrameResolutionConfiguration> frameResolutionConfigurations =  videoFormatConfiguration.getFrameResolutionConfigurations();
					for (FrameResolutionConfiguration frameResolutionConfiguration : frameResolutionConfigurations) {
						
						// The name joins sensor, format literal and resolution name with "_",
						// spaces replaced: sensor "cam one", format "YUY2" and resolution "1080p"
						// give "cam_one_YUY2_1080p".
						String configurationName = sensorConfiguration.getSensor()+"_"+videoFormatConfiguration.getVideoFormat().getLiteral()+"_"+frameResolutionConfiguration.getFrameResolutionName();

						configurationName = configurationName.replace(" ", "_");
						// An existing configuration with exactly this name is updated in place;
						// the interface defaults are set only for a new one.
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
							// The model and a new intermediate entry are appended together,
							// keeping both lists parallel.
							cx3ConfigurationSet.getMipiReceiverConfigurations().add(configurationModel);
							CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().add(new CX3IntermediateConfiguration());
							
						}

						System.out.println("ID :" + frameResolutionConfiguration.getPixelPacking());
						
						configurationModel.getMipiInterfaceConfiguration().setParallelWidth(frameResolutionConfiguration.getPixelPacking());
						configurationModel.getMipiInterfaceConfiguration().setDataFormat(frameResolutionConfiguration.getOutputDataFormat().getName());
						configurationModel.setName(configurationName);
						
						// The CSI-2 input is always replaced by a new object filled from the
						// sensor and frame data.
						MIPICSI2Input cameraCSI2Input = CX3configurationmodelFactory.eINSTANCE.createMIPICSI2Input();
						configurationModel.setMipiCsi2Input(cameraCSI2Input);

						cameraCSI2Input.setCsiClock((int)frameResolutionConfiguration.getCsiFrequency());
						cameraCSI2Input.setDataLane(frameResolutionConfiguration.getNoOfDataLanes());
						cameraCSI2Input.setThsPrepare(sensorConfiguration.getThsPrepare());
						cameraCSI2Input.setThsZero((int)sensorConfiguration.getThsZero());
						cameraCSI2Input.setFrameRate(frameResolutionConfiguration.getFrameRate());
						cameraCSI2Input.setHActive(frameResolutionConfiguration.getHActive());
						cameraCSI2Input.setHBlanking(frameResolutionConfiguration.getHBlanking());
						// The frame's total lines: its active lines plus the embedded data lines at its start and end.
						frameResolutionConfiguration.setVTotal(frameResolutionConfiguration.getVActive() + (frameResolutionConfiguration.isSupportEmbeddedData() ? frameResolutionConfiguration.getStartLine() + frameResolutionConfiguration.getEndLine() : 0));
						// VActive receives the total line count: 1080 active lines with 2 start
						// and 2 end lines of embedded data give 1084.
						cameraCSI2Input.setVActive(frameResolutionConfiguration.getVTotal());
						cameraCSI2Input.setVBlanking(frameResolutionConfiguration.getVBlanking());
						cameraCSI2Input.setDataFormat(videoFormatConfiguration.getVideoFormat().getName());
						
						configurationModel.getMipiInterfaceConfiguration().setDataFormat(frameResolutionConfiguration.getOutputDataFormat().getName());
						
						// Links the frame resolution back to the configuration generated for it.
						frameResolutionConfiguration.setMipiReceiverConfiguration(configurationModel);
						
						// The MIPI structure is computed after the input format and parallel width
						// are set.
						configurationModel.setMipiStructure(getMipiStructure(configurationModel));
					}
				}
			}
			
			if(configurationSelectionView != null)
			{
				// A new input makes the viewer show the regenerated list; selecting the first
				// entry then pairs it with intermediate entry 0 and fills the page.
				configurationSelectionView.setInput(cx3ConfigurationSet.getMipiReceiverConfigurations());
				if(cx3ConfigurationSet.getMipiReceiverConfigurations() != null && cx3ConfigurationSet.getMipiReceiverConfigurations().size() > 0) {
					configurationSelectionView.setSelection(new StructuredSelection(cx3ConfigurationSet.getMipiReceiverConfigurations().get(0)));
				}
			}
		}							
	}
	
	/**
	 * Returns the first configuration whose name equals the given one exactly, or null when none
	 * does.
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
	
	private String getMipiStructure(MIPIReceiverConfiguration configurationModel)
	{
		
		VIDEO_FORMAT_ENUM byName = VIDEO_FORMAT_ENUM.getByName(configurationModel.getMipiCsi2Input().getDataFormat());
		String pixelWidth = configurationModel.getMipiInterfaceConfiguration().getParallelWidth();
		if(byName != null && pixelWidth != null)
		{		
			// The lookup key is the input format name and the parallel width joined by a comma.
			String dataFormat = CX3ConfigurationCalculationUtil.getDataFormatLookup().get(byName.getName()+","+pixelWidth);
			return dataFormat;
		}
		return "";
	}
	static void setModelObjectForIPIReceiver(
			CX3ReceiverConfigurationPage cX3ReceiverConfigurationPage, MIPIReceiverConfiguration configurationModel) {
		// Static access used from the anonymous listeners; callers also set the paired
		// intermediate entry of the same index.
		cX3ReceiverConfigurationPage.cx3ConfigurationModel = configurationModel;
	}
	
	static void setConfigrationForIntermediateConfiguration(
			CX3ReceiverConfigurationPage cX3ReceiverConfigurationPage, CX3IntermediateConfiguration intermediateConfiguration) {
		
		// Set only together with the configuration so both refer to the same list index.
		cX3ReceiverConfigurationPage.intermediateConfiguration = intermediateConfiguration;
	}
	
	// Reports an error when the line size in bits is not a multiple of the GPIF bus width
	private void getResolutionCaluculationError()
	{
		int activePixelValue = 0;
		try
		{
			// Reads HActive from the field text; a failed parse leaves 0, whose remainder is 0, so
			// no error is raised.
			activePixelValue = CX3ConfigurationCalculationUtil.f.parse(txtHactive.getText()).intValue();
		}
		catch (ParseException e1) {
			e1.printStackTrace();
		}
		// Same lookup as updateHActiveValidation: the third element of the result is the bits per
		// pixel.
		String guid = CX3ConfigurationCalculationUtil.getGUIDLookup().get(cx3ConfigurationModel.getMipiCsi2Input().getDataFormat() + "," + cx3ConfigurationModel.getMipiInterfaceConfiguration().getParallelWidth()+","+ cx3ConfigurationModel.getMipiInterfaceConfiguration().getDataFormat());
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
			// Line size in bits modulo the bus width: 1920 * 16 % 32 = 0 passes, 1921 * 16 % 32 =
			// 16 raises ERROR4.
			resolutioncHeck = activePixelValue*bbp % gpifBusWidth;
		}
		catch(ArithmeticException ex)
		{
			System.err.println("Error :"+ex.getMessage());
		}
		try {
			if(resolutioncHeck != 0)
			{
				form.getMessageManager().addMessage("ERROR4", "ERROR: Resolution line size is not a multiple of bus width error.", null, IMessageProvider.ERROR);
				
				if(resolutionErrorMarker == null)
				{
					resolutionErrorMarker = ((IFileEditorInput)getEditor().getEditorInput()).getFile().createMarker("org.eclipse.core.resources.problemmarker");
					resolutionErrorMarker.setAttribute(IMarker.SEVERITY,IMarker.SEVERITY_ERROR);
					resolutionErrorMarker.setAttribute(IMarker.MESSAGE, "ERROR: Resolution line size is not a multiple of bus width error.");
				}
				
			}
			else
			{
				// The message key "ERROR4" must match the key used in addMessage, or the message
				// stays.
				form.getMessageManager().removeMessage("ERROR4");
				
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
	
	private void setParallelWidthWnenExistingProjectUse()
	{
		
		// The 16-bit parallel width, the same one new configurations get.
		cx3ConfigurationModel.getMipiInterfaceConfiguration().setParallelWidth(CX3ConfigurationCalculationUtil.BIT_16);
	}

}
