/*
 * Builds a wizard page that collects what is needed to create a CX3 MIPI receiver configuration:
 * either a new project plus a configuration file, or only a configuration file added to an
 * existing workspace project. createControl lays out the radio groups and combos, loads predefined
 * configurations from the install location and user-defined ones from the folder stored in the
 * plug-in preferences, and asks for that folder first if it is unset. Every text edit and most
 * selection changes call validatePage, which sets the page message and completeness. The owning
 * wizard then reads the result through getContainerName, getFileName, getDefaultConfiguration,
 * isExistingProject and isUserConfiguration.
 */
package com.caltemex.cx3.ui.wizards;

import com.caltemex.cx3.ui.Activator;
import com.caltemex.cx3.ui.preferences.CX3ConfigurationPreferencePage;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URL;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.core.runtime.Platform;
import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.preference.IPreferenceNode;
import org.eclipse.jface.preference.IPreferencePage;
import org.eclipse.jface.preference.PreferenceDialog;
import org.eclipse.jface.preference.PreferenceManager;
import org.eclipse.jface.preference.PreferenceNode;
import org.eclipse.jface.viewers.ComboViewer;
import org.eclipse.jface.viewers.ISelectionChangedListener;
import org.eclipse.jface.viewers.IStructuredContentProvider;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.jface.viewers.LabelProvider;
import org.eclipse.jface.viewers.SelectionChangedEvent;
import org.eclipse.jface.viewers.Viewer;
import org.eclipse.jface.wizard.WizardPage;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.ModifyEvent;
import org.eclipse.swt.events.ModifyListener;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Combo;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Group;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.dialogs.ContainerSelectionDialog;
import org.osgi.framework.Bundle;

/**
 * Registers itself as the modify listener on both name fields, so every keystroke, and every
 * programmatic setText on those fields, reruns validatePage.
 */
public class WizardPageNewCX3ConfigurationModel extends WizardPage implements ModifyListener{
	/**
	 * Lists ".cycx" files from the preference folder DEFAULT_CONFIGURATION_FOLDER; it has no input
	 * when that preference stays empty.
	 */
	private ComboViewer userDefinedConfigurationComboViewer;
	private Button btnNewConfiguration;
	private Button btnUserConfiguration;
	private Text txtProjectname;
	private Button btnPreConfiguration;
	/**
	 * Lists ".cycx" files from the "predefined configurations" folder under the platform install
	 * location.
	 */
	private ComboViewer predefinedConfigurationComboViewer;
	
	/**
	 * Shows a File by its last name segment, so "/cfg/ov5640.cycx" appears as "ov5640.cycx"; any
	 * other element falls back to toString.
	 */
	private class DefaultConfigurationLabelProvider extends LabelProvider {

		public String getText(Object element) {
			if (element instanceof File) {
				File file = (File) element;
				return file.getName();
			} 

			return element.toString();
		}
	};
	/**
	 * Turns either a folder (File) or a bundle into the list of configuration files shown in a
	 * combo; both combos in this page are given File inputs.
	 */
	private static class DefaultConfigurationContentProvider implements
			IStructuredContentProvider {

		public Object[] getElements(Object inputElement) {
			// For a folder input, only regular files whose name ends in ".cycx" are kept;
			// subfolders and other extensions are dropped.
			if (inputElement instanceof File) {
				File folder = (File) inputElement;
				File[] listFiles;
				if( folder.getName().equals("predefined configurations") ) {
					listFiles = folder.listFiles(new FileFilter() {
	
						public boolean accept(File file) {
							if (file.isFile() && file.getName().endsWith(".cycx"))
								return true;
							return false;
						}
					});
				} else {
					listFiles = folder.listFiles(new FileFilter() {
	
						public boolean accept(File file) {
							if (file.isFile() && file.getName().endsWith(".cycx"))
								return true;
							return false;
						}
					});
				}
				return listFiles;
			} else if (inputElement instanceof Bundle) {
				Bundle bundle = (Bundle) inputElement;
				// For a bundle input, the bundle's "predefined configurations" entry is resolved
				// through FileLocator to a local URL, and its path is listed with the same ".cycx"
				// filter.
				URL fileURL = bundle.getEntry("predefined configurations");
				File folder = null;
				try {
					fileURL = FileLocator.resolve(fileURL);
					folder = new File(fileURL.getFile());
					File[] listFiles = folder.listFiles(new FileFilter() {

						public boolean accept(File file) {
							if (file.isFile() && file.getName().endsWith(".cycx"))
								return true;
							return false;
						}
					});
					return listFiles;
				} catch (IOException e1) {
					// On an IOException the trace is printed and control falls through to the
					// empty array below.
					e1.printStackTrace();
				}
			}
			// Inputs that are neither File nor Bundle, such as a viewer with no input yet, give an
			// empty list.
			return new Object[0];
		}

		public void dispose() {
		}

		public void inputChanged(Viewer viewer, Object oldInput, Object newInput) {
		}
	};
	private Text txtExistingproject;
	private Button btnCreateNewProject;
	private Label btnAddToExisting;
	/**
	 * Row holding the existing-project label, name field and browse button; it is enabled only
	 * while btnAddCxConfiguration is selected.
	 */
	private Composite composite;
	private Button btnAddCxConfiguration;
	private Button btnCreateNewMipi;
	private Composite newMipiProjectComposite;
	
	/**
	 * Create the wizard.
	 */
	protected WizardPageNewCX3ConfigurationModel(IStructuredSelection selection) {
		super("WizardPageNewScadeModel");
		setTitle("CX3 Configuration");
		setDescription("Create a new CX3 Configuration");
	}
	protected WizardPageNewCX3ConfigurationModel() {
		super("WizardPageNewScadeModel");
		setTitle("CX3 Configuration");
		setDescription("Create a new CX3 Configuration");
	}


	/**
	 * Create contents of the wizard.
	 */
	public void createControl(Composite parent) {
		// Dialog units must be initialized from the parent's font before any dialog-unit
		// conversions are made while laying out controls.
		initializeDialogUnits(parent);
		Composite topLevel = new Composite(parent, SWT.NONE);
		GridLayout gl_topLevel = new GridLayout();
		topLevel.setLayout(gl_topLevel);
		topLevel.setLayoutData(new GridData(GridData.VERTICAL_ALIGN_FILL | GridData.HORIZONTAL_ALIGN_FILL));
		topLevel.setFont(parent.getFont());
		PlatformUI.getWorkbench().getHelpSystem().setHelp(topLevel, "org.eclipse.ui.ide.new_file_wizard_page_context");
		// This radio and btnAddCxConfiguration share topLevel as their parent, so SWT treats them
		// as one radio group and selecting one clears the other.
		btnCreateNewMipi = new Button(topLevel, SWT.RADIO);
		btnCreateNewMipi.setText("Create New Mipi Receiver Configuration Project");
		btnCreateNewMipi.setSelection(true);
		
		newMipiProjectComposite = new Composite(topLevel, SWT.NONE);
		newMipiProjectComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		newMipiProjectComposite.setLayout(new GridLayout(1, false));
		btnCreateNewMipi.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// SWT sends widgetSelected to the radio being deselected as well as the one being
				// selected, so reading getSelection here disables the composite when the other
				// mode is chosen.
				newMipiProjectComposite.setEnabled(btnCreateNewMipi.getSelection());
			}
		});
		
		Group sensorGroup = new Group(newMipiProjectComposite, SWT.NONE);
		sensorGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		sensorGroup.setLayout(new GridLayout(2, false));
		sensorGroup.setText("Sensor Selection");
		// The three sensor radios (basic settings, predefined, user-defined) share sensorGroup, so
		// exactly one of them is selected; getDefaultConfiguration relies on that.
		btnNewConfiguration = new Button(sensorGroup, SWT.RADIO);
		btnNewConfiguration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		btnNewConfiguration.setText("Create a Configuration with Basic Settings");
		btnNewConfiguration.setSelection(true);
		btnNewConfiguration.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Clearing the name fires modifyText, so validatePage immediately reports "Project
				// Name cannot be empty." until a name is typed.
				txtProjectname.setText("");
			}
		});
		
		btnPreConfiguration = new Button(sensorGroup, SWT.RADIO);
		btnPreConfiguration.setText("Select a Pre Defined Configuration");
		
		predefinedConfigurationComboViewer = new ComboViewer(sensorGroup, SWT.NONE);
		
			final Combo cmbPreDefinedConfiguration = predefinedConfigurationComboViewer.getCombo();
		cmbPreDefinedConfiguration.setEnabled(false);	
		cmbPreDefinedConfiguration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		predefinedConfigurationComboViewer.setContentProvider(new DefaultConfigurationContentProvider());
		predefinedConfigurationComboViewer.setLabelProvider(new DefaultConfigurationLabelProvider());
		// The predefined list is read once here, from the folder "predefined configurations"
		// inside the install directory.
		predefinedConfigurationComboViewer.setInput(new File(Platform.getInstallLocation().getURL().getFile()+"/predefined configurations"));
		predefinedConfigurationComboViewer.addSelectionChangedListener(new ISelectionChangedListener() {
			
			@Override
			public void selectionChanged(SelectionChangedEvent event) {
				IStructuredSelection sSelection = (IStructuredSelection) event.getSelection();
				if( !sSelection.isEmpty() ) {
					Object firstElement = sSelection.getFirstElement();
					if( firstElement instanceof File ) {
						File file = (File) firstElement;
						// A suggested project name is filled in only in new-project mode:
						// "ov5640.cycx" gives "cycx3_ov5640", cut at the first dot. The setText
						// also triggers validation through modifyText.
						if( btnCreateNewProject.getSelection() )
							txtProjectname.setText("cycx3_"+file.getName().substring(0, file.getName().indexOf(".")));
						setPageComplete(validatePage());
					}
				}
			}
		});
		
			btnPreConfiguration.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					cmbPreDefinedConfiguration.setEnabled(btnPreConfiguration.getSelection());
					// Picks the first entry and derives the project name from the combo text
					// directly; if the combo is empty its text has no dot, so the name is left as
					// it was.
					cmbPreDefinedConfiguration.select(0);
					if( cmbPreDefinedConfiguration.getText().indexOf(".") >= 0 )
						txtProjectname.setText("cycx3_"+cmbPreDefinedConfiguration.getText().substring(0, cmbPreDefinedConfiguration.getText().indexOf(".")));
				}
			});
		
		btnUserConfiguration = new Button(sensorGroup, SWT.RADIO);
		btnUserConfiguration.setText("Select an User defined Configuration");
		
		userDefinedConfigurationComboViewer = new ComboViewer(sensorGroup, SWT.NONE);
		
			final Combo cmbUserDefinedConfiguration = userDefinedConfigurationComboViewer.getCombo();
		
		cmbUserDefinedConfiguration.setEnabled(false);	
		cmbUserDefinedConfiguration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		userDefinedConfigurationComboViewer.setContentProvider(new DefaultConfigurationContentProvider());
		userDefinedConfigurationComboViewer.setLabelProvider(new DefaultConfigurationLabelProvider());
				
			btnUserConfiguration.addSelectionListener(new SelectionAdapter() {
				@Override
				public void widgetSelected(SelectionEvent e) {
					cmbUserDefinedConfiguration.setEnabled(btnUserConfiguration.getSelection());
					// Selects the first user-defined entry, then clears the name, which leaves the
					// page in the empty-name error state until a name is typed.
					cmbUserDefinedConfiguration.select(0);
					txtProjectname.setText("");
				}
			});
		
		Group grpProject = new Group(newMipiProjectComposite, SWT.NONE);
		grpProject.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		grpProject.setLayout(new GridLayout(2, false));
		grpProject.setText("Project");
		
		// Enabling or disabling the name field follows this radio's selection.
		btnCreateNewProject = new Button(grpProject, SWT.RADIO);
		btnCreateNewProject.setText("Create New Project");
		btnCreateNewProject.setSelection(true);
		btnCreateNewProject.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				txtProjectname.setEnabled(btnCreateNewProject.getSelection());
			}
		});
		txtProjectname = new Text(grpProject, SWT.BORDER);
		txtProjectname.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtProjectname.addModifyListener(this);
		
		btnAddCxConfiguration = new Button(topLevel, SWT.RADIO);
		btnAddCxConfiguration.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// Toggling the existing-project row is followed by revalidation, because
				// validatePage reads its name from a different field in this mode.
				composite.setEnabled(btnAddCxConfiguration.getSelection());
				setPageComplete(validatePage());
			}
		});
		btnAddCxConfiguration.setText("Add Only Mipi Receiver Configuration File");
		
		composite = new Composite(topLevel, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		composite.setLayout(new GridLayout(3, false));
		
		// Three-column row: caption, project name text, browse button.
		btnAddToExisting = new Label(composite, SWT.RADIO);
		btnAddToExisting.setText("Add to Existing Project");
		
		txtExistingproject = new Text(composite, SWT.BORDER);
		txtExistingproject.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtExistingproject.addModifyListener(this);
		
		Button browseButton = new Button(composite, SWT.NONE);
		browseButton.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {
				// The dialog lists the workspace root's containers; its result holds paths, of
				// which only the first is used.
				ContainerSelectionDialog csDialog = new ContainerSelectionDialog(getShell(), ResourcesPlugin.getWorkspace().getRoot(), true, "Select Path to generate CX3 Configuration");
				if ( csDialog.open() == ContainerSelectionDialog.OK ) {
					IPath resourcePath = (IPath) csDialog.getResult()[0];
					// Only the first segment of the chosen container path is kept as the project
					// name, so "/proj/src" gives "proj".
					txtExistingproject.setText(resourcePath.segment(0));
				}
			}
		});
		browseButton.setText("...");
		
		// An empty or missing preference means the user-defined folder is unknown, so the
		// preference page is shown before the combo input is set.
		String defaultConfigFolder = Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER");
		if( defaultConfigFolder == null || defaultConfigFolder.equals("") ) {
			MessageDialog.openError(Display.getDefault().getActiveShell(), "Default Config Folder", "Default Configuration Folder path is not configured in Preferences.");
			IPreferencePage page = new CX3ConfigurationPreferencePage();
			PreferenceManager mgr = new PreferenceManager();
			 
			IPreferenceNode node = new PreferenceNode("com.caltemex.cx3.ui.preferences.CX3ConfigurationPreferencePage", page);
			mgr.addToRoot(node);
			// A dialog with only the CX3 preference page is built, opened modally, and the
			// preference is read again after it closes.
			PreferenceDialog dialog = new PreferenceDialog(Display.getDefault().getActiveShell(), mgr);
			dialog.create();
			dialog.setMessage(page.getTitle());
			dialog.open();
			defaultConfigFolder = Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER");
		}
		
		// If the folder is still unset, the user-defined combo keeps no input, so choosing that
		// mode fails validation for lack of a selection.
		if( defaultConfigFolder != null && !defaultConfigFolder.equals("") )
			userDefinedConfigurationComboViewer.setInput( new File(Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER")) );
		
		// The page starts incomplete; it can become complete only after a name edit or a selection
		// handler runs validatePage.
		setPageComplete(false);
		setControl(topLevel);
	}
	
	/**
	 * Runs the checks in order and stops at the first failure, setting an error message and
	 * returning false; on success it clears the message. The name checked is the existing-project
	 * field in add-only mode and the new-project field otherwise.
	 */
	protected boolean validatePage() {
		 String resourceName = "";
		 if( isExistingProject() )
			 resourceName = txtExistingproject.getText();
		 else
			 resourceName = txtProjectname.getText();
		 
		 if ( resourceName.isEmpty() ) {
			 super.setMessage("Project Name cannot be empty.", WizardPage.ERROR);
			 return false;
		 }
		
        // The name must start with a letter followed only by letters, digits, '_', '-' or '.':
        // "cam-1.v2" passes, "1cam" and "my cam" fail.
        Pattern p = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_\\-.]*$");

        // create matcher for pattern p and given string
        Matcher m = p.matcher(resourceName);

        // name must start with a letter and contain only letters, digits, '_', '-' or '.'
        boolean b = m.find();

        if (!b) {
        	super.setMessage("resource name '" + resourceName + "' contains invalid Characters.", WizardPage.ERROR);
        	return false;
        } else {
        	IWorkspace workspace = ResourcesPlugin.getWorkspace();
        	// The workspace's own name rules are applied next, treating the name as a file name.
        	IStatus result = workspace.validateName(resourceName,	IResource.FILE);
        	if (!result.isOK()) {
        		super.setMessage(result.getMessage(), WizardPage.ERROR);
        		return false;
        	}
        }
        
        // The configuration file name is needed for the duplicate-file check below.
        String fileName = getFileName();
        if ( fileName == null)
        	return false;
        
        // A project that already exists is an error only when a new project is being created; in
        // add-only mode it is the expected target.
        if (ResourcesPlugin.getWorkspace().getRoot().getProject(resourceName).exists() && !isExistingProject() ) {
        	setMessage("Project with the same name already exists.", WizardPage.ERROR);
        	return false;
        }
        
        // In both modes, a configuration file with the same name inside that project is rejected.
        if (ResourcesPlugin.getWorkspace().getRoot().getProject(resourceName).getFile(fileName).exists()) {
        	setMessage("CX3 Configuration with the same name already exists.", WizardPage.ERROR);
        	return false;
        }
        
        // User-defined mode needs an actual selection; an empty selection would otherwise fall
        // back to the default file name.
        if (btnUserConfiguration.getSelection() && userDefinedConfigurationComboViewer.getSelection().isEmpty()) {
        	setMessage("Select some Valid Sensor from the existing list of Configurations", WizardPage.ERROR);
        	return false;
		}
		super.setMessage("");
        return true; 
	}
	

	/**
	 * Returns "cx3config.cycx" when basic settings are chosen or nothing is selected, otherwise
	 * the chosen file's name, with ".cycx" appended if it lacks that ending.
	 */
	public String getFileName() {
		String filename = new String();
		if( getDefaultConfiguration() == null )
			filename = "cx3config.cycx";
		else
			filename = getDefaultConfiguration().getName();
		if( !filename.endsWith(".cycx") )
			return filename+".cycx";
		return filename;
	}
	/**
	 * Chooses the same field that validatePage checks, so the returned name is the one that was
	 * validated.
	 */
	public String getContainerName() {
		if ( btnAddCxConfiguration.getSelection() )
			return txtExistingproject.getText();
		else
			return txtProjectname.getText();
	}
	
	/**
	 * Returns the File selected in the combo for the active sensor mode, or null in basic-settings
	 * mode or when that combo has no selection.
	 */
	public File getDefaultConfiguration() {
		if( btnUserConfiguration.getSelection() ) {
			IStructuredSelection sSelection = (IStructuredSelection) userDefinedConfigurationComboViewer.getSelection();
			return (File) sSelection.getFirstElement();
		} else if( btnPreConfiguration.getSelection() ) {
			IStructuredSelection sSelection = (IStructuredSelection) predefinedConfigurationComboViewer.getSelection();
			return (File) sSelection.getFirstElement();
		}
		return null;
	}
	
	/**
	 * True when the add-only configuration file mode is selected.
	 */
	public boolean isExistingProject() {
		return btnAddCxConfiguration.getSelection();
	}
	
	/**
	 * True when the user-defined sensor radio is selected.
	 */
	public boolean isUserConfiguration() {
		return btnUserConfiguration.getSelection();
	}
	/**
	 * Shared by both name fields, so edits in either recompute page completeness.
	 */
	@Override
	public void modifyText(ModifyEvent e) {
		setPageComplete(validatePage());
	}

}
