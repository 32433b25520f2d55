package com.dalvivel.high.bean;

/**
 * A new order with the string its payment is made with.
 */
public class OrderInfoBean {
    private String order_no;
    private String payment_code;
    /**
     * Camel case, unlike its siblings; Gson needs the JSON key spelled exactly so.
     */
    private String paymentInfo;

    public String getOrder_no() {
        return order_no;
    }

    public String getPayment_code() {
        return payment_code;
    }

    public String getPaymentInfo() {
        return paymentInfo;
    }
}
