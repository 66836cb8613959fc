/*
 * Binds the three required child views of the activity_report_list layout under a ConstraintLayout
 * root, one of them a FrameLayout container, to typed fields. inflate creates the tree and passes
 * its root to bind, which checks each view in turn and either returns a complete binding or
 * throws, naming the first missing ID.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.StatusBarView;

/**
 * Fields are set once by the private constructor; a layout change must be reflected in the field,
 * the lookup and the constructor call together.
 */
public final class ActivityReportListBinding implements ViewBinding {
  /**
   * Typed ConstraintLayout because bind casts the root to that class; getRoot returns it
   * unchanged.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout flFragment;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final StatusBarView statusBar;

  private ActivityReportListBinding(@NonNull ConstraintLayout rootView,
      @NonNull FrameLayout flFragment, @NonNull AppCompatImageView ivBackView,
      @NonNull StatusBarView statusBar) {
    this.rootView = rootView;
    this.flFragment = flFragment;
    this.ivBackView = ivBackView;
    this.statusBar = statusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater itself, so bind always receives the layout root.
    // When attachToParent is true, parent must be non-null for the manual addView.
    View root = inflater.inflate(R.layout.activity_report_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportListBinding bind(@NonNull View rootView) {
    // Set before each lookup so that a break leaves it naming the view that could not be found.
    int id;
    missingId: {
      // Only descendants of rootView are searched; a rootView without children makes this first
      // check fail.
      id = R.id.fl_fragment;
      FrameLayout flFragment = ViewBindings.findChildViewById(rootView, id);
      if (flFragment == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.status_bar;
      StatusBarView statusBar = ViewBindings.findChildViewById(rootView, id);
      if (statusBar == null) {
        break missingId;
      }

      // All three views exist; the cast throws ClassCastException if the layout's top element is
      // not a ConstraintLayout.
      return new ActivityReportListBinding((ConstraintLayout) rootView, flFragment, ivBackView,
          statusBar);
    }
    // Example: with fl_fragment and iv_back_view present but status_bar missing, id equals
    // R.id.status_bar here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
