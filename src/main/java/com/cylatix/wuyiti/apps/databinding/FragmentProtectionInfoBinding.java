/*
 * Binds the fragment_protection_info layout, a ShadowLayout root holding 16 FieldLineView rows, to
 * final public fields. inflate builds the tree from the layout resource and passes it to bind.
 * bind finds every row by id before the private constructor stores them. Any missing id aborts
 * binding with an exception that names that id, so no half-filled instance is ever returned.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

public final class FragmentProtectionInfoBinding implements ViewBinding {
  /**
   * Private root, typed as ShadowLayout because bind casts the top view to that class, and
   * returned unchanged by getRoot.
   */
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Every row field is a FieldLineView, and each one is checked for presence in bind before the
   * constructor runs, so none is null in a built instance.
   */
  @NonNull
  public final FieldLineView issueTime;

  @NonNull
  public final FieldLineView tvActualQuantity;

  @NonNull
  public final FieldLineView tvActualSelfPay;

  @NonNull
  public final FieldLineView tvAutonomousAmount;

  @NonNull
  public final FieldLineView tvCentralAmount;

  @NonNull
  public final FieldLineView tvCityAmount;

  @NonNull
  public final FieldLineView tvCompany;

  @NonNull
  public final FieldLineView tvCountyAmount;

  @NonNull
  public final FieldLineView tvHasPoor;

  @NonNull
  public final FieldLineView tvInstructions;

  @NonNull
  public final FieldLineView tvInsuranceTime;

  @NonNull
  public final FieldLineView tvOtherAmount;

  @NonNull
  public final FieldLineView tvPolicyNo;

  @NonNull
  public final FieldLineView tvTotalAmount;

  @NonNull
  public final FieldLineView tvTotalInsuranceAmount;

  @NonNull
  public final FieldLineView tvTypeName;

  /**
   * Only bind calls this, so its arguments are never null and follow the field order.
   */
  private FragmentProtectionInfoBinding(@NonNull ShadowLayout rootView,
      @NonNull FieldLineView issueTime, @NonNull FieldLineView tvActualQuantity,
      @NonNull FieldLineView tvActualSelfPay, @NonNull FieldLineView tvAutonomousAmount,
      @NonNull FieldLineView tvCentralAmount, @NonNull FieldLineView tvCityAmount,
      @NonNull FieldLineView tvCompany, @NonNull FieldLineView tvCountyAmount,
      @NonNull FieldLineView tvHasPoor, @NonNull FieldLineView tvInstructions,
      @NonNull FieldLineView tvInsuranceTime, @NonNull FieldLineView tvOtherAmount,
      @NonNull FieldLineView tvPolicyNo, @NonNull FieldLineView tvTotalAmount,
      @NonNull FieldLineView tvTotalInsuranceAmount, @NonNull FieldLineView tvTypeName) {
    this.rootView = rootView;
    this.issueTime = issueTime;
    this.tvActualQuantity = tvActualQuantity;
    this.tvActualSelfPay = tvActualSelfPay;
    this.tvAutonomousAmount = tvAutonomousAmount;
    this.tvCentralAmount = tvCentralAmount;
    this.tvCityAmount = tvCityAmount;
    this.tvCompany = tvCompany;
    this.tvCountyAmount = tvCountyAmount;
    this.tvHasPoor = tvHasPoor;
    this.tvInstructions = tvInstructions;
    this.tvInsuranceTime = tvInsuranceTime;
    this.tvOtherAmount = tvOtherAmount;
    this.tvPolicyNo = tvPolicyNo;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalInsuranceAmount = tvTotalInsuranceAmount;
    this.tvTypeName = tvTypeName;
  }

  /**
   * Returns the ShadowLayout itself, so callers can use it without casting the plain View the
   * interface would give.
   */
  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtectionInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, giving a detached root with no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectionInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater choose layout params for it, while attaching is done
    // separately below.
    View root = inflater.inflate(R.layout.fragment_protection_info, parent, false);
    // A true flag with a null parent fails on addView, so the parent is required whenever
    // attaching is asked for.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks the 16 ids one at a time in a fixed order; the first null result jumps past the
   * constructor to the error path.
   */
  @NonNull
  public static FragmentProtectionInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Order matters only for reporting: if issue_time and tv_type_name are both absent, the
      // error names issue_time because it is checked first.
      id = R.id.issue_time;
      FieldLineView issueTime = ViewBindings.findChildViewById(rootView, id);
      if (issueTime == null) {
        break missingId;
      }

      id = R.id.tv_actual_quantity;
      FieldLineView tvActualQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvActualQuantity == null) {
        break missingId;
      }

      // The ids are used exactly as written, including mixed-case ones such as this and
      // tv_policyNo, and must match the layout's ids character for character.
      id = R.id.tv_actualSelfPay;
      FieldLineView tvActualSelfPay = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_autonomous_amount;
      FieldLineView tvAutonomousAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAutonomousAmount == null) {
        break missingId;
      }

      id = R.id.tv_central_amount;
      FieldLineView tvCentralAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCentralAmount == null) {
        break missingId;
      }

      id = R.id.tv_city_amount;
      FieldLineView tvCityAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCityAmount == null) {
        break missingId;
      }

      id = R.id.tv_company;
      FieldLineView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_county_amount;
      FieldLineView tvCountyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyAmount == null) {
        break missingId;
      }

      id = R.id.tv_has_poor;
      FieldLineView tvHasPoor = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPoor == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      FieldLineView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_insurance_time;
      FieldLineView tvInsuranceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTime == null) {
        break missingId;
      }

      id = R.id.tv_other_amount;
      FieldLineView tvOtherAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherAmount == null) {
        break missingId;
      }

      id = R.id.tv_policyNo;
      FieldLineView tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tv_total_amount;
      FieldLineView tvTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_total_insurance_amount;
      FieldLineView tvTotalInsuranceAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalInsuranceAmount == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      FieldLineView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The cast to ShadowLayout fails with ClassCastException if the layout's top element is of
      // another class, even after all rows were found.
      return new FragmentProtectionInfoBinding((ShadowLayout) rootView, issueTime, tvActualQuantity,
          tvActualSelfPay, tvAutonomousAmount, tvCentralAmount, tvCityAmount, tvCompany,
          tvCountyAmount, tvHasPoor, tvInstructions, tvInsuranceTime, tvOtherAmount, tvPolicyNo,
          tvTotalAmount, tvTotalInsuranceAmount, tvTypeName);
    }
    // The numeric id is resolved to its full resource name only here, on failure, so a successful
    // bind never pays for the lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
