/*
 * Binds the item_attachment_preview_cate layout: a LinearLayout root holding a RecyclerView and a
 * name text view. inflate builds the tree and hands the root to bind. bind looks up both children
 * and creates the holder only if both are present. Nothing here sets an adapter or layout manager
 * on attachRecyclerView, so callers must do that before the list shows anything.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ItemAttachmentPreviewCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final TextView tvCateName;

  private ItemAttachmentPreviewCateBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull TextView tvCateName) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is detached and has no layout params from a parent.
   */
  @NonNull
  public static ItemAttachmentPreviewCateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static ItemAttachmentPreviewCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params only. Attaching is done by hand below, so the
    // returned root is always the inflated item, not the parent.
    View root = inflater.inflate(R.layout.item_attachment_preview_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewCateBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Lookups run in order: attach_recycler_view, then tv_cate_name. If both are missing, the
    // message names attach_recycler_view, because the block exits at the first failure.
    missingId: {
      id = R.id.attach_recycler_view;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout's root element is not a LinearLayout.
      return new ItemAttachmentPreviewCateBinding((LinearLayout) rootView, attachRecyclerView,
          tvCateName);
    }
    // The numeric id is resolved to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
