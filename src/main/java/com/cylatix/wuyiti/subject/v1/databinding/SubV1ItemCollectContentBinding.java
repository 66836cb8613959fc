/*
 * Wraps the collect-content item layout, whose LinearLayout root is also exposed as layoutContent,
 * with an option container and two texts. bind first casts the root, then finds the three children
 * below it by id. It throws if one is missing, naming that child, so a finished binding holds no
 * null field.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemCollectContentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Points to the same object as rootView, because the root itself carries this role and cannot be
   * found among its own children.
   */
  @NonNull
  public final LinearLayout layoutContent;

  /**
   * Typed as LinearLayout, so anything added at run time goes into a linear container.
   */
  @NonNull
  public final LinearLayout optionContainer;

  @NonNull
  public final TextView tvContentDesc;

  @NonNull
  public final TextView tvMsgTips;

  private SubV1ItemCollectContentBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutContent, @NonNull LinearLayout optionContainer,
      @NonNull TextView tvContentDesc, @NonNull TextView tvMsgTips) {
    this.rootView = rootView;
    this.layoutContent = layoutContent;
    this.optionContainer = optionContainer;
    this.tvContentDesc = tvContentDesc;
    this.tvMsgTips = tvMsgTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemCollectContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemCollectContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; attachment follows when attachToParent is true, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_v1_item_collect_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemCollectContentBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException before children are checked. It also needs no id, which is why it sits
      // ahead of the first assignment to id.
      LinearLayout layoutContent = (LinearLayout) rootView;

      // The id is camelCase, unlike the snake_case ids below, and must match the layout as
      // written.
      id = R.id.optionContainer;
      LinearLayout optionContainer = ViewBindings.findChildViewById(rootView, id);
      if (optionContainer == null) {
        break missingId;
      }

      id = R.id.tv_content_desc;
      TextView tvContentDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvContentDesc == null) {
        break missingId;
      }

      id = R.id.tv_msg_tips;
      TextView tvMsgTips = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTips == null) {
        break missingId;
      }

      // The root is cast again here, but the cast at the top has already checked it.
      return new SubV1ItemCollectContentBinding((LinearLayout) rootView, layoutContent,
          optionContainer, tvContentDesc, tvMsgTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
