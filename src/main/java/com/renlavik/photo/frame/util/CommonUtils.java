/*
 * Measures text length, counting ASCII characters as half a character.
 */
package com.renlavik.photo.frame.util;

public class CommonUtils {
    private static String TAG = "CommonUtils";

    private static final int KEY_PREVENT_TS = -20000;
    private static int lastClickViewId;
    private static long lastClickTime;

    // ASCII characters count as half, all others as one
    public static long calculateLength(CharSequence text) {
        double len = 0;
        for (int i = 0; i < text.length(); i++) {
            int charCode = text.charAt(i);
            // Codes 1 to 126 count 0.5, and everything else, including NUL, DEL and each UTF-16
            // surrogate, counts 1; "ab中" gives 2, and "abc" rounds 1.5 up to 2.
            if (charCode > 0 && charCode < 127) {
                len += 0.5;
            } else {
                len++;
            }
        }
        return Math.round(len);
    }

}
