/*
 * Gives typed access to six views of the activity_mall_home layout under a LinearLayout root.
 * Every instance is created by bind, which checks the ids one after another and returns a binding
 * only when all six resolve. The fields are then fixed for the life of the binding and point into
 * that single tree.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.apps.R;

public final class ActivityMallHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelectArea;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final FrameLayout webLayout;

  /**
   * Only bind calls this, after each argument has been found, so no field is ever null.
   */
  private ActivityMallHomeBinding(@NonNull LinearLayout rootView, @NonNull TextView btnSelectArea,
      @NonNull ImageView ivBarBack, @NonNull MultiStateView multiStateView,
      @NonNull TextView tvAreaName, @NonNull TextView tvBarTitle, @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.btnSelectArea = btnSelectArea;
    this.ivBarBack = ivBarBack;
    this.multiStateView = multiStateView;
    this.tvAreaName = tvAreaName;
    this.tvBarTitle = tvBarTitle;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated with attachToRoot false, so the returned view is the layout root that bind
    // expects; adding it to parent is done separately below.
    View root = inflater.inflate(R.layout.activity_mall_home, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true but parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Lookups run in declaration order, and a null at any step jumps past the return, so later ids
    // are not searched once one is missing.
    missingId: {
      id = R.id.btn_select_area;
      TextView btnSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectArea == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityMallHomeBinding((LinearLayout) rootView, btnSelectArea, ivBarBack,
          multiStateView, tvAreaName, tvBarTitle, webLayout);
    }
    // getResourceName turns the failed id into its full name for the error message, for example
    // one ending in id/multiStateView.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
