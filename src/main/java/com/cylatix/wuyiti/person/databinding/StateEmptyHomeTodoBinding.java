/*
 * Wraps the state_empty_home_todo layout, whose LinearLayout root has no child views with ids that
 * the binding exposes. inflate builds the tree and bind only checks and casts the root.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.person.R;

public final class StateEmptyHomeTodoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private StateEmptyHomeTodoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyHomeTodoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyHomeTodoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_empty_home_todo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * With no child lookups, nothing else would dereference rootView. This explicit check keeps a
   * null from quietly becoming a binding with a null root.
   */
  @NonNull
  public static StateEmptyHomeTodoBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new StateEmptyHomeTodoBinding((LinearLayout) rootView);
  }
}
