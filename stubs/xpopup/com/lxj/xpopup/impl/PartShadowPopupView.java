// Stand-in for XPopup's PartShadowPopupView (see stubs/xpopup/com/lxj/xpopup/XPopup.java): shown at the top.
package com.lxj.xpopup.impl;

import android.content.Context;
import android.view.Gravity;

import com.lxj.xpopup.core.BasePopupView;

public abstract class PartShadowPopupView extends BasePopupView {
    public PartShadowPopupView(Context context) {
        super(context);
    }

    @Override
    protected int getGravity() {
        // Window top, not anchored as XPopup.
        return Gravity.TOP;
    }
}
