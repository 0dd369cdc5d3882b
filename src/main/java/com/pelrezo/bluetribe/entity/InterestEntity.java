/*
 * Holder for the interest tag reply. Each ListBean has an id, a title and a select flag that the
 * client toggles through setSelect, so the user's selection lives in these parsed objects.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Interest tags of api/getInterestTags; select is kept on the client.
 */
public class InterestEntity {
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
            private String title;
            /**
             * False unless the reply sends it; setSelect is its only writer here.
             */
            private boolean select;

            public int getId() {
                return id;
            }

            public String getTitle() {
                return title;
            }

            public boolean isSelect() {
                return select;
            }

            public void setSelect(boolean select) {
                this.select = select;
            }
        }
    }
}
