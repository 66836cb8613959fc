/*
 * Binds the tree of layout item_my_subject_all_info_item to typed fields: a SleLinearLayout root
 * and two text views found by id. bind serves both inflate overloads and existing trees, and
 * returns an instance only when both children exist.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

public final class ItemMySubjectAllInfoItemBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final TextView tvSubjectName;

  @NonNull
  public final TextView tvUpdateTips;

  private ItemMySubjectAllInfoItemBinding(@NonNull SleLinearLayout rootView,
      @NonNull TextView tvSubjectName, @NonNull TextView tvUpdateTips) {
    this.rootView = rootView;
    this.tvSubjectName = tvSubjectName;
    this.tvUpdateTips = tvUpdateTips;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubjectAllInfoItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubjectAllInfoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used for layout params only; the root is added by hand below, which requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_subject_all_info_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubjectAllInfoItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With two lookups, a tree missing tv_subject_name throws for that id without ever checking
    // tv_update_tips; a tree missing only tv_update_tips throws for tv_update_tips.
    missingId: {
      id = R.id.tv_subject_name;
      TextView tvSubjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectName == null) {
        break missingId;
      }

      id = R.id.tv_update_tips;
      TextView tvUpdateTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTips == null) {
        break missingId;
      }

      // A root that is not a SleLinearLayout throws ClassCastException here, after both children
      // were found.
      return new ItemMySubjectAllInfoItemBinding((SleLinearLayout) rootView, tvSubjectName,
          tvUpdateTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
