/*
 * Decides whether the stored VIP and super-VIP periods include the current moment, and formats
 * their bounds as text. Each period is a pair of preference strings holding timestamps in seconds:
 * date_start/date_end for VIP and vip_date_start/vip_date_end for super VIP. Every method reads
 * the pair afresh from the default SPUtils store.
 */
package com.dalvivel.high.util;

import android.text.TextUtils;

import com.blankj.utilcode.util.SPUtils;

public class VipUtils {
    public static boolean isVip() {
        String dateStart = SPUtils.getInstance().getString("date_start");// 秒
        String dateEnd = SPUtils.getInstance().getString("date_end");// 秒
        // An empty or "0" bound means no period is stored, so the user is not VIP. Any other
        // non-numeric value makes Long.parseLong throw.
        if (TextUtils.isEmpty(dateStart) || TextUtils.isEmpty(dateEnd) || "0".equals(dateStart) || "0".equals(dateEnd)) {
            return false;
        }
        long startDateTime = Long.parseLong(dateStart) * 1000;
        long endDateTime = Long.parseLong(dateEnd) * 1000;
        // Both ends are exclusive. With start "100" and end "200" the period runs from 100000 to
        // 200000 ms, so a clock reading of exactly 100000 returns false.
        return System.currentTimeMillis() > startDateTime && System.currentTimeMillis() < endDateTime;
    }

    public static boolean isSuperVip() {
        String dateStart = SPUtils.getInstance().getString("vip_date_start");// 秒
        String dateEnd = SPUtils.getInstance().getString("vip_date_end");// 秒
        if (TextUtils.isEmpty(dateStart) || TextUtils.isEmpty(dateEnd) || "0".equals(dateStart) || "0".equals(dateEnd)) {
            return false;
        }
        long startDateTime = Long.parseLong(dateStart) * 1000;
        long endDateTime = Long.parseLong(dateEnd) * 1000;
        return System.currentTimeMillis() > startDateTime && System.currentTimeMillis() < endDateTime;
    }

    public static String getVipTime() {
        String dateStart = SPUtils.getInstance().getString("date_start");// 秒
        String dateEnd = SPUtils.getInstance().getString("date_end");// 秒
        // Unlike isVip, this makes no empty or "0" check; the raw strings go straight to
        // TimeUtils.
        return TimeUtils.dateLong01(dateStart) + " 至 " + TimeUtils.dateLong01(dateEnd);
    }

    public static String getVipStartDate() {
        String dateStart = SPUtils.getInstance().getString("date_start");// 秒
        return TimeUtils.dateShort1(dateStart);
    }

    public static String getVipEndDate() {
        String dateEnd = SPUtils.getInstance().getString("date_end");// 秒
        return TimeUtils.dateShort1(dateEnd);
    }

    public static String getSVipStartDate() {
        String dateStart = SPUtils.getInstance().getString("vip_date_start");// 秒
        return TimeUtils.dateShort1(dateStart);
    }

    public static String getSVipEndDate() {
        String dateEnd = SPUtils.getInstance().getString("vip_date_end");// 秒
        return TimeUtils.dateShort1(dateEnd);
    }
}
