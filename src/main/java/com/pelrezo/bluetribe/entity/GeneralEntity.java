/*
 * When the reply leaves them out, code reads as 0 and msg as null.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Reply of the routes that only report success: {code, msg}; data is ignored.
 */
public class GeneralEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
