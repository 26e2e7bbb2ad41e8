/*
 * Defines the result contract of an asynchronous call, with one method for success and one for
 * failure.
 */
package com.drarorel.network;

public interface Callback {
    void success(String result);

    void fail(Throwable e);
}
