package com.drarorel.bean;

/**
 * One self-made drama; img is a path on the media host. id is an int (read with getIntExtra).
 */
public class VideoListDataBean {

    private int id;
    private String img;
    private String name;
    private String text;

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getImg() {
        return img;
    }

    public void setImg(String img) {
        this.img = img;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }
}
