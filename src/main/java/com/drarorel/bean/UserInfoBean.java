/*
 * Holds the signed-in user's profile and balances under data: id, name, phone, two avatar strings,
 * a roles list, a current balance string with three more money strings, and a gold count.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/user/info. DataBean is also written and read back with fastjson 1.x by UserUtils,
 * so it keeps the no-arg constructor and a getter and setter for every field. price and the
 * *_price amounts are yuan strings such as "12.50"; video_gold is a whole gold count.
 */
public class UserInfoBean {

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

    /**
     * Static nested, so it can be created through its no-arg constructor without an outer
     * UserInfoBean instance; a non-static inner class could not be built that way.
     */
    public static class DataBean {

        /**
         * Reads 0 when the key is absent, since an int cannot be null.
         */
        private int id;
        /**
         * The two avatar strings come from separate keys; nothing here links one to the other.
         */
        private String avatar;
        private String avatar_url;
        private String name;
        private String phone;
        /**
         * A string, so parse it before arithmetic: Double.parseDouble("12.50") gives 12.5, while a
         * null value throws NullPointerException and a non-numeric one throws
         * NumberFormatException.
         */
        private String price;
        /**
         * An int count, so no decimals appear, and unlike the price strings it needs no parsing.
         */
        private int video_gold;
        private String yesterday_price;
        private String today_price;
        private String total_price;
        /**
         * Null when absent, while an empty JSON array gives an empty list, so check for null
         * before calling contains.
         */
        private List<String> roles;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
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

        public int getVideo_gold() {
            return video_gold;
        }

        public void setVideo_gold(int video_gold) {
            this.video_gold = video_gold;
        }

        public String getYesterday_price() {
            return yesterday_price;
        }

        public void setYesterday_price(String yesterday_price) {
            this.yesterday_price = yesterday_price;
        }

        public String getToday_price() {
            return today_price;
        }

        public void setToday_price(String today_price) {
            this.today_price = today_price;
        }

        public String getTotal_price() {
            return total_price;
        }

        public void setTotal_price(String total_price) {
            this.total_price = total_price;
        }

        public List<String> getRoles() {
            return roles;
        }

        public void setRoles(List<String> roles) {
            this.roles = roles;
        }
    }
}
