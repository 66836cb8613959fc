/*
 * Wraps the item_attr_type_text_preview layout, a LinearLayout root with two TextViews found by
 * id. inflate builds the layout and calls bind. bind checks tv_attr_content and then tv_attr_name,
 * and builds the instance only when both exist, so neither field is ever null on a returned
 * binding.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ItemAttrTypeTextPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Both fields are plain TextViews, so mixing them up in the constructor call would still
   * compile; the return in bind passes content first, then name.
   */
  @NonNull
  public final TextView tvAttrContent;

  @NonNull
  public final TextView tvAttrName;

  private ItemAttrTypeTextPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttrContent, @NonNull TextView tvAttrName) {
    this.rootView = rootView;
    this.tvAttrContent = tvAttrContent;
    this.tvAttrName = tvAttrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrTypeTextPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrTypeTextPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach stays false so that the returned view is the layout root that bind casts; any
    // attaching is left to addView.
    View root = inflater.inflate(R.layout.item_attr_type_text_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrTypeTextPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.tv_attr_content;
      TextView tvAttrContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrContent == null) {
        break missingId;
      }

      id = R.id.tv_attr_name;
      TextView tvAttrName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrName == null) {
        break missingId;
      }

      // ClassCastException follows if the root is not a LinearLayout.
      return new ItemAttrTypeTextPreviewBinding((LinearLayout) rootView, tvAttrContent, tvAttrName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
