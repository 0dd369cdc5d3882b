/*
 * Holder for one streamed chunk: each choice carries a delta with the new piece of content and a
 * finish_reason string.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * One streamed chunk of the tutor's reply (the chat frame after "data: ").
 */
public class ChapGptReceiveMsg {
    private List<ChoicesBean> choices;

    public List<ChoicesBean> getChoices() {
        return choices;
    }

    public static class ChoicesBean {
        /**
         * Null when the chunk carries no delta key, so reading content needs a null check at each
         * level.
         */
        private DeltaBean delta;
        private String finish_reason;

        public DeltaBean getDelta() {
            return delta;
        }

        public String getFinish_reason() {
            return finish_reason;
        }

        public static class DeltaBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
