/*
 * Binds the item_award_plan_record layout, rooted in a LinearLayout, to five TextViews and a
 * SleTextButton. A caller inflates with one of the inflate overloads, which pass the root to bind.
 * bind resolves the six child IDs in a fixed sequence and constructs the binding only when none is
 * missing. Otherwise it throws with the resource name of the first gap. The fields are final, so
 * one binding maps one inflated row for its whole life.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ItemAwardPlanRecordBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvApplyName;

  public final TextView tvApplyTime;

  public final TextView tvCreditLevel;

  public final TextView tvFuProperty;

  public final TextView tvPlanName;

  /**
   * The only field typed SleTextButton; the other five are TextView, and a type mismatch in the
   * layout surfaces as ClassCastException in bind.
   */
  public final SleTextButton tvStatus;

  private ItemAwardPlanRecordBinding(LinearLayout rootView, TextView tvApplyName,
      TextView tvApplyTime, TextView tvCreditLevel, TextView tvFuProperty, TextView tvPlanName,
      SleTextButton tvStatus) {
    this.rootView = rootView;
    this.tvApplyName = tvApplyName;
    this.tvApplyTime = tvApplyTime;
    this.tvCreditLevel = tvCreditLevel;
    this.tvFuProperty = tvFuProperty;
    this.tvPlanName = tvPlanName;
    this.tvStatus = tvStatus;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAwardPlanRecordBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAwardPlanRecordBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is done with addView afterwards so the bound view is the row root; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_award_plan_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAwardPlanRecordBinding bind(View rootView) {
    int id;
    // Labeled block: each failed lookup breaks out past the return and falls through to the error
    // path with id still set.
    missingId: {
      id = R.id.tv_apply_name;
      TextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_creditLevel;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_fuProperty;
      TextView tvFuProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvFuProperty == null) {
        break missingId;
      }

      id = R.id.tv_plan_name;
      TextView tvPlanName = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      SleTextButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // Reached only after all six lookups succeed, so every argument here is non-null.
      return new ItemAwardPlanRecordBinding((LinearLayout) rootView, tvApplyName, tvApplyTime,
          tvCreditLevel, tvFuProperty, tvPlanName, tvStatus);
    }
    // Example: if tv_fuProperty is missing, the first three lookups succeed, id is
    // R.id.tv_fuProperty, and tv_plan_name and tv_status are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
