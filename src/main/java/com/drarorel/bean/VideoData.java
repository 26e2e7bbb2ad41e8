package com.drarorel.bean;

/**
 * One self-made drama episode. is_lock 2 means locked and 1 unlocked; it may be absent.
 */
public class VideoData {

    private Integer is_lock;
    private String videourl;
    private int weigh;

    public Integer getIs_lock() {
        return is_lock;
    }

    public void setIs_lock(Integer is_lock) {
        this.is_lock = is_lock;
    }

    public String getVideourl() {
        return videourl;
    }

    public void setVideourl(String videourl) {
        this.videourl = videourl;
    }

    public int getWeigh() {
        return weigh;
    }

    public void setWeigh(int weigh) {
        this.weigh = weigh;
    }
}
