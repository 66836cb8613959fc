/*
 * Binds the item_award_plan_project layout, rooted in a LinearLayout, to an image view, a sequence
 * TextView and eight field views split between FieldEditView and FieldTextView. The inflate
 * overloads create the tree and feed its root to bind. bind resolves the ten child IDs one at a
 * time, stops at the first absent one and reports it by resource name. A returned binding
 * therefore holds non-null references for every public field.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;

public final class ItemAwardPlanProjectBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final AppCompatImageView ivDelete;

  /**
   * The three FieldEditView fields (declared amount, place, scale) differ in type from the five
   * FieldTextView ones; changing a view's class in the layout without changing its field type
   * makes bind throw ClassCastException.
   */
  public final FieldEditView tvDeclaredAmount;

  public final FieldTextView tvIncomeTime;

  public final FieldTextView tvMinScale;

  public final FieldTextView tvName;

  public final FieldEditView tvPlace;

  public final FieldTextView tvPlanTime;

  /**
   * A plain TextView, unlike the field views around it.
   */
  public final TextView tvProjectSeq;

  public final FieldEditView tvScale;

  public final FieldTextView tvUnit;

  private ItemAwardPlanProjectBinding(LinearLayout rootView, AppCompatImageView ivDelete,
      FieldEditView tvDeclaredAmount, FieldTextView tvIncomeTime, FieldTextView tvMinScale,
      FieldTextView tvName, FieldEditView tvPlace, FieldTextView tvPlanTime, TextView tvProjectSeq,
      FieldEditView tvScale, FieldTextView tvUnit) {
    this.rootView = rootView;
    this.ivDelete = ivDelete;
    this.tvDeclaredAmount = tvDeclaredAmount;
    this.tvIncomeTime = tvIncomeTime;
    this.tvMinScale = tvMinScale;
    this.tvName = tvName;
    this.tvPlace = tvPlace;
    this.tvPlanTime = tvPlanTime;
    this.tvProjectSeq = tvProjectSeq;
    this.tvScale = tvScale;
    this.tvUnit = tvUnit;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAwardPlanProjectBinding inflate(LayoutInflater inflater) {
    // The root is created without a container and left detached; the caller adds getRoot where
    // needed.
    return inflate(inflater, null, false);
  }

  public static ItemAwardPlanProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches; addView below does it, so bind receives the row root instead of
    // parent, and parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_award_plan_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAwardPlanProjectBinding bind(View rootView) {
    // Holds the ID currently being resolved; the break path reads it to name the missing view.
    int id;
    missingId: {
      id = R.id.iv_delete;
      // The lookup order only decides which view is reported when several are absent.
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.tv_declared_amount;
      FieldEditView tvDeclaredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvDeclaredAmount == null) {
        break missingId;
      }

      id = R.id.tv_income_time;
      FieldTextView tvIncomeTime = ViewBindings.findChildViewById(rootView, id);
      if (tvIncomeTime == null) {
        break missingId;
      }

      id = R.id.tv_min_scale;
      FieldTextView tvMinScale = ViewBindings.findChildViewById(rootView, id);
      if (tvMinScale == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FieldTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_place;
      FieldEditView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_plan_time;
      FieldTextView tvPlanTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPlanTime == null) {
        break missingId;
      }

      id = R.id.tv_project_seq;
      TextView tvProjectSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectSeq == null) {
        break missingId;
      }

      id = R.id.tv_scale;
      FieldEditView tvScale = ViewBindings.findChildViewById(rootView, id);
      if (tvScale == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FieldTextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Argument order must match the parameter list exactly, because neighbours share a type (for
      // example tvIncomeTime and tvMinScale), and a swap would still compile.
      return new ItemAwardPlanProjectBinding((LinearLayout) rootView, ivDelete, tvDeclaredAmount,
          tvIncomeTime, tvMinScale, tvName, tvPlace, tvPlanTime, tvProjectSeq, tvScale, tvUnit);
    }
    // Example: a layout lacking both tv_place and tv_unit reports only tv_place, because lookups
    // stop at the sixth ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
