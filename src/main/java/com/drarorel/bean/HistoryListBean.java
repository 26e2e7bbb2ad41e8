/*
 * Maps viewing history: data wraps a list of entries, each with a model id, a level, a seconds
 * value and the nested video title and avatar.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/video/history/list. level and sec are ints because they travel as Intent int
 * extras (playSet, duration).
 */
public class HistoryListBean {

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
         * Null if the key is absent, so check it before iterating.
         */
        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A long, so ids above the int range fit.
             */
            private long model_id;
            private int level;
            /**
             * Reads 0 when the key is missing, which cannot be told apart from a real zero.
             */
            private int sec;
            /**
             * Bound to the item's own "data" key, nested inside the outer data; the video details
             * sit here, not under a "video" key as in CollectBean.
             */
            private VideoBean data;

            public long getModel_id() {
                return model_id;
            }

            public void setModel_id(long model_id) {
                this.model_id = model_id;
            }

            public int getLevel() {
                return level;
            }

            public void setLevel(int level) {
                this.level = level;
            }

            public int getSec() {
                return sec;
            }

            public void setSec(int sec) {
                this.sec = sec;
            }

            public VideoBean getData() {
                return data;
            }

            public void setData(VideoBean data) {
                this.data = data;
            }
        }
    }

    /**
     * Has the same two fields as CollectBean.VideoBean but is a separate type, so one cannot be
     * passed where the other is expected.
     */
    public static class VideoBean {

        private String title;
        private String avatar;

        public String getTitle() {
            return title;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public String getAvatar() {
            return avatar;
        }

        public void setAvatar(String avatar) {
            this.avatar = avatar;
        }
    }
}
