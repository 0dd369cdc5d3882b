/*
 * Read-only model of a paid-order history reply: a status code and message, then data holding a
 * list of orders, each with a pay type code, title, price and pay time. No member has a setter, so
 * each field stays 0 or null unless it is filled from outside, and data or list may be null.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Paid VIP orders of api/vipHistory.
 */
public class VipOpenRecordEntity {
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
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private int pay_type;
            private String title;
            private String vip_price;
            /**
             * The pay time is the raw string, and nothing here parses or sorts it.
             */
            private String pay_time;

            public int getPay_type() {
                return pay_type;
            }

            public String getTitle() {
                return title;
            }

            public String getVip_price() {
                return vip_price;
            }

            public String getPay_time() {
                return pay_time;
            }
        }
    }
}
