package com.dalvivel.high.bean;

/**
 * The newest app version and where to get it.
 */
public class VersionBean {
    /**
     * A string; MainActivity parses it as an int against the installed version.
     */
    private String version_code;
    private String download_url;

    public String getVersion_code() {
        return version_code;
    }

    public String getDownload_url() {
        return download_url;
    }
}
