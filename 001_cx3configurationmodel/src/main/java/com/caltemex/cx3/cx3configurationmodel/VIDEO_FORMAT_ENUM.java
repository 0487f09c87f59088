package com.caltemex.cx3.cx3configurationmodel;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.eclipse.emf.common.util.Enumerator;

/**
 * A representation of the literals of the enumeration '<em><b>VIDEO FORMAT ENUM</b></em>',
 * and utility methods for working with them. The value of each literal is its position, and its
 * name and literal are the constant's name. The first 15 are the literals of the EEnum;
 * YUY2_SWAP and UYVY_SWAP follow them.
 *
 * @see com.caltemex.cx3.cx3configurationmodel.CX3configurationmodelPackage#getVIDEO_FORMAT_ENUM()
 * @model
 */
public enum VIDEO_FORMAT_ENUM implements Enumerator {
	RAW8(0, "RAW8", "RAW8"),

	RAW10(1, "RAW10", "RAW10"),

	RAW12(2, "RAW12", "RAW12"),

	RAW14(3, "RAW14", "RAW14"),

	RGB565_MODE0(4, "RGB565_MODE0", "RGB565_MODE0"),

	RGB565_MODE1(5, "RGB565_MODE1", "RGB565_MODE1"),

	RGB565(6, "RGB565", "RGB565"),

	RGB666_MODE0(7, "RGB666_MODE0", "RGB666_MODE0"),

	RGB666_MODE1(8, "RGB666_MODE1", "RGB666_MODE1"),

	RGB24(9, "RGB24", "RGB24"),

	YUY2(10, "YUY2", "YUY2"),

	UYVY(11, "UYVY", "UYVY"),

	YVYU(12, "YVYU", "YVYU"),

	YUV422_10(13, "YUV422_10", "YUV422_10"),

	MJPEG(14, "MJPEG", "MJPEG"),

	YUY2_SWAP(15, "YUY2_SWAP", "YUY2_SWAP"),

	UYVY_SWAP(16, "UYVY_SWAP", "UYVY_SWAP");

	public static final int RAW8_VALUE = 0;

	public static final int RAW10_VALUE = 1;

	public static final int RAW12_VALUE = 2;

	public static final int RAW14_VALUE = 3;

	public static final int RGB565_MODE0_VALUE = 4;

	public static final int RGB565_MODE1_VALUE = 5;

	public static final int RGB565_VALUE = 6;

	public static final int RGB666_MODE0_VALUE = 7;

	public static final int RGB666_MODE1_VALUE = 8;

	public static final int RGB24_VALUE = 9;

	public static final int YUY2_VALUE = 10;

	public static final int UYVY_VALUE = 11;

	public static final int YVYU_VALUE = 12;

	public static final int YUV422_10_VALUE = 13;

	public static final int MJPEG_VALUE = 14;

	public static final int YUY2_SWAP_VALUE = 15;

	public static final int UYVY_SWAP_VALUE = 16;

	private static final VIDEO_FORMAT_ENUM[] VALUES_ARRAY =
		new VIDEO_FORMAT_ENUM[] {
			RAW8,
			RAW10,
			RAW12,
			RAW14,
			RGB565_MODE0,
			RGB565_MODE1,
			RGB565,
			RGB666_MODE0,
			RGB666_MODE1,
			RGB24,
			YUY2,
			UYVY,
			YVYU,
			YUV422_10,
			MJPEG,
			YUY2_SWAP,
			UYVY_SWAP,
		};

	/**
	 * A public read-only list of all the '<em><b>VIDEO FORMAT ENUM</b></em>' enumerators.
	 */
	public static final List<VIDEO_FORMAT_ENUM> VALUES = Collections.unmodifiableList(Arrays.asList(VALUES_ARRAY));

	/**
	 * Returns the '<em><b>VIDEO FORMAT ENUM</b></em>' literal with the specified literal value, or null.
	 */
	public static VIDEO_FORMAT_ENUM get(String literal) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VIDEO_FORMAT_ENUM result = VALUES_ARRAY[i];
			if (result.toString().equals(literal)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>VIDEO FORMAT ENUM</b></em>' literal with the specified name, or null.
	 */
	public static VIDEO_FORMAT_ENUM getByName(String name) {
		for (int i = 0; i < VALUES_ARRAY.length; ++i) {
			VIDEO_FORMAT_ENUM result = VALUES_ARRAY[i];
			if (result.getName().equals(name)) {
				return result;
			}
		}
		return null;
	}

	/**
	 * Returns the '<em><b>VIDEO FORMAT ENUM</b></em>' literal with the specified integer value, or null.
	 */
	public static VIDEO_FORMAT_ENUM get(int value) {
		switch (value) {
			case RAW8_VALUE: return RAW8;
			case RAW10_VALUE: return RAW10;
			case RAW12_VALUE: return RAW12;
			case RAW14_VALUE: return RAW14;
			case RGB565_MODE0_VALUE: return RGB565_MODE0;
			case RGB565_MODE1_VALUE: return RGB565_MODE1;
			case RGB565_VALUE: return RGB565;
			case RGB666_MODE0_VALUE: return RGB666_MODE0;
			case RGB666_MODE1_VALUE: return RGB666_MODE1;
			case RGB24_VALUE: return RGB24;
			case YUY2_VALUE: return YUY2;
			case UYVY_VALUE: return UYVY;
			case YVYU_VALUE: return YVYU;
			case YUV422_10_VALUE: return YUV422_10;
			case MJPEG_VALUE: return MJPEG;
			case YUY2_SWAP_VALUE: return YUY2_SWAP;
			case UYVY_SWAP_VALUE: return UYVY_SWAP;
		}
		return null;
	}

	private final int value;

	private final String name;

	private final String literal;

	private VIDEO_FORMAT_ENUM(int value, String name, String literal) {
		this.value = value;
		this.name = name;
		this.literal = literal;
	}

	public int getValue() {
	  return value;
	}

	public String getName() {
	  return name;
	}

	public String getLiteral() {
	  return literal;
	}

	/**
	 * Returns the literal value of the enumerator, which is its string representation.
	 */
	@Override
	public String toString() {
		return literal;
	}
	
} //VIDEO_FORMAT_ENUM
