/*
 * Wraps the root of the activity_person_real_auth layout and holds no child references, so bind
 * only checks that a root was given. The inflate overloads inflate the layout, add it to a parent
 * if asked, and pass the root to bind.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.user.R;

public final class ActivityPersonRealAuthBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ActivityPersonRealAuthBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonRealAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonRealAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_person_real_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonRealAuthBinding bind(@NonNull View rootView) {
    // The root is kept as a plain View, so any root type is accepted and only null is rejected.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityPersonRealAuthBinding(rootView);
  }
}
