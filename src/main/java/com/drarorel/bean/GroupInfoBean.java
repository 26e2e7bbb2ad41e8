/*
 * Holds the user's team counts under data, with code and msg telling success from failure.
 */
package com.drarorel.bean;

/**
 * Team summary: code 1 on success, msg otherwise.
 */
public class GroupInfoBean {

    /**
     * Reads 0 when absent, which differs from 1, so a reply without code counts as failed.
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
         * Key names mix camelCase and snake_case as the reply sends them, so each field keeps its
         * own spelling.
         */
        private int teamNums;
        private int to_score;
        /**
         * Kept separate from teamNums; no relation between the two counts is enforced here.
         */
        private int teamNumsFinish;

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
    }
}
