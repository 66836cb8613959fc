/*
 * Binds the view_options_enums layout to fields for a title, a required marker, a content label, a
 * dropdown icon, an option row and a remark input. inflate attaches the layout to the parent and
 * then binds that parent, so the binding's root is the group the caller passed in. bind checks
 * each ID in a fixed order and throws at the first missing one, naming it by its resource name.
 * All fields are final and filled once in the private constructor, so every instance has every
 * view.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ViewOptionsEnumsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etRemark;

  /**
   * This field is declared as AppCompatImageView. findChildViewById returns a generic type, so the
   * cast happens at the assignment in bind, and a plain ImageView under iv_dropdown there would
   * raise ClassCastException instead of the missing-view error.
   */
  @NonNull
  public final AppCompatImageView ivDropdown;

  @NonNull
  public final LinearLayout optLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private ViewOptionsEnumsBinding(@NonNull View rootView, @NonNull EditText etRemark,
      @NonNull AppCompatImageView ivDropdown, @NonNull LinearLayout optLl,
      @NonNull TextView tvContent, @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivDropdown = ivDropdown;
    this.optLl = optLl;
    this.tvContent = tvContent;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsEnumsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // This call adds the layout's children directly to parent, and the next line binds parent
    // rather than a separately inflated view.
    inflater.inflate(R.layout.view_options_enums, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsEnumsBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id is set to that lookup's ID, so after a break the exception below
    // names the exact view that was missing. For example, if et_remark, iv_dropdown and opt_ll are
    // found but tv_content is not, the message reports tv_content.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      AppCompatImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
      if (ivDropdown == null) {
        break missingId;
      }

      id = R.id.opt_ll;
      LinearLayout optLl = ViewBindings.findChildViewById(rootView, id);
      if (optLl == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      return new ViewOptionsEnumsBinding(rootView, etRemark, ivDropdown, optLl, tvContent,
          tvRequired, tvTitle);
    }
    // The integer ID is converted to its full resource name so the message reads as a name and not
    // as a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
