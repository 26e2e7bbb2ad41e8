/*
 * Reports two flags for one item: whether the user has liked it and whether it is collected.
 */
package com.drarorel.bean;

/**
 * Reply of /api/v1/user/collection/find. The JSON keys are "like" and "collection"; their getters
 * are isLike() and isCollection().
 */
public class CollectFindBean {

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
         * False when the key is absent, so a missing flag reads as not liked; JavaBeans naming
         * turns isLike into the property "like".
         */
        private boolean like;
        /**
         * Same default: false when the key is absent.
         */
        private boolean collection;

        public boolean isLike() {
            return like;
        }

        public void setLike(boolean like) {
            this.like = like;
        }

        public boolean isCollection() {
            return collection;
        }

        public void setCollection(boolean collection) {
            this.collection = collection;
        }
    }
}
