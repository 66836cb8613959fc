/*
 * Wraps the badge_red_dot_count layout, a single TextView, and exposes it both as the root and as
 * tvRedDotCount. inflate builds the view and hands it to bind, which only null-checks and casts
 * it.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.common.R;

public final class BadgeRedDotCountBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvRedDotCount;

  private BadgeRedDotCountBinding(@NonNull TextView rootView,
      @NonNull TextView tvRedDotCount) {
    this.rootView = rootView;
    this.tvRedDotCount = tvRedDotCount;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static BadgeRedDotCountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BadgeRedDotCountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true needs a non-null parent, since addView is then called on it.
    View root = inflater.inflate(R.layout.badge_red_dot_count, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BadgeRedDotCountBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root is itself the count text view, so setting text on tvRedDotCount changes the root. A
    // layout whose root is not a TextView fails here with ClassCastException.
    TextView tvRedDotCount = (TextView) rootView;

    return new BadgeRedDotCountBinding((TextView) rootView, tvRedDotCount);
  }
}
