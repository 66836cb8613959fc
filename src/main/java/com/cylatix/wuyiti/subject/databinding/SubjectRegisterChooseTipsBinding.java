/*
 * Gives typed access to the subject_register_choose_tips layout: an AppCompat icon and three
 * AppCompat text views under a LinearLayout root. The inflate overloads create the view tree and
 * pass its root to bind. bind resolves the four children in a fixed order, icon first, and throws
 * on the first one it cannot find. A returned binding therefore holds all four views in final
 * fields, and callers read them directly as public fields.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class SubjectRegisterChooseTipsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final AppCompatTextView tvCustomService;

  @NonNull
  public final AppCompatTextView tvNotExistTitle;

  @NonNull
  public final AppCompatTextView tvNotExistTreason;

  private SubjectRegisterChooseTipsBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView ivIcon, @NonNull AppCompatTextView tvCustomService,
      @NonNull AppCompatTextView tvNotExistTitle, @NonNull AppCompatTextView tvNotExistTreason) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.tvCustomService = tvCustomService;
    this.tvNotExistTitle = tvNotExistTitle;
    this.tvNotExistTreason = tvNotExistTreason;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubjectRegisterChooseTipsBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflating without a parent; the result is detached and carries no parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubjectRegisterChooseTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false returns the layout's own root rather than the parent,
    // which is the view bind expects.
    View root = inflater.inflate(R.layout.subject_register_choose_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubjectRegisterChooseTipsBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      // id is reassigned before each lookup so that, after a break, it still names the view that
      // failed. For example, if the icon is found but tv_custom_service is not, the message names
      // tv_custom_service.
      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_custom_service;
      AppCompatTextView tvCustomService = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomService == null) {
        break missingId;
      }

      id = R.id.tv_not_exist_title;
      AppCompatTextView tvNotExistTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNotExistTitle == null) {
        break missingId;
      }

      id = R.id.tv_not_exist_treason;
      AppCompatTextView tvNotExistTreason = ViewBindings.findChildViewById(rootView, id);
      if (tvNotExistTreason == null) {
        break missingId;
      }

      // Reached only when every lookup has succeeded. The root must be a LinearLayout for the cast
      // to pass.
      return new SubjectRegisterChooseTipsBinding((LinearLayout) rootView, ivIcon,
          tvCustomService, tvNotExistTitle, tvNotExistTreason);
    }
    // A missing view is reported as a NullPointerException rather than a layout-specific type, so
    // callers must catch that type to handle it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
