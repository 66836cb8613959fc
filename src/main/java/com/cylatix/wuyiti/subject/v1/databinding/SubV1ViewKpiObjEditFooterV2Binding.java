/*
 * Binds a footer layout whose root is a LinearLayout with a single required TextView, tv_add_obj.
 * Both inflate overloads inflate the layout detached, add it to the parent only when asked, and
 * then hand the root to bind. bind looks up the child and throws NullPointerException naming the
 * resource if it is absent.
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

public final class SubV1ViewKpiObjEditFooterV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddObj;

  private SubV1ViewKpiObjEditFooterV2Binding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAddObj) {
    this.rootView = rootView;
    this.tvAddObj = tvAddObj;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ViewKpiObjEditFooterV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ViewKpiObjEditFooterV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets the parent supply layout params, and attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.sub_v1_view_kpi_obj_edit_footer_v2, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ViewKpiObjEditFooterV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_add_obj;
      TextView tvAddObj = ViewBindings.findChildViewById(rootView, id);
      if (tvAddObj == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout, so a root of any other type fails
      // here with ClassCastException.
      return new SubV1ViewKpiObjEditFooterV2Binding((LinearLayout) rootView, tvAddObj);
    }
    // id still holds the id whose lookup failed, so the message names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
