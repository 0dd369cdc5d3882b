/*
 * Holder for the practice-mode rule reply. data has four text blocks (robot, welcome, guide_desc,
 * cefr_desc) and a list pairing each level code in cefr with its description. The snake-case field
 * names follow the JSON keys.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * Practice-mode texts and the six CEFR levels (A1..C2) of api/getCefrRule.
 */
public class CefrRuleEntity {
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
        private String robot;
        private String welcome;
        private String guide_desc;
        private String cefr_desc;
        /**
         * Entries keep the order the server sends; nothing here sorts or checks them. The list is
         * null when the key is absent.
         */
        private List<ListBean> list;

        public String getRobot() {
            return robot;
        }

        public String getWelcome() {
            return welcome;
        }

        public String getGuide_desc() {
            return guide_desc;
        }

        public String getCefr_desc() {
            return cefr_desc;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String cefr;
            private String desc;

            public String getCefr() {
                return cefr;
            }

            public String getDesc() {
                return desc;
            }
        }
    }
}
