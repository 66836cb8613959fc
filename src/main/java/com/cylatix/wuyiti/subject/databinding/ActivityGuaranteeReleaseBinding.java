/*
 * Binds activity_guarantee_release: a ConstraintLayout root with a NestedScrollView, a submit
 * button, two FieldEditView inputs and four FieldTextView fields. Both inflate overloads load the
 * layout unattached and pass the root to bind. bind resolves the eight child views one by one in a
 * fixed order, storing the id it is looking for before each lookup. The first lookup that returns
 * null ends the search and is reported by name; only when all eight are found does it build the
 * holder, whose fields are final and non-null from then on.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.subject.R;

public final class ActivityGuaranteeReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnApplySubmit;

  @NonNull
  public final FieldEditView etLoanTerm;

  @NonNull
  public final FieldTextView filedGuaranteeOrgName;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldTextView tvFinancingType;

  @NonNull
  public final FieldTextView tvGuaranteeMode;

  @NonNull
  public final FieldEditView tvLoanAmount;

  @NonNull
  public final FieldTextView tvLoanUse;

  /**
   * Private; the only caller is bind, which passes views it has already checked for null.
   */
  private ActivityGuaranteeReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnApplySubmit, @NonNull FieldEditView etLoanTerm,
      @NonNull FieldTextView filedGuaranteeOrgName, @NonNull NestedScrollView scrollView,
      @NonNull FieldTextView tvFinancingType, @NonNull FieldTextView tvGuaranteeMode,
      @NonNull FieldEditView tvLoanAmount, @NonNull FieldTextView tvLoanUse) {
    this.rootView = rootView;
    this.btnApplySubmit = btnApplySubmit;
    this.etLoanTerm = etLoanTerm;
    this.filedGuaranteeOrgName = filedGuaranteeOrgName;
    this.scrollView = scrollView;
    this.tvFinancingType = tvFinancingType;
    this.tvGuaranteeMode = tvGuaranteeMode;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanUse = tvLoanUse;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteeReleaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeReleaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the layout root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.activity_guarantee_release, parent, false);
    if (attachToParent) {
      // Precondition: parent is non-null whenever attachToParent is true; the single-argument
      // overload never attaches.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeReleaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // Lookups run in the order btn_apply_submit, et_loan_term, filed_guarantee_org_name,
    // scroll_view, tv_financingType, tv_guaranteeMode, tv_loanAmount, tv_loan_use. With both
    // et_loan_term and tv_loan_use absent, the search stops at et_loan_term and only that name is
    // reported.
    missingId: {
      id = R.id.btn_apply_submit;
      SleTextButton btnApplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySubmit == null) {
        break missingId;
      }

      id = R.id.et_loan_term;
      FieldEditView etLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (etLoanTerm == null) {
        break missingId;
      }

      id = R.id.filed_guarantee_org_name;
      FieldTextView filedGuaranteeOrgName = ViewBindings.findChildViewById(rootView, id);
      if (filedGuaranteeOrgName == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_financingType;
      FieldTextView tvFinancingType = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingType == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeMode;
      FieldTextView tvGuaranteeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeMode == null) {
        break missingId;
      }

      // The variable's type fixes the expected view type: findChildViewById is generic, so a view
      // of another class under tv_loanAmount fails with a ClassCastException at this assignment,
      // before the null check.
      id = R.id.tv_loanAmount;
      FieldEditView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loan_use;
      FieldTextView tvLoanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanUse == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; a different root type throws here.
      return new ActivityGuaranteeReleaseBinding((ConstraintLayout) rootView, btnApplySubmit,
          etLoanTerm, filedGuaranteeOrgName, scrollView, tvFinancingType, tvGuaranteeMode,
          tvLoanAmount, tvLoanUse);
    }
    // getResourceName returns the full package:id/entry form of the stored id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
