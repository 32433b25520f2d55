// Stand-in for XPopup's CenterPopupView (see stubs/xpopup/com/lxj/xpopup/XPopup.java).
package com.lxj.xpopup.core;

import android.content.Context;

public abstract class CenterPopupView extends BasePopupView {
    public CenterPopupView(Context context) {
        super(context);
    }
}
