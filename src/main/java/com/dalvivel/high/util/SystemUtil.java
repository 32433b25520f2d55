/*
 * Small platform helpers: a dp conversion from system metrics, a password-format check, a
 * clipboard copy, and a launch of another installed app that falls back to a toast when the app is
 * missing.
 */
package com.dalvivel.high.util;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;

import com.blankj.utilcode.util.ToastUtils;

public class SystemUtil {

    public static int dp2px(float dp) {
        // Uses the system display metrics, not a context's, with the same rounding: 1.5 dp at
        // density 3 gives 4.5 + 0.5, so 5 px.
        return (int) (dp * Resources.getSystem().getDisplayMetrics().density + 0.5f);
    }

    /**
     * 8 to 20 letters and digits, with at least one of each.
     */
    public static boolean isPassword(String password) {
        // matches needs the whole string to fit, so "abc12345" passes and "abcdefgh", "abc1234"
        // and "12345678" fail; a null password throws.
        return password.matches("^(?=.*[0-9])(?=.*[A-Za-z])[0-9A-Za-z]{8,20}$");
    }

    public static void copyToClipBoard(Context context, String text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        clipboard.setPrimaryClip(ClipData.newPlainText(null, text));
    }

    /**
     * Opens WeChat, or says that it is not installed.
     */
    public static void getWechatApi(Context context) {
        Intent intent = context.getPackageManager().getLaunchIntentForPackage("com.tencent.mm");
        // A null launch intent means the package can't be launched, and only the toast is shown.
        if (intent == null) {
            ToastUtils.showShort("请先安装微信");
            return;
        }
        // The new-task flag lets a context that is not an Activity start the app.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
