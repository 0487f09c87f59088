/*
 * Shows generated C source for the image sensor as read-only text in one page of a form editor,
 * built from the shared CX3Configuration model. createFormContent creates the text widget, fills
 * it through update, and then adds two toolbar actions: one copies the text to the clipboard and
 * one writes it to a .c file in the project. init has to run before an export, because it is where
 * the project is taken from the editor input. The owning editor calls update again on page
 * changes, so the text follows edits to the model.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.ui.templates.CX3CustomUvcSourceTemplate;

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
import org.eclipse.ui.ISharedImages;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;
import org.eclipse.ui.forms.widgets.FormToolkit;
import org.eclipse.ui.forms.widgets.ScrolledForm;

public class CX3ImagesensorSourceUvcSourcePage extends FormPage {    
	/**
	 * Null until createFormContent runs; update checks for this, so it can be called before the
	 * page's controls exist.
	 */
	private StyledText styledText;
    /**
     * Model shared with the editor and read on every update; only the four-argument constructor
     * sets it.
     */
    private CX3Configuration cxConfigurationSet;
    /**
     * Set in init; export resolves the chosen file name against this project.
     */
    private IProject project;
    
    public CX3ImagesensorSourceUvcSourcePage (String id, String title) {
        super(id, title);
        }     
    
    public CX3ImagesensorSourceUvcSourcePage(FormEditor editor, String id, String title, CX3Configuration cxConfigurationSet)
    {
            super(editor, id, title);
            this.cxConfigurationSet = cxConfigurationSet;
    }

    	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
        ScrolledForm form = managedForm.getForm();
        form.setText("CX3 ImageSensor UVC - Source");
        Composite body = form.getBody();
        toolkit.decorateFormHeading(form.getForm());
        toolkit.paintBordersFor(body);
      
        // FillLayout makes the single text widget take the whole form body.
        managedForm.getForm().getBody().setLayout(new FillLayout(SWT.HORIZONTAL));
      
        styledText = new StyledText(managedForm.getForm().getBody(), SWT.READ_ONLY | SWT.BORDER |
		  SWT.V_SCROLL);
        managedForm.getToolkit().adapt(styledText);
        managedForm.getToolkit().paintBordersFor(styledText);
        
        // The widget already exists at this point, so update can set its text.
        update();
        
        addActions(form);
        
        }
    
    private void addActions(ScrolledForm form)
    {
        Action copyToClipBoard = new Action("Copy to ClipBoard"){
        public void run()
          {
        	  // A new clipboard is opened for each copy and disposed right after the text is
        	  // placed on it as plain text.
        	  Clipboard cBoard = new Clipboard(Display.getDefault());
              String textData = styledText.getText();
              TextTransfer textTransfer = TextTransfer.getInstance();
              cBoard.setContents(new Object[]{textData}, new Transfer[]{textTransfer});
              cBoard.dispose();
          } };
        copyToClipBoard.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_TOOL_COPY));
        form.getToolBarManager().add(copyToClipBoard);
 
        Action exportToFile = new Action("Export to file"){
        public void run()
          {
        	String defaultFileName = "cyu3imagesensor.c";
                        
            // The validator rejects any character other than letters, digits, underscore and dot,
            // so "my sensor.c" fails on the space and "sensor_1" passes.
            InputDialog  iDialog = new InputDialog( Display.getCurrent().getActiveShell(), "" , "Enter .c file name to create", defaultFileName, new IInputValidator(){
            public String isValid(String newText) {
            	// CASE_INSENSITIVE lets the a-z range accept uppercase letters too.
            	Pattern p=Pattern.compile("[^a-z0-9_.]",Pattern.CASE_INSENSITIVE);
            	Matcher m=p.matcher(newText);
            	boolean b=m.find();
            	if (b)
            	{
            		return ("File cannot contain Characters apart from a-z0-9_.");
            	}
            	
                return null;
            }});
            // Only OK writes a file; cancelling the dialog does nothing.
            if(iDialog.open() == Window.OK) {
            // getBytes uses the platform default charset for the file contents.
            ByteArrayInputStream is = new ByteArrayInputStream(styledText.getText().getBytes());
            String fileName = iDialog.getValue();
            // ".c" is added unless the name already ends with it, so "sensor" becomes "sensor.c"
            // and "sensor.h" becomes "sensor.h.c".
            if (!fileName.endsWith(".c")) {
            	fileName = fileName+".c";
            }
            // The validator allows no slash, so the file always lands directly in the project
            // root.
            IFile file = project.getFile(fileName);
            try {
				// An existing file is replaced only after the user confirms; declining returns
				// without writing anything.
				if (file.exists()) {
					boolean result = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), "Duplicate File - Error", "File with the same name already exists. Do you want to overwrite?");
					 if (result) {
						 // force=true deletes the file even if the workspace is out of sync with
						 // the file system.
						 file.delete(true,new NullProgressMonitor());
					 } else {
						return;
					}
				}
				// The new file takes the whole text shown in the widget at the moment Export was
				// run.
				file.create(is, true, null);
				
			} catch (CoreException e) {
				// Failures are printed and reported to the user.
				e.printStackTrace();
				MessageDialog.openError(Display.getDefault().getActiveShell(), "Export to file - Error", "File could not be written: " + e.getMessage());
			}
            }
          } };
        exportToFile.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ETOOL_SAVE_EDIT));
        form.getToolBarManager().add(exportToFile);

        // update(true) forces the toolbar to show the two actions added above.
        form.getToolBarManager().update(true);
    }
    
    public void init(IEditorSite site, IEditorInput editorInput) {
        super.init(site, editorInput);
        // The cast assumes the editor input implements IFileEditorInput; any other input throws
        // ClassCastException.
        IFile file = ((IFileEditorInput)editorInput).getFile();
		project = file.getProject();
    }
        
    public void update()
    {
    	// The text is regenerated only when a sensor configuration exists and is switched on;
    	// otherwise the previous text stays.
    	if ((cxConfigurationSet.getSensorConfiguration() != null) && (cxConfigurationSet.isUseSensorConfiguration())) {
        	// The template takes a list, so the model is wrapped as its single element.
        	ArrayList<CX3Configuration> configurationList = new ArrayList<>();
        	configurationList.add(cxConfigurationSet);
        	if (styledText != null) {
        		styledText.setText(new CX3CustomUvcSourceTemplate().generate(configurationList));
        	}
        }        
        
    }
    @Override
    protected void setPartName(String partName) {
            super.setPartName(partName);
    }
   

}
