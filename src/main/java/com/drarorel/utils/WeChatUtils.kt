/*
 * Wraps the WeChat Open SDK API object held in wxApi. register() creates it, registers the app id
 * and registers it again whenever WeChat broadcasts a refresh. login() sends an auth request for
 * user info. jumpMiniProgram() opens a mini program by its user name and creates the API from the
 * application if no API exists yet.
 */
package com.drarorel.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import androidx.core.content.ContextCompat
import com.drarorel.App
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.modelmsg.SendAuth
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory

object WeChatUtils {
    private const val APP_ID = "YOUR_WECHAT_APP_ID"

    /**
     * Null until register() or jumpMiniProgram() runs; login() then sends nothing.
     */
    var wxApi: IWXAPI? = null
    fun register(context: Context) {
        wxApi = WXAPIFactory.createWXAPI(context, APP_ID)
        wxApi?.registerApp(APP_ID)
        val intentFilter = IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        // The refresh broadcast comes from the WeChat app, so the receiver has to be exported
        ContextCompat.registerReceiver(context, object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                wxApi?.registerApp(APP_ID)
            }
        }, intentFilter, ContextCompat.RECEIVER_EXPORTED)
    }

    fun login(context: Context) {
        val req = SendAuth.Req()
        req.scope = "snsapi_userinfo"
        // WeChat returns this state with the auth response, so the handler can match the response
        // to this request.
        req.state = "wechat_login_state"
        wxApi?.sendReq(req)
    }

    fun jumpMiniProgram(id: String) {
        if (wxApi == null) {
            // Created here without the registerApp() call that register() makes.
            wxApi = WXAPIFactory.createWXAPI(App.app, APP_ID)
        }
        val req = WXLaunchMiniProgram.Req()
        req.userName = id
        wxApi?.sendReq(req)
    }
}
