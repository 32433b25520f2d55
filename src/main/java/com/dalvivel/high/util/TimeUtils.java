/*
 * Converts between epoch values and date strings, and builds label lists of recent months and
 * days. Each method makes its own SimpleDateFormat or Calendar, so results use the device's
 * default time zone and no state is shared between calls. String overloads expect epoch seconds
 * and multiply them by 1000, while long overloads expect milliseconds. The lastDays lists are
 * built by calling getPastDate once per offset.
 */
package com.dalvivel.high.util;

import android.util.Log;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.Locale;

public class TimeUtils {


    /**
     *  yyyy-MM-dd HH:mm:ss
     * 格式时间
     *
     * @param result 毫秒
     * @return
     */
    public static String dateLong(long result) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //这句就是把时间戳根据格式转换为时间字符串
        Date date = new Date(result);
        return format.format(date);
    }


    /**
     *
     * @param timeStamp 秒
     * @return
     */
    public static String dateLong(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //这句就是把时间戳根据格式转换为时间字符串
       long timerr=Long.parseLong(timeStamp);
        Date date = new Date(timerr*1000);
        return format.format(date);
    }

    public static String dateLong01(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //这句就是把时间戳根据格式转换为时间字符串
        long timerr=Long.parseLong(timeStamp);
        Date date = new Date(timerr*1000);
        return format.format(date);
    }



    public static String dateShort(long result) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //这句就是把时间戳根据格式转换为时间字符串
        Date date = new Date(result);
        return format.format(date);
    }


    public static String dateShort(String timeStamp) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //这句就是把时间戳根据格式转换为时间字符串
        long timerr=Long.parseLong(timeStamp);
        Date date = new Date(timerr*1000);
        return format.format(date);
    }

    public static String dateShort1(String timeStamp) {
        // Works like dateShort(String), but the pattern puts year, month and day characters after
        // the numbers.
        SimpleDateFormat format = new SimpleDateFormat("yyyy年MM月dd日");
        //这句就是把时间戳根据格式转换为时间字符串
        long timerr=Long.parseLong(timeStamp);
        Date date = new Date(timerr*1000);
        return format.format(date);
    }

    /**
     * 获取今天日期 yyyy-MM-dd
     *
     * @return
     */
    public static String getToDayDate() {
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date currentTime = new Date(System.currentTimeMillis());
        return formatter.format(currentTime);
    }

    /**
     * 当年年月
     * @return
     */

    public static String getCurrentYearMonth(){
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM");
        Date currentTime = new Date(System.currentTimeMillis());
        return format.format(currentTime);
    }

    /**
     * 获取今日0点时间戳
     *
     * @return
     */
    public static int getToday0PointsTimeStamp() {
        // Zeroes the time fields of the current moment, which leaves the start of today in local
        // time, then truncates to whole seconds and casts to int.
        Calendar todayStart = Calendar.getInstance();
        todayStart.set(Calendar.HOUR_OF_DAY, 0);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long todayStart_timestamp = todayStart.getTimeInMillis() / 1000;
        return (int) todayStart_timestamp;
    }

    /**
     * 明天0点时间戳
     *
     * @return
     */
    public static int getToday24PointsTimeStamp() {
        Calendar todayStart = Calendar.getInstance();
        // Calendar is lenient by default, so hour 24 rolls over to 00:00 of the next day.
        todayStart.set(Calendar.HOUR_OF_DAY, 24);
        todayStart.set(Calendar.SECOND, 0);
        todayStart.set(Calendar.MINUTE, 0);
        todayStart.set(Calendar.MILLISECOND, 0);
        long todayStart_timestamp = todayStart.getTimeInMillis() / 1000;
        return (int) todayStart_timestamp;
    }


    /**
     * 获取今日0点时间戳
     *
     * @return
     */
    public static long getToday0PointsTimeStamp01() {

        // Appending "000" to the seconds value is the same as multiplying it by 1000, which gives
        // milliseconds.
        return Long.parseLong(getToday0PointsTimeStamp()+"000");
    }

    /**
     * 明天0点时间戳
     *
     * @return
     */
    public static long getToday24PointsTimeStamp01() {

        return Long.parseLong(getToday24PointsTimeStamp()+"000");
    }


    /**
     * 今日剩余的时间（毫秒）
     *
     * @return
     */
    public static long getTodaySurplusTimeHM() {
        // Milliseconds left until the next local midnight.
        return getToday24PointsTimeStamp01()-System.currentTimeMillis();
    }

    public static String times(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        //这句就是把时间戳根据格式转换为时间字符串
        Date date2 = new Date(date);
        return format.format(date2);
    }



    /**
     *
     * @param date yyyy-MM-dd
     * @return
     */
    public static String date2timeStamp01(String date) {
        // Returns the epoch milliseconds of local midnight on the given day, as a string. Text
        // that does not parse prints the stack trace and yields null, so callers must handle null.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd", Locale.CHINA);
        try {
            return String.valueOf(format.parse(date).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }


    /**
     *
     * @param date yyyy-MM-dd HH:mm:ss
     * @return
     */
    public static String date2timeStamp02(String date) {
        // Same rules as date2timeStamp01, with a time of day in the pattern.
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.CHINA);
        try {
            return String.valueOf(format.parse(date).getTime());
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }



    public static String registTime(long date) {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        //这句就是把时间戳根据格式转换为时间字符串
        Date date2 = new Date(date);
        return format.format(date2);
    }


    /**
     * 今年
     *
     * @return
     */
    public static int getYear() {
        //得到日历实例，主要是为了下面的获取时间
        Calendar ca = Calendar.getInstance();
        //获取年份
        return ca.get(Calendar.YEAR);
    }

    /**
     * 这个月
     *
     * @return
     */
    public static int getMonth() {
        //得到日历实例，主要是为了下面的获取时间
        Calendar ca = Calendar.getInstance();
        //获取月份，0表示1月份
        return ca.get(Calendar.MONTH) + 1;
    }

    /**
     * 这一天
     *
     * @return
     */
    public static int getDay() {
        //得到日历实例，主要是为了下面的获取时间
        Calendar ca = Calendar.getInstance();
        //获取日
        return ca.get(Calendar.DAY_OF_MONTH);
    }

    /**
     * 几点
     *
     * @return
     */
    public static int getHour24() {
        //得到日历实例，主要是为了下面的获取时间
        Calendar ca = Calendar.getInstance();
        //获取时
        int hour = ca.get(Calendar.HOUR_OF_DAY);//24小时制
        return hour;
    }

    /**
     * 几点
     *
     * @return
     */
    public static int getHour12() {
        //得到日历实例，主要是为了下面的获取时间
        Calendar ca = Calendar.getInstance();
        //获取时
        int hour = ca.get(Calendar.HOUR);//12小时制
        // Calendar.HOUR runs from 0 to 11, so both noon and midnight give 0.
        return hour;
    }

    /**
     * 几分
     *
     * @return
     */
    public static int getMinute() {
        //得到日历实例，主要是为了下面的获取时间
        Calendar ca = Calendar.getInstance();
        //获取时分
        int minute = ca.get(Calendar.MINUTE);//分
        return minute;
    }


    public static String getSingDate() {
        // Pads single-digit months with a zero to form yyyyMM; month 3 gives the year followed by
        // "03".
        if (getMonth() < 10) {
            return getYear() + "0" + getMonth();
        } else {
            return getYear() + "" + getMonth();
        }

    }


    //获取前n天日期
    public static String getPastDate(int past) {

        Calendar calendar = Calendar.getInstance();
        // The lenient Calendar normalizes an out-of-range DAY_OF_YEAR, so going back past the
        // first day of the year lands in the previous year. A negative past moves forward instead.
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) - past);

        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        return format.format(today);
    }


    //获取后n天日期

    public static String getFutureDate(int future) {
        Calendar calendar = Calendar.getInstance();
        calendar.set(Calendar.DAY_OF_YEAR, calendar.get(Calendar.DAY_OF_YEAR) + future);

        Date today = calendar.getTime();
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        String result = format.format(today);
        // Logs each result at error level with a null tag before returning it.
        Log.e(null, result);
        return result;
    }


    public static ArrayList<String> lastMonth12() {
        int Month = TimeUtils.getMonth();//当前月份
        int Year = TimeUtils.getYear();//当前年


        ArrayList<String> mDateList = new ArrayList<>();
        // The twelve months ending now, built backward then reversed; in December that is January
        // to December of this year.
        for (int j = 0; j < 12; j++) {
            // Months are not padded; month 3 gives the year followed by "年3月".
            mDateList.add(Year + "年" + Month + "月");
            Month -= 1;
            if (Month == 0) {
                Year -= 1;
                Month = 12;
            }
        }
        // Reversing puts the oldest month first and the current month last.
        Collections.reverse(mDateList); //逆置列表顺序
        return mDateList;
    }



    //最近12个月 yyyy-MM
    public static ArrayList<String> lastMonth121() {
        int Month = TimeUtils.getMonth();//当前月份
        int Year = TimeUtils.getYear();//当前年


        ArrayList<String> mDateList = new ArrayList<>();
        for (int j = 0; j < 12; j++) {
            // Pads months below 10, so 3 becomes "-03" and entries match the yyyy-MM form of
            // getCurrentYearMonth.
            if (Month > 9) {
                mDateList.add(Year + "-" + Month);
            } else {
                mDateList.add(Year + "-0" + Month);
            }
            Month -= 1;
            if (Month == 0) {
                Year -= 1;
                Month = 12;
            }
        }
        Collections.reverse(mDateList); //逆置列表顺序
        return mDateList;
    }

    /**
     * 最近7天
     *
     * @param days
     * @return
     */

    public static ArrayList<String> lastDays7(int days) {

        ArrayList<String> mDateList = new ArrayList<>();

        // The count comes from days. Offset 0 is today, so the list covers today and the days-1
        // days before it, and a days value of zero or less gives an empty list.
        for (int i = 0; i < days; i++) {

            // Characters 5–7 and 8–10 of the yyyy-MM-dd string are the month and the day. parseInt
            // drops leading zeros, so "03" becomes 3.
            String month = getPastDate(i).substring(5, 7);
            String day = getPastDate(i).substring(8, 10);

            mDateList.add(String.valueOf(Integer.parseInt(month)) + "月" + String.valueOf(Integer.parseInt(day)) + "日");
        }


        Collections.reverse(mDateList); //逆置，把最近的日期放在最后面
        return mDateList;
    }

    /**
     * 最近三十天
     *
     * @return
     */

    public static ArrayList<String> lastDays30(int days) {

        ArrayList<String> mDateList = new ArrayList<>();

        // Same logic as lastDays7: today plus days-1 earlier days, oldest first after the reverse.
        for (int i = 0; i < days; i++) {

            String month = getPastDate(i).substring(5, 7);
            String day = getPastDate(i).substring(8, 10);

            mDateList.add(String.valueOf(Integer.parseInt(month)) + "月" + String.valueOf(Integer.parseInt(day)) + "日");
        }


        Collections.reverse(mDateList); //逆置，把最近的日期放在最后面
        return mDateList;
    }

}
