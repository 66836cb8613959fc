/*
 * Binds the item_loans_product layout: a ShadowLayout root with an org icon and eight text views,
 * one of them bound under the name btnInterest. The inflate overloads load the layout and delegate
 * to bind, so every path to a binding passes through the same id checks. bind resolves the nine
 * children in order and either returns a fully populated binding or throws. No partly filled
 * instance can be made, since the constructor is private.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemLoansProductBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView btnInterest;

  @NonNull
  public final ImageView ivOrgIcon;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoanLimit;

  @NonNull
  public final TextView tvLoanPeriod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYearRate;

  private ItemLoansProductBinding(@NonNull ShadowLayout rootView, @NonNull TextView btnInterest,
      @NonNull ImageView ivOrgIcon, @NonNull TextView tvInfo, @NonNull TextView tvLoanLimit,
      @NonNull TextView tvLoanPeriod, @NonNull TextView tvName, @NonNull TextView tvOrgName,
      @NonNull TextView tvUnit, @NonNull TextView tvYearRate) {
    this.rootView = rootView;
    this.btnInterest = btnInterest;
    this.ivOrgIcon = ivOrgIcon;
    this.tvInfo = tvInfo;
    this.tvLoanLimit = tvLoanLimit;
    this.tvLoanPeriod = tvLoanPeriod;
    this.tvName = tvName;
    this.tvOrgName = tvOrgName;
    this.tvUnit = tvUnit;
    this.tvYearRate = tvYearRate;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoansProductBinding inflate(@NonNull LayoutInflater inflater) {
    // The one-argument form is the same as inflating with no parent and no attaching, so the root
    // gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoansProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater build layout params for the root
    // from that parent while leaving it detached. addView then attaches the root only on request.
    View root = inflater.inflate(R.layout.item_loans_product, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoansProductBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Each step sets id before the lookup, so a break leaves id pointing at the view that was
      // not found. For example, a layout without tv_unit stops at the eighth lookup with id equal
      // to R.id.tv_unit, and tv_yearRate is never searched.
      id = R.id.btn_interest;
      TextView btnInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnInterest == null) {
        break missingId;
      }

      id = R.id.iv_org_icon;
      ImageView ivOrgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIcon == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_loanLimit;
      TextView tvLoanLimit = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanLimit == null) {
        break missingId;
      }

      id = R.id.tv_loanPeriod;
      TextView tvLoanPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanPeriod == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_yearRate;
      TextView tvYearRate = ViewBindings.findChildViewById(rootView, id);
      if (tvYearRate == null) {
        break missingId;
      }

      // The root cast ties this binding to layouts whose root is a ShadowLayout; any other root
      // type fails here with a ClassCastException.
      return new ItemLoansProductBinding((ShadowLayout) rootView, btnInterest, ivOrgIcon, tvInfo,
          tvLoanLimit, tvLoanPeriod, tvName, tvOrgName, tvUnit, tvYearRate);
    }
    // Builds the message from the resource name of the id left in place by the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
