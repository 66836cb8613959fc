/*
 * Binds the three required child views of the activity_report_resolution layout, an action bar, a
 * back image and a list, to typed fields under a RelativeLayout root. inflate builds the tree and
 * passes its root to bind, and bind can also be used on a tree that already exists. bind checks
 * the views in order and returns a binding only when all three are found, otherwise it throws with
 * the name of the first missing ID.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

/**
 * The private constructor is the only writer of the fields, and bind is its only caller.
 */
public final class ActivityReportResolutionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityReportResolutionBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull AppCompatImageView ivBackView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.ivBackView = ivBackView;
    this.recyclerView = recyclerView;
  }

  /**
   * Returns the view that was given to bind, narrowed to RelativeLayout.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the returned view as the layout root for bind. The
    // parent still supplies layout params, and it must be non-null whenever attachToParent is
    // true.
    View root = inflater.inflate(R.layout.activity_report_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportResolutionBinding bind(@NonNull View rootView) {
    // Records the ID of each lookup before it runs, so after a break it names the view that is
    // absent.
    int id;
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Reached only when all three views were found; the root must be a RelativeLayout or the
      // cast throws.
      return new ActivityReportResolutionBinding((RelativeLayout) rootView, actionBar, ivBackView,
          recyclerView);
    }
    // Example: if action_bar is present but iv_back_view is not, id equals R.id.iv_back_view here
    // and the lookup of recycler_view never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
