package com.dalvivel.high.bean;

/**
 * The state of an order; "2" is paid.
 */
public class OrderStateBean {
    /**
     * A string, so test "2".equals(order_status) rather than a number.
     */
    private String order_status;

    public String getOrder_status() {
        return order_status;
    }
}
