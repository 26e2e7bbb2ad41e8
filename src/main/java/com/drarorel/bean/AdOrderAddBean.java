/*
 * Holds a reply whose only payload is one amount string, reached through
 * getData().getShow_amount().
 */
package com.drarorel.bean;

/**
 * Red-packet reward: show_amount is the text shown before "元".
 */
public class AdOrderAddBean {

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
         * Kept as text and shown unchanged, so "0.30" becomes "0.30元"; it is null when the key or
         * the whole data object is absent, so check getData() first.
         */
        private String show_amount;

        public String getShow_amount() {
            return show_amount;
        }

        public void setShow_amount(String show_amount) {
            this.show_amount = show_amount;
        }
    }
}
