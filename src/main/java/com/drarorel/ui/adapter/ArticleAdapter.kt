/*
 * Binds a list of article entries into rows of the item_article layout, one row per entry. The
 * base adapter asks this class for the row count, a view type and an inflated binding, then passes
 * each entry to setData. Each row shows the title, the creation time and a rounded image loaded
 * from the entry's image address.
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
import com.drarorel.bean.ArticleBean
import com.drarorel.databinding.ItemArticleBinding

class ArticleAdapter(context: Context, list: List<ArticleBean.DataBean.ListBean>) :
    BaseAdapter<ArticleBean.DataBean.ListBean>(list, context) {
    companion object {
        private const val TAG = "ArticleAdapter"
    }

    /**
     * Passes the list size through unchanged, so there is exactly one row per entry.
     */
    override fun getListSize(size: Int): Int {
        return size
    }

    /**
     * Returns the position itself, so every row gets its own view type value.
     */
    override fun getViewType(position: Int): Int {
        return position
    }

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return ItemArticleBinding.inflate(from, parent, false)
    }

    override fun setData(
        holder: ViewHolder?,
        binding: ViewBinding?,
        bean: ArticleBean.DataBean.ListBean,
        position: Int
    ) {
        if (binding is ItemArticleBinding) {
            binding.tvTitle.text = bean.title
            binding.tvCreatedAt.text = bean.createdAt
            // Glide loads the image asynchronously, and 5 dp is converted to pixels for the corner
            // radius.
            Glide.with(context).load(bean.imgURL)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(5f)))).into(binding.img)
        }
    }
}
