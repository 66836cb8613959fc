/*
 * Holds typed references to the views of the activity_claim_record_detail layout, so callers can
 * reach them without looking each one up again. Callers get an instance from inflate, which builds
 * the view tree and passes it to bind, or they call bind directly on a tree that already exists.
 * bind looks up every required child by id in a fixed order. It constructs the object only when
 * all of them are found, and otherwise throws with the first id that was not found. Every
 * reference is final, so an instance points at the same views for its whole life.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

/**
 * Final, and creatable only through the private constructor, so every instance comes from a bind
 * call whose lookups all succeeded.
 */
public final class ActivityClaimRecordDetailBinding implements ViewBinding {
  /**
   * bind casts the passed root to FrameLayout, so a layout whose top element is of another type
   * fails with ClassCastException and never reaches this field.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Like every public view field here, this is set once in the constructor and is never null
   * afterwards, because bind throws before construction if the lookup for btn_withdraw returns
   * null.
   */
  @NonNull
  public final SleTextButton btnWithdraw;

  /**
   * The binding only stores this reference and sets no adapter or layout manager on it, so those
   * stay for the caller to supply.
   */
  @NonNull
  public final RecyclerView handleResultRecyclerView;

  @NonNull
  public final LinearLayout llClaim;

  /**
   * bind assigns the lookup result to a ShadowLayout local, so if the view with id ll_word is of
   * another class, the generic cast fails with ClassCastException inside bind.
   */
  @NonNull
  public final ShadowLayout llWord;

  /**
   * Each FieldLineView field matches an id whose spelling does not follow one pattern, for example
   * tvAccidentArea to tv_accidentArea and tvApplyNo to tv_apply_no. Renaming an id in the layout
   * therefore means changing the matching lookup in bind.
   */
  @NonNull
  public final FieldLineView tvAccidentArea;

  @NonNull
  public final FieldLineView tvAccidentDate;

  @NonNull
  public final FieldLineView tvAccidentPlace;

  @NonNull
  public final FieldLineView tvAccidentReason;

  @NonNull
  public final FieldLineView tvAffectedDegree;

  @NonNull
  public final FieldLineView tvApplyNo;

  @NonNull
  public final FieldLineView tvClaimAccidentDate;

  @NonNull
  public final FieldLineView tvClaimAccidentPlace;

  @NonNull
  public final FieldLineView tvClaimAmount;

  @NonNull
  public final FieldLineView tvClaimInsTarget;

  @NonNull
  public final FieldLineView tvClaimNo;

  @NonNull
  public final FieldLineView tvGrowingPeriod;

  @NonNull
  public final FieldLineView tvInsCard;

  @NonNull
  public final FieldLineView tvInsCrop;

  @NonNull
  public final FieldLineView tvInsPerson;

  @NonNull
  public final FieldLineView tvInsTime;

  @NonNull
  public final FieldLineView tvInstArea;

  @NonNull
  public final FieldLineView tvInsuranceTime;

  @NonNull
  public final FieldLineView tvInsuranceType;

  @NonNull
  public final FieldLineView tvInsuredAccidentReason;

  @NonNull
  public final FieldLineView tvInsuredAmount;

  @NonNull
  public final FieldLineView tvInsuredBank;

  @NonNull
  public final FieldLineView tvInsuredBankAccount;

  @NonNull
  public final FieldLineView tvInsuredName;

  @NonNull
  public final FieldLineView tvInsuredPolicyNo;

  @NonNull
  public final FieldLineView tvInsuredRate;

  @NonNull
  public final FieldLineView tvPlantArea;

  @NonNull
  public final FieldLineView tvPolicyNo;

  @NonNull
  public final FieldLineView tvReportMobile;

  @NonNull
  public final FieldLineView tvReportName;

  @NonNull
  public final FieldLineView tvReportTime;

  @NonNull
  public final FieldLineView tvStatus;

  @NonNull
  public final LinearLayout tvViewBook;

  @NonNull
  public final LinearLayout tvViewReport;

  /**
   * Held as a plain View, so a view of any class at view_line satisfies the lookup; it is also the
   * last id bind checks.
   */
  @NonNull
  public final View viewLine;

  /**
   * Private, so instances exist only through bind. It only stores its arguments and does no null
   * checks of its own, relying on bind to pass views it has already confirmed are non-null.
   */
  private ActivityClaimRecordDetailBinding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton btnWithdraw, @NonNull RecyclerView handleResultRecyclerView,
      @NonNull LinearLayout llClaim, @NonNull ShadowLayout llWord,
      @NonNull FieldLineView tvAccidentArea, @NonNull FieldLineView tvAccidentDate,
      @NonNull FieldLineView tvAccidentPlace, @NonNull FieldLineView tvAccidentReason,
      @NonNull FieldLineView tvAffectedDegree, @NonNull FieldLineView tvApplyNo,
      @NonNull FieldLineView tvClaimAccidentDate, @NonNull FieldLineView tvClaimAccidentPlace,
      @NonNull FieldLineView tvClaimAmount, @NonNull FieldLineView tvClaimInsTarget,
      @NonNull FieldLineView tvClaimNo, @NonNull FieldLineView tvGrowingPeriod,
      @NonNull FieldLineView tvInsCard, @NonNull FieldLineView tvInsCrop,
      @NonNull FieldLineView tvInsPerson, @NonNull FieldLineView tvInsTime,
      @NonNull FieldLineView tvInstArea, @NonNull FieldLineView tvInsuranceTime,
      @NonNull FieldLineView tvInsuranceType, @NonNull FieldLineView tvInsuredAccidentReason,
      @NonNull FieldLineView tvInsuredAmount, @NonNull FieldLineView tvInsuredBank,
      @NonNull FieldLineView tvInsuredBankAccount, @NonNull FieldLineView tvInsuredName,
      @NonNull FieldLineView tvInsuredPolicyNo, @NonNull FieldLineView tvInsuredRate,
      @NonNull FieldLineView tvPlantArea, @NonNull FieldLineView tvPolicyNo,
      @NonNull FieldLineView tvReportMobile, @NonNull FieldLineView tvReportName,
      @NonNull FieldLineView tvReportTime, @NonNull FieldLineView tvStatus,
      @NonNull LinearLayout tvViewBook, @NonNull LinearLayout tvViewReport, @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnWithdraw = btnWithdraw;
    this.handleResultRecyclerView = handleResultRecyclerView;
    this.llClaim = llClaim;
    this.llWord = llWord;
    this.tvAccidentArea = tvAccidentArea;
    this.tvAccidentDate = tvAccidentDate;
    this.tvAccidentPlace = tvAccidentPlace;
    this.tvAccidentReason = tvAccidentReason;
    this.tvAffectedDegree = tvAffectedDegree;
    this.tvApplyNo = tvApplyNo;
    this.tvClaimAccidentDate = tvClaimAccidentDate;
    this.tvClaimAccidentPlace = tvClaimAccidentPlace;
    this.tvClaimAmount = tvClaimAmount;
    this.tvClaimInsTarget = tvClaimInsTarget;
    this.tvClaimNo = tvClaimNo;
    this.tvGrowingPeriod = tvGrowingPeriod;
    this.tvInsCard = tvInsCard;
    this.tvInsCrop = tvInsCrop;
    this.tvInsPerson = tvInsPerson;
    this.tvInsTime = tvInsTime;
    this.tvInstArea = tvInstArea;
    this.tvInsuranceTime = tvInsuranceTime;
    this.tvInsuranceType = tvInsuranceType;
    this.tvInsuredAccidentReason = tvInsuredAccidentReason;
    this.tvInsuredAmount = tvInsuredAmount;
    this.tvInsuredBank = tvInsuredBank;
    this.tvInsuredBankAccount = tvInsuredBankAccount;
    this.tvInsuredName = tvInsuredName;
    this.tvInsuredPolicyNo = tvInsuredPolicyNo;
    this.tvInsuredRate = tvInsuredRate;
    this.tvPlantArea = tvPlantArea;
    this.tvPolicyNo = tvPolicyNo;
    this.tvReportMobile = tvReportMobile;
    this.tvReportName = tvReportName;
    this.tvReportTime = tvReportTime;
    this.tvStatus = tvStatus;
    this.tvViewBook = tvViewBook;
    this.tvViewReport = tvViewReport;
    this.viewLine = viewLine;
  }

  /**
   * Returns the FrameLayout given to the constructor, which is the root that inflate created or
   * the view passed to bind.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Creates the tree with no parent and attaches it nowhere, so the caller must place getRoot
   * itself, for example by passing it to an activity's setContentView.
   */
  @NonNull
  public static ActivityClaimRecordDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent together with attachToParent false, so the three-argument form never
    // reaches its parent.addView call.
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * root.
   */
  @NonNull
  public static ActivityClaimRecordDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is passed to the inflater even when attaching, so parent only supplies layout
    // parameters and the inflated root, not the parent, is returned; the attaching is done
    // separately by addView.
    View root = inflater.inflate(R.layout.activity_claim_record_detail, parent, false);
    // Adding after inflation appends the root as the last child of parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works the same for a tree built by inflate or one created elsewhere, as long as the root is a
   * FrameLayout and every required id exists below it.
   */
  @NonNull
  public static ActivityClaimRecordDetailBinding bind(@NonNull View rootView) {
    // Any child view that is missing leaves the block with its id for the error below.
    int id;
    // The labeled block lets each failed lookup jump past the constructor call, so only a run that
    // reaches the return inside it has found all 39 child views.
    missingId: {
      // id is assigned before each lookup, so at any break it still holds the id that just failed;
      // moving an assignment after its lookup would report the wrong view.
      id = R.id.btn_withdraw;
      // findChildViewById searches the children of rootView and their descendants, not rootView
      // itself, so the root's own id can never satisfy one of these lookups.
      SleTextButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // Lookups stop at the first null. If both handle_result_recyclerView and view_line are
      // missing, only handle_result_recyclerView appears in the exception, and view_line is
      // reported only once the first is restored.
      id = R.id.handle_result_recyclerView;
      RecyclerView handleResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (handleResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_claim;
      LinearLayout llClaim = ViewBindings.findChildViewById(rootView, id);
      if (llClaim == null) {
        break missingId;
      }

      id = R.id.ll_word;
      ShadowLayout llWord = ViewBindings.findChildViewById(rootView, id);
      if (llWord == null) {
        break missingId;
      }

      // The next 32 lookups are for FieldLineView views, in the same order as the constructor's
      // parameters, which the final call also follows.
      id = R.id.tv_accidentArea;
      FieldLineView tvAccidentArea = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentArea == null) {
        break missingId;
      }

      id = R.id.tv_accidentDate;
      FieldLineView tvAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentDate == null) {
        break missingId;
      }

      id = R.id.tv_accidentPlace;
      FieldLineView tvAccidentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentPlace == null) {
        break missingId;
      }

      id = R.id.tv_accidentReason;
      FieldLineView tvAccidentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentReason == null) {
        break missingId;
      }

      id = R.id.tv_affectedDegree;
      FieldLineView tvAffectedDegree = ViewBindings.findChildViewById(rootView, id);
      if (tvAffectedDegree == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      FieldLineView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_claimAccidentDate;
      FieldLineView tvClaimAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccidentDate == null) {
        break missingId;
      }

      id = R.id.tv_claimAccidentPlace;
      FieldLineView tvClaimAccidentPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAccidentPlace == null) {
        break missingId;
      }

      id = R.id.tv_claimAmount;
      FieldLineView tvClaimAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimAmount == null) {
        break missingId;
      }

      id = R.id.tv_claimInsTarget;
      FieldLineView tvClaimInsTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimInsTarget == null) {
        break missingId;
      }

      id = R.id.tv_claimNo;
      FieldLineView tvClaimNo = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimNo == null) {
        break missingId;
      }

      id = R.id.tv_growingPeriod;
      FieldLineView tvGrowingPeriod = ViewBindings.findChildViewById(rootView, id);
      if (tvGrowingPeriod == null) {
        break missingId;
      }

      id = R.id.tv_ins_card;
      FieldLineView tvInsCard = ViewBindings.findChildViewById(rootView, id);
      if (tvInsCard == null) {
        break missingId;
      }

      id = R.id.tv_insCrop;
      FieldLineView tvInsCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvInsCrop == null) {
        break missingId;
      }

      id = R.id.tv_ins_person;
      FieldLineView tvInsPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvInsPerson == null) {
        break missingId;
      }

      id = R.id.tv_ins_time;
      FieldLineView tvInsTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsTime == null) {
        break missingId;
      }

      id = R.id.tv_instArea;
      FieldLineView tvInstArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInstArea == null) {
        break missingId;
      }

      id = R.id.tv_insuranceTime;
      FieldLineView tvInsuranceTime = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceTime == null) {
        break missingId;
      }

      id = R.id.tv_insurance_type;
      FieldLineView tvInsuranceType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuranceType == null) {
        break missingId;
      }

      id = R.id.tv_insuredAccidentReason;
      FieldLineView tvInsuredAccidentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredAccidentReason == null) {
        break missingId;
      }

      id = R.id.tv_insuredAmount;
      FieldLineView tvInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredAmount == null) {
        break missingId;
      }

      id = R.id.tv_insuredBank;
      FieldLineView tvInsuredBank = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredBank == null) {
        break missingId;
      }

      id = R.id.tv_insuredBankAccount;
      FieldLineView tvInsuredBankAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredBankAccount == null) {
        break missingId;
      }

      id = R.id.tv_insuredName;
      FieldLineView tvInsuredName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredName == null) {
        break missingId;
      }

      id = R.id.tv_insuredPolicyNo;
      FieldLineView tvInsuredPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredPolicyNo == null) {
        break missingId;
      }

      id = R.id.tv_insuredRate;
      FieldLineView tvInsuredRate = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredRate == null) {
        break missingId;
      }

      id = R.id.tv_plantArea;
      FieldLineView tvPlantArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantArea == null) {
        break missingId;
      }

      id = R.id.tv_policyNo;
      FieldLineView tvPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyNo == null) {
        break missingId;
      }

      id = R.id.tv_reportMobile;
      FieldLineView tvReportMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvReportMobile == null) {
        break missingId;
      }

      id = R.id.tv_reportName;
      FieldLineView tvReportName = ViewBindings.findChildViewById(rootView, id);
      if (tvReportName == null) {
        break missingId;
      }

      id = R.id.tv_reportTime;
      FieldLineView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FieldLineView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      // These two ids are read into LinearLayout locals, so the views behind them must be
      // LinearLayout or a subclass.
      id = R.id.tv_view_book;
      LinearLayout tvViewBook = ViewBindings.findChildViewById(rootView, id);
      if (tvViewBook == null) {
        break missingId;
      }

      id = R.id.tv_view_report;
      LinearLayout tvViewReport = ViewBindings.findChildViewById(rootView, id);
      if (tvViewReport == null) {
        break missingId;
      }

      // This is the final check; getting past it means every lookup returned non-null.
      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The cast to FrameLayout runs only after all lookups pass, so when ids are also missing,
      // the missing-view error is thrown first and the cast is never reached.
      return new ActivityClaimRecordDetailBinding((FrameLayout) rootView, btnWithdraw,
          handleResultRecyclerView, llClaim, llWord, tvAccidentArea, tvAccidentDate, tvAccidentPlace,
          tvAccidentReason, tvAffectedDegree, tvApplyNo, tvClaimAccidentDate,
          tvClaimAccidentPlace, tvClaimAmount, tvClaimInsTarget, tvClaimNo, tvGrowingPeriod,
          tvInsCard, tvInsCrop, tvInsPerson, tvInsTime, tvInstArea, tvInsuranceTime,
          tvInsuranceType, tvInsuredAccidentReason, tvInsuredAmount, tvInsuredBank,
          tvInsuredBankAccount, tvInsuredName, tvInsuredPolicyNo, tvInsuredRate, tvPlantArea,
          tvPolicyNo, tvReportMobile, tvReportName, tvReportTime, tvStatus, tvViewBook, tvViewReport,
          viewLine);
    }
    // getResourceName turns the numeric id into its full name in package:type/entry form, for
    // example ending in id/tv_status when that view is absent, which makes the message readable.
    String missingId = rootView.getResources().getResourceName(id);
    // The method throws instead of returning null, so callers of bind or inflate never receive a
    // partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
