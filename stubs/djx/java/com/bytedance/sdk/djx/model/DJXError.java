// Stand-in for the short-drama SDK's error model (DJXError); the novel stand-in uses it too.
package com.bytedance.sdk.djx.model;

public class DJXError {
    public int code;
    public String msg;

    public static DJXError build(int code, String msg) {
        DJXError e = new DJXError();
        e.code = code;
        e.msg = msg;
        return e;
    }

    @Override
    public String toString() {
        return "DJXError{code=" + code + ", msg='" + msg + "'}";
    }
}
