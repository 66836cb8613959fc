/*
 * Wraps the sub_v1_view_kpi_cate_footer_v2 layout, whose LinearLayout root has no children that
 * need binding, so the binding holds only the root.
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

public final class SubV1ViewKpiCateFooterV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Private; instances come only from bind, which checks the root first.
   */
  private SubV1ViewKpiCateFooterV2Binding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ViewKpiCateFooterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ViewKpiCateFooterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_view_kpi_cate_footer_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ViewKpiCateFooterV2Binding bind(@NonNull View rootView) {
    // The null check is done by hand because the annotation alone does not stop a null argument.
    // Casting null succeeds in Java, so without this check the binding would hold a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new SubV1ViewKpiCateFooterV2Binding((LinearLayout) rootView);
  }
}
