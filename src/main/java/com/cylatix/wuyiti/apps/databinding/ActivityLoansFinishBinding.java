/*
 * Gives typed access to the views of the activity_loans_finish layout, whose root is a
 * ShadowLayout. Both inflate overloads inflate the layout and pass its root to bind, which can
 * also take a tree inflated elsewhere. bind finds seven views by id and builds the binding only if
 * all of them exist, so its final fields always hold non-null views from that one tree.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.apps.view.LoansStatusLineView;

public final class ActivityLoansFinishBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView btnLoanRecord;

  @NonNull
  public final LoansStatusLineView loansStatusView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoansAmount;

  @NonNull
  public final TextView tvLoansCount;

  @NonNull
  public final TextView tvLoansRate;

  @NonNull
  public final TextView tvTipsAudit;

  /**
   * Private, so instances come only from bind, and only once every lookup has returned a view.
   */
  private ActivityLoansFinishBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView btnLoanRecord, @NonNull LoansStatusLineView loansStatusView,
      @NonNull TextView tvInfo, @NonNull TextView tvLoansAmount, @NonNull TextView tvLoansCount,
      @NonNull TextView tvLoansRate, @NonNull TextView tvTipsAudit) {
    this.rootView = rootView;
    this.btnLoanRecord = btnLoanRecord;
    this.loansStatusView = loansStatusView;
    this.tvInfo = tvInfo;
    this.tvLoansAmount = tvLoansAmount;
    this.tvLoansCount = tvLoansCount;
    this.tvLoansRate = tvLoansRate;
    this.tvTipsAudit = tvTipsAudit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoansFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoansFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because with true LayoutInflater would return parent rather than
    // the layout root, and bind would then search the wrong tree; parent still supplies the
    // LayoutParams type.
    View root = inflater.inflate(R.layout.activity_loans_finish, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoansFinishBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Any null lookup breaks out of this block past the return, so reaching the code below always
    // means a view is missing.
    missingId: {
      id = R.id.btn_loan_record;
      TextView btnLoanRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanRecord == null) {
        break missingId;
      }

      id = R.id.loans_status_view;
      LoansStatusLineView loansStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loansStatusView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_loans_amount;
      TextView tvLoansAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansAmount == null) {
        break missingId;
      }

      id = R.id.tv_loans_count;
      TextView tvLoansCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansCount == null) {
        break missingId;
      }

      id = R.id.tv_loans_rate;
      TextView tvLoansRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansRate == null) {
        break missingId;
      }

      id = R.id.tv_tips_audit;
      TextView tvTipsAudit = ViewBindings.findChildViewById(rootView, id);
      if (tvTipsAudit == null) {
        break missingId;
      }

      return new ActivityLoansFinishBinding((ShadowLayout) rootView, btnLoanRecord,
          loansStatusView, tvInfo, tvLoansAmount, tvLoansCount, tvLoansRate, tvTipsAudit);
    }
    // Only the first missing view is reported: if tv_info and tv_tips_audit are both absent, the
    // search stops at tv_info, and getResourceName yields a name ending in id/tv_info for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
