/*
 * Binds the loan-use dialog layout to typed fields: a cancel control that is a text view, an OK
 * button and two recycler views. The inflate overloads build the view tree from dialog_loan_use
 * and pass it to bind. bind finds each child by ID under the root and either returns a fully
 * populated instance or throws, naming the first ID it could not find.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class DialogLoanUseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatTextView, not as the SleTextButton used for btnOk, so SleTextButton methods
   * are not available on this field.
   */
  @NonNull
  public final AppCompatTextView btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final RecyclerView mainRecyclerView;

  @NonNull
  public final RecyclerView subRecyclerView;

  /**
   * Reached only from bind, once all four children were found.
   */
  private DialogLoanUseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatTextView btnCancel, @NonNull SleTextButton btnOk,
      @NonNull RecyclerView mainRecyclerView, @NonNull RecyclerView subRecyclerView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.mainRecyclerView = mainRecyclerView;
    this.subRecyclerView = subRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoanUseBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating detached, with no parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoanUseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false here the inflater never attaches; a given parent only shapes the layout params.
    // attachToParent with a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_loan_use, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoanUseBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // Four lookups run in order: btn_cancel, btn_ok, main_recycler_view, sub_recycler_view. id
    // tracks the current lookup, so a break reports exactly the view that failed.
    missingId: {
      id = R.id.btn_cancel;
      AppCompatTextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.main_recycler_view;
      RecyclerView mainRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (mainRecyclerView == null) {
        break missingId;
      }

      // The sub list has its own ID, separate from the main list, and both must be present for
      // bind to succeed.
      id = R.id.sub_recycler_view;
      RecyclerView subRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subRecyclerView == null) {
        break missingId;
      }

      // Casting requires the layout root to be a LinearLayout.
      return new DialogLoanUseBinding((LinearLayout) rootView, btnCancel, btnOk, mainRecyclerView,
          subRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
