/*
 * Wraps the subject detail button row, a LinearLayout root holding an update button and a withdraw
 * button, and exposes both as typed fields. Both inflate overloads end in bind, which can also be
 * called directly on a view inflated elsewhere. The private constructor runs only after both
 * lookups succeed, so an instance never holds a null button.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class LayoutBtnSubjectDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnUpdateSubject;

  @NonNull
  public final SleTextButton btnWithdraw;

  private LayoutBtnSubjectDetailBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnUpdateSubject, @NonNull SleTextButton btnWithdraw) {
    this.rootView = rootView;
    this.btnUpdateSubject = btnUpdateSubject;
    this.btnWithdraw = btnWithdraw;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnSubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnSubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only supplies layout params; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_btn_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnSubjectDetailBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run in a fixed order and id keeps the one being tried, so a missing
    // btn_update_subject is reported before btn_withdraw is even searched.
    missingId: {
      id = R.id.btn_update_subject;
      SleTextButton btnUpdateSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSubject == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      SleTextButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after both buttons were
      // already found.
      return new LayoutBtnSubjectDetailBinding((LinearLayout) rootView, btnUpdateSubject,
          btnWithdraw);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
