/*
 * Inflates the sub_v1_layout_btn_subject_detail layout and exposes three SleTextButtons and a
 * ShadowLayout found under its LinearLayout root. Both inflate overloads delegate to bind. bind
 * searches for each view by id in a fixed order and calls the private constructor only when all
 * four are found. Any missing id ends in a NullPointerException that carries the id's resource
 * name.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutBtnSubjectDetailBinding implements ViewBinding {
  /**
   * This is returned by getRoot. It is cast from the view given to bind without a type check.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnUpdateSubject;

  @NonNull
  public final SleTextButton btnViewReport;

  @NonNull
  public final SleTextButton btnWithdraw;

  @NonNull
  public final ShadowLayout layoutView;

  /**
   * The constructor is private, so the only way to get an instance is bind, which rules out null
   * arguments beforehand.
   */
  private SubV1LayoutBtnSubjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnUpdateSubject, @NonNull SleTextButton btnViewReport,
      @NonNull SleTextButton btnWithdraw, @NonNull ShadowLayout layoutView) {
    this.rootView = rootView;
    this.btnUpdateSubject = btnUpdateSubject;
    this.btnViewReport = btnViewReport;
    this.btnWithdraw = btnWithdraw;
    this.layoutView = layoutView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutBtnSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // This is the same as calling the three-argument overload with no parent and attachToParent
    // set to false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutBtnSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent contributes layout params only. It is attached by the addView call below when
    // attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_v1_layout_btn_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutBtnSubjectDetailBinding bind(@NonNull View rootView) {
    // id records which lookup is running, so the error path knows which view was absent.
    int id;
    // The order is update, view report, withdraw, then layout_view. For example, a layout lacking
    // btn_withdraw exits with id equal to R.id.btn_withdraw, and layout_view is never searched.
    missingId: {
      id = R.id.btn_update_subject;
      SleTextButton btnUpdateSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSubject == null) {
        break missingId;
      }

      id = R.id.btn_view_report;
      SleTextButton btnViewReport = ViewBindings.findChildViewById(rootView, id);
      if (btnViewReport == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      SleTextButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.layout_view;
      ShadowLayout layoutView = ViewBindings.findChildViewById(rootView, id);
      if (layoutView == null) {
        break missingId;
      }

      // This is reached only after all four lookups have succeeded.
      return new SubV1LayoutBtnSubjectDetailBinding((LinearLayout) rootView, btnUpdateSubject,
          btnViewReport, btnWithdraw, layoutView);
    }
    // The exception text uses the resource name of the id that failed, not its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
