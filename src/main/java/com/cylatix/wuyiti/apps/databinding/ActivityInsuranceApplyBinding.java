/*
 * Binds the views of the activity_insurance_apply layout to typed fields. The two inflate methods
 * build the view tree and pass its root to bind. bind looks up each required child by resource ID
 * and hands them all, in field order, to the private constructor. Callers then reach the widgets
 * through the public final fields and the root through getRoot; the references are set once and
 * never reassigned. If any lookup comes back empty, bind throws a NullPointerException naming the
 * first ID it could not find, so a binding with some views set and others missing is never
 * returned.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.common.view.field.FieldEditDownView;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldLineView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.common.view.field.FieldYNView;

import org.weldera.common.widget.textview.NoPaddingTextView;

/**
 * Implements ViewBinding so screen code can handle it like any other binding; instances come only
 * from bind, either directly or through inflate.
 */
public final class ActivityInsuranceApplyBinding implements ViewBinding {
  /**
   * Kept private so the root is reached through getRoot, which returns it as a FrameLayout. bind
   * casts the root to that type before it is stored.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field holds the view found under the matching R.id in bind. Because bind rejects
   * any null lookup, code using a field never needs a null check while the binding exists.
   */
  @NonNull
  public final SleTextButton applySubmit;

  @NonNull
  public final FieldEditView etAnimalCount;

  @NonNull
  public final FieldEditDownView etBankAccount;

  @NonNull
  public final FieldEditDownView etBankName;

  @NonNull
  public final FieldEditView etNum;

  @NonNull
  public final FieldEditView etTreeCount;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ShadowLayout layoutApplyInfo;

  @NonNull
  public final ShadowLayout layoutInputInfo;

  @NonNull
  public final SleLinearLayout layoutInsuranceInfo;

  @NonNull
  public final ShadowLayout llBottom;

  @NonNull
  public final LinearLayout llPerUnitPremium;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldLineView tvApplyCard;

  @NonNull
  public final FieldLineView tvApplyName;

  @NonNull
  public final FieldLineView tvApplyPhone;

  @NonNull
  public final FieldLineView tvApplySex;

  @NonNull
  public final AttachRecyclerView tvAttach;

  @NonNull
  public final FieldTextView tvCompany;

  @NonNull
  public final FieldTextView tvCompanyDept;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final FieldTextView tvFarmingScale;

  @NonNull
  public final FieldYNView tvHasPoor;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final FieldTextView tvInsuranceAddress;

  @NonNull
  public final TextView tvInsuranceDesc;

  @NonNull
  public final TextView tvInsuranceName;

  @NonNull
  public final FieldTextView tvInsuranceType;

  @NonNull
  public final NoPaddingTextView tvPerUnitPremium;

  @NonNull
  public final FieldLineView tvPreTotalAmount;

  @NonNull
  public final FieldLineView tvRate;

  @NonNull
  public final FieldLineView tvSelfInsuranceCost;

  @NonNull
  public final FieldLineView tvUnitAmount;

  @NonNull
  public final FieldLineView tvUnitCost;

  /**
   * Private, so bind is the only way to make an instance; bind has already checked that no
   * argument is null. The constructor itself does not check, so any new caller would have to keep
   * that guarantee.
   */
  private ActivityInsuranceApplyBinding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton applySubmit, @NonNull FieldEditView etAnimalCount,
      @NonNull FieldEditDownView etBankAccount, @NonNull FieldEditDownView etBankName,
      @NonNull FieldEditView etNum, @NonNull FieldEditView etTreeCount,
      @NonNull AppCompatImageView ivBackView, @NonNull ImageView ivIcon,
      @NonNull ShadowLayout layoutApplyInfo, @NonNull ShadowLayout layoutInputInfo,
      @NonNull SleLinearLayout layoutInsuranceInfo, @NonNull ShadowLayout llBottom,
      @NonNull LinearLayout llPerUnitPremium, @NonNull NestedScrollView scrollView,
      @NonNull FieldLineView tvApplyCard, @NonNull FieldLineView tvApplyName,
      @NonNull FieldLineView tvApplyPhone, @NonNull FieldLineView tvApplySex,
      @NonNull AttachRecyclerView tvAttach, @NonNull FieldTextView tvCompany,
      @NonNull FieldTextView tvCompanyDept, @NonNull TextView tvDesc,
      @NonNull FieldTextView tvFarmingScale, @NonNull FieldYNView tvHasPoor,
      @NonNull TextView tvInfo, @NonNull FieldTextView tvInsuranceAddress,
      @NonNull TextView tvInsuranceDesc, @NonNull TextView tvInsuranceName,
      @NonNull FieldTextView tvInsuranceType, @NonNull NoPaddingTextView tvPerUnitPremium,
      @NonNull FieldLineView tvPreTotalAmount, @NonNull FieldLineView tvRate,
      @NonNull FieldLineView tvSelfInsuranceCost, @NonNull FieldLineView tvUnitAmount,
      @NonNull FieldLineView tvUnitCost) {
    // Plain assignments in parameter order. A new view needs a field, a parameter here, an
    // assignment and a matching lookup in bind, or the class will not compile.
    this.rootView = rootView;
    this.applySubmit = applySubmit;
    this.etAnimalCount = etAnimalCount;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etNum = etNum;
    this.etTreeCount = etTreeCount;
    this.ivBackView = ivBackView;
    this.ivIcon = ivIcon;
    this.layoutApplyInfo = layoutApplyInfo;
    this.layoutInputInfo = layoutInputInfo;
    this.layoutInsuranceInfo = layoutInsuranceInfo;
    this.llBottom = llBottom;
    this.llPerUnitPremium = llPerUnitPremium;
    this.scrollView = scrollView;
    this.tvApplyCard = tvApplyCard;
    this.tvApplyName = tvApplyName;
    this.tvApplyPhone = tvApplyPhone;
    this.tvApplySex = tvApplySex;
    this.tvAttach = tvAttach;
    this.tvCompany = tvCompany;
    this.tvCompanyDept = tvCompanyDept;
    this.tvDesc = tvDesc;
    this.tvFarmingScale = tvFarmingScale;
    this.tvHasPoor = tvHasPoor;
    this.tvInfo = tvInfo;
    this.tvInsuranceAddress = tvInsuranceAddress;
    this.tvInsuranceDesc = tvInsuranceDesc;
    this.tvInsuranceName = tvInsuranceName;
    this.tvInsuranceType = tvInsuranceType;
    this.tvPerUnitPremium = tvPerUnitPremium;
    this.tvPreTotalAmount = tvPreTotalAmount;
    this.tvRate = tvRate;
    this.tvSelfInsuranceCost = tvSelfInsuranceCost;
    this.tvUnitAmount = tvUnitAmount;
    this.tvUnitCost = tvUnitCost;
  }

  /**
   * Narrows ViewBinding's View return type to FrameLayout, the type bind cast the root to, so
   * callers can use FrameLayout methods without casting again.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and without attaching. The layout root's own layout parameters
    // therefore get no parent to be resolved against, and the caller must add getRoot to a
    // container, for example through setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, even when attachToParent is true, so it returns
    // the inflated root itself rather than the parent. The parent, when given, only supplies the
    // layout parameters for that root.
    View root = inflater.inflate(R.layout.activity_insurance_apply, parent, false);
    // Adding the view here, outside the inflater, keeps the return value the layout root in both
    // cases. Callers that pass true must also pass a non-null parent, since addView is called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so the lookups work on the same tree whether or not it now
    // sits in a parent.
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceApplyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed and can be used for the error message.
    int id;
    // Each null check breaks out of this block, which skips the return and falls through to the
    // exception below. The only normal way out is the return after the last lookup succeeds.
    missingId: {
      id = R.id.apply_submit;
      // findChildViewById is generic, so its result is cast to the variable's type. If the layout
      // gave this ID to a view of another class, this line would throw a ClassCastException rather
      // than reach the null check.
      SleTextButton applySubmit = ViewBindings.findChildViewById(rootView, id);
      if (applySubmit == null) {
        break missingId;
      }

      // The lookups run in field order, and the first one that fails decides which ID is reported.
      // For example, if both et_bank_account and tv_rate were missing, the message would name
      // et_bank_account, since the search stops at the first break.
      id = R.id.et_animal_count;
      FieldEditView etAnimalCount = ViewBindings.findChildViewById(rootView, id);
      if (etAnimalCount == null) {
        break missingId;
      }

      id = R.id.et_bank_account;
      FieldEditDownView etBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etBankAccount == null) {
        break missingId;
      }

      id = R.id.et_bank_name;
      FieldEditDownView etBankName = ViewBindings.findChildViewById(rootView, id);
      if (etBankName == null) {
        break missingId;
      }

      id = R.id.et_num;
      FieldEditView etNum = ViewBindings.findChildViewById(rootView, id);
      if (etNum == null) {
        break missingId;
      }

      id = R.id.et_tree_count;
      FieldEditView etTreeCount = ViewBindings.findChildViewById(rootView, id);
      if (etTreeCount == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.layout_apply_info;
      ShadowLayout layoutApplyInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutApplyInfo == null) {
        break missingId;
      }

      id = R.id.layout_input_info;
      ShadowLayout layoutInputInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInputInfo == null) {
        break missingId;
      }

      id = R.id.layout_insurance_info;
      SleLinearLayout layoutInsuranceInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsuranceInfo == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      ShadowLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_perUnitPremium;
      LinearLayout llPerUnitPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPerUnitPremium == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      // Every view in this chain is required; the null check is the same for layout containers
      // such as this scroll view as for input and display widgets.
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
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

      id = R.id.tv_apply_phone;
      FieldLineView tvApplyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPhone == null) {
        break missingId;
      }

      id = R.id.tv_apply_sex;
      FieldLineView tvApplySex = ViewBindings.findChildViewById(rootView, id);
      if (tvApplySex == null) {
        break missingId;
      }

      id = R.id.tv_attach;
      // Custom view classes from the common module are checked the same way. A layout that swaps
      // in a different class under this ID fails at the cast, not the null test.
      AttachRecyclerView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
        break missingId;
      }

      id = R.id.tv_company;
      FieldTextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_company_dept;
      FieldTextView tvCompanyDept = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyDept == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_farming_scale;
      FieldTextView tvFarmingScale = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmingScale == null) {
        break missingId;
      }

      id = R.id.tv_has_poor;
      FieldYNView tvHasPoor = ViewBindings.findChildViewById(rootView, id);
      if (tvHasPoor == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_insurance_address;
      FieldTextView tvInsuranceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAddress == null) {
        break missingId;
      }

      id = R.id.tv_insurance_desc;
      TextView tvInsuranceDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceDesc == null) {
        break missingId;
      }

      id = R.id.tv_insurance_name;
      TextView tvInsuranceName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceName == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type;
      FieldTextView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      id = R.id.tv_perUnitPremium;
      // The ID here has mixed case (tv_perUnitPremium), as does ll_perUnitPremium above. Code that
      // refers to these IDs must use the same spelling.
      NoPaddingTextView tvPerUnitPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPerUnitPremium == null) {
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

      id = R.id.tv_self_insurance_cost;
      FieldLineView tvSelfInsuranceCost = ViewBindings.findChildViewById(rootView, id);
      if (tvSelfInsuranceCost == null) {
        break missingId;
      }

      id = R.id.tv_unit_amount;
      FieldLineView tvUnitAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitAmount == null) {
        break missingId;
      }

      id = R.id.tv_unit_cost;
      // This is the last lookup, so reaching the return below means every ID was found with the
      // expected type.
      FieldLineView tvUnitCost = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCost == null) {
        break missingId;
      }

      // rootView is cast to FrameLayout only after all children have been found. A root of any
      // other type passes every lookup and then fails here with a ClassCastException, not the
      // NullPointerException below.
      return new ActivityInsuranceApplyBinding((FrameLayout) rootView, applySubmit, etAnimalCount,
          etBankAccount, etBankName, etNum, etTreeCount, ivBackView, ivIcon, layoutApplyInfo,
          layoutInputInfo, layoutInsuranceInfo, llBottom, llPerUnitPremium, scrollView,
          tvApplyCard, tvApplyName, tvApplyPhone, tvApplySex, tvAttach, tvCompany, tvCompanyDept,
          tvDesc, tvFarmingScale, tvHasPoor, tvInfo, tvInsuranceAddress, tvInsuranceDesc,
          tvInsuranceName, tvInsuranceType, tvPerUnitPremium, tvPreTotalAmount, tvRate,
          tvSelfInsuranceCost, tvUnitAmount, tvUnitCost);
    }
    // Reached only through a break, with id holding the failing ID. getResourceName turns that
    // number into its full package:type/entry name, so the message can be read without looking up
    // R values.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException marks a mismatch between this binding and the inflated layout. It
    // stops a screen from running with a missing widget, since none of the public fields may be
    // null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
