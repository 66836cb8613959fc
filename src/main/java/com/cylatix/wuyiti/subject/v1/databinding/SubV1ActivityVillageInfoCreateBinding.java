/*
 * Binds the twenty required children of the sub_v1_activity_village_info_create layout, whose root
 * is a RelativeLayout, to typed fields that callers use to read and fill the form. Inflation
 * through either inflate overload always ends in bind, which searches below the root for each id
 * in a fixed order. The first id that finds nothing stops the search and becomes an exception
 * naming that id, so a partly matching layout never yields an instance. When every lookup
 * succeeds, the views go unchanged to the private constructor, and the object only holds them from
 * then on.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.common.view.field.FieldYNView;
import com.cylatix.wuyiti.subject.v1.R;

/**
 * Field names follow the layout ids with underscores dropped and the next letter capitalised, so
 * R.id.tv_isHighPrestige becomes tvIsHighPrestige even though the ids mix underscores and camel
 * case.
 */
public final class SubV1ActivityVillageInfoCreateBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Declared with the custom field view types used in the layout; each lookup below assigns
   * straight into a variable of that type.
   */
  @NonNull
  public final FieldTextView areaField;

  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final ShadowLayout llFlow;

  @NonNull
  public final FieldEditView tvContactName;

  @NonNull
  public final FieldEditView tvContactPhone;

  /**
   * The four FieldYNView fields, this one and its three siblings, are bound by the same lookup
   * pattern as the edit and text fields.
   */
  @NonNull
  public final FieldYNView tvIsHighPrestige;

  @NonNull
  public final FieldYNView tvIsThreeRuralFinancial;

  @NonNull
  public final FieldEditView tvNonPerformingLoanBalance;

  @NonNull
  public final FieldEditView tvNonPerformingLoanCount;

  @NonNull
  public final FieldEditView tvNonPerformingLoanRate;

  @NonNull
  public final FieldYNView tvNonPerformingLoanRecords;

  @NonNull
  public final FieldEditView tvPostalCode;

  @NonNull
  public final FieldEditView tvRepayScheduledCount;

  @NonNull
  public final FieldEditView tvRepayScheduledFarmerRate;

  @NonNull
  public final FieldYNView tvSupportFinancialWork;

  @NonNull
  public final FieldEditView tvTotalLoan;

  @NonNull
  public final FieldEditView tvTotalLoanFarmerCount;

  @NonNull
  public final FieldEditView tvVillageEntityCount;

  @NonNull
  public final FieldTextView tvVillageName;

  /**
   * Takes every view already checked by bind and stores it without further validation; the private
   * access keeps bind as the single entry point.
   */
  private SubV1ActivityVillageInfoCreateBinding(@NonNull RelativeLayout rootView,
      @NonNull FieldTextView areaField, @NonNull SleTextButton btnSave,
      @NonNull LinearLayout fieldLayout, @NonNull ShadowLayout llFlow,
      @NonNull FieldEditView tvContactName, @NonNull FieldEditView tvContactPhone,
      @NonNull FieldYNView tvIsHighPrestige, @NonNull FieldYNView tvIsThreeRuralFinancial,
      @NonNull FieldEditView tvNonPerformingLoanBalance,
      @NonNull FieldEditView tvNonPerformingLoanCount,
      @NonNull FieldEditView tvNonPerformingLoanRate,
      @NonNull FieldYNView tvNonPerformingLoanRecords, @NonNull FieldEditView tvPostalCode,
      @NonNull FieldEditView tvRepayScheduledCount, @NonNull FieldEditView tvRepayScheduledFarmerRate,
      @NonNull FieldYNView tvSupportFinancialWork, @NonNull FieldEditView tvTotalLoan,
      @NonNull FieldEditView tvTotalLoanFarmerCount, @NonNull FieldEditView tvVillageEntityCount,
      @NonNull FieldTextView tvVillageName) {
    this.rootView = rootView;
    this.areaField = areaField;
    this.btnSave = btnSave;
    this.fieldLayout = fieldLayout;
    this.llFlow = llFlow;
    this.tvContactName = tvContactName;
    this.tvContactPhone = tvContactPhone;
    this.tvIsHighPrestige = tvIsHighPrestige;
    this.tvIsThreeRuralFinancial = tvIsThreeRuralFinancial;
    this.tvNonPerformingLoanBalance = tvNonPerformingLoanBalance;
    this.tvNonPerformingLoanCount = tvNonPerformingLoanCount;
    this.tvNonPerformingLoanRate = tvNonPerformingLoanRate;
    this.tvNonPerformingLoanRecords = tvNonPerformingLoanRecords;
    this.tvPostalCode = tvPostalCode;
    this.tvRepayScheduledCount = tvRepayScheduledCount;
    this.tvRepayScheduledFarmerRate = tvRepayScheduledFarmerRate;
    this.tvSupportFinancialWork = tvSupportFinancialWork;
    this.tvTotalLoan = tvTotalLoan;
    this.tvTotalLoanFarmerCount = tvTotalLoanFarmerCount;
    this.tvVillageEntityCount = tvVillageEntityCount;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivityVillageInfoCreateBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent, so the result is detached and has no container layout params until
    // the caller places its root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivityVillageInfoCreateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the call returns the layout root rather than the parent; parent,
    // when given, only decides the root's layout params.
    View root = inflater.inflate(R.layout.sub_v1_activity_village_info_create, parent, false);
    // Attachment is done here by hand, which requires a non-null parent whenever attachToParent is
    // true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivityVillageInfoCreateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup sets id first and breaks out on null, so reaching the code after this block
    // means id holds the first missing view in the order listed here.
    missingId: {
      id = R.id.area_field;
      // findChildViewById returns its result under the declared variable type; a view with this id
      // but of another class would throw ClassCastException at this assignment rather than break
      // out.
      FieldTextView areaField = ViewBindings.findChildViewById(rootView, id);
      if (areaField == null) {
        break missingId;
      }

      id = R.id.btn_save;
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.field_layout;
      LinearLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.ll_flow;
      ShadowLayout llFlow = ViewBindings.findChildViewById(rootView, id);
      if (llFlow == null) {
        break missingId;
      }

      id = R.id.tv_contact_name;
      FieldEditView tvContactName = ViewBindings.findChildViewById(rootView, id);
      if (tvContactName == null) {
        break missingId;
      }

      id = R.id.tv_contact_phone;
      FieldEditView tvContactPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvContactPhone == null) {
        break missingId;
      }

      // Ids from here on use camel case after the tv_ prefix; the lookup needs the id spelled
      // exactly as it appears in R.id.
      id = R.id.tv_isHighPrestige;
      FieldYNView tvIsHighPrestige = ViewBindings.findChildViewById(rootView, id);
      if (tvIsHighPrestige == null) {
        break missingId;
      }

      id = R.id.tv_isThreeRuralFinancial;
      FieldYNView tvIsThreeRuralFinancial = ViewBindings.findChildViewById(rootView, id);
      if (tvIsThreeRuralFinancial == null) {
        break missingId;
      }

      id = R.id.tv_nonPerformingLoanBalance;
      FieldEditView tvNonPerformingLoanBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPerformingLoanBalance == null) {
        break missingId;
      }

      id = R.id.tv_nonPerformingLoanCount;
      FieldEditView tvNonPerformingLoanCount = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPerformingLoanCount == null) {
        break missingId;
      }

      id = R.id.tv_nonPerformingLoanRate;
      FieldEditView tvNonPerformingLoanRate = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPerformingLoanRate == null) {
        break missingId;
      }

      id = R.id.tv_nonPerformingLoanRecords;
      FieldYNView tvNonPerformingLoanRecords = ViewBindings.findChildViewById(rootView, id);
      if (tvNonPerformingLoanRecords == null) {
        break missingId;
      }

      id = R.id.tv_postalCode;
      FieldEditView tvPostalCode = ViewBindings.findChildViewById(rootView, id);
      if (tvPostalCode == null) {
        break missingId;
      }

      id = R.id.tv_repayScheduledCount;
      FieldEditView tvRepayScheduledCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayScheduledCount == null) {
        break missingId;
      }

      id = R.id.tv_repayScheduledFarmerRate;
      FieldEditView tvRepayScheduledFarmerRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRepayScheduledFarmerRate == null) {
        break missingId;
      }

      id = R.id.tv_supportFinancialWork;
      FieldYNView tvSupportFinancialWork = ViewBindings.findChildViewById(rootView, id);
      if (tvSupportFinancialWork == null) {
        break missingId;
      }

      id = R.id.tv_totalLoan;
      FieldEditView tvTotalLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoan == null) {
        break missingId;
      }

      id = R.id.tv_totalLoanFarmerCount;
      FieldEditView tvTotalLoanFarmerCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalLoanFarmerCount == null) {
        break missingId;
      }

      id = R.id.tv_villageEntityCount;
      FieldEditView tvVillageEntityCount = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageEntityCount == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      FieldTextView tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Reached only when all twenty lookups returned views; the cast of the root to
      // RelativeLayout throws ClassCastException if the layout root has a different type.
      return new SubV1ActivityVillageInfoCreateBinding((RelativeLayout) rootView, areaField, btnSave,
          fieldLayout, llFlow, tvContactName, tvContactPhone, tvIsHighPrestige,
          tvIsThreeRuralFinancial, tvNonPerformingLoanBalance, tvNonPerformingLoanCount,
          tvNonPerformingLoanRate, tvNonPerformingLoanRecords, tvPostalCode, tvRepayScheduledCount,
          tvRepayScheduledFarmerRate, tvSupportFinancialWork, tvTotalLoan, tvTotalLoanFarmerCount,
          tvVillageEntityCount, tvVillageName);
    }
    // For example, if tv_postalCode alone is absent, the twelve lookups before it succeed, id
    // stays at R.id.tv_postalCode, and its resource name ends the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
