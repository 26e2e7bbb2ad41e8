/*
 * Fills grid cells from VideoListDataBean items for BaseAdapter. getViewBinding inflates an
 * ItemDramaSelfBinding for each cell. setData loads the item's image path from a fixed host into
 * the cover and sets the name and text. Each position gets its own view type, and the count passes
 * through unchanged.
 */
package com.drarorel.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.drarorel.R;
import com.drarorel.base.BaseAdapter;
import com.drarorel.bean.VideoListDataBean;
import com.drarorel.databinding.ItemDramaSelfBinding;

import java.util.List;

/**
 * Grid cells of self-made dramas: cover, name and text. Java so that getList and the inherited
 * setList make a public list property for Kotlin callers.
 */
public class SelfDramaAdapter extends BaseAdapter<VideoListDataBean> {

    public SelfDramaAdapter(List<VideoListDataBean> list, Context context) {
        // Hands the list and context to BaseAdapter, which setData reads back as context and
        // getList reads as list.
        super(list, context);
    }

    public List<VideoListDataBean> getList() {
        // Returns the list field itself, so changes made through it change what the adapter holds.
        return list;
    }

    @Override
    protected ViewBinding getViewBinding(int viewType, LayoutInflater from, ViewGroup parent) {
        return ItemDramaSelfBinding.inflate(from, parent, false);
    }

    @Override
    protected int getViewType(int position) {
        // Each position is its own type value.
        return position;
    }

    @Override
    protected void setData(ViewHolder holder, ViewBinding binding, VideoListDataBean data, int position) {
        // Only ItemDramaSelfBinding cells are filled; any other binding is left as it is.
        if (binding instanceof ItemDramaSelfBinding) {
            ItemDramaSelfBinding vb = (ItemDramaSelfBinding) binding;
            // img is a path on the media host, joined the same way SearchActivity does.
            Glide.with(context).load("https://media-api.example" + data.getImg())
                    .apply(new RequestOptions().transform(new CenterCrop(), new RoundedCorners(SizeUtils.dp2px(5f))))
                    .placeholder(R.drawable.shape_img_placeholder)
                    .error(R.drawable.shape_img_placeholder)
                    .into(vb.img);
            // The cover is cropped to fill and then rounded by 5dp converted to pixels; the
            // placeholder shape covers loading and failure alike.
            vb.tvTitle.setText(data.getName());
            vb.tvDesc.setText(data.getText());
        }
    }

    @Override
    protected int getListSize(int currSize) {
        // The count BaseAdapter receives is the list size unchanged.
        return currSize;
    }
}
