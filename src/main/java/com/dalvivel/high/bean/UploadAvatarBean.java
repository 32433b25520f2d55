package com.dalvivel.high.bean;

/**
 * Where an uploaded avatar is served.
 */
public class UploadAvatarBean {
    /**
     * Filled only by Gson; null when the answer carries no url.
     */
    private String url;

    public String getUrl() {
        return url;
    }
}
