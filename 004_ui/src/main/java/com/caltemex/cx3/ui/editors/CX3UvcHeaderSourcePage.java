/*
 * Shows a read-only, generated C header for the CX3 video streaming configuration, and lets the
 * user copy it to the clipboard or save it as a .h file in the editor's project. init records the
 * project from the editor input. createFormContent builds the text widget, fills it through
 * update, then adds the two toolbar actions. Both actions read the widget's current text, so they
 * export whatever update last generated.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.ui.templates.CX3VideoStreamingHeaderTemplate;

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
import org.eclipse.jface.window.Window;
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

public class CX3UvcHeaderSourcePage extends FormPage
{
	/**
	 * Created in createFormContent, so it is null before the page content exists; update checks
	 * for that and skips writing.
	 */
	private StyledText styledText;
	/**
	 * Set only by the four-argument constructor; update reads it to decide whether to generate and
	 * passes it to the template.
	 */
	private CX3Configuration cxConfigurationSet;
	/**
	 * Assigned in init from the editor input; the export action resolves the new file name against
	 * this project.
	 */
	private IProject project;

	public CX3UvcHeaderSourcePage(String id, String title)
	{
		super(id, title);
	}

	public CX3UvcHeaderSourcePage(FormEditor editor, String id,
			String title, CX3Configuration cxConfigurationSet) {
		super(editor, id, title);
		this.cxConfigurationSet = cxConfigurationSet;
	}

	/**
	 * The body gets a FillLayout so the single text widget takes all of the form's space. update
	 * runs after the widget exists so the first generated text appears at once, and the toolbar
	 * actions are added last.
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm)
	{
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText("CX3 VideoStreaming Header - Source");
		final Composite body = form.getBody();
		toolkit.decorateFormHeading(form.getForm());
		toolkit.paintBordersFor(body);
		managedForm.getForm().getBody().setLayout(new FillLayout(SWT.HORIZONTAL));
		styledText = new StyledText(managedForm.getForm().getBody(), SWT.BORDER | SWT.V_SCROLL | SWT.READ_ONLY);
		managedForm.getToolkit().adapt(styledText);
		managedForm.getToolkit().paintBordersFor(styledText);
		update();
		addActions(form);
	}

	private void addActions(ScrolledForm form) {
		Action copyToClipBoard = new Action("Copy to ClipBoard") {

			@Override
			public void run() {
				// A new clipboard is opened on each run and disposed right after setContents, so
				// no native clipboard handle outlives the action.
				Clipboard cBoard = new Clipboard(Display.getDefault());
				String textData = styledText.getText();
				TextTransfer textTransfer = TextTransfer.getInstance();
				cBoard.setContents(new Object[]{textData},
				new Transfer[]{textTransfer});
				cBoard.dispose();
			}
		};
		copyToClipBoard.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_TOOL_COPY"));
		form.getToolBarManager().add(copyToClipBoard);

		Action exportToFile = new Action("Export to file") {

			@Override
			public void run() {

				String defaultFileName = "cycx3_videostreaming.h";

				InputDialog iDialog = new InputDialog(Display.getCurrent().getActiveShell(), "",
						"Enter .h file name to create", defaultFileName,
						new IInputValidator() {

					@Override
					public String isValid(String newText) {
						// Any character other than a letter, digit, underscore or dot, in either
						// case, is a match; for example "my-file.h" fails on '-' and the dialog
						// shows the message. Returning null accepts the text, and an empty string
						// has no match so it is accepted.
						Pattern pattern = Pattern.compile("[^a-z0-9_.]",
								Pattern.CASE_INSENSITIVE);
						Matcher matcher = pattern.matcher(newText);
						boolean hasInvalidCharacter = matcher.find();
						if (hasInvalidCharacter) {
							return "File cannot contain Characters apart from a-z0-9_.";
						}
						return null;
					}
				});
				if (iDialog.open() == Window.OK)
				{
					// getBytes with no argument encodes the text in the platform default charset.
					ByteArrayInputStream inputStream = new ByteArrayInputStream(styledText.getText().getBytes());
					String fileName = iDialog.getValue();
					// The suffix is added only when missing: "camera" becomes "camera.h",
					// "camera.h" stays as is, and "camera.c" becomes "camera.c.h".
					if(!fileName.endsWith(".h"))
					{
						fileName = fileName + ".h";
					}
					IFile file = project.getFile(fileName);
					try {
						// An existing file is deleted only after the user confirms; cancelling
						// returns and leaves the old file unchanged.
						if(file.exists())
						{
							boolean result = MessageDialog.openConfirm(Display.getDefault().getActiveShell(),
									"Duplicate File - Error",
									"File with the same name already exists. Do you want to overwrite?");
							if(!result)
							{
								return;
							}
							file.delete(true, new NullProgressMonitor());
						}
						file.create(inputStream, true, null);
					} catch (CoreException e) {
						e.printStackTrace();
						MessageDialog.openError(Display.getDefault().getActiveShell(), "Export to file - Error", "File could not be written: " + e.getMessage());
					}
			    }
			}
		};
		exportToFile.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor("IMG_ETOOL_SAVE_EDIT"));
		form.getToolBarManager().add(exportToFile);
		// Forces the toolbar to rebuild so the two newly added actions become visible.
		form.getToolBarManager().update(true);
	}

	/**
	 * The input must be an IFileEditorInput; any other input type fails the cast before project is
	 * set.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
	{
		super.init(site, input);
		project = ((IFileEditorInput)input).getFile().getProject();
	}

	/**
	 * Regenerates the text only when a sensor configuration exists and is marked for use;
	 * otherwise the widget keeps its previous text. The one configuration is wrapped in a list
	 * because the template's generate method takes a list.
	 */
	public void update()
	{
		if(cxConfigurationSet.getSensorConfiguration() != null && this.cxConfigurationSet.isUseSensorConfiguration())
		{
			ArrayList<CX3Configuration> configurationList = new ArrayList<CX3Configuration>();
			configurationList.add(this.cxConfigurationSet);
			if(styledText != null)
			{
				styledText.setText(new CX3VideoStreamingHeaderTemplate().generate(configurationList));
			}
		}
	}

}
