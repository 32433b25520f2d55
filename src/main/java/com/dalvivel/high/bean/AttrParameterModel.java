package com.dalvivel.high.bean;

/**
 * One picked filter value, sent as JSON.
 */
public class AttrParameterModel {
    /**
     * The field names are the JSON keys that are sent.
     */
    private String attr_id;
    private String value_id;

    public AttrParameterModel(String attrId, String valueId) {
        this.attr_id = attrId;
        this.value_id = valueId;
    }
}
