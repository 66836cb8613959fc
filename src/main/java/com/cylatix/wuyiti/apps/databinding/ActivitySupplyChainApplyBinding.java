/*
 * Holds typed references to the views of R.layout.activity_supply_chain_apply, so callers reach
 * them through fields instead of repeated id lookups. Either inflate overload builds the view tree
 * and hands its root to bind, or bind can be called on a tree inflated elsewhere. bind resolves
 * nineteen child ids in a fixed order. It stops at the first id that is absent and throws with
 * that id's resource name; otherwise it passes every view to the private constructor. The
 * resulting object only stores references and changes no view.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;

public final class ActivitySupplyChainApplyBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot. bind casts the root to ConstraintLayout, so a layout
   * whose top element is another type fails with ClassCastException, and only after every child
   * lookup has succeeded.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * bind resolves the eight AttachRecyclerView fields first, in the order they are declared here,
   * so a missing attachment view is reported before any field, text or button view is checked.
   */
  @NonNull
  public final AttachRecyclerView attachBusinessLicense;

  @NonNull
  public final AttachRecyclerView attachBusinessPremises;

  @NonNull
  public final AttachRecyclerView attachCreditReport;

  @NonNull
  public final AttachRecyclerView attachDeliveryCertificate;

  @NonNull
  public final AttachRecyclerView attachInvoice;

  @NonNull
  public final AttachRecyclerView attachOrderScannedCopy;

  @NonNull
  public final AttachRecyclerView attachReceiptCertificate;

  @NonNull
  public final AttachRecyclerView attachTransportCertificate;

  /**
   * findChildViewById returns its result through an unchecked generic cast. If the view under
   * btn_apply_submit is not a TextView, the assignment in bind throws ClassCastException before
   * reaching the null check.
   */
  @NonNull
  public final TextView btnApplySubmit;

  @NonNull
  public final FieldEditView etLoanAmount;

  @NonNull
  public final FieldEditView etLoanTerm;

  @NonNull
  public final FieldEditView etOrderAmount;

  @NonNull
  public final FieldEditView etOrderName;

  @NonNull
  public final FieldEditView etOrderNo;

  @NonNull
  public final FieldEditView etOtherInstructions;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldTextView tvBorrower;

  @NonNull
  public final FieldTextView tvDebtorName;

  @NonNull
  public final FieldTextView tvOrderPaymentTerm;

  /**
   * Only stores the arguments. The non-null guarantees come from bind, which reaches this call
   * only after all nineteen lookups return non-null.
   */
  private ActivitySupplyChainApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttachRecyclerView attachBusinessLicense,
      @NonNull AttachRecyclerView attachBusinessPremises,
      @NonNull AttachRecyclerView attachCreditReport,
      @NonNull AttachRecyclerView attachDeliveryCertificate,
      @NonNull AttachRecyclerView attachInvoice,
      @NonNull AttachRecyclerView attachOrderScannedCopy,
      @NonNull AttachRecyclerView attachReceiptCertificate,
      @NonNull AttachRecyclerView attachTransportCertificate, @NonNull TextView btnApplySubmit,
      @NonNull FieldEditView etLoanAmount, @NonNull FieldEditView etLoanTerm,
      @NonNull FieldEditView etOrderAmount, @NonNull FieldEditView etOrderName,
      @NonNull FieldEditView etOrderNo, @NonNull FieldEditView etOtherInstructions,
      @NonNull NestedScrollView scrollView, @NonNull FieldTextView tvBorrower,
      @NonNull FieldTextView tvDebtorName, @NonNull FieldTextView tvOrderPaymentTerm) {
    this.rootView = rootView;
    this.attachBusinessLicense = attachBusinessLicense;
    this.attachBusinessPremises = attachBusinessPremises;
    this.attachCreditReport = attachCreditReport;
    this.attachDeliveryCertificate = attachDeliveryCertificate;
    this.attachInvoice = attachInvoice;
    this.attachOrderScannedCopy = attachOrderScannedCopy;
    this.attachReceiptCertificate = attachReceiptCertificate;
    this.attachTransportCertificate = attachTransportCertificate;
    this.btnApplySubmit = btnApplySubmit;
    this.etLoanAmount = etLoanAmount;
    this.etLoanTerm = etLoanTerm;
    this.etOrderAmount = etOrderAmount;
    this.etOrderName = etOrderName;
    this.etOrderNo = etOrderNo;
    this.etOtherInstructions = etOtherInstructions;
    this.scrollView = scrollView;
    this.tvBorrower = tvBorrower;
    this.tvDebtorName = tvDebtorName;
    this.tvOrderPaymentTerm = tvOrderPaymentTerm;
  }

  /**
   * Returns the same ConstraintLayout on every call. This is the view a caller must attach itself
   * when inflate was told not to attach.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout attributes have no parent LayoutParams to
   * resolve against, and the root is left unattached.
   */
  @NonNull
  public static ActivitySupplyChainApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyChainApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build LayoutParams from the parent
    // while still returning the root view itself. Attaching here would make inflate return the
    // parent, and bind would then search the wrong tree.
    View root = inflater.inflate(R.layout.activity_supply_chain_apply, parent, false);
    if (attachToParent) {
      // Precondition: attachToParent true needs a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * rootView must be the layout's top element, because every lookup searches only beneath it.
   */
  @NonNull
  public static ActivitySupplyChainApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if et_loanAmount is absent, the nine lookups before it succeed, id is left as
    // R.id.et_loanAmount, and the break skips the return so the code below names that id.
    missingId: {
      id = R.id.attach_businessLicense;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, and returns null when the id is not found.
      AttachRecyclerView attachBusinessLicense = ViewBindings.findChildViewById(rootView, id);
      if (attachBusinessLicense == null) {
        break missingId;
      }

      id = R.id.attach_businessPremises;
      AttachRecyclerView attachBusinessPremises = ViewBindings.findChildViewById(rootView, id);
      if (attachBusinessPremises == null) {
        break missingId;
      }

      id = R.id.attach_creditReport;
      AttachRecyclerView attachCreditReport = ViewBindings.findChildViewById(rootView, id);
      if (attachCreditReport == null) {
        break missingId;
      }

      id = R.id.attach_deliveryCertificate;
      AttachRecyclerView attachDeliveryCertificate = ViewBindings.findChildViewById(rootView, id);
      if (attachDeliveryCertificate == null) {
        break missingId;
      }

      id = R.id.attach_invoice;
      AttachRecyclerView attachInvoice = ViewBindings.findChildViewById(rootView, id);
      if (attachInvoice == null) {
        break missingId;
      }

      id = R.id.attach_orderScannedCopy;
      AttachRecyclerView attachOrderScannedCopy = ViewBindings.findChildViewById(rootView, id);
      if (attachOrderScannedCopy == null) {
        break missingId;
      }

      id = R.id.attach_receiptCertificate;
      AttachRecyclerView attachReceiptCertificate = ViewBindings.findChildViewById(rootView, id);
      if (attachReceiptCertificate == null) {
        break missingId;
      }

      id = R.id.attach_transportCertificate;
      AttachRecyclerView attachTransportCertificate = ViewBindings.findChildViewById(rootView, id);
      if (attachTransportCertificate == null) {
        break missingId;
      }

      id = R.id.btn_apply_submit;
      TextView btnApplySubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySubmit == null) {
        break missingId;
      }

      id = R.id.et_loanAmount;
      FieldEditView etLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (etLoanAmount == null) {
        break missingId;
      }

      id = R.id.et_loanTerm;
      FieldEditView etLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (etLoanTerm == null) {
        break missingId;
      }

      id = R.id.et_orderAmount;
      FieldEditView etOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (etOrderAmount == null) {
        break missingId;
      }

      id = R.id.et_orderName;
      FieldEditView etOrderName = ViewBindings.findChildViewById(rootView, id);
      if (etOrderName == null) {
        break missingId;
      }

      id = R.id.et_orderNo;
      FieldEditView etOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (etOrderNo == null) {
        break missingId;
      }

      id = R.id.et_otherInstructions;
      FieldEditView etOtherInstructions = ViewBindings.findChildViewById(rootView, id);
      if (etOtherInstructions == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_borrower;
      FieldTextView tvBorrower = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrower == null) {
        break missingId;
      }

      id = R.id.tv_debtorName;
      FieldTextView tvDebtorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtorName == null) {
        break missingId;
      }

      id = R.id.tv_orderPaymentTerm;
      FieldTextView tvOrderPaymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPaymentTerm == null) {
        break missingId;
      }

      // Reached only when all nineteen references are non-null.
      return new ActivitySupplyChainApplyBinding((ConstraintLayout) rootView, attachBusinessLicense,
          attachBusinessPremises, attachCreditReport, attachDeliveryCertificate, attachInvoice,
          attachOrderScannedCopy, attachReceiptCertificate, attachTransportCertificate,
          btnApplySubmit, etLoanAmount, etLoanTerm, etOrderAmount, etOrderName, etOrderNo,
          etOtherInstructions, scrollView, tvBorrower, tvDebtorName, tvOrderPaymentTerm);
    }
    // getResourceName turns the numeric id into a readable name of the form package:id/entry, so
    // the message points at the layout entry rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception means the caller never receives a partially filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
