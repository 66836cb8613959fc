/*
 * Inflates a layout rooted in a LinearLayout and binds a title TextView and a value TextView to
 * public final fields. bind checks tv_attr_title first. It returns a binding only when both ids
 * resolve; otherwise it throws a NullPointerException with the resource name of the absent one.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiAttrShownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttrTitle;

  @NonNull
  public final TextView tvAttrValue;

  private SubV1ItemKpiAttrShownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttrTitle, @NonNull TextView tvAttrValue) {
    // Only bind calls this, after its null checks, so both TextView fields start out holding found
    // views.
    this.rootView = rootView;
    this.tvAttrTitle = tvAttrTitle;
    this.tvAttrValue = tvAttrValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiAttrShownBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root is returned detached and takes its layout params from no
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiAttrShownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_attr_shown, parent, false);
    if (attachToParent) {
      // The root is added by hand because it was inflated with attach set to false; a null parent
      // with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiAttrShownBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_attr_title;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      id = R.id.tv_attr_value;
      TextView tvAttrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrValue == null) {
        break missingId;
      }

      return new SubV1ItemKpiAttrShownBinding((LinearLayout) rootView, tvAttrTitle, tvAttrValue);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
