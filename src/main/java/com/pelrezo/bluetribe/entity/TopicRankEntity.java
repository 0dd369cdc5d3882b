/*
 * Wraps the ranking reply: DataBean holds the ranked list of members as ListBean entries and the
 * caller's own standing as a UserRankBean, which in turn carries a log of point entries. Point
 * totals arrive as strings throughout, while sort is the only int.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Points ranking of api/getUserRankList, with the caller's own rank and point log.
 */
public class TopicRankEntity {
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
         * Kept in the order the reply lists them; nothing here sorts or numbers the entries.
         */
        private List<ListBean> list;
        private UserRankBean userRank;

        public List<ListBean> getList() {
            return list;
        }

        public UserRankBean getUserRank() {
            return userRank;
        }

        public static class ListBean {
            private String head_img;
            /**
             * Text, not a number, so comparing or summing totals needs parsing first; e.g. "120"
             * sorts before "95" as a string.
             */
            private String integralNum;
            private String nickname;

            public String getHead_img() {
                return head_img;
            }

            public String getIntegralNum() {
                return integralNum;
            }

            public String getNickname() {
                return nickname;
            }
        }

        public static class UserRankBean {
            private String userIntegral;
            /**
             * An int, unlike the string totals around it; 0 when the key is missing.
             */
            private int sort;
            private String nickname;
            private String head_img;
            private List<ActivityLogBean> activity_log;

            public String getUserIntegral() {
                return userIntegral;
            }

            public int getSort() {
                return sort;
            }

            public String getNickname() {
                return nickname;
            }

            public String getHead_img() {
                return head_img;
            }

            public List<ActivityLogBean> getActivity_log() {
                return activity_log;
            }

            public static class ActivityLogBean {
                private String content;
                /**
                 * The point change of one log entry, kept as text like the other totals.
                 */
                private String integral;
                private String create_time;

                public String getContent() {
                    return content;
                }

                public String getIntegral() {
                    return integral;
                }

                public String getCreate_time() {
                    return create_time;
                }
            }
        }
    }
}
