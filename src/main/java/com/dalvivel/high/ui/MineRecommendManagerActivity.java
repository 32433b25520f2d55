/*
 * Shows a fixed text about personalized recommendations and a switch stored under the boolean key
 * "GEI_XIN_HUA" in the default SPUtils store. initEventAndData reads the key, with false as the
 * default, before it attaches the listener, and every later toggle writes the new value at once.
 * The back button on the title bar finishes the screen.
 */
package com.dalvivel.high.ui;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import com.blankj.utilcode.util.SPUtils;
import com.dalvivel.high.R;
import com.dalvivel.high.base.SimpleActivity;
import com.dalvivel.high.widget.TitlebarView;

/**
 * @desc ：个性推荐
 */
public class MineRecommendManagerActivity extends SimpleActivity {

    View view;
    TitlebarView titleBar;
    TextView tv_title;
    TextView tv_txt;
    SwitchCompat switch01;

    /**
     * Explicit intent with no extras; the screen reads all its state from preferences.
     */
    public static void newInstance(Context context) {
        context.startActivity(new Intent(context, MineRecommendManagerActivity.class));
    }

    @Override
    protected void initEventAndData() {
        initBarWithView(view);
        titleBar.setOnViewClick(new TitlebarView.OnViewClick() {
            @Override
            public void leftClick() {
                //返回
                finish();
            }

            @Override
            public void rightClick() {

            }
        });
        tv_title.setText("个性推荐");
        tv_txt.setText(content);

        // False when the key was never written, so a new install shows the switch off.
        boolean gei_xin_hua = SPUtils.getInstance().getBoolean("GEI_XIN_HUA",false);

        // Set before the listener is attached, so showing the stored value does not write it back.
        switch01.setChecked(gei_xin_hua);

        // Writes on every change; nothing is batched until exit.
        switch01.setOnCheckedChangeListener((buttonView, isChecked) -> {
            SPUtils.getInstance().put("GEI_XIN_HUA",isChecked);
        });

    }

    /**
     * A field initializer, so the text is ready when initEventAndData sets it on tv_txt.
     */
    private String content = "为向您提供更更健康、更优质、个性化的商品及服务，提升您的使用体验，我们会基于如下必要的信息向您提供商品的个性化推荐和展示;您在访问或使用同步学应用时的服务日志，包括收藏、加入书架、交易。您所使用的设备相关信息包括设备型号、操作系统版本、设备设置、MAC地址及IMEI等设备标识符、设备环境、移动应用列表等软件硬件特征信息。我们会基于以上信息提取您的偏好特征，并向您推荐可能感兴趣的商品\n" +
            "\n" + "如果您不想看我们为您推荐的商品，您可以关闭下方个性化推荐服务功能";

    @Override
    protected int getLayout() {
        return R.layout.fragment_recommend_manager;
    }
}
