/*
 * Binds the item_loans_precredit layout: a ShadowLayout root holding an apply button, an info
 * icon, an org icon and four text views. Inflation goes through the three-argument inflate, which
 * passes the root to bind. bind finds each child by id in a fixed order and either builds the
 * binding or throws naming the first id it could not find. Fields are final and set only by the
 * private constructor, so a built binding always holds all seven children.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemLoansPrecreditBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SleTextButton btnApply;

  @NonNull
  public final AppCompatImageView btnInfo;

  @NonNull
  public final ImageView ivOrgIcon;

  @NonNull
  public final TextView tvFreezeAmt;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPreCreditAmt;

  @NonNull
  public final TextView tvPreLoanAmt;

  private ItemLoansPrecreditBinding(@NonNull ShadowLayout rootView,
      @NonNull SleTextButton btnApply, @NonNull AppCompatImageView btnInfo,
      @NonNull ImageView ivOrgIcon, @NonNull TextView tvFreezeAmt, @NonNull TextView tvOrgName,
      @NonNull TextView tvPreCreditAmt, @NonNull TextView tvPreLoanAmt) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.btnInfo = btnInfo;
    this.ivOrgIcon = ivOrgIcon;
    this.tvFreezeAmt = tvFreezeAmt;
    this.tvOrgName = tvOrgName;
    this.tvPreCreditAmt = tvPreCreditAmt;
    this.tvPreLoanAmt = tvPreLoanAmt;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoansPrecreditBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoansPrecreditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so inflate returns the layout's own root rather than the parent.
    // The root is then added by hand when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_loans_precredit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoansPrecreditBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookups run in this order, so the first missing view decides the message. With btn_apply
      // present but btn_info absent, id holds R.id.btn_info at the break, and the later views are
      // never looked up.
      id = R.id.btn_apply;
      SleTextButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.btn_info;
      AppCompatImageView btnInfo = ViewBindings.findChildViewById(rootView, id);
      if (btnInfo == null) {
        break missingId;
      }

      id = R.id.iv_org_icon;
      ImageView ivOrgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIcon == null) {
        break missingId;
      }

      id = R.id.tv_freeze_amt;
      TextView tvFreezeAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvFreezeAmt == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_pre_credit_amt;
      TextView tvPreCreditAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCreditAmt == null) {
        break missingId;
      }

      id = R.id.tv_pre_loan_amt;
      TextView tvPreLoanAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvPreLoanAmt == null) {
        break missingId;
      }

      return new ItemLoansPrecreditBinding((ShadowLayout) rootView, btnApply, btnInfo, ivOrgIcon,
          tvFreezeAmt, tvOrgName, tvPreCreditAmt, tvPreLoanAmt);
    }
    // Reached only through a break; getResourceName turns the stored int id back into its resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
