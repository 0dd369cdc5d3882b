/*
 * Holder for the translation reply. The translated text sits at data.trans_result.dst, so both
 * data and trans_result must be checked for null before reading it.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Translation of api/fanyiXunFei.
 */
public class FanyiXunFeiEntity {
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
        private TransResultBean trans_result;

        public TransResultBean getTrans_result() {
            return trans_result;
        }

        public static class TransResultBean {
            private String dst;

            public String getDst() {
                return dst;
            }
        }
    }
}
