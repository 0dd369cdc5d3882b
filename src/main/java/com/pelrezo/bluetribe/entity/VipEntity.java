/*
 * Read-only model of a VIP package reply: a status code and message, then data holding a list of
 * packages, each with an id, description, name and two prices. No member has a setter, so each
 * field keeps its Java default (0 or null) unless it is filled from outside. Check data and list
 * for null before reading packages.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * VIP packages of api/getVipPackage.
 */
public class VipEntity {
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
            private int id;
            private String desc;
            private String vip_name;
            /**
             * Both prices are kept as text rather than numbers, so parse them before comparing or
             * adding them.
             */
            private String vip_price_ios;
            private String vip_price;

            public int getId() {
                return id;
            }

            public String getDesc() {
                return desc;
            }

            public String getVip_name() {
                return vip_name;
            }

            public String getVip_price_ios() {
                return vip_price_ios;
            }

            public String getVip_price() {
                return vip_price;
            }
        }
    }
}
