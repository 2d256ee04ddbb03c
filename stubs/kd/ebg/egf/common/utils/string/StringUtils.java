/*
 * Stand-in for the bank-gateway platform's StringUtils.
 */
package kd.ebg.egf.common.utils.string;

import java.util.Arrays;
import java.util.regex.Pattern;

public class StringUtils {

    public static boolean isEmpty(String text) {
        return text == null || text.isEmpty();
    }

    public static boolean isNotEmpty(String text) {
        return !isEmpty(text);
    }

    /**
     * Splits on the literal separator and keeps empty fields, so "a||b" gives three fields.
     */
    public static String[] split(String text, String separator) {
        return text.split(Pattern.quote(separator), -1);
    }

    /**
     * Splits on any line break and drops blank lines.
     */
    public static String[] split2Lines(String text) {
        return Arrays.stream(text.split("\\R")).filter(line -> !line.isBlank()).toArray(String[]::new);
    }
}
