/*
 * One reply type serves both a quiz step and its outcome. While questions remain, data carries q
 * (the question) and a (its answer choices). Once the quiz is finished, cefrLevel is set, and
 * accuracy, list and levelQuestionAccuracy describe the result. Callers tell the two states apart
 * by whether cefrLevel is non-empty, and must expect the other state's fields to be null or zero.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * A level-test question of api/getCerfQuestion / api/nextCerfQuestion, or the result (non-empty
 * cefrLevel) of the last answer and of api/endCefrQuiz.
 */
public class CerfQuestionEntity {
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
        private QBean q;
        private List<ABean> a;
        private String accuracy;
        /**
         * An int, so it reads as 0 when the reply omits it.
         */
        private int serial;
        private String cefrLevel;
        /**
         * One entry per answered question, giving that question's level and the server's
         * is_correct value.
         */
        private List<ListBean> list;
        private LevelQuestionAccuracyBean levelQuestionAccuracy;

        public QBean getQ() {
            return q;
        }

        public List<ABean> getA() {
            return a;
        }

        public String getAccuracy() {
            return accuracy;
        }

        public int getSerial() {
            return serial;
        }

        public String getCefrLevel() {
            return cefrLevel;
        }

        public List<ListBean> getList() {
            return list;
        }

        public LevelQuestionAccuracyBean getLevelQuestionAccuracy() {
            return levelQuestionAccuracy;
        }

        public static class QBean {
            private String cefr;
            private String question;
            private int question_id;
            /**
             * Passed through as received; nothing in this class interprets the value.
             */
            private int type;

            public String getCefr() {
                return cefr;
            }

            public String getQuestion() {
                return question;
            }

            public int getQuestion_id() {
                return question_id;
            }

            public int getType() {
                return type;
            }
        }

        public static class ABean {
            private int answer_id;
            private String answer;
            /**
             * Has no setter here, so it keeps its parsed value, which is false when the key is
             * absent.
             */
            private boolean selectTag;

            public int getAnswer_id() {
                return answer_id;
            }

            public String getAnswer() {
                return answer;
            }

            public boolean isSelectTag() {
                return selectTag;
            }
        }

        public static class ListBean {
            private String cefr;
            private int is_correct;

            public String getCefr() {
                return cefr;
            }

            public int getIs_correct() {
                return is_correct;
            }
        }

        /**
         * Per-level accuracy kept as strings, one field per level from A1 to C2. The uppercase
         * field names match the JSON keys so a by-name parser can fill them.
         */
        public static class LevelQuestionAccuracyBean {
            private String A1;
            private String A2;
            private String B1;
            private String B2;
            private String C1;
            private String C2;

            public String getA1() {
                return A1;
            }

            public String getA2() {
                return A2;
            }

            public String getB1() {
                return B1;
            }

            public String getB2() {
                return B2;
            }

            public String getC1() {
                return C1;
            }

            public String getC2() {
                return C2;
            }
        }
    }
}
