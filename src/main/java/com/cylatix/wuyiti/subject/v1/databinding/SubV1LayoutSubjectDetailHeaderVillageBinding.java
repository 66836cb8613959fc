/*
 * Holds direct references to the 23 TextViews of the sub_v1_layout_subject_detail_header_village
 * layout and to its LinearLayout root, so callers can fill them without repeated findViewById
 * calls. Both inflate methods build the view tree from the layout and hand its root to bind, which
 * also works on its own for a tree inflated elsewhere. bind looks up every child by id in a fixed
 * order, then either builds the binding through the private constructor or throws on the first id
 * it cannot find. Once built, the binding never changes: every field is final and refers to views
 * inside the one tree it was bound to.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutSubjectDetailHeaderVillageBinding implements ViewBinding {
  /**
   * The layout's root, kept private and exposed only through getRoot; it is the view a caller
   * attaches to a hierarchy.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public TextView below is the child bind found under the matching id, named in camel case
   * with a tv prefix, e.g. tv_creditFarmerPassRate becomes tvCreditFarmerPassRate.
   */
  @NonNull
  public final TextView tvContactAme;

  @NonNull
  public final TextView tvContactPhone;

  @NonNull
  public final TextView tvCreditFarmerPassRate;

  @NonNull
  public final TextView tvCreditFarmerRate;

  @NonNull
  public final TextView tvExpectCollectedCount;

  @NonNull
  public final TextView tvFarmerCount;

  @NonNull
  public final TextView tvIsHighPrestige;

  @NonNull
  public final TextView tvIsThreeRuralFinancial;

  @NonNull
  public final TextView tvNonPerformingLoanBalance;

  @NonNull
  public final TextView tvNonPerformingLoanCount;

  @NonNull
  public final TextView tvNonPerformingLoanRate;

  @NonNull
  public final TextView tvNonPerformingLoanRecords;

  @NonNull
  public final TextView tvPostalCode;

  @NonNull
  public final TextView tvRegionAddr;

  @NonNull
  public final TextView tvRepayScheduledCount;

  @NonNull
  public final TextView tvRepayScheduledFarmerRate;

  @NonNull
  public final TextView tvSupportFinancialWork;

  @NonNull
  public final TextView tvTotalCollectedFarmerCount;

  @NonNull
  public final TextView tvTotalCreditFarmerCount;

  @NonNull
  public final TextView tvTotalLoan;

  @NonNull
  public final TextView tvTotalLoanFarmerCount;

  @NonNull
  public final TextView tvVillageEntityCount;

  @NonNull
  public final TextView tvVillageName;

  private SubV1LayoutSubjectDetailHeaderVillageBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvContactAme, @NonNull TextView tvContactPhone,
      @NonNull TextView tvCreditFarmerPassRate, @NonNull TextView tvCreditFarmerRate,
      @NonNull TextView tvExpectCollectedCount, @NonNull TextView tvFarmerCount,
      @NonNull TextView tvIsHighPrestige, @NonNull TextView tvIsThreeRuralFinancial,
      @NonNull TextView tvNonPerformingLoanBalance, @NonNull TextView tvNonPerformingLoanCount,
      @NonNull TextView tvNonPerformingLoanRate, @NonNull TextView tvNonPerformingLoanRecords,
      @NonNull TextView tvPostalCode, @NonNull TextView tvRegionAddr,
      @NonNull TextView tvRepayScheduledCount, @NonNull TextView tvRepayScheduledFarmerRate,
      @NonNull TextView tvSupportFinancialWork, @NonNull TextView tvTotalCollectedFarmerCount,
      @NonNull TextView tvTotalCreditFarmerCount, @NonNull TextView tvTotalLoan,
      @NonNull TextView tvTotalLoanFarmerCount, @NonNull TextView tvVillageEntityCount,
      @NonNull TextView tvVillageName) {
    // All 23 view parameters are TextViews, so swapping two arguments here or in bind's call would
    // still compile but point a field at the wrong view; keep the parameter list, these
    // assignments and bind's argument list in the same order.
    this.rootView = rootView;
    this.tvContactAme = tvContactAme;
    this.tvContactPhone = tvContactPhone;
    this.tvCreditFarmerPassRate = tvCreditFarmerPassRate;
    this.tvCreditFarmerRate = tvCreditFarmerRate;
    this.tvExpectCollectedCount = tvExpectCollectedCount;
    this.tvFarmerCount = tvFarmerCount;
    this.tvIsHighPrestige = tvIsHighPrestige;
    this.tvIsThreeRuralFinancial = tvIsThreeRuralFinancial;
    this.tvNonPerformingLoanBalance = tvNonPerformingLoanBalance;
    this.tvNonPerformingLoanCount = tvNonPerformingLoanCount;
    this.tvNonPerformingLoanRate = tvNonPerformingLoanRate;
    this.tvNonPerformingLoanRecords = tvNonPerformingLoanRecords;
    this.tvPostalCode = tvPostalCode;
    this.tvRegionAddr = tvRegionAddr;
    this.tvRepayScheduledCount = tvRepayScheduledCount;
    this.tvRepayScheduledFarmerRate = tvRepayScheduledFarmerRate;
    this.tvSupportFinancialWork = tvSupportFinancialWork;
    this.tvTotalCollectedFarmerCount = tvTotalCollectedFarmerCount;
    this.tvTotalCreditFarmerCount = tvTotalCreditFarmerCount;
    this.tvTotalLoan = tvTotalLoan;
    this.tvTotalLoanFarmerCount = tvTotalLoanFarmerCount;
    this.tvVillageEntityCount = tvVillageEntityCount;
    this.tvVillageName = tvVillageName;
  }

  /**
   * Narrows ViewBinding's View return type to LinearLayout, so callers can use LinearLayout
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderVillageBinding inflate(
      @NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout params from, so the root's
    // own layout_ attributes are dropped until it is added somewhere with params of its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutSubjectDetailHeaderVillageBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, because with attach set it returns the parent
    // rather than the new root, and bind needs the root. The parent is still passed so the root
    // gets layout params suited to it.
    View root = inflater.inflate(R.layout.sub_v1_layout_subject_detail_header_village, parent, false);
    // Attaching is done by hand here, so attachToParent true needs a non-null parent; a null one
    // fails at addView with a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose tree holds all 23 ids, whether it came from inflate or was inflated
   * elsewhere.
   */
  @NonNull
  public static SubV1LayoutSubjectDetailHeaderVillageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // id is set before each lookup, so when a break leaves this block it still holds the id that
    // failed. The block ends only in a return or a break, so the code after it runs only on
    // failure.
    missingId: {
      id = R.id.tv_contact_ame;
      // findChildViewById searches the descendants of rootView, not rootView itself. Its return
      // type follows the variable, so a view found under this id that is not a TextView throws
      // ClassCastException here instead of yielding null.
      TextView tvContactAme = ViewBindings.findChildViewById(rootView, id);
      if (tvContactAme == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      TextView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      id = R.id.tv_creditFarmerPassRate;
      TextView tvCreditFarmerPassRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditFarmerPassRate == null) {
        break missingId;
      }

      id = R.id.tv_creditFarmerRate;
      TextView tvCreditFarmerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditFarmerRate == null) {
        break missingId;
      }

      id = R.id.tv_expectCollectedCount;
      TextView tvExpectCollectedCount = ViewBindings.findChildViewById(rootView, id);
      if (tvExpectCollectedCount == null) {
        break missingId;
      }

      id = R.id.tv_farmerCount;
      TextView tvFarmerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerCount == null) {
        break missingId;
      }

      id = R.id.tv_isHighPrestige;
      TextView tvIsHighPrestige = ViewBindings.findChildViewById(rootView, id);
      if (tvIsHighPrestige == null) {
        break missingId;
      }

      id = R.id.tv_isThreeRuralFinancial;
      TextView tvIsThreeRuralFinancial = ViewBindings.findChildViewById(rootView, id);
      if (tvIsThreeRuralFinancial == null) {
        break missingId;
      }

      id = R.id.tv_nonPerformingLoanBalance;
      TextView tvNonPerformingLoanBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPerformingLoanBalance == null) {
        break missingId;
      }

      id = R.id.tv_nonPerformingLoanCount;
      TextView tvNonPerformingLoanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPerformingLoanCount == null) {
        break missingId;
      }

      id = R.id.tv_nonPerformingLoanRate;
      TextView tvNonPerformingLoanRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPerformingLoanRate == null) {
        break missingId;
      }

      id = R.id.tv_nonPerformingLoanRecords;
      TextView tvNonPerformingLoanRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPerformingLoanRecords == null) {
        break missingId;
      }

      id = R.id.tv_postalCode;
      TextView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tv_regionAddr;
      TextView tvRegionAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionAddr == null) {
        break missingId;
      }

      id = R.id.tv_repayScheduledCount;
      TextView tvRepayScheduledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayScheduledCount == null) {
        break missingId;
      }

      id = R.id.tv_repayScheduledFarmerRate;
      TextView tvRepayScheduledFarmerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayScheduledFarmerRate == null) {
        break missingId;
      }

      id = R.id.tv_supportFinancialWork;
      TextView tvSupportFinancialWork = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportFinancialWork == null) {
        break missingId;
      }

      id = R.id.tv_totalCollectedFarmerCount;
      TextView tvTotalCollectedFarmerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCollectedFarmerCount == null) {
        break missingId;
      }

      id = R.id.tv_totalCreditFarmerCount;
      TextView tvTotalCreditFarmerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalCreditFarmerCount == null) {
        break missingId;
      }

      id = R.id.tv_totalLoan;
      TextView tvTotalLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoan == null) {
        break missingId;
      }

      id = R.id.tv_totalLoanFarmerCount;
      TextView tvTotalLoanFarmerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoanFarmerCount == null) {
        break missingId;
      }

      id = R.id.tv_villageEntityCount;
      TextView tvVillageEntityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageEntityCount == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      TextView tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Reached only after all 23 lookups succeed; the cast requires the root to be a LinearLayout
      // and throws ClassCastException for any other view passed in.
      return new SubV1LayoutSubjectDetailHeaderVillageBinding((LinearLayout) rootView, tvContactAme,
          tvContactPhone, tvCreditFarmerPassRate, tvCreditFarmerRate, tvExpectCollectedCount,
          tvFarmerCount, tvIsHighPrestige, tvIsThreeRuralFinancial, tvNonPerformingLoanBalance,
          tvNonPerformingLoanCount, tvNonPerformingLoanRate, tvNonPerformingLoanRecords,
          tvPostalCode, tvRegionAddr, tvRepayScheduledCount, tvRepayScheduledFarmerRate,
          tvSupportFinancialWork, tvTotalCollectedFarmerCount, tvTotalCreditFarmerCount, tvTotalLoan,
          tvTotalLoanFarmerCount, tvVillageEntityCount, tvVillageName);
    }
    // Worked example: if tv_contact_ame and tv_contact_phone are found but tv_creditFarmerPassRate
    // is not, id still holds R.id.tv_creditFarmerPassRate, and getResourceName turns it into
    // package:id/tv_creditFarmerPassRate form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Lookups stop at the first missing id, so a tree lacking several views reports only the
    // earliest one in the order above; once that is fixed, the next run may name another.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
