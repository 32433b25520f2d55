/*
 * Centered popup with a text field for a new nickname. Confirm posts an UpdateNameEvent with the
 * trimmed text on the default EventBus and dismisses; cancel only dismisses.
 */
package com.dalvivel.high.widget.popup;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.dalvivel.high.R;
import com.dalvivel.high.ui.event.UpdateNameEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * description: 更改昵称
 */

public class PopupUpdateNikeName extends CenterPopupView {

    private TextView tv_confirm,tv_cancel;
    private EditText edt_name;

    public PopupUpdateNikeName(Context context) {
        super(context);
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        edt_name = findViewById(R.id.edt_name);
        tv_cancel = findViewById(R.id.tv_cancel);
        tv_confirm = findViewById(R.id.tv_confirm);
        tv_cancel.setOnClickListener(v -> {
            dismiss();
        });
        tv_confirm.setOnClickListener(v -> {
            // Only surrounding whitespace is removed. Empty or all-blank input is still posted, as
            // an empty string, so subscribers must handle that case themselves.
            EventBus.getDefault().post(new UpdateNameEvent(edt_name.getText().toString().trim()));
            dismiss();
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_update_nike_name;
    }
}
