/*
 * Holds directly invited members: code and msg tell success, and data carries a total count and a
 * second-level data list of member rows. Each row gives a member's profile strings, their own team
 * counts and a level.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Directly invited members: code 1 on success, msg otherwise.
 */
public class InviteLogBean {

    /**
     * Reads 0 when absent, which is not 1, so a missing code reads as failure.
     */
    private int code;
    private String msg;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Sent separately from the list, so nothing here makes it equal getData().size(); use it
         * as a count, not for indexing.
         */
        private int total;
        /**
         * Reached as bean.getData().getData(); the inner data key repeats the outer one's name.
         */
        private List<DataDataBean> data;

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataDataBean> getData() {
            return data;
        }

        public void setData(List<DataDataBean> data) {
            this.data = data;
        }

        /**
         * Each instance is one invited member row from data.data.
         */
        public static class DataDataBean {

            private String avatar;
            private String nickname;
            /**
             * A string, so leading zeros and any + prefix survive as sent.
             */
            private String mobile;
            /**
             * Same three team keys as GroupInfoBean.DataBean, with the same mixed spelling, but
             * per member rather than for the user.
             */
            private int teamNums;
            private int to_score;
            private int teamNumsFinish;
            /**
             * Reads 0 when absent; values are not checked against any range here.
             */
            private int level;

            public String getAvatar() {
                return avatar;
            }

            public void setAvatar(String avatar) {
                this.avatar = avatar;
            }

            public String getNickname() {
                return nickname;
            }

            public void setNickname(String nickname) {
                this.nickname = nickname;
            }

            public String getMobile() {
                return mobile;
            }

            public void setMobile(String mobile) {
                this.mobile = mobile;
            }

            public int getTeamNums() {
                return teamNums;
            }

            public void setTeamNums(int teamNums) {
                this.teamNums = teamNums;
            }

            public int getTo_score() {
                return to_score;
            }

            public void setTo_score(int to_score) {
                this.to_score = to_score;
            }

            public int getTeamNumsFinish() {
                return teamNumsFinish;
            }

            public void setTeamNumsFinish(int teamNumsFinish) {
                this.teamNumsFinish = teamNumsFinish;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }
        }
    }
}
