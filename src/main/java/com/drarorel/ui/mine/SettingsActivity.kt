/*
 * Settings screen. It shows the internal cache size and the app version, and opens the account,
 * feedback and about screens. It can also launch a WeChat customer-service chat through the WeChat
 * OpenSDK. Logging out and clearing the cache each go through a confirm/cancel AlertDialog before
 * anything happens.
 */
package com.drarorel.ui.mine

import android.app.AlertDialog
import android.content.Intent
import android.graphics.Color
import android.util.Log
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.CleanUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.PathUtils
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CodeMsgBean
import com.drarorel.databinding.ActivitySettingsBinding
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.UserUtils
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat
import com.tencent.mm.opensdk.openapi.WXAPIFactory

class SettingsActivity : BaseMVPActivity<ActivitySettingsBinding>() {
    override fun initView() {
        // A white status bar needs light mode (set below) so the status icons are drawn dark and
        // stay visible.
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb!!.rlTitle)
        // 设置状态栏明亮模式
        BarUtils.setStatusBarLightMode(this, true)
        // FileUtils.getSize returns a formatted size string for the internal cache directory. The
        // cache-clear handler recomputes it the same way.
        val path = PathUtils.getInternalAppCachePath()
        vb!!.tvCache.text = FileUtils.getSize(path)
    }

    override fun initListener() {
        vb!!.imgBack.setOnClickListener { finish() }
        vb!!.tvAccount.setOnClickListener {
            val intent = Intent(this, AccountActivity::class.java)
            startActivity(intent)
        }
        vb!!.tvOpinion.setOnClickListener {
            val intent = Intent(this, OpinionActivity::class.java)
            startActivity(intent)
        }
        vb!!.tvAboutUs.setOnClickListener {
            val intent = Intent(this, AboutUsActivity::class.java)
            startActivity(intent)
        }
        vb!!.tvService.setOnClickListener {
            // A new API instance is created on every tap. The request carries a corp id and a
            // customer-service URL, and sendReq passes it to the WeChat app.
            val iwxApi = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID")
            // 拉起客服聊天界面
            val req = WXOpenCustomerServiceChat.Req().apply {
                corpId = "YOUR_CORP_ID"
                url = "https://work.weixin.qq.com/kfid/YOUR_KF_ID"
            }
            iwxApi.sendReq(req)
        }
        vb!!.tvLogout.setOnClickListener {
            AlertDialog.Builder(this).setTitle("退出登录")
                .setMessage("确定退出登录？")
                .setPositiveButton("确定") { dialog, which ->
                    logout()
                    // Stored user data is cleared before checkLogin runs, and the screen finishes
                    // last of all.
                    ToastUtil.show("退出登录成功")
                    UserUtils.clear()
                    dialog.dismiss()
                    UserUtils.checkLogin()
                    finish()
                }.setNegativeButton("取消") { dialog, which ->
                    dialog.dismiss()
                }.create().show()
        }
        vb!!.tvCache.setOnClickListener {
         AlertDialog.Builder(this).setTitle("清除缓存")
             .setMessage("确定清除缓存？")
             .setPositiveButton("确定") { dialog, which ->
                 if (CleanUtils.cleanInternalCache()){
                    val path = PathUtils.getInternalAppCachePath()
                    vb!!.tvCache.text = FileUtils.getSize(path)
                     dialog.dismiss()
                 }
             }.setNegativeButton("取消") { dialog, which ->
                 dialog.dismiss()
             }.create().show()
        }
    }

    override fun initData() {
        // For example, a version name of 1.2.0 is shown as "V 1.2.0".
        vb!!.tvVersionName.text = "V "+AppUtils.getAppVersionName()
    }

    override fun viewSuccess(bean: Any?) {
        when (bean) {
            is CodeMsgBean -> {
                // Any CodeMsgBean reply is only logged as JSON; nothing on screen changes.
                Log.i(TAG, "viewSuccess: ${JSON.toJSONString(bean)}")
            }
        }
    }

    override fun viewError(t: Throwable?) {
    }
    private fun logout(){

    }
    companion object {
        private const val TAG = "SettingsActivity"
    }
}
