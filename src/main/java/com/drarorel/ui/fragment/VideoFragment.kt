/*
 * Hosts a DPSdk draw video feed as a child fragment and runs a once-per-second progress bar. When
 * the bar is full it shows a gold GIF and lets a logged-in user tap flRed to watch a rewarded ad.
 * The timer runs only while the fragment is resumed and visible, and it also stops and restarts
 * with the feed's video pause and continue events. In the reward flow, the ad's reward notice
 * starts a server confirmation, which raises a stored unlock count. The success dialog waits for
 * both that confirmation and the ad closing.
 */
package com.drarorel.ui.fragment

import android.graphics.Color
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import android.view.View
import androidx.fragment.app.Fragment
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.FragmentUtils
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.dp.DPSdk
import com.bytedance.sdk.dp.DPWidgetDrawParams
import com.bytedance.sdk.dp.IDPDrawListener
import com.bytedance.sdk.dp.IDPWidget
import com.drarorel.R
import com.drarorel.UNLOCK_COUNT
import com.drarorel.base.BaseFragment
import com.drarorel.bean.CommonBean
import com.drarorel.databinding.DialogDramaUnlockBinding
import com.drarorel.databinding.FragmentVideoBinding
import com.drarorel.utils.DialogUtil
import com.drarorel.utils.InitUtils
import com.drarorel.utils.LoadingDialog
import com.drarorel.utils.MediaTomRewardUtil
import com.drarorel.utils.NetUtils
import com.drarorel.utils.RewardArrivedDialog
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.UserUtils
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Timer
import java.util.TimerTask

class VideoFragment : BaseFragment<FragmentVideoBinding>() {
    private val timer = Timer()
    private var timerTask: TimerTask? = null
    /**
     * Read by the flRed click listener to decide whether the bar is full; reset to zero when a
     * reward arrives.
     */
    private var progress = 0
    private var resume = false
    private var visible = false

    private var widget: IDPWidget? = null
    private var fragment: Fragment? = null
    var loadingDialog: LoadingDialog? = null

    override fun initView() {
        vb.progressBar.setBgColor(Color.parseColor("#4DFFFFFF"))
        // Widget and child fragment are created only in the block passed to checkVideo; until then
        // both stay null and visibility hints are not forwarded.
        InitUtils.checkVideo {
            widget = DPSdk.factory().createDraw(obtainParam())
            fragment = widget?.fragment
            fragment?.setUserVisibleHint(false)
            // If the widget gives no fragment, an empty Fragment is added in its place.
            FragmentUtils.add(childFragmentManager, fragment ?: Fragment(), R.id.fl_video)
        }
        // 加载 GIF 动画
        Glide.with(context)
            .asGif()
            .load(R.raw.get_gold)
            .into(vb.imgGetGold)
        // 初始隐藏
        vb.imgGetGold.visibility = View.INVISIBLE
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        // Forwards the hint so the child feed gets the same visibility as this page.
        if (fragment != null) {
            fragment?.setUserVisibleHint(isVisibleToUser)
        }
        visible = isVisibleToUser
        onVisible()
    }

    private fun startTimer() {
        // Cancels any earlier task first, so lifecycle and feed pause/continue restarts leave only
        // one task ticking.
        timerTask?.cancel()
        val task = object : TimerTask() {
            // Each tick runs on the main thread, where progress is also reset and read.
            override fun run() {
                Handler(Looper.getMainLooper()).post {
                    progress++
                    if (progress > vb.progressBar.max - 1) {
                        timerTask?.cancel()
                        val handler = Handler(Looper.getMainLooper())
                        handler.post {
                            // The GIF is shown only while the context's activity is alive, after
                            // the current tick's bar update.
                            if (ActivityUtils.isActivityAlive(context)) {
                                vb.imgGetGold.visibility = View.VISIBLE
                            }
                        }
                    }
                    vb.progressBar.setProgress(progress)
                    vb.progressBar.invalidate()
                }
            }
        }
        timerTask = task
        timer.schedule(task, 0, 1000)
    }

    private fun onVisible() {
        if (resume && visible) {
            startTimer()
            return
        }
        if (timerTask != null) {
            timerTask!!.cancel()
        }
    }

    override fun onResume() {
        super.onResume()
        resume = true
        onVisible()
    }

    override fun onPause() {
        super.onPause()
        resume = false
        onVisible()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Destroys the SDK widget and cancels the timer together with any scheduled task.
        widget?.destroy()
        timer.cancel()
    }

    override fun initData() {}

    override fun initListener() {
        vb.flRed.setOnClickListener { view: View? ->
            if (UserUtils.isLogined()) {
                // A tap before the bar is full does nothing; the loading dialog stays until the ad
                // video is prepared or an error comes.
                if (progress > vb.progressBar.max - 1) {
                    vb.imgGetGold.visibility = View.GONE
                    loadingDialog = LoadingDialog(context)
                    loadingDialog!!.show()

                    // The server callback sets this flag and onAdClose reads it. The success
                    // dialog appears once both the confirmation and the ad close have come.
                    var rewardArrivedFromSrv = false
                    var adClosed = false
                    MediaTomRewardUtil.show(object : MediaTomRewardUtil.Callback {
                        override fun onRewardArrived(isRewardValid: Boolean, transId: String) {

                            // The bar must fill again from zero, and since the last task cancelled
                            // itself, ticking resumes only when startTimer runs again through
                            // onVisible or onDPVideoContinue.
                            progress = 0
                            // The ad's transaction id is passed as a query parameter to the server
                            // callback.
                            NetUtils.getInstance().get(
                                "/api/v1/video/call/back/ad/new/done?transaction_id=$transId",
                                CommonBean::class.java,
                                object : NetUtils.NetCallback {
                                    override fun netSuccess(data: Any) {
                                        // Missing count reads as 0; for example, a stored 2
                                        // becomes 3.
                                        val count = SPUtils.getInstance().getInt(UNLOCK_COUNT, 0)
                                        SPUtils.getInstance().put(UNLOCK_COUNT, count + 1)
                                        rewardArrivedFromSrv = true
                                        // If the ad has already closed, onAdClose is called again
                                        // now that the flag is true, so the dialog still appears.
                                        if (adClosed) onAdClose(null, true)
                                    }

                                    override fun netError(throwable: Throwable) {
                                        // On failure no success dialog is shown; the error message
                                        // appears as a centred toast.
                                        rewardArrivedFromSrv = false
                                        ToastUtils
                                            .make()
                                            .setGravity(Gravity.CENTER, 0, 0)
                                            .show(throwable.message)
                                    }

                                    override fun netDisposable(disposable: Disposable) {}

                                })

                        }
                        override fun onError(code: Int, message: String?) {
                            ToastUtil.show(message)
                            loadingDialog?.dismiss()
                        }

                        override fun onAdShow(ecpm: String?) {
                        }

                        override fun onVideoPrepared() {
                            loadingDialog?.dismiss()
                        }

                        override fun onAdClose(msg: String?, verify: Boolean) {
                            // Set before the check so a later server success knows to show the
                            // dialog itself.
                            adClosed = true
                            if (rewardArrivedFromSrv) {
                                //开启弹窗
                                val dialog = RewardArrivedDialog(context)
                                dialog.show()
                                val handler = Handler(Looper.getMainLooper())
                                // The success dialog closes itself after 3000 ms.
                                handler.postDelayed({
                                    Log.d("Delay", "执行延时操作")
                                    dialog.dismiss()
                                }, 3000)
                            }

                        }
                    })
                }
            } else {
                DialogUtil(context, "登录提示", "您还未登录，是否点击确定去登录？").show()
            }
        }
    }

    /**
     * 初始化 Draw 视频流参数
     */
    private fun obtainParam(): DPWidgetDrawParams {
        // Hides the feed's channel name, follow and close controls, and selects channel type 1.
        return DPWidgetDrawParams.obtain()
            .hideChannelName(true)
            .hideFollow(true)
            .hideClose(true, null)
            .drawChannelType(1)
            .listener(object : IDPDrawListener {

                // A paused feed video stops the bar; continue restarts it through startTimer,
                // which cancels any old task.
                override fun onDPVideoPause(map: MutableMap<String, Any>?) {
                    if (timerTask != null) {
                        timerTask!!.cancel()
                    }
                }

                override fun onDPVideoContinue(map: MutableMap<String, Any>?) {
                    startTimer()
                }

                override fun onDPPageChange(position: Int, extraMap: MutableMap<String, Any>?) {
                    Log.i(TAG, "onDPPageChange: $position")
                    Log.i(TAG, "onDPPageChange: ${position % 3}")
                    // On positions 0, 3, 6 and so on, the child feed gets a false visibility hint
                    // and the unlock dialog layout is inflated.
                    if (position % 3 == 0) {
                        fragment?.setUserVisibleHint(false)
                        DialogDramaUnlockBinding.inflate(layoutInflater)
                    }
                }

            })
    }


    companion object {
        private const val TAG = "VideoFragment"
    }
}
