/*
 * Binds the views of the activity_insurance_detail layout into one object of typed, final
 * references, so callers can reach each child without repeated lookups. Either inflate overload
 * turns the layout resource into a view tree and hands its root to bind. bind finds each of the
 * fifty-nine required children by id under that root in a fixed order, then passes them all to the
 * private constructor. The object holds only view references set once in that constructor, and
 * getRoot returns the root for use as content or as a child of another container. If any id is
 * missing, bind stops at that id and throws, so a partly filled binding is never returned.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.attach.AttachNineGridImageView;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

/**
 * Instances exist only through bind, because the constructor is private, so every reference is
 * non-null by the time a caller sees it. Implementing ViewBinding lets generic code ask for the
 * root through getRoot without knowing this particular layout.
 */
public final class ActivityInsuranceDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. It is the very view passed to bind, cast to
   * LinearLayout, so the layout's top element must be a LinearLayout or bind fails with
   * ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields from here down are final and set once in the constructor, so a binding
   * cannot be pointed at other views. To work with another instance of the layout, inflate or bind
   * again and use the new object.
   */
  @NonNull
  public final SleTextButton btnWithdraw;

  @NonNull
  public final FieldLineView issueTime;

  @NonNull
  public final LinearLayout llPassResult;

  /**
   * Typed as AttachNineGridImageView and looked up under R.id.recycler_view. The view at that id
   * must be of this type, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AttachNineGridImageView recyclerView;

  @NonNull
  public final FieldLineView tvAcceptName;

  @NonNull
  public final FieldLineView tvAcceptTime;

  @NonNull
  public final FieldLineView tvActualQuantity;

  @NonNull
  public final FieldLineView tvActualSelfPay;

  @NonNull
  public final FieldLineView tvAddress;

  @NonNull
  public final FieldLineView tvAnimalCount;

  @NonNull
  public final FieldLineView tvApplyCard;

  @NonNull
  public final FieldLineView tvApplyName;

  /**
   * One of six plain TextView fields; the others are tvPersonName, tvReason, tvStatus, tvTime and
   * tvTypeName. Fifty of the fields are FieldLineView instances, so callers must use the matching
   * type's methods for each field.
   */
  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final FieldLineView tvApplyPhone;

  @NonNull
  public final FieldLineView tvApplyReason;

  @NonNull
  public final FieldLineView tvApplySex;

  @NonNull
  public final FieldLineView tvApplyStatus;

  @NonNull
  public final FieldLineView tvAuditName;

  @NonNull
  public final FieldLineView tvAuditTime;

  @NonNull
  public final FieldLineView tvAutonomousAmount;

  @NonNull
  public final FieldLineView tvBankAccount;

  @NonNull
  public final FieldLineView tvBankName;

  @NonNull
  public final FieldLineView tvCentralAmount;

  @NonNull
  public final FieldLineView tvCityAmount;

  @NonNull
  public final FieldLineView tvCompany;

  @NonNull
  public final FieldLineView tvCompanyDept;

  @NonNull
  public final FieldLineView tvCountyAmount;

  @NonNull
  public final FieldLineView tvCreditLevel;

  @NonNull
  public final FieldLineView tvCreditScore;

  @NonNull
  public final FieldLineView tvDesc;

  @NonNull
  public final FieldLineView tvFarmingScale;

  @NonNull
  public final FieldLineView tvHasPoor;

  @NonNull
  public final FieldLineView tvIdcard;

  @NonNull
  public final FieldLineView tvInstructions;

  @NonNull
  public final FieldLineView tvInsuranceAddress;

  @NonNull
  public final FieldLineView tvInsuranceCate;

  @NonNull
  public final FieldLineView tvInsuranceTime;

  @NonNull
  public final FieldLineView tvInsuranceType;

  @NonNull
  public final FieldLineView tvName;

  @NonNull
  public final FieldLineView tvNum;

  @NonNull
  public final FieldLineView tvOwnerShip;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final FieldLineView tvPhone;

  @NonNull
  public final FieldLineView tvPolicyNo;

  @NonNull
  public final FieldLineView tvPreTotalAmount;

  @NonNull
  public final FieldLineView tvRate;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final FieldLineView tvSelfInsuranceCost;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final FieldLineView tvSubjectType;

  @NonNull
  public final FieldLineView tvTargetView;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final FieldLineView tvTotalAmount;

  @NonNull
  public final FieldLineView tvTotalInsuranceAmount;

  @NonNull
  public final FieldLineView tvTreeCount;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final FieldLineView tvUnit;

  @NonNull
  public final FieldLineView tvUnitAmount;

  @NonNull
  public final FieldLineView tvUnitCost;

  /**
   * Only bind calls this, after every lookup has succeeded. The parameter order must match the
   * argument order in bind's return statement exactly. Many neighbouring parameters share the
   * FieldLineView type, so a swap would still compile yet wire fields to the wrong views.
   */
  private ActivityInsuranceDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnWithdraw, @NonNull FieldLineView issueTime,
      @NonNull LinearLayout llPassResult, @NonNull AttachNineGridImageView recyclerView,
      @NonNull FieldLineView tvAcceptName, @NonNull FieldLineView tvAcceptTime,
      @NonNull FieldLineView tvActualQuantity, @NonNull FieldLineView tvActualSelfPay,
      @NonNull FieldLineView tvAddress, @NonNull FieldLineView tvAnimalCount,
      @NonNull FieldLineView tvApplyCard, @NonNull FieldLineView tvApplyName,
      @NonNull TextView tvApplyNo, @NonNull FieldLineView tvApplyPhone,
      @NonNull FieldLineView tvApplyReason, @NonNull FieldLineView tvApplySex,
      @NonNull FieldLineView tvApplyStatus, @NonNull FieldLineView tvAuditName,
      @NonNull FieldLineView tvAuditTime, @NonNull FieldLineView tvAutonomousAmount,
      @NonNull FieldLineView tvBankAccount, @NonNull FieldLineView tvBankName,
      @NonNull FieldLineView tvCentralAmount, @NonNull FieldLineView tvCityAmount,
      @NonNull FieldLineView tvCompany, @NonNull FieldLineView tvCompanyDept,
      @NonNull FieldLineView tvCountyAmount, @NonNull FieldLineView tvCreditLevel,
      @NonNull FieldLineView tvCreditScore, @NonNull FieldLineView tvDesc,
      @NonNull FieldLineView tvFarmingScale, @NonNull FieldLineView tvHasPoor,
      @NonNull FieldLineView tvIdcard, @NonNull FieldLineView tvInstructions,
      @NonNull FieldLineView tvInsuranceAddress, @NonNull FieldLineView tvInsuranceCate,
      @NonNull FieldLineView tvInsuranceTime, @NonNull FieldLineView tvInsuranceType,
      @NonNull FieldLineView tvName, @NonNull FieldLineView tvNum,
      @NonNull FieldLineView tvOwnerShip, @NonNull TextView tvPersonName,
      @NonNull FieldLineView tvPhone, @NonNull FieldLineView tvPolicyNo,
      @NonNull FieldLineView tvPreTotalAmount, @NonNull FieldLineView tvRate,
      @NonNull TextView tvReason, @NonNull FieldLineView tvSelfInsuranceCost,
      @NonNull TextView tvStatus, @NonNull FieldLineView tvSubjectType,
      @NonNull FieldLineView tvTargetView, @NonNull TextView tvTime,
      @NonNull FieldLineView tvTotalAmount, @NonNull FieldLineView tvTotalInsuranceAmount,
      @NonNull FieldLineView tvTreeCount, @NonNull TextView tvTypeName,
      @NonNull FieldLineView tvUnit, @NonNull FieldLineView tvUnitAmount,
      @NonNull FieldLineView tvUnitCost) {
    // Plain assignments with no checks: the non-null guarantee comes from bind's lookups, not from
    // anything done here.
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.issueTime = issueTime;
    this.llPassResult = llPassResult;
    this.recyclerView = recyclerView;
    this.tvAcceptName = tvAcceptName;
    this.tvAcceptTime = tvAcceptTime;
    this.tvActualQuantity = tvActualQuantity;
    this.tvActualSelfPay = tvActualSelfPay;
    this.tvAddress = tvAddress;
    this.tvAnimalCount = tvAnimalCount;
    this.tvApplyCard = tvApplyCard;
    this.tvApplyName = tvApplyName;
    this.tvApplyNo = tvApplyNo;
    this.tvApplyPhone = tvApplyPhone;
    this.tvApplyReason = tvApplyReason;
    this.tvApplySex = tvApplySex;
    this.tvApplyStatus = tvApplyStatus;
    this.tvAuditName = tvAuditName;
    this.tvAuditTime = tvAuditTime;
    this.tvAutonomousAmount = tvAutonomousAmount;
    this.tvBankAccount = tvBankAccount;
    this.tvBankName = tvBankName;
    this.tvCentralAmount = tvCentralAmount;
    this.tvCityAmount = tvCityAmount;
    this.tvCompany = tvCompany;
    this.tvCompanyDept = tvCompanyDept;
    this.tvCountyAmount = tvCountyAmount;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCreditScore = tvCreditScore;
    this.tvDesc = tvDesc;
    this.tvFarmingScale = tvFarmingScale;
    this.tvHasPoor = tvHasPoor;
    this.tvIdcard = tvIdcard;
    this.tvInstructions = tvInstructions;
    this.tvInsuranceAddress = tvInsuranceAddress;
    this.tvInsuranceCate = tvInsuranceCate;
    this.tvInsuranceTime = tvInsuranceTime;
    this.tvInsuranceType = tvInsuranceType;
    this.tvName = tvName;
    this.tvNum = tvNum;
    this.tvOwnerShip = tvOwnerShip;
    this.tvPersonName = tvPersonName;
    this.tvPhone = tvPhone;
    this.tvPolicyNo = tvPolicyNo;
    this.tvPreTotalAmount = tvPreTotalAmount;
    this.tvRate = tvRate;
    this.tvReason = tvReason;
    this.tvSelfInsuranceCost = tvSelfInsuranceCost;
    this.tvStatus = tvStatus;
    this.tvSubjectType = tvSubjectType;
    this.tvTargetView = tvTargetView;
    this.tvTime = tvTime;
    this.tvTotalAmount = tvTotalAmount;
    this.tvTotalInsuranceAmount = tvTotalInsuranceAmount;
    this.tvTreeCount = tvTreeCount;
    this.tvTypeName = tvTypeName;
    this.tvUnit = tvUnit;
    this.tvUnitAmount = tvUnitAmount;
    this.tvUnitCost = tvUnitCost;
  }

  /**
   * Returns the same LinearLayout that was passed through bind. Its type is narrower than the View
   * that ViewBinding declares, so callers need no cast when handing it to setContentView or adding
   * it to a parent.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with no parent and no attaching. The root therefore gets
   * no layout params from a parent, and the caller must place it, for example through getRoot.
   */
  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root. When attachToParent is false, parent may be null, or it may be given only so the root
   * gets layout params suited to it.
   */
  @NonNull
  public static ActivityInsuranceDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false so LayoutInflater returns the layout's own root
    // rather than the parent, while a non-null parent still supplies matching layout params.
    // Passing true here would make the returned View the parent, and bind would then search and
    // cast the wrong view.
    View root = inflater.inflate(R.layout.activity_insurance_detail, parent, false);
    if (attachToParent) {
      // Attaching is done by hand after inflating, so the root is added as the last child of
      // parent, carrying the params set during inflation.
      parent.addView(root);
    }
    // bind runs on the inflated root whether or not it was attached. If a required child is
    // missing, the exception comes from here after the root may already have been added to parent.
    return bind(root);
  }

  /**
   * Can also wrap a view tree inflated elsewhere, as long as rootView is a LinearLayout holding
   * every required id beneath it. Each lookup goes through ViewBindings.findChildViewById, which
   * returns null when no match exists under rootView. The first null ends the search and leads to
   * the exception at the bottom.
   */
  @NonNull
  public static ActivityInsuranceDetailBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress. It is assigned before each search so that, after a
    // break, it names exactly the view that was not found.
    int id;
    // A labelled block used as a single exit. The success path returns from inside it, while any
    // break skips the return and falls through to the throw below. This way the failure message is
    // built in one place rather than in each of the fifty-nine checks.
    missingId: {
      // Lookups run in a fixed order, and only the first missing id is reported. For example, if
      // both tv_apply_no and tv_unit were absent, id would hold R.id.tv_apply_no when the break
      // fires, and the message would name only that one.
      id = R.id.btn_withdraw;
      // The result type is inferred from the local variable. A view of a different class at this
      // id therefore fails with ClassCastException here rather than yielding null.
      SleTextButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.issue_time;
      FieldLineView issueTime = ViewBindings.findChildViewById(rootView, id);
      if (issueTime == null) {
        break missingId;
      }

      id = R.id.ll_pass_result;
      LinearLayout llPassResult = ViewBindings.findChildViewById(rootView, id);
      if (llPassResult == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      AttachNineGridImageView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_accept_name;
      FieldLineView tvAcceptName = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptName == null) {
        break missingId;
      }

      id = R.id.tv_accept_time;
      FieldLineView tvAcceptTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAcceptTime == null) {
        break missingId;
      }

      id = R.id.tv_actual_quantity;
      FieldLineView tvActualQuantity = ViewBindings.findChildViewById(rootView, id);
      if (tvActualQuantity == null) {
        break missingId;
      }

      id = R.id.tv_actualSelfPay;
      FieldLineView tvActualSelfPay = ViewBindings.findChildViewById(rootView, id);
      if (tvActualSelfPay == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FieldLineView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_animal_count;
      FieldLineView tvAnimalCount = ViewBindings.findChildViewById(rootView, id);
      if (tvAnimalCount == null) {
        break missingId;
      }

      id = R.id.tv_apply_card;
      FieldLineView tvApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCard == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      FieldLineView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_phone;
      FieldLineView tvApplyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPhone == null) {
        break missingId;
      }

      id = R.id.tv_apply_reason;
      FieldLineView tvApplyReason = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyReason == null) {
        break missingId;
      }

      id = R.id.tv_apply_sex;
      FieldLineView tvApplySex = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySex == null) {
        break missingId;
      }

      id = R.id.tv_apply_status;
      FieldLineView tvApplyStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyStatus == null) {
        break missingId;
      }

      id = R.id.tv_audit_name;
      FieldLineView tvAuditName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditName == null) {
        break missingId;
      }

      id = R.id.tv_audit_time;
      FieldLineView tvAuditTime = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditTime == null) {
        break missingId;
      }

      id = R.id.tv_autonomous_amount;
      FieldLineView tvAutonomousAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAutonomousAmount == null) {
        break missingId;
      }

      id = R.id.tv_bank_account;
      FieldLineView tvBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_bank_name;
      FieldLineView tvBankName = ViewBindings.findChildViewById(rootView, id);
      if (tvBankName == null) {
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

      id = R.id.tv_company_dept;
      FieldLineView tvCompanyDept = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDept == null) {
        break missingId;
      }

      id = R.id.tv_county_amount;
      FieldLineView tvCountyAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyAmount == null) {
        break missingId;
      }

      id = R.id.tv_creditLevel;
      FieldLineView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_credit_score;
      FieldLineView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      FieldLineView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_farming_scale;
      FieldLineView tvFarmingScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmingScale == null) {
        break missingId;
      }

      id = R.id.tv_has_poor;
      FieldLineView tvHasPoor = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPoor == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      FieldLineView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_instructions;
      FieldLineView tvInstructions = ViewBindings.findChildViewById(rootView, id);
      if (tvInstructions == null) {
        break missingId;
      }

      id = R.id.tv_insurance_address;
      FieldLineView tvInsuranceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAddress == null) {
        break missingId;
      }

      id = R.id.tv_insurance_cate;
      FieldLineView tvInsuranceCate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceCate == null) {
        break missingId;
      }

      id = R.id.tv_insurance_time;
      FieldLineView tvInsuranceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTime == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type;
      FieldLineView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      FieldLineView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_num;
      FieldLineView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_owner_ship;
      FieldLineView tvOwnerShip = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerShip == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FieldLineView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_policyNo;
      FieldLineView tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tv_pre_total_amount;
      FieldLineView tvPreTotalAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvPreTotalAmount == null) {
        break missingId;
      }

      id = R.id.tv_rate;
      FieldLineView tvRate = ViewBindings.findChildViewById(rootView, id);
      if (tvRate == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_self_insurance_cost;
      FieldLineView tvSelfInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfInsuranceCost == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      FieldLineView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.tv_target_view;
      FieldLineView tvTargetView = ViewBindings.findChildViewById(rootView, id);
      if (tvTargetView == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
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

      id = R.id.tv_tree_count;
      FieldLineView tvTreeCount = ViewBindings.findChildViewById(rootView, id);
      if (tvTreeCount == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      FieldLineView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_unit_amount;
      FieldLineView tvUnitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAmount == null) {
        break missingId;
      }

      // Last required lookup. Getting past this check means all fifty-nine children were found and
      // the binding can be built.
      id = R.id.tv_unit_cost;
      FieldLineView tvUnitCost = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCost == null) {
        break missingId;
      }

      // The cast of rootView comes only after every child was found. A root of the wrong type with
      // all children present therefore fails here with ClassCastException, not with the
      // missing-view error.
      return new ActivityInsuranceDetailBinding((LinearLayout) rootView, btnWithdraw, issueTime,
          llPassResult, recyclerView, tvAcceptName, tvAcceptTime, tvActualQuantity,
          tvActualSelfPay, tvAddress, tvAnimalCount, tvApplyCard, tvApplyName, tvApplyNo,
          tvApplyPhone, tvApplyReason, tvApplySex, tvApplyStatus, tvAuditName, tvAuditTime,
          tvAutonomousAmount, tvBankAccount, tvBankName, tvCentralAmount, tvCityAmount, tvCompany,
          tvCompanyDept, tvCountyAmount, tvCreditLevel, tvCreditScore, tvDesc, tvFarmingScale,
          tvHasPoor, tvIdcard, tvInstructions, tvInsuranceAddress, tvInsuranceCate, tvInsuranceTime,
          tvInsuranceType, tvName, tvNum, tvOwnerShip, tvPersonName, tvPhone, tvPolicyNo,
          tvPreTotalAmount, tvRate, tvReason, tvSelfInsuranceCost, tvStatus, tvSubjectType,
          tvTargetView, tvTime, tvTotalAmount, tvTotalInsuranceAmount, tvTreeCount, tvTypeName,
          tvUnit, tvUnitAmount, tvUnitCost);
    }
    // getResourceName turns the numeric id back into its full package:type/entry name, for example
    // one ending in id/tv_apply_no. The message then shows which layout id is absent rather than a
    // raw integer. The call itself throws Resources.NotFoundException if these resources do not
    // know the id.
    String missingId = rootView.getResources().getResourceName(id);
    // Every view in this layout is required, with no optional field and no null ever stored. A
    // layout variant lacking any of these ids cannot be bound by this class at all.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
