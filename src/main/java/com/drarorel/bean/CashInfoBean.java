/*
 * Holds the account the user saved for collection: a display nickname and the Alipay account
 * string, both under data.
 */
package com.drarorel.bean;

/**
 * Reply of /api/v1/user/make/collection/detail: the saved Alipay account.
 */
public class CashInfoBean {

    private int code;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Both strings stay null when the reply omits them, so callers must allow for null before
         * showing or trimming them.
         */
        private String nickname;
        private String ali_pay_account;

        public String getNickname() {
            return nickname;
        }

        public void setNickname(String nickname) {
            this.nickname = nickname;
        }

        public String getAli_pay_account() {
            return ali_pay_account;
        }

        public void setAli_pay_account(String ali_pay_account) {
            this.ali_pay_account = ali_pay_account;
        }
    }
}
