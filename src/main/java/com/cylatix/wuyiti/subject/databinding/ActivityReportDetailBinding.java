/*
 * Binds the views of the activity_report_detail layout to typed final fields so callers can reach
 * them without repeated lookups. Callers either use inflate, which inflates the layout and passes
 * its root to bind, or call bind directly on a view tree inflated elsewhere. bind looks up all
 * twenty child views in a fixed order. It builds the binding only when every one of them is
 * present, and otherwise throws, naming the first absent ID. Apart from these references the
 * instance holds no state, and none of its fields change after construction.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.indicator.AutoLoopMagicIndicator;
import org.weldera.common.widget.RadarChartView;
import org.weldera.common.widget.viewpager.NoScrollViewPager;

/**
 * Each public field is set once by the private constructor. To add a view to the layout, a
 * maintainer must add the field, the constructor parameter, the lookup in bind and the argument in
 * the matching position of the constructor call.
 */
public final class ActivityReportDetailBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; bind casts the view it receives to
   * RelativeLayout, so the layout's top element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final SleTextButton btnDownload;

  @NonNull
  public final TextView btnViewReport;

  @NonNull
  public final SleTextButton btnViewSubject;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final ImageView ivInfo;

  @NonNull
  public final ShadowLayout layoutBtn;

  @NonNull
  public final ImageView layoutInfo;

  @NonNull
  public final SleLinearLayout layoutPower;

  @NonNull
  public final AutoLoopMagicIndicator magicIndicator;

  @NonNull
  public final RadarChartView radarChartView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final ShadowLayout shadow;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvDetail;

  @NonNull
  public final TextView tvReportTime;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvSubjectType;

  @NonNull
  public final NoScrollViewPager viewPager;

  private ActivityReportDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull SleTextButton btnDownload,
      @NonNull TextView btnViewReport, @NonNull SleTextButton btnViewSubject,
      @NonNull AppCompatImageView ivBackView, @NonNull ImageView ivInfo,
      @NonNull ShadowLayout layoutBtn, @NonNull ImageView layoutInfo,
      @NonNull SleLinearLayout layoutPower, @NonNull AutoLoopMagicIndicator magicIndicator,
      @NonNull RadarChartView radarChartView, @NonNull RecyclerView recyclerView,
      @NonNull ShadowLayout shadow, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvCreditScore, @NonNull TextView tvDetail, @NonNull TextView tvReportTime,
      @NonNull TextView tvSubjectName, @NonNull TextView tvSubjectType,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnDownload = btnDownload;
    this.btnViewReport = btnViewReport;
    this.btnViewSubject = btnViewSubject;
    this.ivBackView = ivBackView;
    this.ivInfo = ivInfo;
    this.layoutBtn = layoutBtn;
    this.layoutInfo = layoutInfo;
    this.layoutPower = layoutPower;
    this.magicIndicator = magicIndicator;
    this.radarChartView = radarChartView;
    this.recyclerView = recyclerView;
    this.shadow = shadow;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCreditScore = tvCreditScore;
    this.tvDetail = tvDetail;
    this.tvReportTime = tvReportTime;
    this.tvSubjectName = tvSubjectName;
    this.tvSubjectType = tvSubjectType;
    this.viewPager = viewPager;
  }

  /**
   * Returns the exact view that was passed to bind, typed as RelativeLayout through a covariant
   * override of ViewBinding.getRoot.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to inflating with no parent and attachToParent false, so the inflater has no parent
   * from which to build layout params for the root.
   */
  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, even when attaching, because with true the inflater would
    // return the parent and bind would search the wrong tree. Passing parent still lets the
    // inflater create the root's layout params from the parent's type. When attachToParent is
    // true, parent must be non-null, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_report_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportDetailBinding bind(@NonNull View rootView) {
    // id always holds the ID of the lookup in progress, so a failed check leaves the labeled block
    // through break with id still naming the missing view.
    int id;
    missingId: {
      // findChildViewById searches the root's descendants, not the root itself, and returns null
      // when rootView is not a ViewGroup; in that case this first check fails and the error names
      // action_bar.
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_download;
      SleTextButton btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_view_report;
      TextView btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.btn_view_subject;
      SleTextButton btnViewSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnViewSubject == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.iv_info;
      ImageView ivInfo = ViewBindings.findChildViewById(rootView, id);
      if (ivInfo == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      ShadowLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_info;
      ImageView layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      id = R.id.layout_power;
      SleLinearLayout layoutPower = ViewBindings.findChildViewById(rootView, id);
      if (layoutPower == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      AutoLoopMagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.radar_chart_view;
      RadarChartView radarChartView = ViewBindings.findChildViewById(rootView, id);
      if (radarChartView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.shadow;
      ShadowLayout shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      TextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_credit_score;
      TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = R.id.tv_detail;
      TextView tvDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvDetail == null) {
        break missingId;
      }

      id = R.id.tv_report_time;
      TextView tvReportTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReportTime == null) {
        break missingId;
      }

      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all twenty lookups succeeded; the cast throws ClassCastException if the
      // layout root is not a RelativeLayout.
      return new ActivityReportDetailBinding((RelativeLayout) rootView, actionBar, btnDownload,
          btnViewReport, btnViewSubject, ivBackView, ivInfo, layoutBtn, layoutInfo, layoutPower,
          magicIndicator, radarChartView, recyclerView, shadow, tvCreditLevel, tvCreditScore,
          tvDetail, tvReportTime, tvSubjectName, tvSubjectType, viewPager);
    }
    // Example: if action_bar, btn_download and btn_view_report are found but btn_view_subject is
    // not, id still equals R.id.btn_view_subject here, and getResourceName expands it to its
    // package:type/entry form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported by throwing rather than returning null, so callers never receive
    // a half-filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
