/*
 * Binds an option row with a dropdown, content text, remark input and unit label, inflated
 * directly into a caller-supplied parent that then acts as the root. inflate refuses a null
 * parent, attaches the layout's views to it and binds against it. bind resolves seven required
 * children one after another and aborts at the first one missing, throwing NullPointerException
 * with that id's resource name. Any returned binding therefore has every field populated.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ViewOptionsTextBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final EditText etRemark;

  @NonNull
  public final ImageView ivDropdown;

  /**
   * Unlike the other fields, this is typed as a LinearLayout, so the view with id opt_ll must be a
   * LinearLayout, or the typed assignment fails.
   */
  @NonNull
  public final LinearLayout optLl;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvUnit;

  private SubV1ViewOptionsTextBinding(@NonNull View rootView, @NonNull EditText etRemark,
      @NonNull ImageView ivDropdown, @NonNull LinearLayout optLl, @NonNull TextView tvContent,
      @NonNull TextView tvRequired, @NonNull TextView tvTitle, @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.etRemark = etRemark;
    this.ivDropdown = ivDropdown;
    this.optLl = optLl;
    this.tvContent = tvContent;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ViewOptionsTextBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // The null check throws before inflation with the message "parent".
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The layout's views are attached to parent during inflation, so bind searches from parent.
    inflater.inflate(R.layout.sub_v1_view_options_text, parent);
    return bind(parent);
  }

  @NonNull
  public static SubV1ViewOptionsTextBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // The seven lookups run in the order the fields are declared, and id tracks the current one
    // for the error path.
    missingId: {
      id = R.id.et_remark;
      EditText etRemark = ViewBindings.findChildViewById(rootView, id);
      if (etRemark == null) {
        break missingId;
      }

      id = R.id.iv_dropdown;
      ImageView ivDropdown = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.tv_unit;
      TextView tvUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Every lookup succeeded by this point, so all constructor arguments are non-null.
      return new SubV1ViewOptionsTextBinding(rootView, etRemark, ivDropdown, optLl, tvContent,
          tvRequired, tvTitle, tvUnit);
    }
    // Example: if et_remark and tv_unit are both missing, only et_remark is reported, because the
    // search stops at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
