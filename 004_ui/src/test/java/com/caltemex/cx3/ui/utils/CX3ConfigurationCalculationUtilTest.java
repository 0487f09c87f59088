/*
 * Pins the numeric rules of CX3ConfigurationCalculationUtil with fixed inputs and expected
 * outputs. It covers the PLL clock chain and the FRS band, the unit clock multiplier bounds,
 * rejection of empty or malformed numbers, the timer values, the FIFO and PHY delays, and the data
 * format, GUID and bus width lookups. Several calculations read earlier results from a shared
 * CX3IntermediateConfiguration, so each test stores every result in it before the next calculation
 * reads it.
 */
package com.caltemex.cx3.ui.utils;

import static com.caltemex.cx3.ui.utils.CX3ConfigurationCalculationUtil.*;
import static org.junit.Assert.*;

import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;

import org.junit.Before;
import org.junit.Test;

/**
 * The rules of CX3ConfigurationCalculationUtil that the receiver configuration page rests on.
 */
public class CX3ConfigurationCalculationUtilTest {

	/**
	 * Absolute tolerance for results expected exactly; checks of rounded expectations use 0.005 or
	 * 0.01 instead.
	 */
	private static final double D = 1e-9;

	@Before
	public void decimalFormatter() {
		// parsing uses the formatter of the last updateTextWithDecimal, as on the page
		updateTextWithDecimal(0, "##.00");
	}

	@Test
	public void pllClockChain() {
		CX3IntermediateConfiguration c = new CX3IntermediateConfiguration();
		// 38.4 over 2 gives 19.2, which is stored because the unit clock and output clock
		// calculations read it from c.
		c.setPllInputClock(calculatePllInputClock("38.4", "2"));
		assertEquals(19.2, c.getPllInputClock(), D);
		c.setUnitClock(calculateUnitClock("250M-500M", c));
		assertEquals(9.6, c.getPllOutputClockRange(), D);
		c.setPllOutputClock(calculatePllOutClock(40, c));
		assertEquals(384.0, c.getPllOutputClock(), D);
		// Pins the FRS band edges: 384 gives 1, 500 gives 0, 125 still gives 2, and 124.99 already
		// gives 3.
		assertEquals(1.0, calculateFRS(c), D);
		c.setPllOutputClock(500);
		assertEquals(0.0, calculateFRS(c), D);
		c.setPllOutputClock(125);
		assertEquals(2.0, calculateFRS(c), D);
		c.setPllOutputClock(124.99);
		assertEquals(3.0, calculateFRS(c), D);
	}

	@Test
	public void multiplierOfUnitClockRange() {
		CX3IntermediateConfiguration c = new CX3IntermediateConfiguration();
		c.setPllInputClock(19.2);
		// The bounds are asserted to two decimals. Only multipliers between them pass: 27 and 52
		// do, 26 (below 26.04) and 53 (above 52.08) do not.
		assertEquals(26.04, calculateMinSpecForMultiplyValueOfUnitClock("250M-500M", c), 0.005);
		assertEquals(52.08, calculateMaxSpecForMultiplyValueOfUnitClock("250M-500M", c), 0.005);
		assertTrue(validateMultipierUnitClock("250M-500M", "27", c));
		assertTrue(validateMultipierUnitClock("250M-500M", "52", c));
		assertFalse(validateMultipierUnitClock("250M-500M", "26", c));
		assertFalse(validateMultipierUnitClock("250M-500M", "53", c));
		// A null configuration or an unknown range such as "1G" gives 0.0 rather than an
		// exception.
		assertEquals(0.0, calculateMinSpecForMultiplyValueOfUnitClock("250M-500M", null), D);
		assertEquals(0.0, calculateMaxSpecForMultiplyValueOfUnitClock("1G", c), D);
	}

	@Test
	public void invalidNumbers() {
		// Empty or non-numeric text gives 0.0 instead of throwing.
		assertEquals(0.0, calculatePllInputClock("", "2"), D);
		assertEquals(0.0, calculatePllInputClock("19.2", "2x"), D);
		assertFalse(validateRange("", 1, 10));
		// Trailing letters reject the whole text rather than reading the leading 12.
		assertFalse(validateRange("12abc", 1, 100));
		assertFalse(validateRange("26.9", 27, 52));
		assertTrue(validateRange("27.5", 27, 52));
	}

	@Test
	public void timerValues() {
		assertEquals(12.8, calculateTimerHActive(200, 4, 16, 1280), D);
		assertEquals(12.8, calculateTimerHActive_1(100, 1280, 16, 16), D);
		// A zero first argument gives 0.0.
		assertEquals(0.0, calculateTimerHActive_1(0, 1280, 16, 16), D);
		CX3IntermediateConfiguration c = new CX3IntermediateConfiguration();
		// hTotal is stored because the vertical timers and the horizontal blanking read it from c;
		// 1280 active and 370 blanking at 100 give 16.5.
		c.sethTotal(calculateTimerHTotal(100f, 1280, 370));
		assertEquals(16.5, c.gethTotal(), D);
		// Both results are consistent with scaling the stored 16.5: 720 lines give 11.88, and 720
		// + 30 lines give 12.375.
		assertEquals(11.88, calculateTimerVActive(720, c), D);
		assertEquals(12.375, calculateTimerVTotal(720, 30, c), D);
		c.sethActive_1(12.8);
		c.setPixelClock(100);
		// Goes back the other way: with hTotal 16.5, hActive_1 12.8 and pixel clock 100, the
		// blanking comes out as the 370 used to build hTotal.
		assertEquals(370.0, calculateTimerHBlanking(c), D);
		assertEquals(99.2, getMinimumValidation(200, 4, 1280, 16), 0.01);
		// A zero last argument gives 0.0.
		assertEquals(0.0, getMinimumValidation(200, 4, 1280, 0), D);
		assertEquals(1241.2, getMaximumValidation(1280, 16, 1, 16.5), D);
	}

	@Test
	public void fifoAndPhyTimeDelay() {
		assertEquals(4.2, calculateFifoDelayTime(100, 2, 200), D);
		CX3IntermediateConfiguration c = new CX3IntermediateConfiguration();
		c.setPixelClock(100);
		c.setParallelBitPClk(1);
		c.setTimerHActive(3.2);
		// An empty data format string is accepted here.
		assertEquals(6.4, calculateMaxRangeForFifoDelayTime(200, 4, "", c), D);
		// thsZero / 2 is taken in int: 151 counts as 150
		assertEquals(26.0, calculatePhyTimeDelayValue(60f, 151, 200), D);
	}

	@Test
	public void dataFormatLookups() {
		assertEquals(10, getDataFormatBits("RAW10"));
		assertEquals(18, getDataFormatBits("RGB666_MODE0"));
		assertEquals(20, getDataFormatBits("YUV422_10"));
		// Unknown or null names give 0, and a null name gives an all-zero triple below.
		assertEquals(0, getDataFormatBits("XYZ"));
		assertEquals(0, getDataFormatBits(null));
		assertArrayEquals(new int[] { 8, 0, 8 }, getDataFormatEquivalent("CY_U3P_MIPIOUT_DW_8"));
		assertArrayEquals(new int[] { 16, 80, 16 }, getDataFormatEquivalent("CY_U3P_MIPIOUT_DW_16"));
		assertArrayEquals(new int[] { 24, 48, 24 }, getDataFormatEquivalent("CY_U3P_MIPIOUT_DW_24"));
		assertArrayEquals(new int[] { 20, 0, 10 }, getDataFormatEquivalent("CY_U3P_CSI_DF_YUV422_10"));
		assertArrayEquals(new int[3], getDataFormatEquivalent(null));
		// Lookup keys join the format and the packing with a comma. GUID values add two bit counts
		// after the GUID, and a two-part "UYVY,YUY2" key is also present.
		assertEquals("CY_U3P_MIPIOUT_DW_16", getDataFormatLookup().get("YUY2," + BIT_16));
		assertEquals("CY_U3P_MIPIOUT_DW_16_SWAP", getDataFormatLookup().get("UYVY," + BIT_16_SWAP));
		assertEquals("CY_U3P_CSI_DF_YUV422_10", getDataFormatLookup().get("YUV422_10," + BIT_16_ZERO_PAD));
		assertEquals("5955593200001000800000AA00389B71,16,16", getGUIDLookup().get("YUY2," + BIT_16 + ",YUY2"));
		assertEquals("5955593200001000800000AA00389B71,16,10", getGUIDLookup().get("RAW10," + BIT_16_PACK + ",YUY2"));
		assertEquals("5955593200001000800000AA00389B71,16,16", getGUIDLookup().get("UYVY,YUY2"));
		assertEquals(8, getGpifBusWidth(VIDEO_FORMAT_ENUM.RAW8, BIT_8));
		assertEquals(24, getGpifBusWidth(VIDEO_FORMAT_ENUM.RGB24, BIT_24));
		// With RGB24, the GPIF width follows the packing: 16-bit packing gives 16.
		assertEquals(16, getGpifBusWidth(VIDEO_FORMAT_ENUM.RGB24, BIT_16));
		assertEquals(10, getParallelbitFIFOdelay(VIDEO_FORMAT_ENUM.RAW10, BIT_16_ZERO_PAD));
		assertEquals(18, getParallelbitFIFOdelay(VIDEO_FORMAT_ENUM.RGB666_MODE0, BIT_24));
		// A null format falls back to 16.
		assertEquals(16, getParallelbitFIFOdelay(null, BIT_24));
		CX3IntermediateConfiguration c = new CX3IntermediateConfiguration();
		updateParallelBitPClk("CY_U3P_CSI_DF_YUV422_8_0", c);
		assertEquals(2, c.getParallelBitPClk());
		// The same c is updated again, so the second call overwrites the earlier 2 with 1.
		updateParallelBitPClk("CY_U3P_MIPIOUT_DW_16", c);
		assertEquals(1, c.getParallelBitPClk());
	}
}
