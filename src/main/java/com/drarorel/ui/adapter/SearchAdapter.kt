/*
 * Shows search results: each row takes its name and content text from the SearchBean and loads the
 * image from bean.img into imageView with Glide.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.bumptech.glide.Glide
import com.drarorel.base.BaseAdapter
import com.drarorel.databinding.ItemSearchBinding
import com.drarorel.ui.theater.activity.SearchBean

class SearchAdapter(context: Context, list: MutableList<SearchBean>) :
    BaseAdapter<SearchBean>(list, context) {

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding = ItemSearchBinding.inflate(from, parent, false)

    override fun getViewType(position: Int): Int = position

    override fun getListSize(size: Int): Int = size

    /**
     * Unlike the other adapters here, this override takes a non-null holder and binding, and it
     * binds only when the binding is an ItemSearchBinding.
     */
    override fun setData(holder: ViewHolder, vb: ViewBinding, bean: SearchBean, position: Int) {
         if (vb is ItemSearchBinding){
             vb.tvName.text = bean.name
             vb.tvContent.text = bean.content
             Glide.with(context)
                 .load(bean.img)
                 .into(vb.imageView)
         }
    }
}
