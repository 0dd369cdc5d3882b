/*
 * Holder for the level-test intro page reply: English and Chinese titles, an English description,
 * body content and a list of image addresses. Field names follow the JSON keys.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Texts and images of the level-test intro page (api/getCefrTransitionalPage).
 */
public class CefrTransitionalPageEntity {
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
        private String en_title;
        private String en_desc;
        private String content;
        private String cn_title;
        /**
         * Image addresses as plain strings. The list is null when the key is missing and empty
         * when the server sends no images.
         */
        private List<String> img;

        public String getEn_title() {
            return en_title;
        }

        public String getEn_desc() {
            return en_desc;
        }

        public String getContent() {
            return content;
        }

        public String getCn_title() {
            return cn_title;
        }

        public List<String> getImg() {
            return img;
        }
    }
}
