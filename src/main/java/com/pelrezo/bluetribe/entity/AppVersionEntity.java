/*
 * Holder for the version check reply: a version string, an update code (see ValueConstant
 * APP_UPDATE_*) and a download address. There is no msg field.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Reply of the version check (api/getVersionUpdate).
 */
public class AppVersionEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String version;
        /**
         * An int, so an absent key reads as 0, which is APP_UPDATE_UNTREAT (no prompt).
         */
        private int update;
        private String download_url;

        public String getVersion() {
            return version;
        }

        public int getUpdate() {
            return update;
        }

        public String getDownload_url() {
            return download_url;
        }
    }
}
