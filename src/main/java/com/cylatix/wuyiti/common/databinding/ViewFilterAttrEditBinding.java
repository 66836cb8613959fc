/*
 * Binds the view_filter_attr_edit layout, exposing an EditText, a LinearLayout and a TextView.
 * inflate places the layout's views into a non-null parent and binds that parent, making it the
 * root. bind looks up et_content, options_layout and tv_title in that order. It throws a
 * NullPointerException naming the first one not found, so callers never get a partly filled
 * binding.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewFilterAttrEditBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final LinearLayout optionsLayout;

  @NonNull
  public final TextView tvTitle;

  private ViewFilterAttrEditBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull LinearLayout optionsLayout, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.optionsLayout = optionsLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFilterAttrEditBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate with a non-null parent attaches the views. The returned view is
    // dropped because bind searches parent.
    inflater.inflate(R.layout.view_filter_attr_edit, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFilterAttrEditBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.options_layout;
      LinearLayout optionsLayout = ViewBindings.findChildViewById(rootView, id);
      if (optionsLayout == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ViewFilterAttrEditBinding(rootView, etContent, optionsLayout, tvTitle);
    }
    // getResourceName yields a package:type/name string, giving the message a readable id instead
    // of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
