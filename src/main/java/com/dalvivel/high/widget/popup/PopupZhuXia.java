/*
 * Centered popup for account-cancellation contact, built like PopupServer but with its own layout.
 * It shows a fixed WeChat id, and its copy button copies that id and then calls
 * SystemUtil.getWechatApi.
 */
package com.dalvivel.high.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.high.R;
import com.dalvivel.high.util.SystemUtil;

/**
 * description: 注销账号信息
 */

public class PopupZhuXia extends CenterPopupView {

    private Context mContext;

    private TextView tvCopyWx,tv_wx_value;

    public PopupZhuXia(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCopyWx = findViewById(R.id.tv_copy_wx);
        tv_wx_value = findViewById(R.id.tv_wx_value);
        // The id appears both in this label and in the copy call below, just as in PopupServer, so
        // all four literals must be changed together.
        tv_wx_value.setText("客服微信"+":"+"SUPPORT-0001");
        tvCopyWx.setOnClickListener(view -> {
            SystemUtil.copyToClipBoard(mContext,"SUPPORT-0001");
            SystemUtil.getWechatApi(mContext);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_zhu_xiao_user;
    }
}
