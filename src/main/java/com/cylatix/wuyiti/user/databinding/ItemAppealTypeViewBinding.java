/*
 * Binds the item_appeal_type_view row, a LinearLayout holding a check ImageView and a description
 * TextView. Both inflate methods route into bind, which resolves both children by id and either
 * returns a complete instance or throws an exception naming the first missing one.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

public final class ItemAppealTypeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * An ImageView. Any checked state is shown through its drawable, since it has no checkable API
   * of its own.
   */
  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView tvDesc;

  private ItemAppealTypeViewBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkView, @NonNull TextView tvDesc) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.tvDesc = tvDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealTypeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealTypeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the row root is returned. parent then only provides
    // layout parameters unless attachToParent asks for an explicit add.
    View root = inflater.inflate(R.layout.item_appeal_type_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealTypeViewBinding bind(@NonNull View rootView) {
    int id;
    // check_view is looked up before tv_desc. If both are missing, the error names check_view.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      // Casting the root to LinearLayout fails with ClassCastException if bind receives a view
      // from a different layout.
      return new ItemAppealTypeViewBinding((LinearLayout) rootView, checkView, tvDesc);
    }
    // Reached only after a failed lookup, with id still set to the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
