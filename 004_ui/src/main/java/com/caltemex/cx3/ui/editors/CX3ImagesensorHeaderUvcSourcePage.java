/*
 * Shows C header text, produced by CX3CustomUvcHeaderTemplate from the configuration, in a
 * read-only text area, with toolbar actions to copy it or write it to an .h file at the project
 * root. init records the project of the edited file. createFormContent builds the widget, fills it
 * through update and then adds the toolbar. update renders the current configuration again
 * whenever it is called once the widget exists.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.ui.templates.CX3CustomUvcHeaderTemplate;

import java.io.ByteArrayInputStream;
import java.util.ArrayList;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.jface.action.Action;
import org.eclipse.jface.dialogs.IInputValidator;
import org.eclipse.jface.dialogs.InputDialog;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.swt.SWT;
import org.eclipse.swt.custom.StyledText;
import org.eclipse.swt.dnd.Clipboard;
import org.eclipse.swt.dnd.TextTransfer;
import org.eclipse.swt.dnd.Transfer;
import org.eclipse.swt.layout.FillLayout;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class CX3ImagesensorHeaderUvcSourcePage extends FormPage {

	/**
	 * Null until createFormContent runs; update leaves the text alone while it is null.
	 */
	private StyledText styledText;
	private CX3Configuration cxConfigurationSet;
	private IProject project;

	/**
	 * Leaves cxConfigurationSet null; update reads it, so rendering relies on the constructor that
	 * takes a configuration.
	 */
	public CX3ImagesensorHeaderUvcSourcePage(String id, String title) {
		super(id, title);
	}

	public CX3ImagesensorHeaderUvcSourcePage(FormEditor editor, String id,
			String title, CX3Configuration cxConfigurationSet) {
		super(editor, id, title);
		this.cxConfigurationSet = cxConfigurationSet;
	}

	@Override
	protected void createFormContent(IManagedForm managedForm) {

		final FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();

		form.setText("CX3 ImageSensor UVC - Source");
		final Composite body = form.getBody();
		toolkit.decorateFormHeading(form.getForm());
		toolkit.paintBordersFor(body);
		managedForm.getForm().getBody().setLayout(new FillLayout(SWT.HORIZONTAL));
		styledText = new StyledText(managedForm.getForm().getBody(), SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY);


		managedForm.getToolkit().adapt(styledText);
		managedForm.getToolkit().paintBordersFor(styledText);
		// update runs before the actions are added; addActions refreshes the toolbar at its end.
		update();
		addActions(form);
	}

	private void addActions(ScrolledForm form){
		Action copyToClipBoard = new Action("Copy to ClipBoard")
		{
			@Override
			public void run() {
				// A new Clipboard is opened for each copy and disposed right after, because it
				// holds native resources.
				Clipboard cBoard = new Clipboard(Display.getDefault());
				String textData = styledText.getText();
				TextTransfer textTransfer = TextTransfer.getInstance();
				cBoard.setContents(new Object[]{textData}, new Transfer[]{textTransfer});
				cBoard.dispose();
			}
		};

		copyToClipBoard.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_TOOL_COPY"));
		form.getToolBarManager().add(copyToClipBoard);


		Action action = new Action("Export to file")
		{
			@Override
			public void run() {

				String defaultFileName = "cycx3_imagesensor.h";
				InputDialog iDialog = new InputDialog(Display.getCurrent().getActiveShell(), "", "Enter .h file name to create", defaultFileName,
						new IInputValidator(){

					@Override
					public String isValid(String newText) {
						// Rejects any character other than letters, digits, underscore or period,
						// in either case; returning null accepts the name, including an empty one.
						Pattern p = Pattern.compile("[^a-z0-9_.]", Pattern.CASE_INSENSITIVE);
						Matcher m = p.matcher(newText);
						boolean b = m.find();
						if(b){
							return "File cannot contain Characters apart from a-z0-9_.";
						}
						return null;
					}

				});

				if(iDialog.open() == InputDialog.OK){
					// The text is encoded with the platform default charset.
					ByteArrayInputStream is = new ByteArrayInputStream(styledText.getText().getBytes());
					String fileName= iDialog.getValue();
					// The extension is appended only when missing, so "sensor" becomes "sensor.h".
					if(!fileName.endsWith(".h")){
						fileName += ".h";
					}

					// The path is relative to the project, so the file lands at the project root.
					IFile file = project.getFile(fileName);
					try {
						if(file.exists()){
							boolean result = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), "Duplicate File - Error", "File with the same name already exists. Do you want to overwrite?");
							if(!result){
								return;
							}
							// The existing file is force-deleted first because create fails when
							// the resource already exists.
							file.delete(true, new NullProgressMonitor());
						}
						file.create(is, true, null);
					} catch (CoreException e) {
						e.printStackTrace();
						MessageDialog.openError(Display.getDefault().getActiveShell(), "Export to file - Error", "File could not be written: " + e.getMessage());
					}
				}

			}
		};
		action.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_ETOOL_SAVE_EDIT"));
		form.getToolBarManager().add(action);
		form.getToolBarManager().update(true);
	}

	@Override
	public void init(IEditorSite site, IEditorInput input) {

		super.init(site, input);
		// The cast requires the editor input to be a file input; the project is used only by the
		// export action.
		project = ((IFileEditorInput)input).getFile().getProject();
	}


	public void update() {

		// Nothing is rendered without an enabled sensor configuration, and the text keeps its
		// previous content.
		if(cxConfigurationSet.getSensorConfiguration() == null ||
				!cxConfigurationSet.isUseSensorConfiguration()){
			return;
		}

		ArrayList<CX3Configuration> configurationList = new ArrayList<CX3Configuration>();
		configurationList.add(cxConfigurationSet);
		if(styledText != null){
			// The output is generated again on each call and replaces the whole text.
			styledText.setText(new CX3CustomUvcHeaderTemplate().generate(configurationList));
		}
	}

	@Override
	protected void setPartName(String partName) {
		super.setPartName(partName);
	}
}
