/*
 * Shows the about screen. initEventAndData sets up the bar from the spacer view and prints the app
 * version. onClickView, wired by the view binding, handles each tap: it closes the screen, opens
 * the agreement or privacy page in H5Activity, or advances the tap counter on img_btn.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;

import com.blankj.utilcode.util.AppUtils;
import com.dalvivel.high.R;
import com.dalvivel.high.base.SimpleActivity;
import com.dalvivel.high.ui.web.H5Activity;

public class AboutUsActivity extends SimpleActivity {
    @BindView(R.id.img_btn)
    ImageView img_btn;
    @BindView(R.id.view)
    View view;
    @BindView(R.id.tv_version)
    TextView tv_version;
    /**
     * Counts taps on img_btn for as long as this activity lives; it is never reset.
     */
    private int count = 0;


    public static void newInstance(Context context) {
        Intent intent = new Intent(context, AboutUsActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_about_us;
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        // Prefixes the version name with v, so a version name of 1.2.0 shows as v1.2.0.
        tv_version.setText("v"+ AppUtils.getAppVersionName());
    }

    public void onClickView(View view) {
        switch (view.getId()) {
            case R.id.img_back:
                finish();
                break;
            case R.id.tv_user_agreement:
                H5Activity.newInstance(this, "用户协议", "http://www.app-host.example/index/index/user_agreement");
                break;
            case R.id.tv_privacy_statement:
                H5Activity.newInstance(this, "隐私声明", "https://app-host.example/index/index/privacy_policy_high_school");
                break;
            case R.id.img_btn:
                // hidden entry: open system configuration after 20 taps
                ++count;
                // Opens the screen only when the count equals 20 exactly, so the 21st and later
                // taps do not open it again.
                if (count == 20) SystemConfigureActivity.newInstance(this);
                break;
        }
    }
}
