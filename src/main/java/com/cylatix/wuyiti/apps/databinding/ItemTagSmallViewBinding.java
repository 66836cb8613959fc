/*
 * Wraps the item_tag_small_view layout, whose root element is a single TextView with no children.
 * The inflate overloads inflate that layout and pass its root to bind. bind only casts the root
 * and wraps it, with no id lookups.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.apps.R;

public final class ItemTagSmallViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  private ItemTagSmallViewBinding(@NonNull TextView rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagSmallViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagSmallViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_tag_small_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagSmallViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is what stops a null root from being wrapped. The
    // message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root must be a TextView, or this cast throws ClassCastException.
    return new ItemTagSmallViewBinding((TextView) rootView);
  }
}
