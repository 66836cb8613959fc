/*
 * Wraps the item_kpi_node_not_impl layout, whose LinearLayout root has no bound children, so
 * callers get only getRoot. The inflate overloads create the view and pass it to bind.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.subject.R;

public final class ItemKpiNodeNotImplBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemKpiNodeNotImplBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpiNodeNotImplBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiNodeNotImplBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Detached inflate returns the layout root, which bind needs. parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_kpi_node_not_impl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiNodeNotImplBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // With no child ids to check, the cast is the only type test: a root that is not a
    // LinearLayout throws ClassCastException.
    return new ItemKpiNodeNotImplBinding((LinearLayout) rootView);
  }
}
