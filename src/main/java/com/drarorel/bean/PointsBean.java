/*
 * Maps cash balance operations: data wraps a list of entries, each with a type description,
 * creation time, content, an amount and a direction mode.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/cash/operation/record/list; price is in cents, mode 1 takes off and 2 adds.
 */
public class PointsBean {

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
         * Null when the reply omits list, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        /**
         * Same fields as GoldRcordBean.ListBean, but here price is money rather than a gold count,
         * so the two must not be swapped.
         */
        public static class ListBean {

            private String type_desc;
            private String created_at;
            private String content;
            /**
             * Whole cents: 250 with mode 1 reads as -2.50 yuan and with mode 2 as +2.50; divide by
             * 100.0 to keep the fen.
             */
            private int price;
            /**
             * Values other than 1 and 2, including 0 when the key is absent, match neither
             * direction.
             */
            private int mode;

            public String getType_desc() {
                return type_desc;
            }

            public void setType_desc(String type_desc) {
                this.type_desc = type_desc;
            }

            public String getCreated_at() {
                return created_at;
            }

            public void setCreated_at(String created_at) {
                this.created_at = created_at;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public int getPrice() {
                return price;
            }

            public void setPrice(int price) {
                this.price = price;
            }

            public int getMode() {
                return mode;
            }

            public void setMode(int mode) {
                this.mode = mode;
            }
        }
    }
}
