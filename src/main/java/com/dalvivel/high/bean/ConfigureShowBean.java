/*
 * Holds one string field, isShow, read and written through a plain getter and setter.
 */
package com.dalvivel.high.bean;

public class ConfigureShowBean {

    private String isShow;

    public String getIsShow() {
        return isShow;
    }

    public void setIsShow(String isShow) {
        this.isShow = isShow;
    }
}
