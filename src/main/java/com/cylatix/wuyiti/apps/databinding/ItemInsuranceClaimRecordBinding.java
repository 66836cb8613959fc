/*
 * Binds the item_insurance_claim_record layout to typed fields. inflate builds the view tree from
 * the layout resource and passes its root to bind, which can also be called on a tree inflated
 * elsewhere. bind looks up six TextViews by id under a ShadowLayout root and stores them with the
 * root in an immutable holder. The lookups run in a fixed order and stop at the first absent id,
 * which is reported by its resource name in a NullPointerException, so a returned binding never
 * holds a null view.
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

public final class ItemInsuranceClaimRecordBinding implements ViewBinding {
  /**
   * Root of the inflated tree; bind casts the given view to ShadowLayout, so the layout's top
   * element must be of that type.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView tvApplyAddress;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvApplyTime;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvType;

  /**
   * Private, so instances come only from bind, after every required view has been found.
   */
  private ItemInsuranceClaimRecordBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView tvApplyAddress, @NonNull TextView tvApplyNo, @NonNull TextView tvApplyTime,
      @NonNull TextView tvReason, @NonNull TextView tvStatus, @NonNull TextView tvType) {
    this.rootView = rootView;
    this.tvApplyAddress = tvApplyAddress;
    this.tvApplyNo = tvApplyNo;
    this.tvApplyTime = tvApplyTime;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvType = tvType;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceClaimRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a parent and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceClaimRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed even when attaching, so parent only supplies layout params here; the actual
    // attachment is the addView call below. Example: inflate(inflater, list, true) builds the tree
    // with list's params, then calls list.addView(root).
    View root = inflater.inflate(R.layout.item_insurance_claim_record, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceClaimRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A failed lookup breaks out of this block to the throw below; only the path where all six
    // views are found reaches the return.
    missingId: {
      id = R.id.tv_apply_address;
      TextView tvApplyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_time;
      TextView tvApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      // Throws ClassCastException if the root view is not a ShadowLayout.
      return new ItemInsuranceClaimRecordBinding((ShadowLayout) rootView, tvApplyAddress, tvApplyNo,
          tvApplyTime, tvReason, tvStatus, tvType);
    }
    // id still holds the lookup that failed. If tv_apply_time is absent, the two earlier lookups
    // have passed, and the message names tv_apply_time's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
