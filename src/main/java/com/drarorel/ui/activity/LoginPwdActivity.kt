/*
 * Logs a user in with a phone number and password. A valid form is posted together with a device
 * id. A LoginBean whose code converts to 1 stores the bearer token and starts a user-info request.
 * A UserInfoBean with code 200 then saves the profile and closes the screen. Text links lead to
 * registration and to password reset.
 */
package com.drarorel.ui.activity

import android.content.Intent
import android.graphics.Color
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.DeviceUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.LoginBean
import com.drarorel.bean.UserInfoBean
import com.drarorel.databinding.ActivityLoginPwdBinding
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.UserUtils

class LoginPwdActivity : BaseMVPActivity<ActivityLoginPwdBinding>() {


    companion object {
        private const val TAG = "LoginPwdActivity"
        /**
         * Launches from whichever activity ActivityUtils reports as topmost, so callers need no
         * Context of their own.
         */
        fun start() {
            val currentActivity = ActivityUtils.getTopActivity()
            val intent = Intent(currentActivity, LoginPwdActivity::class.java)
            currentActivity.startActivity(intent)
        }
    }


    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // A transparent highlight keeps the tapped register link from showing a pressed
        // background.
        vb.tvRegister.highlightColor = Color.TRANSPARENT
        SpanUtils.with(vb.tvRegister) //还没有账号？立即注册
            .append("还没有账号？")
            .append("立即注册")
            .setForegroundColor(Color.parseColor("#FF6700"))
            .setClickSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {
                    startActivity(Intent(this@LoginPwdActivity, RegisterActivity::class.java))
                }

                override fun updateDrawState(ds: TextPaint) {
                    // 不设置背景颜色和下划线
                }
            })
            .create()
    }

    override fun initData() {
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener {
            finish()
        }
        vb.tvLogin.setOnClickListener {
            val phone = vb.etPhone.text.toString()
            val pwd = vb.etPwd.text.toString()
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtil.show("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.show("请输入密码")
                return@setOnClickListener
            }
            val map: MutableMap<String, Any> = mutableMapOf()
            map["mobile"] = phone
            map["password"] = pwd
            // DeviceUtils supplies an id for this device, sent as device_id together with the
            // credentials.
            map["device_id"] = DeviceUtils.getUniqueDeviceId()
            presenter.postForm("login", LoginBean::class.java, map)
        }
        vb.tvForget.setOnClickListener {
            startActivity(Intent(this, ForgetActivity::class.java))
        }
    }

    /**
     * Request failures are ignored: no message is shown and the form keeps its input.
     */
    override fun viewError(t: Throwable?) {
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is LoginBean) {
            val code = bean.code
            // Success for login is code 1, while the user-info reply below counts as successful
            // only with code 200.
            if (code != null && code.toInt() == 1) {
                ToastUtil.show("登录成功")
                // The token is stored with its Bearer prefix before the user-info request is made.
                UserUtils.login("Bearer " + bean.data?.token)
                presenter.get("/api/v1/user/info", UserInfoBean::class.java)
            } else {
                ToastUtil.show(bean.msg)
            }
        } else if (bean is UserInfoBean && bean.code == 200) {
            UserUtils.saveInfo(bean.data)
            finish()
        }
    }

}
