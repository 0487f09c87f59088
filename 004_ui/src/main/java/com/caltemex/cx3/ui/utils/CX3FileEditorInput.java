package com.caltemex.cx3.ui.utils;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.file.Files;

import org.eclipse.core.resources.IFile;
import org.eclipse.core.resources.IStorage;
import org.eclipse.core.runtime.content.IContentType;
import org.eclipse.emf.common.util.URI;
import org.eclipse.emf.ecore.EObject;
import org.eclipse.emf.ecore.resource.Resource;
import org.eclipse.emf.ecore.resource.impl.ResourceSetImpl;
import org.eclipse.emf.ecore.xmi.impl.XMIResourceFactoryImpl;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.ui.IEditorInput;
import org.eclipse.ui.IFileEditorInput;
import org.eclipse.ui.IPersistableElement;
import org.eclipse.ui.PlatformUI;
import org.eclipse.ui.ide.IDE;

/**
 * This is a
 * <b>Wrapper</b> for the Eclipse built-in <b>IFileEditorInput</b> with certain
 * additional functions to help interface with the Eclipse workbench.
 *
 */
public class CX3FileEditorInput implements IFileEditorInput {

	/**
	 * The actual <b>IFile</b> being wrapped by this <b>CX3FileEditorInput.</b>
	 */
	private IFile file;
	/**
	 * Loaded once in the constructor. It is null when the namespace is not recognised or loading
	 * fails.
	 */
	private CX3Configuration model;

	/**
	 * This CYCX extension.
	 */
	private static final String CYCX = ".cycx";

	/**
	 * This Constructor initializes the class with an <b>IEditorInput </b>
	 *
	 * @param input
	 *            The <b>IEditorInput</b> with which this
	 *            <b>CX3FileEditorInput</b> may be represented.
	 */
	public CX3FileEditorInput(IEditorInput input) {
		// The input must be an IFileEditorInput, or this throws ClassCastException. Constructing
		// this object may rewrite the file on disk through loadModel.
		this.file = ((IFileEditorInput) input).getFile();
		this.model = loadModel();
	}

	/**
	 *
	 * @see org.eclipse.ui.IEditorInput#exists()
	 *
	 */
	@Override
	public boolean exists() {
		return file.exists();
	}

	/**
	 *
	 * @see org.eclipse.ui.part.WorkbenchPart#getTitleImage()
	 *
	 */
	@Override
	public ImageDescriptor getImageDescriptor() {
		IContentType contentType = IDE.getContentType(file);
		return PlatformUI.getWorkbench().getEditorRegistry().getImageDescriptor(file.getName(), contentType);
	}

	/**
	 * @see org.eclipse.ui.part.WorkbenchPart#getTitle()
	 * @see IEditorInput#getName()
	 *
	 */
	@Override
	public String getName() {
		return file.getName();
	}

	/**
	 * Always returns null
	 *
	 * @see org.eclipse.ui.IEditorInput#getPersistable()
	 *
	 */
	@Override
	public IPersistableElement getPersistable() {
		return null;
	}

	/**
	 *
	 * @see org.eclipse.ui.part.WorkbenchPart#getTitleToolTip()
	 * @see IEditorInput#getToolTipText()
	 *
	 */
	@Override
	public String getToolTipText() {
		return file.getFullPath().makeRelative().toString();
	}

	/**
	 * Gets the IFile
	 *
	 * @see org.eclipse.ui.IFileEditorInput#getFile()
	 * @return The underlying IFile
	 */
	@Override
	public IFile getFile() {
		return file;
	}

	/**
	 * Always returns null
	 *
	 * @see org.eclipse.core.runtime.IAdaptable#getAdapter(java.lang.Class)
	 */
	@Override
	public <T> T getAdapter(Class<T> adapter) {
		return null;
	}

	/**
	 * Returns the underlying IFile
	 *
	 * @see org.eclipse.ui.IStorageEditorInput#getStorage()
	 */
	@Override
	public IStorage getStorage() {
		return file;
	}

	/**
	 * Outputs the path as returned by <b>IFile.getFullPath()</b> to be used as
	 * the String representation of this <b>CX3FileEditorInput.</b>
	 *
	 * @see java.lang.Object#toString()
	 * @return The path of the underlying <b>IFile.</b>
	 */
	@Override
	public String toString() {
		return this.getClass().getName() + "(" + getFile().getFullPath() + ")";
	}

	/**
	 * Gets the name of the File without its extension.
	 *
	 * @return The given file name without its extension.
	 */
	public String getFileWithoutExt(String fileName) {
		// Example: "cam.v2.cycx" gives "cam.v2", a name with no dot is returned unchanged, and
		// ".cycx" gives an empty string.
		int dotIndex = fileName.lastIndexOf(".");
		if (dotIndex < 0) {
			return fileName;
		}
		String str = fileName.substring(0, dotIndex);
		return str;
	}

	/**
	 * @return the model
	 */
	public CX3Configuration getModel() {
		return model;
	}

	/**
	 * @return the model
	 */
	public CX3Configuration loadModel() {
		// Only the first root object is inspected. A 1.1 model is returned as loaded, and a 1.0
		// model is migrated and written back over the same file. Any other namespace, or any
		// exception, gives null; exceptions are only printed.
		EObject model = null;
		try {
			// Here you load your Model instance
			URI createFileURI = org.eclipse.emf.common.util.URI.createFileURI(getFile().getLocation().toOSString());
			ResourceSetImpl rSet = new ResourceSetImpl();
			Resource cycxConfigurationResource = rSet.getResource(createFileURI, true);

			model = cycxConfigurationResource.getContents().get(0);
			String nsURI = model.eClass().getEPackage().getNsURI();

			if (nsURI.equals("http://cx3configurationmodel/1.1")) {
				return (CX3Configuration) model;
			}
			if (nsURI.equals("http://cx3configurationmodel/1.0")) {
				// The old file is removed only once the migrated model has been serialized, and the
				// model is then written as a fresh file at the same path.
				File dfile = new File(getFile().getLocation().toOSString());
				ResourceSetImpl resourceSet = new ResourceSetImpl();
				Resource resource = resourceSet.createResource(createFileURI);
				// The saved file then carries the 1.1 namespace, so the next load returns it
				// through the first branch without migrating again.
				resourceSet.getPackageRegistry().put("http://cx3configurationmodel/1.1",
						CX3configurationmodelPackage.eINSTANCE);
				resourceSet.getResourceFactoryRegistry().getExtensionToFactoryMap().put(CYCX,
						new XMIResourceFactoryImpl());
				CX3Configuration migrateOldConfigToNewConfig = CX3ConfigurationModelMapper
						.migrateOldConfigToNewConfig(model);
				resource.getContents().add(migrateOldConfigToNewConfig);
				ByteArrayOutputStream out = new ByteArrayOutputStream();
				resource.save(out, null);
				dfile.delete();
				Files.write(dfile.toPath(), out.toByteArray());
				return migrateOldConfigToNewConfig;
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		return null;
	}

	/**
	 * Depends only on the wrapped file's folder and its name without extension.
	 */
	@Override
	public int hashCode() {
		return 31 * file.getParent().hashCode() + getFileWithoutExt(file.getName()).hashCode();
	}
	
	/**
	 * A {@link CX3FileEditorInput} whose filename (without extension) matches
	 * that of the CX3FileEditorInput to which this
	 * <b>CX3FileEditorInput</b> is being compared. The flow logic
	 * (branching) for comparison is as follows:
	 * <ul>
	 * <li>{@link Object#equals(Object)}
	 * <li>Is it an {@link IFileEditorInput}?
	 * <li>Does it have a filename ending in .cycx that matches the filename of
	 * the compared CX3FileEditorInput without its extension? or below...
	 * <li>Does it have a filename that matches the filename of the compared
	 * CX3FileEditorInput?
	 * </ul>
	 *
	 * @see org.eclipse.core.resources.IFile#equals(java.lang.Object)
	 * @return <code>True</code> if the specified object matches this
	 *         CX3FileEditorInput and <code>False</code> otherwise.
	 */
	@Override
	public boolean equals(Object obj) {
		// 1. Check for identity.
		if (this == obj) {
			return true;
		}
		// 2. Is obj an instance of an IFileEditorInput?
		if (!(obj instanceof IFileEditorInput)) {
			return false;
		}
		// 3. Cast obj to an IFileEditorInput.
		IFileEditorInput other = (IFileEditorInput) obj;
		// 4. Check for a key field match.
		IFile mfile = other.getFile();
		// Example: another input for "cam.xml" becomes "cam.cycx", which matches this input if its
		// file is named "cam.cycx" and stands in the same folder.
		String fileName = getFileWithoutExt(mfile.getName()) + CYCX;
		if (fileName.equals(getName()) && mfile.getParent().equals(file.getParent())) {
			return true;
		}

		return file.equals(other.getFile());
	}
}
