/*
 * Maps the withdrawal record reply: data wraps a list of entries, each with content text, a state
 * description, a creation time string and an amount.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/withdraw/cash/record/list; price is in cents.
 */
public class CashDetailBean {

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
         * Null if the reply has no list key, so check it before iterating; an empty JSON array
         * gives an empty list instead.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String content;
            private String state_desc;
            /**
             * Kept as the string the server sends; no date parsing happens here.
             */
            private String created_at;
            /**
             * Whole cents, so 1250 is 12.50 yuan; divide by 100.0, not 100, or integer division
             * drops the fen and gives 12.
             */
            private int price;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getState_desc() {
                return state_desc;
            }

            public void setState_desc(String state_desc) {
                this.state_desc = state_desc;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }
        }
    }
}
