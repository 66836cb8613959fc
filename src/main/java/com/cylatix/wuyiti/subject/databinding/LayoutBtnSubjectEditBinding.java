/*
 * Wraps a layout whose root view is itself the submit-audit button. The binding therefore exposes
 * that one view twice, through getRoot and through btnSubmitAudit. There is no child lookup, and
 * bind only checks for null and casts.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class LayoutBtnSubjectEditBinding implements ViewBinding {
  @NonNull
  private final SleTextButton rootView;

  @NonNull
  public final SleTextButton btnSubmitAudit;

  private LayoutBtnSubjectEditBinding(@NonNull SleTextButton rootView,
      @NonNull SleTextButton btnSubmitAudit) {
    this.rootView = rootView;
    this.btnSubmitAudit = btnSubmitAudit;
  }

  @Override
  @NonNull
  public SleTextButton getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnSubjectEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnSubjectEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the parent only supplies layout params; passing true for attachToParent
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_btn_subject_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnSubjectEditBinding bind(@NonNull View rootView) {
    // No lookup runs here that could fail first, so a null root is rejected explicitly, with the
    // parameter name as the message.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Both fields point at the same object, and a root that is not a SleTextButton throws
    // ClassCastException here.
    SleTextButton btnSubmitAudit = (SleTextButton) rootView;

    return new LayoutBtnSubjectEditBinding((SleTextButton) rootView, btnSubmitAudit);
  }
}
