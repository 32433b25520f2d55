/*
 * A dialog with no title whose confirm button only dismisses it; the close listener runs on each
 * dismissal, whether from the button or from cancelling.
 */
package com.dalvivel.high.widget.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.view.Window;

import com.dalvivel.high.R;

/**
 * Tells the user the membership is open; closing it calls back.
 */
public class DialogOpenMemberSuccess extends Dialog {
    private final OnCloseListener listener;

    public DialogOpenMemberSuccess(Context context, OnCloseListener listener) {
        super(context);
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_open_member_success);
        // Set in onCreate, this replaces any dismiss listener a caller set before show, and a null
        // listener throws on close.
        setOnDismissListener(dialog -> listener.onClose());
        findViewById(R.id.tv_confirm).setOnClickListener(v -> dismiss());
    }

    public interface OnCloseListener {
        void onClose();
    }
}
