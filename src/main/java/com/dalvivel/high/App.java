/*
 * Sets up process-wide state when the app starts. onCreate stores the instance for static access
 * and builds the Dagger AppComponent that the activity and fragment components are built on. It
 * then starts the utility and logging libraries and saves two values through SPUtils. getInstance
 * and getAppComponent read that static instance, so they only work once onCreate has run.
 */
package com.dalvivel.high;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.Utils;
import com.dalvivel.high.di.component.AppComponent;
import com.dalvivel.high.di.component.DaggerAppComponent;
import com.dalvivel.high.di.module.AppModule;
import com.dalvivel.high.di.module.HttpModule;
import com.dalvivel.high.util.LogUtil;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;

/**
 * The Application: holds the app-wide component and writes the values the request headers read.
 */
public class App extends Application {

    /**
     * Stays null until onCreate runs, so getAppComponent before then throws a
     * NullPointerException.
     */
    private static App instance;
    private AppComponent appComponent;

    public static App getInstance() {
        return instance;
    }

    public static AppComponent getAppComponent() {
        return instance.appComponent;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        instance = this;
        appComponent = DaggerAppComponent.builder()
                .appModule(new AppModule(this))
                .httpModule(new HttpModule())
                .build();
        Utils.init(this);
        // Debug logging is on only when the build is debuggable.
        LogUtil.isDebug = (getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0;
        Logger.addLogAdapter(new AndroidLogAdapter());
        try {
            // A missing package falls back to an empty channel.
            ApplicationInfo appInfo = getPackageManager().getApplicationInfo(getPackageName(), PackageManager.GET_META_DATA);
            SPUtils.getInstance().put("channel", appInfo.metaData.getString("UMENG_CHANNEL"));
        } catch (PackageManager.NameNotFoundException e) {
            SPUtils.getInstance().put("channel", "");
        }
        // E.g. model M1 on release 11 is stored as "M1 Android 11".
        SPUtils.getInstance().put("android_info", Build.MODEL + " Android " + Build.VERSION.RELEASE);
    }

    /**
     * Closes every open screen, so the login screen that follows stands alone.
     */
    public void cleanApp() {
        ActivityUtils.finishAllActivities();
    }
}
