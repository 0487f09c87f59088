/*
 * Builds and runs the creation of a CX3 configuration file from the choices on a single wizard
 * page. getOperation reads the page into the resourcePath and defaultConfigurationFile fields and
 * returns a runnable that also reads those fields, so they must be set before it runs. For a new
 * project the runnable creates and opens the workspace project and copies the template project's
 * top-level files into it, rewriting .cproject and .project for the new name. It then either saves
 * a fresh model with default sensor settings or copies the chosen predefined file, and finally
 * opens the result in the configuration editor on the UI thread.
 */
package com.caltemex.cx3.ui.wizards;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

import java.io.BufferedReader;
import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.FileReader;
import java.io.IOException;
import java.lang.reflect.InvocationTargetException;
import java.util.Collections;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IProject;
import org.eclipse.core.resources.ResourcesPlugin;
import org.eclipse.core.runtime.CoreException;
import org.eclipse.core.runtime.IProgressMonitor;
import org.eclipse.core.runtime.NullProgressMonitor;
import org.eclipse.core.runtime.Path;
import org.eclipse.core.runtime.Platform;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.viewers.IStructuredSelection;
import org.eclipse.swt.widgets.Display;
import org.eclipse.ui.IEditorPart;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPage;
import org.eclipse.ui.PartInitException;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * Wizard that creates a new CX3 configuration model file with the extension "cycx". For a new project the project is first created
 * from the template project; the created file is then opened in the configuration editor.
 */

public class WizardNewCX3ConfigurationModel extends AbstractWizard {

	/**
	 * Created in the constructor; it supplies the container name, file name, the new-or-existing
	 * project choice and the optional predefined configuration.
	 */
	private WizardPageNewCX3ConfigurationPage creationPage;

	/**
	 * Workspace-relative path of the model file, rebuilt by every getOperation call and read later
	 * when the runnable runs.
	 */
	private String resourcePath;
	
	/**
	 * Null means no predefined configuration was chosen, which selects createModelResource instead
	 * of copyModelResource and drops the as0260 library from a new project's .cproject.
	 */
	private File defaultConfigurationFile;
	
	/**
	 * Constructor used by the workbench: the predefined configurations are in the install location.
	 */
	public WizardNewCX3ConfigurationModel() {
		this(new File(Platform.getInstallLocation().getURL().getFile(), "predefined configurations"));
	}

	/**
	 * Constructor for WizardNewCX3ConfigurationModel.
	 */
	public WizardNewCX3ConfigurationModel(File predefinedConfigFolder) {
		creationPage = new WizardPageNewCX3ConfigurationPage(predefinedConfigFolder);
	}
	
	/**
	 * @see IWorkbenchWizard#init(IWorkbench, IStructuredSelection)
	 */
	@Override
	public void init(IWorkbench workbench, IStructuredSelection selection) {

		setWindowTitle("CX3 Configuration Creation Wizard");
		setNeedsProgressMonitor(true);
	}
	
	/**
	 * Adding the page to the wizard.
	 */
	@Override
	public void addPages() {
		addPage(creationPage);
	}
	
	
	@Override
	protected synchronized IRunnableWithProgress getOperation() {
		final String containerName = creationPage.getContainerName();
		// For container "cam" and file name "cfg" this gives "cam/cfg", which the check below
		// turns into "cam/cfg.cycx"; a name already ending in "cycx", even without the dot, is
		// left as is.
		resourcePath = containerName+"/"+creationPage.getFileName();
		defaultConfigurationFile = creationPage.getDefaultConfiguration();
		if (!resourcePath.endsWith("cycx")) {
			resourcePath+=".cycx";
		}
		final boolean isExistingProject = creationPage.isExistingProject();
		IRunnableWithProgress op = new IRunnableWithProgress() {
		
			@Override
			public void run(IProgressMonitor monitor) throws InvocationTargetException {
				try {

					monitor.beginTask("Creating model resource", 3);
					IProject container = null;
					if (isExistingProject) {
						IProject project;
						// For an existing project, backslashes are stripped from the name before
						// lookup, and the project is neither created nor opened here.
						container = project = ResourcesPlugin.getWorkspace().getRoot().getProject(containerName.replace("\\", ""));
					} else {
						IProject project = ResourcesPlugin.getWorkspace().getRoot().getProject(containerName);
						// Any CoreException from create or open ends the whole operation through
						// the outer catch.
						project.create(new NullProgressMonitor());
						project.open(new NullProgressMonitor());
						container = project;
					}
					if (!isExistingProject) {
						final File folder = new File(Platform.getInstallLocation().getURL().getFile()+"/predefined configurations/template project/cycx3_uvc_empty_project");
						try {
							// Only top-level regular files are copied; the .settings entry and
							// every subdirectory are skipped.
							if (folder!=null && folder.exists() && folder.listFiles().length>0) {
								
								for (final File file : folder.listFiles()) {
									// The content stays empty for every file except .cproject and
									// .project, and that empty value selects the raw stream copy
									// further down.
									String fileContent = new String();
									if (!file.getName().equals(".settings") &&
										 !file.isDirectory()) {
										if (file.getName().equals(".cproject")) {
											try (BufferedReader br = new BufferedReader(new FileReader(file.getAbsolutePath()))) {
												String sCurrentLine;
												while ((sCurrentLine = br.readLine()) != null) {
													// Lines are rejoined with "\n", so the rewritten
													// file uses LF endings and always ends with a
													// newline.
													fileContent += sCurrentLine+"\n";
												}
											}
											// With no predefined file the as0260 library entry is
											// removed; a file whose name contains "ov5640" swaps
											// it for the ov5640 entry; any other choice keeps it.
											// Every remaining occurrence of the template project
											// name is then replaced.
											if (defaultConfigurationFile==null) {
												fileContent = fileContent.replace("<listOptionValue builtIn=\"false\" value=\"cy_as0260\"/>", "");
											} else if (defaultConfigurationFile.getName().contains("ov5640")) {
												fileContent = fileContent.replace("<listOptionValue builtIn=\"false\" value=\"cy_as0260\"/>", "<listOptionValue builtIn=\"false\" value=\"cy_ov5640\"/>");
												
											}
											fileContent = fileContent.replace("cycx3_uvc_as0260", containerName);
										} else if (file.getName().equals(".project")) {
											try (BufferedReader br = new BufferedReader(new FileReader(file.getAbsolutePath()))) {
												String sCurrentLine;
												while ((sCurrentLine = br.readLine()) != null) {
													fileContent += sCurrentLine+"\n";
												}
											}
											// In .project only the <name> element is renamed, so
											// other occurrences of the template name stay.
											fileContent = fileContent.replace("<name>cycx3_uvc_as0260</name>", "<name>"+containerName+"</name>");
										}
										IFile wFile= container.getFile(new Path(file.getName()));
										// An existing file, such as one created with the project,
										// is deleted first so that create does not fail.
										if (wFile.exists()) {
											wFile.delete(true, monitor);
										}
										if (fileContent.isEmpty()) {
											try (FileInputStream fileInputStream = new FileInputStream(file)) {
												wFile.create(fileInputStream, true, monitor);
											}
										} else {
											// The text is encoded with the platform default
											// charset.
											ByteArrayInputStream is = new ByteArrayInputStream(fileContent.getBytes());
											wFile.create(is, true, monitor);
										}
										
										
										
									}
								}
							}
						} catch (IOException e1) {
							// A read failure is printed and ends the operation through the catch
							// below.
							e1.printStackTrace();
							throw e1;
						}
					}
					
					if (defaultConfigurationFile==null) {
						createModelResource(resourcePath, monitor, isExistingProject);
					} else {
						copyModelResource(defaultConfigurationFile, resourcePath, monitor);
					}
					// The handle is resolved by the same path that createModelResource or
					// copyModelResource just wrote.
					final IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(resourcePath));
					// The editor is opened asynchronously on the display thread because the
					// runnable may run outside it, so opening can happen after run has returned; a
					// failure to open is only printed.
					Display.getDefault().asyncExec(new Runnable() {
						
						@Override
						public void run() {							
							try {
								IWorkbenchPage activePage = PlatformUI.getWorkbench().getActiveWorkbenchWindow().getActivePage();
								IEditorPart part = IDE.openEditor(activePage, file, "com.caltemex.cx3.ui.editors.Cx3ReceiverConfigurationEditor");
								// The editor is maximized once it is open.
								activePage.setPartState(activePage.getReference(part), IWorkbenchPage.STATE_MAXIMIZED);
							} catch (PartInitException e) {
								
								e.printStackTrace();
							}
						}
					});
					
				} catch (Exception e) {
					// Every failure, including the rethrown IOException and the RuntimeException
					// from copyModelResource, reaches the wizard wrapped in
					// InvocationTargetException.
					throw new InvocationTargetException(e);
				} finally {
					monitor.done();
				}
			}
		};
		return op;
	}
	
	/**
	 * Copies the given configuration file to the given workspace path if no file exists there yet.
	 * 
	 * @param configurationFile
	 */

	protected void copyModelResource(File configurationFile, String filePath, IProgressMonitor monitor) {
		// The path is resolved against the workspace root, so its first segment names the project.
		final IFile file = ResourcesPlugin.getWorkspace().getRoot().getFile(new Path(filePath));
		// An existing file is kept; copy errors are printed and end the operation.
		if (!file.exists()) {
			try {
				file.create(new FileInputStream(configurationFile), true, monitor);
			} catch (FileNotFoundException | CoreException e) {
				e.printStackTrace();
				throw new RuntimeException(e);
			}
		}
	}
	
	
	/**
	 * Saves a new EMF resource at the platform resource URI for the path, holding one
	 * CX3Configuration root with a sensor configuration and one video format.
	 */
	private void createModelResource(String path, IProgressMonitor monitor, boolean isExistingProject) throws IOException {
		// create a ResourceSet
		final ResourceSetImpl resourceSet = new ResourceSetImpl();
		// create a Resource
		final URI fileURI = URI.createPlatformResourceURI(path, true);
		final Resource resource = resourceSet.createResource(fileURI);
		// for notifications of progress
		monitor.worked(1);

		final CX3Configuration configurationSet = CX3configurationmodelFactory.eINSTANCE.createCX3Configuration();
		// The sensor configuration is marked as used only when the project was created by this
		// wizard.
		configurationSet.setUseSensorConfiguration(!isExistingProject);
		final SensorConfiguration sensorConfiguration = CX3configurationmodelFactory.eINSTANCE.createSensorConfiguration();
		// Fixed default timing values are written into every newly created model.
		sensorConfiguration.setThsPrepare(90.0f);
		sensorConfiguration.setThsZero(70.0f);
		configurationSet.setSensorConfiguration(sensorConfiguration);
		
		final VideoFormatConfiguration vfConfiguration = CX3configurationmodelFactory.eINSTANCE.createVideoFormatConfiguration();
		// YUY2 is the only video format the new model starts with.
		vfConfiguration.setVideoFormat(VIDEO_FORMAT_ENUM.YUY2);
		sensorConfiguration.getVideoFormatConfigurations().add(vfConfiguration);

		resource.getContents().add(configurationSet);
		// Saving through the platform URI writes the file into the workspace project, where the
		// runnable later resolves it as an IFile.
		resource.save(Collections.EMPTY_MAP);
		// for notifications of progress
		monitor.done();
	}

}
