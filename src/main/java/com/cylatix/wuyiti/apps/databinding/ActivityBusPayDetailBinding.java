/*
 * Builds typed references to the views of R.layout.activity_bus_pay_detail. Both inflate overloads
 * create the view tree and pass its root to bind. bind finds each required child by id, then
 * either returns a binding that holds all of them or throws. Once built, an instance never
 * changes, and each field points at a live view in that one inflated tree. Callers therefore
 * update the screen through these fields instead of calling findViewById themselves.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.apps.R;

/**
 * Only bind creates instances, because the constructor is private. If any lookup fails, no binding
 * object is created at all.
 */
public final class ActivityBusPayDetailBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final AppCompatImageView ivStatus;

  /**
   * This is the same object as rootView. bind casts the root instead of searching below it, so
   * getRoot() and this field return the same view.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView tvActualAmt;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvBizTradeNo;

  @NonNull
  public final TextView tvConsumePoints;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvDiscountAmt;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOutTradeNo;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTxnChannel;

  @NonNull
  public final TextView tvTxnPayTime;

  @NonNull
  public final TextView tvTxnReqTime;

  /**
   * Only stores the references. It does no checks of its own and relies on bind having already
   * found every view.
   */
  private ActivityBusPayDetailBinding(@NonNull MultiStateView rootView,
      @NonNull AppCompatImageView ivStatus, @NonNull MultiStateView multiStateView,
      @NonNull TextView tvActualAmt, @NonNull TextView tvAmount, @NonNull TextView tvBizTradeNo,
      @NonNull TextView tvConsumePoints, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvDiscountAmt, @NonNull TextView tvGoodDesc, @NonNull TextView tvName,
      @NonNull TextView tvOutTradeNo, @NonNull TextView tvPayStatus, @NonNull TextView tvTxnChannel,
      @NonNull TextView tvTxnPayTime, @NonNull TextView tvTxnReqTime) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.multiStateView = multiStateView;
    this.tvActualAmt = tvActualAmt;
    this.tvAmount = tvAmount;
    this.tvBizTradeNo = tvBizTradeNo;
    this.tvConsumePoints = tvConsumePoints;
    this.tvCreditLevel = tvCreditLevel;
    this.tvDiscountAmt = tvDiscountAmt;
    this.tvGoodDesc = tvGoodDesc;
    this.tvName = tvName;
    this.tvOutTradeNo = tvOutTradeNo;
    this.tvPayStatus = tvPayStatus;
    this.tvTxnChannel = tvTxnChannel;
    this.tvTxnPayTime = tvTxnPayTime;
    this.tvTxnReqTime = tvTxnReqTime;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBusPayDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater without attaching, so it only supplies layout params.
   * Attaching happens separately through addView, so parent must be non-null whenever
   * attachToParent is true.
   */
  @NonNull
  public static ActivityBusPayDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_bus_pay_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in a fixed order, iv_status first and tv_txnReqTime last, and the
   * search stops at the first child not found. For example, if tv_amount is absent, iv_status and
   * tv_actualAmt are found and id is left at R.id.tv_amount. The thrown message then ends with
   * that id's resource name, of the form package:id/tv_amount. Later ids such as tv_bizTradeNo are
   * never checked.
   */
  @NonNull
  public static ActivityBusPayDetailBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // Each break leaves this block and skips the return. Reaching the code after the block
    // therefore always means a lookup failed.
    missingId: {
      id = R.id.iv_status;
      AppCompatImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      // The root itself becomes multiStateView. If the root is of another type, this line fails
      // with ClassCastException, which happens only after iv_status has been found.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.tv_actualAmt;
      TextView tvActualAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmt == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
        break missingId;
      }

      id = R.id.tv_bizTradeNo;
      TextView tvBizTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvBizTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_consumePoints;
      TextView tvConsumePoints = ViewBindings.findChildViewById(rootView, id);
      if (tvConsumePoints == null) {
        break missingId;
      }

      id = R.id.tv_creditLevel;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_discountAmt;
      TextView tvDiscountAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmt == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_outTradeNo;
      TextView tvOutTradeNo = ViewBindings.findChildViewById(rootView, id);
      if (tvOutTradeNo == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_txnChannel;
      TextView tvTxnChannel = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnChannel == null) {
        break missingId;
      }

      id = R.id.tv_txnPayTime;
      TextView tvTxnPayTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnPayTime == null) {
        break missingId;
      }

      id = R.id.tv_txnReqTime;
      TextView tvTxnReqTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTxnReqTime == null) {
        break missingId;
      }

      // Every lookup has succeeded at this point, so none of the arguments is null, as the
      // @NonNull field annotations promise.
      return new ActivityBusPayDetailBinding((MultiStateView) rootView, ivStatus, multiStateView,
          tvActualAmt, tvAmount, tvBizTradeNo, tvConsumePoints, tvCreditLevel, tvDiscountAmt,
          tvGoodDesc, tvName, tvOutTradeNo, tvPayStatus, tvTxnChannel, tvTxnPayTime, tvTxnReqTime);
    }
    // Converts the numeric id into its readable resource name, so the message says which view in
    // the layout is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
