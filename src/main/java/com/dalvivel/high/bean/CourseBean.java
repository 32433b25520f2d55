/*
 * The response of book/course: the book's name, its shelf flag and its lessons. Every value is a
 * String, duration and click count included, so callers parse them themselves. selected is
 * transient, so serialization skips it; it starts false on each parsed lesson and is the only
 * thing a screen changes here.
 */
package com.dalvivel.high.bean;

import java.util.List;

/**
 * A book with its lessons; is_bookrack is "0" when the book is not on the shelf.
 */
public class CourseBean {
    private String book_name;
    private String is_bookrack;
    private List<ListsModel> lists;

    public String getBook_name() {
        return book_name;
    }

    public String getIs_bookrack() {
        return is_bookrack;
    }

    public List<ListsModel> getLists() {
        return lists;
    }

    /**
     * One lesson; duration in seconds, is_free "1" for a free lesson.
     */
    public static class ListsModel {
        private String id;
        private String name;
        /**
         * A string of seconds, e.g. "90" for a minute and a half.
         */
        private String duration;
        private String is_free;
        private String video_id;
        private String thumb;
        /**
         * A string count, not a number.
         */
        private String click_total;
        /**
         * In-memory state only; it is never read from the response.
         */
        private transient boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getDuration() {
            return duration;
        }

        public String getIs_free() {
            return is_free;
        }

        public String getVideo_id() {
            return video_id;
        }

        public String getThumb() {
            return thumb;
        }

        public String getClick_total() {
            return click_total;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
