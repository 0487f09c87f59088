/*
 * Generates the editor's C source and header tabs from configurations put together the way the
 * editor's pages put them, and checks for fixed fragments of the output. One test builds a MIPI
 * receiver through the receiver page's new-configuration call and pairs it with a hand-filled
 * intermediate entry. The other builds a sensor with one YUY2 720p frame and lets the receiver and
 * descriptor pages' update calls fill the shared intermediate list. The intermediate list is a
 * singleton shared by all tests, so it is cleared before each one.
 */
package com.caltemex.cx3.ui.editors;

import static org.junit.Assert.*;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.MIPIReceiverConfiguration;
import com.caltemex.cx3.cx3configurationmodel.SensorConfiguration;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;
import com.caltemex.cx3.ui.templates.CX3ConfigurationSourceTemplate;
import com.caltemex.cx3.ui.templates.CX3CustomUvcHeaderTemplate;
import com.caltemex.cx3.ui.templates.CX3CustomUvcSourceTemplate;
import com.caltemex.cx3.ui.templates.CX3VideoStreamingHeaderTemplate;
import com.caltemex.cx3.ui.templates.CX3VideoStreamingSourceTemplate;
import com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfiguration;
import com.caltemex.cx3.ui.utils.CX3IntermediateConfigurationModel;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Before;
import org.junit.Test;

/**
 * The generated source tabs, from configurations built the way the editor's pages build them.
 */
public class CX3SourceTemplatesTest {

	private static final CX3configurationmodelFactory F = CX3configurationmodelFactory.eINSTANCE;
	/**
	 * Used here as the live list inside the shared model instance, so changes made by the pages
	 * show up in it.
	 */
	private final List<CX3IntermediateConfiguration> intermediates = CX3IntermediateConfigurationModel.getInstance().getCx3IntermediateConfigurations();

	@Before
	public void clearIntermediates() {
		// Without clearing, entries left by an earlier test would shift the index the receiver is
		// paired with.
		intermediates.clear();
		// The same call runs before each test, so whatever it sets starts out equal in every test.
		CX3ConfigurationCalculationUtil.updateTextWithDecimal(0, "##.00");
	}

	@Test
	public void mipiCsiSourceOfNewReceiverConfiguration() {
		CX3Configuration set = F.createCX3Configuration();
		// as the page's add action does
		MIPIReceiverConfiguration rx = new CX3ReceiverConfigurationPage(null, "r", "R", set).getNewConfiguration();
		rx.setName("cam_a");
		// Entry 0 of the intermediate list pairs with the first receiver in the set.
		intermediates.add(new CX3IntermediateConfiguration());
		set.getMipiReceiverConfigurations().add(rx);
		CX3IntermediateConfiguration c = intermediates.get(0);
		// These prd and fbd values are the ones expected back in the pllPrd and pllFbd lines
		// below.
		c.setPrd(2);
		c.setFbd(44);

		String range = rx.getMipiInterfaceConfiguration().getPllOutClockRange();
		c.setPllInputClock(CX3ConfigurationCalculationUtil.calculatePllInputClock("19.2", "3"));
		c.setUnitClock(CX3ConfigurationCalculationUtil.calculateUnitClock(range, c));
		// Confirms that the chosen values fit the new configuration's PLL output range before any
		// text is generated.
		assertTrue(range, CX3ConfigurationCalculationUtil.validateMultipierUnitClock(range, "90", c));
		// The clock is divided by 4, the divider the expected parClkDiv line names, and must stay
		// at or below 100.
		assertTrue(range, CX3ConfigurationCalculationUtil.calculatePllOutClock(90, c) / 4 <= 100);

		// This generator takes the set at index 0 and the intermediate model at index 1.
		String src = new CX3ConfigurationSourceTemplate().generate(new ArrayList<Object>(Arrays.asList(set, CX3IntermediateConfigurationModel.getInstance())));
		// Matches are exact substrings, tabs and spaces included, so any whitespace change in the
		// template fails these checks.
		assertTrue(src.contains("CyU3PMipicsiCfg_t cam_a ="));
		assertTrue(src.contains("2,                          /* uint8_t numDataLanes */"));
		assertTrue(src.contains("2,\t\t\t\t/* uint8_t pllPrd */"));
		assertTrue(src.contains("44,\t\t\t/* uint16_t pllFbd */"));
		assertTrue(src.contains("/* CyU3PMipicsiPllClkFrs_t pllFrs */"));
		assertTrue(src.contains("CY_U3P_CSI_PLL_CLK_DIV_4,\t/* CyU3PMipicsiPllClkDiv_t parClkDiv */"));
		assertTrue(src.contains("100\t                        /* uint16_t fifoDelay */"));
	}

	@Test
	public void sensorSourcesOfReceiverBuiltFromSensor() {
		CX3Configuration set = F.createCX3Configuration();
		// Makes the generators take their receivers from the sensor instead of from hand-made
		// receiver configurations.
		set.setUseSensorConfiguration(true);
		SensorConfiguration sensor = F.createSensorConfiguration();
		sensor.setSensor("AB12");
		sensor.setThsPrepare(90f);
		sensor.setThsZero(70f);
		set.setSensorConfiguration(sensor);
		VideoFormatConfiguration format = F.createVideoFormatConfiguration();
		format.setVideoFormat(VIDEO_FORMAT_ENUM.YUY2);
		sensor.getVideoFormatConfigurations().add(format);
		FrameResolutionConfiguration frame = F.createFrameResolutionConfiguration();
		frame.setFrameResolutionName("720p");
		frame.setCsiFrequency(400);
		frame.setNoOfDataLanes(2);
		frame.setFrameRate(30);
		frame.setHActive(1280);
		frame.setHBlanking(370);
		frame.setVActive(720);
		frame.setVBlanking(30);
		frame.setVideoStreamingSupport(true);
		// 16-bit packing should appear as the 16-bit MIPI output width and a 16-bit GPIF bus
		// switch below.
		frame.setPixelPacking(CX3ConfigurationCalculationUtil.BIT_16);
		frame.setOutputDataFormat(VIDEO_FORMAT_ENUM.YUY2);
		format.getFrameResolutionConfigurations().add(frame);

		// the editor's order when the receiver page is shown
		new CX3ReceiverConfigurationPage(null, "r", "R", set).update(true);
		// The descriptor page is updated after the receiver page; afterwards exactly one
		// intermediate entry must exist, for the one frame.
		new CX3DescriptorSourcePage(null, "d", "D", set).update();
		assertEquals(1, intermediates.size());

		// These four generators take a list holding only the set.
		ArrayList<CX3Configuration> arg = new ArrayList<CX3Configuration>(Arrays.asList(set));
		String vsHeader = new CX3VideoStreamingHeaderTemplate().generate(arg);
		// Format indexes start at 1, and the single frame gives a resolution count of 1.
		assertTrue(vsHeader.contains("SS_YUY2_INDEX = 1,"));
		assertTrue(vsHeader.contains("#define SS_YUY2_TOTAL_NO_OF_RES\t\t1"));
		// Generated names join sensor, format and frame names with underscores.
		assertTrue(vsHeader.contains("extern CyU3PMipicsiCfg_t AB12_YUY2_720p;"));
		String vsSource = new CX3VideoStreamingSourceTemplate().generate(arg);
		assertTrue(vsSource.contains("CyU3PMipicsiCfg_t mipiConfig_AB12_YUY2_720p"));
		assertTrue(vsSource.contains("CY_U3P_MIPIOUT_DW_16,       /* MIPI out parallel width packing */"));
		assertTrue(vsSource.contains("2,                          /* Number of CSI data lanes. */"));
		assertTrue(vsSource.contains("CyCx3SwitchGpifBusWidth(16);"));
		// The frame rate of 30 is printed as 30.0.
		assertTrue(vsSource.contains("1280 x 720 @30.0 fps"));
		String isHeader = new CX3CustomUvcHeaderTemplate().generate(arg);
		assertTrue(isHeader.contains("Format : YUY2, Resolution : 720p  1280 x 720"));
		assertTrue(isHeader.contains("extern CyU3PReturnStatus_t CyCx3_Set_AB12_YUY2_720p();"));
		String isSource = new CX3CustomUvcSourceTemplate().generate(arg);
		// The sensor register table and its write call use the same joined name.
		assertTrue(isSource.contains("CySensorReg8_t AB12_YUY2_720pConfigurationSettings [] ="));
		assertTrue(isSource.contains("Sensor_WriteConfigurationSettings_Reg8(AB12_YUY2_720pConfigurationSettings, configSize);"));
	}
}
