/*
 * Binds the views of the claim-application layout (R.layout.fragment_claim_apply) to typed final
 * fields, so callers reach each input, label, row and button without doing their own id lookups.
 * Both inflate overloads end in bind. bind looks up every required id under the root in a fixed
 * order, wraps the child at R.id.view_top in its own ViewClaimApplyTopBinding, and passes all the
 * results to the private constructor. Construction is all or nothing: if any id is absent, bind
 * throws a NullPointerException naming that id, and no instance exists. Once built, the object
 * holds only final references and never queries the view hierarchy again.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

/**
 * Implements ViewBinding, so code that only knows the interface can still reach the layout root
 * through getRoot. Instances come only from the static factories below, because the constructor is
 * private.
 */
public final class FragmentClaimApplyBinding implements ViewBinding {
  /**
   * Root of the inflated layout, kept private and reachable only through getRoot. bind casts the
   * view it receives to FrameLayout, so a root of any other class fails with ClassCastException at
   * that cast, and only after every child lookup has already passed.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Declared as a plain TextView, so click and text handling for this control go through the
   * TextView API.
   */
  @NonNull
  public final TextView btnReportSelect;

  /**
   * Typed as SleTextButton from the com.freddy.silhouette widget library. bind assigns the
   * looked-up view to a variable of this type, so the layout must place that class, or a subclass,
   * at R.id.btn_submit or bind throws ClassCastException.
   */
  @NonNull
  public final SleTextButton btnSubmit;

  /**
   * The twelve EditText fields, etAccidentArea through etPlantArea, are the editable inputs of the
   * form. This class only holds the references and never reads or writes their text.
   */
  @NonNull
  public final EditText etAccidentArea;

  @NonNull
  public final EditText etAccidentReasonDesc;

  @NonNull
  public final EditText etAffectedDegreeDesc;

  @NonNull
  public final EditText etGrowingPeriod;

  @NonNull
  public final EditText etInsCard;

  @NonNull
  public final EditText etInsCrop;

  @NonNull
  public final EditText etInsPerson;

  @NonNull
  public final EditText etInstArea;

  @NonNull
  public final EditText etInsuredBank;

  @NonNull
  public final EditText etInsuredBankAccount;

  @NonNull
  public final EditText etPhone;

  @NonNull
  public final EditText etPlantArea;

  /**
   * Twenty LinearLayout references follow, llAccidentArea through llReportTime. They are declared,
   * constructed and looked up in the same order, and each must exist in the layout for bind to
   * succeed.
   */
  @NonNull
  public final LinearLayout llAccidentArea;

  @NonNull
  public final LinearLayout llAccidentDate;

  @NonNull
  public final LinearLayout llAccidentPlace;

  @NonNull
  public final LinearLayout llAccidentReason;

  @NonNull
  public final LinearLayout llAffectedDegree;

  @NonNull
  public final LinearLayout llCompany;

  @NonNull
  public final LinearLayout llGrowingPeriod;

  @NonNull
  public final LinearLayout llInsCrop;

  @NonNull
  public final LinearLayout llInsEndTime;

  @NonNull
  public final LinearLayout llInsStartTime;

  @NonNull
  public final LinearLayout llInsTarget;

  @NonNull
  public final LinearLayout llInsTime;

  @NonNull
  public final LinearLayout llInstArea;

  @NonNull
  public final LinearLayout llInsuranceAddress;

  @NonNull
  public final LinearLayout llInsuredBank;

  @NonNull
  public final LinearLayout llInsuredRate;

  @NonNull
  public final LinearLayout llPlantArea;

  @NonNull
  public final LinearLayout llPolicyNo;

  @NonNull
  public final LinearLayout llReportPerson;

  @NonNull
  public final LinearLayout llReportTime;

  /**
   * Typed NestedScrollView, so callers can use its scrolling API on the form directly without a
   * cast.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * The TextView fields from tvAccidentAreaUnit to tvReportTime, all except tvInsTargetArrow, are
   * display labels. Like the other fields, they are fixed at construction and never null.
   */
  @NonNull
  public final TextView tvAccidentAreaUnit;

  @NonNull
  public final TextView tvAccidentDate;

  @NonNull
  public final TextView tvAccidentPlace;

  @NonNull
  public final TextView tvAccidentReason;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvAffectedDegree;

  @NonNull
  public final TextView tvCompany;

  @NonNull
  public final TextView tvInsEndTime;

  @NonNull
  public final TextView tvInsStartTime;

  @NonNull
  public final TextView tvInsTarget;

  /**
   * This field is an ImageView even though its name has a tv prefix. Text setters are not
   * available on it, and bind requires an ImageView, or a subclass, at R.id.tv_ins_target_arrow.
   */
  @NonNull
  public final ImageView tvInsTargetArrow;

  @NonNull
  public final TextView tvInsTime;

  @NonNull
  public final TextView tvInsUnit;

  @NonNull
  public final TextView tvInstAreaTitle;

  @NonNull
  public final TextView tvInstAreaUnit;

  @NonNull
  public final TextView tvInsuranceAddress;

  @NonNull
  public final TextView tvInsuredBank;

  @NonNull
  public final TextView tvInsuredRate;

  @NonNull
  public final TextView tvPlantAreaUnit;

  @NonNull
  public final TextView tvPolicyNo;

  @NonNull
  public final TextView tvReportName;

  @NonNull
  public final TextView tvReportTime;

  /**
   * Holds a nested binding, not a View. bind builds it from the child at R.id.view_top, so the
   * views required inside that child are checked by ViewClaimApplyTopBinding.bind rather than
   * here.
   */
  @NonNull
  public final ViewClaimApplyTopBinding viewTop;

  /**
   * The constructor only stores references and performs no checks; it relies on bind having
   * resolved every argument as non-null. Its parameter order must match the argument list at the
   * end of bind exactly. Many neighbouring parameters share a type, such as twelve EditTexts in a
   * row, so a swap would still compile but would bind the wrong view to a field.
   */
  private FragmentClaimApplyBinding(@NonNull FrameLayout rootView,
      @NonNull TextView btnReportSelect, @NonNull SleTextButton btnSubmit,
      @NonNull EditText etAccidentArea, @NonNull EditText etAccidentReasonDesc,
      @NonNull EditText etAffectedDegreeDesc, @NonNull EditText etGrowingPeriod,
      @NonNull EditText etInsCard, @NonNull EditText etInsCrop, @NonNull EditText etInsPerson,
      @NonNull EditText etInstArea, @NonNull EditText etInsuredBank,
      @NonNull EditText etInsuredBankAccount, @NonNull EditText etPhone,
      @NonNull EditText etPlantArea, @NonNull LinearLayout llAccidentArea,
      @NonNull LinearLayout llAccidentDate, @NonNull LinearLayout llAccidentPlace,
      @NonNull LinearLayout llAccidentReason, @NonNull LinearLayout llAffectedDegree,
      @NonNull LinearLayout llCompany, @NonNull LinearLayout llGrowingPeriod,
      @NonNull LinearLayout llInsCrop, @NonNull LinearLayout llInsEndTime,
      @NonNull LinearLayout llInsStartTime, @NonNull LinearLayout llInsTarget,
      @NonNull LinearLayout llInsTime, @NonNull LinearLayout llInstArea,
      @NonNull LinearLayout llInsuranceAddress, @NonNull LinearLayout llInsuredBank,
      @NonNull LinearLayout llInsuredRate, @NonNull LinearLayout llPlantArea,
      @NonNull LinearLayout llPolicyNo, @NonNull LinearLayout llReportPerson,
      @NonNull LinearLayout llReportTime, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvAccidentAreaUnit, @NonNull TextView tvAccidentDate,
      @NonNull TextView tvAccidentPlace, @NonNull TextView tvAccidentReason,
      @NonNull TextView tvAddressTitle, @NonNull TextView tvAffectedDegree,
      @NonNull TextView tvCompany, @NonNull TextView tvInsEndTime, @NonNull TextView tvInsStartTime,
      @NonNull TextView tvInsTarget, @NonNull ImageView tvInsTargetArrow,
      @NonNull TextView tvInsTime, @NonNull TextView tvInsUnit, @NonNull TextView tvInstAreaTitle,
      @NonNull TextView tvInstAreaUnit, @NonNull TextView tvInsuranceAddress,
      @NonNull TextView tvInsuredBank, @NonNull TextView tvInsuredRate,
      @NonNull TextView tvPlantAreaUnit, @NonNull TextView tvPolicyNo,
      @NonNull TextView tvReportName, @NonNull TextView tvReportTime,
      @NonNull ViewClaimApplyTopBinding viewTop) {
    this.rootView = rootView;
    this.btnReportSelect = btnReportSelect;
    this.btnSubmit = btnSubmit;
    this.etAccidentArea = etAccidentArea;
    this.etAccidentReasonDesc = etAccidentReasonDesc;
    this.etAffectedDegreeDesc = etAffectedDegreeDesc;
    this.etGrowingPeriod = etGrowingPeriod;
    this.etInsCard = etInsCard;
    this.etInsCrop = etInsCrop;
    this.etInsPerson = etInsPerson;
    this.etInstArea = etInstArea;
    this.etInsuredBank = etInsuredBank;
    this.etInsuredBankAccount = etInsuredBankAccount;
    this.etPhone = etPhone;
    this.etPlantArea = etPlantArea;
    this.llAccidentArea = llAccidentArea;
    this.llAccidentDate = llAccidentDate;
    this.llAccidentPlace = llAccidentPlace;
    this.llAccidentReason = llAccidentReason;
    this.llAffectedDegree = llAffectedDegree;
    this.llCompany = llCompany;
    this.llGrowingPeriod = llGrowingPeriod;
    this.llInsCrop = llInsCrop;
    this.llInsEndTime = llInsEndTime;
    this.llInsStartTime = llInsStartTime;
    this.llInsTarget = llInsTarget;
    this.llInsTime = llInsTime;
    this.llInstArea = llInstArea;
    this.llInsuranceAddress = llInsuranceAddress;
    this.llInsuredBank = llInsuredBank;
    this.llInsuredRate = llInsuredRate;
    this.llPlantArea = llPlantArea;
    this.llPolicyNo = llPolicyNo;
    this.llReportPerson = llReportPerson;
    this.llReportTime = llReportTime;
    this.scrollView = scrollView;
    this.tvAccidentAreaUnit = tvAccidentAreaUnit;
    this.tvAccidentDate = tvAccidentDate;
    this.tvAccidentPlace = tvAccidentPlace;
    this.tvAccidentReason = tvAccidentReason;
    this.tvAddressTitle = tvAddressTitle;
    this.tvAffectedDegree = tvAffectedDegree;
    this.tvCompany = tvCompany;
    this.tvInsEndTime = tvInsEndTime;
    this.tvInsStartTime = tvInsStartTime;
    this.tvInsTarget = tvInsTarget;
    this.tvInsTargetArrow = tvInsTargetArrow;
    this.tvInsTime = tvInsTime;
    this.tvInsUnit = tvInsUnit;
    this.tvInstAreaTitle = tvInstAreaTitle;
    this.tvInstAreaUnit = tvInstAreaUnit;
    this.tvInsuranceAddress = tvInsuranceAddress;
    this.tvInsuredBank = tvInsuredBank;
    this.tvInsuredRate = tvInsuredRate;
    this.tvPlantAreaUnit = tvPlantAreaUnit;
    this.tvPolicyNo = tvPolicyNo;
    this.tvReportName = tvReportName;
    this.tvReportTime = tvReportTime;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the interface's View return type to FrameLayout, so callers need no cast. It returns
   * the same object that was passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience overload that inflates with no parent and no attachment. With a null parent,
   * LayoutInflater has nothing to build layout params from, so the root's layout_ attributes take
   * effect only once some container adds the view.
   */
  @NonNull
  public static FragmentClaimApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates the layout and hands the resulting root to bind. When attachToParent is true, parent
   * must be non-null, because it is dereferenced for addView.
   */
  @NonNull
  public static FragmentClaimApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets LayoutInflater use parent only to build layout
    // params for the root. The call then returns the inflated root itself rather than parent,
    // which is the view bind must search from. Attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_claim_apply, parent, false);
    // The root is added to parent before bind runs. If bind then throws for a missing id, the root
    // stays attached to parent even though no binding is returned.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any already-inflated view of this layout, for example one that a fragment inflated
   * itself. Every id is required; none is treated as optional.
   */
  @NonNull
  public static FragmentClaimApplyBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // A break from this labeled block skips the return and lands on the error path below. Lookups
    // run in this fixed sequence, so when several views are absent only the first one in the
    // sequence is reported. For example, if both btn_submit and et_phone are missing, the message
    // names btn_submit. Each typed local also casts the found view, so a view of the wrong class
    // throws ClassCastException here rather than the NullPointerException below.
    missingId: {
      id = R.id.btn_report_select;
      // findChildViewById returns null when no view under rootView carries the id. That null is
      // the only condition these checks detect.
      TextView btnReportSelect = ViewBindings.findChildViewById(rootView, id);
      if (btnReportSelect == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SleTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_accidentArea;
      EditText etAccidentArea = ViewBindings.findChildViewById(rootView, id);
      if (etAccidentArea == null) {
        break missingId;
      }

      id = R.id.et_accidentReasonDesc;
      EditText etAccidentReasonDesc = ViewBindings.findChildViewById(rootView, id);
      if (etAccidentReasonDesc == null) {
        break missingId;
      }

      id = R.id.et_affectedDegreeDesc;
      EditText etAffectedDegreeDesc = ViewBindings.findChildViewById(rootView, id);
      if (etAffectedDegreeDesc == null) {
        break missingId;
      }

      id = R.id.et_growingPeriod;
      EditText etGrowingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (etGrowingPeriod == null) {
        break missingId;
      }

      id = R.id.et_ins_card;
      EditText etInsCard = ViewBindings.findChildViewById(rootView, id);
      if (etInsCard == null) {
        break missingId;
      }

      id = R.id.et_insCrop;
      EditText etInsCrop = ViewBindings.findChildViewById(rootView, id);
      if (etInsCrop == null) {
        break missingId;
      }

      id = R.id.et_ins_person;
      EditText etInsPerson = ViewBindings.findChildViewById(rootView, id);
      if (etInsPerson == null) {
        break missingId;
      }

      id = R.id.et_instArea;
      EditText etInstArea = ViewBindings.findChildViewById(rootView, id);
      if (etInstArea == null) {
        break missingId;
      }

      id = R.id.et_insuredBank;
      EditText etInsuredBank = ViewBindings.findChildViewById(rootView, id);
      if (etInsuredBank == null) {
        break missingId;
      }

      id = R.id.et_insuredBankAccount;
      EditText etInsuredBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (etInsuredBankAccount == null) {
        break missingId;
      }

      id = R.id.et_phone;
      EditText etPhone = ViewBindings.findChildViewById(rootView, id);
      if (etPhone == null) {
        break missingId;
      }

      id = R.id.et_plantArea;
      EditText etPlantArea = ViewBindings.findChildViewById(rootView, id);
      if (etPlantArea == null) {
        break missingId;
      }

      // The LinearLayout lookups use the same null check and break. A LinearLayout missing
      // anywhere in this run is reported only if every earlier view, including all the EditTexts,
      // was found.
      id = R.id.ll_accidentArea;
      LinearLayout llAccidentArea = ViewBindings.findChildViewById(rootView, id);
      if (llAccidentArea == null) {
        break missingId;
      }

      id = R.id.ll_accidentDate;
      LinearLayout llAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (llAccidentDate == null) {
        break missingId;
      }

      id = R.id.ll_accidentPlace;
      LinearLayout llAccidentPlace = ViewBindings.findChildViewById(rootView, id);
      if (llAccidentPlace == null) {
        break missingId;
      }

      id = R.id.ll_accidentReason;
      LinearLayout llAccidentReason = ViewBindings.findChildViewById(rootView, id);
      if (llAccidentReason == null) {
        break missingId;
      }

      id = R.id.ll_affectedDegree;
      LinearLayout llAffectedDegree = ViewBindings.findChildViewById(rootView, id);
      if (llAffectedDegree == null) {
        break missingId;
      }

      id = R.id.ll_company;
      LinearLayout llCompany = ViewBindings.findChildViewById(rootView, id);
      if (llCompany == null) {
        break missingId;
      }

      id = R.id.ll_growingPeriod;
      LinearLayout llGrowingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (llGrowingPeriod == null) {
        break missingId;
      }

      id = R.id.ll_insCrop;
      LinearLayout llInsCrop = ViewBindings.findChildViewById(rootView, id);
      if (llInsCrop == null) {
        break missingId;
      }

      id = R.id.ll_ins_end_time;
      LinearLayout llInsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (llInsEndTime == null) {
        break missingId;
      }

      id = R.id.ll_ins_start_time;
      LinearLayout llInsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (llInsStartTime == null) {
        break missingId;
      }

      id = R.id.ll_ins_target;
      LinearLayout llInsTarget = ViewBindings.findChildViewById(rootView, id);
      if (llInsTarget == null) {
        break missingId;
      }

      id = R.id.ll_ins_time;
      LinearLayout llInsTime = ViewBindings.findChildViewById(rootView, id);
      if (llInsTime == null) {
        break missingId;
      }

      id = R.id.ll_inst_area;
      LinearLayout llInstArea = ViewBindings.findChildViewById(rootView, id);
      if (llInstArea == null) {
        break missingId;
      }

      id = R.id.ll_insurance_address;
      LinearLayout llInsuranceAddress = ViewBindings.findChildViewById(rootView, id);
      if (llInsuranceAddress == null) {
        break missingId;
      }

      id = R.id.ll_insuredBank;
      LinearLayout llInsuredBank = ViewBindings.findChildViewById(rootView, id);
      if (llInsuredBank == null) {
        break missingId;
      }

      id = R.id.ll_insuredRate;
      LinearLayout llInsuredRate = ViewBindings.findChildViewById(rootView, id);
      if (llInsuredRate == null) {
        break missingId;
      }

      id = R.id.ll_plantArea;
      LinearLayout llPlantArea = ViewBindings.findChildViewById(rootView, id);
      if (llPlantArea == null) {
        break missingId;
      }

      id = R.id.ll_policyNo;
      LinearLayout llPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (llPolicyNo == null) {
        break missingId;
      }

      id = R.id.ll_report_person;
      LinearLayout llReportPerson = ViewBindings.findChildViewById(rootView, id);
      if (llReportPerson == null) {
        break missingId;
      }

      id = R.id.ll_reportTime;
      LinearLayout llReportTime = ViewBindings.findChildViewById(rootView, id);
      if (llReportTime == null) {
        break missingId;
      }

      // NestedScrollView is looked up like any other child, so the scroll container must be a
      // descendant of rootView and not rootView itself.
      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_accidentArea_unit;
      TextView tvAccidentAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentAreaUnit == null) {
        break missingId;
      }

      id = R.id.tv_accidentDate;
      TextView tvAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentDate == null) {
        break missingId;
      }

      id = R.id.tv_accidentPlace;
      TextView tvAccidentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentPlace == null) {
        break missingId;
      }

      id = R.id.tv_accidentReason;
      TextView tvAccidentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentReason == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_affectedDegree;
      TextView tvAffectedDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvAffectedDegree == null) {
        break missingId;
      }

      id = R.id.tv_company;
      TextView tvCompany = ViewBindings.findChildViewById(rootView, id);
      if (tvCompany == null) {
        break missingId;
      }

      id = R.id.tv_ins_end_time;
      TextView tvInsEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsEndTime == null) {
        break missingId;
      }

      id = R.id.tv_ins_start_time;
      TextView tvInsStartTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsStartTime == null) {
        break missingId;
      }

      id = R.id.tv_ins_target;
      TextView tvInsTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvInsTarget == null) {
        break missingId;
      }

      // The lookup result is assigned to an ImageView, which is the type check tvInsTargetArrow
      // depends on.
      id = R.id.tv_ins_target_arrow;
      ImageView tvInsTargetArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvInsTargetArrow == null) {
        break missingId;
      }

      id = R.id.tv_ins_time;
      TextView tvInsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsTime == null) {
        break missingId;
      }

      id = R.id.tv_ins_unit;
      TextView tvInsUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInsUnit == null) {
        break missingId;
      }

      id = R.id.tv_instArea_title;
      TextView tvInstAreaTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvInstAreaTitle == null) {
        break missingId;
      }

      id = R.id.tv_instArea_unit;
      TextView tvInstAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvInstAreaUnit == null) {
        break missingId;
      }

      id = R.id.tv_insurance_address;
      TextView tvInsuranceAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceAddress == null) {
        break missingId;
      }

      id = R.id.tv_insuredBank;
      TextView tvInsuredBank = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredBank == null) {
        break missingId;
      }

      id = R.id.tv_insuredRate;
      TextView tvInsuredRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredRate == null) {
        break missingId;
      }

      id = R.id.tv_plantArea_unit;
      TextView tvPlantAreaUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantAreaUnit == null) {
        break missingId;
      }

      id = R.id.tv_policyNo;
      TextView tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tv_reportName;
      TextView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_reportTime;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.view_top;
      // Fetched as a plain View because its concrete type does not matter here. Only
      // ViewClaimApplyTopBinding.bind, called next, inspects its contents.
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // The nested bind runs only after every other lookup has succeeded. It is not wrapped in any
      // catch, so whatever it throws for its own missing views propagates out of this method
      // unchanged.
      ViewClaimApplyTopBinding binding_viewTop = ViewClaimApplyTopBinding.bind(viewTop);

      // The cast of rootView to FrameLayout happens only here, after all lookups and the nested
      // bind have succeeded. The arguments must line up one to one with the constructor's
      // parameters in declaration order.
      return new FragmentClaimApplyBinding((FrameLayout) rootView, btnReportSelect, btnSubmit,
          etAccidentArea, etAccidentReasonDesc, etAffectedDegreeDesc, etGrowingPeriod, etInsCard,
          etInsCrop, etInsPerson, etInstArea, etInsuredBank, etInsuredBankAccount, etPhone,
          etPlantArea, llAccidentArea, llAccidentDate, llAccidentPlace, llAccidentReason,
          llAffectedDegree, llCompany, llGrowingPeriod, llInsCrop, llInsEndTime, llInsStartTime,
          llInsTarget, llInsTime, llInstArea, llInsuranceAddress, llInsuredBank, llInsuredRate,
          llPlantArea, llPolicyNo, llReportPerson, llReportTime, scrollView, tvAccidentAreaUnit,
          tvAccidentDate, tvAccidentPlace, tvAccidentReason, tvAddressTitle, tvAffectedDegree,
          tvCompany, tvInsEndTime, tvInsStartTime, tvInsTarget, tvInsTargetArrow, tvInsTime,
          tvInsUnit, tvInstAreaTitle, tvInstAreaUnit, tvInsuranceAddress, tvInsuredBank,
          tvInsuredRate, tvPlantAreaUnit, tvPolicyNo, tvReportName, tvReportTime,
          binding_viewTop);
    }
    // Reached only through a break, when id still holds the first missing resource id.
    // getResourceName turns that int into the package:type/entry form. For a missing btn_submit,
    // the message therefore ends with the app's package followed by :id/btn_submit, which names
    // the view directly instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as an unchecked NullPointerException, so neither inflate overload declares it.
    // Callers see the failure at inflation or bind time rather than later on first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
