/*
 * Carries the banner items directly as the data list, with no wrapper object; each item holds a
 * single URL string.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/banner/list.
 */
public class BannerListBean {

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

        /**
         * Null when an item lacks this key; it is the only field an item keeps.
         */
        private String avatar_url;

        public String getAvatar_url() {
            return avatar_url;
        }

        public void setAvatar_url(String avatar_url) {
            this.avatar_url = avatar_url;
        }
    }
}
