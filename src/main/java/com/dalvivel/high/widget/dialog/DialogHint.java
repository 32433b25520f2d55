/*
 * Shows a dialog with no title whose question depends on the type; cancel only dismisses, while
 * confirm dismisses and then calls the listener.
 */
package com.dalvivel.high.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;
import android.widget.TextView;

import com.dalvivel.high.R;

/**
 * A question with cancel and confirm; the type picks the question (101 leave the app, 102 log
 * out, 11000 storage permission). Confirm calls back with 1.
 */
public class DialogHint extends Dialog {
    private final int type;
    private final OnCallBackListener listener;

    public DialogHint(Context context, int type, OnCallBackListener listener) {
        super(context);
        this.type = type;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title feature has to be requested before setContentView adds content.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_hint);
        String hint;
        switch (type) {
            case 101:
                hint = "确定要退出应用吗?";
                break;
            case 102:
                hint = "确定要退出登录吗?";
                break;
            // Every type other than 101 and 102, not only 11000, shows the storage-permission
            // question.
            default:
                hint = "请允许访问手机存储的权限，是否前往设置?";
                break;
        }
        ((TextView) findViewById(R.id.tv_hint_content)).setText(hint);
        findViewById(R.id.tv_cancel).setOnClickListener(v -> dismiss());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            dismiss();
            // callBack receives 1 whatever the type, and the listener must be non-null because it
            // is called without a check.
            listener.callBack(1);
        });
    }

    public interface OnCallBackListener {
        void callBack(int type);
    }
}
