/*
 * Binds the item_insurance_func layout. inflate builds the view tree, and bind finds its single
 * TextView by id under a FrameLayout root, throwing NullPointerException with the resource name if
 * that view is absent.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemInsuranceFuncBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFunTitle;

  private ItemInsuranceFuncBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFunTitle) {
    this.rootView = rootView;
    this.tvFunTitle = tvFunTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceFuncBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is created with no parent layout params and is not attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceFuncBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false lets parent supply layout params without attaching. When attachment is asked for,
    // addView does it, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_insurance_func, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceFuncBinding bind(@NonNull View rootView) {
    int id = R.id.tv_fun_title;
    TextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
    // A missing title view fails here at once, rather than yielding a binding with a null field.
    if (tvFunTitle == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Throws ClassCastException if the layout root is not a FrameLayout.
    return new ItemInsuranceFuncBinding((FrameLayout) rootView, tvFunTitle);
  }
}
