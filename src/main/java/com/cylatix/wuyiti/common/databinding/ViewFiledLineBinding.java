/*
 * Binds the view_filed_line layout to its two TextViews, fieldTitle and fieldValue. inflate adds
 * the layout's views to a required parent and binds that parent, so the parent is the root. bind
 * fails fast with the resource name of whichever of the two ids it cannot find.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewFiledLineBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView fieldTitle;

  @NonNull
  public final TextView fieldValue;

  private ViewFiledLineBinding(@NonNull View rootView, @NonNull TextView fieldTitle,
      @NonNull TextView fieldValue) {
    this.rootView = rootView;
    this.fieldTitle = fieldTitle;
    this.fieldValue = fieldValue;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFiledLineBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Attaches to parent, because the two-argument inflate attaches whenever the root argument is
    // non-null. bind then searches the parent, which now contains both TextViews.
    inflater.inflate(R.layout.view_filed_line, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFiledLineBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.field_title;
      TextView fieldTitle = ViewBindings.findChildViewById(rootView, id);
      if (fieldTitle == null) {
        break missingId;
      }

      id = R.id.field_value;
      TextView fieldValue = ViewBindings.findChildViewById(rootView, id);
      if (fieldValue == null) {
        break missingId;
      }

      return new ViewFiledLineBinding(rootView, fieldTitle, fieldValue);
    }
    // For example, with field_title present and field_value absent, id still holds
    // R.id.field_value here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
