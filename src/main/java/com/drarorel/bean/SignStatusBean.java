/*
 * Holds the weekly check-in state: a streak day count and a list of day entries, each with a
 * signed flag and a display day name. Unlike the other replies, it has no code field.
 */
package com.drarorel.bean;

import java.util.List;

/**
 * Reply of /api/v1/sign-in/status: week_sign_status runs Monday to Sunday. The JSON key of each
 * day's flag is "signed" (getter isSigned()).
 */
public class SignStatusBean {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * Reads 0 when the key is absent, the same as a real zero-day streak.
         */
        private int streak_day;
        /**
         * Index 0 is Monday and 6 is Sunday, so a day's entry is found by position; null if the
         * key is missing.
         */
        private List<WeekBean> week_sign_status;

        public int getStreak_day() {
            return streak_day;
        }

        public void setStreak_day(int streak_day) {
            this.streak_day = streak_day;
        }

        public List<WeekBean> getWeek_sign_status() {
            return week_sign_status;
        }

        public void setWeek_sign_status(List<WeekBean> week_sign_status) {
            this.week_sign_status = week_sign_status;
        }
    }

    public static class WeekBean {

        private boolean signed;
        private String day_cn;

        public boolean isSigned() {
            return signed;
        }

        public void setSigned(boolean signed) {
            this.signed = signed;
        }

        public String getDay_cn() {
            return day_cn;
        }

        public void setDay_cn(String day_cn) {
            this.day_cn = day_cn;
        }
    }
}
