/*
 * Binds the item_attr_content_preview layout, a LinearLayout root with a RecyclerView and a
 * SleTextButton named tvObjSeq. bind finds both children under the root, in that order, and builds
 * the binding only when both exist. inflate is a shortcut that creates the tree first and then
 * calls bind.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class ItemAttrContentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attrTypeRecyclerView;

  @NonNull
  public final SleTextButton tvObjSeq;

  private ItemAttrContentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attrTypeRecyclerView, @NonNull SleTextButton tvObjSeq) {
    this.rootView = rootView;
    this.attrTypeRecyclerView = attrTypeRecyclerView;
    this.tvObjSeq = tvObjSeq;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrContentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrContentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view; parent only provides layout params. addView runs only
    // for attachToParent true, which requires parent to be non-null.
    View root = inflater.inflate(R.layout.item_attr_content_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrContentPreviewBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.attr_type_recycler_view;
      RecyclerView attrTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attrTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_obj_seq;
      // tvObjSeq is typed SleTextButton, so a view with this id of an unrelated type fails with
      // ClassCastException at this assignment rather than yielding null.
      SleTextButton tvObjSeq = ViewBindings.findChildViewById(rootView, id);
      if (tvObjSeq == null) {
        break missingId;
      }

      return new ItemAttrContentPreviewBinding((LinearLayout) rootView, attrTypeRecyclerView,
          tvObjSeq);
    }
    // id holds attr_type_recycler_view or tv_obj_seq, whichever lookup failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
