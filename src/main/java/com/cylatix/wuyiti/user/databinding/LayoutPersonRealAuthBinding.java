/*
 * Binds layout_person_real_auth, exposing its SurfaceView and tips TextView on a FrameLayout root.
 * inflate() creates the layout unattached, optionally adds it to parent and delegates to bind().
 * bind() checks each required child by ID in order and throws with the name of the first one not
 * found.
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

public final class LayoutPersonRealAuthBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SurfaceView surfaceView;

  @NonNull
  public final TextView tvTips;

  private LayoutPersonRealAuthBinding(@NonNull FrameLayout rootView,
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
  public static LayoutPersonRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the layout root itself; the parent, if wanted, is joined separately.
    View root = inflater.inflate(R.layout.layout_person_real_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealAuthBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this labeled block to the shared error path, and id records
    // which lookup failed.
    missingId: {
      id = R.id.surface_view;
      // Searches the root's children for the surface view's ID.
      SurfaceView surfaceView = ViewBindings.findChildViewById(rootView, id);
      if (surfaceView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when both children were found; a root that is not a FrameLayout makes the
      // cast throw.
      return new LayoutPersonRealAuthBinding((FrameLayout) rootView, surfaceView, tvTips);
    }
    // Example: if surface_view is missing, id still holds R.id.surface_view and tv_tips is never
    // searched, so the message names surface_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
