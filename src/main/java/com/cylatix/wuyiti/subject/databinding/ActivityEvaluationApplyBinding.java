/*
 * Binds the activity_evaluation_apply layout, exposing a submit button, a NestedScrollEditText, a
 * TagFlowLayout, a top LinearLayout, a NestedScrollView and two TextViews under a ConstraintLayout
 * root. inflate builds the tree and passes its root to bind. bind looks up the seven views in a
 * fixed order, stops at the first that is missing and throws with its resource name. Only when all
 * seven are found does it call the private constructor, so every field of a returned binding is
 * set.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;
import com.zhy.view.flowlayout.TagFlowLayout;

import org.weldera.common.widget.textview.NestedScrollEditText;

public final class ActivityEvaluationApplyBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton applySubmit;

  /**
   * Typed as NestedScrollEditText from the common widget package, so callers get that class
   * directly without casting.
   */
  @NonNull
  public final NestedScrollEditText etReason;

  /**
   * TagFlowLayout from the com.zhy flowlayout library; this class only stores the reference.
   */
  @NonNull
  public final TagFlowLayout evalFlowlayout;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The scroll_view ID is shared with the collect-attr-edit binding in this package. Each lookup
   * runs against whichever root is passed to bind, so the two never mix.
   */
  @NonNull
  public final NestedScrollView scrollView;

  /**
   * tvNum and tvRecord are both plain TextViews, so their relative order in the constructor call
   * must be kept.
   */
  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvRecord;

  private ActivityEvaluationApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton applySubmit, @NonNull NestedScrollEditText etReason,
      @NonNull TagFlowLayout evalFlowlayout, @NonNull LinearLayout layoutTop,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvNum, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.applySubmit = applySubmit;
    this.etReason = etReason;
    this.evalFlowlayout = evalFlowlayout;
    this.layoutTop = layoutTop;
    this.scrollView = scrollView;
    this.tvNum = tvNum;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEvaluationApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEvaluationApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams during inflation. Attachment happens below and needs a
    // non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_evaluation_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEvaluationApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Setting id before each lookup lets the code after the block report exactly which view
      // failed. For example, with et_reason missing, id still holds et_reason's value when the
      // break lands.
      id = R.id.apply_submit;
      SleTextButton applySubmit = ViewBindings.findChildViewById(rootView, id);
      if (applySubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      NestedScrollEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.eval_flowlayout;
      TagFlowLayout evalFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (evalFlowlayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // The cast assumes a ConstraintLayout root; another root type throws ClassCastException
      // instead of the missing-view error.
      return new ActivityEvaluationApplyBinding((ConstraintLayout) rootView, applySubmit, etReason,
          evalFlowlayout, layoutTop, scrollView, tvNum, tvRecord);
    }
    // Only breaks reach here; getResourceName expands id into a full resource name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
