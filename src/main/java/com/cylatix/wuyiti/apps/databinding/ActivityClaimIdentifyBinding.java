/*
 * Builds a binding for R.layout.activity_claim_identify, whose root is a NestedScrollView. The
 * required children are a SleLinearLayout, a RecyclerView and nineteen FieldLineView rows. inflate
 * creates the tree and passes its root to bind. bind finds all twenty-one children in a fixed
 * order and throws on the first one absent, so no partly filled binding ever exists. Once built,
 * an instance never changes, and each field refers to a view inside the one tree bind received.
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

/**
 * Only bind constructs instances. The private constructor just stores references and does no
 * checks, relying on bind having found every view first.
 */
public final class ActivityClaimIdentifyBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * llRepAttList and repAttList are looked up separately. bind does not check that one contains
   * the other; each only needs to be found by id under the root.
   */
  @NonNull
  public final SleLinearLayout llRepAttList;

  @NonNull
  public final RecyclerView repAttList;

  @NonNull
  public final FieldLineView tvAccidentDate;

  @NonNull
  public final FieldLineView tvAccidentReason;

  @NonNull
  public final FieldLineView tvAffectedDegree;

  @NonNull
  public final FieldLineView tvClaimAccidentDate;

  @NonNull
  public final FieldLineView tvClaimAccidentPlace;

  @NonNull
  public final FieldLineView tvClaimInsTarget;

  @NonNull
  public final FieldLineView tvIdentifyAccidentReason;

  @NonNull
  public final FieldLineView tvIdentifyConclusion;

  @NonNull
  public final FieldLineView tvIdentifyDesc;

  @NonNull
  public final FieldLineView tvIdentifyUnitOpinion;

  @NonNull
  public final FieldLineView tvInsCrop;

  @NonNull
  public final FieldLineView tvInsSubjectCode;

  @NonNull
  public final FieldLineView tvInsType;

  @NonNull
  public final FieldLineView tvInstArea;

  @NonNull
  public final FieldLineView tvInsuredName;

  @NonNull
  public final FieldLineView tvPhone;

  @NonNull
  public final FieldLineView tvPlantArea;

  @NonNull
  public final FieldLineView tvSurveyAttr;

  @NonNull
  public final FieldLineView tvSurveyDate;

  /**
   * The parameter order must match both the field list and the argument order in bind's return
   * statement.
   */
  private ActivityClaimIdentifyBinding(@NonNull NestedScrollView rootView,
      @NonNull SleLinearLayout llRepAttList, @NonNull RecyclerView repAttList,
      @NonNull FieldLineView tvAccidentDate, @NonNull FieldLineView tvAccidentReason,
      @NonNull FieldLineView tvAffectedDegree, @NonNull FieldLineView tvClaimAccidentDate,
      @NonNull FieldLineView tvClaimAccidentPlace, @NonNull FieldLineView tvClaimInsTarget,
      @NonNull FieldLineView tvIdentifyAccidentReason,
      @NonNull FieldLineView tvIdentifyConclusion, @NonNull FieldLineView tvIdentifyDesc,
      @NonNull FieldLineView tvIdentifyUnitOpinion, @NonNull FieldLineView tvInsCrop,
      @NonNull FieldLineView tvInsSubjectCode, @NonNull FieldLineView tvInsType,
      @NonNull FieldLineView tvInstArea, @NonNull FieldLineView tvInsuredName,
      @NonNull FieldLineView tvPhone, @NonNull FieldLineView tvPlantArea,
      @NonNull FieldLineView tvSurveyAttr, @NonNull FieldLineView tvSurveyDate) {
    this.rootView = rootView;
    this.llRepAttList = llRepAttList;
    this.repAttList = repAttList;
    this.tvAccidentDate = tvAccidentDate;
    this.tvAccidentReason = tvAccidentReason;
    this.tvAffectedDegree = tvAffectedDegree;
    this.tvClaimAccidentDate = tvClaimAccidentDate;
    this.tvClaimAccidentPlace = tvClaimAccidentPlace;
    this.tvClaimInsTarget = tvClaimInsTarget;
    this.tvIdentifyAccidentReason = tvIdentifyAccidentReason;
    this.tvIdentifyConclusion = tvIdentifyConclusion;
    this.tvIdentifyDesc = tvIdentifyDesc;
    this.tvIdentifyUnitOpinion = tvIdentifyUnitOpinion;
    this.tvInsCrop = tvInsCrop;
    this.tvInsSubjectCode = tvInsSubjectCode;
    this.tvInsType = tvInsType;
    this.tvInstArea = tvInstArea;
    this.tvInsuredName = tvInsuredName;
    this.tvPhone = tvPhone;
    this.tvPlantArea = tvPlantArea;
    this.tvSurveyAttr = tvSurveyAttr;
    this.tvSurveyDate = tvSurveyDate;
  }

  /**
   * Returns the NestedScrollView that bind received, the top of the inflated tree.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimIdentifyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root's layout params are not resolved
    // against any parent.
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params, because inflation never attaches. attachToParent set
   * to true with a null parent fails at addView.
   */
  @NonNull
  public static ActivityClaimIdentifyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_claim_identify, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Children are looked up in field order, from ll_repAttList to tv_surveyDate. For example, if
   * tv_phone is missing, the seventeen lookups before it succeed and id stays at R.id.tv_phone.
   * The thrown message then carries that id's resource name, and later ids such as tv_plantArea
   * are never checked.
   */
  @NonNull
  public static ActivityClaimIdentifyBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    // The labelled block lets each failed lookup skip the return with a single break, so the throw
    // after the block is shared by all twenty-one checks.
    missingId: {
      id = R.id.ll_repAttList;
      SleLinearLayout llRepAttList = ViewBindings.findChildViewById(rootView, id);
      if (llRepAttList == null) {
        break missingId;
      }

      id = R.id.repAttList;
      RecyclerView repAttList = ViewBindings.findChildViewById(rootView, id);
      if (repAttList == null) {
        break missingId;
      }

      id = R.id.tv_accidentDate;
      FieldLineView tvAccidentDate = ViewBindings.findChildViewById(rootView, id);
      if (tvAccidentDate == null) {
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

      id = R.id.tv_claimInsTarget;
      FieldLineView tvClaimInsTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvClaimInsTarget == null) {
        break missingId;
      }

      id = R.id.tv_identifyAccidentReason;
      FieldLineView tvIdentifyAccidentReason = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyAccidentReason == null) {
        break missingId;
      }

      id = R.id.tv_identifyConclusion;
      FieldLineView tvIdentifyConclusion = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyConclusion == null) {
        break missingId;
      }

      id = R.id.tv_identifyDesc;
      FieldLineView tvIdentifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyDesc == null) {
        break missingId;
      }

      id = R.id.tv_identifyUnitOpinion;
      FieldLineView tvIdentifyUnitOpinion = ViewBindings.findChildViewById(rootView, id);
      if (tvIdentifyUnitOpinion == null) {
        break missingId;
      }

      id = R.id.tv_insCrop;
      FieldLineView tvInsCrop = ViewBindings.findChildViewById(rootView, id);
      if (tvInsCrop == null) {
        break missingId;
      }

      id = R.id.tv_insSubjectCode;
      FieldLineView tvInsSubjectCode = ViewBindings.findChildViewById(rootView, id);
      if (tvInsSubjectCode == null) {
        break missingId;
      }

      // This id uses underscores where the neighbouring ids are camel-case. Renaming it in the
      // layout breaks this lookup and makes bind throw with the old name.
      id = R.id.tv_ins_type;
      FieldLineView tvInsType = ViewBindings.findChildViewById(rootView, id);
      if (tvInsType == null) {
        break missingId;
      }

      id = R.id.tv_instArea;
      FieldLineView tvInstArea = ViewBindings.findChildViewById(rootView, id);
      if (tvInstArea == null) {
        break missingId;
      }

      id = R.id.tv_insuredName;
      FieldLineView tvInsuredName = ViewBindings.findChildViewById(rootView, id);
      if (tvInsuredName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      FieldLineView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_plantArea;
      FieldLineView tvPlantArea = ViewBindings.findChildViewById(rootView, id);
      if (tvPlantArea == null) {
        break missingId;
      }

      id = R.id.tv_surveyAttr;
      FieldLineView tvSurveyAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyAttr == null) {
        break missingId;
      }

      // This is the last lookup. Passing it means all twenty-one children exist.
      id = R.id.tv_surveyDate;
      FieldLineView tvSurveyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyDate == null) {
        break missingId;
      }

      // Every argument from the third on is a FieldLineView. Two of them swapped here would still
      // compile, and the affected fields would then refer to each other's rows. The root is cast
      // to NestedScrollView, so a root of another type throws ClassCastException at this point.
      return new ActivityClaimIdentifyBinding((NestedScrollView) rootView, llRepAttList, repAttList,
          tvAccidentDate, tvAccidentReason, tvAffectedDegree, tvClaimAccidentDate,
          tvClaimAccidentPlace, tvClaimInsTarget, tvIdentifyAccidentReason, tvIdentifyConclusion,
          tvIdentifyDesc, tvIdentifyUnitOpinion, tvInsCrop, tvInsSubjectCode, tvInsType, tvInstArea,
          tvInsuredName, tvPhone, tvPlantArea, tvSurveyAttr, tvSurveyDate);
    }
    // Only reached by a break. getResourceName turns the failed id into package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
