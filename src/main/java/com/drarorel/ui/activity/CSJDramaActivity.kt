/*
 * Plays a drama in an embedded SDK detail widget and keeps the like and collect icons, watch
 * history and ad-based episode unlocking in step with the server. initView reads the drama id,
 * starting episode and resume position from the intent. It builds the widget with a config that
 * sends unlock requests to dramaUnlockListener and playback events to myDJXDramaListener, then
 * attaches the widget's fragment. Server requests go through presenter, and their answers come
 * back through viewSuccess, which updates the like and collect flags and icons. An unlock runs
 * unlockFlowStart, which shows a confirm dialog, then showCustomAd, which plays a rewarded ad and
 * reports the result to both the SDK callback and the server.
 */
package com.drarorel.ui.activity

import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.djx.DJXRewardAdResult
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXWidget
import com.bytedance.sdk.djx.interfaces.listener.IDJXDramaUnlockListener
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXDramaDetailConfig
import com.bytedance.sdk.djx.model.DJXDramaUnlockAdMode
import com.bytedance.sdk.djx.model.DJXDramaUnlockInfo
import com.bytedance.sdk.djx.model.DJXDramaUnlockMethod
import com.bytedance.sdk.djx.model.DJXUnlockModeType
import com.bytedance.sdk.djx.params.DJXWidgetDramaDetailParams
import com.drarorel.CSJ_DRAMA_UNLOCK_SET
import com.drarorel.R
import com.drarorel.UNLOCK_COUNT
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CodeMsgBean
import com.drarorel.bean.CollectFindBean
import com.drarorel.bean.CommonBean
import com.drarorel.bean.HistoryAddBean
import com.drarorel.bean.LikeCollectBean
import com.drarorel.databinding.ActivityCsjDramaBinding
import com.drarorel.databinding.DialogDramaUnlockBinding
import com.drarorel.ui.listener.MyDJXDramaCallback
import com.drarorel.ui.listener.MyDJXDramaListener
import com.drarorel.ui.mine.ProActivity
import com.drarorel.utils.LoadingDialog
import com.drarorel.utils.MediaTomRewardUtil
import com.drarorel.utils.NetUtils
import com.drarorel.utils.RewardArrivedDialog
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.UserUtils
import com.yd.saas.ydsdk.manager.YdConfig
import io.reactivex.rxjava3.disposables.Disposable

class CSJDramaActivity : BaseMVPActivity<ActivityCsjDramaBinding>() {
    companion object {
        private const val TAG = "CSJDramaActivity"
    }

    val activity = this
    /**
     * Stays 0 when the intent has no "dramaId" extra; it is sent as model_id in every request and
     * given to the widget and every unlock info.
     */
    private var dramaId: Long = 0
    private lateinit var widget: IDJXWidget
    /**
     * The same value goes into the widget config and into each DJXDramaUnlockInfo, so changing the
     * constant changes both together.
     */
    private val unlockSet = CSJ_DRAMA_UNLOCK_SET
    /**
     * Only the collection/find response sets like and collect; the click handlers read them to
     * choose between add and del.
     */
    private var like = false
    private var collect = false
    /**
     * Starts as the intent's "duration" extra and is overwritten by onDurationChange; onPause
     * sends whatever value it holds last.
     */
    private var currentDuration = 0L
    /**
     * Written on each pause event from the "video_duration" key; it becomes 0 when the map or the
     * key is absent.
     */
    private var videoDuration = 0

    /**
     * dramaId is read before the widget is built because the widget params need it; playSet falls
     * back to episode 1 when the extra is missing.
     */
    override fun initView() {
        BarUtils.transparentStatusBar(this)
        dramaId = intent.getLongExtra("dramaId", 0)
        val playSet = intent.getIntExtra("playSet", 1)
        currentDuration = intent.getIntExtra("duration", 0).toLong()
        // 生成widget
        widget = DJXSdk.factory().createDramaDetail(
            DJXWidgetDramaDetailParams.obtain(dramaId, playSet, obtainConfig())
                .currentDuration(currentDuration.toInt())
        )
        //显示
        FragmentUtils.add(supportFragmentManager, widget.fragment, R.id.frame_layout)
        YdConfig.getInstance().setActivityAndPreloadAd(this)
        // 保持屏幕常亮
        this.window.addFlags(android.view.WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
    }

    /**
     * 配置组件参数
     */
    private fun obtainConfig(): DJXDramaDetailConfig {
        // hideRewardDialog(true) suppresses the SDK's own unlock prompt, so unlockFlowStart shows
        // the custom dialog instead.
        return DJXDramaDetailConfig.obtain(
            DJXDramaUnlockAdMode.MODE_SPECIFIC,
            unlockSet, dramaUnlockListener
        )
            .hideRewardDialog(true)
            .hideMore(true)
            .hideDoubleClick(true)
            .hideLikeButton(true)
            .hideFavorButton(true).listener(myDJXDramaListener)
    }

    override fun initListener() {
        // active_type 2 marks a like and 1 marks a collect. The icon does not change here: a
        // successful add or del makes viewSuccess call initData, which refetches both states.
        vb.imgLike.setOnClickListener {
            if (!like) {
                presenter.postForm(
                    "/api/v1/user/collection/add", LikeCollectBean::class.java, mapOf(
                        "model_id" to dramaId,
                        "type" to 1L,
                        "active_type" to 2L
                    )
                )
            } else {
                presenter.postForm(
                    "/api/v1/user/collection/del",
                    LikeCollectBean::class.java,
                    mapOf("model_id" to dramaId, "active_type" to 2L)
                )
            }
        }
        // The task progress post (task_id 2, increment 1) is sent only on add, and it goes out
        // whether or not the add succeeds.
        vb.imgCollect.setOnClickListener {
            if (!collect) {
                presenter.postForm(
                    "/api/v1/user/collection/add", LikeCollectBean::class.java, mapOf(
                        "model_id" to dramaId,
                        "type" to 1L,
                        "active_type" to 1L
                    )
                )
                // 提交任务收藏状态
                presenter.postForm(
                    "/api/v1/task/progress",
                    CodeMsgBean::class.java,
                    mapOf(
                        "task_id" to 2,
                        "increment" to 1
                    )
                )
            } else {
                presenter.postForm(
                    "/api/v1/user/collection/del",
                    LikeCollectBean::class.java,
                    mapOf("model_id" to dramaId, "active_type" to 1L)
                )
            }
        }
        // Logged-in users go to ProActivity; everyone else is sent to the login screen.
        vb.imgShare.setOnClickListener {
            if (UserUtils.isLogined()) {
                startActivity(Intent(this, ProActivity::class.java))
            } else {
                LoginVerCodeActivity.start()
            }
        }
    }

    /**
     * Asks the server for this drama's like and collect state. It runs again after every
     * successful add or del, so the icons follow the server.
     */
    override fun initData() {
        presenter.getQuery(
            "/api/v1/user/collection/find",
            CollectFindBean::class.java,
            mapOf("model_id" to dramaId, "type" to "1")
        )

    }

    /**
     * Runs on every pause, also before destroy, but only when logged in. For example, at episode
     * index 3 with currentDuration 42000 the body is {"model_id":dramaId,"level":3,"sec":42000}.
     */
    override fun onPause() {
        super.onPause()
        if (UserUtils.isLogined()) {
            presenter.postJson(
                "/api/v1/video/history/add",
                HistoryAddBean::class.java,
                JSON.toJSONString(
                    mapOf(
                        "model_id" to dramaId,
                        "level" to widget.currentDramaIndex,
                        "sec" to currentDuration,
                    )
                )
            )
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        widget.destroy()
        // ydVideo is a shared field on MediaTomRewardUtil, so the null check avoids destroying an
        // ad that was never created.
        if (MediaTomRewardUtil.ydVideo != null) {
            MediaTomRewardUtil.ydVideo.destroy()
        }
    }

    /**
     * Replaced by a new dialog on each unlockFlowStart; onRewardArrived dismisses it, so it must
     * have been assigned by then.
     */
    lateinit var dialog: Dialog

    private val dramaUnlockListener: IDJXDramaUnlockListener =
        object : IDJXDramaUnlockListener {
            // Called by the SDK when a locked episode is reached; the callback must later receive
            // onConfirm, either from the dialog tap or from cancelUnlock.
            override fun unlockFlowStart(
                djxDrama: DJXDrama,
                callback: IDJXDramaUnlockListener.UnlockCallback,
                map: Map<String, *>?
            ) {
                Log.i(TAG, "unlockFlowStart: ")
                val dialogBinding = DialogDramaUnlockBinding.inflate(layoutInflater)
                dialog = Dialog(this@CSJDramaActivity, R.style.DialogTheme)
                dialog.setContentView(dialogBinding.root)
                dialog.setCanceledOnTouchOutside(true)
                dialog.setCancelable(true)
                // A tap anywhere on the dialog's root confirms the unlock. A logged-out user is
                // sent to login, and the dialog stays open with the callback untouched.
                dialogBinding.root.setOnClickListener {
                    //按钮点击确定，调用confirm，需传入unlockInfo对象
                    Log.i(TAG, "unlockFlowStart: 确定解锁")
                    if (!UserUtils.isLogined()) {
                        LoginVerCodeActivity.start()
                        return@setOnClickListener
                    }
                    callback.onConfirm(
                        DJXDramaUnlockInfo(
                            dramaId,
                            unlockSet,
                            DJXDramaUnlockMethod.METHOD_AD,
                            false,
                            null,
                            false,
                            DJXUnlockModeType.UNLOCKTYPE_DEFAULT
                        )
                    )
                }
                // Back press or an outside touch cancels the dialog, and cancelUnlock still
                // answers the callback.
                dialog.setOnCancelListener(DialogInterface.OnCancelListener { cancelUnlock(callback) })
                dialog.show()
            }

            /**
             * 激励视频广告解锁
             *
             * @param djxDrama 短剧
             * @param callback 广告加载状态回调
             */
            override fun showCustomAd(djxDrama: DJXDrama, callback: IDJXDramaUnlockListener.CustomAdCallback) {
                // A new loading dialog is made for each ad; onVideoPrepared or onError dismisses
                // it.
                loadingDialog = LoadingDialog(activity)
                loadingDialog?.show()
                // Set from the network callback; the arrival dialog appears when both the server
                // answer and the ad close have come, in either order.
                var rewardArrivedFromSrv = false
                var adClosed = false
                // Each ad starts unverified, so an early close of this one reports failure.
                rewardVerify = false
                MediaTomRewardUtil.show(object : MediaTomRewardUtil.Callback {
                    override fun onAdShow(ecpm: String?) {
                        callback.onShow(ecpm ?: "")
                    }

                    // With no verified reward yet, this reports failure and stops. Otherwise it
                    // marks the ad closed and, only once the server has confirmed, shows the
                    // arrival dialog and dismisses it after 3000 ms.
                    override fun onAdClose(msg: String?, verify: Boolean) {
                        if (!rewardVerify) {
                            ToastUtil.show("解锁失败")
                            callback.onRewardVerify(DJXRewardAdResult(false))
                            this@CSJDramaActivity.rewardVerify = false
                            return
                        }
                        adClosed = true
                        if (rewardArrivedFromSrv) {
                            val dialog = RewardArrivedDialog(activity)
                            dialog.show()
                            Handler(Looper.getMainLooper()).postDelayed({
                                Log.d("Delay", "执行延时操作")
                                dialog.dismiss()
                            }, 3000)
                        }
                    }

                    // Usually fires before the close, so rewardVerify is already set when
                    // onAdClose checks it; it also dismisses the unlock dialog.
                    override fun onRewardArrived(isRewardValid: Boolean, transId: String) {
                        //视频完整播放，奖励有效回调，调用verify传入是否有效以及奖励对象
                        callback.onRewardVerify(DJXRewardAdResult(isRewardValid))
                        this@CSJDramaActivity.rewardVerify = isRewardValid
                        dialog.dismiss()

                        // 通知服务端已完成广告观看，并回传一个唯一的广告ID
                        NetUtils.getInstance().get(
                            "/api/v1/video/call/back/ad/new/done?transaction_id=$transId",
                            CommonBean::class.java,
                            object : NetUtils.NetCallback {
                                override fun netSuccess(data: Any) {
                                    // 记录解锁次数
                                    val unlockCount = SPUtils.getInstance().getInt(UNLOCK_COUNT, 0)
                                    SPUtils.getInstance().put(UNLOCK_COUNT, unlockCount + 1)

                                    rewardArrivedFromSrv = true
                                    // If the ad has already closed, onAdClose is called again so
                                    // the arrival dialog appears now. If not, the later real close
                                    // will show it.
                                    if (adClosed) onAdClose(null, true)
                                }

                                override fun netError(throwable: Throwable) {
                                    // On failure no arrival dialog appears for this ad, although
                                    // the SDK has already been told the reward result.
                                    rewardArrivedFromSrv = false
                                    ToastUtils.make().setGravity(Gravity.CENTER, 0, 0)
                                        .show(throwable.message)
                                }

                                override fun netDisposable(d: Disposable) {
                                }
                            })
                    }

                    // The loading dialog stays up until the ad video is ready to play.
                    override fun onVideoPrepared() {
                        loadingDialog?.dismiss()
                    }

                    // The SDK is told of the failure so it can end the unlock flow, and the error
                    // text is shown only when present.
                    override fun onError(errorCode: Int, errorInfo: String?) {
                        callback.onError()
                        errorInfo?.let { ToastUtil.show(it) }
                        loadingDialog?.dismiss()
                    }
                })
            }

            /**
             * 整个解锁流程结束
             * @param djxDrama  短剧
             * @param errCode 错误码
             * @param map 其他扩展数据
             */
            override fun unlockFlowEnd(
                djxDrama: DJXDrama,
                errCode: IDJXDramaUnlockListener.UnlockErrorStatus?,
                map: Map<String, *>?
            ) {
                // Ending the flow only logs the error status and extras; no state is reset here.
                Log.i(TAG, "unlockFlowEnd: $errCode")
                Log.i(TAG, "unlockFlowEnd: $map")
            }
        }

    /**
     * Public and shared across ads, but showCustomAd resets it to false before each one.
     */
    var rewardVerify = false

    /**
     * Answers the SDK with the same unlock info as a confirm, except that the sixth constructor
     * argument is true instead of false.
     */
    private fun cancelUnlock(callback: IDJXDramaUnlockListener.UnlockCallback) {
        Log.i(TAG, "unlockFlowStart: 取消解锁")
        callback.onConfirm(
            DJXDramaUnlockInfo(
                dramaId,
                unlockSet,
                DJXDramaUnlockMethod.METHOD_AD,
                false,
                null,
                true,
                DJXUnlockModeType.UNLOCKTYPE_DEFAULT
            )
        )
    }

    private val myDJXDramaListener = MyDJXDramaListener(object : MyDJXDramaCallback {
        override fun onDurationChange(duration: Long) {
            // Keeps the latest playback position so that onPause can save it as "sec".
            currentDuration = duration
        }

        override fun onDJXVideoPause(map: Map<String, Any?>?) {
            // The value in the map is cast to Int, and 0 is used when the map or the key is
            // missing.
            videoDuration = (map?.get("video_duration") ?: 0) as Int
        }

        override fun onDJXVideoPlay(map: Map<String, Any?>?) {

        }

    })

    /**
     * Null until the first ad is requested, which is why every use goes through the safe call.
     */
    var loadingDialog: LoadingDialog? = null

    /**
     * Responses are dispatched by bean type, and only code 200 changes any state; any other bean
     * type is ignored.
     */
    override fun viewSuccess(bean: Any?) {
        when (bean) {
            is CollectFindBean -> {
                if (bean.code == 200) {
                    like = bean.data.isLike
                    collect = bean.data.isCollection
                    updateStatus()
                }
            }

            is LikeCollectBean -> {
                if (bean.code == 200) {
                    // A successful add or del refetches both states instead of flipping the flag
                    // here, so like and collect always reflect the server.
                    initData()
                } else {
                    ToastUtil.show(bean.message)
                }
            }

            is HistoryAddBean -> {
                Log.i(TAG, "保存历史记录消息：${bean.message}")
            }
        }
    }

    /**
     * Maps each flag to its true or false icon, so it has to run after like or collect changes.
     */
    private fun updateStatus() {
        if (like) {
            vb.imgLike.setImageResource(R.mipmap.like_true)
        } else {
            vb.imgLike.setImageResource(R.mipmap.like_false)
        }
        if (collect) {
            vb.imgCollect.setImageResource(R.mipmap.collect_true)
        } else {
            vb.imgCollect.setImageResource(R.mipmap.collect_false)
        }
    }

    /**
     * Failed requests are ignored, so the flags and icons keep their last values.
     */
    override fun viewError(t: Throwable?) {

    }
}
