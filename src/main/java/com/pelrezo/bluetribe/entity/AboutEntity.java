/*
 * Holder for the about-us reply: code and msg, with the text at data.content. data and content are
 * null when the reply leaves them out.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Text of api/getAboutUs.
 */
public class AboutEntity {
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
        private String content;

        public String getContent() {
            return content;
        }
    }
}
