/*
 * Builds the text of a C source file holding one CyU3PMipicsiCfg_t initializer for each MIPI
 * receiver configuration. generate takes a list whose first entry is the configuration. For each
 * receiver configuration it writes a comment with the name and description, then a structure named
 * after the configuration. The structure is filled from the receiver settings and from the
 * intermediate configuration at the same index, which supplies the PLL prd and fbd values. The
 * fixed text pieces are the TEXT_ fields, joined in a set order with the NL separator.
 */
package com.caltemex.cx3.ui.templates;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfigurationModel;

import java.util.ArrayList;

/**
 * Class to generate C Source File with MIPI Receiver Configuration
 * 
 */
@SuppressWarnings("unused")
public class CX3ConfigurationSourceTemplate
{
  protected static String nl;
  /**
   * create sets the static nl only while the constructor runs, so the NL field initializer picks
   * up the requested separator. synchronized keeps concurrent callers from seeing each other's
   * value, and clearing nl makes later plain constructions fall back to the system separator.
   */
  public static synchronized CX3ConfigurationSourceTemplate create(String lineSeparator)
  {
    nl = lineSeparator;
    CX3ConfigurationSourceTemplate result = new CX3ConfigurationSourceTemplate();
    nl = null;
    return result;
  }

  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  protected final String TEXT_1 = "";
  protected final String TEXT_2 = NL + "/*" + NL + "## Cypress CX3 configuration settings file" + NL + "## ===========================" + NL + "##" + NL + "##  Copyright Cypress Semiconductor Corporation, 2023," + NL + "##  All Rights Reserved" + NL + "##  UNPUBLISHED, LICENSED SOFTWARE." + NL + "##" + NL + "##  CONFIDENTIAL AND PROPRIETARY INFORMATION" + NL + "##  WHICH IS THE PROPERTY OF CYPRESS." + NL + "##" + NL + "##  Use of this file is governed" + NL + "##  by the license agreement included in the file" + NL + "##" + NL + "##     <install>/license/license.txt" + NL + "##" + NL + "##  where <install> is the Cypress software" + NL + "##  installation root directory path." + NL + "##" + NL + "## ===========================" + NL + "*/" + NL + NL + "#include \"cyu3mipicsi.h\"";
  protected final String TEXT_3 = NL + NL + NL + "/* ";
  protected final String TEXT_4 = " : ";
  protected final String TEXT_5 = " */" + NL + "CyU3PMipicsiCfg_t ";
  protected final String TEXT_6 = " =  " + NL + "{";
  protected final String TEXT_7 = NL + "    ";
  protected final String TEXT_8 = ",  /* CyU3PMipicsiDataFormat_t dataFormat */";
  protected final String TEXT_9 = ",                          /* uint8_t numDataLanes */";
  protected final String TEXT_10 = ",\t\t\t\t/* uint8_t pllPrd */";
  protected final String TEXT_11 = ",\t\t\t/* uint16_t pllFbd */";
  protected final String TEXT_12 = NL + "    CY_U3P_CSI_PLL_FRS_500_1000M, /* CyU3PMipicsiPllClkFrs_t pllFrs */";
  protected final String TEXT_13 = NL + "    CY_U3P_CSI_PLL_FRS_250_500M, /* CyU3PMipicsiPllClkFrs_t pllFrs */";
  protected final String TEXT_14 = NL + "    CY_U3P_CSI_PLL_FRS_125_250M, /* CyU3PMipicsiPllClkFrs_t pllFrs */ ";
  protected final String TEXT_15 = NL + "    CY_U3P_CSI_PLL_FRS_63_125M,/* CyU3PMipicsiPllClkFrs_t pllFrs */";
  protected final String TEXT_16 = "  " + NL + "    CY_U3P_CSI_PLL_CLK_DIV_";
  protected final String TEXT_17 = ",\t/* CyU3PMipicsiPllClkDiv_t csiRxClkDiv */" + NL + "    CY_U3P_CSI_PLL_CLK_DIV_";
  protected final String TEXT_18 = ",\t/* CyU3PMipicsiPllClkDiv_t parClkDiv */" + NL + "    0x00,\t\t                /* Reserved */" + NL + "    0x00,                       /* Reserved */" + NL + "    0x00,                       /* Reserved */";
  protected final String TEXT_19 = "\t                        /* uint16_t fifoDelay */" + NL + "};" + NL;
  protected final String TEXT_20 = NL + "/* [ ] */";
  protected final String TEXT_21 = NL;

  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    stringBuffer.append(TEXT_1);
    // The argument must be a list with the configuration at index 0 and an intermediate model at
    // index 1; a shorter list or other types throw.
    ArrayList configuration = (ArrayList)argument;
    CX3Configuration cx3Configuration = (CX3Configuration) configuration.get(0);
    CX3IntermediateConfigurationModel cx3InterimConfigurationModel = (CX3IntermediateConfigurationModel) configuration.get(1);
    
    /*
     * File header and include files
     */
    stringBuffer.append(TEXT_2);
    for (int i = 0 ; i < cx3Configuration.getMipiReceiverConfigurations().size(); i++)
    {
    	MIPIReceiverConfiguration cx3ConfigurationModel = cx3Configuration.getMipiReceiverConfigurations().get(i);
    	// Intermediate configurations are matched to receiver configurations by position, so the
    	// singleton's list needs at least as many entries as there are receiver configurations.
    	CX3IntermediateConfiguration cx3InterimConfiguration = CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations().get(i);
    	stringBuffer.append(TEXT_3);
    	stringBuffer.append(cx3ConfigurationModel.getName());
    	stringBuffer.append(TEXT_4);
    	stringBuffer.append(cx3ConfigurationModel.getDescription() != null ? cx3ConfigurationModel.getDescription() : "");
    	stringBuffer.append(TEXT_5);
    	stringBuffer.append(cx3ConfigurationModel.getName());
    	stringBuffer.append(TEXT_6);
    	stringBuffer.append(TEXT_7);
    	stringBuffer.append(cx3ConfigurationModel.getMipiStructure());
    	stringBuffer.append(TEXT_8);
    	stringBuffer.append(TEXT_7);
    	stringBuffer.append(cx3ConfigurationModel.getMipiCsi2Input().getDataLane());
    	stringBuffer.append(TEXT_9);
    	stringBuffer.append(TEXT_7);
    	// The int casts make prd and fbd print as whole numbers.
    	stringBuffer.append((int) cx3InterimConfiguration.getPrd());
    	stringBuffer.append(TEXT_10);
    	stringBuffer.append(TEXT_7);
    	stringBuffer.append((int) cx3InterimConfiguration.getFbd());
    	stringBuffer.append(TEXT_11);
		String pllOutClockRange = cx3ConfigurationModel.getMipiInterfaceConfiguration().getPllOutClockRange();
		// Only these four range strings write a pllFrs line; any other value writes none, and a
		// null range throws.
		if (pllOutClockRange.equals("500M-1G"))
		{
			stringBuffer.append(TEXT_12);
		}
		else if (pllOutClockRange.equals("250M-500M"))
		{
			stringBuffer.append(TEXT_13);
		}
		else if (pllOutClockRange.equals("125M-250M"))
		{
			stringBuffer.append(TEXT_14);
		}
		else if (pllOutClockRange.equals("62.5M-125M"))
		{
			stringBuffer.append(TEXT_15);
		}
    	// TEXT_16 and TEXT_17 end in CY_U3P_CSI_PLL_CLK_DIV_, so each divider value is joined onto
    	// that prefix; a divider of 4 gives CY_U3P_CSI_PLL_CLK_DIV_4.
    	stringBuffer.append(TEXT_16);
    	stringBuffer.append(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPiiClockDivider());
    	stringBuffer.append(TEXT_17);
    	stringBuffer.append(cx3ConfigurationModel.getMipiInterfaceConfiguration().getPixelClockDivider());
    	stringBuffer.append(TEXT_18);
    	stringBuffer.append(TEXT_7);
    	// fifoDelay is the last member, so no comma follows it before TEXT_19 closes the
    	// structure.
    	stringBuffer.append(cx3ConfigurationModel.getMipiInterfaceConfiguration().getFifoDelay());
    	stringBuffer.append(TEXT_19);
    }
    // With no receiver configurations, the output is just the header followed by this closing
    // marker and a line break.
    stringBuffer.append(TEXT_20);
    stringBuffer.append(TEXT_21);
    return stringBuffer.toString();
  }
}
