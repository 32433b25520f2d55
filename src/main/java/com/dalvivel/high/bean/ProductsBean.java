package com.dalvivel.high.bean;

/**
 * One product of an order, sent as JSON.
 */
public class ProductsBean {
    /**
     * The field names are the JSON keys Gson writes: product_id and quantity.
     */
    private String product_id;
    private String quantity;

    public ProductsBean(String productId, String quantity) {
        this.product_id = productId;
        this.quantity = quantity;
    }
}
