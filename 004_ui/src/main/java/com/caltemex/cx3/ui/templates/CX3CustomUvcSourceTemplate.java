/*
 * Builds the text of a C image-sensor driver source from a CX3Configuration by joining fixed text
 * blocks with values read from the video stream input descriptor's formats and frame resolutions.
 * The create method fixes the line separator that every text block uses. The generate method then
 * walks the formats twice, in the same order. The first pass emits one register-settings array for
 * each frame resolution, followed by the shared I2C and register-writing helpers. The second pass
 * emits one setter function for each resolution, which refers to the array of the same name; fixed
 * init, sleep, wakeup and autofocus functions close the output.
 */
package com.caltemex.cx3.ui.templates;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VSIHeaderDescriptor;

import java.util.ArrayList;

import org.eclipse.emf.common.util.EList;

/**
 * Apart from its constant text fields an instance holds no state, so one instance can run generate
 * any number of times, and each call builds its own buffer.
 */
public class CX3CustomUvcSourceTemplate
{
  /**
   * Passes the caller's separator to the NL initializer of the instance under construction; create
   * sets it just before building the instance and clears it straight after.
   */
  protected static String nl;
  /**
   * Synchronized because nl is static: without it, two overlapping calls could each build an
   * instance holding the other call's separator. A null lineSeparator falls back to the system
   * line separator, just as a plain constructor call does.
   */
  public static synchronized CX3CustomUvcSourceTemplate create(String lineSeparator)
  {
    
    nl = lineSeparator;
    
    CX3CustomUvcSourceTemplate result = new CX3CustomUvcSourceTemplate();
    // Reset so that instances made later with new read the system property instead of this
    // separator.
    nl = null;
    return result;
  }

  /**
   * Must stay declared above every TEXT field, because field initializers run in declaration order
   * and those fields concatenate NL into their text.
   */
  public final String NL = nl == null ? (System.getProperties().getProperty("line.separator")) : nl;
  /**
   * Header, includes, the debug switch, the I2C address macros, the 8, 16 and 32-bit address/value
   * struct types and the base settings array. The sample entries in that array sit inside a C
   * comment, so the array is emitted with no entries. TEXT_17 refers to this array by the name
   * SENSOR_BaseConfigurationSettings.
   */
  protected final String TEXT_1 = ("/*" + NL +
    "## Acme Image Sensor Routines for XXXX sensor (cyu3imagesensor.c)" + NL +
    "## ===========================" + NL +
    "##" + NL +
    "##  Copyright Acme Devices Ltd, 2023," + NL +
    "##  All Rights Reserved" + NL +
    "##  UNPUBLISHED, LICENSED SOFTWARE." + NL +
    "##" + NL +
    "##  CONFIDENTIAL AND PROPRIETARY INFORMATION" + NL +
    "##  WHICH IS THE PROPERTY OF ACME." + NL +
    "##" + NL +
    "##  Use of this file is governed" + NL +
    "##  by the license agreement included in the file" + NL +
    "##" + NL +
    "##     <install>/license/license.txt" + NL +
    "##" + NL +
    "##  where <install> is the Acme software" + NL +
    "##  installation root directory path." + NL +
    "##" + NL +
    "## ===========================" + NL +
    "*/" + NL +
    NL +
    "#include <cyu3error.h>" + NL +
    "#include <cyu3i2c.h>" + NL +
    "#include \"cyu3imagesensor.h\"" + NL +
    "#include <cyu3utils.h>" + NL +
    "#include \"cycx3_imagesensor.h\"" + NL +
    NL +
    "/*Uncomment below line to enable UART debug messages during Sensor configuration*/" + NL +
    "/*#define SENSOR_DEBUG*/" + NL +
    NL +
    "/* Misc Macros; Fill the correct I2C addresses below */" + NL +
    "#define SENSOR_I2C_READ_ADDRESS         (0x79) " + NL +
    "#define SENSOR_I2C_WRITE_ADDRESS        (0x78)" + NL +
    NL +
    "/* Register Addresses */" + NL +
    NL +
    NL +
    "/* Structure to store the Address/Value pair for each" + NL +
    " * register to be updated." + NL +
    " */" + NL +
    " " + NL +
    "typedef struct CySensorReg8" + NL +
    "{" + NL +
    "    uint16_t regAddr;" + NL +
    "    uint8_t regValue;" + NL +
    "} CySensorReg8_t;" + NL +
    NL +
    "typedef struct CySensorReg16" + NL +
    "{" + NL +
    "    uint16_t regAddr;" + NL +
    "    uint16_t regValue;" + NL +
    "} CySensorReg16_t;" + NL +
    NL +
    "typedef struct CySensorReg32" + NL +
    "{" + NL +
    "    uint16_t regAddr;" + NL +
    "    uint32_t regValue;" + NL +
    "} CySensorReg32_t;" + NL +
    NL +
    "/* Configuration Settings for Sensor Initialization." + NL +
    " * These values are specific to the image sensor being used." + NL +
    " */" + NL +
    "CySensorReg8_t SENSOR_BaseConfigurationSettings [] =" + NL +
    "{" + NL +
    "\t/* These are dummy Configuration Settings for Sensor. Replace with actual settings*/" + NL +
    "\t/*" + NL +
    "    \t{0xF000, 0x01}," + NL +
    "    \t{0xF008, 0x02}," + NL +
    "    \t{0xF008, 0x02}," + NL +
    "    \t{0xF103, 0x03}," + NL +
    "\t*/" + NL +
    NL +
    "};" + NL);
  /**
   * Emitted once per format, ahead of that format's resolutions, in both passes. A format with no
   * resolutions still adds this line.
   */
  protected final String TEXT_2 = (NL + "\t\t\t\t\t");
  /**
   * TEXT_3 to TEXT_8 wrap one resolution as a comment followed by an array declaration. For
   * example, format F, resolution R, 640 by 480 and name N produce a comment naming F, R and 640 x
   * 480, then the array NConfigurationSettings.
   */
  protected final String TEXT_3 = (NL + "/* Image sensor Configuration settings for Format : ");
  protected final String TEXT_4 = " Resolution : ";
  protected final String TEXT_5 = "  ";
  protected final String TEXT_6 = " x ";
  protected final String TEXT_7 = " video stream  */" + NL +
    "CySensorReg8_t ";
  /**
   * Completes the array identifier as the configuration name plus ConfigurationSettings. TEXT_15
   * and TEXT_16 rebuild the same identifier, so this suffix has to change in all three together.
   */
  protected final String TEXT_8 = "ConfigurationSettings [] =" + NL +
    "{" + NL +
    "\t/* These are dummy Configuration Settings for Sensor. Replace with actual settings*/    " + NL +
    "\t/*" + NL +
    "    \t{0xF000, 0x01}," + NL +
    "    \t{0xF008, 0x02}," + NL +
    "    \t{0xF008, 0x02}," + NL +
    "    \t{0xF103, 0x03}," + NL +
    "\t*/" + NL +
    "};";
  /**
   * The read and write helpers each try the bus transfer up to three times, sleep after each try,
   * stop at the first success and return the last status. The field helper reads one register,
   * clears the Field bits and sets them again only when FieldValue is true; for register 0xAA and
   * Field 0x0F, that gives 0xAF for true and 0xA0 for false. The table writers stop at the first
   * failed write and send wider values most significant byte first, so 0x1234 goes out as 0x12
   * then 0x34.
   */
  protected final String TEXT_9 = (NL + NL +
    "/*" + NL +
    " * Function to read one or more 8-bit registers from the Image Sensor." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t " + NL +
    "I2C_SensorRead(" + NL +
    "\t\tuint16_t regAddr, " + NL +
    "\t\tuint8_t count, " + NL +
    "\t\tuint8_t *buf)" + NL +
    "{" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    "    CyU3PI2cPreamble_t preamble;" + NL +
    "    uint8_t cnt=0;" + NL +
    NL +
    "    for(cnt=0; cnt<3 ; cnt++)" + NL +
    "    {" + NL +
    "        preamble.buffer[1] = CY_U3P_GET_MSB (regAddr);" + NL +
    "        preamble.buffer[2] = CY_U3P_GET_LSB (regAddr);" + NL +
    "        preamble.buffer[3] = SENSOR_I2C_READ_ADDRESS; /* Slave address: Read operation */" + NL +
    "        preamble.buffer[0] = SENSOR_I2C_WRITE_ADDRESS; /* Slave address: write operation */" + NL +
    "        preamble.length = 4;" + NL +
    "        preamble.ctrlMask = 0x0004;" + NL +
    NL +
    "        status = CyU3PI2cReceiveBytes (&preamble, buf, count,0);" + NL +
    "        CyU3PThreadSleep(1);" + NL +
    "        if (status == CY_U3P_SUCCESS)" + NL +
    "        {" + NL +
    "            break;" + NL +
    "        }" + NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "        else" + NL +
    "            CyU3PDebugPrint(4,\"\\r\\nImageSensorSensorRead Failed addr=0x%x\",regAddr);" + NL +
    "#endif" + NL +
    "    }" + NL +
    "    return status;" + NL +
    "}" + NL +
    "/*" + NL +
    " * Function to write one or more 8-bit registers on the Image Sensor." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t" + NL +
    "I2C_SensorWrite(" + NL +
    "\t\tuint16_t regAddr," + NL +
    "\t\tuint16_t count, " + NL +
    "\t\tuint8_t *buf)" + NL +
    "{" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    "    CyU3PI2cPreamble_t preamble;" + NL +
    "    uint8_t cnt=0;" + NL +
    NL +
    "    for(cnt=0; cnt<3 ; cnt++)" + NL +
    "    {" + NL +
    "        preamble.buffer[1] = CY_U3P_GET_MSB (regAddr);" + NL +
    "        preamble.buffer[2] = CY_U3P_GET_LSB (regAddr);" + NL +
    "        preamble.buffer[0] = SENSOR_I2C_WRITE_ADDRESS; /* Slave address: write operation */" + NL +
    "        preamble.length = 3;" + NL +
    "        preamble.ctrlMask = 0x0000;" + NL +
    NL +
    "        status = CyU3PI2cTransmitBytes (&preamble, buf, count,0);" + NL +
    "        CyU3PThreadSleep(1);" + NL +
    "        if (status == CY_U3P_SUCCESS)" + NL +
    "        {" + NL +
    "            break;" + NL +
    "        }" + NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "        else" + NL +
    "            CyU3PDebugPrint(4,\"\\r\\nImageSensorSensorWrite Failed addr=0x%x\",regAddr);" + NL +
    "#endif" + NL +
    "    }" + NL +
    "    return status;" + NL +
    "}" + NL +
    NL +
    "/*" + NL +
    " *Function to clear or set the field bits in a 8-bit register based on the fieldValue parameter." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t " + NL +
    "SensorWriteRegisterField (" + NL +
    "\t\tuint16_t RegAddr, " + NL +
    "\t\tuint8_t Field," + NL +
    "\t\tCyBool_t FieldValue)" + NL +
    "{" + NL +
    "    uint8_t WRBuff;" + NL +
    "    uint8_t RDBuff;" + NL +
    "    uint8_t CamRegVal;" + NL +
    NL +
    "\tCyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    NL +
    "    status = I2C_SensorRead(RegAddr, 1, &RDBuff);" + NL +
    "    CamRegVal = RDBuff;" + NL +
    NL +
    "    CamRegVal = ((CamRegVal & (~(Field)))| ((FieldValue) ? (Field) : 0));" + NL +
    NL +
    "    WRBuff= CamRegVal;" + NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "    CyU3PDebugPrint(4,\"\\r\\n0x%x = 0x%x\\r\\n\",RegAddr,WRBuff);" + NL +
    "#endif" + NL +
    NL +
    "    status = I2C_SensorWrite(RegAddr, 1, &WRBuff);" + NL +
    "    " + NL +
    "    return status;" + NL +
    "}" + NL +
    NL +
    "/*" + NL +
    " * Function to initialize all 8-bit sensor registers associated with a specific configuration." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t" + NL +
    "Sensor_WriteConfigurationSettings_Reg8 (" + NL +
    "        CySensorReg8_t *configSettings," + NL +
    "        uint16_t        configSettingsSize)" + NL +
    "{" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    "    uint16_t regCounter = 0;" + NL +
    "    uint8_t  rwBuffer[2];" + NL +
    NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "    CyU3PDebugPrint (4, \"\\r\\nWriting Configuration Settings:\");" + NL +
    "#endif" + NL +
    NL +
    "    for (regCounter = 0; ((regCounter < configSettingsSize) && (status == CY_U3P_SUCCESS)); regCounter++)" + NL +
    "    {" + NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "        CyU3PDebugPrint (4, \"\\r\\nRegister = 0x%x: Value = 0x%x\"," + NL +
    "                configSettings[regCounter].regAddr," + NL +
    "                configSettings[regCounter].regValue);" + NL +
    "#endif" + NL +
    NL +
    "        rwBuffer[0] = configSettings[regCounter].regValue;" + NL +
    "        status = I2C_SensorWrite (configSettings[regCounter].regAddr, 1, rwBuffer);" + NL +
    "    }" + NL +
    NL +
    "    return status;" + NL +
    "}" + NL +
    NL +
    "/*" + NL +
    " * Function to initialize all 16-bit sensor registers associated with a specific configuration." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t" + NL +
    "Sensor_WriteConfigurationSettings_Reg16 (" + NL +
    "        CySensorReg16_t *configSettings," + NL +
    "        uint16_t         configSettingsSize)" + NL +
    "{" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    "    uint16_t regCounter = 0;" + NL +
    "    uint8_t  rwBuffer[2];" + NL +
    NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "    CyU3PDebugPrint (4, \"\\r\\nWriting Configuration Settings:\");" + NL +
    "#endif" + NL +
    NL +
    "    for (regCounter = 0; ((regCounter < configSettingsSize) && (status == CY_U3P_SUCCESS)); regCounter++)" + NL +
    "    {" + NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "        CyU3PDebugPrint (4, \"\\r\\nRegister = 0x%x: Value = 0x%x\"," + NL +
    "                configSettings[regCounter].regAddr," + NL +
    "                configSettings[regCounter].regValue);" + NL +
    "#endif" + NL +
    NL +
    "        rwBuffer[0] = CY_U3P_GET_MSB (configSettings[regCounter].regValue);" + NL +
    "        rwBuffer[1] = CY_U3P_GET_LSB (configSettings[regCounter].regValue);" + NL +
    "        status = I2C_SensorWrite (configSettings[regCounter].regAddr, 2, rwBuffer);" + NL +
    "    }" + NL +
    NL +
    "    return status;" + NL +
    "}" + NL +
    NL +
    "/*" + NL +
    " * Function to initialize all 32-bit sensor registers associated with a specific configuration." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t" + NL +
    "Sensor_WriteConfigurationSettings_Reg32 (" + NL +
    "        CySensorReg32_t *configSettings," + NL +
    "        uint16_t         configSettingsSize)" + NL +
    "{" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    "    uint16_t regCounter = 0;" + NL +
    "    uint8_t  rwBuffer[4];" + NL +
    NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "    CyU3PDebugPrint (4, \"\\r\\nWriting Configuration Settings:\");" + NL +
    "#endif" + NL +
    NL +
    "    for (regCounter = 0; ((regCounter < configSettingsSize) && (status == CY_U3P_SUCCESS)); regCounter++)" + NL +
    "    {" + NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "        CyU3PDebugPrint (4, \"\\r\\nRegister = 0x%x: Value = 0x%x\"," + NL +
    "                configSettings[regCounter].regAddr," + NL +
    "                configSettings[regCounter].regValue);" + NL +
    "#endif" + NL +
    NL +
    "        rwBuffer[0] = CY_U3P_DWORD_GET_BYTE3 (configSettings[regCounter].regValue);" + NL +
    "        rwBuffer[1] = CY_U3P_DWORD_GET_BYTE2 (configSettings[regCounter].regValue);" + NL +
    "        rwBuffer[2] = CY_U3P_DWORD_GET_BYTE1 (configSettings[regCounter].regValue);" + NL +
    "        rwBuffer[3] = CY_U3P_DWORD_GET_BYTE0 (configSettings[regCounter].regValue);" + NL +
    "        status = I2C_SensorWrite (configSettings[regCounter].regAddr, 4, rwBuffer);" + NL +
    "    }" + NL +
    NL +
    "    return status;" + NL +
    "}" + NL);
  /**
   * TEXT_10 to TEXT_16 produce one setter per resolution, named CyCx3_Set_ followed by the
   * configuration name, which writes that resolution's array through the 8-bit table writer.
   */
  protected final String TEXT_10 = (NL + "\t" + NL +
    "/* " + NL +
    " *Configure the image Sensor to generate ");
  protected final String TEXT_11 = " Format video stream with Resolution : ";
  protected final String TEXT_12 = " ";
  protected final String TEXT_13 = (NL + " */" + NL +
    "CyU3PReturnStatus_t " + NL +
    "CyCx3_Set_");
  /**
   * Dividing the array's sizeof by the element's sizeof gives the entry count. With zero entries
   * the writer's loop does not run and it returns its initial success status.
   */
  protected final String TEXT_14 = ("(" + NL +
    "\t\tvoid)" + NL +
    "{" + NL +
    "    uint16_t configSize;" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    NL +
    "    configSize = (sizeof(");
  protected final String TEXT_15 = ("ConfigurationSettings))/(sizeof(CySensorReg8_t));" + NL +
    "    status =  Sensor_WriteConfigurationSettings_Reg8(");
  protected final String TEXT_16 = ("ConfigurationSettings, configSize);" + NL +
    "    " + NL +
    "    return status;" + NL +
    "}" + NL);
  /**
   * Init writes the base array through the same 8-bit writer the setters use. Sleep, wakeup and
   * autofocus return success without touching the bus.
   */
  protected final String TEXT_17 = (NL + NL +
    "/*" + NL +
    " * Function to initialize the image sensor. This is called at start-up." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t " + NL +
    "CyCx3ImageSensorInit(" + NL +
    "\t\tvoid)" + NL +
    "{" + NL +
    "\tuint16_t configSize;" + NL +
    NL +
    "#ifdef SENSOR_DEBUG" + NL +
    "    CyU3PDebugPrint(4,\"\\r\\n Sensor Initialization\");" + NL +
    "#endif" + NL +
    NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    NL +
    "\tconfigSize = (sizeof(SENSOR_BaseConfigurationSettings))/(sizeof(CySensorReg8_t));" + NL +
    "    status = Sensor_WriteConfigurationSettings_Reg8(SENSOR_BaseConfigurationSettings, configSize);" + NL +
    "\t" + NL +
    "\t/*Include any other I2C write required during Sensor Init here*/" + NL +
    NL +
    "    return status;" + NL +
    "}" + NL +
    NL +
    "/*" + NL +
    " * Function to put Image Sensor to Sleep for power saving." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t " + NL +
    "CyCx3ImageSensorSleep(" + NL +
    "\t\tvoid)" + NL +
    "{" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    NL +
    "    return status;" + NL +
    "}" + NL +
    NL +
    "/*" + NL +
    " * Function to wakeup Image Sensor from sleep." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t " + NL +
    "CyCx3ImageSensorWakeup(" + NL +
    "\t\tvoid)" + NL +
    "{" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    "    return status;" + NL +
    "}" + NL +
    NL +
    "/*" + NL +
    " * Function to trigger auto-focus setting on the image sensor." + NL +
    " */" + NL +
    "CyU3PReturnStatus_t " + NL +
    "CyCx3ImageSensorTriggerAutofocus (" + NL +
    "\t\tvoid)" + NL +
    "{" + NL +
    "    CyU3PReturnStatus_t status = CY_U3P_SUCCESS;" + NL +
    "    return status;" + NL +
    "}" + NL +
    NL +
    NL +
    "/* End of file */");
  /**
   * Ends the output with a line break after the end-of-file comment.
   */
  protected final String TEXT_18 = NL;

  /**
   * Expects an ArrayList whose first element is a CX3Configuration. Any other argument type fails
   * with ClassCastException, an empty list fails with IndexOutOfBoundsException, and only element
   * 0 is read.
   */
  public String generate(Object argument)
  {
    final StringBuffer stringBuffer = new StringBuffer();
    ArrayList configuration = (ArrayList) argument;
    CX3Configuration cxConfigurationSet = (CX3Configuration)configuration.get(0);
    VSIHeaderDescriptor headerDescriptor = cxConfigurationSet.getVideoStreamInputDescriptor();
     
    
    // Header and base array come first, so every per-resolution array follows the struct type it
    // uses.
    stringBuffer.append(TEXT_1);
    EList<UVCFormatDescriptor> uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();
     // First pass: one commented array declaration per frame resolution, grouped by format.
     for(UVCFormatDescriptor uvcFormatDescriptor1 : uvcformatdescriptors){
    	
    stringBuffer.append(TEXT_2);
    
    EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor1.getUvcframeresolutiondescriptor();
    for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor : uvcframeresolutiondescriptor){
    	// The raw name is split only for the comment text; the array identifier uses the whole
    	// name unchanged.
    	String sampleName = uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName();
				// Name parts: connection, format (one or two parts), resolution
				String[] split = sampleName.split("_");
				String connectionType = split[0];
				String formatType = "";
				String resolutionType = "";
				// More than three underscore parts means the format itself holds an underscore.
				// For example, A_B_C_D gives format B_C and resolution D, while A_B_C gives format
				// B and resolution C. A name with fewer than three parts throws
				// ArrayIndexOutOfBoundsException, and parts after the fourth are ignored.
				if(split.length > 3) {
					formatType = split[1]+"_" + split[2];
					resolutionType = split[3];
				} else {
					formatType = split[1];
					resolutionType = split[2];
				}
    stringBuffer.append(TEXT_3);
    stringBuffer.append(formatType);
    stringBuffer.append(TEXT_4);
    stringBuffer.append(resolutionType);
    stringBuffer.append(TEXT_5);
    // Active width and height come from the CSI-2 input of the same MIPI receive configuration.
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getHActive());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getVActive());
    stringBuffer.append(TEXT_7);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_8);
    }}
    // The helpers sit between the passes, so each setter appears after both its array and the
    // table writer it calls.
    stringBuffer.append(TEXT_9);
    // Re-reads the same format list, so every array from the first pass gets exactly one matching
    // setter here.
    uvcformatdescriptors = headerDescriptor.getUvcformatdescriptors();
     for(UVCFormatDescriptor uvcFormatDescriptor1 : uvcformatdescriptors){
    	
    stringBuffer.append(TEXT_2);
    
    EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptor = uvcFormatDescriptor1.getUvcframeresolutiondescriptor();
    for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor : uvcframeresolutiondescriptor){
    	String sampleName = uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName();
				// Name parts: connection, format (one or two parts), resolution
				String[] split = sampleName.split("_");
				String connectionType = split[0];
				String formatType = "";
				String resolutionType = "";
				// Same split as the first pass, so the setter's comment names the same format and
				// resolution as its array.
				if(split.length > 3) {
					formatType = split[1]+"_" + split[2];
					resolutionType = split[3];
				} else {
					formatType = split[1];
					resolutionType = split[2];
				}
    stringBuffer.append(TEXT_10);
    stringBuffer.append(formatType);
    stringBuffer.append(TEXT_11);
    stringBuffer.append(resolutionType);
    stringBuffer.append(TEXT_12);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getHActive());
    stringBuffer.append(TEXT_6);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getMipiCsi2Input().getVActive());
    stringBuffer.append(TEXT_13);
    // The name is appended three times: as the function suffix, as the sizeof operand and as the
    // writer's argument. The last two must match the array identifier built from TEXT_7 and
    // TEXT_8.
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_14);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_15);
    stringBuffer.append(uvcFrameResolutionDescriptor.getMipiRxConfiguration().getName());
    stringBuffer.append(TEXT_16);
    }}
    // The fixed closing functions come last, after every generated setter.
    stringBuffer.append(TEXT_17);
    stringBuffer.append(TEXT_18);
    return stringBuffer.toString();
  }
}
