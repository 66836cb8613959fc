/*
 * Binds the ten views of activity_agr_relate_project_detail to public final fields: a button, a
 * RecyclerView, a NestedScrollView, a TextView and six FieldLineView rows. Either inflate overload
 * inflates the layout and passes its root to bind, which resolves every ID in a fixed order. Only
 * when all ten are found does bind build the instance, so each field is non-null for the binding's
 * lifetime. A single absent view stops the lookup with a NullPointerException naming it, and a
 * root that is not a ConstraintLayout fails the cast instead.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

public final class ActivityAgrRelateProjectDetailBinding implements ViewBinding {
  /**
   * getRoot returns this; the other fields are all views found beneath it by bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnPublish;

  @NonNull
  public final RecyclerView repAttList;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final FieldLineView tvAddress;

  @NonNull
  public final FieldLineView tvBuildScope;

  @NonNull
  public final FieldLineView tvCreateTime;

  @NonNull
  public final FieldLineView tvInvestAmt;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final FieldLineView tvStatus;

  @NonNull
  public final FieldLineView tvSurveyAttr;

  private ActivityAgrRelateProjectDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnPublish, @NonNull RecyclerView repAttList,
      @NonNull NestedScrollView scrollView, @NonNull FieldLineView tvAddress,
      @NonNull FieldLineView tvBuildScope, @NonNull FieldLineView tvCreateTime,
      @NonNull FieldLineView tvInvestAmt, @NonNull TextView tvName, @NonNull FieldLineView tvStatus,
      @NonNull FieldLineView tvSurveyAttr) {
    this.rootView = rootView;
    this.btnPublish = btnPublish;
    this.repAttList = repAttList;
    this.scrollView = scrollView;
    this.tvAddress = tvAddress;
    this.tvBuildScope = tvBuildScope;
    this.tvCreateTime = tvCreateTime;
    this.tvInvestAmt = tvInvestAmt;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvSurveyAttr = tvSurveyAttr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAgrRelateProjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attaching, so the root gets no layout params from a parent and
    // has to be placed by the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAgrRelateProjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is false here even when attaching is wanted, so the addView below is the only
    // attach. Passing true with a null parent throws at that addView.
    View root = inflater.inflate(R.layout.activity_agr_relate_project_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAgrRelateProjectDetailBinding bind(@NonNull View rootView) {
    // Tracks the ID being looked up so the error after the block can report which view was
    // missing.
    int id;
    missingId: {
      id = R.id.btn_publish;
      SleTextButton btnPublish = ViewBindings.findChildViewById(rootView, id);
      if (btnPublish == null) {
        break missingId;
      }

      id = R.id.repAttList;
      RecyclerView repAttList = ViewBindings.findChildViewById(rootView, id);
      if (repAttList == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      FieldLineView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_buildScope;
      FieldLineView tvBuildScope = ViewBindings.findChildViewById(rootView, id);
      if (tvBuildScope == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      FieldLineView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_investAmt;
      FieldLineView tvInvestAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestAmt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FieldLineView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_surveyAttr;
      FieldLineView tvSurveyAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvSurveyAttr == null) {
        break missingId;
      }

      // Every lookup has succeeded by this point, so the only remaining failure is the cast: a
      // layout whose root is not a ConstraintLayout throws ClassCastException here.
      return new ActivityAgrRelateProjectDetailBinding((ConstraintLayout) rootView, btnPublish,
          repAttList, scrollView, tvAddress, tvBuildScope, tvCreateTime, tvInvestAmt, tvName,
          tvStatus, tvSurveyAttr);
    }
    // getResourceName turns the int ID into a full name of the form package:id/entry; for example,
    // a missing tv_status is reported as ending in id/tv_status.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
