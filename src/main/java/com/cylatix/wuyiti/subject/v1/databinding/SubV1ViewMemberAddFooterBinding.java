/*
 * Binds a footer layout whose root is a LinearLayout holding one required TextView, tv_add_obj.
 * inflate inflates the layout detached and adds it to the parent only when attachToParent is true,
 * then calls bind. bind finds the child or throws NullPointerException with the resource name.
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

public final class SubV1ViewMemberAddFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAddObj;

  private SubV1ViewMemberAddFooterBinding(@NonNull LinearLayout rootView,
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
  public static SubV1ViewMemberAddFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ViewMemberAddFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here even when a parent is given, so the parent only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.sub_v1_view_member_add_footer, parent, false);
    // A true attachToParent with a null parent throws at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ViewMemberAddFooterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.tv_add_obj;
      TextView tvAddObj = ViewBindings.findChildViewById(rootView, id);
      if (tvAddObj == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new SubV1ViewMemberAddFooterBinding((LinearLayout) rootView, tvAddObj);
    }
    // Only one lookup exists, so a failure here always reports tv_add_obj.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
