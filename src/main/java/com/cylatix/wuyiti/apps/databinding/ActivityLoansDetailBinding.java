/*
 * Binds the loan-detail screen layout to typed, final fields, so callers can reach each view
 * without repeated id lookups. Either inflate overload expands R.layout.activity_loans_detail,
 * optionally adds it to a parent, and passes the root to bind. bind looks up every required child
 * by id in a fixed order and builds an instance only when all lookups succeed. The first lookup
 * that returns null abandons binding and throws a NullPointerException naming that id. Each
 * instance is immutable and refers to exactly one view tree, because the private constructor sets
 * every field once.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.apps.view.LoansStatusLineView;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

/**
 * Holds one reference per required view in the layout. It implements ViewBinding so generic code
 * can get the root view through getRoot without knowing the concrete class.
 */
public final class ActivityLoansDetailBinding implements ViewBinding {
  /**
   * Stored as the LinearLayout cast from the view given to bind. It is private and exposed only
   * through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView arrowDown;

  /**
   * A button class from the silhouette library. The binding only stores the reference; click
   * handling has to be wired by whoever uses the binding.
   */
  @NonNull
  public final SleTextButton btnWithdraw;

  @NonNull
  public final ShadowLayout guaranteeInfo;

  /**
   * Both RecyclerViews are handed over bare. The binding sets no adapter or layout manager, so the
   * caller must supply both before any items can appear.
   */
  @NonNull
  public final RecyclerView handleResultRecyclerView;

  @NonNull
  public final RecyclerView leadResultRecyclerView;

  /**
   * Typed as ShadowLayout even though its id starts with ll. The type comes from the lookup in
   * bind, not from the name.
   */
  @NonNull
  public final ShadowLayout llDiscount;

  @NonNull
  public final LinearLayout llDiscountTitle;

  /**
   * The field name mirrors the layout id R.id.ll_hanld. Renaming the field alone would not change
   * which view is looked up.
   */
  @NonNull
  public final LinearLayout llHanld;

  /**
   * A custom view from the app's own view package. This class only holds it and never configures
   * it.
   */
  @NonNull
  public final LoansStatusLineView loansStatusView;

  @NonNull
  public final NestedScrollView scrollView;

  /**
   * Most detail rows use FieldLineView, a common-module view. A few plain TextViews are mixed in,
   * such as tvDetail, tvInfo, tvLeadTag and tvMoney, so check a field's declared type before
   * calling view-specific methods.
   */
  @NonNull
  public final FieldLineView tvApplyAddress;

  @NonNull
  public final FieldLineView tvApplyCard;

  @NonNull
  public final FieldLineView tvApplyJobCate;

  @NonNull
  public final FieldLineView tvApplyName;

  @NonNull
  public final FieldLineView tvApplyNo;

  @NonNull
  public final FieldLineView tvApplyPhone;

  @NonNull
  public final FieldLineView tvApplyWorkplace;

  @NonNull
  public final FieldLineView tvArgRelateProjectRefName;

  @NonNull
  public final FieldLineView tvBusYearIncome;

  @NonNull
  public final FieldLineView tvBusinessName;

  @NonNull
  public final FieldLineView tvCreditLevel;

  @NonNull
  public final FieldLineView tvCreditScore;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final FieldLineView tvDiscountApplyAmt;

  @NonNull
  public final FieldLineView tvDiscountedAmt;

  @NonNull
  public final FieldLineView tvExRate;

  @NonNull
  public final FieldLineView tvFinancingType;

  @NonNull
  public final FieldLineView tvGreenProjectRefName;

  @NonNull
  public final FieldLineView tvGuaranteeAmount;

  @NonNull
  public final FieldLineView tvGuaranteeMode;

  @NonNull
  public final FieldLineView tvGuaranteeName;

  @NonNull
  public final FieldLineView tvGuaranteeRate;

  @NonNull
  public final FieldLineView tvHasLoan;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLeadTag;

  @NonNull
  public final FieldLineView tvLoanMoney;

  @NonNull
  public final FieldLineView tvLoanOrgName;

  @NonNull
  public final FieldLineView tvLoanProductName;

  @NonNull
  public final FieldLineView tvLoanProductNo;

  @NonNull
  public final FieldLineView tvLoanProductType;

  @NonNull
  public final FieldLineView tvLoanRate;

  @NonNull
  public final FieldLineView tvLoanTerm;

  @NonNull
  public final FieldLineView tvLoanUse;

  @NonNull
  public final TextView tvMoney;

  @NonNull
  public final FieldLineView tvOwnerCard;

  @NonNull
  public final FieldLineView tvOwnerName;

  @NonNull
  public final FieldLineView tvRegionAddr;

  @NonNull
  public final FieldLineView tvSocialCode;

  @NonNull
  public final FieldLineView tvSubjectType;

  @NonNull
  public final FieldLineView tvYearIncome;

  @NonNull
  public final FieldLineView tvYearIncomeTotal;

  /**
   * The spelling follows the id R.id.view_financing_ype used in bind. A corrected field name would
   * still need that exact id.
   */
  @NonNull
  public final TextView viewFinancingYpe;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   * The parameters must keep the same order as the arguments in bind's return statement. Many
   * share the type FieldLineView, so a swap would still compile but would wire the wrong view to a
   * field.
   */
  private ActivityLoansDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView arrowDown, @NonNull SleTextButton btnWithdraw,
      @NonNull ShadowLayout guaranteeInfo, @NonNull RecyclerView handleResultRecyclerView,
      @NonNull RecyclerView leadResultRecyclerView, @NonNull ShadowLayout llDiscount,
      @NonNull LinearLayout llDiscountTitle, @NonNull LinearLayout llHanld,
      @NonNull LoansStatusLineView loansStatusView, @NonNull NestedScrollView scrollView,
      @NonNull FieldLineView tvApplyAddress, @NonNull FieldLineView tvApplyCard,
      @NonNull FieldLineView tvApplyJobCate, @NonNull FieldLineView tvApplyName,
      @NonNull FieldLineView tvApplyNo, @NonNull FieldLineView tvApplyPhone,
      @NonNull FieldLineView tvApplyWorkplace, @NonNull FieldLineView tvArgRelateProjectRefName,
      @NonNull FieldLineView tvBusYearIncome, @NonNull FieldLineView tvBusinessName,
      @NonNull FieldLineView tvCreditLevel, @NonNull FieldLineView tvCreditScore,
      @NonNull TextView tvDetail, @NonNull FieldLineView tvDiscountApplyAmt,
      @NonNull FieldLineView tvDiscountedAmt, @NonNull FieldLineView tvExRate,
      @NonNull FieldLineView tvFinancingType, @NonNull FieldLineView tvGreenProjectRefName,
      @NonNull FieldLineView tvGuaranteeAmount, @NonNull FieldLineView tvGuaranteeMode,
      @NonNull FieldLineView tvGuaranteeName, @NonNull FieldLineView tvGuaranteeRate,
      @NonNull FieldLineView tvHasLoan, @NonNull TextView tvInfo, @NonNull TextView tvLeadTag,
      @NonNull FieldLineView tvLoanMoney, @NonNull FieldLineView tvLoanOrgName,
      @NonNull FieldLineView tvLoanProductName, @NonNull FieldLineView tvLoanProductNo,
      @NonNull FieldLineView tvLoanProductType, @NonNull FieldLineView tvLoanRate,
      @NonNull FieldLineView tvLoanTerm, @NonNull FieldLineView tvLoanUse,
      @NonNull TextView tvMoney, @NonNull FieldLineView tvOwnerCard,
      @NonNull FieldLineView tvOwnerName, @NonNull FieldLineView tvRegionAddr,
      @NonNull FieldLineView tvSocialCode, @NonNull FieldLineView tvSubjectType,
      @NonNull FieldLineView tvYearIncome, @NonNull FieldLineView tvYearIncomeTotal,
      @NonNull TextView viewFinancingYpe) {
    // The cast to LinearLayout happens in bind. By this point rootView is already the concrete
    // root type that getRoot returns.
    this.rootView = rootView;
    this.arrowDown = arrowDown;
    this.btnWithdraw = btnWithdraw;
    this.guaranteeInfo = guaranteeInfo;
    this.handleResultRecyclerView = handleResultRecyclerView;
    this.leadResultRecyclerView = leadResultRecyclerView;
    this.llDiscount = llDiscount;
    this.llDiscountTitle = llDiscountTitle;
    this.llHanld = llHanld;
    this.loansStatusView = loansStatusView;
    this.scrollView = scrollView;
    this.tvApplyAddress = tvApplyAddress;
    this.tvApplyCard = tvApplyCard;
    this.tvApplyJobCate = tvApplyJobCate;
    this.tvApplyName = tvApplyName;
    this.tvApplyNo = tvApplyNo;
    this.tvApplyPhone = tvApplyPhone;
    this.tvApplyWorkplace = tvApplyWorkplace;
    this.tvArgRelateProjectRefName = tvArgRelateProjectRefName;
    this.tvBusYearIncome = tvBusYearIncome;
    this.tvBusinessName = tvBusinessName;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCreditScore = tvCreditScore;
    this.tvDetail = tvDetail;
    this.tvDiscountApplyAmt = tvDiscountApplyAmt;
    this.tvDiscountedAmt = tvDiscountedAmt;
    this.tvExRate = tvExRate;
    this.tvFinancingType = tvFinancingType;
    this.tvGreenProjectRefName = tvGreenProjectRefName;
    this.tvGuaranteeAmount = tvGuaranteeAmount;
    this.tvGuaranteeMode = tvGuaranteeMode;
    this.tvGuaranteeName = tvGuaranteeName;
    this.tvGuaranteeRate = tvGuaranteeRate;
    this.tvHasLoan = tvHasLoan;
    this.tvInfo = tvInfo;
    this.tvLeadTag = tvLeadTag;
    this.tvLoanMoney = tvLoanMoney;
    this.tvLoanOrgName = tvLoanOrgName;
    this.tvLoanProductName = tvLoanProductName;
    this.tvLoanProductNo = tvLoanProductNo;
    this.tvLoanProductType = tvLoanProductType;
    this.tvLoanRate = tvLoanRate;
    this.tvLoanTerm = tvLoanTerm;
    this.tvLoanUse = tvLoanUse;
    this.tvMoney = tvMoney;
    this.tvOwnerCard = tvOwnerCard;
    this.tvOwnerName = tvOwnerName;
    this.tvRegionAddr = tvRegionAddr;
    this.tvSocialCode = tvSocialCode;
    this.tvSubjectType = tvSubjectType;
    this.tvYearIncome = tvYearIncome;
    this.tvYearIncomeTotal = tvYearIncomeTotal;
    this.viewFinancingYpe = viewFinancingYpe;
  }

  /**
   * Returns the top-level LinearLayout. The return type is narrower than ViewBinding's View, so
   * callers get LinearLayout methods without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with a null parent and attachToParent false. The inflated tree therefore has no
   * parent, and the caller decides where it goes, for example through setContentView(getRoot()).
   */
  @NonNull
  public static ActivityLoansDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Calls LayoutInflater.inflate with attachToRoot false even when attaching. That way inflate
   * returns the layout's own root rather than the parent. The parent is still passed so that the
   * root's layout parameters are resolved against it.
   */
  @NonNull
  public static ActivityLoansDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_loans_detail, parent, false);
    // When attachToParent is true the caller must pass a non-null parent; with null,
    // parent.addView throws a NullPointerException. Attaching happens before bind, so a layout
    // missing a required view is already in the parent when bind throws.
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate overloads end here, so an inflated layout is checked by the same lookups as a
    // view passed to bind directly.
    return bind(root);
  }

  /**
   * Accepts any view tree, but its root must be a LinearLayout. The cast in the final return
   * happens only after every lookup succeeds, so a wrong root type causes a ClassCastException
   * rather than the missing-view error.
   */
  @NonNull
  public static ActivityLoansDetailBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id is reported below.
    int id;
    // The labeled block lets any failed lookup jump straight past the return to the error path. id
    // is declared outside the block so it stays in scope after a break, and it always holds the id
    // of the last lookup attempted.
    missingId: {
      // Lookup order decides which id is reported when several views are missing. For example, if
      // both arrow_down and tv_money are absent, only arrow_down appears in the message, because
      // the block is left at the first null.
      id = R.id.arrow_down;
      // findChildViewById searches rootView's descendants for the id and returns a generic type
      // that is cast at this assignment. A view with this id but a different class would throw a
      // ClassCastException here instead of taking the break.
      AppCompatImageView arrowDown = ViewBindings.findChildViewById(rootView, id);
      if (arrowDown == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      SleTextButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.guarantee_info;
      ShadowLayout guaranteeInfo = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeInfo == null) {
        break missingId;
      }

      // Two RecyclerViews are looked up back to back. Each must carry its own id, because a single
      // shared id would return the same view for both fields.
      id = R.id.handle_result_recyclerView;
      RecyclerView handleResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (handleResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.lead_result_recyclerView;
      RecyclerView leadResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (leadResultRecyclerView == null) {
        break missingId;
      }

      // The declared type here is ShadowLayout, so the view with id ll_discount in the layout must
      // be that class, or the assignment cast fails.
      id = R.id.ll_discount;
      ShadowLayout llDiscount = ViewBindings.findChildViewById(rootView, id);
      if (llDiscount == null) {
        break missingId;
      }

      id = R.id.ll_discount_title;
      LinearLayout llDiscountTitle = ViewBindings.findChildViewById(rootView, id);
      if (llDiscountTitle == null) {
        break missingId;
      }

      id = R.id.ll_hanld;
      LinearLayout llHanld = ViewBindings.findChildViewById(rootView, id);
      if (llHanld == null) {
        break missingId;
      }

      // The type here is the app's LoansStatusLineView. Changing that view's class in the layout
      // requires changing this declaration and the field together.
      id = R.id.loans_status_view;
      LoansStatusLineView loansStatusView = ViewBindings.findChildViewById(rootView, id);
      if (loansStatusView == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // The first of the FieldLineView rows. The remaining lookups follow the field declaration
      // order, so adding a view means updating this sequence, the constructor and its call
      // consistently.
      id = R.id.tv_apply_address;
      FieldLineView tvApplyAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyAddress == null) {
        break missingId;
      }

      id = R.id.tv_apply_card;
      FieldLineView tvApplyCard = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyCard == null) {
        break missingId;
      }

      id = R.id.tv_apply_job_cate;
      FieldLineView tvApplyJobCate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyJobCate == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      FieldLineView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      // The id mixes camel case and underscores, as do tv_creditLevel, tv_ex_rate and others.
      // Lookups need the exact resource name, so normalizing these names requires renaming the
      // layout ids too.
      id = R.id.tv_applyNo;
      FieldLineView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_apply_phone;
      FieldLineView tvApplyPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyPhone == null) {
        break missingId;
      }

      id = R.id.tv_apply_workplace;
      FieldLineView tvApplyWorkplace = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyWorkplace == null) {
        break missingId;
      }

      id = R.id.tv_argRelateProjectRefName;
      FieldLineView tvArgRelateProjectRefName = ViewBindings.findChildViewById(rootView, id);
      if (tvArgRelateProjectRefName == null) {
        break missingId;
      }

      id = R.id.tv_bus_year_income;
      FieldLineView tvBusYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvBusYearIncome == null) {
        break missingId;
      }

      id = R.id.tv_business_name;
      FieldLineView tvBusinessName = ViewBindings.findChildViewById(rootView, id);
      if (tvBusinessName == null) {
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

      // Looked up as a TextView rather than a FieldLineView. A view declared in the layout with a
      // class outside TextView's hierarchy would fail at this assignment.
      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_discountApplyAmt;
      FieldLineView tvDiscountApplyAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountApplyAmt == null) {
        break missingId;
      }

      id = R.id.tv_discountedAmt;
      FieldLineView tvDiscountedAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountedAmt == null) {
        break missingId;
      }

      id = R.id.tv_ex_rate;
      FieldLineView tvExRate = ViewBindings.findChildViewById(rootView, id);
      if (tvExRate == null) {
        break missingId;
      }

      id = R.id.tv_financingType;
      FieldLineView tvFinancingType = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingType == null) {
        break missingId;
      }

      id = R.id.tv_greenProjectRefName;
      FieldLineView tvGreenProjectRefName = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenProjectRefName == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeAmount;
      FieldLineView tvGuaranteeAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeAmount == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeMode;
      FieldLineView tvGuaranteeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeMode == null) {
        break missingId;
      }

      id = R.id.tv_guarantee_name;
      FieldLineView tvGuaranteeName = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeName == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeRate;
      FieldLineView tvGuaranteeRate = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeRate == null) {
        break missingId;
      }

      id = R.id.tv_has_loan;
      FieldLineView tvHasLoan = ViewBindings.findChildViewById(rootView, id);
      if (tvHasLoan == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_lead_tag;
      TextView tvLeadTag = ViewBindings.findChildViewById(rootView, id);
      if (tvLeadTag == null) {
        break missingId;
      }

      id = R.id.tv_loan_money;
      FieldLineView tvLoanMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanMoney == null) {
        break missingId;
      }

      id = R.id.tv_loan_org_name;
      FieldLineView tvLoanOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanOrgName == null) {
        break missingId;
      }

      id = R.id.tv_loan_product_name;
      FieldLineView tvLoanProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanProductName == null) {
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

      id = R.id.tv_loan_term;
      FieldLineView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
        break missingId;
      }

      id = R.id.tv_loan_use;
      FieldLineView tvLoanUse = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanUse == null) {
        break missingId;
      }

      // Another plain TextView among the FieldLineView rows. Any swap between the two kinds has to
      // be mirrored in the field type, the constructor parameter and this local.
      id = R.id.tv_money;
      TextView tvMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvMoney == null) {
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

      id = R.id.tv_regionAddr;
      FieldLineView tvRegionAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionAddr == null) {
        break missingId;
      }

      id = R.id.tv_social_code;
      FieldLineView tvSocialCode = ViewBindings.findChildViewById(rootView, id);
      if (tvSocialCode == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      FieldLineView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.tv_year_income;
      FieldLineView tvYearIncome = ViewBindings.findChildViewById(rootView, id);
      if (tvYearIncome == null) {
        break missingId;
      }

      id = R.id.tv_year_income_total;
      FieldLineView tvYearIncomeTotal = ViewBindings.findChildViewById(rootView, id);
      if (tvYearIncomeTotal == null) {
        break missingId;
      }

      // The last lookup. Reaching the return below means all of the views were found, so none of
      // the constructor arguments is null.
      id = R.id.view_financing_ype;
      TextView viewFinancingYpe = ViewBindings.findChildViewById(rootView, id);
      if (viewFinancingYpe == null) {
        break missingId;
      }

      // rootView is cast to LinearLayout only here, after all lookups. The argument list must
      // follow the constructor's parameter order exactly.
      return new ActivityLoansDetailBinding((LinearLayout) rootView, arrowDown, btnWithdraw,
          guaranteeInfo, handleResultRecyclerView, leadResultRecyclerView, llDiscount,
          llDiscountTitle, llHanld, loansStatusView, scrollView, tvApplyAddress, tvApplyCard,
          tvApplyJobCate, tvApplyName, tvApplyNo, tvApplyPhone, tvApplyWorkplace,
          tvArgRelateProjectRefName, tvBusYearIncome, tvBusinessName, tvCreditLevel, tvCreditScore,
          tvDetail, tvDiscountApplyAmt, tvDiscountedAmt, tvExRate, tvFinancingType,
          tvGreenProjectRefName, tvGuaranteeAmount, tvGuaranteeMode, tvGuaranteeName,
          tvGuaranteeRate, tvHasLoan, tvInfo, tvLeadTag, tvLoanMoney, tvLoanOrgName,
          tvLoanProductName, tvLoanProductNo, tvLoanProductType, tvLoanRate, tvLoanTerm, tvLoanUse,
          tvMoney, tvOwnerCard, tvOwnerName, tvRegionAddr, tvSocialCode, tvSubjectType, tvYearIncome,
          tvYearIncomeTotal, viewFinancingYpe);
    }
    // getResourceName turns the numeric id into its package:type/entry string. The id always comes
    // from R, so the name is readable even though the view itself was not found.
    String missingId = rootView.getResources().getResourceName(id);
    // The message ends with the missing view's resource name, for example <package>:id/arrow_down
    // when the first lookup fails. That points straight at the layout entry that is absent.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
