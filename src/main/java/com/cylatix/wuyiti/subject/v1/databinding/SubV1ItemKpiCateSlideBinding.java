/*
 * Wraps the sub_v1_item_kpi_cate_slide layout, whose root is a FrameLayout, and exposes the
 * completion flag, the two count texts and the marquee title as fields. inflate builds the view
 * tree and passes its root to bind. bind looks up each child by id, fails on the first one
 * missing, and otherwise returns a binding whose llCate field is the root itself.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

import org.weldera.common.widget.textview.AlwaysMarqueeTextView;

public final class SubV1ItemKpiCateSlideBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView flagComplete;

  /**
   * Holds the same object that getRoot returns, not a separate child view.
   */
  @NonNull
  public final FrameLayout llCate;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvRedDotCount;

  @NonNull
  public final AlwaysMarqueeTextView tvTitleCate;

  private SubV1ItemKpiCateSlideBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView flagComplete, @NonNull FrameLayout llCate,
      @NonNull TextView tvCount, @NonNull TextView tvRedDotCount,
      @NonNull AlwaysMarqueeTextView tvTitleCate) {
    this.rootView = rootView;
    this.flagComplete = flagComplete;
    this.llCate = llCate;
    this.tvCount = tvCount;
    this.tvRedDotCount = tvRedDotCount;
    this.tvTitleCate = tvTitleCate;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiCateSlideBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiCateSlideBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps the returned view as the layout's own root rather than the
    // parent. The parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_cate_slide, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiCateSlideBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.flag_complete;
      AppCompatImageView flagComplete = ViewBindings.findChildViewById(rootView, id);
      if (flagComplete == null) {
        break missingId;
      }

      // The root itself serves as llCate with no lookup, so it can never be the missing view. This
      // cast throws ClassCastException if the root is not a FrameLayout.
      FrameLayout llCate = (FrameLayout) rootView;

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_red_dot_count;
      TextView tvRedDotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDotCount == null) {
        break missingId;
      }

      id = R.id.tv_title_cate;
      // The view with this id must be an AlwaysMarqueeTextView. A plain TextView here would make
      // the assignment from the generic lookup throw ClassCastException.
      AlwaysMarqueeTextView tvTitleCate = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleCate == null) {
        break missingId;
      }

      return new SubV1ItemKpiCateSlideBinding((FrameLayout) rootView, flagComplete, llCate,
          tvCount, tvRedDotCount, tvTitleCate);
    }
    // For example, a layout without tv_red_dot_count passes the first two checks and leaves id at
    // R.id.tv_red_dot_count, whose full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
