/*
 * Inflates and binds a row whose LinearLayout root holds a group name, an arrow icon, a mark dot
 * and an empty-group tip, and exposes each of them as a final field. Both inflate overloads build
 * the view tree and pass its root to bind. bind looks up the four children in a fixed order and
 * calls the private constructor only when all four are found. A caller that already holds an
 * inflated view can call bind directly and skip inflation.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiGroupViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptyGroupTips;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView markDot;

  @NonNull
  public final TextView tvGroupName;

  private SubV1ItemKpiGroupViewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptyGroupTips, @NonNull ImageView ivArrow, @NonNull TextView markDot,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.emptyGroupTips = emptyGroupTips;
    this.ivArrow = ivArrow;
    this.markDot = markDot;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiGroupViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiGroupViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here. A given parent only supplies layout params, and attaching
    // is done below so the method can still return this row's root rather than the parent.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_group_view, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiGroupViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Each lookup stores its id before the null test, so the break carries the right id. For
    // example, a layout that lacks iv_arrow breaks after the second lookup with id still set to
    // R.id.iv_arrow.
    missingId: {
      id = R.id.empty_group_tips;
      TextView emptyGroupTips = ViewBindings.findChildViewById(rootView, id);
      if (emptyGroupTips == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.mark_dot;
      TextView markDot = ViewBindings.findChildViewById(rootView, id);
      if (markDot == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type throws
      // ClassCastException here.
      return new SubV1ItemKpiGroupViewBinding((LinearLayout) rootView, emptyGroupTips, ivArrow,
          markDot, tvGroupName);
    }
    // Turns the numeric id into its package:type/name resource name so the error message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
