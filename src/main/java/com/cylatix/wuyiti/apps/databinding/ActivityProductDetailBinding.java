/*
 * Holds typed references to the product detail layout: a NestedScrollView root with an apply
 * button, an info RecyclerView and ten TextViews. The two inflate overloads build the view tree
 * and pass its root to bind. bind looks each child up by id in a fixed order and either returns a
 * binding or throws, naming the first id it could not find. Callers show getRoot as the screen
 * content and then fill the public final fields, which keep pointing at the same views for the
 * binding's lifetime.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ActivityProductDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to
   * NestedScrollView so callers need no cast.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SleTextButton btnApplySure;

  @NonNull
  public final RecyclerView infoRecyclerView;

  @NonNull
  public final TextView tvGuaranteeMode;

  @NonNull
  public final TextView tvLoanLimitMax;

  @NonNull
  public final TextView tvLoanTerm;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvOrgPhone;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final TextView tvProductTags;

  @NonNull
  public final TextView tvRepaymentMethod;

  @NonNull
  public final TextView tvTotalCreditLine;

  @NonNull
  public final TextView tvYearRate;

  /**
   * Private, so instances come only from bind, after it has checked that all twelve children are
   * present.
   */
  private ActivityProductDetailBinding(@NonNull NestedScrollView rootView,
      @NonNull SleTextButton btnApplySure, @NonNull RecyclerView infoRecyclerView,
      @NonNull TextView tvGuaranteeMode, @NonNull TextView tvLoanLimitMax,
      @NonNull TextView tvLoanTerm, @NonNull TextView tvOrgName, @NonNull TextView tvOrgPhone,
      @NonNull TextView tvProductName, @NonNull TextView tvProductTags,
      @NonNull TextView tvRepaymentMethod, @NonNull TextView tvTotalCreditLine,
      @NonNull TextView tvYearRate) {
    this.rootView = rootView;
    this.btnApplySure = btnApplySure;
    this.infoRecyclerView = infoRecyclerView;
    this.tvGuaranteeMode = tvGuaranteeMode;
    this.tvLoanLimitMax = tvLoanLimitMax;
    this.tvLoanTerm = tvLoanTerm;
    this.tvOrgName = tvOrgName;
    this.tvOrgPhone = tvOrgPhone;
    this.tvProductName = tvProductName;
    this.tvProductTags = tvProductTags;
    this.tvRepaymentMethod = tvRepaymentMethod;
    this.tvTotalCreditLine = tvTotalCreditLine;
    this.tvYearRate = tvYearRate;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflater creates no layout parameters for the root from its XML
    // attributes and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so it returns the layout's own root rather than
    // parent; a non-null parent still lets it build matching layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_product_detail, parent, false);
    // Attaching is done by hand here, so a true attachToParent needs a non-null parent even though
    // the parameter allows null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProductDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each step sets id before its lookup, so after a break id names the failing view. For
    // example, if btn_apply_sure is found but info_recycler_view is not, control leaves on the
    // second check with id equal to R.id.info_recycler_view.
    missingId: {
      id = R.id.btn_apply_sure;
      SleTextButton btnApplySure = ViewBindings.findChildViewById(rootView, id);
      if (btnApplySure == null) {
        break missingId;
      }

      id = R.id.info_recycler_view;
      RecyclerView infoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (infoRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeMode;
      TextView tvGuaranteeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeMode == null) {
        break missingId;
      }

      id = R.id.tv_loanLimitMax;
      TextView tvLoanLimitMax = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanLimitMax == null) {
        break missingId;
      }

      id = R.id.tv_loanTerm;
      TextView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_org_phone;
      TextView tvOrgPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgPhone == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.tv_product_tags;
      TextView tvProductTags = ViewBindings.findChildViewById(rootView, id);
      if (tvProductTags == null) {
        break missingId;
      }

      id = R.id.tv_repaymentMethod;
      TextView tvRepaymentMethod = ViewBindings.findChildViewById(rootView, id);
      if (tvRepaymentMethod == null) {
        break missingId;
      }

      id = R.id.tv_totalCreditLine;
      TextView tvTotalCreditLine = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCreditLine == null) {
        break missingId;
      }

      id = R.id.tv_yearRate;
      TextView tvYearRate = ViewBindings.findChildViewById(rootView, id);
      if (tvYearRate == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeed; the cast requires the layout root to be a
      // NestedScrollView, and any other root type throws ClassCastException here.
      return new ActivityProductDetailBinding((NestedScrollView) rootView, btnApplySure,
          infoRecyclerView, tvGuaranteeMode, tvLoanLimitMax, tvLoanTerm, tvOrgName, tvOrgPhone,
          tvProductName, tvProductTags, tvRepaymentMethod, tvTotalCreditLine, tvYearRate);
    }
    // Turns the numeric id into its full resource name (package, id type and entry name), so the
    // message points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    // The unchecked exception reaches whichever inflate or bind call started this, so a layout
    // missing one of these ids fails at inflation rather than later on field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
