/*
 * Shows generated C source for the CX3 video streaming configuration in a read-only text widget,
 * with toolbar actions to copy it to the clipboard or write it as a .c file in the project. init
 * takes the project from the editor's file input, createFormContent builds the widget and calls
 * update to fill it, and addActions wires the copy and export buttons. Both actions work on the
 * widget's current text, so exports reflect the last update call.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.ui.templates.CX3VideoStreamingSourceTemplate;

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

public class CX3UvcSourcePage extends FormPage
{
	/**
	 * Null until createFormContent runs; update skips writing to it while it is null.
	 */
	private StyledText styledText;
	/**
	 * Only the four-argument constructor sets this; update uses it both as the generation
	 * condition and as the template input.
	 */
	private CX3Configuration cxConfigurationSet;
	/**
	 * Set in init and readable or replaceable through getProject and setProject; the export action
	 * creates the file inside it.
	 */
	private IProject project;

	public CX3UvcSourcePage(String id, String title)
	{
		super(id, title);
	}

	public CX3UvcSourcePage(FormEditor editor, String id,
			String title, CX3Configuration cxConfigurationSet) {
		super(editor, id, title);
		this.cxConfigurationSet = cxConfigurationSet;
	}

	/**
	 * The text widget is the only child of the body and fills it through FillLayout. update is
	 * called once the widget exists so the page opens with content, then the toolbar actions are
	 * added.
	 */
	@Override
	protected void createFormContent(IManagedForm managedForm)
	{
		FormToolkit toolkit = managedForm.getToolkit();
		ScrolledForm form = managedForm.getForm();
		form.setText("CX3 VideoStreaming - Source");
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
				// The clipboard is created per copy and disposed immediately after the text is
				// placed on it, releasing its native resources.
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

				String defaultFileName = "cycx3_videostreaming.c";

				InputDialog iDialog = new InputDialog(Display.getCurrent().getActiveShell(), "",
						"Enter .c file name to create", defaultFileName,
						new IInputValidator() {

							@Override
							public String isValid(String newText)
							{
								// The case-insensitive pattern matches any character outside a-z,
								// 0-9, underscore and dot; for example "my file.c" fails on the
								// space. A null return accepts the name, including an empty one.
								Pattern pattern = Pattern.compile("[^a-z0-9_.]",
										Pattern.CASE_INSENSITIVE);
								Matcher matcher = pattern.matcher(newText);
								boolean hasInvalidCharacter = matcher.find();
								if (hasInvalidCharacter)
								{
									return "File cannot contain Characters apart from a-z0-9_.";
								}
								return null;
							}
						});

				if (iDialog.open() == Window.OK)
				{
					// The text is encoded with the platform default charset, since getBytes is
					// called without one.
					ByteArrayInputStream inputStream = new ByteArrayInputStream(styledText.getText().getBytes());
					String fileName = iDialog.getValue();
					// The .c suffix is appended only when absent, so "stream" gives "stream.c" and
					// "stream.h" gives "stream.h.c".
					if(!fileName.endsWith(".c"))
					{
						fileName = fileName + ".c";
					}
					// The name is resolved relative to the project, so the file is created at the
					// project's top level.
					IFile file = project.getFile(fileName);
					try {
						if(file.exists())
						{
							boolean result = MessageDialog.openConfirm(Display.getDefault().getActiveShell(),
									"Duplicate File - Error",
									"File with the same name already exists. Do you want to overwrite?");
							// Declining the overwrite prompt ends the action without touching the
							// existing file.
							if(!result)
							{
								return;
							}
							// Deletion happens only after the overwrite is confirmed, then create
							// writes the new content. A CoreException is printed and shown to the
							// user.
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
		form.getToolBarManager().update(true);
	}

	/**
	 * The cast requires the editor input to be an IFileEditorInput; the project is then stored
	 * through the field and setProject.
	 */
	@Override
	public void init(IEditorSite site, IEditorInput input)
	{
		super.init(site, input);
		project = ((IFileEditorInput)input).getFile().getProject();
		this.setProject(project);
	}

	/**
	 * Generation happens only when a sensor configuration is present and its use flag is set;
	 * otherwise the widget text is left as it was. The template receives a one-element list
	 * holding this page's configuration.
	 */
	public void update()
	{
		if(cxConfigurationSet.getSensorConfiguration() != null && this.cxConfigurationSet.isUseSensorConfiguration())
		{
			ArrayList<CX3Configuration> configurationList = new ArrayList<CX3Configuration>();
			configurationList.add(this.cxConfigurationSet);
			if(styledText != null)
			{
				styledText.setText(new CX3VideoStreamingSourceTemplate().generate(configurationList));
			}
		}
	}

	/**
	 * Delegates unchanged to the FormPage behaviour.
	 */
	@Override
	protected void setPartName(String partName) {
		super.setPartName(partName);
	}

	/**
	 * Returns null until init has run.
	 */
	public IProject getProject() {
		return project;
	}

	/**
	 * Replacing the project changes where the next export creates its file.
	 */
	public void setProject(IProject project) {
		this.project = project;
	}

}
