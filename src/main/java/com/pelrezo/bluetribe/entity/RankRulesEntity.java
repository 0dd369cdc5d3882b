/*
 * Holder for the ranking rule reply: data.list pairs a title with an integral value, both as
 * strings. The first entry is a header row, so the actual rules start at the second entry.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Point rules of api/getRankingRules; the first entry is the header.
 */
public class RankRulesEntity {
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
            private String title;
            /**
             * Kept as a string with no numeric check.
             */
            private String integral;

            public String getTitle() {
                return title;
            }

            public String getIntegral() {
                return integral;
            }
        }
    }
}
