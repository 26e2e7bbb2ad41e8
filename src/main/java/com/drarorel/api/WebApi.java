package com.drarorel.api;

/**
 * Addresses of the web pages for the terms and privacy screens.
 */
public class WebApi {
    /**
     * 条款及隐私协议 H5界面地址
     */
    public static  final String privacy = "https://policy.example/privacy-policy-android/";
    public static  final String termsOfUse = "https://policy.example/terms-of-use/";
}
