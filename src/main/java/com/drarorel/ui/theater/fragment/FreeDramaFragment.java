/*
 * Lists short dramas from the DJX SDK by category, three per row, with pull-to-refresh and
 * load-more. initData fetches the category names and turns them into radio buttons. Checking the
 * first button fires the listener set in initListener, which resets paging and calls getDrama.
 * Each SDK request runs inside a callback passed to InitUtils.checkShortDrama. The page and
 * loadMore fields are set by the triggers and read by getDrama and its callbacks, which use
 * loadMore to choose between replacing and appending dramaList.
 */
package com.drarorel.ui.theater.fragment;

import android.content.Intent;
import android.util.Log;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.fastjson2.JSON;
import com.alibaba.fastjson2.JSONObject;
import com.blankj.utilcode.util.SizeUtils;
import com.bytedance.sdk.djx.DJXSdk;
import com.bytedance.sdk.djx.IDJXService;
import com.bytedance.sdk.djx.model.DJXDrama;
import com.bytedance.sdk.djx.model.DJXError;
import com.bytedance.sdk.djx.model.DJXOthers;
import com.drarorel.R;
import com.drarorel.base.BaseFragment;
import com.drarorel.databinding.FragmentFreeDramaBinding;
import com.drarorel.ui.activity.CSJDramaActivity;
import com.drarorel.ui.adapter.CSJDramaAdapter;
import com.drarorel.utils.InitUtils;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

public class FreeDramaFragment extends BaseFragment<FragmentFreeDramaBinding> {
    private static final String TAG = "FreeDramaFragment";
    /**
     * Page sent with the next request: reset to 1 on refresh or a category change, and incremented
     * on load-more.
     */
    private int page = 1;
    private List<String> typeList;
    private String sortName;
    private CSJDramaAdapter dramaAdapter;
    private List<DJXDrama> dramaList = new ArrayList<>();
    /**
     * Read by getDrama's callbacks: true appends to the list and false replaces it.
     */
    private boolean loadMore = false;

    @Override
    protected void initData() {
        Log.i(TAG, "initData: ");
        InitUtils.checkShortDrama(() -> {
            // 获取分类列表
            DJXSdk.service().requestDramaCategoryList(new IDJXService.IDJXCallback<List<String>>() {
                @Override
                public void onSuccess(List<String> data, DJXOthers others) {
                    // 获取分类数据成功,其中List为分类列表
                    typeList = data;
                    // One radio button per category, with the radio circle removed, 12sp text,
                    // 13dp side padding, 24dp height and a 10dp left margin.
                    for (int i = 0; i < typeList.size(); i++) {
                        RadioButton radioButton = new RadioButton(context);
                        radioButton.setButtonDrawable(0);
                        radioButton.setText(typeList.get(i));
                        radioButton.setTextSize(12);
                        radioButton.setTextColor(getResources().getColorStateList(R.color.selector_theater_sort_text));
                        radioButton.setBackgroundResource(R.drawable.selector_theater_sort);
                        radioButton.setPadding(SizeUtils.dp2px(13), 0, SizeUtils.dp2px(13), 0);
                        ViewGroup.MarginLayoutParams layoutParams = new ViewGroup.MarginLayoutParams(ViewGroup.MarginLayoutParams.WRAP_CONTENT, SizeUtils.dp2px(24));
                        layoutParams.leftMargin = SizeUtils.dp2px(10);
                        radioButton.setLayoutParams(layoutParams);
                        vb.rgSort.addView(radioButton);
                    }
                    // RadioGroup gives each added child that lacks an id a generated one, so
                    // checking the first child works and fires the checked-change listener, which
                    // loads that category.
                    vb.rgSort.check(vb.rgSort.getChildAt(0).getId());
                }

                @Override
                public void onError(DJXError error) {
                    Log.i(TAG, "onError: " + error);
                }
            });
        });
    }

    @Override
    protected void initView() {
        // Three columns; with 12 dramas per page, a full page fills four rows.
        vb.rvDrama.setLayoutManager(new GridLayoutManager(context, 3));
        dramaAdapter = new CSJDramaAdapter(dramaList, context);
        vb.rvDrama.setAdapter(dramaAdapter);
    }

    @Override
    protected void initListener() {
        vb.rgSort.setOnCheckedChangeListener((group, checkedId) -> {
            // Any category change restarts at page 1 in replace mode.
            RadioButton radioButton = vb.rgSort.findViewById(checkedId);
            sortName = radioButton.getText().toString();
            page = 1;
            loadMore = false;
            getDrama();
        });
        dramaAdapter.setItemClick((position, dramaBean) -> {
            Intent intent = new Intent(context, CSJDramaActivity.class);
            intent.putExtra("dramaId", dramaBean.id);
            // The drama is passed both as its id and as a fastjson2 JSON string.
            intent.putExtra("dramaBean", JSON.toJSONString(dramaBean));
            startActivity(intent);
        });
        vb.smartRefresh.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
                page++;
                loadMore = true;
                getDrama();
            }

            @Override
            public void onRefresh(@NonNull RefreshLayout refreshLayout) {
                page = 1;
                loadMore = false;
                getDrama();
            }
        });
    }

    private void getDrama() {
        InitUtils.checkShortDrama(() -> {
            // 获取相应分类下的短剧列表
            DJXSdk.service().requestDramaByCategory(sortName, page, 12, 0, new IDJXService.IDJXCallback<List<? extends DJXDrama>>() {
                @Override
                public void onSuccess(List<? extends DJXDrama> data, DJXOthers others) {
                    Log.i(TAG, "onSuccess: " + JSONObject.toJSONString(data));
                    // 获取对应分类下的短剧列表数据成功, 其中data为相应分类下的短剧列表
                    if (!loadMore) {
                        dramaList.clear();
                    }
                    dramaList.addAll(data);
                    dramaAdapter.setList(dramaList);
                    // Only one of refresh or load-more started this request, so both are ended.
                    vb.smartRefresh.finishRefresh();
                    vb.smartRefresh.finishLoadMore();
                }

                @Override
                public void onError(DJXError error) {
                    // 获取对应分类下的短剧列表数据失败: a failed load-more gives its page back
                    if (loadMore) page--;
                    // Passing false ends the indicator as failed. With the page handed back, a
                    // failed load of page 3 leaves page at 2, and the next load-more asks for page
                    // 3 again.
                    vb.smartRefresh.finishRefresh(false);
                    vb.smartRefresh.finishLoadMore(false);
                }
            });
        });
    }
}
