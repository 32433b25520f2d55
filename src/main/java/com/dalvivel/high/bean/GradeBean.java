/*
 * Pairs a grade title, fixed by the constructor, with a selected flag the picker can switch later.
 */
package com.dalvivel.high.bean;

/**
 * A grade in the grade picker.
 */
public class GradeBean {
    private String title;
    /**
     * Transient, so Java serialization and Gson by default skip it and it keeps its value only in
     * memory.
     */
    private transient boolean select;

    public String getTitle() {
        return title;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public GradeBean(String title, boolean select) {
        this.title = title;
        this.select = select;
    }
}
