/*
 * Edits the Alipay payout details. initData fetches the saved details, and the confirm button
 * checks that neither field is empty before posting both. viewSuccess tells the two replies apart
 * by type: a CashInfoBean fills the form, while a CodeMsgBean shows its message and closes the
 * screen on code 200. selectImg opens the system gallery for one image and uploads its real path
 * when that file exists.
 */
package com.drarorel.ui.mine

import android.graphics.Color
import android.util.Log
import android.text.TextUtils
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FileUtils
import com.luck.picture.lib.basic.PictureSelector
import com.luck.picture.lib.config.SelectMimeType
import com.luck.picture.lib.config.SelectModeConfig
import com.luck.picture.lib.entity.LocalMedia
import com.luck.picture.lib.interfaces.OnResultCallbackListener
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CashInfoBean
import com.drarorel.bean.CodeMsgBean
import com.drarorel.bean.UploadBean
import com.drarorel.databinding.ActivityCashInfoBinding
import com.drarorel.utils.ToastUtil

class CashInfoActivity:BaseMVPActivity<ActivityCashInfoBinding>() {
  override fun initView() {
    BarUtils.setStatusBarColor(this, Color.WHITE)
    BarUtils.addMarginTopEqualStatusBarHeight(vb.flTitle)
    BarUtils.setStatusBarLightMode(this, true)
  }

  override fun initListener() {
    vb.imgBack.setOnClickListener {
      finish()
    }
    vb.tvConfirm.setOnClickListener {
      val alipayAccount=vb.etAlipay.text.toString()
      val name=vb.etName.text.toString()
      // The account is checked first, so when both fields are empty only the account prompt
      // appears.
      if (TextUtils.isEmpty(alipayAccount)){
        ToastUtil.show("请输入支付宝账号")
        return@setOnClickListener
      }
      if (TextUtils.isEmpty(name)){
        ToastUtil.show("请输入真实姓名")
        return@setOnClickListener
      }
      // The real name entered by the user is sent in the nickname form field.
      presenter.postForm("/api/v1/user/make/collection/add",CodeMsgBean::class.java,
        mapOf(
          "nickname" to name,
          "ali_pay_account" to alipayAccount)
      )
    }

  }

  override fun initData() {
    presenter.get("/api/v1/user/make/collection/detail",CashInfoBean::class.java)
  }

  override fun viewSuccess(bean: Any?) {
   if(bean is CodeMsgBean){
     ToastUtil.show(bean.message)
     // On any code other than 200, the server message is still shown but the screen stays open so
     // the user can correct the input.
     if (bean.code==200){
       finish()
     }
   } else if (bean is CashInfoBean){
     // The fields are filled only on code 200; otherwise they keep whatever the user has typed.
     if (bean.code==200){
       vb.etName.setText(bean.data.nickname)
       vb.etAlipay.setText(bean.data.ali_pay_account)
     }
   }
  }

  override fun viewError(t: Throwable?) {

  }
  private fun selectImg(){
    PictureSelector.create(this)
      .openSystemGallery(SelectMimeType.ofImage())
      .setSelectionMode(SelectModeConfig.SINGLE)
      .forSystemResult(object :OnResultCallbackListener<LocalMedia>{
        override fun onResult(result: java.util.ArrayList<LocalMedia>) {
          Log.i(TAG, "onResult: ${JSON.toJSONString(result[0])}")
          // If the first entry or its realPath is null, an empty string is passed to the existence
          // check instead.
          val realPath = result[0]?.realPath ?: ""
          if (FileUtils.isFileExists(realPath)){
            // Uploads the file with an empty header map, and the reply is parsed as an UploadBean.
            presenter.postFileHeader("/api/v1/upload/file",UploadBean::class.java,realPath,emptyMap())
          }
        }
        override fun onCancel() {
          Log.i(TAG, "onCancel: ")
        }
      })
  }
  companion object{
    private const val TAG = "CashInfoActivity"
  }
}
