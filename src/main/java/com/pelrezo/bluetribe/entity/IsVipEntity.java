/*
 * Holder for the VIP check reply. isVip is an int, so a missing key reads as 0 (not VIP). A
 * missing data object must be checked separately.
 */
package com.pelrezo.bluetribe.entity;

/**
 * VIP state of api/isVipUser (isVip 1 = VIP).
 */
public class IsVipEntity {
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
        private int isVip;

        public int getIsVip() {
            return isVip;
        }
    }
}
