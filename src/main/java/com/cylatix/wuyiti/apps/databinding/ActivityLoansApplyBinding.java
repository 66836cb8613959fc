/*
 * Binds the views of the activity_loans_apply layout to typed, final fields, so callers reach each
 * widget without repeated lookups. A caller either uses inflate, which inflates the layout
 * resource and hands its root to bind, or calls bind directly on a root view it already holds.
 * bind resolves every required child ID in a fixed order and builds the instance only when all of
 * them are found. The first missing ID stops the search and is reported by resource name in a
 * NullPointerException. A built instance holds no other state: getRoot returns the root that was
 * passed to bind, and the public fields point at the children found under it.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldEditView;
import com.cylatix.wuyiti.common.view.field.FieldLineView;
import com.cylatix.wuyiti.common.view.field.FieldTextView;
import com.cylatix.wuyiti.common.view.field.FieldYNView;
import com.zhy.view.flowlayout.TagFlowLayout;

/**
 * ViewBinding implementation for activity_loans_apply.xml layout
 */
public final class ActivityLoansApplyBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Root of the layout, stored as a ConstraintLayout because bind casts the view it receives to
   * that type. A root of any other class fails that cast with a ClassCastException before any
   * instance exists.
   */
  private final androidx.constraintlayout.widget.ConstraintLayout rootView;

  /**
   * Each public field holds the child whose ID is the field name in snake case, as found by bind;
   * for example R.id.btn_apply_submit gives btnApplySubmit. The constructor is private and bind
   * calls it only after every lookup returned non-null, so none of these fields is null on a built
   * instance.
   */
  public final TextView btnApplySubmit;
  /**
   * Declared as AppCompatImageView rather than ImageView, so btn_delete, like iv_bar_back, must be
   * that class or a subclass in the layout; otherwise the assignment in bind throws a
   * ClassCastException.
   */
  public final androidx.appcompat.widget.AppCompatImageView btnDelete;
  /**
   * busYearIncomeCopy and the other fields ending in Copy are FieldLineView instances. That is a
   * different class from the FieldEditView, FieldTextView or EditText fields they are named after,
   * so for example etLoanMoneyCopy does not offer the EditText API that etLoanMoney does.
   */
  public final FieldLineView busYearIncomeCopy;
  public final FieldLineView endRateCopy;
  public final TextView etAmountChinese;
  public final FieldEditView etApplyAddress;
  public final FieldEditView etApplyPhone;
  public final FieldEditView etApplyWorkplace;
  public final FieldEditView etBusYearIncome;
  public final FieldEditView etEndRate;
  /**
   * A plain EditText, unlike the FieldEditView fields around it, so code reading the loan amount
   * works with the EditText API directly.
   */
  public final EditText etLoanMoney;
  public final FieldLineView etLoanMoneyCopy;
  public final FieldEditView etLoanTerm;
  public final FieldLineView etLoanTermCopy;
  public final FieldEditView etYearIncome;
  public final FieldEditView etYearIncomeTotal;
  public final FieldTextView filedAgency;
  public final FieldTextView filedArgRelateProjectName;
  public final FieldTextView filedGuaranteeOrgDeptName;
  public final FieldTextView filedGuaranteeOrgName;
  public final FieldTextView filedLoanOrgDeptName;
  public final FieldTextView filedLoanOrgName;
  public final FieldTextView filedLoanProductName;
  public final FieldLineView guaranteeOrgDeptNameCopy;
  public final FieldLineView guaranteeOrgNameCopy;
  public final androidx.appcompat.widget.AppCompatImageView ivBarBack;
  public final ImageView ivDown;
  public final ImageView ivOrgArrow;
  public final com.lihang.ShadowLayout layoutBottom;
  public final LinearLayout layoutProtocl;
  public final LinearLayout llLoansInfo;
  public final com.freddy.silhouette.widget.layout.SleLinearLayout llProductInfo;
  public final FieldLineView loanOrgDeptNameCopy;
  public final FieldLineView loanOrgNameCopy;
  public final FieldLineView loanProductNameCopy;
  public final TagFlowLayout moenyTagFlow;
  public final NestedScrollView scrollView;
  public final TagFlowLayout termTagFlow;
  public final FieldLineView tvApplyAddressCopy;
  public final FieldTextView tvApplyCard;
  public final FieldLineView tvApplyCardCopy;
  public final FieldTextView tvApplyJobCate;
  public final FieldLineView tvApplyJobCateCopy;
  public final FieldTextView tvApplyName;
  public final FieldLineView tvApplyNameCopy;
  public final FieldLineView tvApplyPhoneCopy;
  public final FieldLineView tvApplyWorkplaceCopy;
  public final TextView tvBarTitle;
  public final FieldLineView tvBusinessName;
  /**
   * The ID tv_guaranteeMode keeps its capital M, and the camel-case rule still gives
   * tvGuaranteeMode. A layout edit must keep the mixed-case resource names tv_guaranteeMode and
   * tv_guaranteeMode_copy, or the lookups in bind stop matching.
   */
  public final FieldTextView tvGuaranteeMode;
  public final FieldLineView tvGuaranteeModeCopy;
  /**
   * The only FieldYNView in this binding, so tv_has_loan must be declared with that class in the
   * layout for the cast in bind to succeed.
   */
  public final FieldYNView tvHasLoan;
  public final FieldLineView tvHasLoanCopy;
  public final FieldLineView tvLoanArea;
  public final FieldLineView tvLoanProductNo;
  public final FieldLineView tvLoanProductType;
  public final FieldLineView tvLoanRate;
  public final FieldLineView tvLoanSubjectType;
  public final FieldTextView tvLoanUse;
  public final FieldLineView tvLoanUseCopy;
  public final FieldLineView tvOwnerCard;
  public final FieldLineView tvOwnerName;
  public final TextView tvProtoclOrgName;
  public final FieldLineView tvSocialCode;
  public final FieldLineView yearIncomeCopy;
  public final FieldLineView yearIncomeTotalCopy;

  /**
   * Private, so an instance can only come from bind. Many parameters share the type FieldLineView
   * or FieldTextView. If two of them were swapped here or in the call in bind, the code would
   * still compile but would wire the wrong view to a field, so the parameter order and the call
   * must change together.
   */
  private ActivityLoansApplyBinding(
      androidx.constraintlayout.widget.ConstraintLayout rootView,
      TextView btnApplySubmit,
      androidx.appcompat.widget.AppCompatImageView btnDelete,
      FieldLineView busYearIncomeCopy,
      FieldLineView endRateCopy,
      TextView etAmountChinese,
      FieldEditView etApplyAddress,
      FieldEditView etApplyPhone,
      FieldEditView etApplyWorkplace,
      FieldEditView etBusYearIncome,
      FieldEditView etEndRate,
      EditText etLoanMoney,
      FieldLineView etLoanMoneyCopy,
      FieldEditView etLoanTerm,
      FieldLineView etLoanTermCopy,
      FieldEditView etYearIncome,
      FieldEditView etYearIncomeTotal,
      FieldTextView filedAgency,
      FieldTextView filedArgRelateProjectName,
      FieldTextView filedGuaranteeOrgDeptName,
      FieldTextView filedGuaranteeOrgName,
      FieldTextView filedLoanOrgDeptName,
      FieldTextView filedLoanOrgName,
      FieldTextView filedLoanProductName,
      FieldLineView guaranteeOrgDeptNameCopy,
      FieldLineView guaranteeOrgNameCopy,
      androidx.appcompat.widget.AppCompatImageView ivBarBack,
      ImageView ivDown,
      ImageView ivOrgArrow,
      com.lihang.ShadowLayout layoutBottom,
      LinearLayout layoutProtocl,
      LinearLayout llLoansInfo,
      com.freddy.silhouette.widget.layout.SleLinearLayout llProductInfo,
      FieldLineView loanOrgDeptNameCopy,
      FieldLineView loanOrgNameCopy,
      FieldLineView loanProductNameCopy,
      TagFlowLayout moenyTagFlow,
      NestedScrollView scrollView,
      TagFlowLayout termTagFlow,
      FieldLineView tvApplyAddressCopy,
      FieldTextView tvApplyCard,
      FieldLineView tvApplyCardCopy,
      FieldTextView tvApplyJobCate,
      FieldLineView tvApplyJobCateCopy,
      FieldTextView tvApplyName,
      FieldLineView tvApplyNameCopy,
      FieldLineView tvApplyPhoneCopy,
      FieldLineView tvApplyWorkplaceCopy,
      TextView tvBarTitle,
      FieldLineView tvBusinessName,
      FieldTextView tvGuaranteeMode,
      FieldLineView tvGuaranteeModeCopy,
      FieldYNView tvHasLoan,
      FieldLineView tvHasLoanCopy,
      FieldLineView tvLoanArea,
      FieldLineView tvLoanProductNo,
      FieldLineView tvLoanProductType,
      FieldLineView tvLoanRate,
      FieldLineView tvLoanSubjectType,
      FieldTextView tvLoanUse,
      FieldLineView tvLoanUseCopy,
      FieldLineView tvOwnerCard,
      FieldLineView tvOwnerName,
      TextView tvProtoclOrgName,
      FieldLineView tvSocialCode,
      FieldLineView yearIncomeCopy,
      FieldLineView yearIncomeTotalCopy) {
    // Plain assignments with no checks. The non-null guarantee comes from the lookups in bind, not
    // from this constructor.
    this.rootView = rootView;
    this.btnApplySubmit = btnApplySubmit;
    this.btnDelete = btnDelete;
    this.busYearIncomeCopy = busYearIncomeCopy;
    this.endRateCopy = endRateCopy;
    this.etAmountChinese = etAmountChinese;
    this.etApplyAddress = etApplyAddress;
    this.etApplyPhone = etApplyPhone;
    this.etApplyWorkplace = etApplyWorkplace;
    this.etBusYearIncome = etBusYearIncome;
    this.etEndRate = etEndRate;
    this.etLoanMoney = etLoanMoney;
    this.etLoanMoneyCopy = etLoanMoneyCopy;
    this.etLoanTerm = etLoanTerm;
    this.etLoanTermCopy = etLoanTermCopy;
    this.etYearIncome = etYearIncome;
    this.etYearIncomeTotal = etYearIncomeTotal;
    this.filedAgency = filedAgency;
    this.filedArgRelateProjectName = filedArgRelateProjectName;
    this.filedGuaranteeOrgDeptName = filedGuaranteeOrgDeptName;
    this.filedGuaranteeOrgName = filedGuaranteeOrgName;
    this.filedLoanOrgDeptName = filedLoanOrgDeptName;
    this.filedLoanOrgName = filedLoanOrgName;
    this.filedLoanProductName = filedLoanProductName;
    this.guaranteeOrgDeptNameCopy = guaranteeOrgDeptNameCopy;
    this.guaranteeOrgNameCopy = guaranteeOrgNameCopy;
    this.ivBarBack = ivBarBack;
    this.ivDown = ivDown;
    this.ivOrgArrow = ivOrgArrow;
    this.layoutBottom = layoutBottom;
    this.layoutProtocl = layoutProtocl;
    this.llLoansInfo = llLoansInfo;
    this.llProductInfo = llProductInfo;
    this.loanOrgDeptNameCopy = loanOrgDeptNameCopy;
    this.loanOrgNameCopy = loanOrgNameCopy;
    this.loanProductNameCopy = loanProductNameCopy;
    this.moenyTagFlow = moenyTagFlow;
    this.scrollView = scrollView;
    this.termTagFlow = termTagFlow;
    this.tvApplyAddressCopy = tvApplyAddressCopy;
    this.tvApplyCard = tvApplyCard;
    this.tvApplyCardCopy = tvApplyCardCopy;
    this.tvApplyJobCate = tvApplyJobCate;
    this.tvApplyJobCateCopy = tvApplyJobCateCopy;
    this.tvApplyName = tvApplyName;
    this.tvApplyNameCopy = tvApplyNameCopy;
    this.tvApplyPhoneCopy = tvApplyPhoneCopy;
    this.tvApplyWorkplaceCopy = tvApplyWorkplaceCopy;
    this.tvBarTitle = tvBarTitle;
    this.tvBusinessName = tvBusinessName;
    this.tvGuaranteeMode = tvGuaranteeMode;
    this.tvGuaranteeModeCopy = tvGuaranteeModeCopy;
    this.tvHasLoan = tvHasLoan;
    this.tvHasLoanCopy = tvHasLoanCopy;
    this.tvLoanArea = tvLoanArea;
    this.tvLoanProductNo = tvLoanProductNo;
    this.tvLoanProductType = tvLoanProductType;
    this.tvLoanRate = tvLoanRate;
    this.tvLoanSubjectType = tvLoanSubjectType;
    this.tvLoanUse = tvLoanUse;
    this.tvLoanUseCopy = tvLoanUseCopy;
    this.tvOwnerCard = tvOwnerCard;
    this.tvOwnerName = tvOwnerName;
    this.tvProtoclOrgName = tvProtoclOrgName;
    this.tvSocialCode = tvSocialCode;
    this.yearIncomeCopy = yearIncomeCopy;
    this.yearIncomeTotalCopy = yearIncomeTotalCopy;
  }

  /**
   * Meets the ViewBinding interface with the narrower ConstraintLayout return type, so callers
   * need no cast. It always returns the same root object that bind received.
   */
  @NonNull
  @Override
  public androidx.constraintlayout.widget.ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent. The root gets no layout params from a container and is not attached
   * to anything, so the caller must place the returned root itself.
   */
  @NonNull
  public static ActivityLoansApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout, optionally adds it to parent, then binds it. When attachToParent is true,
   * parent must be non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static ActivityLoansApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false for attaching, so inflate returns the layout's own root rather than
    // parent; when parent is given, it still supplies the layout params during inflation.
    View root = inflater.inflate(R.layout.activity_loans_apply, parent, false);
    // Attaching happens by hand after inflation, which keeps the value passed to bind equal to the
    // inflated root in both cases. With inflate attaching, the returned view would be parent, and
    // bind would cast and search the wrong view.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing required child makes bind throw here, so a broken layout shows up at inflate time
    // rather than later, when a field is first used.
    return bind(root);
  }

  /**
   * Binds to any root that is already inflated, as long as that root is a ConstraintLayout and
   * every ID below is present beneath it.
   */
  @NonNull
  public static ActivityLoansApplyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block, so that after a break it still holds the ID whose lookup
    // failed, and the error path can name it.
    int id;
    // A labeled block used as an early exit. A failed lookup breaks out to the code after the
    // block, and full success returns from inside it, so the code after the block runs only on
    // failure.
    missingId: {
      // Lookups run in the same order as the field declarations, and only the first missing ID in
      // that order is reported. For example, with both btn_apply_submit and tv_bar_title absent,
      // the message names btn_apply_submit; tv_bar_title is only reported once the first one is
      // restored.
      id = R.id.btn_apply_submit;
      // findChildViewById returns null, rather than throwing, when no view with this ID is found
      // under rootView, which is what each null test relies on. Its generic result is cast to the
      // declared type on assignment, so a view of the wrong class throws a ClassCastException here
      // instead of reaching the null check.
      TextView btnApplySubmit = ViewBindings.findChildViewById(rootView, id);
      // Every view in this layout is required, with no optional field, so a single absent ID
      // aborts the whole binding.
      if (btnApplySubmit == null) {
        break missingId;
      }

      id = R.id.btn_delete;
      androidx.appcompat.widget.AppCompatImageView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.bus_year_income_copy;
      FieldLineView busYearIncomeCopy = ViewBindings.findChildViewById(rootView, id);
      if (busYearIncomeCopy == null) {
        break missingId;
      }

      id = R.id.end_rate_copy;
      FieldLineView endRateCopy = ViewBindings.findChildViewById(rootView, id);
      if (endRateCopy == null) {
        break missingId;
      }

      id = R.id.et_amount_chinese;
      TextView etAmountChinese = ViewBindings.findChildViewById(rootView, id);
      if (etAmountChinese == null) {
        break missingId;
      }

      id = R.id.et_apply_address;
      FieldEditView etApplyAddress = ViewBindings.findChildViewById(rootView, id);
      if (etApplyAddress == null) {
        break missingId;
      }

      id = R.id.et_apply_phone;
      FieldEditView etApplyPhone = ViewBindings.findChildViewById(rootView, id);
      if (etApplyPhone == null) {
        break missingId;
      }

      id = R.id.et_apply_workplace;
      FieldEditView etApplyWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (etApplyWorkplace == null) {
        break missingId;
      }

      id = R.id.et_bus_year_income;
      FieldEditView etBusYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (etBusYearIncome == null) {
        break missingId;
      }

      id = R.id.et_end_rate;
      FieldEditView etEndRate = ViewBindings.findChildViewById(rootView, id);
      if (etEndRate == null) {
        break missingId;
      }

      id = R.id.et_loan_money;
      // Looked up as a plain EditText rather than a FieldEditView, so the layout must declare
      // et_loan_money as an EditText or subclass.
      EditText etLoanMoney = ViewBindings.findChildViewById(rootView, id);
      if (etLoanMoney == null) {
        break missingId;
      }

      id = R.id.et_loan_money_copy;
      FieldLineView etLoanMoneyCopy = ViewBindings.findChildViewById(rootView, id);
      if (etLoanMoneyCopy == null) {
        break missingId;
      }

      id = R.id.et_loan_term;
      FieldEditView etLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (etLoanTerm == null) {
        break missingId;
      }

      id = R.id.et_loan_term_copy;
      FieldLineView etLoanTermCopy = ViewBindings.findChildViewById(rootView, id);
      if (etLoanTermCopy == null) {
        break missingId;
      }

      id = R.id.et_year_income;
      FieldEditView etYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (etYearIncome == null) {
        break missingId;
      }

      id = R.id.et_year_income_total;
      FieldEditView etYearIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (etYearIncomeTotal == null) {
        break missingId;
      }

      id = R.id.filed_agency;
      FieldTextView filedAgency = ViewBindings.findChildViewById(rootView, id);
      if (filedAgency == null) {
        break missingId;
      }

      id = R.id.filed_arg_relate_project_name;
      FieldTextView filedArgRelateProjectName = ViewBindings.findChildViewById(rootView, id);
      if (filedArgRelateProjectName == null) {
        break missingId;
      }

      id = R.id.filed_guarantee_org_dept_name;
      FieldTextView filedGuaranteeOrgDeptName = ViewBindings.findChildViewById(rootView, id);
      if (filedGuaranteeOrgDeptName == null) {
        break missingId;
      }

      id = R.id.filed_guarantee_org_name;
      FieldTextView filedGuaranteeOrgName = ViewBindings.findChildViewById(rootView, id);
      if (filedGuaranteeOrgName == null) {
        break missingId;
      }

      id = R.id.filed_loan_org_dept_name;
      FieldTextView filedLoanOrgDeptName = ViewBindings.findChildViewById(rootView, id);
      if (filedLoanOrgDeptName == null) {
        break missingId;
      }

      id = R.id.filed_loan_org_name;
      FieldTextView filedLoanOrgName = ViewBindings.findChildViewById(rootView, id);
      if (filedLoanOrgName == null) {
        break missingId;
      }

      id = R.id.filed_loan_product_name;
      FieldTextView filedLoanProductName = ViewBindings.findChildViewById(rootView, id);
      if (filedLoanProductName == null) {
        break missingId;
      }

      id = R.id.guarantee_org_dept_name_copy;
      FieldLineView guaranteeOrgDeptNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeOrgDeptNameCopy == null) {
        break missingId;
      }

      id = R.id.guarantee_org_name_copy;
      FieldLineView guaranteeOrgNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeOrgNameCopy == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      androidx.appcompat.widget.AppCompatImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_down;
      ImageView ivDown = ViewBindings.findChildViewById(rootView, id);
      if (ivDown == null) {
        break missingId;
      }

      id = R.id.iv_org_arrow;
      ImageView ivOrgArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgArrow == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      com.lihang.ShadowLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_protocl;
      LinearLayout layoutProtocl = ViewBindings.findChildViewById(rootView, id);
      if (layoutProtocl == null) {
        break missingId;
      }

      id = R.id.ll_loans_info;
      LinearLayout llLoansInfo = ViewBindings.findChildViewById(rootView, id);
      if (llLoansInfo == null) {
        break missingId;
      }

      id = R.id.ll_product_info;
      com.freddy.silhouette.widget.layout.SleLinearLayout llProductInfo = ViewBindings.findChildViewById(rootView, id);
      if (llProductInfo == null) {
        break missingId;
      }

      id = R.id.loan_org_dept_name_copy;
      FieldLineView loanOrgDeptNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (loanOrgDeptNameCopy == null) {
        break missingId;
      }

      id = R.id.loan_org_name_copy;
      FieldLineView loanOrgNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (loanOrgNameCopy == null) {
        break missingId;
      }

      id = R.id.loan_product_name_copy;
      FieldLineView loanProductNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (loanProductNameCopy == null) {
        break missingId;
      }

      id = R.id.moeny_tag_flow;
      // Both moeny_tag_flow and term_tag_flow must resolve to TagFlowLayout. Like every other
      // child, each one is required.
      TagFlowLayout moenyTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (moenyTagFlow == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.term_tag_flow;
      TagFlowLayout termTagFlow = ViewBindings.findChildViewById(rootView, id);
      if (termTagFlow == null) {
        break missingId;
      }

      id = R.id.tv_apply_address_copy;
      FieldLineView tvApplyAddressCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAddressCopy == null) {
        break missingId;
      }

      id = R.id.tv_apply_card;
      FieldTextView tvApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCard == null) {
        break missingId;
      }

      id = R.id.tv_apply_card_copy;
      FieldLineView tvApplyCardCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCardCopy == null) {
        break missingId;
      }

      id = R.id.tv_apply_job_cate;
      FieldTextView tvApplyJobCate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJobCate == null) {
        break missingId;
      }

      id = R.id.tv_apply_job_cate_copy;
      FieldLineView tvApplyJobCateCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJobCateCopy == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      FieldTextView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_name_copy;
      FieldLineView tvApplyNameCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNameCopy == null) {
        break missingId;
      }

      id = R.id.tv_apply_phone_copy;
      FieldLineView tvApplyPhoneCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPhoneCopy == null) {
        break missingId;
      }

      id = R.id.tv_apply_workplace_copy;
      FieldLineView tvApplyWorkplaceCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWorkplaceCopy == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      FieldLineView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
        break missingId;
      }

      // Mixed-case resource ID. R.id.tv_guaranteeMode and R.id.tv_guaranteeMode_copy must keep
      // this exact spelling in the layout.
      id = R.id.tv_guaranteeMode;
      FieldTextView tvGuaranteeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeMode == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeMode_copy;
      FieldLineView tvGuaranteeModeCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeModeCopy == null) {
        break missingId;
      }

      id = R.id.tv_has_loan;
      FieldYNView tvHasLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvHasLoan == null) {
        break missingId;
      }

      id = R.id.tv_has_loan_copy;
      FieldLineView tvHasLoanCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvHasLoanCopy == null) {
        break missingId;
      }

      id = R.id.tv_loan_area;
      FieldLineView tvLoanArea = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanArea == null) {
        break missingId;
      }

      id = R.id.tv_loan_product_no;
      FieldLineView tvLoanProductNo = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanProductNo == null) {
        break missingId;
      }

      id = R.id.tv_loan_product_type;
      FieldLineView tvLoanProductType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanProductType == null) {
        break missingId;
      }

      id = R.id.tv_loan_rate;
      FieldLineView tvLoanRate = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanRate == null) {
        break missingId;
      }

      id = R.id.tv_loan_subject_type;
      FieldLineView tvLoanSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanSubjectType == null) {
        break missingId;
      }

      id = R.id.tv_loan_use;
      FieldTextView tvLoanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanUse == null) {
        break missingId;
      }

      id = R.id.tv_loan_use_copy;
      FieldLineView tvLoanUseCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanUseCopy == null) {
        break missingId;
      }

      id = R.id.tv_owner_card;
      FieldLineView tvOwnerCard = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerCard == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      FieldLineView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_protocl_org_name;
      TextView tvProtoclOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvProtoclOrgName == null) {
        break missingId;
      }

      id = R.id.tv_social_code;
      FieldLineView tvSocialCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCode == null) {
        break missingId;
      }

      id = R.id.year_income_copy;
      FieldLineView yearIncomeCopy = ViewBindings.findChildViewById(rootView, id);
      if (yearIncomeCopy == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means every earlier null check passed.
      id = R.id.year_income_total_copy;
      FieldLineView yearIncomeTotalCopy = ViewBindings.findChildViewById(rootView, id);
      if (yearIncomeTotalCopy == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after every child was found. A root of the wrong
      // class with all IDs present therefore fails here with a ClassCastException, while a missing
      // ID is reported first. The arguments follow the constructor's parameter order one to one.
      return new ActivityLoansApplyBinding((androidx.constraintlayout.widget.ConstraintLayout) rootView, btnApplySubmit,
          btnDelete, busYearIncomeCopy, endRateCopy, etAmountChinese, etApplyAddress, etApplyPhone,
          etApplyWorkplace, etBusYearIncome, etEndRate, etLoanMoney, etLoanMoneyCopy, etLoanTerm,
          etLoanTermCopy, etYearIncome, etYearIncomeTotal, filedAgency, filedArgRelateProjectName,
          filedGuaranteeOrgDeptName, filedGuaranteeOrgName, filedLoanOrgDeptName, filedLoanOrgName,
          filedLoanProductName, guaranteeOrgDeptNameCopy, guaranteeOrgNameCopy, ivBarBack, ivDown,
          ivOrgArrow, layoutBottom, layoutProtocl, llLoansInfo, llProductInfo, loanOrgDeptNameCopy,
          loanOrgNameCopy, loanProductNameCopy, moenyTagFlow, scrollView, termTagFlow, tvApplyAddressCopy,
          tvApplyCard, tvApplyCardCopy, tvApplyJobCate, tvApplyJobCateCopy, tvApplyName, tvApplyNameCopy,
          tvApplyPhoneCopy, tvApplyWorkplaceCopy, tvBarTitle, tvBusinessName, tvGuaranteeMode,
          tvGuaranteeModeCopy, tvHasLoan, tvHasLoanCopy, tvLoanArea, tvLoanProductNo, tvLoanProductType,
          tvLoanRate, tvLoanSubjectType, tvLoanUse, tvLoanUseCopy, tvOwnerCard, tvOwnerName,
          tvProtoclOrgName, tvSocialCode, yearIncomeCopy, yearIncomeTotalCopy);
    }
    // Runs only after a break. getResourceName turns the integer in id into its full resource
    // name, of the form package:id/btn_apply_submit, so the message is readable. If id has no
    // resource entry, getResourceName itself throws Resources.NotFoundException.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, not a resource exception, so any
    // caller that handles this case must catch that type. concat appends the resource name to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
