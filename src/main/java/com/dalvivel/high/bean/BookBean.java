/*
 * The response of book/list, one page of books. Every value is a String, the click count included,
 * so callers must parse numbers themselves.
 */
package com.dalvivel.high.bean;

import java.util.List;

/**
 * One page of a subject's books.
 */
public class BookBean {
    private List<BookItemModel> lists;

    public List<BookItemModel> getLists() {
        return lists;
    }

    /**
     * is_bookrack is "1" when the book is on the user's shelf, else "0".
     */
    public static class BookItemModel {
        private String id;
        private String name;
        private String thumb;
        private String is_bookrack;
        private String click_total;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getThumb() {
            return thumb;
        }

        public String getIs_bookrack() {
            return is_bookrack;
        }

        /**
         * The only setter; it changes an item's shelf flag in place.
         */
        public void setIs_bookrack(String is_bookrack) {
            this.is_bookrack = is_bookrack;
        }

        public String getClick_total() {
            return click_total;
        }
    }
}
