package com.caltemex.cx3.ui.wizards;

import java.lang.reflect.InvocationTargetException;

import org.eclipse.jface.dialogs.MessageDialog;
import org.eclipse.jface.operation.IRunnableWithProgress;
import org.eclipse.jface.wizard.Wizard;
import org.eclipse.ui.INewWizard;

/**
 * A new-wizard that finishes by running its operation in the wizard container, with progress and
 * off the UI thread. A failure is shown to the user and the wizard stays open.
 */
public abstract class AbstractWizard extends Wizard implements INewWizard {

	protected abstract IRunnableWithProgress getOperation();

	@Override
	public boolean performFinish() {
		try {
			getContainer().run(true, false, getOperation());
		} catch (InvocationTargetException | InterruptedException e) {
			Throwable cause = e.getCause() != null ? e.getCause() : e;
			MessageDialog.openError(getShell(), "Error", cause.getMessage());
			return false;
		}
		return true;
	}
}
