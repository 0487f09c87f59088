package com.caltemex.cx3.ui.editors;

import org.eclipse.ui.forms.IManagedForm;
import org.eclipse.ui.forms.editor.FormEditor;
import org.eclipse.ui.forms.editor.FormPage;

/**
 * The page shown alone when the edited file holds no configuration; it shows its title as the
 * message.
 */
public class CX3ReceiverConfigurationErrorPage extends FormPage {

	public CX3ReceiverConfigurationErrorPage(FormEditor editor, String id, String title) {
		super(editor, id, title);
	}

	protected void createFormContent(IManagedForm managedForm) {
		managedForm.getForm().setText(getTitle());
	}
}
