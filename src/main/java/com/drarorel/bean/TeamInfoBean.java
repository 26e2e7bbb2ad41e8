/*
 * Holds four integer team counters nested under message, read as getMessage().getMember_count()
 * and so on; there is no data field.
 */
package com.drarorel.bean;

/**
 * Reply of /api/v1/team/info: the counts come under message, as an object.
 */
public class TeamInfoBean {

    private int code;
    /**
     * Null if the key is absent, so check it before reading any counter; a string value under this
     * key would not fit the type.
     */
    private MessageBean message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public MessageBean getMessage() {
        return message;
    }

    public void setMessage(MessageBean message) {
        this.message = message;
    }

    public static class MessageBean {

        /**
         * Each counter defaults to 0 when its key is missing, which cannot be told apart from a
         * real zero.
         */
        private int domestic;
        private int member_count;
        private int agency;
        private int partner;

        public int getDomestic() {
            return domestic;
        }

        public void setDomestic(int domestic) {
            this.domestic = domestic;
        }

        public int getMember_count() {
            return member_count;
        }

        public void setMember_count(int member_count) {
            this.member_count = member_count;
        }

        public int getAgency() {
            return agency;
        }

        public void setAgency(int agency) {
            this.agency = agency;
        }

        public int getPartner() {
            return partner;
        }

        public void setPartner(int partner) {
            this.partner = partner;
        }
    }
}
