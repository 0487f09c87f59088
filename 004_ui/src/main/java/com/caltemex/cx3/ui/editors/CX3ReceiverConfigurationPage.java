package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.MIPICSI2Input;
import com.caltemex.cx3.cx3configurationmodel.MIPIInterfaceConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfigurationModel;

import org.eclipse.core.resources.IMarker;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Status;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.ToolBarManager;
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
import org.eclipse.swt.events.ModifyListener;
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
	 * Shows a receiver configuration by its name. Any other element falls back to the default
	 * label.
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
	private final CX3Configuration cx3ConfigurationSet;
	private MIPIReceiverConfiguration cx3ConfigurationModel = null;
	// The intermediate configuration that contains the information about PLL calculation, etc.
	// corresponding to the currently selected cx3ConfigurationModel. It's an instance of a collection maintained in the CX3IntermediateConfigurationModel.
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
	private boolean dirty;
	private Text txtRefclk;
	private Text txtPredividervalue;
	private Text txtMultiplyunitclk;
	private Text txtTmrHActive1;
	private Text txtFifoDelay;
	private Text txtFifoDelayTime;
	private Text txtPhyTimeDelayValue;
	private Text txtTmrHActive2;
	private Text txtTmrHBlanking;
	private Text txtPlloutclock;
	private ScrolledForm form;
	private ControlDecoration fifoDelayTimeDecoration;
	private Combo cmbPllOutRange;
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
	private IMarker marker2;
	private IMarker marker3;
	private IMarker marker1;
	private ComboViewer configurationSelectionView;
	private Combo cmbPixelClkDivider;
	private Combo cmdPiiClkDivider;
	private ControlDecoration ppiClockDecoration;
	private Text txtFifodelayminmaxspec;
	private Combo cmbOutputDataFormat;
	private Text txtTxtminmaxforfifodelay;
	private Action addConfigurationAction;
	private Action removeConfigurationAction;
	private Text txtOutputpixelmin;
	private ControlDecoration pixelClockDecorator;
	private IMarker pixelClkErrorMarker;
	private ControlDecoration thsZeroControlDecoration;
	private IMarker thsZeroErrorMarker;
	private ControlDecoration multiplyUnitClckDecoration;
	private IMarker multiplyUnitClkErrorMarker;
	private ControlDecoration csiClockDecoration;
	private IMarker csiClockErrorMarker;
	private IMarker ppiClockErrorMarker;
	private IMarker resolutionErrorMarker;
	private Text txtParallelDataWidth;
	private String outputPixelClockMin;
	private Text txtppiClockminmaxspec;
	private ControlDecoration plloutclockDecoration;
	private ControlDecoration hactiveDecoration;
	private ControlDecoration vactiveDecoration;
	private Button checkBxEnablePhyTimeDelay;

	/**
	 * Constructor to be called if not using the FormEditor
	 */
	public CX3ReceiverConfigurationPage(String id, String title) {
		super(id, title);
		// cx3ConfigurationSet stays null with this constructor. createFormContent reads it, so the
		// page can only build its content when made through the editor constructor.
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
		this.cx3ConfigurationSet = cx3ConfigurationSet;
		this.cx3ConfigurationModel = null;
	}
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		form = managedForm.getForm();
		form.setText(Messages.CX3ReceiverConfigurationPage_0);
		Composite body = form.getBody();
		toolkit.decorateFormHeading(form.getForm());
		toolkit.paintBordersFor(body);
		// Links the form to its context help entry in the workbench help system.
		PlatformUI.getWorkbench().getHelpSystem().setHelp(form, "com.caltemex.cx3.doc.Cx3ConfigurationEditor"); //$NON-NLS-1$
		managedForm.getForm().getBody().setLayout(new GridLayout(1, false));
		// The general group must come first. It creates the selection viewer and the add action
		// that the timer group's loading job and the fallback add depend on.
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
		// The form takes focus after the page's own handling so that keyboard input goes to the
		// form.
		form.setFocus();
	}

	private void configureTimerGroup(IManagedForm managedForm) {
		Composite grpTimerSettings = new Composite(managedForm.getForm().getBody(), SWT.NONE);
		grpTimerSettings.setLayout(new GridLayout(2, true));
		grpTimerSettings.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		managedForm.getToolkit().adapt(grpTimerSettings);
		managedForm.getToolkit().paintBordersFor(grpTimerSettings);
		configureTimerCameraCSISection(managedForm, grpTimerSettings);
		configureTimerParallelOutputSection(managedForm, grpTimerSettings);
		// With no configurations there is nothing to select, so no job is scheduled.
		if (cx3ConfigurationSet.getMipiReceiverConfigurations().size() > 0) {
			// This runs as a UI job because it drives widgets. It starts after createFormContent
			// has returned, once the selection viewer and all detail fields exist.
			UIJob job = new UIJob(Display.getDefault(), "Loading Configurations") { //$NON-NLS-1$

				public IStatus runInUIThread(IProgressMonitor monitor) {
					// Selecting every configuration in turn runs the selection listener once for
					// each, with its intermediate entry, before the page settles.
					monitor.beginTask("Loading Configurations", CX3ReceiverConfigurationPage.this.cx3ConfigurationSet.getMipiReceiverConfigurations().size()); //$NON-NLS-1$
					int i = 0;
					for (MIPIReceiverConfiguration configuration : CX3ReceiverConfigurationPage.this.cx3ConfigurationSet.getMipiReceiverConfigurations()) {
						configurationSelectionView.setSelection(new StructuredSelection(configuration));
						i++;
						monitor.worked(i);
					}
					// The page always ends on the first configuration, however many were loaded.
					configurationSelectionView.setSelection(new StructuredSelection(cx3ConfigurationSet.getMipiReceiverConfigurations().get(0)));
					// The set is saved once all configurations have passed through the page, and
					// the dirty state is then re-announced to the editor.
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
	private void configureGeneralGroup(IManagedForm managedForm) {
		Section sctnCxConfigurationSummary = managedForm.getToolkit().createSection(managedForm.getForm().getBody(), ExpandableComposite.TWISTIE | ExpandableComposite.TITLE_BAR);
		sctnCxConfigurationSummary.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(sctnCxConfigurationSummary);
		sctnCxConfigurationSummary.setText(Messages.CX3ReceiverConfigurationPage_4);
		sctnCxConfigurationSummary.setExpanded(true);
		// The toolbar actions are created here, ahead of the fallback add that calls
		// addConfigurationAction.run().
		generateToolBarActionsForConfiguration(sctnCxConfigurationSummary);
		Composite composite = managedForm.getToolkit().createComposite(sctnCxConfigurationSummary, SWT.NONE);
		managedForm.getToolkit().paintBordersFor(composite);
		sctnCxConfigurationSummary.setClient(composite);
		composite.setLayout(new GridLayout(2, false));
		Label lblCX3Configuration = new Label(composite, SWT.NONE);
		lblCX3Configuration.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblCX3Configuration, true, true);
		lblCX3Configuration.setText(Messages.CX3ReceiverConfigurationPage_5);
		configurationSelectionView = new ComboViewer(composite, SWT.READ_ONLY);
		Combo cmbCX3Configuration = configurationSelectionView.getCombo();
		cmbCX3Configuration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(cmbCX3Configuration);
		configurationSelectionView.setContentProvider(ArrayContentProvider.getInstance());
		configurationSelectionView.setLabelProvider(new ViewerLabelProvider());
		// The viewer shows the set's live list, so refresh() must be called after each add or
		// remove.
		configurationSelectionView.setInput(cx3ConfigurationSet.getMipiReceiverConfigurations());
		configurationSelectionView.addSelectionChangedListener(new ISelectionChangedListener() {
			public void selectionChanged(SelectionChangedEvent event) {
				ISelection selection = event.getSelection();
				if (selection instanceof IStructuredSelection) {
					IStructuredSelection sSelection = (IStructuredSelection) selection;
					// Get the intermediate configuration parallel to the selected configuration
					CX3ReceiverConfigurationPage.setModelObjectForIPIReceiver(CX3ReceiverConfigurationPage.this, (MIPIReceiverConfiguration) sSelection.getFirstElement());
					// The intermediate list is kept parallel to the receiver list by index, so the
					// model's position picks its intermediate entry. An empty selection or an
					// unlisted model gives -1 and leaves the details unchanged.
					int indexOf = CX3ReceiverConfigurationPage.this.cx3ConfigurationSet.getMipiReceiverConfigurations().indexOf(CX3ReceiverConfigurationPage.this.cx3ConfigurationModel);
					if (indexOf > -1) {
						CX3ReceiverConfigurationPage.setConfigrationForIntermediateConfiguration(CX3ReceiverConfigurationPage.this, (CX3IntermediateConfiguration) CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().get(indexOf));
						// Show the configuration details
						updateConfigurationDetails();
					}
				}
			}
		});
		Label lblConfigurationName = managedForm.getToolkit().createLabel(composite, Messages.CX3ReceiverConfigurationPage_6, SWT.NONE);
		lblConfigurationName.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		txtName = managedForm.getToolkit().createText(composite, "", SWT.NONE); //$NON-NLS-1$
		txtName.setData("name"); //$NON-NLS-1$
		txtName.addModifyListener(this);
		txtName.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		Label lblDescription = managedForm.getToolkit().createLabel(composite, Messages.CX3ReceiverConfigurationPage_9, SWT.NONE);
		lblDescription.setLayoutData(new GridData(SWT.RIGHT, SWT.TOP, false, false, 1, 1));
		txtDescription = managedForm.getToolkit().createText(composite, "", SWT.MULTI | SWT.WRAP); //$NON-NLS-1$
		txtDescription.setData("description"); //$NON-NLS-1$
		txtDescription.addModifyListener(this);
		txtDescription.setLayoutData(new GridData(SWT.FILL, SWT.TOP, true, false, 1, 1));
		Composite groupGeneralSettings = new Composite(managedForm.getForm().getBody(), SWT.NONE);
		groupGeneralSettings.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		managedForm.getToolkit().adapt(groupGeneralSettings);
		managedForm.getToolkit().paintBordersFor(groupGeneralSettings);
		groupGeneralSettings.setLayout(new GridLayout(2, true));
		// These detail sections are built before the fallback add at the end of this method,
		// because that add selects the new configuration and its details are then shown.
		configureGeneralCameraCSI2InputSection(managedForm, groupGeneralSettings);
		configureGeneralParallelClkConfigSection(managedForm, groupGeneralSettings);
		// Ensure that there is at least one configuration if not provided through a sensor configuration
		if (!cx3ConfigurationSet.isUseSensorConfiguration() && cx3ConfigurationSet.getMipiReceiverConfigurations().isEmpty())
			addConfigurationAction.run();
	}
	private void generateToolBarActionsForConfiguration(Section sctnCxConfigurationSummary) {
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		ToolBarManager toolBarManager = new ToolBarManager();
		ToolBar toolBar = toolBarManager.createControl(sctnCxConfigurationSummary);
		addConfigurationAction = new Action(Messages.CX3ReceiverConfigurationPage_12, sharedImages.getImageDescriptor(ISharedImages.IMG_OBJ_ADD)) {
			public void run() {
				CX3ReceiverConfigurationPage.setModelObjectForIPIReceiver(CX3ReceiverConfigurationPage.this, getNewConfiguration());
				// Both lists grow by one entry here so their indices stay aligned. The model must
				// be in the set before the selection at the end, or the listener's indexOf returns
				// -1 and no details are shown.
				CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().add(new CX3IntermediateConfiguration());
				cx3ConfigurationSet.getMipiReceiverConfigurations().add(cx3ConfigurationModel);
				configurationSelectionView.refresh();
				configurationSelectionView.setSelection(new StructuredSelection(cx3ConfigurationModel));
			}
		};
		toolBarManager.add(addConfigurationAction);
		// Adding and removing are turned off when the set uses a sensor configuration. The
		// fallback add at the end of configureGeneralGroup is skipped in that case too.
		addConfigurationAction.setEnabled(!cx3ConfigurationSet.isUseSensorConfiguration());
		removeConfigurationAction = new Action(Messages.CX3ReceiverConfigurationPage_13, sharedImages.getImageDescriptor(ISharedImages.IMG_ELCL_REMOVE)) {
			public void run() {
				// At least one configuration always remains. After a removal the first entry is
				// selected, so the page never points at a removed model.
				if (cx3ConfigurationSet.getMipiReceiverConfigurations().size() > 1) { 
					// The index is taken before the model is removed, so the intermediate entry at
					// the same position is the one dropped.
					int indexOf = cx3ConfigurationSet.getMipiReceiverConfigurations().indexOf(cx3ConfigurationModel);
					cx3ConfigurationSet.getMipiReceiverConfigurations().remove(cx3ConfigurationModel);
					CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().remove(indexOf);
					configurationSelectionView.refresh();
					// The true argument scrolls the combo to reveal the selected entry.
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

	/**
	 * Builds a model with default input and output settings. It is not added to the set here; the
	 * add action does that.
	 */
	protected MIPIReceiverConfiguration getNewConfiguration() {
		MIPIReceiverConfiguration model = CX3configurationmodelFactory.eINSTANCE.createMIPIReceiverConfiguration();		
		// The number is taken from the count before the new model is added. With two
		// configurations the new one gets the suffix 3.
		model.setName(new StringBuilder().append(Messages.CX3ReceiverConfigurationPage_16).append(cx3ConfigurationSet.getMipiReceiverConfigurations().size() + 1).toString());
		MIPICSI2Input cameraCSI2Input = CX3configurationmodelFactory.eINSTANCE
				.createMIPICSI2Input();
		model.setMipiCsi2Input(cameraCSI2Input);
		// Set the defaults.
		cameraCSI2Input.setCsiClock(260);
		cameraCSI2Input.setDataLane(2);
		// The float casts are needed because the decimal literals are doubles.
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
		// Defaults set MClk off. Its divider, low and high counts are still filled in, so turning
		// it on later starts from 2, 2 and 2.
		parallelOutput.setMClk(false);		
		parallelOutput.setMClkDiv(2);
		parallelOutput.setMClkLow(2);
		parallelOutput.setMClkHigh(2);
		parallelOutput.setFifoDelay(100);
		// New configurations start with the PHY time delay enabled and the same YUY2 format as the
		// CSI input.
		parallelOutput.setEnablePhyTimeDelay(true);
		parallelOutput.setDataFormat(VIDEO_FORMAT_ENUM.YUY2.getName());
		return model;
	}

}
