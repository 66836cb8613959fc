/*
 * Binds the item_message layout: a SleRelativeLayout root with two image views and three text
 * views. inflate builds the tree and passes its root to bind. bind finds all five children in a
 * fixed order and builds the holder only when every one is present. The first absent child stops
 * the search and becomes the subject of a NullPointerException. Since the fields are final, a
 * binding keeps the same views for its whole life, and each inflate call produces a separate tree
 * and binding.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleRelativeLayout;
import com.cylatix.wuyiti.common.R;

public final class ItemMessageBinding implements ViewBinding {
  /**
   * Typed as SleRelativeLayout, so getRoot returns that class and callers need no cast.
   */
  @NonNull
  private final SleRelativeLayout rootView;

  @NonNull
  public final ImageView ivMsgFlag;

  @NonNull
  public final ImageView redDot;

  @NonNull
  public final TextView tvMsgContent;

  @NonNull
  public final TextView tvMsgTime;

  @NonNull
  public final TextView tvMsgTitle;

  private ItemMessageBinding(@NonNull SleRelativeLayout rootView, @NonNull ImageView ivMsgFlag,
      @NonNull ImageView redDot, @NonNull TextView tvMsgContent, @NonNull TextView tvMsgTime,
      @NonNull TextView tvMsgTitle) {
    this.rootView = rootView;
    this.ivMsgFlag = ivMsgFlag;
    this.redDot = redDot;
    this.tvMsgContent = tvMsgContent;
    this.tvMsgTime = tvMsgTime;
    this.tvMsgTitle = tvMsgTitle;
  }

  @Override
  @NonNull
  public SleRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * The no-parent overload leaves the root unattached and without parent layout params.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null whenever attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemMessageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so it returns the item root rather than parent, and bind
    // receives the right view.
    View root = inflater.inflate(R.layout.item_message, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMessageBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run iv_msg_flag, red_dot, tv_msg_content, tv_msg_time, tv_msg_title. If red_dot and
    // tv_msg_time are both absent, only red_dot is reported, because the block exits at the first
    // failure.
    missingId: {
      id = R.id.iv_msg_flag;
      ImageView ivMsgFlag = ViewBindings.findChildViewById(rootView, id);
      if (ivMsgFlag == null) {
        break missingId;
      }

      id = R.id.red_dot;
      // findChildViewById searches below the root only, so red_dot must be on a descendant, not on
      // the root.
      ImageView redDot = ViewBindings.findChildViewById(rootView, id);
      if (redDot == null) {
        break missingId;
      }

      id = R.id.tv_msg_content;
      TextView tvMsgContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgContent == null) {
        break missingId;
      }

      id = R.id.tv_msg_time;
      TextView tvMsgTime = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime == null) {
        break missingId;
      }

      id = R.id.tv_msg_title;
      TextView tvMsgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root is not a SleRelativeLayout.
      return new ItemMessageBinding((SleRelativeLayout) rootView, ivMsgFlag, redDot, tvMsgContent,
          tvMsgTime, tvMsgTitle);
    }
    // Resolves the failing id to its full resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
