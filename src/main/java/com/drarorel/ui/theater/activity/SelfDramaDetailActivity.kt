/*
 * Shows a drama's episodes as a swipe feed. A single VideoView is moved into whichever page
 * becomes current, and locked episodes sit behind a rewarded ad. initView wires the pager and the
 * preload manager, initData requests the episode list, and viewSuccess fills the adapter and posts
 * the first startPlay. Each page change sets bean and calls startPlay, which either plays the
 * current page or pauses and opens the unlock dialog. The ad's reward callback posts an unlock
 * request, and a CodeMsgBean reply with code 1 marks the episode unlocked and plays it.
 */
package com.drarorel.ui.theater.activity

import android.app.Dialog
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.viewpager.widget.ViewPager

import com.blankj.utilcode.util.BarUtils
import com.bytedance.sdk.openadsdk.AdSlot
import com.bytedance.sdk.openadsdk.TTAdLoadType
import com.bytedance.sdk.openadsdk.TTAdNative
import com.bytedance.sdk.openadsdk.TTAdSdk
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import com.drarorel.R
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.CodeMsgBean
import com.drarorel.bean.VideoData
import com.drarorel.bean.VideoListInfoBean
import com.drarorel.databinding.ActivitySelfDramaDetailBinding
import com.drarorel.databinding.DialogDramaUnlockBinding
import com.drarorel.ui.adapter.Tiktok2Adapter
import com.drarorel.ui.cache.PreloadManager
import com.drarorel.ui.custom.TikTokController
import com.drarorel.ui.custom.TikTokRenderViewFactory
import com.drarorel.ui.custom.Utils
import com.drarorel.utils.ToastUtil

import xyz.doikki.videoplayer.player.VideoView

class SelfDramaDetailActivity : BaseMVPActivity<ActivitySelfDramaDetailBinding>() {

    /**
     * Episode currently selected. It is set in viewSuccess before any startPlay runs and
     * reassigned on each page selection.
     */
    private lateinit var bean: VideoData
    /**
     * Pager index where the video was last started. onPageSelected compares against it, and the
     * preload manager uses it as the centre of preloading.
     */
    private var mCurPos = 0
    private lateinit var mVideoView: VideoView
    private lateinit var mPreloadManager: PreloadManager
    private var mController: TikTokController? = null
    /**
     * Episodes in adapter order, so pager position i maps to dataList[i].
     */
    private var dataList = ArrayList<VideoData>()
    /**
     * Read from the "id" extra, or 0 when it is absent, and sent in both the detail and the unlock
     * requests.
     */
    private var dramaId = 0
    /**
     * Replaced on every showDialog, so onAdShow dismisses the most recent dialog.
     */
    lateinit var dialog: Dialog

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        dramaId = intent.getIntExtra("id", 0)
        initVideoView()
        // Keeps four pages on each side of the current one attached, so startPlay's child scan can
        // find the current item's view.
        vb.vvp.offscreenPageLimit = 4
        vb.vvp.overScrollMode = View.OVER_SCROLL_NEVER
        vb.vvp.setOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            // Records the page at drag start. During the drag, a scrolled position lower than it
            // marks a reverse scroll; for example, dragging from page 3 back to 2 reports position
            // 2, which is less than 3.
            private var mCurItem = 0

            private var mIsReverseScroll = false
            override fun onPageScrolled(
                position: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels)
                if (position == mCurItem) {
                    return
                }
                mIsReverseScroll = position < mCurItem
            }

            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Skips replay when the pager settles on the page that is already playing.
                if (position == mCurPos) return
                bean = dataList[position]
                startPlay()
            }

            override fun onPageScrollStateChanged(state: Int) {
                super.onPageScrollStateChanged(state)
                // The drag-start page is recorded before preloading pauses, so the direction test
                // compares against the page the drag began on.
                if (state == ViewPager.SCROLL_STATE_DRAGGING) {
                    mCurItem = vb.vvp.currentItem
                }
                if (state == ViewPager.SCROLL_STATE_IDLE) {
                    // Preloading around mCurPos resumes only when the pager is idle; dragging and
                    // settling both pause it.
                    mPreloadManager.resumePreload(mCurPos, mIsReverseScroll)
                } else {
                    mPreloadManager.pausePreload(mCurPos, mIsReverseScroll)
                }
            }
        })
        mPreloadManager = PreloadManager.getInstance(this)
    }

    override fun initData() {
        val map =
            mapOf(
                "id" to dramaId,
                "type" to 1,
            )
        // The reply reaches viewSuccess as a VideoListInfoBean.
        presenter.postForm("/api/v1/video/video/detail", VideoListInfoBean::class.java, map)
    }

    private fun initVideoView() {
        // One looping player is shared by every page. Only the page it is attached to can play, so
        // at most one episode plays at a time.
        mVideoView = VideoView(this)
        mVideoView.setLooping(true)
        mVideoView.setRenderViewFactory(TikTokRenderViewFactory.create())
        mController = TikTokController(this)
        mVideoView.setVideoController(mController)
    }

    private fun startPlay() {
        // An is_lock of 2 marks a locked episode. Null or any other value plays; for example, 1
        // after an accepted unlock.
        if (bean.is_lock == null || bean.is_lock != 2) {
            val count = vb.vvp.childCount
            Log.i(TAG, "startPlay: $count")
            for (i in 0 until count) {
                val itemView = vb.vvp.getChildAt(i)
                // Every page view's tag must be a Tiktok2Adapter.ViewHolder, or this cast throws.
                val viewHolder = itemView.tag as Tiktok2Adapter.ViewHolder
                if (viewHolder.mPosition == vb.vvp.currentItem) {
                    // The player is released and detached from its previous page before the new
                    // URL is set, because addView rejects a view that still has a parent.
                    mVideoView.release()
                    Utils.removeViewFromParent(mVideoView)
                    val playUrl = mPreloadManager.getPlayUrl(bean.videourl)
                    Log.i(TAG, "startPlay: $playUrl")
                    mVideoView.setUrl(playUrl)
                    //将控制器添加到视频状态中
                    mController?.addControlComponent(
                        viewHolder.mTikTokView,
                        true
                    )
                    val playerContainer = viewHolder.mPlayerContainer
                    //把视频状态添加到itemview中
                    playerContainer.addView(mVideoView, 0)
                    mVideoView.start()
                    // Set only once playback starts. If no child matches the current item, nothing
                    // plays and mCurPos keeps its old value.
                    mCurPos = vb.vvp.currentItem
                    break
                }
            }
            return
        } else {
            // The episode before a locked one stops behind the unlock dialog.
            mVideoView.pause()
            showDialog()
        }
    }

    private fun showDialog() {
        // Each call inflates a fresh dialog view.
        val binding = DialogDramaUnlockBinding.inflate(layoutInflater)
        dialog = Dialog(this, R.style.DialogTheme)
        dialog.setContentView(binding.root)
        dialog.setCanceledOnTouchOutside(true)
        dialog.setCancelable(true)
        binding.tvUnlock.setText("观看广告可解锁5集")
        // A tap anywhere on the dialog content starts loading a rewarded video ad.
        binding.root.setOnClickListener {
            Log.i(TAG, "unlockFlowStart: 确定解锁")
            TTAdSdk.getAdManager().createAdNative(this)
                .loadRewardVideoAd(
                    AdSlot.Builder() //广告id
                        .setCodeId("YOUR_REWARD_CODE_ID") //激励视频ID
                        .setAdLoadType(TTAdLoadType.LOAD)
                        .build(), object : TTAdNative.RewardVideoAdListener {
                        override fun onError(code: Int, msg: String) {
                            Log.e(TAG, "onError: $code,msg: $msg")
                            ToastUtil.show(msg)
                        }


                        @Deprecated("Deprecated in Java")
                        override fun onRewardVideoCached() {

                        }

                        override fun onRewardVideoCached(ttRewardVideoAd: TTRewardVideoAd) {

                        }

                        // The interaction listener is attached before the ad is shown over this
                        // activity, so every callback is received.
                        override fun onRewardVideoAdLoad(ad: TTRewardVideoAd) {
                            ad.setRewardAdInteractionListener(object :
                                TTRewardVideoAd.RewardAdInteractionListener {
                                @Deprecated("Deprecated in Java")
                                override fun onRewardVerify(
                                    rewardVerify: Boolean,
                                    rewardAmount: Int,
                                    rewardName: String,
                                    errorCode: Int,
                                    errorMsg: String
                                ) {


                                }

                                override fun onAdShow() {
                                    Log.i(TAG, "onAdShow: ")
                                    // The unlock dialog closes as soon as the ad appears.
                                    dialog.dismiss()
                                }

                                override fun onAdVideoBarClick() {

                                }

                                override fun onAdClose() {

                                }

                                override fun onVideoComplete() {

                                }

                                override fun onVideoError() {
                                    Log.e(TAG, "onVideoError: ")
                                }

                                // Posts the unlock for dramaId at the current episode's weigh; the
                                // reply arrives in viewSuccess as a CodeMsgBean.
                                override fun onRewardArrived(
                                    isRewardValid: Boolean,
                                    rewardType: Int,
                                    bundle: Bundle
                                ) {
                                    //激励视频奖励回调
                                    presenter.postForm("/api/v1/video/video/unlock", CodeMsgBean::class.java, mapOf(
                                        "vl_id" to dramaId,
                                        "weigh" to bean.weigh,
                                        "type" to 1
                                    ))
                                }

                                override fun onSkippedVideo() {

                                }

                            })
                            ad.showRewardVideoAd(this@SelfDramaDetailActivity)

                        }

                    })
        }
        // Cancelling by back or by an outside touch only logs, so the current video stays paused.
        dialog.setOnCancelListener {
            Log.i(TAG, "unlockFlowStart: 取消解锁")

        }

        dialog.show()
    }

    override fun initListener() {

    }

    override fun viewSuccess(bean: Any?) {
        if (bean is VideoListInfoBean) {
            // The first episode becomes the initial bean, which needs at least one entry in
            // video_data.
            if (bean.data != null && bean.data.video_data != null) {
                this.bean = bean.data.video_data[0]
                dataList.addAll(bean.data.video_data)
                Log.i(TAG, "viewSuccess: ${dataList.size}")
                val adapter = Tiktok2Adapter(dataList)
                vb.vvp.adapter = adapter
                // The post defers startPlay until the pager has laid out its pages, so its child
                // count is no longer zero.
                vb.vvp.post { startPlay() }
            }
        } else if (bean is CodeMsgBean) {
            ToastUtil.show(bean.message)
            // Code 1 means the unlock was accepted. Both bean and the list entry become 1, so the
            // episode plays now and again when revisited.
            if (bean.code == 1) {
                this.bean.is_lock = 1
                dataList[vb.vvp.currentItem].is_lock = 1
                startPlay()
            }

        }
    }

    override fun viewError(t: Throwable) {

    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            finish()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onResume() {
        super.onResume()
        // The player follows the activity lifecycle: it resumes here, pauses in onPause and is
        // released in onDestroy.
        mVideoView.resume()
    }

    override fun onPause() {
        super.onPause()
        mVideoView.pause()
    }

    override fun onDestroy() {
        super.onDestroy()
        mVideoView.release()
    }

    override fun onBackPressed() {
        // The player handles back first; the activity's own back runs only when onBackPressed
        // returns false.
        if (!mVideoView.onBackPressed()) {
            super.onBackPressed()
        }
    }

    companion object {
        private const val TAG = "SelfDramaDetailActivity"
    }
}
