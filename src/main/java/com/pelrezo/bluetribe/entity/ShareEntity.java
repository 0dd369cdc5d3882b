/*
 * Holds the parsed share reply: a status code and message wrapping one DataBean with the sharer's
 * nickname, avatar, QR code and a list of poster entries. Every field is private with only a
 * getter and no constructor sets them, so instances get their values from parsing, not from code.
 */
package com.pelrezo.bluetribe.entity;

import java.io.Serializable;
import java.util.List;

/**
 * Share posters of api/getShare; qrcode is a data URI ("data:image/png;base64,...").
 */
public class ShareEntity {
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

    /**
     * Serializable so the whole bean can be put in a Bundle or Intent extra on its own; the outer
     * wrapper is not Serializable.
     */
    public static class DataBean implements Serializable {
        private String nickname;
        private String head_img;
        private String qrcode;
        private List<PosterImagesBean> posterImages;

        public String getNickname() {
            return nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public String getQrcode() {
            return qrcode;
        }

        public List<PosterImagesBean> getPosterImages() {
            return posterImages;
        }

        /**
         * Must also be Serializable: serializing DataBean writes each element of posterImages, and
         * a non-serializable element would throw NotSerializableException.
         */
        public static class PosterImagesBean implements Serializable {
            private int type;
            private String desc;
            private String averageTopicsNum;
            private String averageChatDuration;
            private String memberNum;
            private String images;

            public int getType() {
                return type;
            }

            public String getDesc() {
                return desc;
            }

            public String getAverageTopicsNum() {
                return averageTopicsNum;
            }

            public String getAverageChatDuration() {
                return averageChatDuration;
            }

            public String getMemberNum() {
                return memberNum;
            }

            public String getImages() {
                return images;
            }
        }
    }
}
