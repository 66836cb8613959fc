/*
 * Inflates and binds a layout that exposes no child views: the binding holds only its LinearLayout
 * root. bind only casts the given view and wraps it, so no lookup can fail.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiNodeNegativeInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private SubV1ItemKpiNodeNegativeInfoBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiNodeNegativeInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is left detached and without container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiNodeNegativeInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the returned view as this layout's root; a non-null parent only shapes its
    // layout params.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_node_negative_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiNodeNegativeInfoBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null argument would be stored as the
    // root. The explicit throw names rootView instead.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // Throws ClassCastException if the layout's root is not a LinearLayout.
    return new SubV1ItemKpiNodeNegativeInfoBinding((LinearLayout) rootView);
  }
}
