package com.dalvivel.high.widget;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.Settings;

public class GoToSettingUtils {

    /**
     * Opens the system settings page of this app.
     */
    public static void toSelfSetting(Context context) {
        // Opens the settings page for the "package:<this app>" URI.
        Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                Uri.fromParts("package", context.getPackageName(), null));
        // There is no FLAG_ACTIVITY_NEW_TASK, so the context has to be an Activity.
        context.startActivity(intent);
    }
}
