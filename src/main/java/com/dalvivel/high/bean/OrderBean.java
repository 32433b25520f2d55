/*
 * Wraps the list of orders; each order holds its number, status code, creation time and products,
 * each product a name and a price.
 */
package com.dalvivel.high.bean;

import java.util.List;

/**
 * The user's orders.
 */
public class OrderBean {
    /**
     * Null, not empty, when the parsed data has no lists entry.
     */
    private List<OrderItemBean> lists;

    public List<OrderItemBean> getLists() {
        return lists;
    }

    /**
     * order_status: "1" unpaid, "2" paid, "3" cancelled, "4" refund accepted, "5" refunded; date_added in epoch seconds.
     */
    public static class OrderItemBean {
        private String order_no;
        /**
         * A string, so checks must compare against "2", not the number 2.
         */
        private String order_status;
        private String date_added;
        private List<ProductItemBean> products;

        public String getOrder_no() {
            return order_no;
        }

        public String getOrder_status() {
            return order_status;
        }

        public String getDate_added() {
            return date_added;
        }

        public List<ProductItemBean> getProducts() {
            return products;
        }

        public static class ProductItemBean {
            private String name;
            /**
             * A string, so it must be parsed before any sum or comparison; e.g. "9.90" only as
             * text.
             */
            private String price;

            public String getName() {
                return name;
            }

            public String getPrice() {
                return price;
            }
        }
    }
}
