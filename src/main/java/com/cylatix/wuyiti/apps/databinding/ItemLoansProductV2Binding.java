/*
 * Binds item_loans_product_v2: a ShadowLayout root and seven text views, using the same ids as
 * ItemLoansProductBinding minus the org icon and org name. Inflation goes through the
 * three-argument inflate into bind. bind checks each child in declaration order and either returns
 * a binding with every field set or throws naming the first missing id. The constructor is
 * private, so bind is the only way an instance is made.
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

public final class ItemLoansProductV2Binding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView btnInterest;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLoanLimit;

  @NonNull
  public final TextView tvLoanPeriod;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvUnit;

  @NonNull
  public final TextView tvYearRate;

  private ItemLoansProductV2Binding(@NonNull ShadowLayout rootView, @NonNull TextView btnInterest,
      @NonNull TextView tvInfo, @NonNull TextView tvLoanLimit, @NonNull TextView tvLoanPeriod,
      @NonNull TextView tvName, @NonNull TextView tvUnit, @NonNull TextView tvYearRate) {
    this.rootView = rootView;
    this.btnInterest = btnInterest;
    this.tvInfo = tvInfo;
    this.tvLoanLimit = tvLoanLimit;
    this.tvLoanPeriod = tvLoanPeriod;
    this.tvName = tvName;
    this.tvUnit = tvUnit;
    this.tvYearRate = tvYearRate;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoansProductV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root gets no layout params from a container and stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoansProductV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the call returns the layout root itself, which bind
    // needs. Attaching is done separately below and then requires a non-null parent.
    View root = inflater.inflate(R.layout.item_loans_product_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoansProductV2Binding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      // Lookup order matches the constructor's parameter order. If both tv_name and tv_unit were
      // absent, the break happens at tv_name and only that id is reported.
      id = R.id.btn_interest;
      TextView btnInterest = ViewBindings.findChildViewById(rootView, id);
      if (btnInterest == null) {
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

      // The cast fails with a ClassCastException if the root is not a ShadowLayout.
      return new ItemLoansProductV2Binding((ShadowLayout) rootView, btnInterest, tvInfo,
          tvLoanLimit, tvLoanPeriod, tvName, tvUnit, tvYearRate);
    }
    // Only reached by a break, so id always holds a value set by one of the seven steps above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
