/*
 * Wraps the Logger library so that every log call is dropped unless the static isDebug flag is
 * true. It also adds helpers that turn an object or a JSON string into indented, unescaped text.
 * json serializes with GsonUtils, and both JSON helpers pass the text through formatJson for line
 * breaks and tabs, then through decodeUnicode for backslash escapes.
 */
package com.dalvivel.high.util;

import com.blankj.utilcode.util.GsonUtils;
import com.orhanobut.logger.Logger;

public class LogUtil {

    /**
     * Defaults to false, so nothing is logged until some code sets it.
     */
    public static boolean isDebug;
    public static final String TAG = "LogUtil";

    /**
     * Logger.t sets the tag for this one call only. args arrives as a single Object, so it fills
     * exactly one format specifier in msg.
     */
    public static void e(String tag, String msg, Object args) {
        if (isDebug) {
            Logger.t(tag).e(msg, args);
        }
    }

    public static void e(String msg, Object args) {
        if (isDebug) {
            Logger.e(msg, args);
        }
    }

    public static void e(Object args) {
        // TAG is the tag and args the message's only format argument.
        e(TAG, "%s", args);
    }


    /**
     * As with e, args is passed as one format argument.
     */
    public static void w(String msg, Object args) {
        if (isDebug) {
            Logger.w(msg, args);
        }
    }

    public static void w(Object args) {
        // args is the message's only format argument.
        w("%s", args);
    }


    public static void d(String message) {
        if (isDebug) {
            Logger.d(message);
        }
    }

    public static void d(String tag,String message) {
        if (isDebug) {
            Logger.t(tag).d(message);
        }
    }


    public static void i(String message) {
        if (isDebug) {
            Logger.i(message);
        }
    }


    public static String json(Object object) {
        String json = GsonUtils.toJson(object);
        return decodeUnicode(formatJson(json));
    }

    public static String jsonStr(String json) {
        return decodeUnicode(formatJson(json));
    }


    /**
     * Works purely character by character and does not track quotes, so braces, brackets and
     * commas inside string values also break lines. Indentation starts at level 1 and each opener
     * raises it before writing tabs, so top-level content sits two tabs deep. Closers follow the
     * previous text directly. Trace for {"a":[1]}: "\n{\n\t\t\"a\":[\n\t\t\t1]\n\t\t}\n\t".
     */
    public static String formatJson(String json) {
        int tabNum = 1;
        StringBuilder jsonFormat = new StringBuilder();
        jsonFormat.append("\n");
        for (int i = 0; i < json.length(); i++) {
            char c = json.charAt(i);
            switch (c) {
                case '{':
                case '[':
                    jsonFormat.append(c).append("\n");
                    tabNum++;
                    for (int j = 0; j < tabNum; j++) {
                        jsonFormat.append("\t");
                    }
                    break;
                case '}':
                case ']':
                    jsonFormat.append(c).append("\n");
                    // Unbalanced closers can push tabNum to zero or below, and then no tabs are
                    // written.
                    tabNum--;
                    for (int j = 0; j < tabNum; j++) {
                        jsonFormat.append("\t");
                    }
                    break;
                case ',':
                    jsonFormat.append(c).append("\n");
                    for (int j = 0; j < tabNum; j++) {
                        jsonFormat.append("\t");
                    }
                    break;
                default:
                    jsonFormat.append(c);
                    break;
            }
        }
        return jsonFormat.toString();
    }


    public static String decodeUnicode(final String unicode) {
        final int len = unicode.length();
        final StringBuffer outBuffer = new StringBuffer(len);
        for (int x = 0; x < len; ) {
            char aChar = unicode.charAt(x++);
            if (aChar == '\\') {
                aChar = unicode.charAt(x++);
                if (aChar == 'u') {
                    int value = 0;
                    for (int i = 0; i < 4; i++) {
                        aChar = unicode.charAt(x++);
                        switch (aChar) {
                            case '0':
                            case '1':
                            case '2':
                            case '3':
                            case '4':
                            case '5':
                            case '6':
                            case '7':
                            case '8':
                            case '9':
                                value = (value << 4) + aChar - '0';
                                break;
                            case 'a':
                            case 'b':
                            case 'c':
                            case 'd':
                            case 'e':
                            case 'f':
                                value = (value << 4) + 10 + aChar - 'a';
                                break;
                            case 'A':
                            case 'B':
                            case 'C':
                            case 'D':
                            case 'E':
                            case 'F':
                                value = (value << 4) + 10 + aChar - 'A';
                                break;
                            default:
                                throw new IllegalArgumentException("Malformed   \\uxxxx   encoding.");
                        }

                    }
                    outBuffer.append((char) value);
                } else {
                    if (aChar == 't') {
                        aChar = '\t';
                    } else if (aChar == 'r') {
                        aChar = '\r';
                    } else if (aChar == 'n') {
                        aChar = '\n';
                    } else if (aChar == 'f') {
                        aChar = '\f';
                    }
                    outBuffer.append(aChar);
                }
            } else {
                outBuffer.append(aChar);
            }

        }

        return outBuffer.toString();
    }
}
