/*
 * Inflates and binds a preview item whose root is a library ShadowLayout holding a mark dot and a
 * category name text. The inflate overloads route through bind. bind finds mark_dot and then
 * tv_cate_name, and only then wraps them with the cast root. When either child is missing, bind
 * throws a NullPointerException naming the first missing id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiPreviewViewBinding implements ViewBinding {
  /**
   * Typed as ShadowLayout, matching the cast in bind, so getRoot hands callers that type directly.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView markDot;

  @NonNull
  public final TextView tvCateName;

  private SubV1ItemKpiPreviewViewBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView markDot, @NonNull TextView tvCateName) {
    this.rootView = rootView;
    this.markDot = markDot;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiPreviewViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is detached and without layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiPreviewViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false returns this item's own root; any parent only supplies its layout params.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_preview_view, parent, false);
    // attachToParent true requires a non-null parent, else addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiPreviewViewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // mark_dot is checked first, so if both children are missing the error names mark_dot.
    missingId: {
      id = R.id.mark_dot;
      TextView markDot = ViewBindings.findChildViewById(rootView, id);
      if (markDot == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ShadowLayout.
      return new SubV1ItemKpiPreviewViewBinding((ShadowLayout) rootView, markDot, tvCateName);
    }
    // Produces the missing view's resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
