/*
 * Binds the fragment_side_job layout to typed fields: a RelativeLayout root and fifteen children
 * found beneath it, namely five ImageViews, four RelativeLayouts and six TextViews. inflate builds
 * the tree and passes its root to bind, and bind can also be called on a tree built elsewhere.
 * bind checks the children one by one in a fixed order and either returns an instance with every
 * field set or throws for the first missing one, so no instance ever holds a null child.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

public final class FragmentSideJobBinding implements ViewBinding {
    /**
     * Returned by getRoot; bind casts the given view to RelativeLayout, so a layout whose top
     * element is another type fails with a ClassCastException, and only after all fifteen lookups
     * succeed.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Each field refers to a descendant of rootView and is fixed at construction; the instance
     * keeps no state beyond these references.
     */
    @NonNull
    public final ImageView imgJob1;

    @NonNull
    public final ImageView imgJob2;

    @NonNull
    public final ImageView imgJob3;

    @NonNull
    public final ImageView imgJob4;

    @NonNull
    public final ImageView imgPeople;

    @NonNull
    public final RelativeLayout rlJob1;

    @NonNull
    public final RelativeLayout rlJob2;

    @NonNull
    public final RelativeLayout rlJob3;

    @NonNull
    public final RelativeLayout rlJob4;

    @NonNull
    public final TextView tvJob1;

    @NonNull
    public final TextView tvJob2;

    @NonNull
    public final TextView tvJob3;

    @NonNull
    public final TextView tvJob4;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvTitle1;

    /**
     * Private, so instances come only from bind, after every argument has been checked for null.
     */
    private FragmentSideJobBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgJob1,
                                   @NonNull ImageView imgJob2, @NonNull ImageView imgJob3,
                                   @NonNull ImageView imgJob4, @NonNull ImageView imgPeople,
                                   @NonNull RelativeLayout rlJob1, @NonNull RelativeLayout rlJob2,
                                   @NonNull RelativeLayout rlJob3, @NonNull RelativeLayout rlJob4,
                                   @NonNull TextView tvJob1, @NonNull TextView tvJob2,
                                   @NonNull TextView tvJob3, @NonNull TextView tvJob4,
                                   @NonNull TextView tvTitle, @NonNull TextView tvTitle1) {
        this.rootView = rootView;
        this.imgJob1 = imgJob1;
        this.imgJob2 = imgJob2;
        this.imgJob3 = imgJob3;
        this.imgJob4 = imgJob4;
        this.imgPeople = imgPeople;
        this.rlJob1 = rlJob1;
        this.rlJob2 = rlJob2;
        this.rlJob3 = rlJob3;
        this.rlJob4 = rlJob4;
        this.tvJob1 = tvJob1;
        this.tvJob2 = tvJob2;
        this.tvJob3 = tvJob3;
        this.tvJob4 = tvJob4;
        this.tvTitle = tvTitle;
        this.tvTitle1 = tvTitle1;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentSideJobBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a parent, so the root is left detached and its layout attributes get no
        // parent-based params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentSideJobBinding inflate(@NonNull LayoutInflater inflater,
                                                 @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is always false here so that inflate returns the new root rather than
        // parent; attaching is done by hand just below when asked.
        View root = inflater.inflate(R.layout.fragment_side_job, parent, false);
        if (attachToParent) {
            // Throws a NullPointerException if attachToParent is true but parent is null.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentSideJobBinding bind(@NonNull View rootView) {
        // Each required child is looked up in turn; the first missing one breaks out
        // with its ID so the error can name it.
        int id;
        missingId: {
            // id is set before each search so that, on a break, it still names the view that was
            // not found.
            id = R.id.img_job1;
            ImageView imgJob1 = ViewBindings.findChildViewById(rootView, id);
            if (imgJob1 == null) {
                break missingId;
            }

            id = R.id.img_job2;
            ImageView imgJob2 = ViewBindings.findChildViewById(rootView, id);
            if (imgJob2 == null) {
                break missingId;
            }

            id = R.id.img_job3;
            ImageView imgJob3 = ViewBindings.findChildViewById(rootView, id);
            if (imgJob3 == null) {
                break missingId;
            }

            id = R.id.img_job4;
            ImageView imgJob4 = ViewBindings.findChildViewById(rootView, id);
            if (imgJob4 == null) {
                break missingId;
            }

            id = R.id.img_people;
            ImageView imgPeople = ViewBindings.findChildViewById(rootView, id);
            if (imgPeople == null) {
                break missingId;
            }

            // Lookup order decides which ID is reported when several are missing: if rl_job1 and
            // tv_job1 are both absent, only rl_job1 appears in the message.
            id = R.id.rl_job1;
            RelativeLayout rlJob1 = ViewBindings.findChildViewById(rootView, id);
            if (rlJob1 == null) {
                break missingId;
            }

            id = R.id.rl_job2;
            RelativeLayout rlJob2 = ViewBindings.findChildViewById(rootView, id);
            if (rlJob2 == null) {
                break missingId;
            }

            id = R.id.rl_job3;
            RelativeLayout rlJob3 = ViewBindings.findChildViewById(rootView, id);
            if (rlJob3 == null) {
                break missingId;
            }

            id = R.id.rl_job4;
            RelativeLayout rlJob4 = ViewBindings.findChildViewById(rootView, id);
            if (rlJob4 == null) {
                break missingId;
            }

            id = R.id.tv_job1;
            TextView tvJob1 = ViewBindings.findChildViewById(rootView, id);
            if (tvJob1 == null) {
                break missingId;
            }

            id = R.id.tv_job2;
            TextView tvJob2 = ViewBindings.findChildViewById(rootView, id);
            if (tvJob2 == null) {
                break missingId;
            }

            id = R.id.tv_job3;
            TextView tvJob3 = ViewBindings.findChildViewById(rootView, id);
            if (tvJob3 == null) {
                break missingId;
            }

            id = R.id.tv_job4;
            TextView tvJob4 = ViewBindings.findChildViewById(rootView, id);
            if (tvJob4 == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_title1;
            TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle1 == null) {
                break missingId;
            }

            // Reached only after all fifteen lookups return non-null views; the argument order
            // must match the constructor's parameter order, since several neighbours share a type
            // and a swap would still compile.
            return new FragmentSideJobBinding((RelativeLayout) rootView, imgJob1, imgJob2, imgJob3,
                    imgJob4, imgPeople, rlJob1, rlJob2, rlJob3, rlJob4, tvJob1, tvJob2, tvJob3,
                    tvJob4, tvTitle, tvTitle1);
        }
        // getResourceName gives the package:type/entry form of the ID, so a missing img_people
        // yields a message ending in id/img_people after its package prefix.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
