/*
 * Holds the user's collection list: data wraps items that each pair a model id with a nested video
 * title and avatar string.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/user/collection/list; status is shown when code is not 200.
 */
public class CollectBean {

    /**
     * Reads 0 when the key is missing, which is not 200, so a reply without code fails a check
     * against 200.
     */
    private int code;
    /**
     * The text to show on failure; null if the reply sends none.
     */
    private String status;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        private List<ListBean> list;

        public List<ListBean> getList() {
            return list;
        }

        public void setList(List<ListBean> list) {
            this.list = list;
        }

        public static class ListBean {

            /**
             * A long holds ids above 2147483647, which an int would overflow.
             */
            private long model_id;
            private VideoBean video;

            public long getModel_id() {
                return model_id;
            }

            public void setModel_id(long model_id) {
                this.model_id = model_id;
            }

            public VideoBean getVideo() {
                return video;
            }

            public void setVideo(VideoBean video) {
                this.video = video;
            }
        }
    }

    /**
     * Declared beside DataBean rather than inside it, and distinct from HistoryListBean.VideoBean
     * despite the same name, so the import decides which one is meant.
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
