/*
 * Gives typed access to the ten required child views of the activity_report_estimate layout, whose
 * root is a RelativeLayout. inflate builds the view tree and hands its root to bind, and bind can
 * also be called on a tree inflated elsewhere. bind checks the views one at a time in a fixed
 * order. It returns a binding that holds all of them, or throws and names the first view it could
 * not find.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.RadarChartView;

/**
 * Field, constructor parameter, lookup and constructor argument must stay in step whenever a view
 * is added to or removed from the layout.
 */
public final class ActivityReportEstimateBinding implements ViewBinding {
  /**
   * Same object that bind received; only getRoot exposes it.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final SleTextButton btnClose;

  @NonNull
  public final SleTextButton btnViewDetail;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final SleLinearLayout layoutCalcing;

  @NonNull
  public final FrameLayout layoutResult;

  @NonNull
  public final RadarChartView radarChartView;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvCreditResult;

  @NonNull
  public final TextView tvCreditScore;

  /**
   * Private so that the only way to obtain an instance is through bind, after each view has been
   * checked non-null.
   */
  private ActivityReportEstimateBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull SleTextButton btnClose,
      @NonNull SleTextButton btnViewDetail, @NonNull AppCompatImageView ivBackView,
      @NonNull SleLinearLayout layoutCalcing, @NonNull FrameLayout layoutResult,
      @NonNull RadarChartView radarChartView, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvCreditResult, @NonNull TextView tvCreditScore) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnClose = btnClose;
    this.btnViewDetail = btnViewDetail;
    this.ivBackView = ivBackView;
    this.layoutCalcing = layoutCalcing;
    this.layoutResult = layoutResult;
    this.radarChartView = radarChartView;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCreditResult = tvCreditResult;
    this.tvCreditScore = tvCreditScore;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params derived from a parent.
   */
  @NonNull
  public static ActivityReportEstimateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportEstimateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false so that the returned view is the layout root, not
    // the parent; attaching is then done by hand, which requires a non-null parent whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_report_estimate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportEstimateBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it identifies the view whose lookup just
    // failed.
    int id;
    missingId: {
      id = R.id.action_bar;
      // The lookup searches only below rootView and yields null if rootView has no children to
      // search.
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_close;
      SleTextButton btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      SleTextButton btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.layout_calcing;
      SleLinearLayout layoutCalcing = ViewBindings.findChildViewById(rootView, id);
      if (layoutCalcing == null) {
        break missingId;
      }

      id = R.id.layout_result;
      FrameLayout layoutResult = ViewBindings.findChildViewById(rootView, id);
      if (layoutResult == null) {
        break missingId;
      }

      id = R.id.radar_chart_view;
      RadarChartView radarChartView = ViewBindings.findChildViewById(rootView, id);
      if (radarChartView == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_credit_result;
      TextView tvCreditResult = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditResult == null) {
        break missingId;
      }

      id = R.id.tv_credit_score;
      TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScore == null) {
        break missingId;
      }

      // All ten views were found; casting the root to RelativeLayout fails with ClassCastException
      // if the layout's top element is of another type.
      return new ActivityReportEstimateBinding((RelativeLayout) rootView, actionBar, btnClose,
          btnViewDetail, ivBackView, layoutCalcing, layoutResult, radarChartView, tvCreditLevel,
          tvCreditResult, tvCreditScore);
    }
    // Example: with action_bar through layout_calcing present but layout_result absent, control
    // arrives here with id equal to R.id.layout_result, and that resource's full name goes into
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
