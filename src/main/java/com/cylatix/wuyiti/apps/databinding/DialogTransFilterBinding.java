/*
 * Binds dialog_trans_filter. inflate produces the view tree, bind checks five IDs in sequence and
 * constructs the binding, and getRoot returns the LinearLayout root. Besides two buttons and a
 * title, the binding exposes a FilterDropDownView and a TagFlowLayout, whose contents it leaves
 * untouched for the caller to fill.
 */
package com.cylatix.wuyiti.apps.databinding;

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
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.filter.FilterDropDownView;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogTransFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The declared type must match the view in the layout. The generic lookup result is cast on
   * assignment in bind, so a mismatch throws ClassCastException there.
   */
  @NonNull
  public final FilterDropDownView areaView;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TagFlowLayout typeFlowlayout;

  /**
   * Private, so instances come only from bind, which passes each argument only after its null
   * check.
   */
  private DialogTransFilterBinding(@NonNull LinearLayout rootView,
      @NonNull FilterDropDownView areaView, @NonNull SleTextButton btnCancel,
      @NonNull SleTextButton btnOk, @NonNull TextView tvTitle,
      @NonNull TagFlowLayout typeFlowlayout) {
    this.rootView = rootView;
    this.areaView = areaView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.tvTitle = tvTitle;
    this.typeFlowlayout = typeFlowlayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTransFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false); the result is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTransFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the returned view as the inflated root, which bind requires; parent only
    // supplies layout params.
    View root = inflater.inflate(R.layout.dialog_trans_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTransFilterBinding bind(@NonNull View rootView) {
    int id;
    // The break exits the labeled block with id still set to the failing lookup, which the code
    // after the block turns into the error message.
    missingId: {
      id = R.id.area_view;
      FilterDropDownView areaView = ViewBindings.findChildViewById(rootView, id);
      if (areaView == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      SleTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.type_flowlayout;
      TagFlowLayout typeFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (typeFlowlayout == null) {
        break missingId;
      }

      return new DialogTransFilterBinding((LinearLayout) rootView, areaView, btnCancel, btnOk,
          tvTitle, typeFlowlayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Reached only through a break; the successful path returns from inside the block.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
