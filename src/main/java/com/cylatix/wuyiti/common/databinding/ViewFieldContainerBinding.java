/*
 * Binds the view_field_container layout into a caller's ViewGroup: inflate adds the layout's views
 * directly to parent and binds parent, so the binding's root is the caller's view. bind looks up
 * seven children in field order, from fieldLayout through viewStub. It throws a
 * NullPointerException naming the first id it cannot find, so later ids go unchecked. viewStub is
 * looked up and typed as a LinearLayout, not an android ViewStub.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewFieldContainerBinding implements ViewBinding {
  /**
   * Holds the container given to inflate or bind, kept as a plain View with no cast.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout fieldLayout;

  @NonNull
  public final View fieldLine;

  @NonNull
  public final AppCompatImageView ivArrow;

  @NonNull
  public final TextView starTag;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvFieldUnit;

  @NonNull
  public final LinearLayout viewStub;

  private ViewFieldContainerBinding(@NonNull View rootView, @NonNull LinearLayout fieldLayout,
      @NonNull View fieldLine, @NonNull AppCompatImageView ivArrow, @NonNull TextView starTag,
      @NonNull TextView tvField, @NonNull TextView tvFieldUnit,
      @NonNull LinearLayout viewStub) {
    this.rootView = rootView;
    this.fieldLayout = fieldLayout;
    this.fieldLine = fieldLine;
    this.ivArrow = ivArrow;
    this.starTag = starTag;
    this.tvField = tvField;
    this.tvFieldUnit = tvFieldUnit;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldContainerBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // parent is annotated @NonNull but checked anyway, so a null parent fails with a
    // NullPointerException naming "parent" before any inflation.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with a non-null root attaches the views to parent, which must happen before
    // bind(parent) can find them.
    inflater.inflate(R.layout.view_field_container, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFieldContainerBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.field_layout;
      LinearLayout fieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (fieldLayout == null) {
        break missingId;
      }

      id = R.id.field_line;
      View fieldLine = ViewBindings.findChildViewById(rootView, id);
      if (fieldLine == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      AppCompatImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.star_tag;
      TextView starTag = ViewBindings.findChildViewById(rootView, id);
      if (starTag == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      id = R.id.tv_field_unit;
      TextView tvFieldUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvFieldUnit == null) {
        break missingId;
      }

      // findChildViewById is generic, so the LinearLayout type comes from the assignment. A view
      // with this id but another type throws ClassCastException here.
      id = R.id.view_stub;
      LinearLayout viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new ViewFieldContainerBinding(rootView, fieldLayout, fieldLine, ivArrow, starTag,
          tvField, tvFieldUnit, viewStub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
