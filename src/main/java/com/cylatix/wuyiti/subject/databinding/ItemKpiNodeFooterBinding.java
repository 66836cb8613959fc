/*
 * Wraps the item_kpi_node_footer layout, which has no bound children, so the binding carries only
 * its root View. inflate creates and optionally attaches that root, then bind wraps it.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.subject.R;

public final class ItemKpiNodeFooterBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  private ItemKpiNodeFooterBinding(@NonNull View rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKpiNodeFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKpiNodeFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_kpi_node_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKpiNodeFooterBinding bind(@NonNull View rootView) {
    // With no child lookups to fail, the only check is an explicit null test. It throws a
    // NullPointerException with the message rootView instead of building an empty binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemKpiNodeFooterBinding(rootView);
  }
}
