/*
 * Wraps the item_privilege layout, whose root element is itself a SleTextButton with no child
 * views to look up. bind casts the root once and stores that same object both as the root and as
 * tvName. A change made through tvName is therefore a change to getRoot().
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ItemPrivilegeBinding implements ViewBinding {
  @NonNull
  private final SleTextButton rootView;

  @NonNull
  public final SleTextButton tvName;

  private ItemPrivilegeBinding(@NonNull SleTextButton rootView, @NonNull SleTextButton tvName) {
    this.rootView = rootView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public SleTextButton getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPrivilegeBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root would be wrapped instead of
    // failing. The exception message names the parameter.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    SleTextButton tvName = (SleTextButton) rootView;

    return new ItemPrivilegeBinding((SleTextButton) rootView, tvName);
  }
}
