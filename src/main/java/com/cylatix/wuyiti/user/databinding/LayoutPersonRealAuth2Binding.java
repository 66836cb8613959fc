/*
 * Binds layout_person_real_auth_2, exposing its camera PreviewView and its tips TextView on a
 * FrameLayout root. inflate() creates the layout unattached, adds it to parent on request and
 * hands it to bind(). bind() looks up each required child by ID in a fixed order and fails fast,
 * naming the first one missing.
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

public final class LayoutPersonRealAuth2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final PreviewView previewView;

  @NonNull
  public final TextView tvTips;

  private LayoutPersonRealAuth2Binding(@NonNull FrameLayout rootView,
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
  public static LayoutPersonRealAuth2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealAuth2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the returned view as the layout root; attaching is done explicitly below.
    View root = inflater.inflate(R.layout.layout_person_real_auth_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealAuth2Binding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup skip the return and reach one shared error path. id
    // keeps the ID of the last lookup, so the error names the view that was missing.
    missingId: {
      id = R.id.previewView;
      // ViewBindings.findChildViewById searches the root's children for this ID.
      PreviewView previewView = ViewBindings.findChildViewById(rootView, id);
      if (previewView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Reached only when both views were found; the root must be a FrameLayout or the cast
      // throws.
      return new LayoutPersonRealAuth2Binding((FrameLayout) rootView, previewView, tvTips);
    }
    // Example: previewView is found but tv_tips is not, so id still holds R.id.tv_tips and the
    // message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
