/*
 * Centered update prompt that reports the user's answer as a VersionUpdateEvent on the default
 * EventBus. Confirm sends true and cancel sends false, and the popup is dismissed after either.
 */
package com.dalvivel.high.widget.popup;

import android.content.Context;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.high.R;
import com.dalvivel.high.ui.event.VersionUpdateEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 版本更新
 */

public class PopupVersionUpdate extends CenterPopupView {

    public PopupVersionUpdate(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        findViewById(R.id.tv_confirm).setOnClickListener(v -> {
            // Subscribers can tell the two buttons apart only by this boolean, so the same event
            // class serves both answers.
            EventBus.getDefault().post(new VersionUpdateEvent(true));
            dismiss();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            EventBus.getDefault().post(new VersionUpdateEvent(false));
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_version_update;
    }
}
