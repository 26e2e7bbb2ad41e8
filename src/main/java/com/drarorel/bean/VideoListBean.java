/*
 * Holds the parsed reply of the self-made drama list, with the status code at the top and the
 * drama entries nested one level down inside data.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/video/video/list: the self-made dramas under data.data.
 */
public class VideoListBean {

    /**
     * Holds 0 until set, since an int field defaults to zero.
     */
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

        private List<VideoListDataBean> data;

        public List<VideoListDataBean> getData() {
            return data;
        }

        public void setData(List<VideoListDataBean> data) {
            this.data = data;
        }
    }
}
