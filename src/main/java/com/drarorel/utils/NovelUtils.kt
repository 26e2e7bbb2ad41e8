/*
 * Builds the reader configuration for the novel SDK and gates chapters behind rewarded ads.
 * Chapters whose numeric id is above freeChapter are intercepted. The SDK then calls
 * onShowCustomAd, which plays an ad through MediaTomRewardUtil; the reward is reported to the SDK
 * and confirmed with the server by transaction id. A successful unlock raises freeChapter by
 * NOVEL_UNLOCK_SET, and both the interceptor and onChapterSelected read that value. readerConfig
 * must run first, because it sets the context that the reward dialog needs.
 */
package com.drarorel.utils

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.Gravity
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.ToastUtils
import com.bytedance.sdk.nov.api.NovRewardAdResult
import com.bytedance.sdk.nov.api.iface.INovLockerInterceptor
import com.bytedance.sdk.nov.api.iface.INovReaderListener
import com.bytedance.sdk.nov.api.iface.INovUnlockListener
import com.bytedance.sdk.nov.api.model.NovPage
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovReaderConfig
import com.drarorel.NOVEL_UNLOCK_SET
import com.drarorel.bean.CommonBean
import io.reactivex.rxjava3.disposables.Disposable

class NovelUtils {
    private val TAG: String? = "NovelUtils"
    lateinit var context: Context

    //免费解锁章节
    var freeChapter: Int = 1
    val myLockerInterceptor: INovLockerInterceptor =
        object : INovLockerInterceptor {
            // Parses chapterId as an integer, so a null or non-numeric id throws here. Example:
            // with freeChapter 1, chapter 1 returns false and chapter 2 returns true.
            override fun onInterceptPage(novPage: NovPage): Boolean {
                Log.i(TAG, "onInterceptPage: $novPage")
                val chapter = novPage.chapterId!!.toInt()
                Log.i(TAG, "onInterceptPage: $chapter")
                Log.i(TAG, "onInterceptPage: $freeChapter")
                return chapter > freeChapter
            }
        }

    val myUnlockListener: INovUnlockListener =
        object : INovUnlockListener {
            override fun onUnlockStart(storyInfo: NovStory, pageInfo: NovPage) {
                Log.i(TAG, "onUnlockStart: $storyInfo")
                val param: MutableMap<String?, Any?> =
                    JSONObject()
                param["method"] = "onUnlockStart"
                param["storyInfo"] = storyInfo
            }

            override fun onShowCustomAd(callback: INovUnlockListener.CustomAdCallback) {
                Log.i(TAG, "onShowCustomAd: ")
                // The ad is shown only while checkLogin returns true; otherwise the unlock ends
                // unverified.
                if (UserUtils.checkLogin()) {
                    // Set by the server confirmation and read when the ad closes to decide whether
                    // to show the reward dialog. A confirmation after the close shows it then.
                    var rewardArrivedFromSrv = false
                    var adClosed = false

                    MediaTomRewardUtil.show(object : MediaTomRewardUtil.Callback {
                        // A null eCPM is passed on as an empty string.
                        override fun onAdShow(ecpm: String?) {
                            callback.onShow(ecpm ?: "")
                        }

                        // The reward dialog needs the context set in readerConfig, and a
                        // main-looper handler closes it 3000 ms after it appears.
                        override fun onAdClose(msg: String?, verify: Boolean) {
                            adClosed = true
                            if (rewardArrivedFromSrv) {
                                val rewardArrivedDialog = RewardArrivedDialog(context)
                                rewardArrivedDialog.show()
                                val handler = Handler(Looper.getMainLooper())
                                handler.postDelayed({
                                    Log.d("Delay", "执行延时操作")
                                    rewardArrivedDialog.dismiss()
                                }, 3000)

                            }

                        }

                        // The SDK gets isReward at once, before the server confirms. The server
                        // call only updates the local counter and the dialog flag.
                        override fun onRewardArrived(isReward: Boolean, transId: String) {
                            // 向 SDK 回传奖励验证结果
                            callback.onRewardVerify(NovRewardAdResult(isReward))
                            NetUtils.getInstance()
                                .get("/api/v1/video/call/back/ad/new/done?transaction_id=$transId", CommonBean::class.java,
                                    object : NetUtils.NetCallback {
                                        override fun netSuccess(bean: Any) {
                                            // Counts confirmed rewards in preferences, starting
                                            // from 0 when absent; e.g. a stored 4 becomes 5.
                                            val count = SPUtils.getInstance().getInt("unlock_count", 0)
                                            SPUtils.getInstance().put("unlock_count", count + 1)
                                            rewardArrivedFromSrv = true
                                            if (adClosed) onAdClose(null, true)
                                        }

                                        override fun netError(throwable: Throwable) {
                                            // A failed confirmation leaves the flag false, so
                                            // closing the ad shows no dialog, although the SDK has
                                            // already received the reward result.
                                            rewardArrivedFromSrv = false
                                            ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(throwable.message)
                                        }

                                        override fun netDisposable(d: Disposable) {
                                        }
                                    })

                        }

                        override fun onVideoPrepared() {

                        }

                        // An ad error shows its message, if any, and reports a failed verification
                        // to the SDK.
                        override fun onError(code: Int, msg: String?) {
                            if (msg != null) {
                                ToastUtil.show(msg)
                            }
                            callback.onRewardVerify(NovRewardAdResult(false))
                        }
                    })
                } else {
                    // Without a login no ad is played, and the SDK is told the reward failed.
                    callback.onRewardVerify(NovRewardAdResult(false))
                }
            }


            override fun onUnlockEnd(
                isSuccess: Boolean, errorStatus: INovUnlockListener.UnlockErrorStatus?,
                storyInfo: NovStory?, pageInfo: NovPage?,
            ) {
                Log.i(TAG, "onUnlockEnd: " + isSuccess + ",status=" + errorStatus)
                val param: MutableMap<String?, Any?> =
                    JSONObject()
                param["method"] = "onUnlockEnd"
                param["isSuccess"] = isSuccess

                if (isSuccess) {
                    // Each successful unlock moves the free boundary forward. With freeChapter 1,
                    // chapters up to 1 + NOVEL_UNLOCK_SET then pass the interceptor. The value
                    // lives only in this instance, so a new NovelUtils starts again at 1.
                    freeChapter += NOVEL_UNLOCK_SET
                }
            }
        }

    /**
     * Stores the context for later dialogs and selects the custom reward-ad mode, so ad display
     * goes through myUnlockListener. Every config built by one instance shares the same listener
     * and interceptor objects, and with them the same freeChapter. A config is always returned,
     * despite the nullable type.
     */
    fun readerConfig(context: Context): NovReaderConfig? {
        var config = NovReaderConfig()
        this.context = context
        config.setRewardAdMode(NovReaderConfig.NovRewardAdMode.MODE_CUSTOM)
        config.setUnlockListener(myUnlockListener)
        config.setLockerInterceptor(myLockerInterceptor)
        //阅读主页的事件监听
        config.setReaderListener(object : INovReaderListener {
            override fun onEnter(param: Map<String?, Any?>) {
                Log.i(TAG, "onEnter: $param")
            }

            override fun onExit(param: Map<String?, Any?>) {
                Log.i(TAG, "onExit: $param")
            }

            override fun onBookEnd(param: Map<String?, Any?>) {
                Log.i(TAG, "onBookEnd: ")
            }

            override fun onChapterSelected(param: Map<String?, Any?>): Pair<Boolean?, String?>? {
                val chapterId: String = param["chapterId"].toString()
                // Uses the same rule as the interceptor: chapter "3" with freeChapter 1 yields
                // Pair(true, "3").
                val needShowAd = chapterId.toInt() > freeChapter
                return Pair(needShowAd, chapterId)
            }

            override fun onBackPressed(
                activity: Activity,
                info: NovStory,
                callback: INovReaderListener.INovBackCallback,
            ) {
                Log.i(TAG, "onBackPressed: ")
            }

            // Returns false; onBackPressed above only logs and never invokes its callback.
            override fun isDelegateBackPressed(): Boolean {
                return false
            }

            override fun onPageSelected(param: Map<String?, Any?>) {
                Log.i(TAG, "onPageSelected: $param")
            }

        })

        return config
    }


}
