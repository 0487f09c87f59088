/*
 * Exposes localized strings for the editor pages as public static fields that NLS fills from a
 * message bundle. The static initializer runs once when the class loads and assigns each field
 * from the bundle entry whose key equals the field's name. The class has only static state and a
 * private constructor, so it is never instantiated.
 */
package com.caltemex.cx3.ui.editors;

import org.eclipse.osgi.util.NLS;

/**
 * Extending NLS lets initializeMessages find and assign the fields by reflection.
 */
public class Messages extends NLS {
	/**
	 * Base name of the bundle, resolved as a properties file in this package, with locale variants
	 * chosen by the NLS lookup.
	 */
	private static final String BUNDLE_NAME = "com.caltemex.cx3.ui.editors.messages"; //$NON-NLS-1$
	/**
	 * Each field stays non-final so NLS can assign it, and its name must match a key in the
	 * bundle. Renaming a field therefore means renaming the key too, or the field loses its text.
	 */
	public static String CX3ReceiverConfigurationPage_0;
	public static String CX3ReceiverConfigurationPage_1;
	public static String CX3ReceiverConfigurationPage_101;
	public static String CX3ReceiverConfigurationPage_102;
	public static String CX3ReceiverConfigurationPage_106;
	public static String CX3ReceiverConfigurationPage_107;
	public static String CX3ReceiverConfigurationPage_110;
	public static String CX3ReceiverConfigurationPage_114;
	public static String CX3ReceiverConfigurationPage_115;
	public static String CX3ReceiverConfigurationPage_116;
	public static String CX3ReceiverConfigurationPage_12;
	public static String CX3ReceiverConfigurationPage_120;
	public static String CX3ReceiverConfigurationPage_121;
	public static String CX3ReceiverConfigurationPage_124;
	public static String CX3ReceiverConfigurationPage_125;
	public static String CX3ReceiverConfigurationPage_126;
	public static String CX3ReceiverConfigurationPage_127;
	public static String CX3ReceiverConfigurationPage_13;
	public static String CX3ReceiverConfigurationPage_132;
	public static String CX3ReceiverConfigurationPage_133;
	public static String CX3ReceiverConfigurationPage_134;
	public static String CX3ReceiverConfigurationPage_136;
	public static String CX3ReceiverConfigurationPage_137;
	public static String CX3ReceiverConfigurationPage_14;
	public static String CX3ReceiverConfigurationPage_144;
	public static String CX3ReceiverConfigurationPage_146;
	public static String CX3ReceiverConfigurationPage_147;
	public static String CX3ReceiverConfigurationPage_149;
	public static String CX3ReceiverConfigurationPage_15;
	public static String CX3ReceiverConfigurationPage_150;
	public static String CX3ReceiverConfigurationPage_152;
	public static String CX3ReceiverConfigurationPage_153;
	public static String CX3ReceiverConfigurationPage_155;
	public static String CX3ReceiverConfigurationPage_156;
	public static String CX3ReceiverConfigurationPage_158;
	public static String CX3ReceiverConfigurationPage_16;
	public static String CX3ReceiverConfigurationPage_17;
	public static String CX3ReceiverConfigurationPage_18;
	public static String CX3ReceiverConfigurationPage_187;
	public static String CX3ReceiverConfigurationPage_188;
	public static String CX3ReceiverConfigurationPage_2;
	public static String CX3ReceiverConfigurationPage_22;
	public static String CX3ReceiverConfigurationPage_23;
	public static String CX3ReceiverConfigurationPage_3;
	public static String CX3ReceiverConfigurationPage_4;
	public static String CX3ReceiverConfigurationPage_5;
	public static String CX3ReceiverConfigurationPage_52;
	public static String CX3ReceiverConfigurationPage_53;
	public static String CX3ReceiverConfigurationPage_54;
	public static String CX3ReceiverConfigurationPage_55;
	public static String CX3ReceiverConfigurationPage_56;
	public static String CX3ReceiverConfigurationPage_57;
	public static String CX3ReceiverConfigurationPage_59;
	public static String CX3ReceiverConfigurationPage_6;
	public static String CX3ReceiverConfigurationPage_60;
	public static String CX3ReceiverConfigurationPage_61;
	public static String CX3ReceiverConfigurationPage_62;
	public static String CX3ReceiverConfigurationPage_63;
	public static String CX3ReceiverConfigurationPage_64;
	public static String CX3ReceiverConfigurationPage_65;
	public static String CX3ReceiverConfigurationPage_66;
	public static String CX3ReceiverConfigurationPage_67;
	public static String CX3ReceiverConfigurationPage_68;
	public static String CX3ReceiverConfigurationPage_69;
	public static String CX3ReceiverConfigurationPage_70;
	public static String CX3ReceiverConfigurationPage_71;
	public static String CX3ReceiverConfigurationPage_72;
	public static String CX3ReceiverConfigurationPage_73;
	public static String CX3ReceiverConfigurationPage_74;
	public static String CX3ReceiverConfigurationPage_75;
	public static String CX3ReceiverConfigurationPage_76;
	public static String CX3ReceiverConfigurationPage_78;
	public static String CX3ReceiverConfigurationPage_80;
	public static String CX3ReceiverConfigurationPage_83;
	public static String CX3ReceiverConfigurationPage_88;
	public static String CX3ReceiverConfigurationPage_9;
	public static String CX3ReceiverConfigurationPage_90;
	public static String CX3ReceiverConfigurationPage_92;
	public static String CX3ReceiverConfigurationPage_94;
	public static String CX3ReceiverConfigurationPage_95;
	public static String CX3ReceiverConfigurationPage_96;
	public static String CX3ReceiverConfigurationPage_97;
	public static String CX3ReceiverConfigurationPage_98;
	/**
	 * These fields follow the same rule: the full field name, suffix included, is the bundle key.
	 */
	public static String CX3ReceiverConfigurationPage_lblNewLabel_text;
	public static String CX3ReceiverConfigurationPage_txtTxtminmaxvalueforfifodlay_text;
	public static String CX3ReceiverConfigurationPage_txtTxtoutputpixelmin_text;
	public static String CX3ReceiverConfigurationPage_lblMhz_text;
	public static String CX3ReceiverConfigurationPage_lblByte_text;
	static {
		// initialize resource bundle
		NLS.initializeMessages(BUNDLE_NAME, Messages.class);
	}

	/**
	 * The private constructor leaves the static fields as the only way to use this class.
	 */
	private Messages() {
	}
}
