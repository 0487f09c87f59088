/*
 * Shows generated MIPI receiver configuration C source as read-only text in one editor page, built
 * from the configuration model together with the shared intermediate model singleton.
 * createFormContent creates the text widget, adds copy and export toolbar actions, and fills the
 * text through update. init supplies the project that export writes into. The owning editor adds
 * this page only when the sensor configuration is off, and it calls update on page changes so the
 * text follows the model.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.ui.templates.CX3ConfigurationSourceTemplate;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfigurationModel;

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

public class CX3ReceiverConfigurationSourcePage extends FormPage {    
	private StyledText styledText;
    /**
     * Final, and null when the two-argument constructor is used.
     */
    private final CX3Configuration configurationSet;
    /**
     * Set in init; export resolves the chosen name against this project.
     */
    private IProject project;
    
    public CX3ReceiverConfigurationSourcePage (String id, String title) {
        super(id, title);
        configurationSet = null;
        }     
    
    public CX3ReceiverConfigurationSourcePage(FormEditor editor, String id, String title, CX3Configuration cxConfigurationSet)
    {
            super(editor, id, title);
            this.configurationSet = cxConfigurationSet;
    }

    	protected void createFormContent(IManagedForm managedForm) {
		FormToolkit toolkit = managedForm.getToolkit();
        ScrolledForm form = managedForm.getForm();
        form.setText("CX3 Configuration - Source");
        Composite body = form.getBody();
        toolkit.decorateFormHeading(form.getForm());
        toolkit.paintBordersFor(body);
      
        // FillLayout makes the text widget fill the form body.
        managedForm.getForm().getBody().setLayout(new FillLayout(SWT.HORIZONTAL));
      
        styledText = new StyledText(managedForm.getForm().getBody(), SWT.READ_ONLY | SWT.BORDER |
		  SWT.V_SCROLL);
        managedForm.getToolkit().adapt(styledText);
        managedForm.getToolkit().paintBordersFor(styledText);
        
        // The actions read styledText only when run, so adding them before the first update is
        // harmless.
        addActions(form);
        
        update();
        
    }
    
    private void addActions(ScrolledForm form)
    {
        Action copyToClipBoard = new Action("Copy to ClipBoard"){
        public void run()
          {
        	  // A fresh clipboard is used for each copy and disposed right after the text is set.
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
            // The default name matches the title the editor gives this page; the validator accepts
            // only letters of either case, digits, underscore and dot, so "rx cfg" fails on the
            // space.
            InputDialog  iDialog = new InputDialog( Display.getCurrent().getActiveShell(), "" , "Enter .c file name to create", "cyu3mipicsi.c", new IInputValidator(){
            public String isValid(String newText) {
            	Pattern p=Pattern.compile("[^a-z0-9_.]",Pattern.CASE_INSENSITIVE);
            	Matcher m=p.matcher(newText);
            	boolean b=m.find();
            	if (b)
            	{
            		return ("File cannot contain Characters apart from a-z0-9_.");
            	}
            	
                return null;
            }});
            // Cancelling writes nothing.
            if(iDialog.open() == Window.OK) {
            // The text is encoded with the platform default charset.
            ByteArrayInputStream is = new ByteArrayInputStream(styledText.getText().getBytes());
            String fileName = iDialog.getValue();
            // A name without ".c" gets it added, so "mipi" becomes "mipi.c".
            if (!fileName.endsWith(".c")) {
            	fileName = fileName+".c";
            }
            // The name cannot contain a slash, so the file is created in the project root.
            IFile file = project.getFile(fileName);
            try {
    			// An existing file is deleted and recreated only after confirmation; declining
    			// returns without writing.
    			if (file.exists()) {
    				boolean result = MessageDialog.openConfirm(Display.getDefault().getActiveShell(), "Duplicate File - Error", "Receiver Configuration .c File with the same name already exists. Do you want to overwrite?");
    				 if (result) {
    					 file.delete(true,new NullProgressMonitor());
    				 } else {
    					return;
    				}
    			}
    			// With force=true, creation proceeds even if the workspace is out of sync;
    			// failures land in the catch and are shown to the user.
    			file.create(is, true, null);
    			
    		} catch (CoreException e) {
    			e.printStackTrace();
    			MessageDialog.openError(Display.getDefault().getActiveShell(), "Export to file - Error", "File could not be written: " + e.getMessage());
    		}
            }
          } };
        exportToFile.setImageDescriptor(PlatformUI.getWorkbench().getSharedImages().getImageDescriptor(ISharedImages.IMG_ETOOL_SAVE_EDIT));
        form.getToolBarManager().add(exportToFile);

        // Forces the toolbar to show the added actions.
        form.getToolBarManager().update(true);
    }
    
    public void init(IEditorSite site, IEditorInput editorInput) {
        super.init(site, editorInput);
        // Assumes the editor input implements IFileEditorInput; other inputs throw
        // ClassCastException.
        IFile file = ((IFileEditorInput)editorInput).getFile();
		project = file.getProject();
    }
        
    public void update()
    {
    	// The template gets a two-element list, the configuration model first and then the
    	// intermediate model singleton, whose entries the editor resets to one per receiver.
    	ArrayList<Object> configurationList = new ArrayList<Object>();
        configurationList.add(configurationSet);
        configurationList.add(CX3IntermediateConfigurationModel.getInstance());        
        // Before createFormContent there is no widget, so nothing is generated.
        if(styledText != null){
        	styledText.setText(new CX3ConfigurationSourceTemplate().generate(configurationList));
        }
    }
}
