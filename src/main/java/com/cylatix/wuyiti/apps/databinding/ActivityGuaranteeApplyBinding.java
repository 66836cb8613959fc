/*
 * Wraps a LinearLayout-rooted layout in a holder with typed references to two FrameLayout blocks,
 * a message TextView and a title AppCompatTextView. inflate turns the layout resource into a view
 * tree and passes it to bind. bind looks up each view by ID in a fixed order and either returns
 * the complete holder or throws for the first ID it cannot find.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ActivityGuaranteeApplyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout btnLoanRecord;

  @NonNull
  public final FrameLayout btnLoansRelease;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final AppCompatTextView tvTitle;

  private ActivityGuaranteeApplyBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout btnLoanRecord, @NonNull FrameLayout btnLoansRelease,
      @NonNull TextView tvMessage, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnLoanRecord = btnLoanRecord;
    this.btnLoansRelease = btnLoansRelease;
    this.tvMessage = tvMessage;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGuaranteeApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGuaranteeApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; adding to it happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_guarantee_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGuaranteeApplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_loan_record;
      // findChildViewById searches below the root, not the root itself, and returns null rather
      // than throwing when the ID is absent.
      FrameLayout btnLoanRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanRecord == null) {
        break missingId;
      }

      id = R.id.btn_loans_release;
      FrameLayout btnLoansRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnLoansRelease == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_title;
      // Declared as AppCompatTextView, unlike tvMessage, so the view at this ID must be of that
      // class or the assignment fails with ClassCastException.
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only after all four lookups returned non-null. The cast assumes the layout's top
      // view is a LinearLayout.
      return new ActivityGuaranteeApplyBinding((LinearLayout) rootView, btnLoanRecord, btnLoansRelease,
          tvMessage, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // If btn_loan_record and btn_loans_release are found but tv_message is absent, id is still
    // tv_message's value, so that name appears in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
