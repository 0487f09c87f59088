/*
 * Preference page with one read-only field showing the default configuration folder, read from the
 * plug-in's preference store under the DEFAULT_CONFIGURATION_FOLDER key. The folder can be changed
 * only through the browse button's directory dialog. The field text is written back to the store
 * on Apply or OK, while Restore Defaults just reloads the field from the store's default value.
 */
package com.caltemex.cx3.ui.preferences;

import com.caltemex.cx3.ui.Activator;

import org.eclipse.jface.preference.PreferencePage;
import org.eclipse.jface.resource.ImageDescriptor;
import org.eclipse.swt.SWT;
import org.eclipse.swt.events.SelectionAdapter;
import org.eclipse.swt.events.SelectionEvent;
import org.eclipse.swt.layout.GridData;
import org.eclipse.swt.layout.GridLayout;
import org.eclipse.swt.widgets.Button;
import org.eclipse.swt.widgets.Composite;
import org.eclipse.swt.widgets.Control;
import org.eclipse.swt.widgets.DirectoryDialog;
import org.eclipse.swt.widgets.Display;
import org.eclipse.swt.widgets.Label;
import org.eclipse.swt.widgets.Text;
import org.eclipse.ui.IWorkbench;
import org.eclipse.ui.IWorkbenchPreferencePage;

/**
 * Preference page for choosing the default configuration folder. The value is
 * kept in the preference store of the main plug-in class.
 */

public class CX3ConfigurationPreferencePage extends PreferencePage implements IWorkbenchPreferencePage {

	private Text txtDefaultconfigfolder;

	/**
	 * Constructor
	 */
	public CX3ConfigurationPreferencePage() {
		super();
	}

	public CX3ConfigurationPreferencePage(String title) {
		super(title);
	}

	public CX3ConfigurationPreferencePage(String title, ImageDescriptor image) {
		super(title, image);
	}

	public void init(IWorkbench workbench) {
	}

	protected Control createContents(Composite parent) {
		Composite composite = new Composite(parent, SWT.NONE);
		composite.setLayoutData(new GridData(SWT.FILL, SWT.FILL, true, true, 1, 1));
		// Three columns: the label, the stretching text field and the browse button.
		GridLayout gl_composite = new GridLayout(3, false);
		composite.setLayout(gl_composite);

		Label lblDefaultConfigFolder = new Label(composite, SWT.NONE);
		lblDefaultConfigFolder.setLayoutData(new GridData(SWT.RIGHT, SWT.CENTER, false, false, 1, 1));
		lblDefaultConfigFolder.setText("Config Folder");

		// READ_ONLY keeps typed paths out, so the field holds only a store value or a folder
		// chosen in the dialog.
		txtDefaultconfigfolder = new Text(composite, SWT.BORDER | SWT.READ_ONLY);
		txtDefaultconfigfolder.setText(Activator.getDefault().getPreferenceStore().getString("DEFAULT_CONFIGURATION_FOLDER"));
		txtDefaultconfigfolder.setLayoutData(new GridData(SWT.FILL, SWT.CENTER, true, false, 1, 1));

		Button btnBrowse = new Button(composite, SWT.NONE);
		btnBrowse.addSelectionListener(new SelectionAdapter() {
			@Override
			public void widgetSelected(SelectionEvent e) {

				DirectoryDialog fDialog = new DirectoryDialog(
						Display.getDefault().getActiveShell());
				String folderPath = fDialog.open();
				// open returns null when the dialog is cancelled, and an empty path is also
				// ignored, so either way the field keeps its text.
				if (folderPath != null) {
					if (!folderPath.isEmpty()) {
						txtDefaultconfigfolder.setText(folderPath);
					}
				}
			}
		});
		btnBrowse.setText("...");


		return composite;
	}

	@Override
	protected void performApply() {
		// The field text goes into the store here and on OK. performDefaults changes just the
		// field, so a restored default is kept only once it is applied.
		Activator.getDefault().getPreferenceStore().setValue("DEFAULT_CONFIGURATION_FOLDER", txtDefaultconfigfolder.getText());
	}

	@Override
	public boolean performOk() {
		// OK stores the field text the same way as Apply and always lets the page close.
		performApply();
		return true;
	}




	@Override
	protected void performDefaults() {
		// getDefaultString gives the default set by the preference initializer, or an empty string
		// if no default was set.
		txtDefaultconfigfolder.setText(Activator.getDefault().getPreferenceStore().getDefaultString("DEFAULT_CONFIGURATION_FOLDER"));
	}
}
