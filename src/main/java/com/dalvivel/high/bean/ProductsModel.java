/*
 * Wraps the membership plans; each plan carries id, name, price, description and member class from
 * the server, plus a selected flag kept only on the client for the plan picker.
 */
package com.dalvivel.high.bean;

import java.util.List;

/**
 * The membership plans.
 */
public class ProductsModel {
    private List<ProductsItemModel> lists;

    public List<ProductsItemModel> getLists() {
        return lists;
    }

    /**
     * member_class "1" is VIP, "2" SVIP.
     */
    public static class ProductsItemModel {
        private String id;
        private String name;
        /**
         * Text, not a number; a total across plans needs parsing first.
         */
        private String price;
        private String desc;
        private String member_class;
        /**
         * Transient, so every freshly parsed plan starts unselected and the screen must choose
         * which one to mark.
         */
        private transient boolean selected;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }

        public String getDesc() {
            return desc;
        }

        public String getMember_class() {
            return member_class;
        }

        public boolean isSelected() {
            return selected;
        }

        public void setSelected(boolean selected) {
            this.selected = selected;
        }
    }
}
