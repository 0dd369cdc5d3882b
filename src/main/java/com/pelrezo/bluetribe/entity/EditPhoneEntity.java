/*
 * A status code and a message; any data in the reply is not mapped.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Reply of api/updateMemberInfo sent by the phone change: {code, msg}.
 */
public class EditPhoneEntity {
    private int code;
    private String msg;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
