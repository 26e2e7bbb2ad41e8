/*
 * Same shape as CollectAddBean: public int code and String msg fields.
 */
package com.drarorel.bean;

public class VideoLoveAddBean {

    public int code;
    public String msg;
}
