/*
 * Binds the header filter layout to typed fields so callers can reach each child without repeated
 * lookups. The layout is a LinearLayout holding a filter button, an organisation name with its
 * arrow, and three sort labels with arrow images. Both inflate overloads inflate the layout
 * resource and hand the root to bind. bind looks up every required child by id and builds the
 * instance through the private constructor. An instance is created only when all ten children are
 * found; otherwise bind throws and names the first missing id.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

/**
 * Instances are immutable holders: every view reference is fixed at construction, and the class
 * cannot be subclassed.
 */
public final class ViewLoansHeaderFilterBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot; bind casts the view it is given to
   * LinearLayout, so the layout's root must be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView amountArrow;

  @NonNull
  public final ImageView applyCountArrow;

  @NonNull
  public final TextView btnFilter;

  @NonNull
  public final ImageView finishRateArrow;

  @NonNull
  public final LinearLayout layoutFilterTop;

  @NonNull
  public final AppCompatImageView orgArrow;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvSortAmount;

  @NonNull
  public final TextView tvSortApplyCount;

  @NonNull
  public final TextView tvSortFinishRate;

  private ViewLoansHeaderFilterBinding(@NonNull LinearLayout rootView, @NonNull ImageView amountArrow,
      @NonNull ImageView applyCountArrow, @NonNull TextView btnFilter,
      @NonNull ImageView finishRateArrow, @NonNull LinearLayout layoutFilterTop,
      @NonNull AppCompatImageView orgArrow, @NonNull TextView tvOrgName,
      @NonNull TextView tvSortAmount, @NonNull TextView tvSortApplyCount,
      @NonNull TextView tvSortFinishRate) {
    this.rootView = rootView;
    this.amountArrow = amountArrow;
    this.applyCountArrow = applyCountArrow;
    this.btnFilter = btnFilter;
    this.finishRateArrow = finishRateArrow;
    this.layoutFilterTop = layoutFilterTop;
    this.orgArrow = orgArrow;
    this.tvOrgName = tvOrgName;
    this.tvSortAmount = tvSortAmount;
    this.tvSortApplyCount = tvSortApplyCount;
    this.tvSortFinishRate = tvSortFinishRate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewLoansHeaderFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewLoansHeaderFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while keeping attach false lets the inflater build layout params for root
    // from the parent's type; attaching is then done explicitly, and only when requested.
    View root = inflater.inflate(R.layout.view_loans_header_filter, parent, false);
    // Requires a non-null parent whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewLoansHeaderFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id in id before searching, so a break leaves id pointing at the child
    // that was not found; lookups run in a fixed order, so only the first missing child is
    // reported.
    missingId: {
      id = R.id.amount_arrow;
      ImageView amountArrow = ViewBindings.findChildViewById(rootView, id);
      if (amountArrow == null) {
        break missingId;
      }

      id = R.id.apply_count_arrow;
      ImageView applyCountArrow = ViewBindings.findChildViewById(rootView, id);
      if (applyCountArrow == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      TextView btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.finish_rate_arrow;
      ImageView finishRateArrow = ViewBindings.findChildViewById(rootView, id);
      if (finishRateArrow == null) {
        break missingId;
      }

      id = R.id.layout_filter_top;
      LinearLayout layoutFilterTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutFilterTop == null) {
        break missingId;
      }

      id = R.id.org_arrow;
      AppCompatImageView orgArrow = ViewBindings.findChildViewById(rootView, id);
      if (orgArrow == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_sort_amount;
      TextView tvSortAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvSortAmount == null) {
        break missingId;
      }

      id = R.id.tv_sort_apply_count;
      TextView tvSortApplyCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSortApplyCount == null) {
        break missingId;
      }

      id = R.id.tv_sort_finish_rate;
      TextView tvSortFinishRate = ViewBindings.findChildViewById(rootView, id);
      if (tvSortFinishRate == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeeded; the cast throws ClassCastException if
      // rootView is not a LinearLayout.
      return new ViewLoansHeaderFilterBinding((LinearLayout) rootView, amountArrow, applyCountArrow,
          btnFilter, finishRateArrow, layoutFilterTop, orgArrow, tvOrgName, tvSortAmount,
          tvSortApplyCount, tvSortFinishRate);
    }
    // Example: if amount_arrow exists but apply_count_arrow does not, the second check breaks and
    // the message carries apply_count_arrow's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
