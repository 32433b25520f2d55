/*
 * Event carrying one string, set in the constructor and replaceable through its setter.
 */
package com.dalvivel.high.ui.event;

public class AttrEvent {
    private String attrJsonStr;

    public AttrEvent(String attrJsonStr) {
        this.attrJsonStr = attrJsonStr;
    }

    public String getAttrJsonStr() {
        return attrJsonStr;
    }

    public void setAttrJsonStr(String attrJsonStr) {
        this.attrJsonStr = attrJsonStr;
    }
}
