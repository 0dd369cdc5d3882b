package com.pelrezo.bluetribe.entity;

/**
 * EventBus message. name tells what happened (errorCodeLogout, update_check_in, update_usermsg,
 * wx_login); the val fields carry the WeChat login result (openid, access token, nickname, avatar).
 */
public class EventBusMsg {
    public String name;
    private String val;
    private String val1;
    private String val4;
    private String val5;

    public EventBusMsg(String name) {
        this.name = name;
    }

    public EventBusMsg(String name, String val, String val1, String val4, String val5) {
        this.name = name;
        this.val = val;
        this.val1 = val1;
        this.val4 = val4;
        this.val5 = val5;
    }

    public String getVal() {
        return val;
    }

    public String getVal1() {
        return val1;
    }

    public String getVal4() {
        return val4;
    }

    public String getVal5() {
        return val5;
    }
}
