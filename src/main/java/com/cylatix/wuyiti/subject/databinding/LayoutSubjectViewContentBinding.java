/*
 * Binds a small layout whose root, a SleLinearLayout, doubles as the check button and holds one
 * AppCompatImageView child. The inflate overloads pass the root to bind. bind casts the root for
 * both rootView and btnCheck, looks up iv_check_view, and throws naming that id if it is absent.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

public final class LayoutSubjectViewContentBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final SleLinearLayout btnCheck;

  @NonNull
  public final AppCompatImageView ivCheckView;

  private LayoutSubjectViewContentBinding(@NonNull SleLinearLayout rootView,
      @NonNull SleLinearLayout btnCheck, @NonNull AppCompatImageView ivCheckView) {
    this.rootView = rootView;
    this.btnCheck = btnCheck;
    this.ivCheckView = ivCheckView;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectViewContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectViewContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, because addView is then called on it before
    // bind checks the child.
    View root = inflater.inflate(R.layout.layout_subject_view_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The root is cast before any lookup, so a root that is not a SleLinearLayout throws
   * ClassCastException even when iv_check_view exists.
   */
  @NonNull
  public static LayoutSubjectViewContentBinding bind(@NonNull View rootView) {
    // The root view itself serves as the check button.
    SleLinearLayout btnCheck = (SleLinearLayout) rootView;

    int id;
    missingId: {
      id = R.id.iv_check_view;
      AppCompatImageView ivCheckView = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckView == null) {
        break missingId;
      }

      return new LayoutSubjectViewContentBinding((SleLinearLayout) rootView, btnCheck, ivCheckView);
    }
    // With only one lookup the id here is always R.id.iv_check_view, giving a message ending in
    // "<package>:id/iv_check_view".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
