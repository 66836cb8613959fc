/*
 * Gives typed access to four views of the view_filter_attr_drop_down layout: an ImageView, a
 * LinearLayout and two TextViews. inflate adds the layout to a mandatory parent and binds the
 * parent, which getRoot then returns. bind resolves the ids in the order iv_dropdown,
 * options_layout, tv_content, tv_title and throws at the first absent one with its resource name.
 * A successful bind has all four fields non-null.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewFilterAttrDropDownBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivDropdown;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  private ViewFilterAttrDropDownBinding(@NonNull View rootView, @NonNull ImageView ivDropdown,
      @NonNull LinearLayout optionsLayout, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivDropdown = ivDropdown;
    this.optionsLayout = optionsLayout;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterAttrDropDownBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // Checked before inflating, since the parent is both where the views go and the view that bind
    // searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_filter_attr_drop_down, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterAttrDropDownBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // Each step records the id before searching, so the failure path reports the view that was
    // actually missing rather than one found earlier.
    missingId: {
      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewFilterAttrDropDownBinding(rootView, ivDropdown, optionsLayout, tvContent,
          tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
