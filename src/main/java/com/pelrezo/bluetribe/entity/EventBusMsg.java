/*
 * Events posted on EventBus. The one-argument constructor makes a bare signal. The five-argument
 * one also carries the WeChat login's openid, access token, nickname and avatar address. name is a
 * public, mutable field; the other fields are read-only after construction.
 */
package com.pelrezo.bluetribe.entity;

/**
 * EventBus message. name tells what happened (errorCodeLogout, update_check_in, update_usermsg,
 * wx_login); the other fields carry the WeChat login result.
 */
public class EventBusMsg {
    public String name;
    private String openid;
    private String accessToken;
    private String nickname;
    private String headImgUrl;

    /**
     * Leaves all four login fields null.
     */
    public EventBusMsg(String name) {
        this.name = name;
    }

    public EventBusMsg(String name, String openid, String accessToken, String nickname, String headImgUrl) {
        this.name = name;
        this.openid = openid;
        this.accessToken = accessToken;
        this.nickname = nickname;
        this.headImgUrl = headImgUrl;
    }

    public String getOpenid() {
        return openid;
    }

    public String getAccessToken() {
        return accessToken;
    }

    public String getNickname() {
        return nickname;
    }

    public String getHeadImgUrl() {
        return headImgUrl;
    }
}
