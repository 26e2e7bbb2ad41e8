/*
 * Shows watch history rows in the item_history layout. The title and cover image come from the
 * entry's nested data object, and the level field feeds the progress line.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarorel.base.BaseAdapter
import com.drarorel.bean.HistoryListBean
import com.drarorel.databinding.ItemHistoryBinding

class HistoryAdapter(context: Context, list: List<HistoryListBean.DataBean.ListBean>) :
    BaseAdapter<HistoryListBean.DataBean.ListBean>(list, context) {
    companion object {
        private const val TAG = "HistoryAdapter"
    }

    override fun getListSize(size: Int): Int {
        return size
    }

    /**
     * The position doubles as the view type, so no two rows share a type value.
     */
    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ItemHistoryBinding.inflate(from, parent, false)
    }

    override fun setData(
        holder: ViewHolder?,
        binding: ViewBinding?,
        bean: HistoryListBean.DataBean.ListBean,
        position: Int
    ) {
        if (binding is ItemHistoryBinding) {
            binding.tvTitle.text = bean.data.title
            // The level is inserted through %s, so any value type is turned into a string; for
            // example, level 12 gives "看到12集".
            binding.tvLevel.text = String.format("看到%s集", bean.level)
            // The cover is loaded with Glide, with its corners rounded to 5 dp converted to
            // pixels.
            Glide.with(context).load(bean.data.avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(5f))))
                .into(binding.img)
        }
    }


}
