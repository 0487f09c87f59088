/*
 * Builds and validates a wizard page for creating a CX3 MIPI receiver configuration. The user
 * either creates a new project, starting from basic settings or from a chosen .cycx file
 * (predefined or user defined), or adds only a configuration file to an existing workspace
 * project. Typing in either name field, and several radio changes, run validatePage, which sets
 * the page message and the completion flag. Both combo viewers share one content provider that
 * lists .cycx files. The user-defined list is fed from the DEFAULT_CONFIGURATION_FOLDER
 * preference, and a preference dialog opens first when that preference is empty. The public
 * getters read live widget state, so they are only usable after createControl has run.
 */
package com.caltemex.cx3.ui.wizards;

import com.caltemex.cx3.ui.Activator;
import com.caltemex.cx3.ui.preferences.CX3ConfigurationPreferencePage;

import java.io.File;
import java.io.FileFilter;
import java.io.IOException;
import java.net.URL;
import java.util.regex.Pattern;

import org.eclipse.core.resources.IResource;
import org.eclipse.core.resources.IWorkspace;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.FileLocator;
import org.eclipse.core.runtime.IPath;
import org.eclipse.core.runtime.IStatus;
import org.eclipse.jface.dialogs.MessageDialog;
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
 * The "New" wizard page lets the user create a new CX3 configuration project
 * (from basic settings, a predefined or a user defined configuration) or add
 * a configuration file to an existing project.
 */

public class WizardPageNewCX3ConfigurationPage extends WizardPage implements ModifyListener
{
	private ComboViewer userDefinedConfigurationComboViewer;
	private Button btnNewConfiguration;
	private Button btnUserConfiguration;
	private Text txtProjectname;
	private Button btnPreConfiguration;
	private ComboViewer predefinedConfigurationComboViewer;
	private Text txtExistingproject;
	private Button btnCreateNewProject;
	private Label btnAddToExisting;
	private Composite composite;
	private Button btnAddCxConfiguration;
	private Button btnCreateNewMipi;
	private Composite newMipiProjectComposite;
	/**
	 * Input of the predefined combo viewer; it stays null with the no-argument constructor, and
	 * the content provider then returns an empty list because null is not a File.
	 */
	private File predefinedConfigFolder;

	/**
	 * Constructor for WizardPageNewCX3ConfigurationPage.
	 * 
	 * @param predefinedConfigFolder folder holding the predefined configurations
	 */
	protected WizardPageNewCX3ConfigurationPage(File predefinedConfigFolder)
	{
		super("WizardPageNewScadeModel");
		this.predefinedConfigFolder = predefinedConfigFolder;
		setTitle("CX3 Configuration Tool v2.0");
		setDescription("Create a new CX3 Configuration");
	}

	protected WizardPageNewCX3ConfigurationPage()
	{
		super("WizardPageNewScadeModel");
		setTitle("CX3 Configuration Tool v2.0");
		setDescription("Create a new CX3 Configuration");
	}

	/**
	 * @see IDialogPage#createControl(Composite)
	 */
	public void createControl(Composite parent)
	{
		initializeDialogUnits(parent);
		Composite topLevel = new Composite(parent, SWT.NONE);
		GridLayout gl_topLevel = new GridLayout();
		topLevel.setLayout(gl_topLevel);
		topLevel.setLayoutData(new GridData(GridData.GRAB_HORIZONTAL | GridData.HORIZONTAL_ALIGN_FILL));
		topLevel.setFont(parent.getFont());

		PlatformUI.getWorkbench().getHelpSystem().setHelp(topLevel, "org.eclipse.ui.ide.new_file_wizard_page_context");

		// btnCreateNewMipi and btnAddCxConfiguration share topLevel as parent, so SWT treats them
		// as one radio group and selecting one clears the other.
		btnCreateNewMipi = new Button(topLevel, SWT.RADIO);
		btnCreateNewMipi.setText("Create New Mipi Receiver Configuration Project");
		btnCreateNewMipi.setSelection(true);
		

		newMipiProjectComposite = new Composite(topLevel, SWT.NONE);
		newMipiProjectComposite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		newMipiProjectComposite.setLayout(new GridLayout(1, false));
		btnCreateNewMipi.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// SWT sends a selection event to a radio button both when it is selected and when
				// it is deselected, so this listener also disables the new-project area when the
				// other top-level choice is picked.
				newMipiProjectComposite.setEnabled(btnCreateNewMipi.getSelection());
			}
		});
		Group sensorGroup = new Group(newMipiProjectComposite, SWT.NONE);
		sensorGroup.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, false, 1, 1));
		sensorGroup.setLayout(new GridLayout(2, false));
		sensorGroup.setText("Sensor Selection");

		btnNewConfiguration = new Button(sensorGroup, SWT.RADIO);
		btnNewConfiguration.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 2, 1));
		btnNewConfiguration.setText("Create a Configuration with Basic Settings");
		btnNewConfiguration.setSelection(true);
		btnNewConfiguration.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// Clearing the name fires modifyText, so the page is revalidated and stays
				// incomplete until a name is typed.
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
		predefinedConfigurationComboViewer.setInput(predefinedConfigFolder);
		predefinedConfigurationComboViewer.addSelectionChangedListener(new ISelectionChangedListener()
		{
			public void selectionChanged(SelectionChangedEvent event)
			{
				IStructuredSelection sSelection;
				sSelection = (IStructuredSelection) event.getSelection();
				if (!sSelection.isEmpty())
				{
					Object firstElement;
					firstElement = sSelection.getFirstElement();
					if (firstElement instanceof File)
					{
						File file = (File) firstElement;
						if (btnCreateNewProject.getSelection())
						{
							// The name is the file name up to its first dot, prefixed with cycx3_;
							// for example, "ov5640.cycx" gives "cycx3_ov5640" and "imx.v2.cycx"
							// gives "cycx3_imx". The listed files all end in .cycx, so indexOf
							// never returns -1 here.
							txtProjectname.setText("cycx3_" + file.getName().substring(0, file.getName().indexOf(".")));
						}
						// Setting the name text has already validated the page through modifyText;
						// this call also covers the case where no new project is being created and
						// the name was left unchanged.
						setPageComplete(validatePage());
					}
				}
			}
		});
		btnPreConfiguration.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				cmbPreDefinedConfiguration.setEnabled(btnPreConfiguration.getSelection());
				// A programmatic Combo.select does not notify the viewer's selection listener, so
				// the project name is derived here directly from the combo text.
				cmbPreDefinedConfiguration.select(0);
				// When the list is empty, select(0) picks nothing, the text has no dot and the
				// name is left as it was.
				if (cmbPreDefinedConfiguration.getText().indexOf(".") >= 0)
					txtProjectname.setText("cycx3_" + cmbPreDefinedConfiguration.getText().substring(0, cmbPreDefinedConfiguration.getText().indexOf(".")));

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
		btnUserConfiguration.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				cmbUserDefinedConfiguration.setEnabled(btnUserConfiguration.getSelection());
				cmbUserDefinedConfiguration.select(0);
				// A user-defined file gives no derived name, so the user must type one; clearing
				// the field revalidates the page.
				txtProjectname.setText("");

			}
		});
		

		Group grpProject = new Group(newMipiProjectComposite, SWT.NONE);
		grpProject.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		grpProject.setLayout(new GridLayout(2, false));
		grpProject.setText("Project");

		btnCreateNewProject = new Button(grpProject, SWT.RADIO);
		btnCreateNewProject.setText("Create New Project");
		btnCreateNewProject.setSelection(true);
		btnCreateNewProject.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// The project name field is editable only while this button is selected.
				txtProjectname.setEnabled(btnCreateNewProject.getSelection());

			}
		});
		
		txtProjectname = new Text(grpProject, SWT.BORDER);
		txtProjectname.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		// Each keystroke in either name field reaches modifyText, which reruns validatePage.
		txtProjectname.addModifyListener(this);

		

		btnAddCxConfiguration = new Button(topLevel, SWT.RADIO);
		btnAddCxConfiguration.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				composite.setEnabled(btnAddCxConfiguration.getSelection());
				// Switching to this mode validates the existing-project field immediately, because
				// validatePage reads the name from whichever field isExistingProject selects.
				setPageComplete(validatePage());
			}
		});
		btnAddCxConfiguration.setText("Add Only Mipi Receiver Configuration File");

		composite = new Composite(topLevel, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, false, false, 1, 1));
		composite.setLayout(new GridLayout(3, false));

		btnAddToExisting = new Label(composite, SWT.RADIO);
		btnAddToExisting.setText("Add to Existing Project");

		txtExistingproject = new Text(composite, SWT.BORDER);
		txtExistingproject.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));
		txtExistingproject.addModifyListener(this);

		Button browseButton = new Button(composite, SWT.NONE);
		browseButton.addSelectionListener(new SelectionAdapter()
		{
			@Override
			public void widgetSelected(SelectionEvent e)
			{
				// The true argument lets the user type a container name that does not yet exist.
				ContainerSelectionDialog csDialog = new ContainerSelectionDialog(WizardPageNewCX3ConfigurationPage.this.getShell(), ResourcesPlugin.getWorkspace().getRoot(), true,
						"Select Path to generate CX3 Configuration");
				if (csDialog.open() == ContainerSelectionDialog.OK)
				{
					IPath resourcePath = (IPath) csDialog.getResult()[0];
					// Only the first segment (the project) of the chosen container path is kept,
					// so picking "/demo/src" fills in "demo".
					WizardPageNewCX3ConfigurationPage.this.txtExistingproject.setText(resourcePath.segment(0));
				}

			}
		});
		browseButton.setText("...");

		// Ask for the default configuration folder if it is not configured yet
		String defaultConfigFolder =  Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER");
		if(null==defaultConfigFolder || defaultConfigFolder.equals("")){
			// The user-defined combo has no input without this folder, so the preference page is
			// shown alone in a PreferenceDialog before the page is finished.
			MessageDialog.openError(Display.getDefault().getActiveShell(), "Default Config Folder",  "Default Configuration Folder path is not configured in Preferences.");
			CX3ConfigurationPreferencePage page =   new CX3ConfigurationPreferencePage();
			PreferenceManager mgr = new PreferenceManager();
			PreferenceNode node = new PreferenceNode("com.caltemex.cx3.ui.preferences.CX3ConfigurationPreferencePage", page);
			mgr.addToRoot(node);
			PreferenceDialog dialog = new PreferenceDialog(Display.getDefault().getActiveShell(), mgr);
			dialog.create();
			dialog.setMessage(page.getTitle());
			dialog.open();
			// The preference is read again after the dialog closes; if it is still empty, the
			// user-defined combo keeps no input and lists nothing.
			defaultConfigFolder =  Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER");
			
		}
		if(null!= defaultConfigFolder && !defaultConfigFolder.equals("")){
			userDefinedConfigurationComboViewer.setInput(new File(Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER")));
		}
		
		// Finish stays disabled until the first successful validation, since nothing has been
		// entered yet.
		setPageComplete(false);
		setControl(topLevel);
	}

	/**
	 * Validates the project name and the selected configuration.
	 */

	protected boolean validatePage()
	{
		String resourceName = "";
		// The checked name follows the same choice as getContainerName, so validation and the
		// later container lookup always use the same field.
		resourceName = isExistingProject() ? txtExistingproject.getText() : txtProjectname.getText();
		if (resourceName.isEmpty()) {
			super.setMessage("Project Name cannot be empty.", WizardPage.ERROR);
			return false;
		}


		// A valid name starts with a letter, followed by letters, digits, '_', '-' or '.'.
		Pattern validName = Pattern.compile("^[a-zA-Z][a-zA-Z0-9_\\-.]*$");
		java.util.regex.Matcher matcher = validName.matcher(resourceName);
		if (!matcher.find())
		{
			// For example, "cycx3_ov5640" passes, "3cam" fails on its leading digit and "my cam"
			// fails on the space.
			super.setMessage("Project name '" + resourceName + "'" + " contains invalid Characters.", WizardPage.ERROR);
			return false;
		}
		
		IWorkspace workspace = ResourcesPlugin.getWorkspace();
		// Workspace name rules are checked by treating the name as a single FILE segment.
		IStatus result = workspace.validateName(resourceName, IResource.FILE);
		if (!result.isOK())
		{
			super.setMessage(result.getMessage(), WizardPage.ERROR);
			return false;
		}

		// With the user-defined mode selected but no entry chosen, getDefaultConfiguration returns
		// null and the default "cx3config.cycx" is used here; the check at the end of this method
		// then rejects the page.
		String fileName = getFileName();

		if (null == fileName)
			return false;

		// A name clash with an existing project is an error only when creating a new project; in
		// add-only mode the project is expected to exist.
		if (ResourcesPlugin.getWorkspace().getRoot().getProject(resourceName).exists() && !isExistingProject())
		{
			setMessage("Project with the same name already exists.", WizardPageNewCX3ConfigurationPage.ERROR);
			return false;
		}
		// The file check runs in both modes; for example, adding "ov5640.cycx" to project "demo"
		// fails if "demo/ov5640.cycx" is already there.
		if (ResourcesPlugin.getWorkspace().getRoot().getProject(resourceName).getFile(fileName).exists())
		{
			setMessage("CX3 Configuration with the same name already exists.", WizardPageNewCX3ConfigurationPage.ERROR);
			return false;
		}
		if (btnUserConfiguration.getSelection() && userDefinedConfigurationComboViewer.getSelection().isEmpty())
		{
			setMessage("Select some Valid Sensor from the existing list of Configurations", WizardPageNewCX3ConfigurationPage.ERROR);
			return false;
		}
		super.setMessage("");
		return true;
	}

	/**
	 * Supplies the name of the configuration file to create.
	 * 
	 * @return the file name, always ending with .cycx
	 */
	public String getFileName()
	{
		// The name comes from the selected configuration file, or "cx3config.cycx" for basic
		// settings or an empty selection. Listed files already end in .cycx and are returned
		// unchanged; any other name gets the suffix appended, so "ov5640" becomes "ov5640.cycx".
		String filename = new String();
		filename = getDefaultConfiguration() == null ? "cx3config.cycx" : getDefaultConfiguration().getName();
		if (filename.endsWith(".cycx"))
		{
			return filename;
		}
			return filename + ".cycx";
		
	}

	/**
	 * Chooses the same field as validatePage: the existing-project text in add-only mode,
	 * otherwise the new project name.
	 */
	public String getContainerName()
	{
		if (btnAddCxConfiguration.getSelection())
			return txtExistingproject.getText();
		else
			return txtProjectname.getText();
	}

	/**
	 * Returns the first selected element of whichever sensor combo is active. It returns null for
	 * basic settings or when the active combo has no selection, and getFileName relies on that
	 * null to fall back to its default name.
	 */
	public File getDefaultConfiguration()
	{
		if (btnUserConfiguration.getSelection())
		{
			IStructuredSelection sSelection;
			sSelection = (IStructuredSelection) userDefinedConfigurationComboViewer.getSelection();
			return (File) sSelection.getFirstElement();
		}
		else if (btnPreConfiguration.getSelection())
		{
			IStructuredSelection sSelection;
			sSelection = (IStructuredSelection) predefinedConfigurationComboViewer.getSelection();
			return (File) sSelection.getFirstElement();
		}
		else
		{
			return null;
		}
	}

	public boolean isExistingProject()
	{
		return btnAddCxConfiguration.getSelection();
	}

	public boolean isUserConfiguration()
	{
		return btnUserConfiguration.getSelection();
	}

	/**
	 * Shows a configuration file by its bare name, for example "ov5640.cycx", not its full path;
	 * any other element falls back to toString.
	 */
	private class DefaultConfigurationLabelProvider extends LabelProvider
	{
		@Override
		public String getText(Object element)
		{
			if (element instanceof File)
			{
				File file = (File) element;
				return file.getName();
			}
			else
			{
				return element.toString();
			}
		}
	}

	/**
	 * Accepts two kinds of input: a File folder, whose regular .cycx files are listed, or an OSGi
	 * Bundle, whose "predefined configurations" entry is resolved to a local folder and listed in
	 * the same way. Any other input, including null, yields an empty array. The folder is read
	 * again on every getElements call, so nothing is cached between refreshes.
	 */
	private static class DefaultConfigurationContentProvider implements IStructuredContentProvider
	{

		@Override
		public Object[] getElements(Object inputElement)
		{

			if (inputElement instanceof File)
			{
				File folder = (File) inputElement;
				if (folder.getName().equals("predefined configurations"))
				{
					Object[] listFiles = folder.listFiles(new FileFilter()
					{

						@Override
						public boolean accept(File file)
						{
							// Only regular files ending in .cycx are accepted, so subfolders and
							// other files never appear in the combo.
							if (file.isFile() && file.getName().endsWith(".cycx"))
							{
								return true;
							}
							else
								return false;
						}
					});
					return listFiles;
				}
				else
				{
					Object[] listFiles = folder.listFiles(new FileFilter()
					{

						@Override
						public boolean accept(File file)
						{
							if (file.isFile() && file.getName().endsWith(".cycx"))
							{
								return true;
							}
							else
								return false;
						}
					});
					return listFiles;
				}
			}
			else if (inputElement instanceof Bundle)
			{
				Bundle bundle = (Bundle) inputElement;
				URL fileURL = bundle.getEntry("predefined configurations");
				File folder = null;
				try
				{
					// FileLocator.resolve turns the bundle-internal entry URL into a local URL
					// whose path can back a java.io.File.
					URL resolve = FileLocator.resolve(fileURL);
					folder = new File(resolve.getFile());
					Object[] listFiles = folder.listFiles(new FileFilter()
					{

						@Override
						public boolean accept(File file)
						{
							if (file.isFile() && file.getName().endsWith(".cycx"))
							{
								return true;
							}
							else
								return false;
						}
					});
					return listFiles;
				}
				catch (IOException e)
				{
					// A failed resolve is only printed; control then reaches the empty-array
					// return below, so the combo shows nothing.
					e.printStackTrace();
				}

			}
			return new Object[]{};

		}

		@Override
		public void dispose()
		{}

		/**
		 * Nothing is cached, so a new input needs no preparation here; getElements reads it
		 * directly.
		 */
		@Override
		public void inputChanged(Viewer viewer, Object oldInput, Object newInput)
		{}
	};

	/**
	 * Shared by both name fields; every text change recomputes the page's completion state.
	 */
	@Override
	public void modifyText(ModifyEvent e)
	{
		setPageComplete(validatePage());
	}
}
