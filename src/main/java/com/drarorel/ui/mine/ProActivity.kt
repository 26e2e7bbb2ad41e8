/*
 * Shows the user's ID and lets them save the promotional layout as a PNG image in the photo album.
 * Tapping save draws the flImg container into a bitmap, writes it to the album, and shows a toast
 * for success or failure. Back simply finishes the screen.
 */
package com.drarorel.ui.mine

import android.content.Intent
import android.graphics.Bitmap
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.drarorel.base.BaseActivity
import com.drarorel.databinding.ActivityProBinding
import com.drarorel.utils.UserUtils
import com.drarorel.utils.ToastUtil

class ProActivity : BaseActivity<ActivityProBinding>() {
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        // The status bar is made transparent so the layout draws beneath it. The back button then
        // gets a top margin equal to the status bar height so it is not covered.
        BarUtils.addMarginTopEqualStatusBarHeight(vb!!.imgBack)
        vb!!.tvId.text = UserUtils.userinfo.id.toString()
    }

    override fun initListener() {
        vb!!.imgBack.setOnClickListener { finish() }
        vb!!.tvSave.setOnClickListener {
            // view2Bitmap captures what flImg currently shows. save2Album returns null when the
            // write fails, and that null is how the failure branch below is chosen.
            val img = ImageUtils.save2Album(
                ImageUtils.view2Bitmap(vb!!.flImg),
                "示例相册",
                Bitmap.CompressFormat.PNG
            )
            if (img == null) {
                ToastUtil.show("保存失败")
                return@setOnClickListener
            }else{
                ToastUtil.show("保存成功")
            }
        }
    }

    override fun initData() {
    }

    companion object {
        private const val TAG = "LoginVerCodeActivity"

        /**
         * The context comes from the top activity, so callers can open this screen without holding
         * a Context of their own.
         */
        fun start() {
            val context = ActivityUtils.getTopActivity()
            context.startActivity(Intent(context, ProActivity::class.java))
        }
    }
}
