/*
 * Binds the activity_person_legal_real_auth layout, whose root is a ConstraintLayout and which
 * exposes no child views. inflate() always inflates without attaching and then adds the root to
 * parent itself when asked. bind() wraps a root view that already exists.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.user.R;

public final class ActivityPersonLegalRealAuthBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  private ActivityPersonLegalRealAuthBinding(@NonNull ConstraintLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonLegalRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonLegalRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, which
    // bind() needs.
    View root = inflater.inflate(R.layout.activity_person_legal_real_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonLegalRealAuthBinding bind(@NonNull View rootView) {
    // Checked at run time because @NonNull is only an annotation; a null root fails here with the
    // message "rootView".
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The cast throws ClassCastException if the root is not a ConstraintLayout.
    return new ActivityPersonLegalRealAuthBinding((ConstraintLayout) rootView);
  }
}
