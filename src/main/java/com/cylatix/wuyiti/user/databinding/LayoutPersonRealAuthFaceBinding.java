/*
 * Binds the layout_person_real_auth_face layout, whose FrameLayout root contains a CameraX
 * PreviewView and a TextView with the id tv_tips. Both inflate methods turn the layout resource
 * into views and pass the root to bind. bind looks up the two children in order and constructs the
 * binding only when both exist, so previewView and tvTips are non-null once a binding is returned.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.view.PreviewView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

public final class LayoutPersonRealAuthFaceBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTips;

  private LayoutPersonRealAuthFaceBinding(@NonNull FrameLayout rootView,
      @NonNull PreviewView previewView, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.previewView = previewView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonRealAuthFaceBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the returned root is not attached to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealAuthFaceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only for layout params; attachment is controlled by the flag below.
    View root = inflater.inflate(R.layout.layout_person_real_auth_face, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealAuthFaceBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // The preview view's id is mixed case while the other ids use underscores; lookup uses
      // whatever R.id.previewView holds.
      id = R.id.previewView;
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root must be a FrameLayout here, unlike the LinearLayout roots of similar bindings.
      return new LayoutPersonRealAuthFaceBinding((FrameLayout) rootView, previewView, tvTips);
    }
    // If previewView was missing, id still holds R.id.previewView and that name appears in the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
