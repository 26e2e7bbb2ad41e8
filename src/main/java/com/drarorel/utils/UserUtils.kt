/*
 * Keeps the user's token and profile in memory and persists them with SPUtils. login() and
 * saveInfo() write both memory and storage, and getInfo() reloads them at start. clear() wipes the
 * token and login flag but leaves the stored userinfo entry and the userinfo field. isLogined()
 * reads the stored flag, not the in-memory token.
 */
package com.drarorel.utils

import android.text.TextUtils
import android.util.Log
import com.alibaba.fastjson.JSON
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.StringUtils
import com.drarorel.bean.UserInfoBean
import com.drarorel.ui.activity.LoginVerCodeActivity

object UserUtils {
    var userinfo = UserInfoBean.DataBean()
    var name: String = ""
    var token: String = ""
    var phone: String = ""
    var id: Int = 0
    var avatar: String = ""
    var alipayAuth: Int = 0
    private const val TAG = "UserUtils"

    override fun toString(): String {
        return JSON.toJSONString(this)
    }

    /**
     * The third argument true makes SPUtils commit synchronously instead of applying in the
     * background.
     */
    fun saveInfo(data: UserInfoBean.DataBean?) {
        this.userinfo = data ?: UserInfoBean.DataBean()
        val json = JSON.toJSONString(data)
        Log.i(TAG, "saveInfo: $json")
        SPUtils.getInstance().put("userinfo", json, true)
    }

    /**
     * The isLogin flag set here is the only thing isLogined() and checkLogin() look at.
     */
    fun login(token: String) {
        SPUtils.getInstance().put("token", token, true)
        SPUtils.getInstance().put("isLogin", true, true)
        this.token = token
    }

    /**
     * Restores only when a token is saved; otherwise the in-memory fields keep their current
     * values. A missing userinfo entry, or one saved from null, yields an empty bean.
     */
    fun getInfo() {
        val savedToken = SPUtils.getInstance().getString("token")
        if (!TextUtils.isEmpty(savedToken)) {
            token = savedToken
            val json = SPUtils.getInstance().getString("userinfo")
            this.userinfo = if (StringUtils.isEmpty(json)) UserInfoBean.DataBean() else JSON.parseObject(json, UserInfoBean.DataBean::class.java) ?: UserInfoBean.DataBean()
        }
    }

    fun clear() {
        token = ""
        id = 0
        name = ""
        phone = ""
        avatar = ""
        alipayAuth = 0
        SPUtils.getInstance().remove("isLogin", true)
        SPUtils.getInstance().remove("token", true)
    }

    fun isLogined(): Boolean {
        SPUtils.getInstance().getBoolean("isLogin")
        return SPUtils.getInstance().getBoolean("isLogin")
    }

    /**
     * When not logged in, it opens the login screen as a side effect and returns false so the
     * caller can stop.
     */
    fun checkLogin(): Boolean {
        if (isLogined()) {
            return true
        }
        LoginVerCodeActivity.start()
        return false
    }

}
