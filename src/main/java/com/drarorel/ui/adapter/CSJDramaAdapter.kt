/*
 * Fills cells from a list of DJXDrama items for BaseAdapter. getViewBinding inflates an
 * ItemTheaterDramaBinding for each cell, and setData writes one drama into it: its cover, its
 * title and its episode count. Each position is reported as its own view type, and the item count
 * is passed through unchanged.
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
import com.bytedance.sdk.djx.model.DJXDrama
import com.drarorel.R
import com.drarorel.base.BaseAdapter
import com.drarorel.databinding.ItemTheaterDramaBinding

/**
 * Grid cells of short dramas: cover, title and episode count.
 */
class CSJDramaAdapter(list: List<DJXDrama>, context: Context) :
    BaseAdapter<DJXDrama>(list, context) {

    override fun getViewBinding(viewType: Int, from: LayoutInflater, parent: ViewGroup?): ViewBinding {
        return ItemTheaterDramaBinding.inflate(from, parent, false)
    }

    override fun getViewType(position: Int): Int {
        // Returns the position itself, so no two positions share a type value.
        return position
    }

    override fun getListSize(size: Int): Int {
        // The list size is used as the item count without change.
        return size
    }

    override fun setData(holder: ViewHolder?, vb: ViewBinding?, bean: DJXDrama, position: Int) {
        // Bindings of any other class are left untouched. The cover is cropped to fill before its
        // corners are rounded by 5dp converted to pixels, and one placeholder serves both while
        // loading and on error.
        if (vb is ItemTheaterDramaBinding) {
            // An empty cover leaves the grey placeholder.
            Glide.with(context).load(bean.coverImage)
                .apply(RequestOptions().transform(CenterCrop(), RoundedCorners(SizeUtils.dp2px(5f))))
                .placeholder(R.drawable.shape_img_placeholder)
                .error(R.drawable.shape_img_placeholder)
                .into(vb.img)
            vb.tvTitle.text = bean.title
            // Builds the label from total, so a total of 40 gives "共40集".
            vb.tvNum.text = "共${bean.total}集"
        }
    }
}
