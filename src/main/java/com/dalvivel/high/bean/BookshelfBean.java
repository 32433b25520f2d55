/*
 * The response of bookshelf/list. select is transient, so serialization skips it: it holds only
 * the in-memory check state of a row and is false on every parsed item.
 */
package com.dalvivel.high.bean;

import java.util.List;

/**
 * The books on the user's shelf.
 */
public class BookshelfBean {
    private List<BookshelfItemBean> lists;

    public List<BookshelfItemBean> getLists() {
        return lists;
    }

    /**
     * id is the shelf entry, book_id the book.
     */
    public static class BookshelfItemBean {
        private String id;
        private String book_id;
        private String name;
        private String thumb;
        /**
         * The only writable field; the screen toggles it.
         */
        private transient boolean select;

        public String getId() {
            return id;
        }

        public String getBook_id() {
            return book_id;
        }

        public String getName() {
            return name;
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
