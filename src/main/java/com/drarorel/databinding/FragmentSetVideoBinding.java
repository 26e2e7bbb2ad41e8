/*
 * Binds the fragment_set_video layout to typed fields: a FrameLayout root holding two
 * FrameLayouts, an ImageView and a ProgressBarView. inflate builds the tree and passes its root to
 * bind, which looks up each child by ID and either returns a filled instance or throws naming the
 * first child not found.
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

public final class FragmentSetVideoBinding implements ViewBinding {
    /**
     * Kept private and returned by getRoot; bind casts the view it is given to FrameLayout, so the
     * layout's top element must be one.
     */
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final FrameLayout flRed;

    @NonNull
    public final FrameLayout frameLayout;

    @NonNull
    public final ImageView imgRedPacket;

    @NonNull
    public final ProgressBarView progressBar;

    private FragmentSetVideoBinding(@NonNull FrameLayout rootView, @NonNull FrameLayout flRed,
                                    @NonNull FrameLayout frameLayout, @NonNull ImageView imgRedPacket,
                                    @NonNull ProgressBarView progressBar) {
        this.rootView = rootView;
        this.flRed = flRed;
        this.frameLayout = frameLayout;
        this.imgRedPacket = imgRedPacket;
        this.progressBar = progressBar;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSetVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSetVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater never attaches here, so it returns the layout root itself, which is what
        // bind needs; parent is passed only so the root's layout params are built for it.
        View root = inflater.inflate(R.layout.fragment_set_video, parent, false);
        // With attachToParent true, parent must be non-null, or addView throws a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSetVideoBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so the error can name it.
        int id;
        missingId: {
            id = R.id.fl_red;
            FrameLayout flRed = ViewBindings.findChildViewById(rootView, id);
            if (flRed == null) {
                break missingId;
            }

            id = R.id.frame_layout;
            FrameLayout frameLayout = ViewBindings.findChildViewById(rootView, id);
            if (frameLayout == null) {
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

            // Reached only when all four lookups found a view; any null breaks past this return to
            // the throw below.
            return new FragmentSetVideoBinding((FrameLayout) rootView, flRed, frameLayout,
                    imgRedPacket, progressBar);
        }
        // id holds the failed lookup's ID because every step sets it before searching; with fl_red
        // present but frame_layout absent, the message names frame_layout's full resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
