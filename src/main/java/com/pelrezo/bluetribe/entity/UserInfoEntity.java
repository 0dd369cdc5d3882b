/*
 * Wraps the member reply in the code, msg and data envelope; DataBean is the member record itself,
 * with profile, VIP, points, interest and usage fields. Most fields have setters, so a held copy
 * can be edited in place, but token, is_register, mobileBindingState and is_visitor have only
 * getters and keep what parsing gave them. RetrofitManager reads getToken from the stored user for
 * the token header, so the value parsed here authenticates later calls.
 */
package com.pelrezo.bluetribe.entity;

import java.util.List;

/**
 * The member, as api/getMemberInfo, api/login, api/register, api/visitorLogin, api/wechatLogin and
 * api/wechatBindingMobile return it. InfoSava keeps data as the signed-in user.
 */
public class UserInfoEntity {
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
     * Flags come in mixed types: is_vip, is_register and is_visitor are ints, mobileBindingState
     * is a boolean, and an absent key leaves 0 or false.
     */
    public static class DataBean {
        private String mobile;
        private int member_id;
        /**
         * age, sex, balance and level are kept as text even where numeric, so they stay exactly as
         * sent and need parsing for any arithmetic.
         */
        private String age;
        private String nickname;
        private String head_img;
        private int vip_id;
        /**
         * A string like the other time fields; nothing here parses it or compares it against the
         * clock.
         */
        private String vip_end_time;
        private int is_vip;
        private String sex;
        private String balance;
        private int status;
        private String last_login_time;
        private String update_time;
        private String create_time;
        /**
         * An int here, while the rank reply carries point totals as strings, so values moved
         * between the two need conversion.
         */
        private int integral;
        /**
         * Null when the key is missing, an empty list when the reply sends none.
         */
        private List<InterestBean> interest;
        private String level;
        /**
         * Today's counters; both usage fields share TodayUsageBean, so code written for one works
         * for the other.
         */
        private TodayUsageBean today_usage;
        /** All-time counters, in the same shape as today_usage. */
        private TodayUsageBean all_usage;
        /**
         * Read by RetrofitManager's interceptor on every request, so replacing the stored user
         * changes the token the next call sends; a null here goes out as the text "null".
         */
        private String token;
        private int is_register;
        private boolean mobileBindingState;
        private int is_visitor;

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public int getMember_id() {
            return member_id;
        }

        public void setMember_id(int member_id) {
            this.member_id = member_id;
        }

        public String getAge() {
            return age;
        }

        public void setAge(String age) {
            this.age = age;
        }

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getHead_img() {
            return head_img;
        }

        public void setHead_img(String head_img) {
            this.head_img = head_img;
        }

        public int getVip_id() {
            return vip_id;
        }

        public void setVip_id(int vip_id) {
            this.vip_id = vip_id;
        }

        public String getVip_end_time() {
            return vip_end_time;
        }

        public void setVip_end_time(String vip_end_time) {
            this.vip_end_time = vip_end_time;
        }

        public int getIs_vip() {
            return is_vip;
        }

        public void setIs_vip(int is_vip) {
            this.is_vip = is_vip;
        }

        public String getSex() {
            return sex;
        }

        public void setSex(String sex) {
            this.sex = sex;
        }

        public String getBalance() {
            return balance;
        }

        public void setBalance(String balance) {
            this.balance = balance;
        }

        public int getStatus() {
            return status;
        }

        public void setStatus(int status) {
            this.status = status;
        }

        public String getLast_login_time() {
            return last_login_time;
        }

        public void setLast_login_time(String last_login_time) {
            this.last_login_time = last_login_time;
        }

        public String getUpdate_time() {
            return update_time;
        }

        public void setUpdate_time(String update_time) {
            this.update_time = update_time;
        }

        public String getCreate_time() {
            return create_time;
        }

        public void setCreate_time(String create_time) {
            this.create_time = create_time;
        }

        public int getIntegral() {
            return integral;
        }

        public void setIntegral(int integral) {
            this.integral = integral;
        }

        public List<InterestBean> getInterest() {
            return interest;
        }

        public void setInterest(List<InterestBean> interest) {
            this.interest = interest;
        }

        public String getLevel() {
            return level;
        }

        public void setLevel(String level) {
            this.level = level;
        }

        public TodayUsageBean getToday_usage() {
            return today_usage;
        }

        /**
         * Replaces the whole counter object; to change one counter, edit the existing bean through
         * its setters instead.
         */
        public void setToday_usage(TodayUsageBean today_usage) {
            this.today_usage = today_usage;
        }

        public TodayUsageBean getAll_usage() {
            return all_usage;
        }

        public void setAll_usage(TodayUsageBean all_usage) {
            this.all_usage = all_usage;
        }

        public String getToken() {
            return token;
        }

        /**
         * No setter: like token, the registration and visitor flags change only when a new reply
         * is parsed.
         */
        public int getIs_register() {
            return is_register;
        }

        public boolean isMobileBindingState() {
            return mobileBindingState;
        }

        public int getIs_visitor() {
            return is_visitor;
        }

        /**
         * One interest as an id and a title; the entries have getters only, though setInterest can
         * replace the whole list.
         */
        public static class InterestBean {
            private int interest_id;
            private String title;

            public int getInterest_id() {
                return interest_id;
            }

            public String getTitle() {
                return title;
            }
        }

        /**
         * Counters are strings with setters, so a held copy can be updated locally, e.g.
         * setAnswer_num("3"), without a new reply.
         */
        public static class TodayUsageBean {
            private String answer_num;
            private String usage_duration;
            private String launch_num;
            private String screen_num;
            private String topic_num;

            public String getAnswer_num() {
                return answer_num;
            }

            public void setAnswer_num(String answer_num) {
                this.answer_num = answer_num;
            }

            public String getUsage_duration() {
                return usage_duration;
            }

            public void setUsage_duration(String usage_duration) {
                this.usage_duration = usage_duration;
            }

            public String getLaunch_num() {
                return launch_num;
            }

            public void setLaunch_num(String launch_num) {
                this.launch_num = launch_num;
            }

            public String getScreen_num() {
                return screen_num;
            }

            public void setScreen_num(String screen_num) {
                this.screen_num = screen_num;
            }

            public String getTopic_num() {
                return topic_num;
            }

            public void setTopic_num(String topic_num) {
                this.topic_num = topic_num;
            }
        }
    }
}
