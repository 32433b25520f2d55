/*
 * Handles a denied storage permission. If the user chose never to be asked again, it shows a hint
 * dialog that leads to the app's settings page; otherwise it shows a short toast.
 */
package com.dalvivel.high.util;

import android.content.Context;

import com.dalvivel.high.widget.GoToSettingUtils;
import com.dalvivel.high.widget.dialog.DialogHint;

public class XXPermissionsToastUtils {

    public static void externalStorageOnDenied(Context context, boolean never) {
        if (never) {
            DialogHint dialogHint = new DialogHint(context, 11000, new DialogHint.OnCallBackListener() {
                @Override
                public void callBack(int type) {
                    // The type passed back is ignored, so any callback opens settings.
                    GoToSettingUtils.toSelfSetting(context);
                }
            });
            dialogHint.show();
        } else {
            ToastUtil.shortShow("请允许访问手机存储的权限");
        }
    }

}
