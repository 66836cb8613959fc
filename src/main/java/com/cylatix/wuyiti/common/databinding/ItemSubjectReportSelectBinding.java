/*
 * Binds the item_subject_report_select layout, a SleLinearLayout root holding a check image, an
 * RCImageView and five TextViews. The inflate overloads create the tree and hand it to bind, which
 * resolves each child by id and then builds the binding. Every field is final and @NonNull, so a
 * binding exists only when all seven children were found. layoutInfo is not a separate child but
 * the root cast to SleLinearLayout, so it and getRoot return the same view.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.common.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemSubjectReportSelectBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final RCImageView ivSex;

  /**
   * This is an alias of the root view, so anything set through it applies to the whole item's
   * root.
   */
  @NonNull
  public final SleLinearLayout layoutInfo;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvOwnerName;

  @NonNull
  public final TextView tvRegionAddr;

  @NonNull
  public final TextView tvScoreFormula;

  private ItemSubjectReportSelectBinding(@NonNull SleLinearLayout rootView,
      @NonNull ImageView checkView, @NonNull RCImageView ivSex,
      @NonNull SleLinearLayout layoutInfo, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvCreditScore, @NonNull TextView tvOwnerName,
      @NonNull TextView tvRegionAddr, @NonNull TextView tvScoreFormula) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.ivSex = ivSex;
    this.layoutInfo = layoutInfo;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCreditScore = tvCreditScore;
    this.tvOwnerName = tvOwnerName;
    this.tvRegionAddr = tvRegionAddr;
    this.tvScoreFormula = tvScoreFormula;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectReportSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectReportSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against parent but not attached by the inflater, so it gets layout
    // parameters from parent. It is attached only through addView when attachToParent is true,
    // which then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_subject_report_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectReportSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // Lookups run in field order, and each failure breaks out with id still holding the failing
    // resource. For example, if check_view and iv_sex exist but tv_creditLevel does not, the
    // exception names tv_creditLevel and the later ids are never checked.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      RCImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      // A root that is not a SleLinearLayout throws ClassCastException here, after check_view and
      // iv_sex were found.
      SleLinearLayout layoutInfo = (SleLinearLayout) rootView;

      id = R.id.tv_creditLevel;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_creditScore;
      TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      id = R.id.tv_regionAddr;
      TextView tvRegionAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionAddr == null) {
        break missingId;
      }

      id = R.id.tv_scoreFormula;
      TextView tvScoreFormula = ViewBindings.findChildViewById(rootView, id);
      if (tvScoreFormula == null) {
        break missingId;
      }

      return new ItemSubjectReportSelectBinding((SleLinearLayout) rootView, checkView, ivSex,
          layoutInfo, tvCreditLevel, tvCreditScore, tvOwnerName, tvRegionAddr, tvScoreFormula);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
