/*
 * Holder for the check-in reply. Replacing the "x" in data.msg with data.currentDay gives the text
 * to show; for example, "Day x" with currentDay "3" becomes "Day 3".
 */
package com.pelrezo.bluetribe.entity;

/**
 * Reply of api/checkSignIn: msg is a template whose "x" stands for currentDay.
 */
public class CheckSignInEntity {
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
        private String msg;
        private String currentDay;

        public String getMsg() {
            return msg;
        }

        public String getCurrentDay() {
            return currentDay;
        }
    }
}
