/*
 * The response of collection/list, one page of collected lessons. select is transient, so
 * serialization skips it: it is only the in-memory check state of a row and starts false on every
 * parsed item.
 */
package com.dalvivel.high.bean;

import java.util.List;

/**
 * The user's collected lessons.
 */
public class CollectionBean {
    private List<CollectionItemBean> lists;

    public List<CollectionItemBean> getLists() {
        return lists;
    }

    /**
     * id is the collection entry; book_id and course_id open the lesson.
     */
    public static class CollectionItemBean {
        private String id;
        private String book_id;
        private String course_id;
        private String book_name;
        private String thumb;
        /**
         * The only writable field; it is set during multi-select.
         */
        private transient boolean select;

        public String getId() {
            return id;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getCourse_id() {
            return course_id;
        }

        public String getBook_name() {
            return book_name;
        }

        public String getThumb() {
            return thumb;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
