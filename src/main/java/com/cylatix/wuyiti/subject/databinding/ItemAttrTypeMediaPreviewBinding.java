/*
 * Holds the views of the item_attr_type_media_preview layout: its LinearLayout root, an
 * AttachRecyclerView and a TextView. Either inflate overload creates the tree and passes its root
 * to bind, and bind can also be used directly on an inflated tree. Children are found by id in the
 * order written, and the instance exists only if both were found.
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

import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.R;

public final class ItemAttrTypeMediaPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as AttachRecyclerView, so the view with this id in the layout must be that class or a
   * subclass, or the assignment from findChildViewById fails with ClassCastException.
   */
  @NonNull
  public final AttachRecyclerView attachRecyclerView;

  @NonNull
  public final TextView tvAttrName;

  private ItemAttrTypeMediaPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull AttachRecyclerView attachRecyclerView, @NonNull TextView tvAttrName) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.tvAttrName = tvAttrName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrTypeMediaPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrTypeMediaPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching so that root is this layout's LinearLayout rather than parent.
    View root = inflater.inflate(R.layout.item_attr_type_media_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrTypeMediaPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    missingId: {
      id = R.id.attach_recycler_view;
      AttachRecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_attr_name;
      TextView tvAttrName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrName == null) {
        break missingId;
      }

      return new ItemAttrTypeMediaPreviewBinding((LinearLayout) rootView, attachRecyclerView,
          tvAttrName);
    }
    // If attach_recycler_view is missing, tv_attr_name is never looked up, and the name resolved
    // here is that of attach_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
