/*
 * Renders ranking rows: setData writes the one-based rank and gives the first three positions
 * their own badge background and crown image. It fills in id, phone and gold, shows the role label
 * only for roles other than one fixed label, and loads a fixed default avatar with rounded corners
 * through Glide.
 */
package com.drarorel.ui.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.viewbinding.ViewBinding
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestOptions
import com.drarorel.R
import com.drarorel.base.BaseAdapter
import com.drarorel.bean.RankBean
import com.drarorel.databinding.ItemRankBinding

class RankAdapter(context: Context, list: MutableList<RankBean.DataBean.ListElement>) :
    BaseAdapter<RankBean.DataBean.ListElement>(list, context) {

    companion object {
        private const val TAG = "RankAdapter"
    }

    override fun getViewBinding(
        viewType: Int,
        from: LayoutInflater,
        parent: ViewGroup?
    ): ViewBinding {
        return ItemRankBinding.inflate(from, parent, false)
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
        bean: RankBean.DataBean.ListElement,
        position: Int
    ) {
        if (vb is ItemRankBinding){
            // The rank shown is one-based, so position 0 shows 1 and position 9 shows 10.
            vb.tvSort.text = (position + 1).toString()
            // Only positions 0, 1 and 2 get the special background and crown; any later position
            // matches no branch, and these two views are not touched here.
            when (position) {
                0 -> {
                    vb.tvSort.background = ContextCompat.getDrawable(context, R.drawable.shape_rank_1)
                    vb.ivCrown.setImageResource(R.mipmap.ic_ranking1)
                }
                1 -> {
                    vb.tvSort.background = ContextCompat.getDrawable(context, R.drawable.shape_rank_2)
                    vb.ivCrown.setImageResource(R.mipmap.ic_ranking2)
                }
                2 -> {
                    vb.tvSort.background = ContextCompat.getDrawable(context, R.drawable.shape_rank_3)
                    vb.ivCrown.setImageResource(R.mipmap.ic_ranking3)
                }
            }
            vb.tvId.text = bean.id.toString()
            vb.tvPhone.text = bean.phone
            vb.tvGold.text = bean.gold
            // The role text is shown only when it differs from the fixed label compared here;
            // otherwise the view is set to GONE and takes no space in the layout.
            if (bean.roles != "普通用户"){
                vb.tvRole.text = bean.roles
                vb.tvRole.visibility = View.VISIBLE
            }else{
                vb.tvRole.visibility = View.GONE
            }

            // The avatar is always the bundled default image, not a per-user source; the corner
            // radius is 5 dp converted to pixels.
            Glide.with(context)
                .load(R.mipmap.avatar_def)
                .placeholder(R.mipmap.avatar_def)
                .apply(RequestOptions.bitmapTransform(RoundedCorners(SizeUtils.dp2px(5f))))
                .into(vb.ivAvatar)
        }
    }
}
