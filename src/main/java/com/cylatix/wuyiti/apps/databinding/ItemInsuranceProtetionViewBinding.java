/*
 * Binds the item_insurance_protetion_view layout to one ImageView and three TextViews under a
 * ShadowLayout root. inflate creates the tree from the resource and delegates to bind, which can
 * also be used on an existing tree. bind searches for each id in turn and stops at the first
 * absent one, reporting it by resource name in a NullPointerException. The resulting binding is
 * immutable and holds only non-null views.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemInsuranceProtetionViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Private, so a binding exists only once bind has found all four child views.
   */
  private ItemInsuranceProtetionViewBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivStatus, @NonNull TextView tvPersonName, @NonNull TextView tvTime,
      @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.ivStatus = ivStatus;
    this.tvPersonName = tvPersonName;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceProtetionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root stays detached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceProtetionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater only borrows parent's layout params here; attaching is left to the addView
    // step.
    View root = inflater.inflate(R.layout.item_insurance_protetion_view, parent, false);
    // A true flag with a null parent fails at addView, so callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceProtetionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.iv_status;
      // ivStatus must be an ImageView, or the assignment throws ClassCastException.
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      return new ItemInsuranceProtetionViewBinding((ShadowLayout) rootView, ivStatus, tvPersonName,
          tvTime, tvTypeName);
    }
    // id names the first missing view. For example, with iv_status present and tv_person_name
    // absent, the message names tv_person_name, and tv_time is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
