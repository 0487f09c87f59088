package com.caltemex.cx3.ui.preferences;

import com.caltemex.cx3.ui.Activator;

import org.eclipse.core.runtime.Platform;
import org.eclipse.core.runtime.preferences.AbstractPreferenceInitializer;

/**
 * Sets the default value of the configuration folder preference, relative to
 * the install location.
 */

public class CX3PreferenceInitializer extends AbstractPreferenceInitializer {

	/**
	 * Constructor
	 */

    public CX3PreferenceInitializer() {
	}
	
	public void initializeDefaultPreferences() {
		// The default is the install location's URL path followed by "/predefined
		// configurations/user configurations".
		Activator.getDefault().getPreferenceStore().setDefault("DEFAULT_CONFIGURATION_FOLDER", Platform.getInstallLocation().getURL().getFile()+"/predefined configurations/user configurations");

	}
}
