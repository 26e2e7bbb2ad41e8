/*
 * Binds the fragment_video layout to typed fields: a FrameLayout root holding two FrameLayouts,
 * two ImageViews and a ProgressBarView. inflate builds the tree and forwards its root to bind,
 * which looks up the five children by ID and either returns a complete instance or throws naming
 * the first one it could not find.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;
import com.drarorel.ui.custom.ProgressBarView;

public final class FragmentVideoBinding implements ViewBinding {
    /**
     * bind casts the view it receives to FrameLayout for this field, so binding a tree with
     * another root type throws ClassCastException.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRed;

    @NonNull
    public final FrameLayout flVideo;

    @NonNull
    public final ImageView imgGetGold;

    @NonNull
    public final ImageView imgRedPacket;

    @NonNull
    public final ProgressBarView progressBar;

    /**
     * Private; only bind calls it, and only with non-null views.
     */
    private FragmentVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRed,
                                 @NonNull FrameLayout flVideo, @NonNull ImageView imgGetGold,
                                 @NonNull ImageView imgRedPacket, @NonNull ProgressBarView progressBar) {
        this.rootView = rootView;
        this.flRed = flRed;
        this.flVideo = flVideo;
        this.imgGetGold = imgGetGold;
        this.imgRedPacket = imgRedPacket;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false returns the root itself for bind; if attachToParent is true,
        // parent must be non-null for addView.
        View root = inflater.inflate(R.layout.fragment_video, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentVideoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.fl_red;
            FrameLayout flRed = ViewBindings.findChildViewById(rootView, id);
            if (flRed == null) {
                break missingId;
            }

            id = R.id.fl_video;
            FrameLayout flVideo = ViewBindings.findChildViewById(rootView, id);
            if (flVideo == null) {
                break missingId;
            }

            // Lookups run in this order, so if both img_get_gold and progress_bar are missing, the
            // exception names img_get_gold.
            id = R.id.img_get_gold;
            ImageView imgGetGold = ViewBindings.findChildViewById(rootView, id);
            if (imgGetGold == null) {
                break missingId;
            }

            id = R.id.img_red_packet;
            ImageView imgRedPacket = ViewBindings.findChildViewById(rootView, id);
            if (imgRedPacket == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            ProgressBarView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            // Only reachable when all five lookups succeed; any null skips past it to the throw.
            return new FragmentVideoBinding((FrameLayout) rootView, flRed, flVideo, imgGetGold,
                    imgRedPacket, progressBar);
        }
        // id was assigned just before the failed search, so it identifies the missing view's
        // resource name here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
