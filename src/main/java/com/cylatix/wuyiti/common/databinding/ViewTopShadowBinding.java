/*
 * Binds the top shadow layout, whose root is a ShadowLayout and whose child views are not
 * referenced. Both inflate overloads end in bind, which only checks and casts the root.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.R;

public final class ViewTopShadowBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  private ViewTopShadowBinding(@NonNull ShadowLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewTopShadowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewTopShadowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets parent supply layout parameters. The view is
    // added below only when requested, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.view_top_shadow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewTopShadowBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // This cast throws ClassCastException if the root is not a ShadowLayout.
    return new ViewTopShadowBinding((ShadowLayout) rootView);
  }
}
