/*
 * Holds the parsed drama detail reply, whose episode list sits under data.video_data with no
 * status code kept alongside it.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/video/video/detail: the drama's episodes.
 */
public class VideoListInfoBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Each entry is a VideoData carrying its own lock flag, video address and weigh value.
         */
        private List<VideoData> video_data;

        public List<VideoData> getVideo_data() {
            return video_data;
        }

        public void setVideo_data(List<VideoData> video_data) {
            this.video_data = video_data;
        }
    }
}
