/*
 * Static null-tolerant checks for lists and strings, plus separator trimming and a test for
 * Chinese characters.
 */
package util;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringUtils {
	
	public static <D> boolean isListEmpty(List<D> list){
		return (list == null || list.isEmpty());
	}
	
	/**
	 * Drops one character from each end where separator sits there, e.g. ",a,b," with "," gives
	 * "a,b"; blank input gives "" and input without separator comes back unchanged.
	 */
	public static String trimSeparator(String str, String separator) {
		if (isBlank(str)) {
			return "";
		}
		if (str.indexOf(separator) == -1) {
			return str;
		}
		if (str.indexOf(separator) == 0) {
			str = str.substring(1, str.length());
		}
		if (str.lastIndexOf(separator) != -1
				&& str.lastIndexOf(separator) == str.length() - 1) {
			str = str.substring(0, str.length() - 1);
		}
		return str;
	}

	public static boolean isEmpty(String str) {
		return str == null || str.length() == 0;
	}

	/**
	 * Treats null, whitespace-only text and the literal texts "null" and "[]" (after trimming) as
	 * blank.
	 */
	public static boolean isBlank(String str) {
		if (str == null ||str.trim().equals("") || str.trim().length() <= 0 || str.trim().equals("null") || str.trim().equals("[]")) {
			return true;
		} else {
			return false;
		}
	}
	
	/** 判断字符串中是否包含汉字，包含汉字返回true */
	public static boolean containsChinese(String str) {
		/** 验证是否含有汉字 */
		Pattern p = Pattern.compile("[\\u4E00-\\u9FA5]");
		// Finds any character in the range U+4E00 to U+9FA5.
		Matcher m = p.matcher(str);
		if (m.find()) {
			return true;
		}
		return false;
	}
}
