/*
 * Produces a timestamp and signature pair. getSignature hashes the device id, the seconds string
 * from getTime and a constant suffix, so the same time string must be sent alongside the
 * signature.
 */
package com.dalvivel.high.util;

public class SendCodeUtil {

    public static String getTime() {
        long time = System.currentTimeMillis() / 1000;//获取系统时间的10位的时间戳
        return String.valueOf(time);
    }

    public static String getSignature(String time) {
        return EncryptUtil.encryptMD5((getDeviceId() + time + "SIGNATURE_SALT_PLACEHOLDER").trim()).toLowerCase();
    }

    public static String getDeviceId() {
        return "android00000000";
    }
}
