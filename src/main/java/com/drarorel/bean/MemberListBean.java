/*
 * Lists purchasable membership plans directly under data, each with an id, a cycle description, a
 * display old price and a numeric price.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/member/list. price is in cents; old_price is the struck-through text shown as is.
 */
public class MemberListBean {

    private int code;
    private List<DataBean> data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {

        private int id;
        /**
         * Unlike price, not a number, so no unit conversion applies.
         */
        private String old_price;
        private String cycle_type_desc;
        /**
         * A double in cents: divide by 100 and format to two places, so 1990.0 shows as 19.90
         * rather than 19.9.
         */
        private double price;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getOld_price() {
            return old_price;
        }

        public void setOld_price(String old_price) {
            this.old_price = old_price;
        }

        public String getCycle_type_desc() {
            return cycle_type_desc;
        }

        public void setCycle_type_desc(String cycle_type_desc) {
            this.cycle_type_desc = cycle_type_desc;
        }

        public double getPrice() {
            return price;
        }

        public void setPrice(double price) {
            this.price = price;
        }
    }
}
