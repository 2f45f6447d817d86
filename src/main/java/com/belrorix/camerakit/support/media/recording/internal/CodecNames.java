package com.belrorix.camerakit.support.media.recording.internal;

import java.util.Locale;

import unnamed.StringUtils;

public abstract class CodecNames {
	/**
	 * Returns "0x" plus the next eight characters, for example "0x1234abcd" from "id 0x1234abcd".
	 * Returns null when "0x" is absent or too few characters follow.
	 */
	public static final String extractHexCodecId(String name) {
		name.getClass();
		int start = StringUtils.indexOf(((CharSequence) name), ((String) "0x"), 0, false, 6);
		int end = start + 10;
		return start >= 0 && end <= name.length() ? name.substring(start, end) : null;
	}

	/**
	 * Lowercases the input first, so "OMX" also matches. The end index is searched from the start
	 * of the name.
	 */
	public static final String extractOmxName(String s) {
		s.getClass();
		Locale locale = Locale.US;
		locale.getClass();
		String lower = s.toLowerCase(locale);
		lower.getClass();
		int start = StringUtils.indexOf(((CharSequence) lower), "omx", 0, false, 6);
		if (start < 0) {
			return null;
		}
		int end = StringUtils.indexOf(((CharSequence) lower), "'", start, false, 6);
		if (end < 0) {
			end = StringUtils.indexOf(((CharSequence) lower), ",", start, false, 6);
		}
		// Without a quote or comma the name runs to the end, so "omx.abc" yields "omx.abc".
		if (end < 0) {
			end = lower.length();
		}
		return lower.substring(start, end);
	}
}
