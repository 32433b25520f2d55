/*
 * Formats play counts. playCountStr parses a gray label and an orange value into a Spanned, and
 * showType shortens counts longer than four characters into units of 10000 with the 万 suffix.
 */
package com.dalvivel.high.util;

import android.text.Html;
import android.text.Spanned;

public class PlayCountUtils {


    public static Spanned playCountStr(String content) {

        StringBuffer topic =new StringBuffer();
        topic.append("<font color='#999999'>"+"播放"+" "+" "+"</font>");
        topic.append("<font color='#FF9921'>").append(" "+" ").append(content).append("</font>");
        Spanned spanned = Html.fromHtml(topic.toString());
        return   spanned;
    }


    public static String showType( String sp){
        String countNum=sp;
        // Strings of four characters or fewer, such as "9999", are returned unchanged. A null sp
        // throws NullPointerException here.
        if(sp.length()>4){
            // 非整数输入时抛出 NumberFormatException
            Long.parseLong(sp);
            double count= Double.parseDouble(AccurateCalculation.div(sp,"10000",2));
            countNum= AccurateCalculation.decimal6(count)+"万";
        }
        return countNum;
    }
}
