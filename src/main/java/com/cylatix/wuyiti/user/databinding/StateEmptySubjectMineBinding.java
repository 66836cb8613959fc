/*
 * View binding for the state_empty_subject_mine layout, which has no child views with ids, so the
 * binding holds only the root LinearLayout. The inflate overloads inflate the layout without
 * attaching it, attach it by hand if asked, then pass the root to bind, which casts it and wraps
 * it.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.user.R;

public final class StateEmptySubjectMineBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StateEmptySubjectMineBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptySubjectMineBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptySubjectMineBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_empty_subject_mine, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateEmptySubjectMineBinding bind(@NonNull View rootView) {
    // Guards the parameter at runtime even though it is annotated NonNull, and fails with the
    // parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the root is not a LinearLayout.
    return new StateEmptySubjectMineBinding((LinearLayout) rootView);
  }
}
