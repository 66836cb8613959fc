/*
 * Binds the item_subject_type_select layout: a LinearLayout root with a tag image and a TextView
 * for a count. bind looks up both children by id and builds the binding only when both exist.
 * Otherwise it throws a NullPointerException naming the first missing id. The inflate overloads
 * just produce the tree and route it through bind.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ItemSubjectTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivTag;

  @NonNull
  public final TextView tvRedDotCount;

  private ItemSubjectTypeSelectBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivTag,
      @NonNull TextView tvRedDotCount) {
    this.rootView = rootView;
    this.ivTag = ivTag;
    this.tvRedDotCount = tvRedDotCount;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root gets layout parameters from parent without being attached. It is added only when
    // attachToParent is true, and then parent must not be null.
    View root = inflater.inflate(R.layout.item_subject_type_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectTypeSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    // If iv_tag is absent the method stops there, so tv_red_dot_count is never checked and the
    // exception names iv_tag.
    missingId: {
      id = R.id.iv_tag;
      ImageView ivTag = ViewBindings.findChildViewById(rootView, id);
      if (ivTag == null) {
        break missingId;
      }

      id = R.id.tv_red_dot_count;
      TextView tvRedDotCount = ViewBindings.findChildViewById(rootView, id);
      if (tvRedDotCount == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root and throws ClassCastException otherwise.
      return new ItemSubjectTypeSelectBinding((LinearLayout) rootView, ivTag, tvRedDotCount);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
