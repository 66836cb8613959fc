/*
 * Binds empty_loan_subject, which needs just one child, btn_create_subject, typed here as a
 * TextView. It follows the same inflate-then-bind path as the other bindings.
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

import com.cylatix.wuyiti.apps.R;

public final class EmptyLoanSubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Any view with this ID that is a TextView or extends it satisfies the lookup.
   */
  @NonNull
  public final TextView btnCreateSubject;

  private EmptyLoanSubjectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnCreateSubject) {
    this.rootView = rootView;
    this.btnCreateSubject = btnCreateSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLoanSubjectBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached view with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLoanSubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.empty_loan_subject, parent, false);
    // A null parent with attachToParent true fails here, since addView is called directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLoanSubjectBinding bind(@NonNull View rootView) {
    int id;
    // With only one lookup, a failure always reports btn_create_subject.
    missingId: {
      id = R.id.btn_create_subject;
      TextView btnCreateSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSubject == null) {
        break missingId;
      }

      return new EmptyLoanSubjectBinding((LinearLayout) rootView, btnCreateSubject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The missing ID's resource name is appended to the message text.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
