/*
 * Binds the two children of item_tag_evaluation_view, an RCImageView and a SleTextButton, under a
 * FrameLayout root. The inflate overloads create the layout and pass its root to bind. bind looks
 * up iv_check and then tv_name, and builds the binding only when both exist; otherwise it throws
 * NullPointerException naming the absent one.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemTagEvaluationViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final RCImageView ivCheck;

  @NonNull
  public final SleTextButton tvName;

  private ItemTagEvaluationViewBinding(@NonNull FrameLayout rootView,
      @NonNull RCImageView ivCheck, @NonNull SleTextButton tvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTagEvaluationViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, so the root is not attached and gets no parent
    // LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTagEvaluationViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is kept false so root is the inflated layout itself; parent must be non-null if
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_tag_evaluation_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTagEvaluationViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // iv_check is looked up first, so when both ids are absent the message names iv_check.
    missingId: {
      id = R.id.iv_check;
      RCImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_name;
      SleTextButton tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // rootView must be a FrameLayout for this cast.
      return new ItemTagEvaluationViewBinding((FrameLayout) rootView, ivCheck, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
