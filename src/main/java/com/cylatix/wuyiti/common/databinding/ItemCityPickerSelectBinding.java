/*
 * Binds the item_city_picker_select layout: a LinearLayout root with a title text view and a
 * divider view. inflate creates the tree and hands it to bind. bind finds both children and builds
 * the holder only when both exist. viewDivider is typed as a plain View, so any widget carrying
 * that id satisfies the lookup.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ItemCityPickerSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView title;

  @NonNull
  public final View viewDivider;

  private ItemCityPickerSelectBinding(@NonNull LinearLayout rootView, @NonNull TextView title,
      @NonNull View viewDivider) {
    this.rootView = rootView;
    this.title = title;
    this.viewDivider = viewDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * The one-argument form leaves the root unattached and without parent layout params.
   */
  @NonNull
  public static ItemCityPickerSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemCityPickerSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the inflater returns the item root, which is added to parent by hand
    // if asked.
    View root = inflater.inflate(R.layout.item_city_picker_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPickerSelectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Order is title, then view_divider. The first one missing is the one named in the exception.
    missingId: {
      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.view_divider;
      // Since the target type is View, this lookup cannot fail on the child's class, only on its
      // absence.
      View viewDivider = ViewBindings.findChildViewById(rootView, id);
      if (viewDivider == null) {
        break missingId;
      }

      return new ItemCityPickerSelectBinding((LinearLayout) rootView, title, viewDivider);
    }
    // The numeric id is turned into a resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
