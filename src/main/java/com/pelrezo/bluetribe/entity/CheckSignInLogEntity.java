/*
 * Holder for one month's check-in log: the current streak and the total as strings, plus a list of
 * check-in dates. The top level has code but no msg field.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Check-ins of one month and the streak and total, from api/getCheckSignInLog.
 */
public class CheckSignInLogEntity {
    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {
        /**
         * The counts arrive as strings, so arithmetic needs parsing first; they are null when
         * absent.
         */
        private String continuousSignInDays;
        private String sumSignInDays;
        private List<ListBean> list;

        public String getContinuousSignInDays() {
            return continuousSignInDays;
        }

        public String getSumSignInDays() {
            return sumSignInDays;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            /**
             * The date is kept as the server's string, with no parsing or format check here.
             */
            private String signin_date;

            public String getSignin_date() {
                return signin_date;
            }
        }
    }
}
