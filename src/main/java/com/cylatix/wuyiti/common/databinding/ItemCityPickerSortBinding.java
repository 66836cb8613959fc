/*
 * Binds the item_city_picker_sort layout: a LinearLayout root with two image views and a title
 * text view. inflate builds the tree and passes it to bind. bind resolves the three children in a
 * fixed order and only then calls the private constructor, so every field is non-null. A missing
 * child makes bind throw a NullPointerException with that child's resource name.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ItemCityPickerSortBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AppCompatImageView while icNext is a plain ImageView, so the layout must use matching
   * classes for each id.
   */
  @NonNull
  public final AppCompatImageView icChoose;

  @NonNull
  public final ImageView icNext;

  @NonNull
  public final TextView title;

  private ItemCityPickerSortBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icChoose, @NonNull ImageView icNext, @NonNull TextView title) {
    this.rootView = rootView;
    this.icChoose = icChoose;
    this.icNext = icNext;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, giving a detached root with no parent layout params.
   */
  @NonNull
  public static ItemCityPickerSortBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent with a null parent fails at addView, so parent must be given in that
   * case.
   */
  @NonNull
  public static ItemCityPickerSortBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with parent but attach false yields the item root with params for that parent,
    // which bind needs as its argument.
    View root = inflater.inflate(R.layout.item_city_picker_sort, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCityPickerSortBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // If ic_choose and ic_next exist but title does not, id is R.id.title when the block breaks,
    // and that name appears in the exception.
    missingId: {
      id = R.id.ic_choose;
      AppCompatImageView icChoose = ViewBindings.findChildViewById(rootView, id);
      if (icChoose == null) {
        break missingId;
      }

      id = R.id.ic_next;
      // A child with this id of a type other than ImageView fails with ClassCastException here
      // instead of being reported as missing.
      ImageView icNext = ViewBindings.findChildViewById(rootView, id);
      if (icNext == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which throws ClassCastException if the layout uses
      // another root class.
      return new ItemCityPickerSortBinding((LinearLayout) rootView, icChoose, icNext, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
