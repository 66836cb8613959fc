/*
 * Binds the view_options_sex layout to fields for two RCImageView choices, a title and a required
 * marker. inflate attaches the layout to the parent and binds the parent, which makes it the root.
 * bind looks up each ID in order and throws with the name of the first missing one.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ViewOptionsSexBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  /**
   * The field type must match the class used in the layout for iv_female, because the generic
   * lookup in bind casts at this assignment.
   */
  @NonNull
  public final RCImageView ivFemale;

  @NonNull
  public final RCImageView ivMale;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final TextView tvTitle;

  private ViewOptionsSexBinding(@NonNull View rootView, @NonNull RCImageView ivFemale,
      @NonNull RCImageView ivMale, @NonNull TextView tvRequired, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivFemale = ivFemale;
    this.ivMale = ivMale;
    this.tvRequired = tvRequired;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsSexBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // Inflating with parent as the root attaches the children there, so the next line binds parent
    // itself.
    inflater.inflate(R.layout.view_options_sex, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsSexBinding bind(@NonNull View rootView) {
    int id;
    // id is set before every lookup, so a break carries the missing ID out of the block. For
    // example, if iv_female is found but iv_male is not, the message names iv_male.
    missingId: {
      id = R.id.iv_female;
      RCImageView ivFemale = ViewBindings.findChildViewById(rootView, id);
      if (ivFemale == null) {
        break missingId;
      }

      id = R.id.iv_male;
      RCImageView ivMale = ViewBindings.findChildViewById(rootView, id);
      if (ivMale == null) {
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

      return new ViewOptionsSexBinding(rootView, ivFemale, ivMale, tvRequired, tvTitle);
    }
    // The resource name makes the error readable instead of showing a bare integer ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
