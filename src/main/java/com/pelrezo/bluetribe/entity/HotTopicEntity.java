/*
 * Holder for the topic list reply. Each ListBean describes one topic: an id, an image address, a
 * category title, the topic text in Chinese and English, a level code and the hot_pv count. Only
 * ListBean is Serializable, so a single topic can travel in an Intent while the outer classes
 * cannot.
 */
package com.pelrezo.bluetribe.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Topics of api/getHotTopic. A ListBean travels to the chat screen as the Intent extra "topic".
 */
public class HotTopicEntity {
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

        /**
         * Because it is Serializable, every field added here must also be serializable, or putting
         * a topic into an Intent fails at runtime.
         */
        public static class ListBean implements Serializable {
            private int id;
            private String image_url;
            private String categoryTitle;
            private String topic_cn;
            private String topic_en;
            private String cefr;
            private int hot_pv;

            public int getId() {
                return id;
            }

            public String getImage_url() {
                return image_url;
            }

            public String getCategoryTitle() {
                return categoryTitle;
            }

            public String getTopic_cn() {
                return topic_cn;
            }

            public String getTopic_en() {
                return topic_en;
            }

            public String getCefr() {
                return cefr;
            }

            public int getHot_pv() {
                return hot_pv;
            }
        }
    }
}
