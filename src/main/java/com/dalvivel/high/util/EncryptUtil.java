/*
 * Hands text to AppMD5Util.MD5 and returns its hex digest unchanged.
 */
package com.dalvivel.high.util;

public class EncryptUtil {

    public static String encryptMD5(String data) {
        return AppMD5Util.MD5(data);
    }
}
