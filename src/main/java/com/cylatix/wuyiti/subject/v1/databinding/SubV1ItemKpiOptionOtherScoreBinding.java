/*
 * Inflates and binds an option row whose LinearLayout root holds a check image and a description
 * text. The inflate overloads pass the inflated root to bind. bind finds check_view, then tv_desc,
 * and returns a binding only when both exist. When either is missing, bind throws a
 * NullPointerException naming the first missing id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiOptionOtherScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView; bind only finds it and leaves its image and state unchanged.
   */
  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView tvDesc;

  private SubV1ItemKpiOptionOtherScoreBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiOptionOtherScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the row is returned detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiOptionOtherScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the return value as this row's root rather than the parent.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_option_other_score, parent, false);
    // A null parent with attachToParent true makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiOptionOtherScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // If check_view is missing, the method fails there and never looks up tv_desc.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Throws ClassCastException unless the layout's root is a LinearLayout.
      return new SubV1ItemKpiOptionOtherScoreBinding((LinearLayout) rootView, checkView, tvDesc);
    }
    // Converts the numeric id to a full resource name so the failure is identifiable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
