/*
 * Runs one keyword search against a source chosen by the type extra: the drama SDK for 0 and 1,
 * the novel SDK for 2 and the app's server for 3, while 4 only sets a hint. Each source's results
 * are turned into SearchBean rows in dataList, which is cleared and handed to the adapter with
 * setList when results arrive. Tapping a row dispatches on the same type and opens the drama
 * player, the novel reader or the self-made drama detail screen. For novels the raw NovStory
 * objects are kept in novelList in the same order as the rows, so one click position indexes both
 * lists.
 */
package com.drarorel.ui.theater.activity

import android.content.Intent
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.alibaba.fastjson2.JSON
import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.KeyboardUtils
import com.bytedance.sdk.djx.DJXSdk
import com.bytedance.sdk.djx.IDJXService
import com.bytedance.sdk.djx.model.DJXDrama
import com.bytedance.sdk.djx.model.DJXError
import com.bytedance.sdk.djx.model.DJXOthers
import com.bytedance.sdk.nov.api.INovCallback
import com.bytedance.sdk.nov.api.NovSdk
import com.bytedance.sdk.nov.api.model.NovStory
import com.bytedance.sdk.nov.api.params.NovWidgetReaderParams
import com.drarorel.base.BaseMVPActivity
import com.drarorel.bean.VideoListBean
import com.drarorel.databinding.ActivitySearchBinding
import com.drarorel.ui.activity.CSJDramaActivity
import com.drarorel.ui.activity.LoginVerCodeActivity
import com.drarorel.ui.adapter.SearchAdapter
import com.drarorel.utils.NovelUtils
import com.drarorel.utils.ToastUtil
import com.drarorel.utils.UserUtils

class SearchActivity : BaseMVPActivity<ActivitySearchBinding>() {

    /**
     * Set once from the intent in initView; both search() and the item click dispatch on it.
     */
    private var type = 0
    private var load = false

    private lateinit var adapter: SearchAdapter

    private val dataList = ArrayList<SearchBean>()

    /**
     * Reset to 1 before every search; only the server search for type 3 sends it.
     */
    private var page = 1

    /**
     * Runs parallel to dataList after a novel search: row i was built from novelList[i].
     */
    private var novelList = ArrayList<NovStory>()

    override fun initView() {
        BarUtils.transparentStatusBar(this)
        BarUtils.setStatusBarLightMode(this, true)

        BarUtils.addMarginTopEqualStatusBarHeight(vb.llSearch)
        type = intent.getIntExtra("type", 0)
        when (type) {
            0 -> vb.etSearch.hint = "免费短剧搜索"
            1 -> vb.etSearch.hint = "免费短剧搜索"
            2 -> vb.etSearch.hint = "小说搜索"
            3 -> vb.etSearch.hint = "自制剧搜索"
            4 -> vb.etSearch.hint = "百度短剧搜索"
        }
        vb.rvResult.layoutManager = LinearLayoutManager(this)
        adapter = SearchAdapter(this, dataList)
        vb.rvResult.adapter = adapter

        vb.etSearch.requestFocus()
    }

    override fun initData() {

    }

    override fun initListener() {
        vb.etSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            // Shows the clear button only while the field holds text.
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                if (TextUtils.isEmpty(s)) {
                    vb.imgX.visibility = View.GONE
                } else {
                    vb.imgX.visibility = View.VISIBLE
                }
            }

            override fun afterTextChanged(s: Editable?) {
            }

        })

        vb.imgX.setOnClickListener {
            // Clearing the text also empties the results, so stale rows never sit under an empty
            // field.
            vb.etSearch.text.clear()
            dataList.clear()
            adapter.setList(dataList)
        }

        vb.tvSearch.setOnClickListener {
            page = 1
            load = false
            search()
        }

        vb.etSearch.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                page = 1
                load = false
                search()
                // Returning true consumes the search key; other editor actions fall through with
                // false.
                return@setOnEditorActionListener true
            }
            false
        }
        vb.imgBack.setOnClickListener { finish() }

        // 点击item
        adapter.setItemClick { position, model ->
            when (type) {
                0, 1 -> {
                    val intent = Intent(this, CSJDramaActivity::class.java)
                    intent.putExtra("dramaId", model.id.toLong())
                    // The whole row is also passed as a JSON string built by fastjson2.
                    intent.putExtra("dramaBean", JSON.toJSONString(model))
                    startActivity(intent)
                }

                2 -> {
                    val novelService = NovSdk.factory()
                    novelService?.run {
                        // Uses novelList[position], which matches the tapped row only because the
                        // last novel search filled both lists in the same order.
                        val chapterParams = NovelUtils().readerConfig(this@SearchActivity)
                        openReader(
                            NovWidgetReaderParams(
                                novelList[position],
                                chapterParams
                            )
                        )
                    }
                }

                3 -> {
                    // Self-made drama details need a signed-in user; otherwise the login screen
                    // opens instead.
                    if (UserUtils.isLogined()) {
                        val intent = Intent(this, SelfDramaDetailActivity::class.java)
                        intent.putExtra("id", model.id.toInt())
                        startActivity(intent)
                    } else {
                        LoginVerCodeActivity.start()
                    }
                }
            }
        }

    }

    private fun search() {
        Log.i(TAG, "search: ")
        // Drops focus and hides the keyboard first so the results are visible.
        vb.etSearch.clearFocus()
        KeyboardUtils.hideSoftInput(this)
        val content: String = vb.etSearch.text.toString()
        when (type) {
            0 -> searchDrama(content)

            1 -> searchDrama(content)

            2 -> NovSdk.service()?.searchStory(content,
                true, 1, 100, object : INovCallback<List<NovStory>> {
                    override fun onError(error: DJXError) {
                        Log.i(TAG, "onError: " + error)
                        ToastUtil.show(error.msg)
                    }

                    override fun onSuccess(data: List<NovStory>, others: DJXOthers?) {
                        // An empty result leaves the previous rows on screen rather than clearing
                        // them.
                        if (data.isNotEmpty()) {
                            dataList.clear()
                            novelList.clear()
                            // novelList now refers to the SDK's list, and dataList is rebuilt from
                            // it in the same order.
                            novelList = data as ArrayList<NovStory>
                            for (item in novelList) {
                                dataList.add(
                                    SearchBean(
                                        item.id.toString(),
                                        item.coverImage,
                                        item.title,
                                        item.desc
                                    )
                                )
                            }
                            adapter.setList(dataList)
                        }
                    }

                })

            // Server search sends the page counter, a limit of 100 and the keyword as a form post;
            // the reply arrives in viewSuccess as a VideoListBean.
            3 -> {
                presenter.postForm(
                    "/api/v1/video/video/list", VideoListBean::class.java, mapOf(
                        "page" to page,
                        "limit" to 100,
                        "source" to 1,
                        "keyword" to content
                    )
                )
            }

            4 -> {
                // No request is made for this type; it only sets the hint again.
                vb.etSearch.hint = "百度短剧搜索"
            }
        }
    }

    private fun searchDrama(content: String) {
        DJXSdk.service().searchDrama(content, true, 1, 0,
            object : IDJXService.IDJXCallback<List<DJXDrama>?> {
                override fun onSuccess(data: List<DJXDrama>?, others: DJXOthers?) {
                    Log.i(TAG, "onSuccess: " + data?.size)
                    // Null or empty results return early, so the previous rows stay; errors are
                    // only logged.
                    if (data.isNullOrEmpty()) return
                    dataList.clear()
                    for (item in data) {
                        dataList.add(
                            SearchBean(
                                item.id.toString(),
                                item.coverImage,
                                item.title,
                                item.desc
                            )
                        )
                    }
                    adapter.setList(dataList)
                }

                override fun onError(err: DJXError) {
                    Log.i(TAG, "onError: " + err)
                }
            })
    }

    /**
     * Failed server searches are ignored, leaving the current rows unchanged.
     */
    override fun viewError(t: Throwable?) {
    }

    override fun viewSuccess(bean: Any?) {
        if (bean is VideoListBean) {
            // This endpoint signals success with code 1; a missing data list leaves the current
            // rows untouched.
            if (bean.code == 1 && bean.data?.data != null) {
                dataList.clear()
                for (item in bean.data!!.data!!) {
                    // The server sends a relative image path, which is joined to the media host; a
                    // null name or text becomes an empty string.
                    dataList.add(
                        SearchBean(
                            item.id.toString(),
                            "https://media-api.example" + item.img,
                            item.name ?: "",
                            item.text ?: "",
                        )
                    )
                }
                adapter.setList(dataList)
            }
        }
    }

    companion object {
        private const val TAG = "SearchActivity"
    }

}
