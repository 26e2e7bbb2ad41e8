/*
 * Fills rows from a list of NovStory items for BaseAdapter. getViewBinding inflates an
 * ItemTheaterNovelBinding for each row, and setData writes a story's cover, title and description
 * into it. View types follow the positions one to one, and the count is the list size.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.bytedance.sdk.nov.api.model.NovStory
import com.drarorel.R
import com.drarorel.base.BaseAdapter
import com.drarorel.databinding.ItemTheaterNovelBinding

/**
 * Novel rows: cover, title and description.
 */
class CSJNovelAdapter(list: ArrayList<NovStory>, context: Context) :
    BaseAdapter<NovStory>(list, context) {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ItemTheaterNovelBinding.inflate(from, parent, false)
    }

    override fun getViewType(position: Int): Int {
        // Returns the position, so every position has a distinct type value.
        return position
    }

    override fun getListSize(size: Int): Int {
        return size
    }

    override fun setData(holder: ViewHolder?, vb: ViewBinding?, bean: NovStory, position: Int) {
        // Only ItemTheaterNovelBinding cells are filled; any other binding is skipped.
        if (vb is ItemTheaterNovelBinding) {
            // Crops to fill, then rounds the corners by 5dp in pixels; the placeholder shape is
            // shown while loading and also on failure.
            Glide.with(context).load(bean.coverImage)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5f))))
                .placeholder(R.drawable.shape_img_placeholder)
                .error(R.drawable.shape_img_placeholder)
                .into(vb.img)
            vb.tvTitle.text = bean.title
            vb.tvDesc.text = bean.desc
        }
    }
}
