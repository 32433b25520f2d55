/*
 * Holds a benefit's title, details and an int icon, readable only through getters.
 */
package com.dalvivel.high.bean;

/**
 * A membership benefit line.
 */
public class MemberTextBean {
    private String title;
    private String details;
    /**
     * An icon missing from parsed data reads as 0, the int default.
     */
    private int icon;

    public String getTitle() {
        return title;
    }

    public String getDetails() {
        return details;
    }

    public int getIcon() {
        return icon;
    }
}
