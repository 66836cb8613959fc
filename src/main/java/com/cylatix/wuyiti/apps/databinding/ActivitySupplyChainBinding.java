/*
 * Binds the two FrameLayout entries of R.layout.activity_supply_chain, which sit under a
 * LinearLayout root, to typed fields. inflate builds the tree and delegates to bind. bind looks up
 * btn_loan_record and then btn_loans_release, and throws naming the first one that is absent.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ActivitySupplyChainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnLoanRecord;

  @NonNull
  public final FrameLayout btnLoansRelease;

  private ActivitySupplyChainBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnLoanRecord, @NonNull FrameLayout btnLoansRelease) {
    this.rootView = rootView;
    this.btnLoanRecord = btnLoanRecord;
    this.btnLoansRelease = btnLoansRelease;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySupplyChainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySupplyChainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching keeps the parent's LayoutParams but returns the
    // root itself. attachToParent true then requires parent to be non-null.
    View root = inflater.inflate(R.layout.activity_supply_chain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySupplyChainBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_loan_record;
      FrameLayout btnLoanRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanRecord == null) {
        break missingId;
      }

      id = R.id.btn_loans_release;
      FrameLayout btnLoansRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnLoansRelease == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. A root that is not a LinearLayout fails this cast
      // with ClassCastException.
      return new ActivitySupplyChainBinding((LinearLayout) rootView, btnLoanRecord,
          btnLoansRelease);
    }
    // Example: if btn_loans_release is absent, id still holds R.id.btn_loans_release from the
    // second step, and that name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
