/*
 * Lists novels by category, with pull-to-refresh and paging. initView requests the SDK's
 * categories and turns typeMap into a row of radio buttons. Its first entry is "精选" with id 1,
 * followed by every child category. Checking a button resets paging and calls getNovel, refresh
 * does the same, and load-more advances the page. getNovel picks the story feed for id 1 and the
 * category request for any other id. The shared fields page, loadMore and novelList decide whether
 * results replace or extend the list. On failure, a load-more's page increment is rolled back.
 */
package com.drarorel.ui.theater.fragment

import android.graphics.Typeface
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.RadioGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson.JSONObject
import com.blankj.utilcode.util.SizeUtils
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovCategory
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.drarorel.R
import com.drarorel.base.BaseFragment
import com.drarorel.databinding.FragmentNovelBinding
import com.drarorel.ui.adapter.CSJNovelAdapter
import com.drarorel.utils.InitUtils
import com.drarorel.utils.NovelUtils
import com.drarorel.utils.ToastUtil
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class NovelFragment : BaseFragment<FragmentNovelBinding>() {
    private lateinit var adapter: CSJNovelAdapter
    override fun initView() {
        vb.rvDrama.layoutManager = LinearLayoutManager(context)
        adapter = CSJNovelAdapter(novelList, context)
        vb.rvDrama.adapter = adapter
        // LinkedHashMap keeps insertion order, so "精选" becomes the first button. If a child
        // category has the same name, put overwrites its id but keeps its first position.
        typeMap["精选"] = 1
        InitUtils.checkNovel {
            NovSdk.service()
                ?.requestCategoryList(
                    object : INovCallback<List<NovCategory>> {
                        override fun onSuccess(data: List<NovCategory>, others: DJXOthers?) {
                            Log.i(TAG, "requestCategoryList:onSuccess: " + JSONObject.toJSON(data))
                            data.forEach {
                                // Only child categories become tabs; top-level categories
                                // contribute nothing but their children.
                                it.children?.forEach {
                                    typeMap[it.name] = it.id
                                }
                            }
                            typeMap.forEach {
                                val button = RadioButton(context)
                                // Passing 0 removes the radio circle, so the selector background
                                // alone shows the checked state.
                                button.setButtonDrawable(0)
                                button.text = it.key
                                button.textSize = 12f
                                button.setTextColor(resources.getColorStateList(R.color.selector_theater_sort_text))
                                button.setBackgroundResource(R.drawable.selector_theater_sort)
                                button.setPadding(
                                    SizeUtils.dp2px(13.0f),
                                    0,
                                    SizeUtils.dp2px(13.0f),
                                    0
                                )
                                // The checked button is drawn bold and all others use the default
                                // typeface.
                                button.setOnCheckedChangeListener { compoundButton, isChecked ->
                                    if (isChecked) {
                                        compoundButton.typeface = Typeface.DEFAULT_BOLD
                                    } else {
                                        compoundButton.typeface = Typeface.DEFAULT
                                    }
                                }
                                val layoutParams = ViewGroup.MarginLayoutParams(
                                    ViewGroup.LayoutParams.WRAP_CONTENT,
                                    SizeUtils.dp2px(24.0f)
                                )
                                layoutParams.leftMargin = SizeUtils.dp2px(10.0f)
                                button.layoutParams = layoutParams
                                // RadioGroup assigns a generated id to any added child without
                                // one, and check and findViewById below rely on those ids.
                                vb.rgSort.addView(button)
                            }
                            // Checking the first child, "精选", fires the group listener once it is
                            // registered, which triggers the first load.
                            vb.rgSort.check(vb.rgSort.getChildAt(0).id)
                        }

                        override fun onError(error: DJXError) {
                            Log.e(TAG, "requestCategoryList:onError: $error")
                        }
                    },
                )
        }
    }

    override fun initListener() {
        vb.rgSort.setOnCheckedChangeListener(object : RadioGroup.OnCheckedChangeListener {
            override fun onCheckedChanged(group: RadioGroup?, checkedId: Int) {
                // The button's text is used as the key back into typeMap, so tab labels must match
                // the map keys exactly.
                val button = vb.rgSort.findViewById<View>(checkedId) as RadioButton
                val tabName = button.text.toString()
                Log.i(TAG, "initListener: $tabName")
                Log.i(TAG, "initListener: " + String.format("%s", typeMap.get(tabName)))
                // typeId becomes null if the label is not in the map.
                typeId = typeMap.get(tabName)
                // A new tab always starts over at page 1 and replaces the list instead of
                // appending.
                page = 1
                loadMore = false
                getNovel()
            }
        })
        vb.smartRefresh.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is advanced before the request. The error callbacks decrement it again,
                // so a failed load-more from page 3 goes to 4 and back to 3, and the next attempt
                // retries page 4.
                page++
                loadMore = true
                getNovel()
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                page = 1
                loadMore = false
                getNovel()
            }
        })
        adapter.setItemClick { _, story ->
            val factory = NovSdk.factory()
            if (factory != null) {
                val config = NovelUtils().readerConfig(context)
                // 构建阅读器参数
                val params = NovWidgetReaderParams(story!!, config)
                factory.openReader(params)
            }
        }
    }

    /**
     * Maps each tab label to the id that getNovel sends, and keeps the buttons in insertion order.
     */
    val typeMap = LinkedHashMap<String, Int>()

    private var page = 1
    /**
     * Holds 1 for the feed tab, a category id otherwise, or null for an unknown label.
     */
    private var typeId: Int? = 0

    private var novelList: ArrayList<NovStory> = ArrayList()
    /**
     * true means the next successful result is appended; false means the list is cleared first.
     */
    private var loadMore = false

    fun getNovel() {
        Log.i(TAG, "getNovel: $typeId")
        // Id 1 is the value given to "精选" in initView, so that tab uses the general story feed.
        // Every other id goes to the category request.
        if (typeId == 1) {
            NovSdk.service()
                ?.requestStoryFeed(0, 10, page, object : INovCallback<List<NovStory>> {
                    override fun onSuccess(data: List<NovStory>, others: DJXOthers?) {
                        Log.i(TAG, "onSuccess: $data")
                        // The list is cleared only on success, so a failed refresh keeps the
                        // previous items on screen.
                        if (!loadMore) {
                            novelList.clear()
                        }
                        novelList.addAll(data)
                        adapter.setList(novelList)
                        finishSmart(true)
                    }

                    override fun onError(error: DJXError) {
                        Log.i(TAG, "onError: $error")
                        ToastUtil.show(error.msg)
                        if (loadMore) page--
                        finishSmart(false)
                    }
                })
        } else {
            NovSdk.service()
                ?.requestStoryByCategory(typeId, 0, page, 10, object : INovCallback<List<NovStory>> {
                    override fun onSuccess(data: List<NovStory>, others: DJXOthers?) {
                        Log.i(TAG, "onSuccess: $data")
                        if (!loadMore) {
                            novelList.clear()
                        }
                        // On a refresh with an empty result, the list ends up empty because it was
                        // cleared just above.
                        novelList.addAll(data)
                        adapter.setList(novelList)
                        // An empty page ends the refresh, and paging with the no-more-data footer.
                        if (data.isEmpty()) {
                            vb.smartRefresh.finishRefresh()
                            vb.smartRefresh.finishLoadMoreWithNoMoreData()
                        } else {
                            finishSmart(true)
                        }
                    }

                    override fun onError(error: DJXError) {
                        Log.i(TAG, "onError: $error")
                        ToastUtil.show(error.msg)
                        if (loadMore) page--
                        finishSmart(false)
                    }
                })
        }
    }

    /**
     * Ends both refresh and load-more whichever one started the request; success passes through.
     */
    private fun finishSmart(success: Boolean) {
        vb.smartRefresh.finishRefresh(success)
        vb.smartRefresh.finishLoadMore(success)
    }

    /**
     * Nothing loads here; the first request comes from the category tab being checked.
     */
    override fun initData() {}

    companion object {
        private const val TAG = "NovelFragment"
    }
}
