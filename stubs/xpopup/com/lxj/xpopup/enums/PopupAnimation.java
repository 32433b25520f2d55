// Stand-in for XPopup's animation names (see stubs/xpopup/com/lxj/xpopup/XPopup.java); no animation runs.
package com.lxj.xpopup.enums;

public enum PopupAnimation {
    ScaleAlphaFromCenter
}
