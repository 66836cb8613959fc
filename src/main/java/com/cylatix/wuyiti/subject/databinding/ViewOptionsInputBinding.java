/*
 * Binds the view_options_input layout, which has a text field with a title, info, unit and
 * required labels plus a line view, to non-null fields. inflate attaches the layout to the given
 * parent and binds that parent, so getRoot returns the caller's group. bind fetches each ID in
 * order and throws a NullPointerException that names the first one it does not find.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ViewOptionsInputBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etContent;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  /**
   * This field is typed as plain View, so any view class under view_line is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewLine;

  private ViewOptionsInputBinding(@NonNull View rootView, @NonNull EditText etContent,
      @NonNull TextView tvInfo, @NonNull TextView tvRequired, @NonNull TextView tvTitle,
      @NonNull TextView tvUnit, @NonNull View viewLine) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.tvInfo = tvInfo;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsInputBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked explicitly because the content is attached to it and it becomes the
    // root that bind searches.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_options_input, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsInputBinding bind(@NonNull View rootView) {
    int id;
    // Setting id before each lookup means the break leaves the failing ID behind for the error
    // message. For example, if et_content and tv_info are found but tv_required is not, the
    // exception names tv_required.
    missingId: {
      id = R.id.et_content;
      EditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // This is reached only when all six lookups succeed, so the non-null annotations on the
      // fields hold.
      return new ViewOptionsInputBinding(rootView, etContent, tvInfo, tvRequired, tvTitle, tvUnit,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
