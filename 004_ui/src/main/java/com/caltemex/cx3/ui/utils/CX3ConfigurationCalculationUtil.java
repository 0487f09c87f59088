package com.caltemex.cx3.ui.utils;

import com.caltemex.cx3.cx3configurationmodel.CX3Configuration;
import com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelFactory;
import com.caltemex.cx3.cx3configurationmodel.FrameResolutionConfiguration;
import com.caltemex.cx3.cx3configurationmodel.StillImageDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFormatDescriptor;
import com.caltemex.cx3.cx3configurationmodel.UVCFrameResolutionDescriptor;
import com.caltemex.cx3.cx3configurationmodel.VIDEO_FORMAT_ENUM;
import com.caltemex.cx3.cx3configurationmodel.VideoFormatConfiguration;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.eclipse.emf.common.util.EList;

public class CX3ConfigurationCalculationUtil {

	/**
	 * Several of these constants hold the same string (CY_U3P_CSI_DF_YUV422_8_2,
	 * CY_U3P_CSI_DF_RGB888, CY_U3P_CSI_DF_RGB565_2 and CY_U3P_MIPIOUT_DW_16 all hold
	 * "CY_U3P_MIPIOUT_DW_16"), and every comparison in this class is by string value, so such
	 * constants cannot be told apart once a value is stored.
	 */
	private static final String CY_U3P_MIPIOUT_DW_YUV422_10 = "CY_U3P_MIPIOUT_DW_YUV422_10";
	private static final String CY_U3P_CSI_DF_YUV422_10 = "CY_U3P_CSI_DF_YUV422_10";
	private static final String CY_U3P_CSI_DF_YUV422_8_2 = "CY_U3P_MIPIOUT_DW_16";
	private static final String CY_U3P_CSI_DF_YUV422_8_1 = "CY_U3P_MIPIOUT_DW_16_SWAP";
	private static final String CY_U3P_CSI_DF_YUV422_8_0 = "CY_U3P_CSI_DF_YUV422_8_0";
	private static final String CY_U3P_CSI_DF_RGB888 = "CY_U3P_MIPIOUT_DW_16";
	private static final String CY_U3P_MIPIOUT_DW_16 = "CY_U3P_MIPIOUT_DW_16";
	private static final String CY_U3P_MIPIOUT_DW_24 = "CY_U3P_MIPIOUT_DW_24";
	private static final String CY_U3P_CSI_DF_RGB666_1 = "CY_U3P_CSI_DF_RGB666_1";
	private static final String CY_U3P_CSI_DF_RGB666_0 = "CY_U3P_CSI_DF_RGB666_0";
	private static final String CY_U3P_CSI_DF_RGB565_2 = "CY_U3P_MIPIOUT_DW_16";
	private static final String CY_U3P_CSI_DF_RGB565_1 = "CY_U3P_MIPIOUT_RGB565_1_DW_24";
	private static final String CY_U3P_CSI_DF_RGB565_0 = "CY_U3P_MIPIOUT_RGB565_0_DW_24";
	private static final String CY_U3P_MIPIOUT_RGB565_2_DW_16 = "CY_U3P_MIPIOUT_RGB565_2_DW_16";
	private static final String CY_U3P_CSI_DF_RAW14 = "CY_U3P_CSI_DF_RAW14";
	private static final String CY_U3P_CSI_DF_RAW12 = "CY_U3P_CSI_DF_RAW12";
	private static final String CY_U3P_MIPIOUT_DW_12 = "CY_U3P_MIPIOUT_DW_12";
	private static final String CY_U3P_CSI_DF_RAW10 = "CY_U3P_CSI_DF_RAW10";
	private static final String CY_U3P_CSI_DF_RAW8 = "CY_U3P_MIPIOUT_DW_8";
	private static final String CY_U3P_MIPIOUT_DW_14 = "CY_U3P_MIPIOUT_DW_14";
	private static final String CY_U3P_MIPIOUT_DW_10 = "CY_U3P_MIPIOUT_DW_10";
	private static final String CY_U3P_MIPIOUT_RGB666_0_DW_24 = "CY_U3P_MIPIOUT_RGB666_0_DW_24";
	private static final String CY_U3P_MIPIOUT_RGB565_1_DW_24 = "CY_U3P_MIPIOUT_RGB565_1_DW_24";
	private static final String CY_U3P_MIPIOUT_RGB666_1_DW_24 = "CY_U3P_MIPIOUT_RGB666_1_DW_24";
	private static final String CY_U3P_MIPIOUT_RGB565_1_DW_10 = "CY_U3P_MIPIOUT_RGB565_1_DW_10";

	/**
	 * Each media-subtype string is comma separated: a first field of 32 hex characters, or "NA",
	 * followed by one or two numbers. Different constants repeat the same string, so a value taken
	 * from getGUIDLookup cannot show which key produced it.
	 */
	private static final String MEDIASUBTYPE_RAW8_BIT_16_PACK = "5955593200001000800000AA00389B71,16,8";
	private static final String MEDIASUBTYPE_RAW8_BIT_16_PACK_ZERO_PAD = "5955593200001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_RAW8_BIT_24_ZERO_PAD = "5955593200001000800000AA00389B71,16,24";
	private static final String MEDIASUBTYPE_RAW8_BIT_24_PACK = "5955593200001000800000AA00389B71,16,8";

	private static final String MEDIASUBTYPE_RAW10_BIT_16_PACK = "5955593200001000800000AA00389B71,16,10";
	private static final String MEDIASUBTYPE_RAW10_BIT_16_ZERO_PAD = "5955593200001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_RAW10_BIT_24_PACK = "5955593200001000800000AA00389B71,16,10";
	private static final String MEDIASUBTYPE_RAW10_BIT_24_ZERO_PAD = "5955593200001000800000AA00389B71,16,24";

	private static final String MEDIASUBTYPE_RAW12_BIT_16_PACK = "5955593200001000800000AA00389B71,16,12";
	private static final String MEDIASUBTYPE_RAW12_BIT_16_ZERO_PAD = "5955593200001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_RAW12_BIT_24_PACK = "5955593200001000800000AA00389B71,16,12";
	private static final String MEDIASUBTYPE_RAW12_BIT_24_ZERO_PAD = "5955593200001000800000AA00389B71,16,24";

	private static final String MEDIASUBTYPE_RAW14_BIT_16_PACK = "5955593200001000800000AA00389B71,16,14";
	private static final String MEDIASUBTYPE_RAW14_BIT_16_ZERO_PAD = "5955593200001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_RAW14_BIT_24_PACK = "5955593200001000800000AA00389B71,16,14";
	private static final String MEDIASUBTYPE_RAW14_BIT_24_ZERO_PAD = "5955593200001000800000AA00389B71,16,24";

	private static final String MEDIASUBTYPE_UYVY_BIT_16 = "5559565900001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_UYVY_BIT_16_SWAP = "5559565900001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_UYVY_BIT_24_ZERO_PAD = "5559565900001000800000AA00389B71,16,24";
	private static final String MEDIASUBTYPE_UYVY_BIT_24_PACK = "5559565900001000800000AA00389B71,16,16";

	private static final String MEDIASUBTYPE_YUY2_BIT_16 = "5955593200001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_YUY2_BIT_16_SWAP = "5955593200001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_YUY2_BIT_24_ZERO_PAD = "5955593200001000800000AA00389B71,16,24";
	private static final String MEDIASUBTYPE_YUY2_BIT_24_PACK = "5955593200001000800000AA00389B71,16,16";

	private static final String MEDIASUBTYPE_YVYU_BIT_16 = "5956595500001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_YVYU_BIT_24_PACK = "5956595500001000800000AA00389B71,16,16";
	private static final String MEDIASUBTYPE_YVYU_BIT_BIT_24_ZERO_PAD = "5956595500001000800000AA00389B71,16,24";

	private static final String MEDIASUBTYPE_YUV422_10_BIT_16 = "5955593200001000800000AA00389B71,16,16";

	private static final String MEDIASUBTYPE_MJPEG_BIT16 = "NA,16,16";
	private static final String MEDIASUBTYPE_MJPEG_BIT_24 = "NA,24";

	/**
	 * Null until the first call of getDataFormatLookup fills it.
	 */
	private static HashMap<String, String> dataFormatHashMap;
	/**
	 * These strings are read only when getGUIDLookup fills its map, so changing one after that
	 * first call does not change the map.
	 */
	private static String MEDIASUBTYPE_YUY2 = MEDIASUBTYPE_YUY2_BIT_16;
	private static String MEDIASUBTYPE_UYVY = MEDIASUBTYPE_UYVY_BIT_16;
	private static String MEDIASUBTYPE_YVYU = "5559565900000010800000AA00389B71,16";
	private static String MEDIASUBTYPE_RGB24 = "7DEB36E44F52CE119F530020AF0BA770,24,24";
	private static String MEDIASUBTYPE_RGB565 = "7BEB36E44F52CE119F530020AF0BA770,16,16";
	private static String MEDIASUBTYPE_RGB565_MODE0 = "7BEB36E44F52CE119F530020AF0BA770,16,24";
	private static String MEDIASUBTYPE_RGB565_MODE1 = "7BEB36E44F52CE119F530020AF0BA770,16,24";
	private static String MEDIASUBTYPE_MJPEG = MEDIASUBTYPE_MJPEG_BIT16;
	private static String MEDIASUBTYPE_MJPEG_24 = "NA,24";
	private static String MEDIASUBTYPE_RAW8 = "5955593200001000800000AA00389B71,16,8";
	private static String MEDIASUBTYPE_RAW = "5956595500000010800000AA00389B71,16";
	private static String MEDIASUBTYPE_RAW10 = "5956595500000010800000AA00389B71,10";
	private static String MEDIASUBTYPE_RAW12 = "5956595500000010800000AA00389B71,12";;
	/**
	 * Packing labels: they form the second part of the keys in both lookup maps and are matched
	 * with equals in getGpifBusWidth, getParallelbitFIFOdelay and getOutputFormat, so callers must
	 * pass these exact strings; "16-Bit" and "16 - bit Pack" are different labels.
	 */
	public static String BIT_16 = "16-Bit";
	public static String BIT_8 = "8-Bit";
	public static String BIT_16_SWAP = "16-Bit with BYTE Order Swapped";
	public static String BIT_24 = "24-Bit";

	/**
	 * Null until the first call of getGUIDLookup fills it.
	 */
	private static HashMap<String, String> videoFormatGUIDHashMap;
	public static String BIT_16_PACK = "16 - bit Pack";
	public static String BIT_16_ZERO_PAD = "16 - bit Zero Pad";
	public static String BIT_24_ZERO_PAD = "24 - bit Zero Pad";
	public static String BIT_24_PACK = "24 - bit Pack";

	/**
	 * This holds a plain number formatter until the first updateTextWithDecimal call. From then
	 * on it is the DecimalFormat of the last pattern used, and every parse call in this class
	 * depends on that.
	 */
	public static NumberFormat f = NumberFormat.getNumberInstance(Locale.ROOT);

	/**
	 * Maps a firmware format string to a three-value int array by plain string equality, e.g.
	 * "CY_U3P_CSI_DF_RAW12" gives {12, 32, 12}. Null or any string not listed gives {0, 0, 0}.
	 * Each call returns a new array, so a caller may change it without affecting later calls.
	 */
	public static int[] getDataFormatEquivalent(String dataFormat) {

		if (dataFormat != null) {
			// Branches are tried top to bottom and the first equal string wins. This branch
			// matches the string "CY_U3P_MIPIOUT_DW_8", the value held by CY_U3P_CSI_DF_RAW8.
			// Because CY_U3P_MIPIOUT_DW_16 is tested in the {16, 80, 16} branch first,
			// "CY_U3P_MIPIOUT_DW_16" yields {16, 80, 16}, and the later {16, 96, 16} branch is
			// reached only by "CY_U3P_CSI_DF_YUV422_8_0" and "CY_U3P_MIPIOUT_DW_16_SWAP".
			if (dataFormat.equals(CY_U3P_CSI_DF_RAW8))
				return new int[] { 8, 0, 8 };
			else if (dataFormat.equals(CY_U3P_CSI_DF_RAW10))
				return new int[] { 10, 16, 10 };
			else if (dataFormat.equals(CY_U3P_CSI_DF_RAW12))
				return new int[] { 12, 32, 12 };
			else if (dataFormat.equals(CY_U3P_CSI_DF_RAW14))
				return new int[] { 14, 128, 14 };
			else if (dataFormat.equals(CY_U3P_CSI_DF_RGB565_0)
					|| dataFormat.equals(CY_U3P_MIPIOUT_RGB565_1_DW_24) || dataFormat.equals(CY_U3P_MIPIOUT_DW_16))
				return new int[] { 16, 80, 16 };
			else if (dataFormat.equals(CY_U3P_CSI_DF_RGB666_0) || dataFormat.equals(CY_U3P_CSI_DF_RGB666_1))
				return new int[] { 16, 64, 16 };
			else if (dataFormat.equals(CY_U3P_MIPIOUT_DW_24))
				return new int[] { 24, 48, 24 };
			else if (dataFormat.equals(CY_U3P_CSI_DF_YUV422_8_0) || dataFormat.equals(CY_U3P_CSI_DF_YUV422_8_1)
					|| dataFormat.equals(CY_U3P_MIPIOUT_DW_16))
				return new int[] { 16, 96, 16 };
			else if (dataFormat.equals(CY_U3P_CSI_DF_YUV422_10))
				return new int[] { 20, 0, 10 };
		}
		// Reached for null and for every unmatched string; Java zero-fills the new array.
		return new int[3];
	}

	/**
	 * Bits per pixel for a format name, compared with each enum constant's toString(): RAW formats
	 * give their own depth, RGB666 modes 18, RGB24 24, YUV422_10 20, and RGB565 (all modes), the
	 * 8-bit YUV formats including the swapped ones, and MJPEG give 16. Null or an unknown name
	 * gives 0.
	 */
	public static int getDataFormatBits(String dataFormat) {
		if (dataFormat != null) {
			if (dataFormat.equals(VIDEO_FORMAT_ENUM.RAW8.toString()))
				return 8;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RAW10.toString()))
				return 10;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RAW12.toString()))
				return 12;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RAW14.toString()))
				return 14;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RGB565.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE0.toString()))
				return 16;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE0.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE1.toString()))
				return 18;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RGB24.toString()))
				return 24;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.YUY2.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.UYVY.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.YVYU.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.UYVY_SWAP.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.YUY2_SWAP.toString()))
				return 16;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.YUV422_10.toString()))
				return 20;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.MJPEG.toString()))
				return 16;

		}
		return 0;
	}

	/**
	 * Parses with the default-locale NumberFormat from index 0 and reports true only when parsing
	 * consumed the whole string: "12.5" is numeric, "12a" stops at index 2 and is not. The
	 * separator accepted is the default locale's, not the one of the shared formatter f that later
	 * parses the same text.
	 */
	public static boolean isNumeric(String str) {
		NumberFormat formatter = NumberFormat.getInstance();
		ParsePosition pos = new ParsePosition(0);
		formatter.parse(str, pos);
		// An empty string never advances the index, so 0 equals 0 and "" counts as numeric; this
		// is why callers test isEmpty() before calling this.
		if (str.length() == pos.getIndex())
			return true;

		return false;
	}

	/**
	 * Checks a typed PLL multiplier against the whole-number range that the PLL output range label
	 * and the stored PLL input clock allow.
	 */
	public static boolean validateMultipierUnitClock(String pllOutRange, String multiplyUniClock,
			CX3IntermediateConfiguration interConfig) {

		// The fractional limits are narrowed inward to whole numbers: with a PLL input clock of
		// 19.2 the limits 26.04 and 52.08 become 27 and 52. A null interConfig or an unknown label
		// makes both limits 0, so only 0 passes.
		int minSpec = (int) Math.ceil(calculateMinSpecForMultiplyValueOfUnitClock(pllOutRange, interConfig));
		int maxSpec = (int) Math.floor(calculateMaxSpecForMultiplyValueOfUnitClock(pllOutRange, interConfig));

		return validateRange(multiplyUniClock, minSpec, maxSpec);

	}

	/**
	 * Returns false for empty or non-numeric text, otherwise parses the text with f and tests
	 * minSpec <= value <= maxSpec, both ends inclusive.
	 */
	public static boolean validateRange(String value, int minSpec, int maxSpec) {

		if (value.isEmpty() || !isNumeric(value))
			return false;
		else {
			int refClkInt = 0;
			try {

				// Text with no '.' or ',' is read as an integer; otherwise the parsed value is
				// truncated toward zero by the int cast, so "52.9" becomes 52 and passes a maximum
				// of 52.
				refClkInt = (!value.contains(".") && !value.contains(",")) ? f.parse(value).intValue()
						: (int) f.parse(value).floatValue();
			} catch (ParseException e) {
				// On a parse failure the value stays 0 and is still range-checked, so the result
				// is true exactly when 0 lies in the range.
				e.printStackTrace();
			}
			if (refClkInt < minSpec || refClkInt > maxSpec)
				return false;
			else
				return true;

		}
	}

	/**
	 * Divides two numeric text values and rounds the quotient to two decimals, e.g. "38.4" and "2"
	 * give 19.2. Empty or non-numeric text in either argument gives 0, as does a parse failure.
	 */
	public static double calculatePllInputClock(String value1, String value2) {

		if (value1.isEmpty() || !isNumeric(value1) || value2.isEmpty() || !isNumeric(value2))
			return 0;
		else {
			try {
				float val1 = f.parse(value1).floatValue();
				float val2 = f.parse(value2).floatValue();
				// Both floats are widened to double before dividing; the "##.00" format-and-parse
				// round trip is where the rounding to two decimals happens.
				return f.parse(updateTextWithDecimal(((double) val1 / val2), "##.00")).doubleValue();

			} catch (ParseException e) {
				e.printStackTrace();
			}
		}
		return 0;
	}

	/**
	 * Divides the stored PLL input clock by 1, 2, 4 or 8 according to the range label and rounds
	 * to two decimals; an input clock of 19.2 with "250M-500M" gives 9.6.
	 */
	public static double calculateUnitClock(String value1, CX3IntermediateConfiguration interConfig) {
		// Only the four exact labels set a divisor; any other label leaves it at 0 and the
		// division is by zero in double arithmetic.
		int divisor = 0;
		if ((value1.equals("500M-1G"))) {
			divisor = 1;
		} else if (value1.equals("250M-500M")) {
			divisor = 2;
		} else if (value1.equals("125M-250M")) {
			divisor = 4;
		} else if (value1.equals("62.5M-125M")) {
			divisor = 8;
		}
		try {

			return f.parse(updateTextWithDecimal(interConfig.getPllInputClock() / divisor, "##.00"))
					.doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Multiplies the stored PLL output clock range by the multiplier and rounds to two decimals,
	 * e.g. 19.2 × 20 gives 384.0; a parse failure gives 0.
	 */
	public static double calculatePllOutClock(int value, CX3IntermediateConfiguration interConfig) {
		try {
			return f.parse(updateTextWithDecimal(interConfig.getPllOutputClockRange() * value, "##.00"))
					.doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;

	}

	/**
	 * Lowest multiplier for a range label: the range's lower bound divided by (PLL input clock /
	 * divisor), with the same divisors 1, 2, 4 and 8 as calculateUnitClock. Bound times divisor is
	 * 500 for every label, so the result is always 500 divided by the input clock: 19.2 gives
	 * 26.04 both for "500M-1G" (500 / 19.2) and for "62.5M-125M" (62.5 / 2.4). A null interConfig
	 * or an unknown label gives 0.
	 */
	public static double calculateMinSpecForMultiplyValueOfUnitClock(String value1,
			CX3IntermediateConfiguration interConfig) {
		double dividend = 0;
		if (interConfig != null) {
			try {
				// The input clock is rounded to two decimals before use, so 19.204 is treated as
				// 19.2.
				String updateTextWithDecimal = CX3ConfigurationCalculationUtil
						.updateTextWithDecimal(interConfig.getPllInputClock(), "##.00");

				double divisor = f.parse(updateTextWithDecimal).doubleValue();
				if ((value1.equals("500M-1G"))) {
					dividend = f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(500, "###.#"))
							.doubleValue()
							/ (divisor
									/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(1, "#.#"))
											.doubleValue());
				} else if (value1.equals("250M-500M")) {
					dividend = f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(250, "###.#"))
							.doubleValue()
							/ (divisor
									/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(2, "#.#"))
											.doubleValue());
				} else if (value1.equals("125M-250M")) {
					dividend = f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(125, "###.#"))
							.doubleValue()
							/ (divisor
									/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(4, "#.#"))
											.doubleValue());
				} else if (value1.equals("62.5M-125M")) {
					dividend = f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(62.5, "##.#"))
							.doubleValue()
							/ (divisor
									/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(8, "#.#"))
											.doubleValue());
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return dividend;

	}

	/**
	 * Highest multiplier for a range label, built the same way from the range's upper bound. Bound
	 * times divisor is 1000 for every label, so the result is 1000 divided by the input clock,
	 * e.g. 52.08 for an input clock of 19.2. A null interConfig or an unknown label gives 0.
	 */
	public static double calculateMaxSpecForMultiplyValueOfUnitClock(String value1,
			CX3IntermediateConfiguration interConfig) {
		double dividend = 0;

		if (interConfig != null) {
			try {
				double divisor = f.parse(updateTextWithDecimal(interConfig.getPllInputClock(), "##.00"))
						.doubleValue();

				if ((value1.equals("500M-1G"))) {
					dividend = f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(1000, "####.#"))
							.doubleValue()
							/ (divisor
									/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(1, "#.#"))
											.doubleValue());
				} else if (value1.equals("250M-500M")) {
					dividend = f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(500, "###.#"))
							.doubleValue()
							/ (divisor
									/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(2, "#.#"))
											.doubleValue());
				} else if (value1.equals("125M-250M")) {
					dividend = f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(250, "###.#"))
							.doubleValue()
							/ (divisor
									/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(4, "#.#"))
											.doubleValue());
				} else if (value1.equals("62.5M-125M")) {
					dividend = f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(125, "###.#"))
							.doubleValue()
							/ (divisor
									/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(8, "#.#"))
											.doubleValue());
				}
			} catch (ParseException e) {
				e.printStackTrace();
			}
		}

		return dividend;

	}

	/**
	 * Picks a step value from the stored PLL output clock rounded to two decimals: at least 500
	 * gives 0, at least 250 gives 1, at least 125 gives 2, and anything lower gives 3. An output
	 * clock of 384 gives 1.
	 */
	public static double calculateFRS(CX3IntermediateConfiguration interConfig) {
		try {
			double parsedInterConfig = f
					.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(interConfig.getPllOutputClock(),
							"##.00"))
					.doubleValue();

			// Thresholds are tested from the largest down, so each later branch only sees values
			// below the previous threshold.
			if (parsedInterConfig >= f
					.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(500, "###.#"))
					.doubleValue()) {
				return f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(0, "#.#"))
						.doubleValue();
			} else if (parsedInterConfig >= f
					.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(250, "###.#"))
					.doubleValue())
				return f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(1, "#.#"))
						.doubleValue();
			else if (parsedInterConfig >= f
					.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(125, "###.#"))
					.doubleValue())
				return f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(2, "#.#")).doubleValue();
			else
				return f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(3, "#.#")).doubleValue();

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Computes (fifoDelay × 4 / dataLane + 10) divided by (csiClock / 4), rounded to one decimal.
	 * For fifoDelay 100, 4 lanes and a CSI clock of 200: 100 × 4 / 4 + 10 = 110, 200 / 4 = 50,
	 * result 2.2.
	 */
	public static double calculateFifoDelayTime(int fifoDelay, int dataLane, int csiClock) {
		double delayValue = 0;
		double clockPeriod = 0;
		try {

			// fifoDelay is multiplied by a parsed double first, so the division by dataLane is
			// done in floating point and not truncated.
			delayValue = ((((fifoDelay * f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(4, "#.#"))
					.doubleValue()) / dataLane)
					+ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(10, "#.#")).doubleValue()));

			clockPeriod = (csiClock
					/ f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(4, "#.#")).doubleValue());
			return f.parse(CX3ConfigurationCalculationUtil.updateTextWithDecimal(delayValue / clockPeriod, "#.#"))
					.doubleValue();

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Stores a parallel-bit pixel-clock factor of 2 for the strings held by
	 * CY_U3P_CSI_DF_YUV422_10 and CY_U3P_CSI_DF_YUV422_8_0 and 1 for any other string; dataFormat
	 * must not be null. calculateMaxRangeForFifoDelayTime reads this factor back.
	 */
	public static void updateParallelBitPClk(String dataFormat, CX3IntermediateConfiguration interConfig) {

		if (dataFormat.equals(CX3ConfigurationCalculationUtil.CY_U3P_CSI_DF_YUV422_10))
			interConfig.setParallelBitPClk(2);
		else if (dataFormat.equals(CX3ConfigurationCalculationUtil.CY_U3P_CSI_DF_YUV422_8_0))
			interConfig.setParallelBitPClk(2);
		else
			interConfig.setParallelBitPClk(1);

	}

	/**
	 * Returns hActive × (inputDataFormatValue / outputbpp) / pixelClock, rounded to one decimal.
	 * With a pixel clock of 50, hActive 1280, 16 input bits and 16 output bits: 1 / 50 × 1280 × 1
	 * = 25.6.
	 */
	public static double calculateTimerHActive_1(double pixelClock, int hActive, int inputDataFormatValue,
			int outputbpp) {

		double inputPixel = inputDataFormatValue;
		double period = 0;
		try {
			// Any zero input returns 0 at once, so the divisions by pixelClock and outputbpp never
			// run with a zero divisor.
			if (pixelClock == f.parse(updateTextWithDecimal(0, "#.#")).doubleValue()
					|| (hActive == 0 || inputPixel == f.parse(updateTextWithDecimal(0, "#.#")).doubleValue())
					|| outputbpp == 0)
				return f.parse(updateTextWithDecimal(0, "#.#")).doubleValue();
			else {

				period = ((f.parse(updateTextWithDecimal(1, "#.#")).doubleValue()) / pixelClock);
				double bitRatio = inputPixel / outputbpp;
				double product = period * hActive * bitRatio;
				return f.parse(updateTextWithDecimal(product, "#.#")).doubleValue();

			}
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Returns hActive × dataFormatValue / (csiClock × 2 × dataLane) without rounding; a CSI clock
	 * of 200 on 4 lanes with 16 bits and hActive 1280 gives 16 × 1280 / 1600 = 12.8.
	 */
	public static double calculateTimerHActive(int csiClock, int dataLane, int dataFormatValue, int hActive) {

		double result = 0;
		try {
			// csiClock × 2 × dataLane is an int product, and 1.0 is then divided by it in double.
			result = (f.parse(updateTextWithDecimal(1, "#.#")).doubleValue() / (csiClock * 2 * dataLane))
					* dataFormatValue * hActive;
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return result;
	}

	/**
	 * Returns (hActive + hBlanking) / pclk without rounding: pclk 50 with 1280 + 370 gives 33.0.
	 */
	public static double calculateTimerHTotal(float pclk, int hActive, int hBlanking) {
		try {
			return ((f.parse(updateTextWithDecimal(1, "#.#")).doubleValue()) / pclk) * (hActive + hBlanking);
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;

	}

	/**
	 * Multiplies the stored horizontal total by vActive, rounds to one decimal and divides by
	 * 1000: an hTotal of 33.0 with 720 active lines gives 23760 / 1000 = 23.76. It reads
	 * gethTotal, so the horizontal total must be stored first.
	 */
	public static double calculateTimerVActive(int vActive, CX3IntermediateConfiguration interConfig) {
		try {
			return (f.parse(updateTextWithDecimal((interConfig.gethTotal() * vActive), "####.#")))
					.doubleValue()
					/ (f.parse(updateTextWithDecimal(1000, "####.#"))).doubleValue();

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Same as calculateTimerVActive over vActive + vBlanking lines: 33.0 × (720 + 30) = 24750,
	 * result 24.75.
	 */
	public static double calculateTimerVTotal(int vActive, int vBlanking, CX3IntermediateConfiguration interConfig) {
		try {
			return (f
					.parse(updateTextWithDecimal(interConfig.gethTotal() * (vActive + vBlanking),
							"####.#"))
					.doubleValue())
					/ (f.parse(updateTextWithDecimal(1000, "####.#")).doubleValue());

		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Turns the prepare and zero times into a count of PLL clock periods minus one, rounded to a
	 * whole number and returned as a double.
	 */
	public static double calculatePhyTimeDelayValue(float thsPrepare, int thsZero, double piiClock) {
		// thsZero / 2 is int division before widening to float, so an odd thsZero loses its half:
		// 201 adds 100.
		float thsTotal = (thsPrepare + (thsZero / 2));
		try {
			double clockPeriodNs = ((f.parse(updateTextWithDecimal(1, "#.#")).doubleValue()) / piiClock)
					* f.parse(updateTextWithDecimal(1000, "####.#")).doubleValue();
			double ratio = f.parse(updateTextWithDecimal(thsTotal / clockPeriodNs, "#.#")).doubleValue();
			// With thsPrepare 60, thsZero 200 and a clock of 384: total 160, period 1000 / 384 ≈
			// 2.604, ratio 61.44 rounded to 61.4, minus 1 is 60.4, and Math.round gives 60.
			return Math.round(ratio - f.parse(updateTextWithDecimal(1, "#.#")).doubleValue());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Returns (hTotal − hActive_1) × pixelClock from the stored values, rounded to two decimals;
	 * all three values must already be stored.
	 */
	public static double calculateTimerHBlanking(CX3IntermediateConfiguration interConfig) {
		double hActive = interConfig.gethActive_1();
		double pixelClock = interConfig.getPixelClock();
		double hTotal = interConfig.gethTotal();

		try {
			// With hTotal 33.0, hActive_1 25.6 and a pixel clock of 50, 7.4 × 50 comes out near
			// 370 in floating point, and the "##.00" round trip returns exactly 370.0.
			double updateTextWithDecimal = (hTotal - hActive) * pixelClock;
			return f.parse(updateTextWithDecimal(updateTextWithDecimal, "##.00")).doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Returns (csiClock × 2 × dataLane − 16352 / hActive) / dataFormatValue, or 0 when
	 * dataFormatValue is 0 so that no division by zero happens.
	 */
	public static double getMinimumValidation(int csiClock, int dataLane, double hActive, int dataFormatValue) {
		if (dataFormatValue == 0)
			return dataFormatValue;

		else
			try {
				// For a CSI clock of 200 on 4 lanes, hActive 1280 and 16 bits: 1600 − 12.775 =
				// 1587.225, divided by 16 gives about 99.2; this result is not rounded.
				return (((f.parse(updateTextWithDecimal((csiClock * 2 * dataLane), "#####.#")))
						.doubleValue())
						- ((f.parse(updateTextWithDecimal(16352, "#####.#")))
								.doubleValue() / hActive))
						/ dataFormatValue;
			} catch (ParseException e) {
				e.printStackTrace();
			}
		return 0;

	}

	/**
	 * Returns hActive × dataFormatValue / parallelBit / hTotal rounded to one decimal; 1280 × 16 /
	 * 16 / 33.0 = 38.79 becomes 38.8.
	 */
	public static double getMaximumValidation(int hActive, int dataFormatValue, int parallelBit, double hTotal) {
		try {
			// hActive × dataFormatValue is an int product taken before the cast to double.
			return f
					.parse(updateTextWithDecimal((((double) (hActive * dataFormatValue)) / parallelBit) / hTotal, "#####.#"))
					.doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return 0;
	}

	/**
	 * Reads getPixelClock, getParallelBitPClk and getTimerHActive from interConfig, so
	 * updateParallelBitPClk and the timer value must be stored before this call.
	 */
	public static double calculateMaxRangeForFifoDelayTime(int csiClock, int dataLane, String dataFormat,
			CX3IntermediateConfiguration interConfig) {

		double clockDiff = (((double) csiClock) * 2 * dataLane)
				- (interConfig.getPixelClock() * interConfig.getParallelBitPClk());
		// ((csi*2*dataLane) - pixelclock * parallelbitpclk)
		double range = 0;
		try {
			// ((511 - ((diff) * timer_hactive) / 32) / (2*((csiClock*dataLane)))*32
			double remaining = (f.parse(updateTextWithDecimal(511, "###.#")).doubleValue())
					- ((f.parse(updateTextWithDecimal(
							clockDiff * interConfig.getTimerHActive(), "###.#")).doubleValue())
							/ (f.parse(updateTextWithDecimal(32, "##.#")).doubleValue()));
			// Example: CSI clock 200, 4 lanes, pixel clock 50, factor 1, timer 8: difference 1550,
			// 1550 × 8 / 32 = 387.5, 511 − 387.5 = 123.5, 123.5 / 1600 ≈ 0.077 rounds to 0.1,
			// times 32 gives 3.2. Because the quotient is rounded to one decimal before the
			// multiplication by 32, results move in steps of 3.2.
			range = (f.parse(updateTextWithDecimal(remaining / (2 * (csiClock * dataLane)), "###.#")).doubleValue())
					* (f.parse(updateTextWithDecimal(32, "##.#")).doubleValue());
		} catch (ParseException e) {
			e.printStackTrace();
		}
		return range;

	}

	/**
	 * Integer.toHexString gives lowercase digits, and a negative int gives its eight-digit
	 * two's-complement form, e.g. -1 gives "ffffffff", which convertToHex then splits into four
	 * bytes.
	 */
	public static String convertDecimalToHex(int decimal, int noOfBytes) {

		String hexString = Integer.toHexString(decimal);
		return convertToHex(noOfBytes, hexString);
	}

	public static String convertDecimalToHex(long decimal, int noOfBytes) {
		String hexString = Long.toHexString(decimal);
		return convertToHex(noOfBytes, hexString);
	}

	/**
	 * The cast to long truncates toward zero, so 255.9 is written as 0xff.
	 */
	public static String convertDecimalToHex(double decimal, int noOfBytes) {

		String hexString = Long.toHexString((long) decimal);
		return convertToHex(noOfBytes, hexString);
	}

	/**
	 * Left-pads the hex string with zeros to 2, 4 or 8 digits for 1, 2 or 4 bytes, then emits byte
	 * pairs from the right end, least significant first, each as "0x" + pair + ",". 300 as 2
	 * bytes: "12c" becomes "012c" and then "0x2c,0x01,".
	 */
	private static String convertToHex(int noOfBytes, String hexString) {

		int byteLength = 0;
		int length = hexString.length();
		switch (noOfBytes) {
		case 1:
			byteLength = 2;
			break;// 1 Byte
		case 2:
			byteLength = 4;
			break;// 2 Bytes
		case 4:
			byteLength = 8;
			break;// 4 Bytes
		default:
			break;
		}
		// A string longer than the target gets one zero per surplus digit, so its length becomes 2
		// × length − target; every target is even, so the length is even and the pair loop never
		// reads before the start. "1ff" as 1 byte becomes "01ff" and then "0xff,0x01,".
		if (length != byteLength) {
			int diffLength = byteLength - length;
			if (diffLength > 0) {
				for (int i = 0; i < diffLength; i++)
					hexString = "0" + hexString;
			} else if (diffLength < 0) {
				for (int i = diffLength; i < 0; i++)
					hexString = "0" + hexString;
			}
		}
		length = hexString.length();
		String finalValue = new String();
		for (int i = length; i > 0; i -= 2)
			finalValue = finalValue + "0x" + hexString.substring(i - 2, (i - 2) + 2) + ",";
		return finalValue;

	}

	/**
	 * Same padding and least-significant-first pair order as the private convertToHex, but it
	 * takes a hex string instead of a number and puts nothing between pairs: "12c" as 2 bytes
	 * gives "0x2c0x01".
	 */
	public static String convertDecToHex(int noOfBytes, String hexString) {

		int byteLength = 0;
		int length = hexString.length();
		switch (noOfBytes) {
		case 1:
			byteLength = 2;
			break;// 1 Byte
		case 2:
			byteLength = 4;
			break;// 2 Bytes
		case 4:
			byteLength = 8;
			break;// 4 Bytes
		default:
			break;
		}
		if (length != byteLength) {
			int diffLength = byteLength - length;
			if (diffLength > 0) {
				for (int i = 0; i < diffLength; i++)
					hexString = "0" + hexString;
			} else if (diffLength < 0) {
				for (int i = diffLength; i < 0; i++)
					hexString = "0" + hexString;
			}
		}
		length = hexString.length();
		String finalValue = new String();
		for (int i = length; i > 0; i -= 2)
			finalValue = finalValue + "0x" + hexString.substring(i - 2, (i - 2) + 2);
		return finalValue;

	}

	/*
	 * converting data to required hex format, optionally in reversed byte order
	 */
	public static String convertToHex(int noOfBytes, String hexString, boolean reverse) {

		// Pads with zeros only when the string is shorter than 2, 4 or 8 digits; a longer string
		// is used as it is. Each pair is written as "0x" + pair + ", " with a comma and a space.
		int byteLength = 0;
		int length = hexString.length();
		switch (noOfBytes) {
		case 1:
			byteLength = 2;
			break;
		case 2:
			byteLength = 4;
			break;
		case 4:
			byteLength = 8;
			break;
		default:
			break;
		}
		if (length != byteLength) {
			int diffLength = byteLength - length;
			if (diffLength > 0) {
				for (int i = 0; i < diffLength; i++)
					hexString = "0" + hexString.toUpperCase();
			}
		}
		length = hexString.length();
		String finalValue = new String();

		// reverse true emits pairs from the right end and false from the left: "00112233" gives
		// "0x33, 0x22, 0x11, 0x00, " or "0x00, 0x11, 0x22, 0x33, ".
		if (reverse) {
			for (int i = length; i > 0; i -= 2)
				finalValue = finalValue + "0x" + hexString.substring(i - 2, (i - 2) + 2) + ", ";
		} else {
			for (int i = 0; i < length; i += 2)
				finalValue = finalValue + "0x" + hexString.substring(i, i + 2) + ", ";
		}

		return finalValue;

	}

	/**
	 * Returns the shared map from "<format name>,<packing label>" to a firmware format string,
	 * filling it on the first call. Later calls return the same map object, so entries a caller
	 * adds or removes stay for every later caller.
	 */
	public static HashMap<String, String> getDataFormatLookup() {
		if (dataFormatHashMap == null) {
			dataFormatHashMap = new HashMap<String, String>();

			// Keys join the enum constant's getName() and a packing label with a single comma,
			// e.g. the RAW10 name + ",16 - bit Zero Pad" maps to "CY_U3P_MIPIOUT_DW_10". A pair
			// that is not put here gives null from get.
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_8, CY_U3P_CSI_DF_RAW8);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_16_PACK, CY_U3P_MIPIOUT_DW_16);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_16_ZERO_PAD, CY_U3P_CSI_DF_RAW8);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_24_PACK, CY_U3P_MIPIOUT_DW_24);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_24_ZERO_PAD, CY_U3P_CSI_DF_RAW8);

			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + BIT_16_PACK, CY_U3P_MIPIOUT_DW_16);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + BIT_16_ZERO_PAD, CY_U3P_MIPIOUT_DW_10);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + BIT_24_PACK, CY_U3P_MIPIOUT_DW_24);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + BIT_24_ZERO_PAD, CY_U3P_MIPIOUT_DW_10);

			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW12.getName() + "," + BIT_16_PACK, CY_U3P_MIPIOUT_DW_16);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW12.getName() + "," + BIT_16_ZERO_PAD, CY_U3P_MIPIOUT_DW_12);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW12.getName() + "," + BIT_24_PACK, CY_U3P_MIPIOUT_DW_24);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW12.getName() + "," + BIT_24_ZERO_PAD, CY_U3P_MIPIOUT_DW_12);

			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW14.getName() + "," + BIT_16_PACK, CY_U3P_MIPIOUT_DW_16);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW14.getName() + "," + BIT_16_ZERO_PAD, CY_U3P_MIPIOUT_DW_14);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW14.getName() + "," + BIT_24_PACK, CY_U3P_MIPIOUT_DW_24);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RAW14.getName() + "," + BIT_24_ZERO_PAD, CY_U3P_MIPIOUT_DW_14);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + BIT_16, CY_U3P_CSI_DF_YUV422_8_2);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + BIT_16_SWAP, CY_U3P_CSI_DF_YUV422_8_1);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + BIT_16_ZERO_PAD, CY_U3P_CSI_DF_YUV422_8_2);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + BIT_24_PACK, CY_U3P_MIPIOUT_DW_24);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + BIT_24_ZERO_PAD, CY_U3P_CSI_DF_YUV422_8_2);

			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YUY2.getName() + "," + BIT_16, CY_U3P_CSI_DF_YUV422_8_2);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YUY2.getName() + "," + BIT_16_SWAP, CY_U3P_CSI_DF_YUV422_8_1);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YUY2.getName() + "," + BIT_24_ZERO_PAD, CY_U3P_CSI_DF_YUV422_8_2);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YUY2.getName() + "," + BIT_24_PACK, CY_U3P_MIPIOUT_DW_24);

			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YVYU.getName() + "," + BIT_16, CY_U3P_MIPIOUT_DW_16);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YVYU.getName() + "," + BIT_24_PACK, CY_U3P_MIPIOUT_DW_24);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YVYU.getName() + "," + BIT_24_ZERO_PAD, CY_U3P_MIPIOUT_DW_16);

			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RGB24.getName() + "," + BIT_24, CY_U3P_MIPIOUT_DW_24);

			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RGB666_MODE0.getName() + "," + BIT_24, CY_U3P_MIPIOUT_RGB666_0_DW_24);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RGB666_MODE1.getName() + "," + BIT_24, CY_U3P_MIPIOUT_RGB666_1_DW_24);

			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RGB565_MODE0.getName() + "," + BIT_24, CY_U3P_CSI_DF_RGB565_0);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RGB565_MODE1.getName() + "," + BIT_24, CY_U3P_CSI_DF_RGB565_1);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.RGB565.getName() + "," + BIT_16, CY_U3P_MIPIOUT_RGB565_2_DW_16);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.MJPEG.getName() + "," + BIT_16, CY_U3P_MIPIOUT_DW_16);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.MJPEG.getName() + "," + BIT_24, CY_U3P_MIPIOUT_DW_24);
			dataFormatHashMap.put(
					VIDEO_FORMAT_ENUM.YUV422_10.getName() + "," + BIT_16_ZERO_PAD,
					CY_U3P_MIPIOUT_DW_YUV422_10);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YUV422_10.getName() + "," + BIT_16_ZERO_PAD, CY_U3P_CSI_DF_YUV422_10);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.YUY2_SWAP.getName() + "," + BIT_16_SWAP, CY_U3P_CSI_DF_YUV422_8_1);
			dataFormatHashMap.put(VIDEO_FORMAT_ENUM.UYVY_SWAP.getName() + "," + BIT_16_SWAP, CY_U3P_CSI_DF_YUV422_8_1);
		}
		return dataFormatHashMap;

	}

	/**
	 * Returns the shared map of media-subtype strings, filled on the first call and the same
	 * object afterwards. Keys have either three comma-joined parts (input format name, packing
	 * label, output format name) or two parts (input and output format names, no packing label).
	 */
	public static HashMap<String, String> getGUIDLookup() {
		if (videoFormatGUIDHashMap == null) {
			videoFormatGUIDHashMap = new HashMap<String, String>();
			// A caller must build keys in the same order with single commas; for example the RAW8
			// name, "8-Bit" and the YUY2 name give MEDIASUBTYPE_RAW8, while the RAW8 and UYVY
			// names alone give the same string through the two-part form.
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_8 + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW8);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_16_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW8_BIT_16_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_16_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW8_BIT_16_PACK_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_24_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW8_BIT_24_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + BIT_24_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW8_BIT_24_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + VIDEO_FORMAT_ENUM.UYVY.getName(),
					MEDIASUBTYPE_RAW8);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW8.getName() + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_RAW8);

			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + BIT_16_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW10_BIT_16_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + BIT_16_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW10_BIT_16_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + BIT_24_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW10_BIT_24_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + BIT_24_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW10_BIT_24_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW10.getName() + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_RAW10);

			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW12.getName() + "," + BIT_16_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW12_BIT_16_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW12.getName() + "," + BIT_16_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW12_BIT_16_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW12.getName() + "," + BIT_24_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW12_BIT_24_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW12.getName() + "," + BIT_24_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW12_BIT_24_ZERO_PAD);

			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW14.getName() + "," + BIT_16_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW14_BIT_16_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW14.getName() + "," + BIT_16_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW14_BIT_16_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW14.getName() + "," + BIT_24_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW14_BIT_24_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RAW14.getName() + "," + BIT_24_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_RAW14_BIT_24_ZERO_PAD);

			videoFormatGUIDHashMap.put(
					VIDEO_FORMAT_ENUM.RGB565_MODE0.getName() + "," + BIT_24 + "," + VIDEO_FORMAT_ENUM.RGB565.getName(),
					MEDIASUBTYPE_RGB565_MODE0);
			videoFormatGUIDHashMap.put(
					VIDEO_FORMAT_ENUM.RGB565_MODE1.getName() + "," + BIT_24 + "," + VIDEO_FORMAT_ENUM.RGB565.getName(),
					MEDIASUBTYPE_RGB565_MODE1);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RGB565 + "," + BIT_16 + "," + VIDEO_FORMAT_ENUM.RGB565.getName(),
					MEDIASUBTYPE_RGB565);

			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RGB666_MODE0.getName() + "," + BIT_24 + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_RGB24);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RGB666_MODE1.getName() + "," + BIT_24 + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_RGB24);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.RGB24.getName() + "," + BIT_24 + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_RGB24);

			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + BIT_16 + "," + VIDEO_FORMAT_ENUM.UYVY.getName(),
					MEDIASUBTYPE_UYVY_BIT_16);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.UYVY_SWAP.getName() + "," + BIT_16_SWAP + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_YUY2_BIT_16_SWAP);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + BIT_24_PACK + "," + VIDEO_FORMAT_ENUM.UYVY.getName(),
					MEDIASUBTYPE_UYVY_BIT_24_PACK);
			videoFormatGUIDHashMap.put(
					VIDEO_FORMAT_ENUM.UYVY.getName() + "," + BIT_24_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.UYVY.getName(),
					MEDIASUBTYPE_UYVY_BIT_24_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_YUY2);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.UYVY.getName() + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_UYVY);

			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YUY2.getName() + "," + BIT_16 + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_YUY2_BIT_16);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YUY2_SWAP.getName() + "," + BIT_16_SWAP + "," + VIDEO_FORMAT_ENUM.UYVY.getName(),
					MEDIASUBTYPE_UYVY_BIT_16_SWAP);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YUY2.getName() + "," + BIT_24_PACK + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_YUY2_BIT_24_PACK);
			videoFormatGUIDHashMap.put(
					VIDEO_FORMAT_ENUM.YUY2.getName() + "," + BIT_24_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_YUY2_BIT_24_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YUY2.getName() + "," + VIDEO_FORMAT_ENUM.UYVY.getName(),
					MEDIASUBTYPE_UYVY);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YUY2.getName() + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_YUY2);

			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YVYU.getName() + "," + BIT_16 + "," + VIDEO_FORMAT_ENUM.YVYU.getName(),
					MEDIASUBTYPE_YVYU_BIT_16);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YVYU.getName() + "," + BIT_24_PACK + "," + VIDEO_FORMAT_ENUM.YVYU.getName(),
					MEDIASUBTYPE_YVYU_BIT_24_PACK);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YVYU.getName() + "," + BIT_24_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YVYU.getName(),
					MEDIASUBTYPE_YVYU_BIT_BIT_24_ZERO_PAD);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YVYU.getName() + "," + VIDEO_FORMAT_ENUM.YVYU.getName(),
					MEDIASUBTYPE_YVYU);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.YVYU.getName() + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_YVYU);

			videoFormatGUIDHashMap.put(
					VIDEO_FORMAT_ENUM.YUV422_10.getName() + "," + BIT_16_ZERO_PAD + "," + VIDEO_FORMAT_ENUM.YUY2.getName(),
					MEDIASUBTYPE_YUV422_10_BIT_16);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.MJPEG.getName() + "," + BIT_16 + "," + VIDEO_FORMAT_ENUM.MJPEG.getName(),
					MEDIASUBTYPE_MJPEG_BIT16);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.MJPEG.getName() + "," + BIT_24 + "," + VIDEO_FORMAT_ENUM.MJPEG.getName(),
					MEDIASUBTYPE_MJPEG_BIT_24);
			videoFormatGUIDHashMap.put(VIDEO_FORMAT_ENUM.MJPEG.getName() + "," + VIDEO_FORMAT_ENUM.RGB24.getName(),
					MEDIASUBTYPE_MJPEG);

		}
		return videoFormatGUIDHashMap;

	}

	/**
	 * Splits a bare 32-hex-digit identifier into four groups (8 digits, 4 + 4 digits, 8 digits, 8
	 * digits), writes each group's bytes in their written order as "0x.., " items, and ends every
	 * group with a newline and a tab. Null or exactly "NA" gives an empty string; any other string
	 * shorter than 32 characters makes substring throw.
	 */
	public static String getStructruedGUID(String guid) {
		ArrayList<String> guidStructures = new ArrayList<String>();
		StringBuffer guidString = new StringBuffer();
		// For "00112233445566778899AABBCCDDEEFF" the lines are "0x00, 0x11, 0x22, 0x33, ", "0x44,
		// 0x55, 0x66, 0x77, ", "0x88, 0x99, 0xAA, 0xBB, " and "0xCC, 0xDD, 0xEE, 0xFF, ".
		if (guid != null && !guid.equals("NA")) {
			guidStructures.add(convertToHex(4, guid.substring(0, 8), false));
			guidStructures.add(
					convertToHex(2, guid.substring(8, 12), false) + convertToHex(2, guid.substring(12, 16), false));
			guidStructures.add(convertToHex(4, guid.substring(16, 24), false));
			guidStructures.add(convertToHex(4, guid.substring(24, 32), false));
			for (String string : guidStructures) {
				guidString.append(string);
				guidString.append("\n");
				guidString.append("\t");
			}

		}
		return guidString.toString();

	}

	/**
	 * Returns a bus width in bits for an input format and packing label: 8 only for RAW8 with
	 * "8-Bit", 24 for the 24-bit labels and the RGB24, RGB666 and RGB565 mode pairs listed, and 16
	 * for the other listed pairs. inputFormat must not be null, since equals is called on it
	 * first.
	 */
	public static int getGpifBusWidth(VIDEO_FORMAT_ENUM inputFormat, String pixelPacking) {
		if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB24) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE0)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE1)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_8))
			return 8;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_PACK))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_PACK))
			return 24;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_PACK))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_PACK))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD))
			return 24;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_PACK))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_PACK))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD))
			return 24;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_PACK))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_PACK))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD))
			return 24;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE0)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16))
			return 16;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_PACK))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD))
			return 24;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_SWAP))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_PACK))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_PACK))
			return 24;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24_ZERO_PAD))
			return 24;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2_SWAP) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_SWAP))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY_SWAP) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_SWAP))
			return 16;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUV422_10)
				&& pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16_ZERO_PAD))
			return 16;

		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.MJPEG) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16))
			return 16;
		else if (inputFormat.equals(VIDEO_FORMAT_ENUM.MJPEG) && pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24))
			return 24;

		// Any pair not listed, including a known format with an unlisted label, falls through to
		// 16.
		return 16;
	}

	/**
	 * Like getDataFormatBits but with other values for the hActive check: RGB565_MODE0 and MODE1
	 * give 24 instead of 16, RGB666 modes give 24 instead of 18, YUV422_10 gives 10 instead of 20,
	 * and the swapped YUV formats are not listed, so they give 0.
	 */
	public static int getInputBitsPerPixelHactiveVerification(String dataFormat) {
		if (dataFormat != null) {
			if (dataFormat.equals(VIDEO_FORMAT_ENUM.RAW8.toString()))
				return 8;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RAW10.toString()))
				return 10;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RAW12.toString()))
				return 12;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RAW14.toString()))
				return 14;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE0.toString()))
				return 24;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RGB565.toString()))
				return 16;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE0.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE1.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.RGB24.toString()))
				return 24;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.YUY2.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.UYVY.toString())
					|| dataFormat.equals(VIDEO_FORMAT_ENUM.YVYU.toString()))
				return 16;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.YUV422_10.toString()))
				return 10;
			else if (dataFormat.equals(VIDEO_FORMAT_ENUM.MJPEG.toString()))
				return 16;
		}

		return 0;
	}

	/**
	 * Chooses the output format from the input format literal (getLiteral) and the packing label:
	 * RAW formats and YUV422_10 go to YUY2, RGB666 modes to RGB24, RGB565 modes to RGB565, and
	 * RGB24, RGB565 and YVYU to themselves. inputFormat must not be null.
	 */
	public static VIDEO_FORMAT_ENUM getOutputFormat(String inputFormat, String pixelPacking) {
		// For UYVY and YUY2 the byte-swap label, matched ignoring case, turns the output into the
		// other of the two; the _SWAP input formats map to the opposite one whatever the label.
		if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY.getLiteral())) {
			if(pixelPacking.equalsIgnoreCase(BIT_16_SWAP)){
				return VIDEO_FORMAT_ENUM.YUY2;
			}
			return VIDEO_FORMAT_ENUM.UYVY;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2.getLiteral())) {
			if(pixelPacking.equalsIgnoreCase(BIT_16_SWAP)){
				return VIDEO_FORMAT_ENUM.UYVY;
			}
			return VIDEO_FORMAT_ENUM.YUY2;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2_SWAP.getLiteral())) {
			return VIDEO_FORMAT_ENUM.UYVY;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY_SWAP.getLiteral())) {
			return VIDEO_FORMAT_ENUM.YUY2;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB24.getLiteral())) {
			return VIDEO_FORMAT_ENUM.RGB24;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE0.getLiteral())) {
			return VIDEO_FORMAT_ENUM.RGB24;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE1.getLiteral())) {
			return VIDEO_FORMAT_ENUM.RGB24;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565.getLiteral())) {
			return VIDEO_FORMAT_ENUM.RGB565;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE0.getLiteral())) {
			return VIDEO_FORMAT_ENUM.RGB565;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1.getLiteral())) {
			return VIDEO_FORMAT_ENUM.RGB565;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8.getLiteral())) {
			return VIDEO_FORMAT_ENUM.YUY2;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10.getLiteral())) {
			return VIDEO_FORMAT_ENUM.YUY2;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12.getLiteral())) {
			return VIDEO_FORMAT_ENUM.YUY2;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14.getLiteral())) {
			return VIDEO_FORMAT_ENUM.YUY2;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUV422_10.getLiteral())) {
			return VIDEO_FORMAT_ENUM.YUY2;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU.getLiteral())) {
			return VIDEO_FORMAT_ENUM.YVYU;
		} else if (inputFormat.equals(VIDEO_FORMAT_ENUM.MJPEG.getLiteral())) {

			// MJPEG stays MJPEG only with "24-Bit" or "16-Bit"; any other label falls through to
			// null.
			if (pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_24)) {
				return VIDEO_FORMAT_ENUM.MJPEG;
			} else if (pixelPacking.equals(CX3ConfigurationCalculationUtil.BIT_16)) {
				return VIDEO_FORMAT_ENUM.MJPEG;
			}

		}

		// Reached for an unknown input format and for MJPEG with an unlisted label.
		return null;
	}

	/**
	 * Adds up a byte count for the high-speed descriptors: 14 to start, then per format 11 for
	 * MJPEG or 27 otherwise, 30 per high-speed frame resolution, and, where a still-image
	 * descriptor exists, 7 plus 4 per still resolution whose name matches a high-speed frame
	 * resolution. One YUY2 format with two high-speed frames and one matching still gives 14 + 27
	 * + 60 + 7 + 4 = 112.
	 */
	public static int getHSDescriptorLength(CX3Configuration configuration) {
		int totalSize = 14;
		EList<UVCFormatDescriptor> uvcformatdescriptors = configuration.getVideoStreamInputDescriptor()
				.getUvcformatdescriptors();
		for (UVCFormatDescriptor uvcFormatDescriptor : uvcformatdescriptors) {
			totalSize = (uvcFormatDescriptor.getVideoFormat().equals(VIDEO_FORMAT_ENUM.MJPEG)) ? (totalSize + 11)
					: (totalSize + 27);
			totalSize += uvcFormatDescriptor.getHighSpeedFrameResolutions().size() * 30;

			StillImageDescriptor stillImageDescriptor = uvcFormatDescriptor.getStillImageDescriptors();
			// A format with no still-image descriptor skips the 7-byte still block entirely.
			if (stillImageDescriptor == null)
				continue;
			EList<FrameResolutionConfiguration> stillFrameResolutions = stillImageDescriptor.getStillFrameResolutions();
			ArrayList<FrameResolutionConfiguration> stillFrameResolutionsForHS = new ArrayList<FrameResolutionConfiguration>();
			// A still resolution is added once for every high-speed frame with the same name, so
			// two high-speed frames sharing a name count it twice.
			for (FrameResolutionConfiguration stillFrameResolution : stillFrameResolutions) {
				for (Object frameResolutionDescriptor : uvcFormatDescriptor.getHighSpeedFrameResolutions()) {
					UVCFrameResolutionDescriptor frDesc = (UVCFrameResolutionDescriptor) frameResolutionDescriptor;
					if (frDesc.getFrameResolutionName().equals(stillFrameResolution.getFrameResolutionName())) {
						stillFrameResolutionsForHS.add(stillFrameResolution);
					}
				}

			}

			totalSize += 7 + 4 * stillFrameResolutionsForHS.size();
		}

		return totalSize;
	}
	
	/**
	 * Groups descriptors by format: for YUY2, RGB24, RGB565 and UYVY the first descriptor of each
	 * kind is kept and every later one of that kind is merged into it, while descriptors of any
	 * other format are kept one by one in input order. Merging changes the kept descriptors in
	 * place. For [YUY2 A with 2 frames, MJPEG B, YUY2 C with 1 frame] the result is [A, B], and A
	 * ends with 3 frames indexed 1, 2, 3.
	 */
	public static ArrayList<UVCFormatDescriptor> getCombinedUVCFormatDescriptor(EList<UVCFormatDescriptor> uvcFormatDescriptors){
		ArrayList<UVCFormatDescriptor> combinedUVCFormatDescriptors = new ArrayList<UVCFormatDescriptor>();
		boolean foundYUV2 = false;
		boolean foundRGB24 = false;
		boolean foundRGB565 = false;
		boolean foundUYVY = false;
		UVCFormatDescriptor yuv2Descriptor = null;
		UVCFormatDescriptor rgb24Descriptor = null;
		UVCFormatDescriptor rgb565Descriptor = null;
		UVCFormatDescriptor uyvyDescriptor = null;
		
		
		for (UVCFormatDescriptor uvcFormatDesc : uvcFormatDescriptors) {
			if (uvcFormatDesc.getVideoFormat().equals(VIDEO_FORMAT_ENUM.YUY2)){
				if (!foundYUV2) {
					foundYUV2 = true;
					yuv2Descriptor = uvcFormatDesc;
					combinedUVCFormatDescriptors.add(uvcFormatDesc);
				} else {
					mergeFormatDescriptor(yuv2Descriptor, uvcFormatDesc);
				}
			}else if (uvcFormatDesc.getVideoFormat().equals(VIDEO_FORMAT_ENUM.RGB24)){
				if (!foundRGB24) {
					foundRGB24 = true;
					rgb24Descriptor = uvcFormatDesc;
					combinedUVCFormatDescriptors.add(uvcFormatDesc);
				} else {
					mergeFormatDescriptor(rgb24Descriptor, uvcFormatDesc);
				}
			}else if (uvcFormatDesc.getVideoFormat().equals(VIDEO_FORMAT_ENUM.RGB565)){
				if (!foundRGB565) {
					foundRGB565 = true;
					rgb565Descriptor = uvcFormatDesc;
					combinedUVCFormatDescriptors.add(uvcFormatDesc);
				} else {
					mergeFormatDescriptor(rgb565Descriptor, uvcFormatDesc);
				}
			}else if (uvcFormatDesc.getVideoFormat().equals(VIDEO_FORMAT_ENUM.UYVY)){
				if (!foundUYVY) {
					foundUYVY = true;
					uyvyDescriptor = uvcFormatDesc;
					combinedUVCFormatDescriptors.add(uvcFormatDesc);
				} else {
					mergeFormatDescriptor(uyvyDescriptor, uvcFormatDesc);
				}
			}else {
				combinedUVCFormatDescriptors.add(uvcFormatDesc);
			}
		}
		
		// Only the kept YUY2, RGB24, RGB565 and UYVY descriptors have their frame indexes
		// renumbered after merging.
		if(yuv2Descriptor != null){
			reSetFrameResolutionName(yuv2Descriptor);
		}
		if(rgb24Descriptor != null){
			reSetFrameResolutionName(rgb24Descriptor);
		}
		if(rgb565Descriptor != null){
			reSetFrameResolutionName(rgb565Descriptor);
		}
		if(uyvyDescriptor != null){
			reSetFrameResolutionName(uyvyDescriptor);
		}
			
		return combinedUVCFormatDescriptors;
	}
	
	/**
	 * Gives the frame descriptors of one format the indexes 1, 2, 3, … in list order, overwriting
	 * earlier indexes so that merged lists have no gaps or repeats.
	 */
	private static void reSetFrameResolutionName(UVCFormatDescriptor videoFormateDescriptorObject){
		EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptors = videoFormateDescriptorObject.getUvcframeresolutiondescriptor();
		int resolutionCounter = 0;
		for(UVCFrameResolutionDescriptor uvcFrameResolutionDescriptor:uvcframeresolutiondescriptors){
			resolutionCounter += 1;
			uvcFrameResolutionDescriptor.setFrameIndex(resolutionCounter);
		}
	}
	
	/**
	 * Appends the source's frame descriptors to the kept one. The kept still block changes only
	 * when the source has still-image data: it is created through the model factory if missing,
	 * extended with the source's still resolutions, its count set to the new list size and its
	 * length to 7 + 4 × count, so 3 stills give 19.
	 */
	private static void mergeFormatDescriptor(UVCFormatDescriptor mergedFormatDescriptor,UVCFormatDescriptor uvcFormatDescriptor){
		
		EList<UVCFrameResolutionDescriptor> uvcframeresolutiondescriptors = uvcFormatDescriptor.getUvcframeresolutiondescriptor();
		mergedFormatDescriptor.getUvcframeresolutiondescriptor().addAll(uvcframeresolutiondescriptors);
		if(uvcFormatDescriptor.getStillImageDescriptors() != null){
			if(mergedFormatDescriptor.getStillImageDescriptors() == null){
				StillImageDescriptor stillImageDescriptor = CX3configurationmodelFactory.eINSTANCE.createStillImageDescriptor();
				mergedFormatDescriptor.setStillImageDescriptors(stillImageDescriptor);
			}
			mergedFormatDescriptor.getStillImageDescriptors().getStillFrameResolutions().addAll(uvcFormatDescriptor.getStillImageDescriptors().getStillFrameResolutions());
			mergedFormatDescriptor.getStillImageDescriptors().setNoFrameResolutions(mergedFormatDescriptor.getStillImageDescriptors().getStillFrameResolutions().size());
			mergedFormatDescriptor.getStillImageDescriptors().setDescriptorLength(7 + 4*mergedFormatDescriptor.getStillImageDescriptors().getNoFrameResolutions());			
		}
	}

	/**
	 * Same grouping as getCombinedUVCFormatDescriptor, applied only to descriptors with at least
	 * one high-speed frame resolution; unlike that method it does not renumber frame indexes
	 * afterwards. Merging still changes the kept descriptors in place.
	 */
	public static ArrayList getCombinedUVCFormatDescriptorForHS(EList<UVCFormatDescriptor> uvcFormatDescriptors) {
		ArrayList<UVCFormatDescriptor> combinedUVCFormatDescriptors = new ArrayList<UVCFormatDescriptor>();

		ArrayList<UVCFormatDescriptor> uvcFormatDescriptorsForHS = new ArrayList<UVCFormatDescriptor>();
		// Descriptors with no high-speed frame resolutions are dropped before grouping, so they
		// are never kept and never merged into another.
		for (UVCFormatDescriptor uvcFormatDescriptor : uvcFormatDescriptors) {
			if (uvcFormatDescriptor.getHighSpeedFrameResolutions().size() > 0)
				uvcFormatDescriptorsForHS.add(uvcFormatDescriptor);
		}

		boolean foundYUV2 = false;
		boolean foundRGB24 = false;
		boolean foundRGB565 = false;
		boolean foundUYVY = false;
		UVCFormatDescriptor yuv2Descriptor = null;
		UVCFormatDescriptor rgb24Descriptor = null;
		UVCFormatDescriptor rgb565Descriptor = null;
		UVCFormatDescriptor uyvyDescriptor = null;

		for (UVCFormatDescriptor uvcFormatDesc : uvcFormatDescriptorsForHS) {
			if (uvcFormatDesc.getVideoFormat().equals(VIDEO_FORMAT_ENUM.YUY2)) {
				if (!foundYUV2) {
					foundYUV2 = true;
					yuv2Descriptor = uvcFormatDesc;
					combinedUVCFormatDescriptors.add(uvcFormatDesc);
				} else {
					mergeFormatDescriptor(yuv2Descriptor, uvcFormatDesc);
				}
			} else if (uvcFormatDesc.getVideoFormat().equals(VIDEO_FORMAT_ENUM.RGB24)) {
				if (!foundRGB24) {
					foundRGB24 = true;
					rgb24Descriptor = uvcFormatDesc;
					combinedUVCFormatDescriptors.add(uvcFormatDesc);
				} else {
					mergeFormatDescriptor(rgb24Descriptor, uvcFormatDesc);
				}
			} else if (uvcFormatDesc.getVideoFormat().equals(VIDEO_FORMAT_ENUM.RGB565)) {
				if (!foundRGB565) {
					foundRGB565 = true;
					rgb565Descriptor = uvcFormatDesc;
					combinedUVCFormatDescriptors.add(uvcFormatDesc);
				} else {
					mergeFormatDescriptor(rgb565Descriptor, uvcFormatDesc);
				}
			} else if (uvcFormatDesc.getVideoFormat().equals(VIDEO_FORMAT_ENUM.UYVY)) {
				if (!foundUYVY) {
					foundUYVY = true;
					uyvyDescriptor = uvcFormatDesc;
					combinedUVCFormatDescriptors.add(uvcFormatDesc);
				} else {
					mergeFormatDescriptor(uyvyDescriptor, uvcFormatDesc);
				}
			} else {
				combinedUVCFormatDescriptors.add(uvcFormatDesc);
			}
		}
		return combinedUVCFormatDescriptors;
	}
	/**
	 * Returns the names of the video formats not yet used by the given configurations.
	 * @param videoFormatConfigurations
	 * @return String Array
	 */	
	public static String[] getVideoFormatStringArray(EList<VideoFormatConfiguration> videoFormatConfigurations) {
		 List<VIDEO_FORMAT_ENUM> values = VIDEO_FORMAT_ENUM.VALUES;
		  List<String> videoFormatAvailable = new ArrayList<String>();
		  List<String> videoFormatUsed = new ArrayList<String>();
		  for (VideoFormatConfiguration uvcFormat : videoFormatConfigurations) {
				videoFormatUsed.add((uvcFormat.getVideoFormat()).getName());
		  }
		  // The result keeps the order of VIDEO_FORMAT_ENUM.VALUES; an empty list of
		  // configurations returns every name.
		  for(VIDEO_FORMAT_ENUM videoFormat : values){
			  if(!videoFormatUsed.contains(videoFormat.getName()))
				  videoFormatAvailable.add(videoFormat.getName());
		  }
		
		return videoFormatAvailable.toArray(new String[videoFormatAvailable.size()]);
	}
	
	/**
	 * Like getGpifBusWidth, except that RAW zero-pad labels give the raw bit depth (8, 10, 12 or
	 * 14) rather than the padded width, and RGB666 modes give 18. Null arguments and unlisted
	 * pairs fall through to 16.
	 */
	public static int getParallelbitFIFOdelay(VIDEO_FORMAT_ENUM inputFormat, String pixelPacking) {
		if (pixelPacking != null && inputFormat != null) {
			if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(BIT_8))
				return 8;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(BIT_16_PACK))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(BIT_16_ZERO_PAD))
				return 8;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(BIT_24_PACK))
				return 24;

			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW8) && pixelPacking.equals(BIT_24_ZERO_PAD))
				return 8;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10) && pixelPacking.equals(BIT_16_PACK))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10) && pixelPacking.equals(BIT_16_ZERO_PAD))
				return 10;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10) && pixelPacking.equals(BIT_24_PACK))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW10) && pixelPacking.equals(BIT_24_ZERO_PAD))
				return 10;

			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12) && pixelPacking.equals(BIT_16_PACK))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12) && pixelPacking.equals(BIT_16_ZERO_PAD))
				return 12;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12) && pixelPacking.equals(BIT_24_PACK))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW12) && pixelPacking.equals(BIT_24_ZERO_PAD))
				return 12;

			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14) && pixelPacking.equals(BIT_16_PACK))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14) && pixelPacking.equals(BIT_16_ZERO_PAD))
				return 14;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14) && pixelPacking.equals(BIT_24_PACK))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RAW14) && pixelPacking.equals(BIT_24_ZERO_PAD))
				return 14;

			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE0) && pixelPacking.equals(BIT_24))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565_MODE1) && pixelPacking.equals(BIT_24))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB565) && pixelPacking.equals(BIT_16))
				return 16;
			// 18 if input is RGB666_MODE and output is RGB24
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB24) && pixelPacking.equals(BIT_24))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE0) && pixelPacking.equals(BIT_24))
				return 18;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.RGB666_MODE1) && pixelPacking.equals(BIT_24))
				return 18;

			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY) && pixelPacking.equals(BIT_16))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY) && pixelPacking.equals(BIT_16_SWAP))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY) && pixelPacking.equals(BIT_24_PACK))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.UYVY) && pixelPacking.equals(BIT_24_ZERO_PAD))
				return 24;

			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2) && pixelPacking.equals(BIT_16))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2) && pixelPacking.equals(BIT_16_SWAP))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2) && pixelPacking.equals(BIT_24_PACK))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUY2) && pixelPacking.equals(BIT_24_ZERO_PAD))
				return 24;

			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU) && pixelPacking.equals(BIT_16))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU) && pixelPacking.equals(BIT_24_PACK))
				return 24;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YVYU) && pixelPacking.equals(BIT_24_ZERO_PAD))
				return 24;

			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.YUV422_10) && pixelPacking.equals(BIT_16_ZERO_PAD))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.MJPEG) && pixelPacking.equals(BIT_16))
				return 16;
			else if (inputFormat.equals(VIDEO_FORMAT_ENUM.MJPEG) && pixelPacking.equals(BIT_24))
				return 24;

		}
		return 16;
	}
	
	public static String updateTextWithDecimal(double value, String pattern) {
        // Every call replaces the shared static formatter f with a DecimalFormat for this pattern.
        // Each later f.parse or f.format in this class then uses the pattern from the most recent
        // call, not the plain number formatter f starts with.
        f = new DecimalFormat(pattern);
        // DecimalFormat(pattern) takes the default locale's symbols and rounds half-even, so the
        // text keeps only the pattern's fraction digits and may use ',' as its decimal separator.
        String val = f.format(value);
        // A pattern with '#' before the separator drops the integer zero, so 0.125 with "##.00"
        // formats as ".12" and is returned as "0.12"; the zero is added only when the separator is
        // the first character.
        return val.indexOf('.') == 0 || val.indexOf(',') == 0 ? "0" + val : val;
    }
	
	/**
	 * Parses n with the shared formatter f, takes the absolute fractional part through BigDecimal
	 * and returns up to its first two digits as an integer: "12.5" gives 5, "12.345" gives 34, a
	 * whole number gives 0, and a parse failure is treated as 0.
	 */
	public static Integer getFractionalPart(String n) {
		double doubleVal = 0.0;
		try {
			doubleVal = f.parse(n).doubleValue();
		} catch (ParseException e) {
			e.printStackTrace();
		}

		// BigDecimal.valueOf goes through Double.toString, so the digits are the shortest decimal
		// form of the double, and toPlainString writes them without exponent notation.
		String val = BigDecimal.valueOf(doubleVal).remainder(BigDecimal.ONE).abs().toPlainString();
		char index = val.indexOf(',') == 0 ? ',' : '.';
		// For ordinary values the fraction text starts with "0.", so the substring runs from index
		// 2 to at most index 4: "0.345" yields "34" and "0.5" yields "5".
		return Integer.valueOf(val.substring(val.indexOf(index) + 1, Math.min(val.length(), 4)));
	}

}
