/*
 * Logs a user in with a phone number and SMS code, plus an optional invite code, once the terms
 * box is ticked. Typing in the phone field enables the send button only at exactly 11 characters.
 * Sending issues the SMS query and starts the 60-second countdown immediately, greying the button
 * until onFinish restores it. A successful login stores the SmsLoginBean data as the bearer token
 * and requests the user info. A UserInfoBean with code 200 saves the profile and closes the
 * screen.
 */
package com.drarorel.ui.activity

import android.content.Intent
import android.graphics.Color
import android.os.CountDownTimer
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.RegexUtils
import com.blankj.utilcode.util.SpanUtils
import com.drarorel.R
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.SendSmsBean
import com.drarorel.bean.SmsLoginBean
import com.drarorel.bean.UserInfoBean
import com.drarorel.databinding.ActivityLoginVerCodeBinding
import com.drarorel.utils.MyClickSpan
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.UserUtils

class LoginVerCodeActivity : BaseMVPActivity<ActivityLoginVerCodeBinding>() {

    companion object {
        private const val TAG = "LoginVerCodeActivity"
        fun start() {
            val currentActivity = ActivityUtils.getTopActivity()
            val intent = Intent(currentActivity, LoginVerCodeActivity::class.java)
            currentActivity.startActivity(intent)
        }

    }

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)
        // An opaque white highlight hides the pressed background when an agreement link is tapped.
        vb.tvAgree.highlightColor = Color.parseColor("#FFFFFFFF")
        // The grey plain-text segments toggle the checkbox, so tapping the sentence acts like
        // tapping the box. The two orange segments open WebActivity with 1 and 2.
        SpanUtils.with(vb.tvAgree)
            .append("您已阅读并同意晨星影苑")
            .setForegroundColor(Color.parseColor("#999999"))
            .setClickSpan(MyClickSpan(object : MyClickSpan.ClickListener {
                override fun onClick() {
                    vb.cbAgree.isChecked = !vb.cbAgree.isChecked
                }

            }))
            .append("用户协议")
            .setForegroundColor(Color.parseColor("#FF6900"))
            .setClickSpan(MyClickSpan(object : MyClickSpan.ClickListener {
                override fun onClick() {
                    WebActivity.start(1)
                }

            }))
            .append("以及")
            .setForegroundColor(Color.parseColor("#999999"))
            .setClickSpan(MyClickSpan(object : MyClickSpan.ClickListener {
                override fun onClick() {
                    vb.cbAgree.isChecked = !vb.cbAgree.isChecked
                }

            }))
            .append("隐私政策")
            .setForegroundColor(Color.parseColor("#FF6900"))
            .setClickSpan(MyClickSpan(object :
                MyClickSpan.ClickListener {
                override fun onClick() {
                    WebActivity.start(2)
                }

            }))
            .create()
    }

    override fun initData() {
    }

    /**
     * Counts down 60 seconds in 1-second ticks, as on the reset screen. onFinish also sets the
     * label back to the primary color.
     */
    private val countDownTimer: CountDownTimer = object : CountDownTimer(60 * 1000, 1000) {
        override fun onTick(millisUntilFinished: Long) {
            val second = millisUntilFinished / 1000
            vb.tvSend.text = "${second}秒后发送"
        }

        override fun onFinish() {
            vb.tvSend.text = "发送验证码"
            vb.tvSend.setTextColor(resources.getColor(R.color.primary, null))
        }

    }

    override fun initListener() {
        vb.tvSend.setOnClickListener {
            val phone = vb.etPhone.text.toString()
            // The label acts as the busy flag: any text other than the idle label means a
            // countdown is running.
            if (vb.tvSend.text != "发送验证码") {
                ToastUtil.show("请稍后再试")
                return@setOnClickListener
            }
            // Uses the exact mobile pattern rather than the simple one used on the password
            // screens.
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtil.show("请输入正确的手机号")
                return@setOnClickListener
            }
            presenter.getQuery(
                "/api/v1/user/send/sms",
                SendSmsBean::class.java,
                mapOf("phone" to phone)
            )
            // The countdown starts without waiting for the reply; a failed reply in viewSuccess
            // re-enables the button and restores its color.
            countDownTimer.start()
            vb.tvSend.setTextColor(Color.parseColor("#999999"))
        }
        vb.tvLogin.setOnClickListener {
            val phone = vb.etPhone.text.toString()
            val verifies = vb.etVerifies.text.toString()
            val invite = vb.etInvite.text.toString()
            // The map is built before the checks run; invite_code is added only when that field is
            // non-empty.
            val map = mutableMapOf<String, Any>("phone" to phone, "code" to verifies)
            // The agreement is checked first, so an unticked box is reported even when other
            // fields are also invalid.
            if (!vb.cbAgree.isChecked){
                ToastUtil.show("请阅读并同意晨星用户协议以及隐私政策")
                return@setOnClickListener
            }
            if (!RegexUtils.isMobileExact(phone)) {
                ToastUtil.show("请输入正确的手机号")
                return@setOnClickListener
            }
            if (TextUtils.isEmpty(verifies)) {
                ToastUtil.show("请输入验证码")
                return@setOnClickListener
            }
            if (!TextUtils.isEmpty(invite)) {
                map["invite_code"] = invite
            }
            presenter.postForm("/api/v1/user/sms/login", SmsLoginBean::class.java, map)
        }
        vb.etPhone.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                Log.i(TAG, "initListener: $s")
                // The length comes from the field rather than from s. Exactly 11 characters
                // enables sending; any other length, such as 10 or 12, disables the button and
                // greys it.
                if (vb.etPhone.text.toString().length == 11) {
                    vb.tvSend.setEnabled(true)
                    vb.tvSend.setTextColor(resources.getColor(R.color.primary, null))
                } else {
                    vb.tvSend.setEnabled(false)
                    vb.tvSend.setTextColor(Color.parseColor("#999999"))
                }
            }

        })
    }

    /**
     * Request failures show nothing to the user.
     */
    override fun viewError(t: Throwable?) {

    }

    override fun viewSuccess(bean: Any?) {
        if (bean is SendSmsBean) {
            Log.i(TAG, "viewSuccess: ")
            if (bean.code == 200) {
                ToastUtil.show("验证码已发送")
            } else {
                ToastUtil.show("短信发送失败")
                // After a failed send, the button is enabled again and set back to the primary
                // color.
                vb.tvSend.isEnabled = true
                vb.tvSend.setTextColor(resources.getColor(R.color.primary, null))
            }
        } else if (bean is SmsLoginBean) {
            if (bean.code == 200) {
                ToastUtil.show("登录成功")
                // Here data itself is the token; it is stored with a Bearer prefix before the
                // user-info request is made.
                UserUtils.login("Bearer " + bean.data)
                presenter.get("/api/v1/user/info", UserInfoBean::class.java)
            } else {
                val error = bean.message
                ToastUtil.show(error)
            }
        } else if (bean is UserInfoBean){
            if (bean.code == 200) {
                UserUtils.saveInfo(bean.data)
                finish()
            }
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling stops onTick and onFinish from updating views after the activity is
        // destroyed.
        countDownTimer.cancel()
    }
}
