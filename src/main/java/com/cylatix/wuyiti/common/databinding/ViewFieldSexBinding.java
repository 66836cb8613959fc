/*
 * Binds the view_field_sex layout, whose root is cast to LinearLayout, and exposes its two
 * RCImageView children. Callers either inflate detached, or inflate and optionally add the view to
 * a parent. Both routes end in bind, which checks ivFemale, then ivMale, and throws with the name
 * of the first missing id.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ViewFieldSexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivFemale;

  @NonNull
  public final RCImageView ivMale;

  private ViewFieldSexBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivFemale,
      @NonNull RCImageView ivMale) {
    this.rootView = rootView;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldSexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFieldSexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater uses parent only for layout params.
    // Attaching is done separately with addView when asked, and that step needs a non-null parent.
    View root = inflater.inflate(R.layout.view_field_sex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFieldSexBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_female;
      RCImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      RCImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout; any other root type fails here with
      // ClassCastException.
      return new ViewFieldSexBinding((LinearLayout) rootView, ivFemale, ivMale);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
