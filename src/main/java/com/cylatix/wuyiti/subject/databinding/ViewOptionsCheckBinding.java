/*
 * Binds the views of the view_options_check layout, which are a check icon, a description, a
 * remark title with its text field and a required marker, to non-null fields. inflate attaches the
 * layout to the supplied parent and binds the parent itself, so getRoot returns the caller's own
 * group. bind looks up each ID in turn and stops at the first one that is absent, then reports it
 * by its resource name.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ViewOptionsCheckBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView checkView;

  /**
   * This is the field where the remark is typed. Its type is EditText, so a layout view of another
   * class under et_remark_content would fail at the assignment in bind.
   */
  @NonNull
  public final EditText etRemarkContent;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRemarkTitle;

  @NonNull
  public final TextView tvRequired;

  private ViewOptionsCheckBinding(@NonNull View rootView, @NonNull ImageView checkView,
      @NonNull EditText etRemarkContent, @NonNull TextView tvDesc, @NonNull TextView tvRemarkTitle,
      @NonNull TextView tvRequired) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.etRemarkContent = etRemarkContent;
    this.tvDesc = tvDesc;
    this.tvRemarkTitle = tvRemarkTitle;
    this.tvRequired = tvRequired;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsCheckBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The parent is checked even though it is marked @NonNull, because the content is attached to
    // it and it then serves as the binding's root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_options_check, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsCheckBinding bind(@NonNull View rootView) {
    int id;
    // A missing view exits this labelled block early. Only a complete set of views reaches the
    // constructor, so no field is ever left null.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.et_remark_content;
      EditText etRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkContent == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      return new ViewOptionsCheckBinding(rootView, checkView, etRemarkContent, tvDesc,
          tvRemarkTitle, tvRequired);
    }
    // Here id holds the ID of the lookup that failed, because it was assigned just before that
    // lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
