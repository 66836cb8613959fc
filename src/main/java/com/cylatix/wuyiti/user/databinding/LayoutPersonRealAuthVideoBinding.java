/*
 * Binds the layout_person_real_auth_video layout: a FrameLayout root containing a SurfaceView and
 * a TextView with the id tv_tips. As in the other bindings, either inflate overload produces the
 * view tree and bind turns it into an instance after checking that both children exist. The
 * tv_tips id is resolved only under this root, so another layout using the same id name does not
 * affect the lookup.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

public final class LayoutPersonRealAuthVideoBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTips;

  private LayoutPersonRealAuthVideoBinding(@NonNull FrameLayout rootView,
      @NonNull SurfaceView surfaceView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.surfaceView = surfaceView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonRealAuthVideoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealAuthVideoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returns the layout's own root, because attachToRoot is false; addView below is the only
    // place attachment happens.
    View root = inflater.inflate(R.layout.layout_person_real_auth_video, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealAuthVideoBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The SurfaceView is looked up first; if it is missing, the failure names surface_view and
      // tv_tips is skipped.
      id = R.id.surface_view;
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root is cast to FrameLayout, so a layout with a different root type fails here.
      return new LayoutPersonRealAuthVideoBinding((FrameLayout) rootView, surfaceView, tvTips);
    }
    // The name is resolved from id only after the block exits, so it reflects the last id assigned
    // before the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
