/*
 * Lets the user change their avatar and display name. initData fetches the current profile, and
 * viewSuccess keeps it in userInfo and seeds avatarUrl and the name view from it. Picking a
 * gallery image uploads the file, and a successful UploadBean reply replaces avatarUrl and redraws
 * the avatar. The nickname dialog only changes the text on screen. The confirm button compares
 * avatar and name against the fetched profile, sends an edit request only when one differs, and
 * shows the reply's message as a toast.
 */
package com.drarorel.ui.mine

import android.app.AlertDialog
import android.graphics.Color
import android.text.TextUtils
import android.util.Log
import android.widget.EditText
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.drarorel.R
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CodeMsgBean
import com.drarorel.bean.UploadBean
import com.drarorel.bean.UserInfoBean
import com.drarorel.databinding.ActivityEditDataBinding
import com.drarorel.utils.ToastUtil

class EditDataActivity : BaseMVPActivity<ActivityEditDataBinding>() {


    companion object {
        private const val TAG = "EditDataActivity"
    }

    /**
     * Holds the profile as last fetched. Until the info reply replaces it, the confirm check
     * compares against this default instance's fields.
     */
    private var userInfo = UserInfoBean.DataBean()
    /**
     * Holds the avatar URL to send on confirm. It starts as the fetched one and each successful
     * upload overwrites it, so the last uploaded image wins.
     */
    private var avatarUrl = ""

    override fun initView() {
        BarUtils.setStatusBarColor(this, Color.WHITE)
        BarUtils.addMarginTopEqualStatusBarHeight(vb.rlTitle)
        BarUtils.setStatusBarLightMode(this, true)
    }

    override fun initListener() {
        vb.imgBack.setOnClickListener { finish() }
        vb.llAvatar.setOnClickListener {
            // Opens the system gallery for images only, in single-selection mode, which is why the
            // result is read at index 0 only.
            PictureSelector.create(this).openSystemGallery(SelectMimeType.ofImage()).setSelectionMode(SelectModeConfig.SINGLE).forSystemResult(object :
                OnResultCallbackListener<LocalMedia> {
                override fun onResult(result: ArrayList<LocalMedia>) {
                    Log.i(TAG, "onResult: ${JSON.toJSONString(result[0])}")
                    val realPath = result[0]?.realPath ?: ""
                    // The upload is sent only when the selected file exists on disk; otherwise the
                    // pick is dropped without any message.
                    if (FileUtils.isFileExists(realPath)) {
                        presenter.postFileHeader("/api/v1/upload/file", UploadBean::class.java, realPath, emptyMap())
                    }
                }

                override fun onCancel() {
                    Log.i(TAG, "onCancel: ")
                }
            })
        }
        vb.llNickname.setOnClickListener {
            val editText = EditText(this)
            AlertDialog.Builder(this).setTitle("\u8bf7\u8f93\u5165\u6635\u79f0").setView(editText).setPositiveButton(
               "\u786e\u5b9a"
            ) { dialog, which ->
                val name = editText.text.toString()
                if (TextUtils.isEmpty(name)) {
                    ToastUtil.show("\u8bf7\u8f93\u5165\u6635\u79f0")
                    return@setPositiveButton
                }
                // Only the on-screen text changes here; confirm later reads the name back from
                // tvName.
                vb.tvName.text = name
            }.show()
        }
        vb.tvConfirm.setOnClickListener {
            // Nothing is sent when both avatar and name equal the fetched profile, e.g. when the
            // user opens the page and presses confirm without editing.
            if (userInfo.avatar_url == avatarUrl && userInfo.name == vb.tvName.text.toString()) {
                return@setOnClickListener
            }
            presenter.putJson("/api/v1/user/edit", CodeMsgBean::class.java, mapOf("avatar" to avatarUrl, "name" to vb.tvName.text.toString()))
        }

    }

    override fun initData() {
        presenter.get("/api/v1/user/info", UserInfoBean::class.java)
    }


    override fun viewSuccess(data: Any?) {
        when (data) {
            is UserInfoBean -> {
                if (data.code == 200) {
                    userInfo = data.data
                    // A null avatar is stored as an empty string in avatarUrl.
                    avatarUrl = data.data.avatar_url ?: ""
                    // Placeholder, fallback and error all show the default avatar, and the 29dp
                    // radius rounds the center-cropped image.
                    Glide.with(this).load(data.data.avatar_url).placeholder(R.mipmap.avatar_def).fallback(R.mipmap.avatar_def).error(R.mipmap.avatar_def).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(29f)))).into(vb.imgAvatar)
                    vb.tvName.text = data.data.name
                }
            }
            is UploadBean -> {
                if (data.code == 200) {
                    avatarUrl = data.data.url
                    Glide.with(this).load(avatarUrl).placeholder(R.mipmap.avatar_def).fallback(R.mipmap.avatar_def).error(R.mipmap.avatar_def).apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(29f)))).into(vb.imgAvatar)
                }
            }
            is CodeMsgBean ->{
                    // Shows the server message from the edit reply whatever its code is.
                    ToastUtil.show(data.message)
            }
        }
    }

    override fun viewError(throwable: Throwable?) {

    }
}
