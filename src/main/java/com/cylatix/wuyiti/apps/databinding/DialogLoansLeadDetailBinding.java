/*
 * Binds the loans lead detail dialog, whose root is a ShadowLayout, exposing one OK button and ten
 * FieldLineView rows. inflate builds the tree from dialog_loans_lead_detail and hands it to bind.
 * bind looks up the eleven children by ID; it stops at the first absent one and throws, or else it
 * builds the binding through the private constructor. getRoot returns the root typed as
 * ShadowLayout, so callers get the concrete root type without a cast.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

public final class DialogLoansLeadDetailBinding implements ViewBinding {
  /**
   * bind casts the inflated root to this type, so the layout's root element must be a
   * ShadowLayout.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SleTextButton btnOk;

  /**
   * Like the other nine rows, this field is only located by ID; bind sets no value on it.
   */
  @NonNull
  public final FieldLineView tvLendContractNo;

  @NonNull
  public final FieldLineView tvLendStartDate;

  @NonNull
  public final FieldLineView tvLendStartEnd;

  @NonNull
  public final FieldLineView tvLoanAmount;

  @NonNull
  public final FieldLineView tvLoanContractNo;

  @NonNull
  public final FieldLineView tvPaymentTerm;

  @NonNull
  public final FieldLineView tvPaymentTermDay;

  @NonNull
  public final FieldLineView tvRealLoanInterestRate;

  @NonNull
  public final FieldLineView tvRemark;

  @NonNull
  public final FieldLineView tvRepaymentMethod;

  /**
   * Parameter order must match the arguments in bind. Ten parameters share the FieldLineView type,
   * so a swap compiles silently and shows each value in the wrong row.
   */
  private DialogLoansLeadDetailBinding(@NonNull ShadowLayout rootView,
      @NonNull SleTextButton btnOk, @NonNull FieldLineView tvLendContractNo,
      @NonNull FieldLineView tvLendStartDate, @NonNull FieldLineView tvLendStartEnd,
      @NonNull FieldLineView tvLoanAmount, @NonNull FieldLineView tvLoanContractNo,
      @NonNull FieldLineView tvPaymentTerm, @NonNull FieldLineView tvPaymentTermDay,
      @NonNull FieldLineView tvRealLoanInterestRate, @NonNull FieldLineView tvRemark,
      @NonNull FieldLineView tvRepaymentMethod) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.tvLendContractNo = tvLendContractNo;
    this.tvLendStartDate = tvLendStartDate;
    this.tvLendStartEnd = tvLendStartEnd;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanContractNo = tvLoanContractNo;
    this.tvPaymentTerm = tvPaymentTerm;
    this.tvPaymentTermDay = tvPaymentTermDay;
    this.tvRealLoanInterestRate = tvRealLoanInterestRate;
    this.tvRemark = tvRemark;
    this.tvRepaymentMethod = tvRepaymentMethod;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoansLeadDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching the result.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoansLeadDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps attachment under this method's control: the parent, if any, only supplies layout
    // params. attachToParent with a null parent throws at addView.
    View root = inflater.inflate(R.layout.dialog_loans_lead_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoansLeadDetailBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // Eleven lookups run in alphabetical order of their IDs. If tv_loanAmount and tv_remark are
    // both missing, tv_loanAmount is the one reported.
    missingId: {
      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // These IDs use camelCase after the tv_ prefix, so the layout must declare tv_lendContractNo
      // exactly; a tv_lend_contract_no ID would not match and bind would throw.
      id = R.id.tv_lendContractNo;
      FieldLineView tvLendContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLendContractNo == null) {
        break missingId;
      }

      id = R.id.tv_lendStartDate;
      FieldLineView tvLendStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLendStartDate == null) {
        break missingId;
      }

      // The ID spelled tv_lendStartEnd is used as it stands; the field keeps the same spelling.
      id = R.id.tv_lendStartEnd;
      FieldLineView tvLendStartEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvLendStartEnd == null) {
        break missingId;
      }

      id = R.id.tv_loanAmount;
      FieldLineView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loanContractNo;
      FieldLineView tvLoanContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanContractNo == null) {
        break missingId;
      }

      id = R.id.tv_paymentTerm;
      FieldLineView tvPaymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTerm == null) {
        break missingId;
      }

      id = R.id.tv_paymentTermDay;
      FieldLineView tvPaymentTermDay = ViewBindings.findChildViewById(rootView, id);
      if (tvPaymentTermDay == null) {
        break missingId;
      }

      id = R.id.tv_realLoanInterestRate;
      FieldLineView tvRealLoanInterestRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRealLoanInterestRate == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      FieldLineView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      id = R.id.tv_repaymentMethod;
      FieldLineView tvRepaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentMethod == null) {
        break missingId;
      }

      // Runs only after every row was found; the cast throws ClassCastException if the root is not
      // a ShadowLayout.
      return new DialogLoansLeadDetailBinding((ShadowLayout) rootView, btnOk, tvLendContractNo,
          tvLendStartDate, tvLendStartEnd, tvLoanAmount, tvLoanContractNo, tvPaymentTerm,
          tvPaymentTermDay, tvRealLoanInterestRate, tvRemark, tvRepaymentMethod);
    }
    // Converts the ID held in id, the last one tried, into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
