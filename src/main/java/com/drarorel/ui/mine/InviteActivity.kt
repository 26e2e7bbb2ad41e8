/*
 * Shows an invite card and saves a snapshot of it to the photo album. The save button renders the
 * flCard view to a bitmap and writes it as a PNG into an album folder named by a fixed string. It
 * shows a failure toast when save2Album returns null and a success toast otherwise.
 */
package com.drarorel.ui.mine

import android.graphics.Bitmap
import android.graphics.Color
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarorel.base.BaseActivity
import com.drarorel.databinding.ActivityInviteBinding
import com.drarorel.utils.ToastUtil

class InviteActivity : BaseActivity<ActivityInviteBinding>() {


    private val options = RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(34f)))

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener { finish() }
        vb.imgBtn.setOnClickListener {
            // The bitmap is taken from the view as it is currently drawn, so the card must be laid
            // out and visible when the button is pressed.
            val saved = ImageUtils.save2Album(ImageUtils.view2Bitmap(vb.flCard), "\u695a\u89c6\u6c47", Bitmap.CompressFormat.PNG)
            if (saved == null) {
                ToastUtil.show("\u4fdd\u5b58\u5931\u8d25")
                return@setOnClickListener
            }
            ToastUtil.show("\u4fdd\u5b58\u6210\u529f")
        }
    }

    override fun initData() {
    }

}
