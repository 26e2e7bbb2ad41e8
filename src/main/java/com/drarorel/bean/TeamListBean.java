/*
 * Lists invited users under data.list, each with a start time, a phone and a price, all three kept
 * as strings.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/team/list: the users this user invited.
 */
public class TeamListBean {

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
         * Null when the key is absent, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            private String start_time;
            /**
             * A string, so leading zeros and any formatting survive as sent.
             */
            private String phone;
            /**
             * A string here, unlike the int cent amounts in CashDetailBean and PointsBean, so it
             * is shown as sent and needs parsing before any arithmetic.
             */
            private String price;

            public String getStart_time() {
                return start_time;
            }

            public void setStart_time(String start_time) {
                this.start_time = start_time;
            }

            public String getPhone() {
                return phone;
            }

            public void setPhone(String phone) {
                this.phone = phone;
            }

            public String getPrice() {
                return price;
            }

            public void setPrice(String price) {
                this.price = price;
            }
        }
    }
}
