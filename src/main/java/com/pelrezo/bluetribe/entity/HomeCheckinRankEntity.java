/*
 * Holder for the home status reply: an int flag is_testing, the check-in streak nested under
 * checkIn, and the user's rank as a string.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Check-in streak, rank and test state of api/getContinuousCheckInAndRank.
 */
public class HomeCheckinRankEntity {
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
         * An absent key reads as 0.
         */
        private int is_testing;
        private CheckInBean checkIn;
        private String userRank;

        public int getIs_testing() {
            return is_testing;
        }

        public CheckInBean getCheckIn() {
            return checkIn;
        }

        public String getUserRank() {
            return userRank;
        }

        public static class CheckInBean {
            /**
             * The streak as a string. It is null when either checkIn or this key is missing, so
             * callers must check both levels.
             */
            private String continuousDays;

            public String getContinuousDays() {
                return continuousDays;
            }
        }
    }
}
