/*
 * Exposes the item_eval_report_view layout's three TextViews and its view_line View as fields
 * under a LinearLayout root. The one-argument inflate delegates with no parent. The three-argument
 * form inflates and passes the root to bind, which checks all four children in a fixed order
 * before constructing the binding, so every field is non-null once built.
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

public final class ItemEvalReportViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvCreditLevel;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvEvealName;

  /**
   * Typed as plain View, so the lookup accepts whatever view class the layout uses for view_line.
   */
  @NonNull
  public final View viewLine;

  private ItemEvalReportViewBinding(@NonNull LinearLayout rootView, @NonNull TextView tvCreditLevel,
      @NonNull TextView tvCreditScore, @NonNull TextView tvEvealName, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCreditScore = tvCreditScore;
    this.tvEvealName = tvEvealName;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemEvalReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With parent null and attach false, the root gets no layout params from a parent, and the
    // caller must add it to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemEvalReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_eval_report_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemEvalReportViewBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The four lookups run in order. If tv_creditLevel and tv_creditScore are found but
    // tv_eveal_name is not, the break leaves id at tv_eveal_name and the view_line check is
    // skipped.
    missingId: {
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

      id = R.id.tv_eveal_name;
      TextView tvEvealName = ViewBindings.findChildViewById(rootView, id);
      if (tvEvealName == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      return new ItemEvalReportViewBinding((LinearLayout) rootView, tvCreditLevel, tvCreditScore,
          tvEvealName, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
