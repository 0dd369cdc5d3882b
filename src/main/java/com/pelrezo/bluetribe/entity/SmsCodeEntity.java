/*
 * Carries only a status code and message; unlike the other replies, there is no data object to
 * read.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Reply of api/send_forgot_pwd: {code, msg}.
 */
public class SmsCodeEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
