/*
 * Holds one played lesson's thumbnail, book and lesson names and ids, plus a selection flag;
 * LearningRecordFragment hands book_id and course_id to the player.
 */
package com.dalvivel.high.bean;

/**
 * A lately played lesson.
 */
public class LatelyPlayItmeBean {
    private String thumb;
    private String book_name;
    private String name;
    private String book_id;
    private String course_id;
    /**
     * Transient, so Gson by default leaves it false on every parsed item and it never reaches the
     * server.
     */
    private transient boolean select;

    public String getThumb() {
        return thumb;
    }

    public String getBook_name() {
        return book_name;
    }

    public String getName() {
        return name;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getCourse_id() {
        return course_id;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
