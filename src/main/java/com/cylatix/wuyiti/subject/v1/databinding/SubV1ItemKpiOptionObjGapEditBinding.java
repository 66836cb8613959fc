/*
 * Inflates and binds an editable object row whose LinearLayout root holds a title, an option
 * container and a delete control. Inflation goes through bind, which finds the three children in
 * order iv_delete_obj, option_ll and tv_obj_title. bind returns a binding only when all three are
 * found, and otherwise throws a NullPointerException naming the first missing id. Fields are
 * final, so a binding always points at the same views.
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

public final class SubV1ItemKpiOptionObjGapEditBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Bound as a TextView, so the view at iv_delete_obj must be a TextView or subclass or bind
   * throws ClassCastException.
   */
  @NonNull
  public final TextView ivDeleteObj;

  /**
   * A plain LinearLayout container; bind adds nothing to it, so any children come from the layout
   * or from the code that uses the binding.
   */
  @NonNull
  public final LinearLayout optionLl;

  @NonNull
  public final TextView tvObjTitle;

  private SubV1ItemKpiOptionObjGapEditBinding(@NonNull LinearLayout rootView,
      @NonNull TextView ivDeleteObj, @NonNull LinearLayout optionLl, @NonNull TextView tvObjTitle) {
    this.rootView = rootView;
    this.ivDeleteObj = ivDeleteObj;
    this.optionLl = optionLl;
    this.tvObjTitle = tvObjTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapEditBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root is neither attached nor given container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the returned view is this row's root even when a parent is supplied.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_option_obj_gap_edit, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapEditBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // With option_ll and tv_obj_title both absent, the break happens at option_ll, the first
    // failing lookup.
    missingId: {
      id = R.id.iv_delete_obj;
      TextView ivDeleteObj = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteObj == null) {
        break missingId;
      }

      id = R.id.option_ll;
      LinearLayout optionLl = ViewBindings.findChildViewById(rootView, id);
      if (optionLl == null) {
        break missingId;
      }

      id = R.id.tv_obj_title;
      TextView tvObjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObjTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SubV1ItemKpiOptionObjGapEditBinding((LinearLayout) rootView, ivDeleteObj, optionLl,
          tvObjTitle);
    }
    // Turns the int id into the resource name shown in the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
