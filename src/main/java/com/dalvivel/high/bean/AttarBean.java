package com.dalvivel.high.bean;

/**
 * A filter attribute; its values are picked in the book filter popup.
 */
public class AttarBean {
    public static class AttrItemBean {
        private String value;
        private String value_id;
        /**
         * transient keeps select out of serialization; it only marks the choice on screen.
         */
        private transient boolean select;

        public String getValue() {
            return value;
        }

        public String getValue_id() {
            return value_id;
        }

        public boolean isSelect() {
            return select;
        }

        public void setSelect(boolean select) {
            this.select = select;
        }
    }
}
