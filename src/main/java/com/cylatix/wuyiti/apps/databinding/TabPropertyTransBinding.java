/*
 * Binds the tab_property_trans layout, whose root is a ConstraintLayout, to fields for its icon,
 * message dot image and tab name. inflate builds the views and hands the root to bind. bind looks
 * up the three children in order and wraps them in an immutable holder, throwing when any is
 * absent.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class TabPropertyTransBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  /**
   * Typed ImageView, so callers use image and visibility methods on it, not text setters.
   */
  @NonNull
  public final ImageView tvMsgDot;

  @NonNull
  public final TextView tvTabName;

  private TabPropertyTransBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivTabIcon, @NonNull ImageView tvMsgDot,
      @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivTabIcon = ivTabIcon;
    this.tvMsgDot = tvMsgDot;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabPropertyTransBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabPropertyTransBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the root receive layout parameters suited to that container even when it
    // is not attached.
    View root = inflater.inflate(R.layout.tab_property_trans, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabPropertyTransBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.iv_tab_icon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_dot;
      ImageView tvMsgDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; the root cast requires the layout to start
      // with a ConstraintLayout.
      return new TabPropertyTransBinding((ConstraintLayout) rootView, ivTabIcon, tvMsgDot,
          tvTabName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
