/*
 * Holds typed references to the three children of item_report_app, which are two
 * AppCompatImageView icons and a title TextView, under a LinearLayout root. The inflate overloads
 * inflate that layout and hand the root to bind. bind finds each child by id and throws if any is
 * absent, so every instance has all three fields set.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ItemReportAppBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icTriangleUp;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemReportAppBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icTriangleUp, @NonNull AppCompatImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icTriangleUp = icTriangleUp;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportAppBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root gets no LayoutParams from a container
    // and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached here even when asked, so the value returned is the layout root itself; the
    // addView below does the attaching.
    View root = inflater.inflate(R.layout.item_report_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportAppBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // The order is ic_triangle_up, iv_icon, tv_title. An absent ic_triangle_up leaves it unknown
    // whether the other two exist, because the block exits before they are looked up.
    missingId: {
      id = R.id.ic_triangle_up;
      AppCompatImageView icTriangleUp = ViewBindings.findChildViewById(rootView, id);
      if (icTriangleUp == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemReportAppBinding((LinearLayout) rootView, icTriangleUp, ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
