/*
 * Models a response with a status string, an int code and a nested DataBean of settings, each read
 * and written through getter and setter pairs. The outer fields default to null or 0 until set, so
 * data must be checked for null before any nested value is read. DataBean holds strings, int
 * values and two booleans whose names keep underscores, and its accessor names repeat those
 * underscores verbatim.
 */
package com.drarorel.bean;

public class SystemBean {

    private String status;
    /**
     * Defaults to 0 when never set, so a 0 cannot tell an unset code from an explicit one.
     */
    private int code;
    /**
     * Stays null until setData is called; nothing here creates a DataBean on demand.
     */
    private DataBean data;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    /**
     * Can return null, for example on a fresh instance, so getData().getVersion() would throw
     * NullPointerException there.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static nested class, so it can be created without an outer SystemBean instance.
     */
    public static class DataBean {

        /**
         * String fields have no default; each getter returns null until its setter runs.
         */
        private String home_notice;
        private String callback_list_notice;
        /**
         * These is_ fields are int, not boolean, and every int is stored as given; this class does
         * not map them to true or false.
         */
        private int is_check_discard;
        private int is_show_pay_account;
        /**
         * version is a String while video_version below is an int, so the two cannot be compared
         * directly without parsing.
         */
        private String version;
        private String shareholder_desc;
        private String user_desc;
        private String player_desc;
        /**
         * One of only two boolean fields; their getters use the is prefix, giving isLive_state and
         * isVideo_is_force.
         */
        private boolean live_state;
        private String video_version_desc;
        private int is_auto;
        private int video_version;
        private String video_force_desc;
        /**
         * Stored as an int, with no unit or range check.
         */
        private int video_force_sec;
        private boolean video_is_force;
        /**
         * Both sign_gold values are separate ints; no sum or relation between them is computed
         * here.
         */
        private int sign_gold_single;
        private int sign_gold_continuity;
        private String video_password;
        private String user_rules;
        private String video_desc;
        private String video_url;
        private int show_img;

        /**
         * Accessor order differs from field order; each getter still returns its own field
         * unchanged.
         */
        public String getCallback_list_notice() {
            return callback_list_notice;
        }

        public void setCallback_list_notice(String callback_list_notice) {
            this.callback_list_notice = callback_list_notice;
        }

        public String getHome_notice() {
            return home_notice;
        }

        public void setHome_notice(String home_notice) {
            this.home_notice = home_notice;
        }

        public int getIs_check_discard() {
            return is_check_discard;
        }

        public void setIs_check_discard(int is_check_discard) {
            this.is_check_discard = is_check_discard;
        }

        public int getIs_show_pay_account() {
            return is_show_pay_account;
        }

        public void setIs_show_pay_account(int is_show_pay_account) {
            this.is_show_pay_account = is_show_pay_account;
        }

        public String getVideo_password() {
            return video_password;
        }

        public void setVideo_password(String video_password) {
            this.video_password = video_password;
        }

        public String getUser_rules() {
            return user_rules;
        }

        public void setUser_rules(String user_rules) {
            this.user_rules = user_rules;
        }

        public String getVideo_desc() {
            return video_desc;
        }

        public void setVideo_desc(String video_desc) {
            this.video_desc = video_desc;
        }

        public String getVideo_url() {
            return video_url;
        }

        public void setVideo_url(String video_url) {
            this.video_url = video_url;
        }

        public int getShow_img() {
            return show_img;
        }

        public void setShow_img(int show_img) {
            this.show_img = show_img;
        }

        public String getVersion() {
            return version;
        }

        public void setVersion(String version) {
            this.version = version;
        }

        public String getShareholder_desc() {
            return shareholder_desc;
        }

        public void setShareholder_desc(String shareholder_desc) {
            this.shareholder_desc = shareholder_desc;
        }

        public String getUser_desc() {
            return user_desc;
        }

        public void setUser_desc(String user_desc) {
            this.user_desc = user_desc;
        }

        public String getPlayer_desc() {
            return player_desc;
        }

        public void setPlayer_desc(String player_desc) {
            this.player_desc = player_desc;
        }

        /**
         * Returns false on a fresh instance, the Java default for boolean.
         */
        public boolean isLive_state() {
            return live_state;
        }

        public void setLive_state(boolean live_state) {
            this.live_state = live_state;
        }

        public String getVideo_version_desc() {
            return video_version_desc;
        }

        public void setVideo_version_desc(String video_version_desc) {
            this.video_version_desc = video_version_desc;
        }

        public int getIs_auto() {
            return is_auto;
        }

        public void setIs_auto(int is_auto) {
            this.is_auto = is_auto;
        }

        public int getVideo_version() {
            return video_version;
        }

        public void setVideo_version(int video_version) {
            this.video_version = video_version;
        }

        public String getVideo_force_desc() {
            return video_force_desc;
        }

        public void setVideo_force_desc(String video_force_desc) {
            this.video_force_desc = video_force_desc;
        }

        public int getVideo_force_sec() {
            return video_force_sec;
        }

        public void setVideo_force_sec(int video_force_sec) {
            this.video_force_sec = video_force_sec;
        }

        public boolean isVideo_is_force() {
            return video_is_force;
        }

        public void setVideo_is_force(boolean video_is_force) {
            this.video_is_force = video_is_force;
        }

        public int getSign_gold_single() {
            return sign_gold_single;
        }

        public void setSign_gold_single(int sign_gold_single) {
            this.sign_gold_single = sign_gold_single;
        }

        public int getSign_gold_continuity() {
            return sign_gold_continuity;
        }

        public void setSign_gold_continuity(int sign_gold_continuity) {
            this.sign_gold_continuity = sign_gold_continuity;
        }
    }
}
