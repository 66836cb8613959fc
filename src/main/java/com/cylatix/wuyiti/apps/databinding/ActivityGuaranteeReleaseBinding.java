/*
 * Binds a form layout rooted in a ConstraintLayout. bind looks up a submit button, two
 * FieldEditView fields, five FieldTextView fields and a NestedScrollView by ID. The holder exposes
 * them as final fields, so screen code can read and fill the form without its own lookups. inflate
 * produces the view tree from the layout resource and always goes through bind, so the same
 * all-or-nothing check applies whether the caller inflates or already has a root view.
 */
package com.cylatix.wuyiti.apps.databinding;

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
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;

public final class ActivityGuaranteeReleaseBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnApplySubmit;

  @NonNull
  public final FieldEditView etLoanAmount;

  @NonNull
  public final FieldEditView etLoanTerm;

  @NonNull
  public final FieldTextView filedGuaranteeOrgName;

  /**
   * The scroll container is a child of the ConstraintLayout root, not the root itself, so it is
   * found by ID like the form fields.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldTextView tvFinancingType;

  @NonNull
  public final FieldTextView tvGreenProject;

  @NonNull
  public final FieldTextView tvGuaranteeMode;

  @NonNull
  public final FieldTextView tvLoanUse;

  /**
   * The parameter order must match the argument order in bind; several parameters share the
   * FieldTextView type, so a swap would still compile.
   */
  private ActivityGuaranteeReleaseBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnApplySubmit, @NonNull FieldEditView etLoanAmount,
      @NonNull FieldEditView etLoanTerm, @NonNull FieldTextView filedGuaranteeOrgName,
      @NonNull NestedScrollView scrollView, @NonNull FieldTextView tvFinancingType,
      @NonNull FieldTextView tvGreenProject, @NonNull FieldTextView tvGuaranteeMode,
      @NonNull FieldTextView tvLoanUse) {
    this.rootView = rootView;
    this.btnApplySubmit = btnApplySubmit;
    this.etLoanAmount = etLoanAmount;
    this.etLoanTerm = etLoanTerm;
    this.filedGuaranteeOrgName = filedGuaranteeOrgName;
    this.scrollView = scrollView;
    this.tvFinancingType = tvFinancingType;
    this.tvGreenProject = tvGreenProject;
    this.tvGuaranteeMode = tvGuaranteeMode;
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
    // Inflates without attaching so that bind always receives the layout's own root, never the
    // parent.
    View root = inflater.inflate(R.layout.activity_guarantee_release, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeReleaseBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_apply_submit;
      SleTextButton btnApplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySubmit == null) {
        break missingId;
      }

      // Resource IDs here mix camelCase and snake_case (et_loanAmount, tv_financingType,
      // tv_guaranteeMode). Each must match the layout's ID exactly, while the Java field names are
      // all camelCase.
      id = R.id.et_loanAmount;
      FieldEditView etLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.et_loan_term;
      FieldEditView etLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (etLoanTerm == null) {
        break missingId;
      }

      // Each lookup overwrites id before searching, which is what lets the code after the block
      // report the exact ID that failed.
      id = R.id.filed_guarantee_org_name;
      FieldTextView filedGuaranteeOrgName = ViewBindings.findChildViewById(rootView, id);
      if (filedGuaranteeOrgName == null) {
        break missingId;
      }

      // findChildViewById returns whichever view carries this ID under the root, and the
      // assignment requires it to be a NestedScrollView.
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

      id = R.id.tv_green_project;
      FieldTextView tvGreenProject = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenProject == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeMode;
      FieldTextView tvGuaranteeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeMode == null) {
        break missingId;
      }

      id = R.id.tv_loan_use;
      FieldTextView tvLoanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanUse == null) {
        break missingId;
      }

      // Runs only when all nine lookups succeeded. The cast assumes the layout's top view is a
      // ConstraintLayout.
      return new ActivityGuaranteeReleaseBinding((ConstraintLayout) rootView, btnApplySubmit, etLoanAmount,
          etLoanTerm, filedGuaranteeOrgName, scrollView, tvFinancingType, tvGreenProject,
          tvGuaranteeMode, tvLoanUse);
    }
    // With the first eight views found and tv_loan_use absent, id still holds tv_loan_use's value
    // here, so the message names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
