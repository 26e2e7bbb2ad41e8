/*
 * Wraps the upload result as data.url, with code beside it.
 */
package com.drarorel.bean;

/**
 * Reply of /api/v1/upload/file: data.url is where the uploaded file is served.
 */
public class UploadBean {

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
         * Null if the reply lacks it; getData() itself is null when data is absent, so check that
         * first.
         */
        private String url;

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
