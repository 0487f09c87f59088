/*
 * Builds an Eclipse Forms editor page for one sensor configuration: the sensor name and two timing
 * values in nanoseconds, a table of video input formats, and a table of frame resolutions for the
 * selected format. Most edits run as EMF commands on the owning editor's editing domain, so the
 * shared command stack can undo them. Some renames, unlinks and optimum-index updates are set
 * directly on the model instead. Selecting a format row makes it the input of the resolution
 * table, and selecting a resolution enables the optimum buttons. Edit handlers call
 * fireSaveNeeded, which sets the page's dirty flag and notifies the editor. A predefined
 * configuration opens with its editing controls disabled, and can be copied to a user folder with
 * its predefined flag switched off.
 */
package com.caltemex.cx3.ui.editors;

import static com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil.BIT_16;
import static com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil.BIT_16_SWAP;
import static com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD;
import static com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil.BIT_24;
import static com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil.BIT_8;
import static com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil.getOutputFormat;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;
import com.caltemex.cx3.ui.Activator;
import com.caltemex.cx3.ui.editingSupport.VideoOutputFormatEditingSupport;
import com.caltemex.cx3.ui.preferences.CX3ConfigurationPreferencePage;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.emf.common.command.Command;
import org.eclipse.emf.common.util.EList;
import org.eclipse.emf.edit.command.AddCommand;
import org.eclipse.emf.edit.command.RemoveCommand;
import org.eclipse.emf.edit.command.SetCommand;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryContentProvider;
import org.eclipse.emf.edit.ui.provider.AdapterFactoryLabelProvider;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.action.IMenuListener;
import org.eclipse.jface.action.IMenuManager;
import org.eclipse.jface.action.MenuManager;
import org.eclipse.jface.action.ToolBarManager;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.viewers.ArrayContentProvider;
import org.eclipse.jface.viewers.CellEditor;
import org.eclipse.jface.viewers.ComboBoxCellEditor;
import org.eclipse.jface.viewers.ISelection;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.StructuredSelection;
import org.eclipse.jface.viewers.TableViewer;
import org.eclipse.jface.viewers.TableViewerColumn;
import org.eclipse.jface.viewers.TextCellEditor;
import org.eclipse.jface.window.Window;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.events.VerifyEvent;
import org.eclipse.swt.events.VerifyListener;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.layout.RowLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Link;
import org.eclipse.swt.widgets.Menu;
import org.eclipse.swt.widgets.Shell;
import org.eclipse.swt.widgets.Table;
import org.eclipse.swt.widgets.TableColumn;
import org.eclipse.swt.widgets.Text;
import org.eclipse.swt.widgets.ToolBar;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.dialogs.ListDialog;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.ExpandableComposite;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;
import org.eclipse.ui.forms.widgets.Section;

/**
 * The page is itself the VerifyListener for the two timing text fields and for every numeric cell
 * editor of the resolution table, so one verifyText method filters keystrokes for all of them.
 */
public class CX3ImageSensorConfigurationPage extends FormPage implements VerifyListener {
	
	private Text txtThsprepare;
	private Text txtThszero;
	private Table tblVideoFormat;
	private Table tblFrameResolution;
	/**
	 * Root model object edited by this page; handlers read it directly and pass its children to
	 * commands on the editor's editing domain.
	 */
	private CX3Configuration cxConfigurationSet;
	private Text txtSensor;
	/**
	 * Supplies the editing domain, command stack and adapter factory. Only the four-argument
	 * constructor sets it and cxConfigurationSet, and createFormContent dereferences both.
	 */
	private CX3ReceiverConfigurationEditor configEditor;
	/**
	 * Set by fireSaveNeeded and cleared only by doSave; isDirty reports it to the editor.
	 */
	private boolean dirty;
	/**
	 * Its input is whichever VideoFormatConfiguration is first in the format table's selection.
	 */
	private TableViewer frameResolutionTableViewer;
	/**
	 * Kept hidden, but its checked state, copied from the model, still decides whether the sensor
	 * section, the sensor field and the timing fields start enabled.
	 */
	private Button btnUseSensorConfiguration;
	private Section sctnImageSensorConfiguration;
	private Section sctnVideoFormatConfiguration;
	/**
	 * Built in hookContextMenu and shared by the context menu and the optimum video streaming
	 * button.
	 */
	private Action markAsOptimumAction;
	/**
	 * Built in hookContextMenu and shared by the context menu and the optimum still image button.
	 */
	private Action markAsOptimumStillFrameAction;
	private Button btnOptimumStillImage;
	private Button btnOptimumVideoStreaming;
	private Button btnUndo;
	private TableViewer videoFormatConfigurationTableViewer;
	
	/**
	 * Leaves configEditor and cxConfigurationSet null, so createFormContent cannot run on a page
	 * made this way.
	 */
	public CX3ImageSensorConfigurationPage(String id, String title) {
		super(id, title);
		
	}

	/**
	 * The constructor the editor uses; the page keeps a reference to the editor's model rather
	 * than copying it.
	 */
	public CX3ImageSensorConfigurationPage(CX3ReceiverConfigurationEditor editor,
			String id, String title, CX3Configuration cxConfigurationSet) {
		super(editor, id, title);
		
		this.configEditor = editor;
		this.cxConfigurationSet = cxConfigurationSet;
	}

	/**
	 * Builds the controls from top to bottom. The sensor section must exist before attachToolBar
	 * puts a toolbar in its title, and the resolution table is built last, because the format
	 * table's first selection, set at the end of createFrameResolutionSection, feeds that viewer.
	 */
	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText("Image Sensor Configuration");
		
		final Composite body = form.getBody();
		toolkit.decorateFormHeading(form.getForm());
		toolkit.paintBordersFor(body);
		
		// A one-column grid stacks the notice row, the sensor section and the frame section
		// vertically.
		managedForm.getForm().getBody().setLayout(new GridLayout(1, false));
		
		Composite comp = new Composite(body,SWT.NONE);
		comp.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		comp.setLayout(new GridLayout(2, false));
		
		// The <A> tag makes only the word "here" a link; selecting it runs saveAsUserConfig, the
		// same routine as the section's toolbar action.
		final Link readOnlyText = new Link(comp,SWT.WRAP);
		readOnlyText.setBackground(Display.getCurrent().getSystemColor(SWT.COLOR_WHITE));
		readOnlyText.setText("Pre-defined configurations are read only. Click <A>here</A> to 'Save as User defined Configuration' to edit the configuration parameters");
		readOnlyText.setLayoutData(new GridData(SWT.BEGINNING, SWT.CENTER, false, false));
		// Hidden by default and shown only for predefined configurations, which are the ones whose
		// fields are disabled.
		readOnlyText.setVisible(false);
		readOnlyText.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				saveAsUserConfig();
			}
		});
		if (cxConfigurationSet.isIsPredefinedConfiguration()) {
			readOnlyText.setVisible(true);
		}
		
		// The checkbox mirrors useSensorConfiguration from the model.
		btnUseSensorConfiguration = new Button(comp, SWT.CHECK);
		managedForm.getToolkit().adapt(btnUseSensorConfiguration, true, true);
		btnUseSensorConfiguration.setText("Use Sensor Configuration for CX3 MIPI Receiver Configuration");
		btnUseSensorConfiguration.setSelection(cxConfigurationSet.isUseSensorConfiguration());
		btnUseSensorConfiguration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false));
		btnUseSensorConfiguration.addSelectionListener(new SelectionAdapter() {
			public void widgetSelected(SelectionEvent e) {
				
				cxConfigurationSet.setUseSensorConfiguration(btnUseSensorConfiguration.getSelection());
				// The listener refers to both sections, which are assigned further down; this
				// works because it only runs on a click, after createFormContent has finished.
				sctnImageSensorConfiguration.setEnabled(btnUseSensorConfiguration.getSelection());
				sctnVideoFormatConfiguration.setEnabled(btnUseSensorConfiguration.getSelection());
				fireSaveNeeded();
			}
		});
		// Hidden, so users cannot toggle it, yet its selection is read below to set the initial
		// enabled state of the sensor section and the text fields.
		btnUseSensorConfiguration.setVisible(false);
		
		sctnImageSensorConfiguration = managedForm.getToolkit().createSection(managedForm.getForm().getBody(), ExpandableComposite.TITLE_BAR|ExpandableComposite.TWISTIE|ExpandableComposite.EXPANDED);
		GridData gd_sctnImageSensorConfiguration = new GridData(SWT.LEFT, SWT.CENTER, true, false, 1, 1);
		gd_sctnImageSensorConfiguration.widthHint = 634;
		sctnImageSensorConfiguration.setLayoutData(gd_sctnImageSensorConfiguration);
		managedForm.getToolkit().paintBordersFor(sctnImageSensorConfiguration);
		sctnImageSensorConfiguration.setText("Sensor Configuration");
		// The whole sensor section is enabled only when the model says to use the sensor
		// configuration.
		sctnImageSensorConfiguration.setEnabled(btnUseSensorConfiguration.getSelection());
		
		Composite composite = managedForm.getToolkit().createComposite(sctnImageSensorConfiguration, SWT.NONE);
		managedForm.getToolkit().paintBordersFor(composite);
		sctnImageSensorConfiguration.setClient(composite);
		composite.setLayout(new GridLayout(6, false));
		
		Label lblSensor = managedForm.getToolkit().createLabel(composite, "Sensor", SWT.NONE);
		lblSensor.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		
		txtSensor = new Text(composite, SWT.BORDER);
		GridData gd_txtSensor = new GridData(SWT.FILL, SWT.CENTER, true, false, 4, 1);
		gd_txtSensor.widthHint = 938;
		txtSensor.setLayoutData(gd_txtSensor);
		managedForm.getToolkit().adapt(txtSensor, true, true);
		// A null sensor name shows as an empty field. The text is set before the modify listener
		// is attached, so filling the field does not execute a command or mark the page dirty.
		txtSensor.setText((cxConfigurationSet.getSensorConfiguration().getSensor()!= null)? cxConfigurationSet.getSensorConfiguration().getSensor() : "");
		txtSensor.addModifyListener(new ModifyListener() {
		
			@Override
			public void modifyText(ModifyEvent e) {
				
				// Read before the SetCommand runs, so the prefix match below can still see the old
				// name.
				String oldSensor = getSensorConfiguration().getSensor();
				// Each modify event, that is each typed or deleted character, runs one SetCommand,
				// so one undo step reverts one character of the sensor name.
				Command command = SetCommand.create(configEditor.getEditingDomain(), getSensorConfiguration(), 
        						CX3configurationmodelPackage.Literals.SENSOR_CONFIGURATION__SENSOR, txtSensor.getText());
				configEditor.getEditingDomain().getCommandStack().execute(command);
				
				// Update Sensor Name in all the resolutions of all video formats
				EList<VideoFormatConfiguration> videoFormatConfigurations = getSensorConfiguration().getVideoFormatConfigurations();
				// Walks every resolution of every video format, because each resolution may link
				// its own receiver configuration whose name carries the sensor prefix.
				for (VideoFormatConfiguration videoFormatConfiguration : videoFormatConfigurations) {
					EList<FrameResolutionConfiguration> frameResolutionConfigurations = videoFormatConfiguration.getFrameResolutionConfigurations();
					for (FrameResolutionConfiguration frameResolutionConfiguration : frameResolutionConfigurations) {
						// Resolutions with no linked receiver configuration are skipped.
						if(frameResolutionConfiguration.getMipiReceiverConfiguration() != null) {
							String name = frameResolutionConfiguration.getMipiReceiverConfiguration().getName();
							// The old sensor name, when the receiver configuration name starts with
							// it and an underscore, or else everything before the first underscore,
							// is treated as the old sensor prefix and replaced by the new
							// text. For example, "SensorA_Res1" with new text "SensorB" becomes
							// "SensorB_Res1". Names without an underscore are left as they are.
							// This rename is done directly on the model, not through a command.
							int prefixEnd = (oldSensor != null && name.startsWith(oldSensor + "_")) ? oldSensor.length() : name.indexOf("_");
							if (prefixEnd >= 0) {
								name = txtSensor.getText() + name.substring(prefixEnd);
								frameResolutionConfiguration.getMipiReceiverConfiguration().setName(name);
							}
							}
						}
					}
				fireSaveNeeded();
			}
		});
		// Editable only when the sensor configuration is in use and the configuration is not
		// predefined; the two timing fields below use the same rule.
		txtSensor.setEnabled(btnUseSensorConfiguration.getSelection() && !cxConfigurationSet.isIsPredefinedConfiguration());
		
		// Empty filler for the sixth grid column: label (1) + sensor field (4) + filler (1) = 6,
		// so the THS-Prepare label starts a new row, and that row holds label, field, unit, label,
		// field, unit = 6 cells.
		new Label(composite, SWT.NONE);

		Label lblThsprepare = new Label(composite, SWT.NONE);
		lblThsprepare.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblThsprepare, true, true);
		lblThsprepare.setText("THS-Prepare");
		
		txtThsprepare = new Text(composite, SWT.BORDER);
		txtThsprepare.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Float.toString shows a stored 100 as "100.0". The verify listener is attached
		// afterwards, so this initial text is not filtered.
		txtThsprepare.setText((cxConfigurationSet.getSensorConfiguration()!= null)? Float.toString(cxConfigurationSet.getSensorConfiguration().getThsPrepare()) : "");
		txtThsprepare.addModifyListener(new ModifyListener() {
			
			@Override
			public void modifyText(ModifyEvent e) {

				// The text is parsed on every keystroke. verifyText keeps the typed characters to
				// digits and dots. Text that is not a number yet is not stored.
				float thsPrepare;
				try {
					// For example "12." parses to 12.0 and is stored, while "", "." or "1.2.3"
					// throw and leave the model unchanged until the text becomes a valid number.
					thsPrepare = Float.parseFloat(txtThsprepare.getText());
				} catch (NumberFormatException ex) {
					return;
				}
				// The parsed float is boxed into the SetCommand and, once executed, is undoable
				// through the editor's command stack.
				Command command = SetCommand.create(configEditor.getEditingDomain(), getSensorConfiguration(), 
						CX3configurationmodelPackage.Literals.SENSOR_CONFIGURATION__THS_PREPARE, thsPrepare);
				configEditor.getEditingDomain().getCommandStack().execute(command);
				
				fireSaveNeeded();
			}
		});
		// Restricts typed characters to digits and dots before the modify listener sees them.
		txtThsprepare.addVerifyListener(this);
		txtThsprepare.setEnabled(btnUseSensorConfiguration.getSelection() && !cxConfigurationSet.isIsPredefinedConfiguration());
		managedForm.getToolkit().adapt(txtThsprepare, true, true);
		
		Label lblNs = new Label(composite, SWT.NONE);
		lblNs.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblNs, true, true);
		lblNs.setText("ns");
		
		Label lblThszero = new Label(composite, SWT.NONE);
		lblThszero.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		managedForm.getToolkit().adapt(lblThszero, true, true);
		lblThszero.setText("THS-Zero");
		
		txtThszero = new Text(composite, SWT.BORDER);
		txtThszero.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtThszero.setText((cxConfigurationSet.getSensorConfiguration()!= null)? Float.toString(cxConfigurationSet.getSensorConfiguration().getThsZero()) : "");
		// Same flow as THS-Prepare: parse on each change, skip text that is not yet a number,
		// otherwise store the value with an undoable SetCommand.
		txtThszero.addModifyListener(new ModifyListener() {
		
			@Override
			public void modifyText(ModifyEvent e) {
				
				float thsZero;
				try {
					// A failed parse returns before fireSaveNeeded, so an unparsable intermediate
					// text does not mark the page dirty.
					thsZero = Float.parseFloat(txtThszero.getText());
				} catch (NumberFormatException ex) {
					return;
				}
				Command command = SetCommand.create(configEditor.getEditingDomain(), getSensorConfiguration(), 
						CX3configurationmodelPackage.Literals.SENSOR_CONFIGURATION__THS_ZERO, thsZero);
				configEditor.getEditingDomain().getCommandStack().execute(command);
				
				fireSaveNeeded();
			}
		});
		// Shares verifyText with THS-Prepare, so the same digit-and-dot rule applies.
		txtThszero.addVerifyListener(this);
		txtThszero.setEnabled(btnUseSensorConfiguration.getSelection() && !cxConfigurationSet.isIsPredefinedConfiguration());
		managedForm.getToolkit().adapt(txtThszero, true, true);
		
		Label lblNs_1 = new Label(composite, SWT.NONE);
		managedForm.getToolkit().adapt(lblNs_1, true, true);
		lblNs_1.setText("ns");
		
		// Called only after sctnImageSensorConfiguration exists, since the toolbar is created as
		// that section's child.
		attachToolBar();
		
		// This section takes all remaining space in the form, while the sensor section above keeps
		// a fixed width hint.
		sctnVideoFormatConfiguration = managedForm.getToolkit().createSection(managedForm.getForm().getBody(), ExpandableComposite.TITLE_BAR|ExpandableComposite.TWISTIE|ExpandableComposite.EXPANDED);
		sctnVideoFormatConfiguration.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		managedForm.getToolkit().paintBordersFor(sctnVideoFormatConfiguration);
		sctnVideoFormatConfiguration.setText("Frame Configuration");
		Composite videoFormatConfiguration = managedForm.getToolkit().createComposite(sctnVideoFormatConfiguration, SWT.NONE);
		managedForm.getToolkit().paintBordersFor(videoFormatConfiguration);
		sctnVideoFormatConfiguration.setClient(videoFormatConfiguration);
		// Four columns: format table, its add and delete buttons, resolution table, then its
		// button column.
		videoFormatConfiguration.setLayout(new GridLayout(4, false));
		
		videoFormatConfigurationTableViewer = new TableViewer(videoFormatConfiguration, SWT.BORDER | SWT.FULL_SELECTION);
		tblVideoFormat = videoFormatConfigurationTableViewer.getTable();
		tblVideoFormat.setLinesVisible(true);
		tblVideoFormat.setHeaderVisible(true);
		GridData gd_tblVideoFormat = new GridData(SWT.FILL, SWT.FILL, false, true, 1, 1);
		gd_tblVideoFormat.widthHint = 100;
		tblVideoFormat.setLayoutData(gd_tblVideoFormat);
		managedForm.getToolkit().paintBordersFor(tblVideoFormat);
		
		TableColumn tblclmnVideoInputFormatName = new TableColumn(tblVideoFormat, SWT.NONE);
		tblclmnVideoInputFormatName.setWidth(150);
		tblclmnVideoInputFormatName.setText("Video Input Format");
		tblclmnVideoInputFormatName.setToolTipText("Video Input Format");
		tblclmnVideoInputFormatName.setResizable(false);
		
		// Rows and labels both come from the editor's adapter factory, so the table shows the
		// children its item providers report for the SensorConfiguration given as input.
		videoFormatConfigurationTableViewer.setContentProvider(new AdapterFactoryContentProvider(configEditor.getAdapterFactory()));
		videoFormatConfigurationTableViewer.setLabelProvider(new AdapterFactoryLabelProvider.FontProvider(configEditor.getAdapterFactory(), 
				Display.getDefault().getSystemFont()));
		videoFormatConfigurationTableViewer.setInput(cxConfigurationSet.getSensorConfiguration());
		videoFormatConfigurationTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				
				// The first selected format becomes the resolution table's input; a multiple
				// selection shows only the first one.
				IStructuredSelection structuredSelection = (IStructuredSelection) event.getSelection();
				frameResolutionTableViewer.setInput(structuredSelection.getFirstElement());

			}
		});
		
		Composite videoFormatButtonComposite = managedForm.getToolkit().createComposite(videoFormatConfiguration, SWT.NONE);
		videoFormatButtonComposite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(videoFormatButtonComposite);
		videoFormatButtonComposite.setLayout(new RowLayout(SWT.VERTICAL));
		
		Button btnAddVideoFormat = managedForm.getToolkit().createButton(videoFormatButtonComposite, "", SWT.NONE);
		btnAddVideoFormat.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ADD));		
		btnAddVideoFormat.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Created before the dialog opens; if the dialog is cancelled this object is never
				// added to the model.
				final VideoFormatConfiguration vfConfiguration = CX3configurationmodelFactory.eINSTANCE.createVideoFormatConfiguration();
				ListDialog dialog = new ListDialog(Display.getDefault().getActiveShell()){
					
					@Override
					protected void configureShell(Shell shell) {
						super.configureShell(shell);
					}
				};
				dialog.setTitle("Video Format");
				dialog.setMessage("Please select any one video format.");
				dialog.setContentProvider(ArrayContentProvider.getInstance());
				dialog.setLabelProvider(new LabelProvider());
				// The dialog's choices come from the utility, which is given the formats the
				// sensor already has.
				dialog.setInput(CX3ConfigurationCalculationUtil.getVideoFormatStringArray(getSensorConfiguration().getVideoFormatConfigurations()));
				
				// The format is added only after OK with exactly one choice; cancelling or
				// confirming with nothing selected shows the error dialog instead.
				if (dialog.open() == Window.OK && dialog.getResult().length == 1) {
					Object[] result = dialog.getResult();
					// The chosen display string is mapped back to the enum literal by name.
					vfConfiguration.setVideoFormat(VIDEO_FORMAT_ENUM.getByName(result[0].toString()));
					// Executing command for adding video Format Input from list
					Command addCommand = AddCommand.create(configEditor.getEditingDomain(),
							cxConfigurationSet.getSensorConfiguration(), 
							CX3configurationmodelPackage.Literals.SENSOR_CONFIGURATION__VIDEO_FORMAT_CONFIGURATIONS, vfConfiguration);
					// Adding through the command stack makes the new format undoable and lets the
					// viewer refresh from the model notification.
					configEditor.getEditingDomain().getCommandStack().execute(addCommand);
					if (vfConfiguration.getFrameResolutionConfigurations().size() == 1) {
						vfConfiguration.setOptimumVideoFrameResolution(1);
					}
					fireSaveNeeded();
				} else {
					MessageDialog.openError(Display.getDefault().getActiveShell(), "Not selected any video format", "Please select any one video format.");
				}
			}
		});
		// Unlike the delete, resolution and undo buttons, adding a format only requires a
		// non-predefined configuration, not useSensorConfiguration.
		btnAddVideoFormat.setEnabled(!cxConfigurationSet.isIsPredefinedConfiguration());
		
		Button btnDeleteVideoFormatConfiguration = managedForm.getToolkit().createButton(videoFormatButtonComposite, "", SWT.NONE);
		btnDeleteVideoFormatConfiguration.addSelectionListener(new SelectionAdapter() {
			
			@SuppressWarnings("unchecked")
			public void widgetSelected(SelectionEvent e) {
				
				// Acts on the first selected format only; with no selection the handler returns
				// without changing anything.
				IStructuredSelection selection = (IStructuredSelection)videoFormatConfigurationTableViewer.getSelection();
				VideoFormatConfiguration videoConfiguration = (VideoFormatConfiguration) selection.getFirstElement();
				if (videoConfiguration == null) {
					return;
				}
				// Removing command for video format
				Command removeCommand = RemoveCommand.create(configEditor.getEditingDomain(),
						cxConfigurationSet.getSensorConfiguration(), 
						CX3configurationmodelPackage.Literals.SENSOR_CONFIGURATION__VIDEO_FORMAT_CONFIGURATIONS, videoConfiguration);
				
				//Removing linked frame Mipi receiver resolution configuration -- similarly for each 
				EList<FrameResolutionConfiguration> frameResolutionConfigurations = videoConfiguration.getFrameResolutionConfigurations();			
				// A RemoveCommand built from the whole list removes every resolution of the format
				// in one undoable step.
				Command framremoveCommand = RemoveCommand.create(configEditor.getEditingDomain(),
						videoConfiguration, 
						CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__FRAME_RESOLUTION_CONFIGURATIONS, 
						frameResolutionConfigurations);
				
				// Deleting MIPI receiver configurations of frames for removal
				for (FrameResolutionConfiguration framone : frameResolutionConfigurations) {
					if (frameResolutionConfigurations != null && framone.getMipiReceiverConfiguration() != null) {
						// removing link of MIPI receiver configurations as this configuration will get deleted
						cxConfigurationSet.getMipiReceiverConfigurations().remove(framone.getMipiReceiverConfiguration());
						framone.setMipiReceiverConfiguration(null);
					}
				}
				
				// Executing command for removing frame resolutions -- similarly for each
				configEditor.getEditingDomain().getCommandStack().execute(framremoveCommand);
				
				// Executing command for removing video format
				configEditor.getEditingDomain().getCommandStack().execute(removeCommand);
				fireSaveNeeded();
				
			}
		});
		
		
		btnDeleteVideoFormatConfiguration.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_ETOOL_DELETE));
		// Deleting requires both a user-defined configuration and useSensorConfiguration.
		btnDeleteVideoFormatConfiguration.setEnabled(!cxConfigurationSet.isIsPredefinedConfiguration() && cxConfigurationSet.isUseSensorConfiguration());
		
		// Fills the third and fourth columns of the same four-column grid with the resolution
		// table and its buttons.
		createFrameResolutionSection(managedForm,videoFormatConfiguration);
		
	}

	/**
	 * @param managedForm
	 * @param videoFormatConfiguration
	 */
	private void createFrameResolutionSection(IManagedForm managedForm, Composite videoFormatConfiguration) {
		// The resolution table sits in the third grid column beside the format buttons.
		frameResolutionTableViewer = new TableViewer(videoFormatConfiguration, SWT.BORDER | SWT.FULL_SELECTION);
		frameResolutionTableViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				
				IStructuredSelection selection = (IStructuredSelection)event.getSelection();
				FrameResolutionConfiguration frame = 	(FrameResolutionConfiguration) selection.getFirstElement();
				// Each optimum button is enabled only if the selected resolution supports that
				// use. For predefined configurations, or when the selection becomes empty, the
				// buttons keep whatever state they had.
				if (frame != null && !cxConfigurationSet.isIsPredefinedConfiguration()) {
					btnOptimumStillImage.setEnabled(frame.isStillImageSupport());
					btnOptimumVideoStreaming.setEnabled(frame.isVideoStreamingSupport());
				}
			}
		});
		tblFrameResolution = frameResolutionTableViewer.getTable();
		tblFrameResolution.setLinesVisible(true);
		tblFrameResolution.setHeaderVisible(true);
		
		GridData gd_tblFrameResolution = new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1);
		gd_tblFrameResolution.widthHint = 700;
		tblFrameResolution.setLayoutData(gd_tblFrameResolution);
		managedForm.getToolkit().paintBordersFor(tblFrameResolution);
		
		// Narrow unnamed first column, bound to the "Decorator" property below.
		TableColumn tableColumn = new TableColumn(tblFrameResolution, SWT.NONE);
		tableColumn.setWidth(34);
		
		TableColumn tblclmnName = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnName.setWidth(105);
		tblclmnName.setText("Resolution Name");
		tblclmnName.setToolTipText("Resolution Name");
		
		TableColumn tblclmnNoOfData = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnNoOfData.setWidth(71);
		tblclmnNoOfData.setText("Data Lanes");
		tblclmnNoOfData.setToolTipText("Data Lanes");
		
		TableColumn tblclmnCsiFrequency = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnCsiFrequency.setWidth(100);
		tblclmnCsiFrequency.setText("CSI Clock [MHz]");
		tblclmnCsiFrequency.setToolTipText("CSI Clock [MHz]");
		
		TableColumn tblclmnHactive = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnHactive.setWidth(85);
		tblclmnHactive.setText("H-Active [Pxl]");
		tblclmnHactive.setToolTipText("H-Active [Pxl]");
		
		TableColumn tblclmnHblanking = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnHblanking.setWidth(106);
		tblclmnHblanking.setText("H-Blanking [Pxl]");
		tblclmnHblanking.setToolTipText("H-Blanking [Pxl]");
		
		TableColumn tblclmnVactive = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnVactive.setWidth(93);
		tblclmnVactive.setText("V-Active [Line]");
		tblclmnVactive.setToolTipText("V-Active [Line]");
		
		TableColumn tblclmnVblanking = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnVblanking.setWidth(104);
		tblclmnVblanking.setText("V-Blanking [Line]");
		tblclmnVblanking.setToolTipText("V-Blanking [Line]");
		
		TableColumn tblclmnFrameRate = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnFrameRate.setWidth(100);
		tblclmnFrameRate.setText("Frame Rate [fps]");
		tblclmnFrameRate.setToolTipText("Frame Rate [fps]");
		
		TableColumn tblclmnVideoOutputFormatName = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnVideoOutputFormatName.setWidth(100);
		tblclmnVideoOutputFormatName.setText("Parallel data width");
		tblclmnVideoOutputFormatName.setToolTipText("Parallel data width");
		
		TableColumn tblclmnStillImageSupport = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnStillImageSupport.setWidth(100);
		tblclmnStillImageSupport.setText("Still Image");
		tblclmnStillImageSupport.setToolTipText("Still Image Support");
		
		TableColumn tblclmnStillEmbeddeddata = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnStillEmbeddeddata.setWidth(93);
		tblclmnStillEmbeddeddata.setText("Embedded Data");
		tblclmnStillEmbeddeddata.setToolTipText("Embedded Data");
		
		TableColumn tblclmnStillStartLines = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnStillStartLines.setWidth(93);
		tblclmnStillStartLines.setText("Start Lines");
		tblclmnStillStartLines.setToolTipText("Start Lines");
		
		TableColumn tblclmnStillEndLines = new TableColumn(tblFrameResolution, SWT.NONE);
		tblclmnStillEndLines.setWidth(93);
		tblclmnStillEndLines.setText("End Lines");
		tblclmnStillEndLines.setToolTipText("End Lines");
		
		// The parallel data width column is edited through this editing support rather than the
		// cell modifier; slot 9 of the cell editor array stays null and its property name is
		// empty.
		TableViewerColumn tblViewerOutputFormatColumn = new TableViewerColumn(frameResolutionTableViewer, tblclmnVideoOutputFormatName);
		tblViewerOutputFormatColumn.setEditingSupport(new VideoOutputFormatEditingSupport(frameResolutionTableViewer, this, cxConfigurationSet.isIsPredefinedConfiguration()));
		
		frameResolutionTableViewer.setContentProvider(new AdapterFactoryContentProvider(configEditor.getAdapterFactory()));
		frameResolutionTableViewer.setLabelProvider(new AdapterFactoryLabelProvider.FontProvider(configEditor.getAdapterFactory(), 
				Display.getDefault().getSystemFont()));
		
		CellEditor[] frameResolutionCellEditors = new CellEditor[14];
		// Fourteen slots whose index matches the column order. Data lanes, still image and
		// embedded data use read-only combo editors, lanes offering "1" to "4" and the two flags
		// "true" or "false". Slot 9 is left empty for the column handled above, and each numeric
		// text editor gets verifyText to accept only digits and dots.
		frameResolutionCellEditors[0] = new TextCellEditor(tblFrameResolution);
		/****Frame Resolution Column****/
		frameResolutionCellEditors[1] = new TextCellEditor(tblFrameResolution);
		/****Data Lanes Column****/
		frameResolutionCellEditors[2] = new ComboBoxCellEditor(tblFrameResolution, new String[]{"1", "2","3","4"},
				SWT.READ_ONLY);
		/****CSI Frequency Column****/
		frameResolutionCellEditors[3] = new TextCellEditor(tblFrameResolution);
		((Text) frameResolutionCellEditors[3].getControl()).addVerifyListener(this);
		/****H-Active Column****/
		frameResolutionCellEditors[4] = new TextCellEditor(tblFrameResolution);
		((Text) frameResolutionCellEditors[4].getControl()).addVerifyListener(this);
		/****H-Blanking Column****/
		frameResolutionCellEditors[5] = new TextCellEditor(tblFrameResolution);
		((Text) frameResolutionCellEditors[5].getControl()).addVerifyListener(this);
		/****V-Active Column****/
		frameResolutionCellEditors[6] = new TextCellEditor(tblFrameResolution);
		((Text) frameResolutionCellEditors[6].getControl()).addVerifyListener(this);
		/****V-Blanking Column****/
		frameResolutionCellEditors[7] = new TextCellEditor(tblFrameResolution);
		((Text) frameResolutionCellEditors[7].getControl()).addVerifyListener(this);
		/****Frame Rate Column****/
		frameResolutionCellEditors[8] = new TextCellEditor(tblFrameResolution);
		((Text) frameResolutionCellEditors[8].getControl()).addVerifyListener(this);
		
		/****StillImageSupport Column****/
		frameResolutionCellEditors[10] = new ComboBoxCellEditor(tblFrameResolution, new String[]{"true", "false"},
				SWT.READ_ONLY);
		
		/****EmbeddedData Column****/
		frameResolutionCellEditors[11] = new ComboBoxCellEditor(tblFrameResolution, new String[]{"true", "false"},
				SWT.READ_ONLY);
		/****StartLines Column****/
		frameResolutionCellEditors[12] = new TextCellEditor(tblFrameResolution);
		((Text) frameResolutionCellEditors[12].getControl()).addVerifyListener(this);
		/****EndLines Column****/
		frameResolutionCellEditors[13] = new TextCellEditor(tblFrameResolution);
		((Text) frameResolutionCellEditors[13].getControl()).addVerifyListener(this);
		
		// Cell editors are matched to columns by array position, so this array, the column
		// properties and the table columns must stay in the same order.
		frameResolutionTableViewer.setCellEditors(frameResolutionCellEditors);
		// The modifier is told whether the configuration is predefined, which it receives for
		// deciding editability.
		frameResolutionTableViewer.setCellModifier(new FrameResolutionTableCellModifier(this, cxConfigurationSet.isIsPredefinedConfiguration()));
		// Property names passed to the cell modifier, one per column in order; the empty string at
		// index 9 belongs to the parallel data width column.
		frameResolutionTableViewer.setColumnProperties(new String[]{"Decorator","ResolutionName","DataLanes","CSIFrequency",
				"H-Active","H-Blanking", "V-Active","V-Blanking", "FrameRate", "", "StillImageSupport", "EmbeddedData",
				"StartLines","EndLines"});

		// The fourth grid column holds add, delete, the two optimum buttons and undo, stacked
		// vertically.
		final Composite frameResolutionComposite = managedForm.getToolkit().createComposite(videoFormatConfiguration, SWT.NONE);
		frameResolutionComposite.setLayoutData(new GridData(SWT.LEFT, SWT.FILL, false, false, 1, 1));
		managedForm.getToolkit().paintBordersFor(frameResolutionComposite);
		frameResolutionComposite.setLayout(new RowLayout(SWT.VERTICAL));

		Button btnAddFrameResolution = managedForm.getToolkit().createButton(frameResolutionComposite, "", SWT.NONE);
		btnAddFrameResolution.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_OBJ_ADD));		
		btnAddFrameResolution.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {
				// A resolution is always added to the format selected in the left table.
				IStructuredSelection selection = (IStructuredSelection)videoFormatConfigurationTableViewer.getSelection();
				VideoFormatConfiguration videoConfiguration = (VideoFormatConfiguration) selection.getFirstElement();
				
				if (videoConfiguration != null) {
					// The new resolution is built first, so its name is counted from the existing
					// ones, and then the limit is checked against the same selected format.
					final FrameResolutionConfiguration frameResolutionConfig = setFrameResolutionConfiguration(videoConfiguration);
					IStructuredSelection selectiontmp = (IStructuredSelection)videoFormatConfigurationTableViewer.getSelection();
					VideoFormatConfiguration videoFormatConfiguration = (VideoFormatConfiguration) selectiontmp.getFirstElement();
					// Check for constraints before adding frame_configuration .
					if(videoFormatConfiguration.getFrameResolutionConfigurations().size() < 32) {	
						// At most 32 resolutions per format: a format with 0 to 31 gets the new
						// one, and a format with 32 shows the warning instead.
						addFrameResolutionCommand(videoConfiguration, frameResolutionConfig);		
					} else {
						MessageDialog.openWarning(Display.getCurrent().getActiveShell(), "Warning", "Maximum Resolution limit allowed for each Video Input Format is 32.");
					}
				}
				else {
					MessageDialog.openWarning(Display.getCurrent().getActiveShell(), "Warning", "Please select a Video Input Format");
				}

			}


			// Names the new resolution one above the highest existing number. For example
			// Resolution1 and Resolution3 give Resolution4; an empty format gives Resolution1;
			// swap formats use the SwapResolution prefix the same way. Each existing name must be
			// that prefix followed by an integer, or Integer.parseInt throws.
			private FrameResolutionConfiguration setFrameResolutionConfiguration(VideoFormatConfiguration videoConfiguration) {
				FrameResolutionConfiguration frameResolutionConfig = CX3configurationmodelFactory.eINSTANCE.createFrameResolutionConfiguration();
				VIDEO_FORMAT_ENUM inputFormat = videoConfiguration.getVideoFormat();
				List<Integer> resNums = new ArrayList<Integer>();
				
				for (FrameResolutionConfiguration frc : videoConfiguration.getFrameResolutionConfigurations()) {
					String name = "";
					if (inputFormat == VIDEO_FORMAT_ENUM.UYVY_SWAP || inputFormat == VIDEO_FORMAT_ENUM.YUY2_SWAP)
						name = "SwapResolution";
					else name = "Resolution";
					
					// Strips the prefix by its length and parses the rest, so "Resolution12"
					// yields 12.
					int parseInt = Integer.parseInt(frc.getFrameResolutionName().substring(name.length()));
					
					resNums.add(parseInt);
				}
				
				// Starts at 0 so that the first resolution of a format is numbered 1.
				int maxNum = 0;
				if (!resNums.isEmpty())
					maxNum = Collections.max(resNums);
				maxNum = maxNum + 1;
				
				if (inputFormat == VIDEO_FORMAT_ENUM.UYVY_SWAP || inputFormat == VIDEO_FORMAT_ENUM.YUY2_SWAP)
					frameResolutionConfig.setFrameResolutionName("SwapResolution".concat(new StringBuilder(
							String.valueOf(maxNum)).toString()));
				else	frameResolutionConfig.setFrameResolutionName("Resolution".concat(new StringBuilder(
							String.valueOf(maxNum)).toString()));
				frameResolutionConfig.setCsiFrequency(260);
				frameResolutionConfig.setNoOfDataLanes(2);
				frameResolutionConfig.setFrameRate(30);
				frameResolutionConfig.setHActive(1920);
				frameResolutionConfig.setHBlanking(220);
				frameResolutionConfig.setVActive(1080);
				frameResolutionConfig.setVBlanking(30);
				frameResolutionConfig.setVideoStreamingSupport(true);
				frameResolutionConfig.setStillImageSupport(false);
				frameResolutionConfig.setSupportEmbeddedData(false);
				frameResolutionConfig.setStartLine(0);
				frameResolutionConfig.setEndLine(0);
				
				// Pixel packing follows the input format: 16-bit for UYVY, YUY2, RGB565, YVYU and
				// MJPEG; 24-bit for RGB24 and the RGB565 and RGB666 modes; 16-bit zero padded for
				// YUV422_10 and RAW10 to RAW14; 8-bit for RAW8; swapped 16-bit for the two swap
				// formats. The output format comes from the utility for that input name and
				// packing. A format matching no branch leaves both fields unset.
				if(inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY)){
					frameResolutionConfig.setPixelPacking(BIT_16);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2)){
					frameResolutionConfig.setPixelPacking(BIT_16);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB24)){
					frameResolutionConfig.setPixelPacking(BIT_24);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_24));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE0)){
					frameResolutionConfig.setPixelPacking(BIT_24);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_24));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1)){
					frameResolutionConfig.setPixelPacking(BIT_24);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_24));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565)){
					frameResolutionConfig.setPixelPacking(BIT_16);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU)){
					frameResolutionConfig.setPixelPacking(BIT_16);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.MJPEG)){
					frameResolutionConfig.setPixelPacking(BIT_16);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YUV422_10)){
					frameResolutionConfig.setPixelPacking(BIT_16_ZERO_PAD);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16_ZERO_PAD));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8)){
					frameResolutionConfig.setPixelPacking(BIT_8);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_8));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10)){
					frameResolutionConfig.setPixelPacking(BIT_16_ZERO_PAD);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16_ZERO_PAD));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12)){
					frameResolutionConfig.setPixelPacking(BIT_16_ZERO_PAD);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16_ZERO_PAD));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14)){
					frameResolutionConfig.setPixelPacking(BIT_16_ZERO_PAD);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16_ZERO_PAD));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE0)){
					frameResolutionConfig.setPixelPacking(BIT_24);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_24));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE1)){
					frameResolutionConfig.setPixelPacking(BIT_24);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_24));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY_SWAP)){
					frameResolutionConfig.setPixelPacking(BIT_16_SWAP);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16_SWAP));
				} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2_SWAP)){
					frameResolutionConfig.setPixelPacking(BIT_16_SWAP);
					frameResolutionConfig.setOutputDataFormat(getOutputFormat(inputFormat.getName(), BIT_16_SWAP));
				}
				
				return frameResolutionConfig;
			}

			// Runs the helper below before the AddCommand. For formats it maps it sets the same
			// packing again; for the two swap formats it has no branch, so the packing set above
			// stays and only the output format is recomputed.
			private void addFrameResolutionCommand(
					VideoFormatConfiguration videoConfiguration,
					FrameResolutionConfiguration configuration) {
				// Executing command for adding frame resolution 
				getDefaultSelection(videoConfiguration, configuration);
				Command addCommand = AddCommand.create(configEditor.getEditingDomain(), 
						videoConfiguration, 
						CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__FRAME_RESOLUTION_CONFIGURATIONS, 
						configuration);
				// Adding through the editing domain makes the new resolution undoable and
				// refreshes the table from the model notification.
				configEditor.getEditingDomain().getCommandStack().execute(addCommand);
				// Optimum indices are 1-based, so the first resolution of a format becomes its
				// optimum video frame, set directly on the model outside the command.
				if (videoConfiguration.getFrameResolutionConfigurations().size() == 1) {
					videoConfiguration.setOptimumVideoFrameResolution(1);
				}
				fireSaveNeeded();
			}

		});
		btnAddFrameResolution.setEnabled(!cxConfigurationSet.isIsPredefinedConfiguration() && cxConfigurationSet.isUseSensorConfiguration());

		Button btnDeleteFrameResolution = managedForm.getToolkit().createButton(frameResolutionComposite, "", SWT.NONE);
		btnDeleteFrameResolution.addSelectionListener(new SelectionAdapter() {

			@Override
			public void widgetSelected(SelectionEvent e) {

				// The containing format is taken from the format table's selection, not from the
				// resolution's container.
				IStructuredSelection selection = (IStructuredSelection) videoFormatConfigurationTableViewer.getSelection();
				VideoFormatConfiguration videoConfiguration = (VideoFormatConfiguration) selection.getFirstElement();
				
				// Remove the resolution
				IStructuredSelection select = (IStructuredSelection) frameResolutionTableViewer.getSelection();
				removeFrameResolutionCommand(videoConfiguration, select);
			}

			private void removeFrameResolutionCommand(
					VideoFormatConfiguration videoConfiguration,
					IStructuredSelection select) {
				// Only the first selected resolution is removed, even if more rows are selected.
				FrameResolutionConfiguration frameResolutionConfiguration = 	(FrameResolutionConfiguration) select.getFirstElement();
				// Executing command for removing frame resolution
				Command removeCommand = RemoveCommand.create(configEditor.getEditingDomain(), 
						videoConfiguration, 
						CX3configurationmodelPackage.Literals.VIDEO_FORMAT_CONFIGURATION__FRAME_RESOLUTION_CONFIGURATIONS, 
						frameResolutionConfiguration);
				
				// removing link of MIPI receiver configurations as this configuration will get deleted
				if (frameResolutionConfiguration != null && frameResolutionConfiguration.getMipiReceiverConfiguration() != null) {
					// Besides dropping the receiver configuration from the root list and unlinking
					// it, the root's video stream input descriptor is cleared.
					cxConfigurationSet.getMipiReceiverConfigurations().remove(frameResolutionConfiguration.getMipiReceiverConfiguration());
					frameResolutionConfiguration.setMipiReceiverConfiguration(null);
					cxConfigurationSet.setVideoStreamInputDescriptor(null);
					videoConfiguration.getFrameResolutionConfigurations().indexOf(frameResolutionConfiguration);

				}

				// Optimum indices are 1-based. Only when the stored optimum is at or past the
				// removed frame is it reassigned. It goes to 1 if it pointed at the removed
				// frame, otherwise to the optimum frame's new place, one position earlier.
				if (frameResolutionConfiguration != null && videoConfiguration.getOptimumVideoFrameResolution() >= videoConfiguration.getFrameResolutionConfigurations().indexOf(frameResolutionConfiguration)+1) {
					if (videoConfiguration.getOptimumVideoFrameResolution() == videoConfiguration.getFrameResolutionConfigurations().indexOf(frameResolutionConfiguration)+1) {
						videoConfiguration.setOptimumVideoFrameResolution(1);
						} 
					else {
						videoConfiguration.setOptimumVideoFrameResolution(videoConfiguration.getOptimumVideoFrameResolution()-1);
						}
					// Refreshes so the table shows the moved optimum.
					frameResolutionTableViewer.refresh();
				}
				
				// Same adjustment for the still image optimum.
				if (frameResolutionConfiguration != null && videoConfiguration.getOptimumStillImageFrameResolution() >= videoConfiguration.getFrameResolutionConfigurations().indexOf(frameResolutionConfiguration)+1) {
					if (videoConfiguration.getOptimumStillImageFrameResolution() == videoConfiguration.getFrameResolutionConfigurations().indexOf(frameResolutionConfiguration)+1) {
						videoConfiguration.setOptimumStillImageFrameResolution(1);
					} else {
						videoConfiguration.setOptimumStillImageFrameResolution(videoConfiguration.getOptimumStillImageFrameResolution()-1);
					}
					frameResolutionTableViewer.refresh();
				} 
				
				// Runs last because the index checks above need the resolution still in its list;
				// the optimum changes themselves are not part of this command.
				configEditor.getEditingDomain().getCommandStack().execute(removeCommand);	
				fireSaveNeeded();
			}
		});
		btnDeleteFrameResolution.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_ETOOL_DELETE));
		btnDeleteFrameResolution.setEnabled(!cxConfigurationSet.isIsPredefinedConfiguration() && cxConfigurationSet.isUseSensorConfiguration());
		
// Undoes the most recent command on the editor's shared stack, whichever page executed it, then
// refreshes the resolution table and marks the page dirty.
final Action undoAction = new Action("Undo") {
			
			@Override
			public void run() {
				configEditor.getEditingDomain().getCommandStack().undo();
				frameResolutionTableViewer.refresh();
				fireSaveNeeded();
			}
		};
		// Registered as the editor site's global Undo handler, so the workbench Undo command also
		// runs this action while the editor is active.
		getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
		
		// The optimum buttons call actions that hookContextMenu assigns further down; by the time
		// a click arrives those fields are set.
		btnOptimumVideoStreaming = new Button(frameResolutionComposite, SWT.NONE);
		btnOptimumVideoStreaming.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				// Nothing happens without a selected resolution. The button is only enabled from the
				// frame table's selection listener.
				markAsOptimumAction.run();
			}
		});
		managedForm.getToolkit().adapt(btnOptimumVideoStreaming, true, true);
		// Starts disabled; only the resolution table's selection listener enables it, for a
		// resolution that supports streaming in a user-defined configuration.
		btnOptimumVideoStreaming.setEnabled(false);
		btnOptimumVideoStreaming.setToolTipText("Make frame as Optimum Video Streaming Frame");
		btnOptimumVideoStreaming.setImage(Activator.getImage("icons/camcorder.png"));
		
		btnOptimumStillImage = new Button(frameResolutionComposite, SWT.NONE);
		btnOptimumStillImage.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				
				markAsOptimumStillFrameAction.run();
			}
		});
		managedForm.getToolkit().adapt(btnOptimumStillImage, true, true);
		// Starts disabled and is enabled only for a selected resolution that supports still
		// images.
		btnOptimumStillImage.setEnabled(false);
		btnOptimumStillImage.setToolTipText("Make frame as Optimum Still Image Frame");
		btnOptimumStillImage.setImage(Activator.getImage("icons/camera.png"));
		
		btnUndo = new Button(frameResolutionComposite, SWT.NONE);
		btnUndo.addSelectionListener(new SelectionAdapter() {
			
			@Override
			public void widgetSelected(SelectionEvent e) {
				undoAction.run();
			}
		});
		managedForm.getToolkit().adapt(btnUndo, true, true);
		// Same enablement rule as the resolution add and delete buttons.
		btnUndo.setEnabled(!cxConfigurationSet.isIsPredefinedConfiguration() && cxConfigurationSet.isUseSensorConfiguration());
		btnUndo.setToolTipText("Undo");
		btnUndo.setImage(PlatformUI.getWorkbench().getSharedImages().getImage(ISharedImages.IMG_TOOL_UNDO));

		// Must run after frameResolutionTableViewer exists, since the menu is attached to its
		// table.
		hookContextMenu();
		
		// Preselects the first format so its resolutions are visible on opening; setSelection
		// fires the format table's listener, which sets the resolution table's input.
		EList<VideoFormatConfiguration> videoFormatConfigurations = cxConfigurationSet.getSensorConfiguration().getVideoFormatConfigurations();
		if (!videoFormatConfigurations.isEmpty() && videoFormatConfigurations.get(0) != null) {
			ISelection selection = new StructuredSelection(videoFormatConfigurations.get(0));
			videoFormatConfigurationTableViewer.setSelection(selection);
		}
	}

	/**
	 * Creates the two optimum actions and the resolution table's context menu. Each action stores
	 * the selected resolution's 1-based position in its parent format as that format's optimum,
	 * only if the resolution supports that use; for example the third row becomes optimum 3. The
	 * menu is rebuilt each time it opens and lists only the actions the selected resolution
	 * supports, so with no selection it is empty.
	 */
	private void hookContextMenu() {
		markAsOptimumAction = new Action("Mark as Optimum Frame - Video Streaming") {
			
			@Override
			public void run() {
				
				FrameResolutionConfiguration frameResolutionConfiguration = (FrameResolutionConfiguration)
						((IStructuredSelection) frameResolutionTableViewer.getSelection()).getFirstElement();
				if (frameResolutionConfiguration == null) {
					return;
				}
				// The parent format is found through the EMF container of the resolution rather
				// than through the format table's selection.
				VideoFormatConfiguration eContainer = (VideoFormatConfiguration) frameResolutionConfiguration.eContainer();
				// A resolution that does not support streaming leaves the optimum unchanged, but
				// the table is still refreshed and the page marked dirty.
				if (frameResolutionConfiguration.isVideoStreamingSupport()) {
					eContainer.setOptimumVideoFrameResolution(eContainer.getFrameResolutionConfigurations().indexOf(frameResolutionConfiguration) + 1);
				}
				frameResolutionTableViewer.refresh();
				fireSaveNeeded();
			}
		};
		markAsOptimumAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_UP));
		
		markAsOptimumStillFrameAction = new Action("Mark as Optimum Frame - Still Image") {
			
			@Override
			public void run() {
				
				FrameResolutionConfiguration frameResolutionConfiguration = (FrameResolutionConfiguration)
						((IStructuredSelection) frameResolutionTableViewer.getSelection()).getFirstElement();
				if (frameResolutionConfiguration == null) {
					return;
				}
				VideoFormatConfiguration eContainer = (VideoFormatConfiguration) frameResolutionConfiguration.eContainer();
				// Same rule as the streaming action, applied to still image support and the still
				// image optimum.
				if (frameResolutionConfiguration.isStillImageSupport()) {
					eContainer.setOptimumStillImageFrameResolution(eContainer.getFrameResolutionConfigurations().indexOf(frameResolutionConfiguration) + 1);
				}
				frameResolutionTableViewer.refresh();
				fireSaveNeeded();
			}
		};
		markAsOptimumStillFrameAction.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_UP));
		
		MenuManager mgr = new MenuManager();
		// Clears the menu before each showing, so the listener below can fill it from the current
		// selection.
		mgr.setRemoveAllWhenShown(true);
		mgr.addMenuListener(new IMenuListener() {
			
			@Override
			public void menuAboutToShow(IMenuManager manager) {
				
				IStructuredSelection selection = (IStructuredSelection)frameResolutionTableViewer.getSelection();
				FrameResolutionConfiguration frame = 	(FrameResolutionConfiguration) selection.getFirstElement();
				if (frame != null && frame.isStillImageSupport()) {
					manager.add(markAsOptimumStillFrameAction);
				}
				if (frame != null && frame.isVideoStreamingSupport()) {
					manager.add(markAsOptimumAction);
				}
			}
		});
		Menu menu = mgr.createContextMenu(frameResolutionTableViewer.getTable());
		frameResolutionTableViewer.getTable().setMenu(menu);
	}

	/**
	 * Puts a single toolbar action in the sensor section's title bar that runs saveAsUserConfig,
	 * the same routine as the notice link.
	 */
	private void attachToolBar() {
		ToolBarManager toolBarManager = new ToolBarManager();
		ToolBar toolBar = toolBarManager.createControl(sctnImageSensorConfiguration);
		ISharedImages sharedImages = PlatformUI.getWorkbench().getSharedImages();
		
		Action saveAsDefaultConfigurationAction = new Action("Save as User Configuration") {
			
			@Override
			public void run() {
				
				saveAsUserConfig();
			}
		};
		saveAsDefaultConfigurationAction.setImageDescriptor(sharedImages.getImageDescriptor(ISharedImages.IMG_TOOL_FORWARD));
		saveAsDefaultConfigurationAction.setToolTipText("Save as User defined Configuration");
		
		toolBarManager.add(saveAsDefaultConfigurationAction);
		
		// The toolbar becomes the section's text client, drawn at the right of its title.
		sctnImageSensorConfiguration.setTextClient(toolBar);
		toolBarManager.update(true);
		sctnImageSensorConfiguration.update();
	}
	
	/**
	 * Copies the editor's file into the configured default folder with its predefined flag set to
	 * false. If the folder preference is empty it shows an error, opens a preference dialog
	 * holding only the configuration page, then rereads the preference. The copy reads the file
	 * from disk, so changes not yet saved in the editor are not part of it.
	 */
	private void saveAsUserConfig() {

		String defaultConfigFolder = Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER");
		if (defaultConfigFolder == null || defaultConfigFolder.equals("")) {
			MessageDialog.openError(Display.getDefault().getActiveShell(), "Default Config Folder", 
					"Default Configuration Folder path is not configured in Preferences.");

			CX3ConfigurationPreferencePage page = new CX3ConfigurationPreferencePage();
			PreferenceManager mgr = new PreferenceManager();
			PreferenceNode node = new PreferenceNode("com.caltemex.cx3.ui.preferences.CX3ConfigurationPreferencePage", page);
			mgr.addToRoot(node);
			PreferenceDialog dialog = new PreferenceDialog(Display.getDefault().getActiveShell(), mgr);
			dialog.create();
			dialog.setMessage(page.getTitle());
			dialog.open();
			// Reread after the dialog closes, so a folder entered and applied there is used right
			// away.
			defaultConfigFolder = Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER");
		}
		
		// A folder that is still empty after the dialog ends in the "Save Error" message at the
		// bottom.
		if(defaultConfigFolder != null && !defaultConfigFolder.equals("")) {
			boolean confirmed = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), 
					"Save as Default Confirmation", "Are you sure you would want to save this Configuration as a Default Configuration ?");
			
			if (confirmed) {
				// Assumes the editor input is file-based; the source file's name is reused in the
				// target folder.
				IFile file = ((IFileEditorInput) configEditor.getEditorInput()).getFile();
				try {
					// The target path is the folder, a "/" and the source file name; an existing
					// file of that name is overwritten by the writer below.
					File outputFile = new File(String.valueOf(defaultConfigFolder).concat("/").concat(file.getName()));							
					if(!outputFile.exists()){
						outputFile.createNewFile();
					}
					try {
						String fileContent = new String();
						BufferedReader br = new BufferedReader(new FileReader(file.getLocation().toOSString()));
						String sCurrentLine;
						try {
							// Lines are joined with "\n", so the copy ends every line, including
							// the last, with a newline whatever line endings the source had.
							while ((sCurrentLine = br.readLine()) != null) {
								fileContent = String.valueOf(fileContent)+sCurrentLine+ "\n";
							}
						} finally {
							br.close();
						}

						// Replaces every occurrence of this exact attribute text; other spacing or
						// quoting is left as it is.
						fileContent = fileContent.replace("isPredefinedConfiguration=\"true\"", "isPredefinedConfiguration=\"false\"");
						FileWriter fw = new FileWriter(outputFile);
						BufferedWriter bw = new BufferedWriter(fw);
						try {
							bw.write(fileContent);
						} finally {
							bw.close();
						}
					} catch (IOException e1) {
						e1.printStackTrace();
						MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Save Error", 
								"This Configuration hasnt been saved in the Default Configuration Path.");
						return;
					}				

					MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Save Successful", 
							"This Configuration has been successfully saved in the Default Configuration Path.");
				} catch (IOException e1) {
					e1.printStackTrace();
					MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Save Error", 
							"This Configuration hasnt been saved in the Default Configuration Path.");
				}
			} 
		} else {
			MessageDialog.openInformation(Display.getDefault().getActiveShell(), "Save Error", 
					"This Configuration hasnt been saved in the Default Configuration Path.");
		}
	}

	/**
	 * Creates an empty SensorConfiguration and attaches it directly to the root, outside the
	 * command stack, when none exists, so callers always receive a non-null object.
	 */
	protected SensorConfiguration getSensorConfiguration() {
		SensorConfiguration sensorConfiguration = cxConfigurationSet.getSensorConfiguration();
		if(sensorConfiguration == null) {
			SensorConfiguration configuration = CX3configurationmodelFactory.eINSTANCE.createSensorConfiguration();
			cxConfigurationSet.setSensorConfiguration(configuration);
			sensorConfiguration = configuration;
		}
		return sensorConfiguration ;
	}
	
	/**
	 * Sets the flag and tells the editor, which then asks isDirty to update its dirty marker.
	 */
	public void fireSaveNeeded(){
		dirty = true;
		getEditor().editorDirtyStateChanged();
	}
	
	public boolean isDirty() {
		return dirty;
	}
	
	/**
	 * Only clears the flag; it writes nothing itself.
	 */
	public void doSave(IProgressMonitor monitor) {
		
		dirty = false;		
	}

	/**
	 * Checks the inserted text character by character. Any character other than a digit or '.'
	 * cancels the whole insertion, so pasting "1e3" or "-3" is refused while "12.5" passes.
	 * Deletions insert empty text and always pass. Several dots are allowed, so "1.2.3" can be
	 * typed and is then ignored by the parsing handlers.
	 */
	@Override
	public void verifyText(VerifyEvent e) {
		String string = e.text;
		char[] chars = new char[string.length()];
		string.getChars(0, chars.length, chars, 0);
		for (int i = 0; i < chars.length; i++) {
			if (chars[i] == '.') {
				e.doit = true;
			}
			else if (!('0' <= chars[i] && chars[i] <= '9')) {
				e.doit = false;
				return;
			}
		}
	}

	/**
	 * Sets the pixel packing and output data format of a newly added resolution
	 * according to the input format of its video format configuration.
	 */
	private void getDefaultSelection(VideoFormatConfiguration videoFormatConfiguration, FrameResolutionConfiguration resolutionConfiguration) {
		
		// The output format below is recomputed from whatever packing the resolution holds after
		// these branches, including a packing set before the call when no branch matches.
		VIDEO_FORMAT_ENUM inputFormat = videoFormatConfiguration.getVideoFormat();
		
		if(inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY)){
			resolutionConfiguration.setPixelPacking(BIT_16);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2)){
			resolutionConfiguration.setPixelPacking(BIT_16);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB24)){
			resolutionConfiguration.setPixelPacking(BIT_24);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE0)){
			resolutionConfiguration.setPixelPacking(BIT_24);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1)){
			resolutionConfiguration.setPixelPacking(BIT_24);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565)){
			resolutionConfiguration.setPixelPacking(BIT_16);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU)){
			resolutionConfiguration.setPixelPacking(BIT_16);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.MJPEG)){
			resolutionConfiguration.setPixelPacking(BIT_16);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.YUV422_10)){
			resolutionConfiguration.setPixelPacking(BIT_16_ZERO_PAD);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8)){
			resolutionConfiguration.setPixelPacking(BIT_8);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10)){
			resolutionConfiguration.setPixelPacking(BIT_16_ZERO_PAD);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12)){
			resolutionConfiguration.setPixelPacking(BIT_16_ZERO_PAD);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14)){
			resolutionConfiguration.setPixelPacking(BIT_16_ZERO_PAD);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE0)){
			resolutionConfiguration.setPixelPacking(BIT_24);
		} else if(inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE1)){
			resolutionConfiguration.setPixelPacking(BIT_24);
		}

		VIDEO_FORMAT_ENUM outputFormat = getOutputFormat(inputFormat.getName(),resolutionConfiguration.getPixelPacking());
		resolutionConfiguration.setOutputDataFormat(outputFormat);
	}

}
