/*
 * Binds the state_not_pay_orders layout, holding its close image, pay button and tips text, so
 * callers reach all three through one object. inflate creates the views and passes the root to
 * bind. bind looks up each child in a fixed order and builds the holder only when all three are
 * present.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class StateNotPayOrdersBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  /**
   * SleTextButton comes from an outside widget library. The field type must match what the layout
   * declares, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final SleTextButton payUnorder;

  @NonNull
  public final TextView tvUnPayTips;

  private StateNotPayOrdersBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull SleTextButton payUnorder,
      @NonNull TextView tvUnPayTips) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.payUnorder = payUnorder;
    this.tvUnPayTips = tvUnPayTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateNotPayOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateNotPayOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_not_pay_orders, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateNotPayOrdersBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by its resource name.
    int id;
    // Lookups run in the order btn_close, pay_unorder, tv_un_pay_tips, and the first missing one
    // stops the search, so only that id is reported. Example: if btn_close is found and
    // pay_unorder is not, id is R.id.pay_unorder when the block is left and the message names it,
    // while tv_un_pay_tips is never checked.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.pay_unorder;
      SleTextButton payUnorder = ViewBindings.findChildViewById(rootView, id);
      if (payUnorder == null) {
        break missingId;
      }

      id = R.id.tv_un_pay_tips;
      TextView tvUnPayTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUnPayTips == null) {
        break missingId;
      }

      return new StateNotPayOrdersBinding((LinearLayout) rootView, btnClose, payUnorder,
          tvUnPayTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
