/*
 * Wraps the tools reply: DataBean holds two lists, the user's settings as ToolsBean entries and
 * the available voices as VoiceBean entries, each read only through getters.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * The user's tool settings and the voice catalogue of api/getToolsInfo.
 */
public class ToolsInfoEntity {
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
         * A list, so reading the settings means picking an element; an empty list or a missing key
         * (null) yields no settings.
         */
        private List<ToolsBean> tools;
        private List<VoiceBean> voice;

        public List<ToolsBean> getTools() {
            return tools;
        }

        public List<VoiceBean> getVoice() {
            return voice;
        }

        /**
         * All five settings are ints, and a key missing from the reply leaves 0, which cannot be
         * told apart from a real 0.
         */
        public static class ToolsBean {
            private int lexical_difficulty;
            private int speed_of_speech;
            private int voice_id;
            private int sentence_length;
            private int font_size;

            public int getLexical_difficulty() {
                return lexical_difficulty;
            }

            public int getSpeed_of_speech() {
                return speed_of_speech;
            }

            public int getVoice_id() {
                return voice_id;
            }

            public int getSentence_length() {
                return sentence_length;
            }

            public int getFont_size() {
                return font_size;
            }
        }

        /**
         * id is an int; voice_name and timbre are free text.
         */
        public static class VoiceBean {
            private int id;
            private String voice_name;
            private String timbre;

            public int getId() {
                return id;
            }

            public String getVoice_name() {
                return voice_name;
            }

            public String getTimbre() {
                return timbre;
            }
        }
    }
}
