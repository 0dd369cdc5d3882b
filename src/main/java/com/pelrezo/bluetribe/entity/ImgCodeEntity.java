/*
 * Holder for the image captcha reply. To get the image bytes, the base64 part after the comma in
 * data.code must be decoded.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Image captcha of api/getSmsCaptcha; code is a data URI ("data:image/png;base64,...").
 */
public class ImgCodeEntity {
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
        private String code;

        public String getCode() {
            return code;
        }
    }
}
