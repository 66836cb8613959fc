/*
 * Binds the views of the activity_claim_survey layout into one object, so callers reach them
 * through typed fields instead of repeated ID lookups. Both inflate overloads build the view tree
 * and hand its root to bind. bind looks up fifteen required children by ID in a fixed order and
 * builds the object only once all of them are found. A missing child aborts binding with a
 * NullPointerException that names its ID, so a returned binding never holds a null field. The root
 * must be a NestedScrollView, because bind casts it to that type when constructing the result.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

public final class ActivityClaimSurveyBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it typed as a NestedScrollView
   * rather than a plain View.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final SleLinearLayout llRepAttList;

  @NonNull
  public final RecyclerView repAttList;

  @NonNull
  public final FieldLineView tvAmount;

  @NonNull
  public final FieldLineView tvClaimAccidentDate;

  @NonNull
  public final FieldLineView tvClaimAccidentPlace;

  @NonNull
  public final FieldLineView tvInsSubjectCode;

  @NonNull
  public final FieldLineView tvInsType;

  @NonNull
  public final FieldLineView tvInsuredAmount;

  @NonNull
  public final FieldLineView tvInsuredName;

  @NonNull
  public final FieldLineView tvInsuredPolicyNo;

  @NonNull
  public final FieldLineView tvLossReportContent;

  @NonNull
  public final FieldLineView tvReportNo;

  @NonNull
  public final FieldLineView tvSurveyAttr;

  @NonNull
  public final FieldLineView tvSurveyDate;

  @NonNull
  public final FieldLineView tvSurveyDesc;

  /**
   * Private, so bind is the only way to create an instance; the views are stored without checks
   * because bind has already refused to get here if any lookup returned null.
   */
  private ActivityClaimSurveyBinding(@NonNull NestedScrollView rootView,
      @NonNull SleLinearLayout llRepAttList, @NonNull RecyclerView repAttList,
      @NonNull FieldLineView tvAmount, @NonNull FieldLineView tvClaimAccidentDate,
      @NonNull FieldLineView tvClaimAccidentPlace, @NonNull FieldLineView tvInsSubjectCode,
      @NonNull FieldLineView tvInsType, @NonNull FieldLineView tvInsuredAmount,
      @NonNull FieldLineView tvInsuredName, @NonNull FieldLineView tvInsuredPolicyNo,
      @NonNull FieldLineView tvLossReportContent, @NonNull FieldLineView tvReportNo,
      @NonNull FieldLineView tvSurveyAttr, @NonNull FieldLineView tvSurveyDate,
      @NonNull FieldLineView tvSurveyDesc) {
    this.rootView = rootView;
    this.llRepAttList = llRepAttList;
    this.repAttList = repAttList;
    this.tvAmount = tvAmount;
    this.tvClaimAccidentDate = tvClaimAccidentDate;
    this.tvClaimAccidentPlace = tvClaimAccidentPlace;
    this.tvInsSubjectCode = tvInsSubjectCode;
    this.tvInsType = tvInsType;
    this.tvInsuredAmount = tvInsuredAmount;
    this.tvInsuredName = tvInsuredName;
    this.tvInsuredPolicyNo = tvInsuredPolicyNo;
    this.tvLossReportContent = tvLossReportContent;
    this.tvReportNo = tvReportNo;
    this.tvSurveyAttr = tvSurveyAttr;
    this.tvSurveyDate = tvSurveyDate;
    this.tvSurveyDesc = tvSurveyDesc;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attachment, so the XML layout parameters of the root are not
   * applied until the caller adds it to a container.
   */
  @NonNull
  public static ActivityClaimSurveyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimSurveyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never handed to the inflater, so the returned view is always the layout root
    // rather than the parent, and bind receives the same kind of view in both cases;
    // attachToParent may be true only when parent is non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_claim_survey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimSurveyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // Each step sets id before its lookup, so when a break leaves this block id still holds the ID
    // that was not found, and the return inside is reached only if every lookup succeeded. For
    // example, if tv_ins_type is absent, the six lookups before it succeed, the break fires with
    // id equal to R.id.tv_ins_type, and the message names that resource.
    missingId: {
      id = R.id.ll_repAttList;
      // findChildViewById searches the descendants of rootView, so an ID placed on the root itself
      // would not be found by this lookup.
      SleLinearLayout llRepAttList = ViewBindings.findChildViewById(rootView, id);
      if (llRepAttList == null) {
        break missingId;
      }

      id = R.id.repAttList;
      RecyclerView repAttList = ViewBindings.findChildViewById(rootView, id);
      if (repAttList == null) {
        break missingId;
      }

      id = R.id.tv_amount;
      FieldLineView tvAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvAmount == null) {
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

      id = R.id.tv_insSubjectCode;
      FieldLineView tvInsSubjectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInsSubjectCode == null) {
        break missingId;
      }

      id = R.id.tv_ins_type;
      FieldLineView tvInsType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsType == null) {
        break missingId;
      }

      id = R.id.tv_insuredAmount;
      FieldLineView tvInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredAmount == null) {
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

      id = R.id.tv_lossReportContent;
      FieldLineView tvLossReportContent = ViewBindings.findChildViewById(rootView, id);
      if (tvLossReportContent == null) {
        break missingId;
      }

      id = R.id.tv_reportNo;
      FieldLineView tvReportNo = ViewBindings.findChildViewById(rootView, id);
      if (tvReportNo == null) {
        break missingId;
      }

      id = R.id.tv_surveyAttr;
      FieldLineView tvSurveyAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyAttr == null) {
        break missingId;
      }

      id = R.id.tv_surveyDate;
      FieldLineView tvSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDate == null) {
        break missingId;
      }

      id = R.id.tv_surveyDesc;
      FieldLineView tvSurveyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDesc == null) {
        break missingId;
      }

      // The NestedScrollView cast is checked only here, after every child lookup has passed; a
      // root of any other type raises ClassCastException instead of the missing-view error.
      return new ActivityClaimSurveyBinding((NestedScrollView) rootView, llRepAttList, repAttList,
          tvAmount, tvClaimAccidentDate, tvClaimAccidentPlace, tvInsSubjectCode, tvInsType,
          tvInsuredAmount, tvInsuredName, tvInsuredPolicyNo, tvLossReportContent, tvReportNo,
          tvSurveyAttr, tvSurveyDate, tvSurveyDesc);
    }
    // getResourceName turns the numeric ID into its full package:id/name form, so the message
    // names the view rather than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
