/*
 * Both outer classes are empty and only nest ABean, which holds one option's answer text, image
 * address and selection flag.
 */
package com.pelrezo.bluetribe.entity;

/**
 * Answer options of the picture and translation test adapters.
 */
public class SpeakTestEntity {

    public static class DataBean {

        public static class ABean {
            private String answer;
            private String image_url;
            /**
             * Only a getter exists, so the flag stays as parsed, and false when the key is absent.
             */
            private boolean selectTag;

            public String getAnswer() {
                return answer;
            }

            public String getImage_url() {
                return image_url;
            }

            public boolean isSelectTag() {
                return selectTag;
            }
        }
    }
}
