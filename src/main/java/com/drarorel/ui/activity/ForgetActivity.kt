/*
 * Lets a user reset a forgotten password with an SMS code. The send button checks the phone number
 * and posts an SMS request. The countdown starts only when viewSuccess receives a CodeMsgBean with
 * code 1. While the countdown runs, the send label differs from its idle text, and the send
 * handler uses that as its busy check. The reset button checks all four fields and posts them, and
 * its ForgetPwdBean reply only shows the server message.
 */
package com.drarorel.ui.activity

import android.os.CountDownTimer
import android.text.TextUtils
import android.util.Log
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CodeMsgBean
import com.drarorel.bean.ForgetPwdBean
import com.drarorel.databinding.ActivityForgetBinding
import com.drarorel.utils.ToastUtil

class ForgetActivity : BaseMVPActivity<ActivityForgetBinding>() {

    companion object {
        private const val TAG = "ForgetActivity"
    }


    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initData() {
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener {
            finish()
        }
        // The busy check runs before the phone check, so a tap during the countdown reports "try
        // later" even when the number is also invalid.
        vb.tvSend.setOnClickListener {
            val phone = vb.etPhone.text.toString()
            // 倒计时未结束时不允许重新发送
            if (vb.tvSend.text != "发送验证码"){
                ToastUtil.show("请稍后再试")
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtil.show("请输入正确的手机号")
                return@setOnClickListener
            }
            val map: MutableMap<String, Any> = mutableMapOf()
            map["mobile"] = phone
            map["event"] = "resetpwd"
            // The countdown is not started here; it waits for a reply with code 1 in viewSuccess,
            // so a failed send leaves the button usable at once.
            presenter.postForm("/api/v1/user/send/sms", CodeMsgBean::class.java, map)
        }
        vb.tvReset.setOnClickListener {
            val phone = vb.etPhone.text.toString()
            val code = vb.etVerifies.text.toString()
            val pwd = vb.etPwd.text.toString()
            val pwdAgain = vb.etPwdAgain.text.toString()
            // Checks run in order and stop at the first failure, so each tap shows at most one
            // message.
            if (!RegexUtils.isMobileSimple(phone)) {
                ToastUtil.show("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(code)) {
                ToastUtil.show("请输入验证码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pwd)) {
                ToastUtil.show("请输入密码")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(pwdAgain)) {
                ToastUtil.show("请确认密码")
                return@setOnClickListener
            }
            if (pwd != pwdAgain) {
                ToastUtil.show("两次密码不一致")
                return@setOnClickListener
            }
            val map: MutableMap<String, Any> = mutableMapOf()
            map["mobile"] = phone
            map["code"] = code
            map["password"] = pwd
            presenter.postForm("resetpwd", ForgetPwdBean::class.java, map)
        }
    }

    /**
     * Runs for 60 seconds with 1-second ticks. Integer division floors the remaining time, so
     * 59999 ms shows as 59. onFinish restores the idle label, which lets the send handler's busy
     * check pass again.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000
            vb.tvSend.text = "${second}秒后发送"
        }

        override fun onFinish() {
            vb.tvSend.text = "发送验证码"
        }

    }

    override fun viewError(t: Throwable?) {
        Log.e(TAG, "viewError: ", t)
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is CodeMsgBean) {
            Log.i(TAG, "viewSuccess: CodeMsgBean")
            ToastUtil.show(bean.message)
            if (bean.code == 1) {
                countDownTimer.start()
            }
        } else if (bean is ForgetPwdBean) {
            // A null msg shows nothing, and the screen stays open after a reset reply either way.
            val msg = bean.msg
            msg?.let {
                ToastUtil.show(it)
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops further ticks from writing to the view after the activity is destroyed.
        countDownTimer.cancel()
    }
}
