/*
 * Gives typed access to the views of R.layout.activity_supply_chain_detail, whose root is a
 * NestedScrollView holding one RecyclerView and nine FieldLineView rows. inflate creates the tree
 * and forwards its root to bind. bind looks up the ten ids in declaration order. It either returns
 * an instance holding all ten views or throws with the name of the first missing id. The fields
 * are final, so each instance keeps the same view references for its whole life.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

public final class ActivitySupplyChainDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind's lookups search only below the root, so the NestedScrollView itself
   * is never looked up by id.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Typed as a plain RecyclerView, and nothing here sets its adapter or layout manager. Whoever
   * uses the binding must supply both before items can show.
   */
  @NonNull
  public final RecyclerView attachView;

  @NonNull
  public final FieldLineView tvBorrower;

  @NonNull
  public final FieldLineView tvDebtorName;

  @NonNull
  public final FieldLineView tvLoanAmount;

  @NonNull
  public final FieldLineView tvLoanTerm;

  @NonNull
  public final FieldLineView tvOrderAmount;

  @NonNull
  public final FieldLineView tvOrderName;

  @NonNull
  public final FieldLineView tvOrderNo;

  @NonNull
  public final FieldLineView tvOrderPaymentTerm;

  @NonNull
  public final FieldLineView tvOtherInstructions;

  /**
   * Only stores references. The non-null annotations hold because bind reaches this call only
   * after all ten lookups succeed.
   */
  private ActivitySupplyChainDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView attachView, @NonNull FieldLineView tvBorrower,
      @NonNull FieldLineView tvDebtorName, @NonNull FieldLineView tvLoanAmount,
      @NonNull FieldLineView tvLoanTerm, @NonNull FieldLineView tvOrderAmount,
      @NonNull FieldLineView tvOrderName, @NonNull FieldLineView tvOrderNo,
      @NonNull FieldLineView tvOrderPaymentTerm, @NonNull FieldLineView tvOtherInstructions) {
    this.rootView = rootView;
    this.attachView = attachView;
    this.tvBorrower = tvBorrower;
    this.tvDebtorName = tvDebtorName;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanTerm = tvLoanTerm;
    this.tvOrderAmount = tvOrderAmount;
    this.tvOrderName = tvOrderName;
    this.tvOrderNo = tvOrderNo;
    this.tvOrderPaymentTerm = tvOrderPaymentTerm;
    this.tvOtherInstructions = tvOtherInstructions;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyChainDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyChainDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the NestedScrollView itself, which bind needs.
    // Attaching is done afterwards through addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_supply_chain_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyChainDetailBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    // Example: if tv_orderNo is absent, seven lookups succeed and the eighth breaks out with id
    // equal to R.id.tv_orderNo; the exception then names it.
    missingId: {
      id = R.id.attach_view;
      RecyclerView attachView = ViewBindings.findChildViewById(rootView, id);
      if (attachView == null) {
        break missingId;
      }

      id = R.id.tv_borrower;
      FieldLineView tvBorrower = ViewBindings.findChildViewById(rootView, id);
      if (tvBorrower == null) {
        break missingId;
      }

      id = R.id.tv_debtorName;
      FieldLineView tvDebtorName = ViewBindings.findChildViewById(rootView, id);
      if (tvDebtorName == null) {
        break missingId;
      }

      id = R.id.tv_loanAmount;
      FieldLineView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loanTerm;
      FieldLineView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_orderAmount;
      FieldLineView tvOrderAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderAmount == null) {
        break missingId;
      }

      id = R.id.tv_orderName;
      FieldLineView tvOrderName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderName == null) {
        break missingId;
      }

      id = R.id.tv_orderNo;
      FieldLineView tvOrderNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderNo == null) {
        break missingId;
      }

      id = R.id.tv_orderPaymentTerm;
      FieldLineView tvOrderPaymentTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvOrderPaymentTerm == null) {
        break missingId;
      }

      id = R.id.tv_otherInstructions;
      FieldLineView tvOtherInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherInstructions == null) {
        break missingId;
      }

      // A root of any other view type fails this cast, even though every lookup has passed.
      return new ActivitySupplyChainDetailBinding((NestedScrollView) rootView, attachView,
          tvBorrower, tvDebtorName, tvLoanAmount, tvLoanTerm, tvOrderAmount, tvOrderName, tvOrderNo,
          tvOrderPaymentTerm, tvOtherInstructions);
    }
    // Reached only by a break, so id names the view that was missing and not one that was found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
