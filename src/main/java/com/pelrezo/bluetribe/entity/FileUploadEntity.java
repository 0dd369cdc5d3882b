/*
 * Holder for the upload reply: code and msg give the outcome, and data.url gives where the stored
 * file can be fetched. data is null when the reply lacks it.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Reply of api/upload: the public URL of the stored file.
 */
public class FileUploadEntity {
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        private String url;

        public String getUrl() {
            return url;
        }
    }
}
