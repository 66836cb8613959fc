/*
 * Wraps the state_empty_my_subject_item layout, whose root is a SleLinearLayout with no bound
 * children, so the binding only exposes that root. inflate builds the view and may add it to a
 * parent, while bind accepts an existing view.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

public final class StateEmptyMySubjectItemBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  private StateEmptyMySubjectItemBinding(@NonNull SleLinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyMySubjectItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyMySubjectItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_empty_my_subject_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptyMySubjectItemBinding bind(@NonNull View rootView) {
    // With no child views to look up, the only check left is that the view itself is non-null. The
    // annotation alone does not stop a null passed in from Java callers.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException when the view is not a SleLinearLayout.
    return new StateEmptyMySubjectItemBinding((SleLinearLayout) rootView);
  }
}
