/*
 * Wraps the pay-order reply in the usual code, msg and data envelope; DataBean carries the fields
 * for both payment channels side by side, all as strings.
 */
package com.pelrezo.bluetribe.entity;

/**
 * The order of api/toPay: WeChat Pay request fields, or the Alipay order string.
 */
public class ToPayEntity {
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

    /**
     * One bean serves both channels, and keys absent from a reply leave their fields null, so
     * check which group was filled before using it.
     */
    public static class DataBean {
        private String aliPayResponse;
        private String appid;
        private String partnerId;
        private String prepayId;
        private String packageValue;
        private String noncestr;
        /**
         * Text like every other field here, so no numeric conversion happens on parsing.
         */
        private String timestamp;
        private String sign;

        public String getAliPayResponse() {
            return aliPayResponse;
        }

        public String getAppid() {
            return appid;
        }

        public String getPartnerId() {
            return partnerId;
        }

        public String getPrepayId() {
            return prepayId;
        }

        public String getPackageValue() {
            return packageValue;
        }

        public String getNoncestr() {
            return noncestr;
        }

        public String getTimestamp() {
            return timestamp;
        }

        public String getSign() {
            return sign;
        }
    }
}
