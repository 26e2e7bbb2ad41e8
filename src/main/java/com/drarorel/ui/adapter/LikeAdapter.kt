/*
 * Displays collected items as rows of the item_like layout. Each row shows the collected video's
 * title and a cover image with rounded corners.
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
import com.drarorel.bean.CollectBean
import com.drarorel.databinding.ItemLikeBinding

class LikeAdapter(context: Context, list: List<CollectBean.DataBean.ListBean>) :
    BaseAdapter<CollectBean.DataBean.ListBean>(list, context) {
    override fun getListSize(size: Int): Int {
        return size
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    /**
     * Inflates with the parent for layout parameters but does not attach to it.
     */
    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ItemLikeBinding.inflate(from, parent, false)
    }

    override fun setData(
        holder: ViewHolder?,
        binding: ViewBinding?,
        bean: CollectBean.DataBean.ListBean,
        position: Int
    ) {
        if (binding is ItemLikeBinding) {
            // Both reads go through a safe call on video, so an entry with no video passes a null
            // source to Glide and clears the title instead of throwing.
            Glide.with(context).load(bean.video?.avatar)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(5f)))).into(binding.img)
            binding.tvName.text = bean.video?.title
        }
    }
}
