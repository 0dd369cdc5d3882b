/*
 * Holder for the app config reply. data carries two name/value lists, xufei and ws, and each entry
 * is a ConfigBean. Field names match the reply's JSON keys.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Settings of api/getAppConfig: name/value pairs that MainActivity stores in sp_ttit.
 */
public class AppConfigEntity {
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
        /**
         * Null rather than empty when the reply omits the key, so callers must check it before
         * iterating.
         */
        private List<ConfigBean> xufei;
        private List<ConfigBean> ws;

        public List<ConfigBean> getXufei() {
            return xufei;
        }

        public List<ConfigBean> getWs() {
            return ws;
        }

        public static class ConfigBean {
            private String name;
            private String value;

            public String getName() {
                return name;
            }

            public String getValue() {
                return value;
            }
        }
    }
}
