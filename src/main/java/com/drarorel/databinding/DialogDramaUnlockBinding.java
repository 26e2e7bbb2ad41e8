/*
 * Wraps dialog_drama_unlock, a LinearLayout holding the tvUnlock TextView, for direct typed
 * access. inflate builds the tree and passes it to bind, which looks up tvUnlock and throws if it
 * is absent.
 */
package com.drarorel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.drarorel.R;

/**
 * Binding for R.layout.dialog_drama_unlock.
 */
public final class DialogDramaUnlockBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvUnlock;

  private DialogDramaUnlockBinding(@NonNull LinearLayout rootView, @NonNull TextView tvUnlock) {
    this.rootView = rootView;
    this.tvUnlock = tvUnlock;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDramaUnlockBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflate: nothing is attached, and the root's layout_ attributes have no container
    // to apply to.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDramaUnlockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root; attaching, which needs a
    // non-null parent, happens separately.
    View root = inflater.inflate(R.layout.dialog_drama_unlock, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDramaUnlockBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_unlock;
      TextView tvUnlock = ViewBindings.findChildViewById(rootView, id);
      // With only one required view, a missing tv_unlock is the only way to reach the throw.
      if (tvUnlock == null) {
        break missingId;
      }

      return new DialogDramaUnlockBinding((LinearLayout) rootView, tvUnlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
