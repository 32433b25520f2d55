/*
 * Centered customer-service popup that shows a fixed WeChat id. Its copy button puts that id on
 * the clipboard and then calls SystemUtil.getWechatApi with the stored context.
 */
package com.dalvivel.high.widget.popup;

import android.content.Context;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.high.R;
import com.dalvivel.high.util.SystemUtil;

/**
 * description: 客服信息
 */

public class PopupServer extends CenterPopupView {

    private Context mContext;

    private TextView tvCopyWx,tv_wx_value;

    public PopupServer(Context mContext) {
        super(mContext);
        this.mContext = mContext;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tvCopyWx = findViewById(R.id.tv_copy_wx);
        tv_wx_value = findViewById(R.id.tv_wx_value);
        // The shown label and the copied string are separate literals, so changing the id means
        // editing both this line and the copy call.
        tv_wx_value.setText("客服微信"+":"+"SUPPORT-0001");
        tvCopyWx.setOnClickListener(view -> {

            SystemUtil.copyToClipBoard(mContext,"SUPPORT-0001");
            SystemUtil.getWechatApi(mContext);

        });


    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_server;
    }
}
