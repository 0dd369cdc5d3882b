/*
 * Holder for the banner reply: data.list has one entry per banner, each with only an image
 * address.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Home banners of api/banner.
 */
public class HomeBannerEntity {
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
            /**
             * Entries keep the order of the reply. This is null when the key is missing.
             */
            private String image;

            public String getImage() {
                return image;
            }
        }
    }
}
