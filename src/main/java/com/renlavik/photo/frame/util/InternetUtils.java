/*
 * Reports whether a name lookup for google.com succeeds, returning false when resolution throws
 * any exception; the call blocks until the lookup completes or fails.
 */
package com.renlavik.photo.frame.util;

import java.net.InetAddress;

public class InternetUtils {
    public static boolean isInternetAvailable() {
        boolean available = true;
        try {
            InetAddress ipAddr = InetAddress.getByName("google.com");
            available = !ipAddr.equals("");
        } catch (Exception e) {
            available = false;
        }
        return available;
    }
}
