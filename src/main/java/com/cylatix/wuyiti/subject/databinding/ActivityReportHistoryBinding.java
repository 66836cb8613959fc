/*
 * Binds the seven required child views of the activity_report_history layout, including a bar
 * chart and a list, to typed fields under a RelativeLayout root. inflate produces the view tree
 * and always ends in bind, which may also be called on its own. bind looks each view up in a fixed
 * order and throws on the first one that is missing, so callers either get every field filled or
 * no binding at all.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.mikephil.charting.charts.BarChart;
import com.cylatix.wuyiti.subject.R;

/**
 * Every field is assigned only in the private constructor and never changes afterwards.
 */
public final class ActivityReportHistoryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final BarChart chartView;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final AppCompatTextView tvYear;

  /**
   * Called only from bind once all seven lookups have succeeded.
   */
  private ActivityReportHistoryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull BarChart chartView,
      @NonNull AppCompatImageView ivBackView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvInfo, @NonNull TextView tvLevel, @NonNull AppCompatTextView tvYear) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.chartView = chartView;
    this.ivBackView = ivBackView;
    this.recyclerView = recyclerView;
    this.tvInfo = tvInfo;
    this.tvLevel = tvLevel;
    this.tvYear = tvYear;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportHistoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that the layout root, not the parent, is returned and bound.
    // parent is used only for layout params, and must be non-null if attachToParent is true
    // because addView is then called on it.
    View root = inflater.inflate(R.layout.activity_report_history, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportHistoryBinding bind(@NonNull View rootView) {
    // Holds the ID currently being looked up, and it is still set when break exits the labeled
    // block, so the error below names the view that failed.
    int id;
    missingId: {
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.chart_view;
      // findChildViewById is generic, so the declared type is checked only by the cast the
      // compiler inserts at this assignment. A view of another class under chart_view throws
      // ClassCastException here instead of reaching the null check.
      BarChart chartView = ViewBindings.findChildViewById(rootView, id);
      if (chartView == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_year;
      AppCompatTextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Only reached when none of the seven checks broke out; the root cast requires a
      // RelativeLayout at the top of the layout.
      return new ActivityReportHistoryBinding((RelativeLayout) rootView, actionBar, chartView,
          ivBackView, recyclerView, tvInfo, tvLevel, tvYear);
    }
    // Example: if recycler_view is found but tv_info is not, id equals R.id.tv_info here and its
    // full resource name is placed in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
