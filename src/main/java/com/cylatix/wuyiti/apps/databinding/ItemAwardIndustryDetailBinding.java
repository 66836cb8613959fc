/*
 * Binds the item_award_industry_detail layout, rooted in a ShadowLayout, to ten FieldLineView
 * children. The inflate overloads create the view tree and hand its root to bind. bind looks up
 * the ten IDs in alphabetical field order and stops at the first absent one; only when none is
 * absent does it build the immutable binding. Callers read the public final fields and use getRoot
 * to place the row in its container.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

public final class ItemAwardIndustryDetailBinding implements ViewBinding {
  /**
   * Kept private and typed as ShadowLayout; exposed only through getRoot, which narrows the
   * ViewBinding return type.
   */
  private final ShadowLayout rootView;

  public final FieldLineView tvApprovalAmount;

  public final FieldLineView tvApprovalScale;

  public final FieldLineView tvDeclaredAmount;

  public final FieldLineView tvIncomeTime;

  public final FieldLineView tvMinScale;

  public final FieldLineView tvName;

  public final FieldLineView tvPlace;

  public final FieldLineView tvPlanTime;

  public final FieldLineView tvScale;

  public final FieldLineView tvUnit;

  private ItemAwardIndustryDetailBinding(ShadowLayout rootView, FieldLineView tvApprovalAmount,
      FieldLineView tvApprovalScale, FieldLineView tvDeclaredAmount, FieldLineView tvIncomeTime,
      FieldLineView tvMinScale, FieldLineView tvName, FieldLineView tvPlace,
      FieldLineView tvPlanTime, FieldLineView tvScale, FieldLineView tvUnit) {
    this.rootView = rootView;
    this.tvApprovalAmount = tvApprovalAmount;
    this.tvApprovalScale = tvApprovalScale;
    this.tvDeclaredAmount = tvDeclaredAmount;
    this.tvIncomeTime = tvIncomeTime;
    this.tvMinScale = tvMinScale;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvPlanTime = tvPlanTime;
    this.tvScale = tvScale;
    this.tvUnit = tvUnit;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemAwardIndustryDetailBinding inflate(LayoutInflater inflater) {
    // Convenience form with no container: the caller must attach getRoot itself.
    return inflate(inflater, null, false);
  }

  public static ItemAwardIndustryDetailBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Attachment is never left to the inflater, so the View returned here is the layout root; when
    // attachment is requested, addView does it, and it throws if parent is null.
    View root = inflater.inflate(R.layout.item_award_industry_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAwardIndustryDetailBinding bind(View rootView) {
    // Shared across all ten lookups so the failure path can report exactly which one was missing.
    int id;
    missingId: {
      id = R.id.tv_approvalAmount;
      // findChildViewById returns a generic type inferred from the variable, so a view with this
      // ID but a different class fails here with ClassCastException rather than returning null.
      FieldLineView tvApprovalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalAmount == null) {
        break missingId;
      }

      id = R.id.tv_approvalScale;
      FieldLineView tvApprovalScale = ViewBindings.findChildViewById(rootView, id);
      if (tvApprovalScale == null) {
        break missingId;
      }

      id = R.id.tv_declared_amount;
      FieldLineView tvDeclaredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaredAmount == null) {
        break missingId;
      }

      id = R.id.tv_income_time;
      FieldLineView tvIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_min_scale;
      FieldLineView tvMinScale = ViewBindings.findChildViewById(rootView, id);
      if (tvMinScale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FieldLineView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      FieldLineView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      FieldLineView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      FieldLineView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FieldLineView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ShadowLayout; bind called on any other root that has
      // all ten children fails here with ClassCastException.
      return new ItemAwardIndustryDetailBinding((ShadowLayout) rootView, tvApprovalAmount,
          tvApprovalScale, tvDeclaredAmount, tvIncomeTime, tvMinScale, tvName, tvPlace, tvPlanTime,
          tvScale, tvUnit);
    }
    // Example: if tv_min_scale is absent, the first four lookups pass, id equals
    // R.id.tv_min_scale, and the message ends with that entry's name; later IDs are never checked,
    // so adding one missing view may expose the next.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
