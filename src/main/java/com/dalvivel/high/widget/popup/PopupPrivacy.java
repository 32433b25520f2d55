/*
 * Centered consent popup that shows the privacy text and will not let the user confirm until the
 * agreement toggle is selected. Consent is stored in SPUtils under a key that includes the app
 * version code, so each new version code produces a key that has not been written yet. Confirm
 * with the toggle selected writes true under that key, calls the listener's onConfirm if a
 * listener was given, and dismisses; without the toggle it only shows a toast. Close dismisses and
 * exits the app. Tapping either the content or the secret link opens the privacy page in
 * H5Activity.
 */
package com.dalvivel.high.widget.popup;

import android.content.Context;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.TextView;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.SPUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.high.R;
import com.dalvivel.high.ui.web.H5Activity;
import com.dalvivel.high.util.HtmlTextUtils;
import com.dalvivel.high.util.ToastUtil;

/**
 * description: 用户隐私协议
 */

public class PopupPrivacy extends CenterPopupView {
    private Context mContext;
    private OnGoToPrivacyListener onGoToPrivacyListener;
    private TextView tvContent;

    public PopupPrivacy(Context mContext, OnGoToPrivacyListener onGoToPrivacyListener) {
        super(mContext);
        this.mContext = mContext;
        this.onGoToPrivacyListener = onGoToPrivacyListener;
    }

    private TextView tvAgreement, tvSecret, tvClose, tvConfirm;

    @Override
    protected void onCreate() {
        super.onCreate();

        // The key is built when the popup is created; for example, version code 12 gives
        // "USER_PROTOCOL_IS_SHOW12".
        String PROTOCOL_IS_SHOW_KEY = "USER_PROTOCOL_IS_SHOW"+ AppUtils.getAppVersionCode();

        tvContent = findViewById(R.id.tvContent);
        tvAgreement = findViewById(R.id.tvAgreement);
        tvSecret = findViewById(R.id.tvSecret);
        tvClose = findViewById(R.id.tvClose);
        tvConfirm = findViewById(R.id.tvConfirm);

        tvContent.setText(Html.fromHtml(HtmlTextUtils.setPrivacy()));

        tvAgreement.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the selected state. The confirm button checks only this state as the sign
                // of agreement.
                if (tvAgreement.isSelected()) {
                    tvAgreement.setSelected(false);
                } else {
                    tvAgreement.setSelected(true);
                }
            }
        });

        tvSecret.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("url", "https://app-portal.example/index/index/privacy_policy_high_school");
                mContext.startActivity(intent);
            }
        });

        // Tapping the body text opens the same page, with the same title and address, as the
        // secret link does.
        tvContent.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, H5Activity.class);
                intent.putExtra("title", "隐私声明");
                intent.putExtra("url", "https://app-portal.example/index/index/privacy_policy_high_school");
                mContext.startActivity(intent);
            }
        });

        tvClose.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // Declining leaves no way to go on: the popup closes and AppUtils.exitApp is
                // called.
                dismiss();
                AppUtils.exitApp();
            }
        });

        tvConfirm.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (tvAgreement.isSelected()) {
                    SPUtils.getInstance().put(PROTOCOL_IS_SHOW_KEY,true);
                    // The flag is saved before the null check, so consent is recorded even when no
                    // listener was passed.
                    if (onGoToPrivacyListener != null) onGoToPrivacyListener.onConfirm();
                    dismiss();
                }else {
                    ToastUtil.shortShow("请阅读并同意《隐私条款》");
                }
            }
        });

    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.dialog_user_privacy_protocol;
    }

    /**
     * Callback from the confirm button, run only after consent has been saved.
     */
    public interface OnGoToPrivacyListener {

        void onConfirm();

    }
}
