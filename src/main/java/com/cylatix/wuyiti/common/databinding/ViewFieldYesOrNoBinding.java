/*
 * Binds the view_field_yes_or_no layout. It exposes two ImageViews and two TextViews found under
 * the root, plus the root itself as yesNoRoot. inflate builds the tree detached and optionally
 * adds it to a parent. bind then finds iv_no, iv_yes, tv_no and tv_yes in that order, throwing
 * with the name of the first missing id.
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

public final class ViewFieldYesOrNoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivNo;

  @NonNull
  public final ImageView ivYes;

  @NonNull
  public final TextView tvNo;

  @NonNull
  public final TextView tvYes;

  /**
   * Refers to the same LinearLayout as rootView, so it is never a separate view.
   */
  @NonNull
  public final LinearLayout yesNoRoot;

  private ViewFieldYesOrNoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivNo,
      @NonNull ImageView ivYes, @NonNull TextView tvNo, @NonNull TextView tvYes,
      @NonNull LinearLayout yesNoRoot) {
    this.rootView = rootView;
    this.ivNo = ivNo;
    this.ivYes = ivYes;
    this.tvNo = tvNo;
    this.tvYes = tvYes;
    this.yesNoRoot = yesNoRoot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldYesOrNoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewFieldYesOrNoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that addView below is the only attaching step; when attachToParent
    // is true, parent must not be null.
    View root = inflater.inflate(R.layout.view_field_yes_or_no, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewFieldYesOrNoBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    missingId: {
      id = R.id.iv_no;
      ImageView ivNo = ViewBindings.findChildViewById(rootView, id);
      if (ivNo == null) {
        break missingId;
      }

      id = R.id.iv_yes;
      ImageView ivYes = ViewBindings.findChildViewById(rootView, id);
      if (ivYes == null) {
        break missingId;
      }

      id = R.id.tv_no;
      TextView tvNo = ViewBindings.findChildViewById(rootView, id);
      if (tvNo == null) {
        break missingId;
      }

      id = R.id.tv_yes;
      TextView tvYes = ViewBindings.findChildViewById(rootView, id);
      if (tvYes == null) {
        break missingId;
      }

      // The root is taken by casting rather than by an id lookup, and only after all four child
      // lookups succeed; a root that is not a LinearLayout throws ClassCastException.
      LinearLayout yesNoRoot = (LinearLayout) rootView;

      return new ViewFieldYesOrNoBinding((LinearLayout) rootView, ivNo, ivYes, tvNo, tvYes,
          yesNoRoot);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
