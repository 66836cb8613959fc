/*
 * Binds a payment dialog layout, exposing seventeen children of a LinearLayout root as public
 * final fields: a pay button, several LinearLayout groups, an SleLinearLayout, a RecyclerView and
 * a set of TextViews for amounts, points, level and descriptions. Both inflate overloads inflate
 * the layout detached, optionally add it to the parent and then call bind. bind looks the children
 * up in a fixed order and builds the binding only when all are present. Otherwise it throws a
 * NullPointerException naming the first id it could not find. Nothing here sets text, visibility
 * or adapters; the binding only holds references.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.apps.R;

public final class DialogBusPayCashierBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnPay;

  @NonNull
  public final LinearLayout layoutDiscount;

  /**
   * Bound from layout_discount_2, an id distinct from layout_discount, so this is a separate view
   * and changing one leaves the other untouched; the same holds for tvActualAmt2 and
   * tvDiscountAmtTotal2.
   */
  @NonNull
  public final LinearLayout layoutDiscount2;

  @NonNull
  public final LinearLayout llConsumePoints;

  @NonNull
  public final LinearLayout llDiscount;

  @NonNull
  public final SleLinearLayout llPayMode;

  /**
   * Nothing in this class gives the RecyclerView an adapter or layout manager; that has to happen
   * after bind returns.
   */
  @NonNull
  public final RecyclerView payMode;

  @NonNull
  public final TextView tvActualAmt;

  @NonNull
  public final TextView tvActualAmt2;

  @NonNull
  public final TextView tvAmount;

  @NonNull
  public final TextView tvConsumePoints;

  /**
   * Bound from tv_creditLevel, not the tv_credit_level used by the table row binding; the two
   * lookups are independent.
   */
  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvDiscountAmt;

  @NonNull
  public final TextView tvDiscountAmtTotal;

  @NonNull
  public final TextView tvDiscountAmtTotal2;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvName;

  /**
   * Most parameters share the TextView or LinearLayout type, so swapping two compiles silently;
   * the order must match the call at the end of bind.
   */
  private DialogBusPayCashierBinding(@NonNull LinearLayout rootView, @NonNull SleTextButton btnPay,
      @NonNull LinearLayout layoutDiscount, @NonNull LinearLayout layoutDiscount2,
      @NonNull LinearLayout llConsumePoints, @NonNull LinearLayout llDiscount,
      @NonNull SleLinearLayout llPayMode, @NonNull RecyclerView payMode,
      @NonNull TextView tvActualAmt, @NonNull TextView tvActualAmt2, @NonNull TextView tvAmount,
      @NonNull TextView tvConsumePoints, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvDiscountAmt, @NonNull TextView tvDiscountAmtTotal,
      @NonNull TextView tvDiscountAmtTotal2, @NonNull TextView tvGoodDesc,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.layoutDiscount = layoutDiscount;
    this.layoutDiscount2 = layoutDiscount2;
    this.llConsumePoints = llConsumePoints;
    this.llDiscount = llDiscount;
    this.llPayMode = llPayMode;
    this.payMode = payMode;
    this.tvActualAmt = tvActualAmt;
    this.tvActualAmt2 = tvActualAmt2;
    this.tvAmount = tvAmount;
    this.tvConsumePoints = tvConsumePoints;
    this.tvCreditLevel = tvCreditLevel;
    this.tvDiscountAmt = tvDiscountAmt;
    this.tvDiscountAmtTotal = tvDiscountAmtTotal;
    this.tvDiscountAmtTotal2 = tvDiscountAmtTotal2;
    this.tvGoodDesc = tvGoodDesc;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBusPayCashierBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogBusPayCashierBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters while attach stays false, leaving addView below as the
    // only attach step. With attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.dialog_bus_pay_cashier, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBusPayCashierBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_pay;
      // The lookup is generic and its result is cast to the declared type on assignment, so a view
      // with this id of another class throws ClassCastException instead of taking the missing-view
      // path.
      SleTextButton btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.layout_discount;
      LinearLayout layoutDiscount = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount == null) {
        break missingId;
      }

      id = R.id.layout_discount_2;
      LinearLayout layoutDiscount2 = ViewBindings.findChildViewById(rootView, id);
      if (layoutDiscount2 == null) {
        break missingId;
      }

      id = R.id.ll_consumePoints;
      LinearLayout llConsumePoints = ViewBindings.findChildViewById(rootView, id);
      if (llConsumePoints == null) {
        break missingId;
      }

      id = R.id.ll_discount;
      LinearLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      // Example: if the first five ids are found and ll_pay_mode is not, id is R.id.ll_pay_mode at
      // the break, so the message names ll_pay_mode whatever else is missing later.
      id = R.id.ll_pay_mode;
      SleLinearLayout llPayMode = ViewBindings.findChildViewById(rootView, id);
      if (llPayMode == null) {
        break missingId;
      }

      id = R.id.pay_mode;
      RecyclerView payMode = ViewBindings.findChildViewById(rootView, id);
      if (payMode == null) {
        break missingId;
      }

      id = R.id.tv_actualAmt;
      TextView tvActualAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmt == null) {
        break missingId;
      }

      id = R.id.tv_actualAmt_2;
      TextView tvActualAmt2 = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmt2 == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      TextView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_discountAmtTotal;
      TextView tvDiscountAmtTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmtTotal == null) {
        break missingId;
      }

      id = R.id.tv_discountAmtTotal_2;
      TextView tvDiscountAmtTotal2 = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountAmtTotal2 == null) {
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

      // The root cast runs only after all seventeen lookups succeed, so a missing child is always
      // reported before a wrong root type.
      return new DialogBusPayCashierBinding((LinearLayout) rootView, btnPay, layoutDiscount,
          layoutDiscount2, llConsumePoints, llDiscount, llPayMode, payMode, tvActualAmt,
          tvActualAmt2, tvAmount, tvConsumePoints, tvCreditLevel, tvDiscountAmt, tvDiscountAmtTotal,
          tvDiscountAmtTotal2, tvGoodDesc, tvName);
    }
    // Reached only through a break, when id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
