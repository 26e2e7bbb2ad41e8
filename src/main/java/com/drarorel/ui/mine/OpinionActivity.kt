/*
 * Collects feedback text with an optional single picture and posts them as JSON. Picking a picture
 * shows a scaled local preview at once and uploads the file. A 200 upload reply with a non-empty
 * url swaps the preview for the server copy and keeps that url for the submit body. Submit
 * requires non-empty text and sends desc together with a one-element list holding url. The submit
 * reply's message is always shown, and a 200 code closes the screen.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View

import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ImageUtils
import com.bumptech.glide.Glide
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CodeMsgBean
import com.drarorel.bean.UploadBean
import com.drarorel.databinding.ActivityOpinionBinding
import com.drarorel.utils.ToastUtil

class OpinionActivity : BaseMVPActivity<ActivityOpinionBinding>() {
    companion object {
        private const val TAG = "OpinionActivity"
    }
    /**
     * Holds the uploaded picture's server url once an upload succeeds. Until then, submit sends
     * this initial value in the list.
     */
    private var url = "def"
    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener { finish() }
        vb.etOpinion.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Shows the characters typed against 500, so 37 characters gives "37/500". The
                // counter itself does not stop longer input.
                val length = s.toString().length
                vb.tvNum.text = "${length}/500"
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        vb.tvAdd.setOnClickListener {
            chooseImage()
        }
        vb.imgFeedback.setOnClickListener {
            chooseImage()
        }
        vb.tvConfirm.setOnClickListener {
            val opinion = vb.etOpinion.text.toString()
            if (TextUtils.isEmpty(opinion)) {
                ToastUtil.show("请输入您要反馈的问题")
                return@setOnClickListener
            }
            // The picture goes under "avatar" as a list, even though at most one url is ever held.
            val body = mapOf<String, Any>(
                "desc" to opinion,
                "avatar" to arrayListOf(
                    url
                )
            )
            val jsonString = JSON.toJSONString(body)
            presenter.postJson("/api/v1/leave/word", CodeMsgBean::class.java,jsonString)
        }
    }

    /**
     * Opens the system gallery for a single image. The result callback runs the preview and the
     * upload, and cancelling changes nothing.
     */
    private fun chooseImage() {
        // 系统相册
        PictureSelector.create(this)
            .openSystemGallery(SelectMimeType.ofImage())
            .setSelectionMode(SelectModeConfig.SINGLE)
            .forSystemResult(object : OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    Log.i(TAG, "onResult: ${result.size}")
                    val localMedia = result[0]
                    Log.i(TAG, "onResult: ${JSON.toJSONString(localMedia)}")
                    // Decodes the file scaled to fit 1080 by 1080, so the preview bitmap stays
                    // bounded in size.
                    val bitmap = ImageUtils.getBitmap(localMedia?.realPath, 1080, 1080)
                    vb.imgFeedback.setImageBitmap(bitmap)
                    vb.imgFeedback.visibility = View.VISIBLE
                    vb.tvAdd.visibility = View.GONE
                    // Uploads the original file from realPath, not the scaled bitmap, with no
                    // extra form fields.
                    presenter.postFileHeader(
                        "/api/v1/upload/file", UploadBean::class.java,
                        localMedia?.realPath, mapOf()
                    )
                }

                override fun onCancel() {
                    Log.i(TAG, "onCancel: ")
                }
            })
    }

    override fun initData() {
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is UploadBean){
            // A failed or empty upload reply leaves url as it was, while the local preview stays
            // on screen.
            if(bean.code == 200 && !TextUtils.isEmpty(bean.data.url)){
                Glide.with(this).load(bean.data.url).into(vb.imgFeedback)
                url = bean.data.url
                ToastUtil.show("上传成功")
            }
        }else if (bean is CodeMsgBean){
            ToastUtil.show(bean.message)
            if (bean.code == 200){
                finish()
            }
        }
    }

    override fun viewError(t: Throwable?) {
    }
}
