package com.dalvivel.high.bean;

/**
 * The address a lesson's video plays from.
 */
public class VideoUrlBean {
    /**
     * Filled only by Gson; null when the answer carries no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
