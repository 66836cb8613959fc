/*
 * Binds activity_green_enterprise_evaluate_result, a LinearLayout root holding a RecyclerView and
 * three TextViews. inflate loads the layout without attaching it, adds it to a parent only on
 * request, then defers to bind. bind checks the four views in declaration order and either builds
 * the holder or throws naming the first id it could not find.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ActivityGreenEnterpriseEvaluateResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTotalScore;

  /**
   * Private, so every instance comes from bind with all four views already checked.
   */
  private ActivityGreenEnterpriseEvaluateResultBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvCompanyName,
      @NonNull TextView tvTime, @NonNull TextView tvTotalScore) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.tvCompanyName = tvCompanyName;
    this.tvTime = tvTime;
    this.tvTotalScore = tvTotalScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenEnterpriseEvaluateResultBinding inflate(
      @NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenEnterpriseEvaluateResultBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded; the root is added to the parent below instead, so the
    // returned view is always the layout's own root.
    View root = inflater.inflate(R.layout.activity_green_enterprise_evaluate_result, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenEnterpriseEvaluateResultBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    // For example, if tv_time is absent, recycler_view and tv_company_name resolve, id is then set
    // to tv_time, the lookup yields null and the break leaves id at tv_time, so the message names
    // tv_time even if tv_total_score is also missing.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_total_score;
      TextView tvTotalScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTotalScore == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root; another root type throws ClassCastException here.
      return new ActivityGreenEnterpriseEvaluateResultBinding((LinearLayout) rootView, recyclerView,
          tvCompanyName, tvTime, tvTotalScore);
    }
    // The name is looked up only on failure, so a successful bind never touches resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
