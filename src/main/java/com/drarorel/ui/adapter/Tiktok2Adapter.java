/*
 * Supplies the pages of a ViewPager from a list of VideoData. Each page view serves as its own key
 * object, which isViewFromObject matches by identity. Creating a page registers its video URL with
 * the shared PreloadManager, and destroying the page removes that registration, so preloading
 * follows the set of live pages.
 */
package com.drarorel.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.PagerAdapter;

import com.drarorel.R;
import com.drarorel.bean.VideoData;
import com.drarorel.ui.cache.PreloadManager;
import com.drarorel.ui.custom.TikTokView;

import java.util.ArrayList;

/**
 * Pages of the vertical video pager. Each page carries its ViewHolder as tag, and the player view
 * is moved into the container of whichever page plays. A page's video is preloaded while the page
 * exists.
 */
public class Tiktok2Adapter extends PagerAdapter {
    private final ArrayList<VideoData> list;

    public Tiktok2Adapter(ArrayList<VideoData> list) {
        this.list = list;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the pager never asks instantiateItem for a page.
        return list == null ? 0 : list.size();
    }

    @Override
    public boolean isViewFromObject(@NonNull View view, @NonNull Object object) {
        // instantiateItem returns the page view itself, so identity is enough to match a view to
        // its key.
        return view == object;
    }

    @NonNull
    @Override
    public Object instantiateItem(@NonNull ViewGroup container, int position) {
        Context context = container.getContext();
        // Inflated unattached, so the holder can set its tag before the view is added explicitly
        // below.
        View view = LayoutInflater.from(context).inflate(R.layout.item_tik_tok, container, false);
        ViewHolder holder = new ViewHolder(view);
        holder.mPosition = position;
        // The title below counts from one, so position 0 reads "第1集".
        VideoData item = list.get(position);
        ((TextView) view.findViewById(R.id.tv_title)).setText("第" + (position + 1) + "集");
        // addPreloadTask ignores a URL that is already registered, and starts reading at once
        // unless preloading is paused.
        PreloadManager.getInstance(context).addPreloadTask(item.getVideourl(), position);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(@NonNull ViewGroup container, int position, @NonNull Object object) {
        container.removeView((View) object);
        // Looks up the URL again by position; removing the task cancels any read still in progress
        // for it.
        PreloadManager.getInstance(container.getContext()).removePreloadTask(list.get(position).getVideourl());
    }

    public static class ViewHolder {
        public int mPosition;
        public TikTokView mTikTokView;
        public FrameLayout mPlayerContainer;

        ViewHolder(View itemView) {
            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mPlayerContainer = itemView.findViewById(R.id.container);
            // The tag lets code that holds only the page view get back its holder, and with it the
            // player container.
            itemView.setTag(this);
        }
    }
}
