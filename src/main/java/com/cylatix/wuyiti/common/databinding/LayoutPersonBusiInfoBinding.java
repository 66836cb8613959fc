/*
 * Wraps the layout_person_busi_info layout, whose LinearLayout root is the only view it exposes,
 * since bind resolves no children. inflate creates the tree, and bind only checks and casts the
 * root.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.common.R;

public final class LayoutPersonBusiInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutPersonBusiInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonBusiInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonBusiInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_person_busi_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonBusiInfoBinding bind(@NonNull View rootView) {
    // With no child lookups there is no missing-id message, so a null root is reported directly as
    // a NullPointerException carrying the parameter name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a LinearLayout throws ClassCastException.
    return new LayoutPersonBusiInfoBinding((LinearLayout) rootView);
  }
}
