/*
 * Builds a recommendation screen with an image banner served by the app's own API, a three-column
 * grid of short dramas and a list of novels, the last two fetched from the ByteDance drama and
 * novel SDKs. initView wires adapters over lists held in fields, and initData starts all three
 * requests: the banner request goes through the presenter and comes back through viewSuccess or
 * viewError, while the SDK requests run inside the block passed to InitUtils.checkShortDrama.
 * Tapping a drama opens CSJDramaActivity with the drama serialized as JSON, and tapping a story
 * opens the SDK reader. Because novelAdapter is lateinit, initListener and the feed callback need
 * initView to have run first.
 */
package com.drarorel.ui.theater.fragment

import android.content.Intent
import android.util.Log
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.ActivityUtils
import com.bumptech.glide.Glide
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.drarorel.base.BaseMVPFragment
import com.drarorel.bean.BannerListBean
import com.drarorel.databinding.FragmentCommendBinding
import com.drarorel.ui.activity.CSJDramaActivity
import com.drarorel.ui.adapter.CSJDramaAdapter
import com.drarorel.ui.adapter.CSJNovelAdapter
import com.drarorel.utils.InitUtils
import com.drarorel.utils.NovelUtils
import com.drarorel.utils.ToastUtil
import com.yd.saas.ydsdk.manager.YdConfig
import com.youth.banner.adapter.BannerImageAdapter
import com.youth.banner.holder.BannerImageHolder
import com.youth.banner.indicator.RectangleIndicator

class CommendFragment : BaseMVPFragment<FragmentCommendBinding>() {
    private val dramaList: ArrayList<DJXDrama> = ArrayList()
    var novelList = ArrayList<NovStory>()
    lateinit var novelAdapter: CSJNovelAdapter

    override fun initView() {
        vb.recyclerView.isNestedScrollingEnabled = false
        vb.recyclerView.layoutManager = GridLayoutManager(context, 3)
        // dramaAdapter is the nullable field declared further down; this is where it gets its
        // value.
        dramaAdapter = CSJDramaAdapter(dramaList, context)
        vb.recyclerView.adapter = dramaAdapter
        vb.rvNov.isNestedScrollingEnabled = false
        vb.rvNov.layoutManager = LinearLayoutManager(context)
        novelAdapter = CSJNovelAdapter(novelList, context)
        vb.rvNov.adapter = novelAdapter
        vb.banner.setIndicator(RectangleIndicator(context))
        YdConfig.getInstance().setActivityAndPreloadAd(ActivityUtils.getTopActivity())
    }

    override fun initListener() {
        // The safe call means no listener is attached if dramaAdapter is still null.
        dramaAdapter?.setItemClick { _, drama ->
            val intent = Intent(context, CSJDramaActivity::class.java)
            intent.putExtra("dramaId", drama.id)
            // Both the id and the whole drama, serialized with fastjson2, go to the activity as
            // string and long extras.
            intent.putExtra("dramaBean", JSON.toJSONString(drama))
            startActivity(intent)
        }
        novelAdapter.setItemClick { _, story ->
            val factory = NovSdk.factory()
            // With no reader factory the tap does nothing.
            if (factory != null) {
                val config = NovelUtils().readerConfig(context)
                // 构建阅读器参数
                val params = NovWidgetReaderParams(story!!, config)
                factory.openReader(params)
            }
        }
    }

    var dramaAdapter: CSJDramaAdapter? = null

    /**
     * Looks up one drama by id and opens the same activity as a grid tap, using the first returned
     * drama. A null or empty result and any error do nothing.
     */
    private fun playDrama(id: Long) {
        InitUtils.checkShortDrama {
            DJXSdk.service().requestDrama(
                listOf(id),
                object : IDJXService.IDJXCallback<List<DJXDrama>> {
                    override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                        if (data != null && data.isNotEmpty()) {
                            val intent = Intent(context, CSJDramaActivity::class.java)
                            intent.putExtra("dramaId", id)
                            intent.putExtra("dramaBean", JSON.toJSONString(data[0]))
                            startActivity(intent)
                        }
                    }

                    override fun onError(error: DJXError) {}
                })
        }
    }

    override fun initData() {
        // The response is delivered to viewSuccess, or to viewError on failure.
        presenter.getQuery(
            "/api/v1/banner/list",
            BannerListBean::class.java, mapOf("type" to "1")
        )
        InitUtils.checkShortDrama {
            DJXSdk.service().requestAllDramaByRecommend(
                1,
                9,
                object : IDJXService.IDJXCallback<List<DJXDrama>> {
                    override fun onSuccess(dramas: List<DJXDrama>?, others: DJXOthers?) {
                        // The adapter's contents are replaced with this result, which is passed
                        // through even when null.
                        dramaAdapter?.setList(dramas)
                    }

                    override fun onError(err: DJXError) {
                        Log.e(TAG, "onError: " + JSON.toJSONString(err))
                    }
                })
            NovSdk.service()
                ?.requestStoryFeed(
                    0,
                    9,
                    1,
                    object : INovCallback<List<NovStory>> {
                        override fun onSuccess(data: List<NovStory>, others: DJXOthers?) {
                            Log.i(TAG, "onSuccess: $data")
                            // Appends without clearing, so every successful feed call adds to what
                            // is already shown.
                            novelList.addAll(data)
                            novelAdapter.setList(novelList)
                        }

                        override fun onError(error: DJXError) {
                            Log.i(TAG, "onError: $error")
                            // A feed failure is shown to the user as a toast; a drama failure is
                            // only logged.
                            ToastUtil.show(error.msg)
                        }
                    },
                )
        }
    }

    override fun viewSuccess(bean: Any?) {
        // The banner is set only for a BannerListBean with code 200; any other response leaves it
        // unchanged.
        if (bean is BannerListBean && bean.code == 200) {
            vb.banner.setAdapter(
                object : BannerImageAdapter<BannerListBean.DataBean>(bean.data) {
                    override fun onBindView(
                        holder: BannerImageHolder,
                        data: BannerListBean.DataBean,
                        position: Int,
                        size: Int,
                    ) {
                        // Each banner page loads its avatar_url image through Glide into the
                        // holder's image view.
                        Glide.with(this@CommendFragment.context).load(data.avatar_url)
                            .into(holder.imageView)
                    }
                })
        }
    }

    override fun viewError(t: Throwable?) {
        // A failed banner request is only logged and the banner stays empty.
        Log.e(TAG, "viewError: ", t)
    }

    companion object {
        private const val TAG = "CommendFragment"
    }
}
