/*
 * Binds the item_evaluation_apply_record layout, whose root is a ShadowLayout, to nine child
 * views: a LinearLayout, seven TextViews and a SleTextButton. inflate builds the view tree
 * detached, optionally adds it to a parent, and passes the root to bind. bind resolves the
 * children one by one and creates the binding only when all nine are present; otherwise a
 * NullPointerException names the first absent id.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

/**
 * The root type is ShadowLayout rather than LinearLayout, so getRoot returns that type and bind's
 * cast expects it.
 */
public final class ItemEvaluationApplyRecordBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final LinearLayout layoutReport;

  @NonNull
  public final TextView tvEvaluationName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  /**
   * Declared as SleTextButton, so the view at tv_retry in the layout must be that class or a
   * subclass, or the cast on assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SleTextButton tvRetry;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubjectType;

  @NonNull
  public final TextView tvTime;

  private ItemEvaluationApplyRecordBinding(@NonNull ShadowLayout rootView,
      @NonNull LinearLayout layoutReport, @NonNull TextView tvEvaluationName,
      @NonNull TextView tvLevel, @NonNull TextView tvName, @NonNull SleTextButton tvRetry,
      @NonNull TextView tvScore, @NonNull TextView tvStatus, @NonNull TextView tvSubjectType,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.layoutReport = layoutReport;
    this.tvEvaluationName = tvEvaluationName;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvRetry = tvRetry;
    this.tvScore = tvScore;
    this.tvStatus = tvStatus;
    this.tvSubjectType = tvSubjectType;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvaluationApplyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvaluationApplyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is fixed at false so that inflate returns the new root itself. When attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.item_evaluation_apply_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvaluationApplyRecordBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // All nine lookups share one id variable. For example, if tv_score is absent after five views
    // are found, the break leaves id at tv_score and the remaining three lookups never run.
    missingId: {
      id = R.id.layout_report;
      LinearLayout layoutReport = ViewBindings.findChildViewById(rootView, id);
      if (layoutReport == null) {
        break missingId;
      }

      id = R.id.tv_evaluation_name;
      TextView tvEvaluationName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvaluationName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_retry;
      SleTextButton tvRetry = ViewBindings.findChildViewById(rootView, id);
      if (tvRetry == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      return new ItemEvaluationApplyRecordBinding((ShadowLayout) rootView, layoutReport,
          tvEvaluationName, tvLevel, tvName, tvRetry, tvScore, tvStatus, tvSubjectType, tvTime);
    }
    // Runs only after a break. getResourceName converts id into a name of the form
    // package:id/entry for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
