/*
 * Maps the two TextViews of item_report_dimension_score, tv_dimension and tv_score, onto fields of
 * a binding whose root is a LinearLayout. Both inflate overloads end in bind, which finds the two
 * views by id and builds the binding only when both exist; otherwise it throws.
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

import com.cylatix.wuyiti.subject.R;

public final class ItemReportDimensionScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDimension;

  @NonNull
  public final TextView tvScore;

  private ItemReportDimensionScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDimension, @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.tvDimension = tvDimension;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDimensionScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams until it is added
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDimensionScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching makes this return the layout root, which bind needs rather than
    // the parent.
    View root = inflater.inflate(R.layout.item_report_dimension_score, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDimensionScoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // tv_dimension is checked before tv_score, so if neither is present the exception names
    // tv_dimension.
    missingId: {
      id = R.id.tv_dimension;
      TextView tvDimension = ViewBindings.findChildViewById(rootView, id);
      if (tvDimension == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      // The cast needs the root to be a LinearLayout.
      return new ItemReportDimensionScoreBinding((LinearLayout) rootView, tvDimension, tvScore);
    }
    // id still holds the failed lookup, which getResourceName turns into a full resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
