/*
 * Holder for the cancellation page texts: a reminder, a kind tip and a button label. Each is a
 * plain string and is null when its key is missing.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Texts of the account cancellation page (api/logoutPageCopy).
 */
public class LogoutPageCopyEntity {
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
        private String remind;
        private String kind_tips;
        private String button_msg;

        public String getRemind() {
            return remind;
        }

        public String getKind_tips() {
            return kind_tips;
        }

        public String getButton_msg() {
            return button_msg;
        }
    }
}
