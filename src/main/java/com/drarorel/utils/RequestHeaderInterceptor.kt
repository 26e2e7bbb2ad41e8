/*
 * An OkHttp interceptor that adds the stored login token as an authorization header to every
 * request made while a user is logged in. Other requests pass through unchanged.
 */
package com.drarorel.utils

import android.util.Log
import com.blankj.utilcode.util.SPUtils
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class RequestHeaderInterceptor : Interceptor {
    companion object {
        private const val TAG = "RequestHeader"
    }
    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        var request: Request = chain.request()
        if (UserUtils.isLogined()){
            val token = SPUtils.getInstance().getString("token")
            // Logs only that a token was attached, not its value.
            Log.i(TAG, "token attached")
            // addHeader appends, so a request that already carries authorization ends up with two
            // values.
            request = request.newBuilder().addHeader("authorization", token!!).build()
        }
        return chain.proceed(request)
    }
}
