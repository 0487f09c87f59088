/*
 * Multi-page form editor for a CX3 configuration file. The constructor builds the composed adapter
 * factory and then the editing domain on top of it. init wraps the input and clears problem
 * markers. addPages loads the model, resets the shared intermediate model to one entry per MIPI
 * receiver, and adds the sensor and receiver pages, or only an error page if loading failed.
 * pageChange creates the generated-source pages the first time they are needed and refreshes them
 * on later visits. doSave hands off to the two form pages, marks the command stack as saved and
 * refreshes the workspace file.
 */
package com.caltemex.cx3.ui.editors;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.model.edit.extensions.CX3configurationmodelItemProviderAdapterFactoryExtension;
import com.caltemex.cx3.ui.utils.CX3FileEditorInput;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfigurationModel;

import java.util.Iterator;

import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.emf.common.command.BasicCommandStack;
import org.eclipse.emf.edit.domain.AdapterFactoryEditingDomain;
import org.eclipse.emf.edit.provider.ComposedAdapterFactory;
import org.eclipse.emf.edit.provider.ReflectiveItemProviderAdapterFactory;
import org.eclipse.emf.edit.provider.resource.ResourceItemProviderAdapterFactory;
import org.eclipse.jface.action.Action;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IEditorSite;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.actions.ActionFactory;
import org.eclipse.ui.forms.editor.FormEditor;

public class CX3ReceiverConfigurationEditor extends FormEditor 
{
	/**
	 * Null until addPages loads it; every page gets this same object, so edits and generated text
	 * all work on one model.
	 */
	private CX3Configuration cxConfigurationSet;
	/**
	 * This and the page fields below stay null until created; addPages creates the first two, and
	 * pageChange creates the source pages lazily.
	 */
	private CX3ReceiverConfigurationPage configurationPage;
    private ComposedAdapterFactory adapterFactory;
	private AdapterFactoryEditingDomain editingDomain;
	private Action undoAction;
	private CX3ImageSensorConfigurationPage sensorPage;
	private CX3UvcSourcePage uvcSourcePage;
	private CX3ImagesensorHeaderUvcSourcePage imageHeaderuvcSourcePage;
    private CX3ImagesensorSourceUvcSourcePage imagesourceyuvcSourcePage;
	private CX3UvcHeaderSourcePage uvcHeaderSourcePage;
	private CX3DescriptorSourcePage rxConfigurationDescriptorSourcePage;
	private CX3ReceiverConfigurationSourcePage rxConfigurationSourcePage;
	
	/**
	 * Set in init; addPages casts it to CX3FileEditorInput to get the model.
	 */
	private IFileEditorInput cx3input;
	

	
    public CX3ReceiverConfigurationEditor()
    {
        // The factory must exist first, because configureEditingDomain passes it to the editing
        // domain.
        configureAdapterFactory();
        configureEditingDomain();
    }
    
    private  void configureEditingDomain()
    {
        // The command stack records a save point; doSave calls saveIsDone on it.
        BasicCommandStack commandStack = new BasicCommandStack();
        editingDomain = new AdapterFactoryEditingDomain(adapterFactory, commandStack);
    }
    
    private void configureAdapterFactory()
    {
        adapterFactory = new ComposedAdapterFactory();
        // The composed factory asks its factories in the order added, with the reflective factory
        // last as a fallback for types the others do not handle.
        adapterFactory.addAdapterFactory(new ResourceItemProviderAdapterFactory());
        adapterFactory.addAdapterFactory(new CX3configurationmodelItemProviderAdapterFactoryExtension());
        adapterFactory.addAdapterFactory(new ReflectiveItemProviderAdapterFactory());
    }
    
    protected void addPages () 
    {
            try 
            {
                    
            		//Load model from the editor input
            		cxConfigurationSet = ((CX3FileEditorInput)cx3input).getModel();
            		
            		// A null model gives only an error page; the return skips the part name, the
            		// other pages and makeActions, so every page field stays null.
            		if(cxConfigurationSet == null)
            		{
                        addPage(new CX3ReceiverConfigurationErrorPage(this, "Invalid", "Invalid Cx3 Configuration File"));
                        
                        return;
                    }	
            		
            		// The tab title becomes the input's file name.
            		setPartName(cx3input.getName());
            		
            		// prepare the intermediate model
					CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().clear();
					// The element itself is unused, because the loop only counts receivers: two
					// receivers give two fresh intermediate entries, and clearing first drops
					// entries left in the singleton from earlier.
					for (Iterator<MIPIReceiverConfiguration> iterator = cxConfigurationSet.getMipiReceiverConfigurations().iterator(); iterator.hasNext();) {
						iterator.next();
						// one intermediate configuration per receiver configuration
						CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().add(new CX3IntermediateConfiguration());
					}
            		
                    configurationPage = new CX3ReceiverConfigurationPage(this, "CX3ReceiverConfiguration", "CX3 Receiver Configuration", cxConfigurationSet);
                    sensorPage = new CX3ImageSensorConfigurationPage(this, "CX3ImageSensorConfiguration", "Image Sensor Configuration", cxConfigurationSet);
                    // With the sensor enabled, the sensor page is index 0 and the receiver page
                    // index 1; otherwise the receiver page is the only page at index 0. The sensor
                    // page object is created in both cases.
                    if(cxConfigurationSet.isUseSensorConfiguration()){
                    	addPage(sensorPage);
                        addPage(configurationPage);
                    }
                    else{
                        addPage(configurationPage);
                    }
            } 
            catch (PartInitException e) 
            {
                    // The error is only printed, and makeActions still runs.
                    e.printStackTrace();
            }
            makeActions();
    }
    
    private void makeActions()
    {
    	
    	undoAction = new Action() {
    	public void run() 
    	{
    		getEditingDomain().getCommandStack().undo(); 
    		// An undo changes the model like any other edit, so the editor needs a save.
    		if (sensorPage != null)
    			sensorPage.fireSaveNeeded();
        }               
    	};
    	// Registers the action as the Undo handler for this editor's site, so workbench Undo goes
    	// to the editing domain's command stack.
    	getEditorSite().getActionBars().setGlobalActionHandler(ActionFactory.UNDO.getId(), undoAction);
    }
    
    public boolean isDirty() {
    	// Both pages are constructed whenever the model loads, so this returns false only before
    	// addPages or on the error-page path.
    	if((configurationPage != null) && (sensorPage != null))
    	{
    	 if(configurationPage.isDirty() || sensorPage.isDirty())
    		 return true;
    	 else
    		 return false;
    	}
    	else
            return false;   	
    }
    
    protected void pageChange (int newPageIndex)
    {
            // The branch is chosen by the type of getActivePageInstance(); getCurrentPage() is
            // compared with 0 so that the page at index 0 can be refreshed with update(true)
            // first.
            if (getActivePageInstance() instanceof CX3ReceiverConfigurationSourcePage)
            {
            	if (getCurrentPage() == 0)
            	{
            		configurationPage.update(true);
            		super.pageChange(1);
            	}
            	
                ((CX3ReceiverConfigurationSourcePage) getActivePageInstance()).update();
            }
            else if (getActivePageInstance() instanceof CX3ReceiverConfigurationPage)
            {
            	    ((CX3ReceiverConfigurationPage) getActivePageInstance()).update(true);
            	    
                    try {
                        
                        // With the sensor enabled, five generated pages are added once each and
                        // refreshed on every visit; otherwise the single cyu3mipicsi.c page is
                        // used.
                        if (cxConfigurationSet.isUseSensorConfiguration()) 
                        {
                            // With no receiver configurations, no generated pages are added.
                            if(cxConfigurationSet.getMipiReceiverConfigurations() != null && cxConfigurationSet.getMipiReceiverConfigurations().size() > 0)
                            {
                                if (rxConfigurationDescriptorSourcePage == null) {
                                    rxConfigurationDescriptorSourcePage = new CX3DescriptorSourcePage(this, "CX3ReceiverDescriptorSource", "cycx3_uvcdscr.c", cxConfigurationSet);
                                    addPage(rxConfigurationDescriptorSourcePage);                        
                                }
                                rxConfigurationDescriptorSourcePage.update();
                                if (uvcHeaderSourcePage == null) {
                                    uvcHeaderSourcePage = new CX3UvcHeaderSourcePage(this, "CX3ReceiverHeaderSource", "cycx3_videostreaming.h", cxConfigurationSet);
                                    addPage(uvcHeaderSourcePage);
                                }
                                
                                uvcHeaderSourcePage.update();
                                if (uvcSourcePage == null) {
                                    uvcSourcePage = new CX3UvcSourcePage(this, "CX3ReceiverSource", "cycx3_videostreaming.c", cxConfigurationSet);
                                    addPage(uvcSourcePage);
                                }
                                uvcSourcePage.update();
                                if(imageHeaderuvcSourcePage == null){
                                	imageHeaderuvcSourcePage = new CX3ImagesensorHeaderUvcSourcePage(this, "CX3ReceiverSource", "cycx3_imagesensor.h", cxConfigurationSet);
                                	addPage(imageHeaderuvcSourcePage);
                                }
                                imageHeaderuvcSourcePage.update();
                                if(imagesourceyuvcSourcePage == null){
                                	imagesourceyuvcSourcePage = new CX3ImagesensorSourceUvcSourcePage(this, "CX3ReceiverSource", "cyu3imagesensor.c", cxConfigurationSet);
                                	addPage(imagesourceyuvcSourcePage);
                                }
                                imagesourceyuvcSourcePage.update();
                            }                                                    
                        

                        } 
                        else {
                            
                            if(rxConfigurationSourcePage == null) {
                                rxConfigurationSourcePage = new CX3ReceiverConfigurationSourcePage(this, "CX3ReceiverConfigurationSource", "cyu3mipicsi.c", cxConfigurationSet);
                                addPage(rxConfigurationSourcePage); 
                            }
                            rxConfigurationSourcePage.update();
                        }
                    } catch (PartInitException e) {
                        e.printStackTrace();
                    }
            }
            else if (getActivePageInstance() instanceof CX3DescriptorSourcePage) 
            {
            	if (getCurrentPage() == 0)
            	{
            		configurationPage.update(true);
            	}
                rxConfigurationDescriptorSourcePage.update();
            } 
            else if (getActivePageInstance() instanceof CX3UvcHeaderSourcePage) 
            {
            	if (getCurrentPage() == 0)
            	{
            		configurationPage.update(true);
            	}
                 
                rxConfigurationDescriptorSourcePage.update();
                uvcHeaderSourcePage.update();
            } 
            else if (getActivePageInstance() instanceof CX3UvcSourcePage) 
            {
            	if (getCurrentPage() == 0)
            	{
            		configurationPage.update(true);

            	}


            	rxConfigurationDescriptorSourcePage.update();
                uvcSourcePage.update();
            }
            // The base class switches pages only after the refreshes above have run.
            super.pageChange(newPageIndex);
        }
     
    public void doSave(IProgressMonitor monitor)
    {
    	// save both pages
    	{
    		// Both pages are saved even when the sensor page was never added, because sensorPage
    		// is always constructed.
    		configurationPage.doSave(monitor);
    		sensorPage.doSave(monitor);
            ((BasicCommandStack) getEditingDomain().getCommandStack()).saveIsDone();
            // Fires the dirty property so the workbench calls isDirty again.
            editorDirtyStateChanged();
            try {
            	// refresh resources after save is done
                    ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(cxConfigurationSet.eResource().getURI().path())).refreshLocal(0, null);
            } catch (CoreException e) {
                    e.printStackTrace();
            }
    	}
    	
    }
    
    public void doSaveAs()
    {
    	
    }
    
    public boolean isSaveAsAllowed()
    {
            // Save As is disabled, so the workbench never calls the empty doSaveAs.
            return false;
    }
    
    public void init(IEditorSite site, IEditorInput input) throws PartInitException
    {  	
            // The input is wrapped before setSite and setInput, so the pages and addPages all
            // receive the CX3FileEditorInput.
            cx3input = new CX3FileEditorInput(input);

            setSite(site);
            setInput(cx3input);
            try {
                    // Clears problem markers on the file, including subtypes, each time the editor
                    // opens.
                    cx3input.getFile().deleteMarkers("org.eclipse.core.resources.problemmarker", true, 1);
            } catch (CoreException e) {
                    e.printStackTrace();
            }
            super.init(site, cx3input);
    }
    
   public AdapterFactoryEditingDomain getEditingDomain() {
            return editingDomain;
    }
    
   public ComposedAdapterFactory getAdapterFactory() {
            return adapterFactory;
    }
}
