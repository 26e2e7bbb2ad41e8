/*
 * Shows watch-history rows: setData loads the nested data object's avatar into img with 6 dp
 * rounded corners, writes its title, and builds a progress label from bean.level set between two
 * fixed strings.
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
import com.drarorel.databinding.ItemVideoLookBinding

class VideoLookAdapter(context: Context, list: List<HistoryListBean.DataBean.ListBean>) :
    BaseAdapter<HistoryListBean.DataBean.ListBean>(list, context) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
       return ItemVideoLookBinding.inflate(from, parent, false)
    }

    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getListSize(size: Int): Int {
        return size
    }

    override fun setData(
        holder: ViewHolder?,
        vb: ViewBinding?,
        bean: HistoryListBean.DataBean.ListBean,
        position: Int
    ) {
       if (vb is ItemVideoLookBinding){
           // bean.data is nullable, so the safe calls pass null as the image source and as the
           // title when it is missing.
           Glide.with(context)
               .load(bean.data?.avatar)
               .apply(
                   RequestOptions.bitmapTransform(
                       RoundedCorners(SizeUtils.dp2px(6f))
                   )
               )
               .into(vb.img)
           vb.tvTitle.text = bean.data?.title
           // The level is placed between the two fixed strings; a level of 3 gives the first
           // string, then 3, then the second.
           vb.tvLevel.text = "看到" + bean.level + "集"
       }
    }
}
