/*
 * Holds typed references to the nine named views of the view_field_root layout, so callers can
 * reach them without their own id lookups. inflate adds the layout's contents straight into a
 * caller-supplied parent and then binds that parent, so the parent becomes the root. bind can also
 * be called on a tree that is already inflated. It looks each id up in a fixed order and stops at
 * the first one that is absent, throwing with that id's resource name, so a binding is either
 * complete or never built.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewFieldRootBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final LinearLayout contentPanel;

  @NonNull
  public final View fieldLine;

  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final TextView starTag;

  @NonNull
  public final TextView tvField;

  @NonNull
  public final TextView tvFieldUnit;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final FrameLayout viewStub;

  /**
   * Private so that every instance comes from bind, which first confirms that all nine references
   * are non-null.
   */
  private ViewFieldRootBinding(@NonNull View rootView, @NonNull LinearLayout container,
      @NonNull LinearLayout contentPanel, @NonNull View fieldLine,
      @NonNull AppCompatImageView ivDropdown, @NonNull TextView starTag,
      @NonNull TextView tvField, @NonNull TextView tvFieldUnit, @NonNull TextView tvTips,
      @NonNull FrameLayout viewStub) {
    this.rootView = rootView;
    this.container = container;
    this.contentPanel = contentPanel;
    this.fieldLine = fieldLine;
    this.ivDropdown = ivDropdown;
    this.starTag = starTag;
    this.tvField = tvField;
    this.tvFieldUnit = tvFieldUnit;
    this.tvTips = tvTips;
    this.viewStub = viewStub;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldRootBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked up front because the parent both receives the inflated children and becomes the
    // binding's root; this class has no detached inflate.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null. The returned view is
    // ignored, since bind works on parent itself.
    inflater.inflate(R.layout.view_field_root, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFieldRootBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each lookup stores its id before searching, so on a break, id names exactly the view that
    // failed. For example, if container and contentPanel are found but field_line is not, id holds
    // R.id.field_line when the block is left.
    missingId: {
      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      LinearLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      id = R.id.field_line;
      View fieldLine = ViewBindings.findChildViewById(rootView, id);
      if (fieldLine == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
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

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.view_stub;
      FrameLayout viewStub = ViewBindings.findChildViewById(rootView, id);
      if (viewStub == null) {
        break missingId;
      }

      return new ViewFieldRootBinding(rootView, container, contentPanel, fieldLine, ivDropdown,
          starTag, tvField, tvFieldUnit, tvTips, viewStub);
    }
    // Reached only through a break; turns the numeric id into its package:type/name form for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
