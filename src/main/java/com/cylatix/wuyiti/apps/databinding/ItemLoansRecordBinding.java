/*
 * Binds item_loans_record, a LinearLayout root with seven text views. inflate loads the layout and
 * passes the root to bind, which resolves the children by id in a fixed order. The result is
 * either a binding with every field set or a NullPointerException naming the first id that was not
 * found. The constructor is private and all fields are final, so bind is the only way an instance
 * is created.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemLoansRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvFinancingType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final TextView tvRejectInfo;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  private ItemLoansRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApplyNo,
      @NonNull TextView tvFinancingType, @NonNull TextView tvInfo, @NonNull TextView tvMoney,
      @NonNull TextView tvRejectInfo, @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvApplyNo = tvApplyNo;
    this.tvFinancingType = tvFinancingType;
    this.tvInfo = tvInfo;
    this.tvMoney = tvMoney;
    this.tvRejectInfo = tvRejectInfo;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoansRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with no parent and no attaching, so the root has no container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoansRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The false argument keeps inflate from attaching and makes it return the layout root.
    // Attaching happens below only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loans_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoansRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // The search covers the root's descendants, so these views may sit at any depth below the
      // root. The first one missing, say tv_money, stops the search with id set to R.id.tv_money.
      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_financingType;
      TextView tvFinancingType = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
        break missingId;
      }

      id = R.id.tv_reject_info;
      TextView tvRejectInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectInfo == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; a different root type fails here with a
      // ClassCastException.
      return new ItemLoansRecordBinding((LinearLayout) rootView, tvApplyNo, tvFinancingType, tvInfo,
          tvMoney, tvRejectInfo, tvStatus, tvTime);
    }
    // Turns the id kept by the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
