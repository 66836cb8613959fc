/*
 * Binds the item_lead_record layout to three TextViews and one AppCompatTextView under a
 * LinearLayout root. inflate creates the tree from the resource and passes its root to bind, which
 * also accepts a tree from elsewhere. bind searches each id in order and throws
 * NullPointerException naming the first absent resource, so a returned binding holds only
 * non-null, final views.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemLeadRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvLendContractNo;

  @NonNull
  public final TextView tvLendStartDate;

  @NonNull
  public final TextView tvLoanAmount;

  /**
   * Typed as AppCompatTextView, so the status view in the layout must be that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvStatus;

  /**
   * Private; only bind creates instances, once all four views have been found.
   */
  private ItemLeadRecordBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvLendContractNo, @NonNull TextView tvLendStartDate,
      @NonNull TextView tvLoanAmount, @NonNull AppCompatTextView tvStatus) {
    this.rootView = rootView;
    this.tvLendContractNo = tvLendContractNo;
    this.tvLendStartDate = tvLendStartDate;
    this.tvLoanAmount = tvLoanAmount;
    this.tvStatus = tvStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLeadRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is detached and has no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLeadRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching; parent, if given, only shapes the layout params.
    View root = inflater.inflate(R.layout.item_lead_record, parent, false);
    // Attaching requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLeadRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Each failed lookup breaks to the throw after this block; only full success reaches the
    // return.
    missingId: {
      id = R.id.tv_lendContractNo;
      TextView tvLendContractNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLendContractNo == null) {
        break missingId;
      }

      id = R.id.tv_lendStartDate;
      TextView tvLendStartDate = ViewBindings.findChildViewById(rootView, id);
      if (tvLendStartDate == null) {
        break missingId;
      }

      id = R.id.tv_loanAmount;
      TextView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_status;
      // A view with this id that is a plain TextView makes this assignment throw
      // ClassCastException.
      AppCompatTextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemLeadRecordBinding((LinearLayout) rootView, tvLendContractNo, tvLendStartDate,
          tvLoanAmount, tvStatus);
    }
    // id is the lookup that returned null. If tv_loanAmount is missing, the message names it, and
    // tv_status is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
