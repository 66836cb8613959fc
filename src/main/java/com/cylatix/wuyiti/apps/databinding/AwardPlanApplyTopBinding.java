/*
 * Binds R.layout.award_plan_apply_top, a ConstraintLayout holding two SleTextButton views under
 * tv_seq_1 and tv_seq_2. inflate builds the tree and calls bind. bind looks up both ids in that
 * order and throws naming the first one that is missing.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class AwardPlanApplyTopBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton tvSeq1;

  @NonNull
  public final SleTextButton tvSeq2;

  private AwardPlanApplyTopBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton tvSeq1, @NonNull SleTextButton tvSeq2) {
    this.rootView = rootView;
    this.tvSeq1 = tvSeq1;
    this.tvSeq2 = tvSeq2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AwardPlanApplyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AwardPlanApplyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching happens afterwards through addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.award_plan_apply_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AwardPlanApplyTopBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.tv_seq_1;
      // If the view under this id is not a SleTextButton, the implicit cast in this assignment
      // throws ClassCastException before the null check runs.
      SleTextButton tvSeq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq1 == null) {
        break missingId;
      }

      id = R.id.tv_seq_2;
      SleTextButton tvSeq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq2 == null) {
        break missingId;
      }

      // Both views are non-null here. A root that is not a ConstraintLayout fails this cast.
      return new AwardPlanApplyTopBinding((ConstraintLayout) rootView, tvSeq1, tvSeq2);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
