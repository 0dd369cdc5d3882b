/*
 * Holder for the random nickname reply. The name sits at data.nickName and is null when data or
 * the key is missing.
 */
package com.pelrezo.bluetribe.entity;

/**
 * A random nickname from api/getRandName.
 */
public class RandNameEntity {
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
        private String nickName;

        public String getNickName() {
            return nickName;
        }
    }
}
