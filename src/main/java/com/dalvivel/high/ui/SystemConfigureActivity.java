/*
 * Shows build information: a fixed debug flag, a fixed API address, and the install channel read
 * from the app's manifest meta-data. It has no presenter. All three texts are written once in
 * initEventAndData, after the views are bound.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.TextView;

import com.dalvivel.high.R;
import com.dalvivel.high.base.SimpleActivity;

/**
 * SystemConfigureActivity 系统配置
 */
public class SystemConfigureActivity extends SimpleActivity {
    View view;
    TextView tv_url;
    TextView tv_chanel;
    TextView tv_is_debug;
    String name = "";

    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, SystemConfigureActivity.class));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_system_configure;
    }


    @Override
    protected void initEventAndData() {
        tv_is_debug.setText("IS_DEBUG:false(release)");
        tv_url.setText("接口环境:" + "http://service.example/api/v1");
        // Any failure here is caught and leaves the channel label showing its layout text. That
        // includes a manifest with no meta-data block, where metaData is null.
        try {
            ApplicationInfo appInfo = getPackageManager()
                    .getApplicationInfo(
                            getPackageName(), PackageManager.GET_META_DATA);
            String channel = appInfo.metaData.getString("UMENG_CHANNEL");
            tv_chanel.setText("渠道环境:"+channel);
        } catch (Exception e) {

        }
    }
}
