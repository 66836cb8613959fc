/*
 * Binds the sub_v1_item_kpi_dishonest_event_score layout, a LinearLayout root with a single tvInfo
 * text view. inflate builds the tree and calls bind, which checks for that one child and returns
 * the binding.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiDishonestEventScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  private SubV1ItemKpiDishonestEventScoreBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiDishonestEventScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no layout params from a container; the caller adds it
    // somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiDishonestEventScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_dishonest_event_score, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiDishonestEventScoreBinding bind(@NonNull View rootView) {
    // With only one view to find, no labeled block is needed: a failed check throws at once, with
    // the missing id's resource name.
    int id = R.id.tv_info;
    TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
    if (tvInfo == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a LinearLayout, even when tvInfo was found.
    return new SubV1ItemKpiDishonestEventScoreBinding((LinearLayout) rootView, tvInfo);
  }
}
