/*
 * Binds the views of the activity_collective_ins_affirm layout into one object with a typed field
 * for each required child. Both inflate overloads build the view tree and pass its root to bind.
 * bind finds twenty-four children by ID in a fixed order and constructs the binding only when none
 * is missing. The first absent ID stops binding with a NullPointerException that names it, so
 * every public field of a returned binding is non-null. The root is expected to be a FrameLayout,
 * and the NestedScrollView is a separate child held in scrollView, not the root.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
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

public final class ActivityCollectiveInsAffirmBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout; that type holds because bind casts the
   * root before constructing the binding.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SleTextButton applySubmit;

  /**
   * etAnimalCount, etNum and etTreeCount share the FieldEditView type, so binding cannot tell them
   * apart by class; only their IDs keep each field on the right view.
   */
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
  public final ShadowLayout layoutInputInfo;

  @NonNull
  public final SleLinearLayout layoutInsuranceInfo;

  /**
   * Distinct from the FrameLayout root, so calls that need a scroll container must target this
   * field rather than getRoot.
   */
  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldTextView tvAddress;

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
  public final FieldTextView tvFarmingScale;

  @NonNull
  public final FieldYNView tvHasPoor;

  @NonNull
  public final FieldTextView tvInsTarget;

  @NonNull
  public final FieldTextView tvOrgName;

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
   * Private, so bind is the only path to an instance. The twenty-five arguments are stored by
   * position, and several adjacent parameters share a type (for example etBankAccount and
   * etBankName). A swap in the call from bind would therefore still compile but would point the
   * fields at the wrong views.
   */
  private ActivityCollectiveInsAffirmBinding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton applySubmit, @NonNull FieldEditView etAnimalCount,
      @NonNull FieldEditDownView etBankAccount, @NonNull FieldEditDownView etBankName,
      @NonNull FieldEditView etNum, @NonNull FieldEditView etTreeCount,
      @NonNull ShadowLayout layoutInputInfo, @NonNull SleLinearLayout layoutInsuranceInfo,
      @NonNull NestedScrollView scrollView, @NonNull FieldTextView tvAddress,
      @NonNull FieldLineView tvApplyCard, @NonNull FieldLineView tvApplyName,
      @NonNull FieldLineView tvApplyPhone, @NonNull FieldLineView tvApplySex,
      @NonNull AttachRecyclerView tvAttach, @NonNull FieldTextView tvFarmingScale,
      @NonNull FieldYNView tvHasPoor, @NonNull FieldTextView tvInsTarget,
      @NonNull FieldTextView tvOrgName, @NonNull FieldLineView tvPreTotalAmount,
      @NonNull FieldLineView tvRate, @NonNull FieldLineView tvSelfInsuranceCost,
      @NonNull FieldLineView tvUnitAmount, @NonNull FieldLineView tvUnitCost) {
    this.rootView = rootView;
    this.applySubmit = applySubmit;
    this.etAnimalCount = etAnimalCount;
    this.etBankAccount = etBankAccount;
    this.etBankName = etBankName;
    this.etNum = etNum;
    this.etTreeCount = etTreeCount;
    this.layoutInputInfo = layoutInputInfo;
    this.layoutInsuranceInfo = layoutInsuranceInfo;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvApplyCard = tvApplyCard;
    this.tvApplyName = tvApplyName;
    this.tvApplyPhone = tvApplyPhone;
    this.tvApplySex = tvApplySex;
    this.tvAttach = tvAttach;
    this.tvFarmingScale = tvFarmingScale;
    this.tvHasPoor = tvHasPoor;
    this.tvInsTarget = tvInsTarget;
    this.tvOrgName = tvOrgName;
    this.tvPreTotalAmount = tvPreTotalAmount;
    this.tvRate = tvRate;
    this.tvSelfInsuranceCost = tvSelfInsuranceCost;
    this.tvUnitAmount = tvUnitAmount;
    this.tvUnitCost = tvUnitCost;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the XML layout parameters of the root are not
   * applied until it is added to a container.
   */
  @NonNull
  public static ActivityCollectiveInsAffirmBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectiveInsAffirmBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is built with layout parameters for parent, but attachment stays false here so the
    // inflater returns the layout root instead of parent; it is then added by hand, which requires
    // a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collective_ins_affirm, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectiveInsAffirmBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Every step assigns id before its lookup, so on a break id names the view that was missing,
    // and reaching the return means all twenty-four were found. With tv_attach absent, for
    // example, the fourteen lookups before it succeed and the message reports the resource name of
    // tv_attach.
    missingId: {
      id = R.id.apply_submit;
      // The declared type of each local sets the cast applied to the generic result of
      // findChildViewById, so a view found under this ID but of another class fails with
      // ClassCastException rather than causing a break.
      SleTextButton applySubmit = ViewBindings.findChildViewById(rootView, id);
      if (applySubmit == null) {
        break missingId;
      }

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

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FieldTextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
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
      AttachRecyclerView tvAttach = ViewBindings.findChildViewById(rootView, id);
      if (tvAttach == null) {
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

      id = R.id.tv_ins_target;
      FieldTextView tvInsTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvInsTarget == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      FieldTextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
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
      FieldLineView tvUnitCost = ViewBindings.findChildViewById(rootView, id);
      if (tvUnitCost == null) {
        break missingId;
      }

      // The FrameLayout cast is checked only here, after all lookups pass; any other root type
      // throws ClassCastException.
      return new ActivityCollectiveInsAffirmBinding((FrameLayout) rootView, applySubmit,
          etAnimalCount, etBankAccount, etBankName, etNum, etTreeCount, layoutInputInfo,
          layoutInsuranceInfo, scrollView, tvAddress, tvApplyCard, tvApplyName, tvApplyPhone,
          tvApplySex, tvAttach, tvFarmingScale, tvHasPoor, tvInsTarget, tvOrgName, tvPreTotalAmount,
          tvRate, tvSelfInsuranceCost, tvUnitAmount, tvUnitCost);
    }
    // Converts the ID kept from the failed step into its package:id/name form, so the exception
    // message identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
