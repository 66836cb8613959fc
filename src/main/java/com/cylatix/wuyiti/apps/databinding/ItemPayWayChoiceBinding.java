/*
 * Holds the views of the item_pay_way_choice layout: a ConstraintLayout root with an ImageView
 * checkView and a TextView tvName. The inflate overloads inflate that layout and pass the
 * resulting root to bind. bind resolves the two children by id and builds the holder, or throws
 * with the first id it could not find. All fields are final, so a binding always refers to the
 * same views it was built with.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemPayWayChoiceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final TextView tvName;

  private ItemPayWayChoiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView checkView, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayWayChoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayWayChoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so a non-null parent only supplies layout params. Adding
    // the root to parent is left to the attachToParent branch.
    View root = inflater.inflate(R.layout.item_pay_way_choice, parent, false);
    if (attachToParent) {
      // This branch runs only when attachToParent is true, and it then needs a non-null parent.
      // inflate(inflater) avoids it by passing null and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayWayChoiceBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Lookups run in the order check_view, then tv_name. If neither view exists, the message
      // names check_view, because the block is left at the first miss.
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Reached only when both lookups succeeded. The root must be a ConstraintLayout or the cast
      // throws ClassCastException.
      return new ItemPayWayChoiceBinding((ConstraintLayout) rootView, checkView, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
