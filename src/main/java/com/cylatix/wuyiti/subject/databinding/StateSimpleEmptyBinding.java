/*
 * Binds the state_simple_empty layout, whose root is itself a TextView, so getRoot hands back that
 * text view and there are no child fields. inflate creates the view and may add it to a parent,
 * while bind wraps an existing view.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.subject.R;

public final class StateSimpleEmptyBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private StateSimpleEmptyBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static StateSimpleEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateSimpleEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Calling with attachToParent true and a null parent fails at addView with a
    // NullPointerException.
    View root = inflater.inflate(R.layout.state_simple_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateSimpleEmptyBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The whole view must be a TextView; any other type makes the cast throw.
    return new StateSimpleEmptyBinding((TextView) rootView);
  }
}
