/*
 * Carries the order created for a membership purchase or renewal: an order id plus a pay_info
 * object with two strings, gh_id and path, for handing to the payment step.
 */
package com.drarorel.bean;

/**
 * Reply of /api/v1/member/buy and /api/v1/member/renewal/fee: the order to pay.
 */
public class MemberBuyBean {

    private int code;
    /**
     * The reply's text; null if none is sent.
     */
    private String message;
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    public static class DataBean {

        /**
         * A string, so the id keeps its exact form even past the long range or with leading zeros.
         */
        private String pay_order_id;
        private PayInfoBean pay_info;

        public String getPay_order_id() {
            return pay_order_id;
        }

        public void setPay_order_id(String pay_order_id) {
            this.pay_order_id = pay_order_id;
        }

        public PayInfoBean getPay_info() {
            return pay_info;
        }

        public void setPay_info(PayInfoBean pay_info) {
            this.pay_info = pay_info;
        }
    }

    /**
     * Bound to DataBean's pay_info key, though declared at the top level of this class.
     */
    public static class PayInfoBean {

        private String gh_id;
        private String path;

        public String getGh_id() {
            return gh_id;
        }

        public void setGh_id(String gh_id) {
            this.gh_id = gh_id;
        }

        public String getPath() {
            return path;
        }

        public void setPath(String path) {
            this.path = path;
        }
    }
}
