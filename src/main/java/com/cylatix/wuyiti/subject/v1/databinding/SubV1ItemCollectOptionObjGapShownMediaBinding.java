/*
 * Inflates a layout rooted in a LinearLayout and binds an AttachRecyclerView and a title TextView
 * to public final fields. bind looks up the AttachRecyclerView before the title, so if both are
 * missing the exception names attr_attach_recycler_view. A binding is returned only when both
 * exist.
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

import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemCollectOptionObjGapShownMediaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttachRecyclerView attrAttachRecyclerView;

  @NonNull
  public final TextView tvAttrTitle;

  private SubV1ItemCollectOptionObjGapShownMediaBinding(@NonNull LinearLayout rootView,
      @NonNull AttachRecyclerView attrAttachRecyclerView, @NonNull TextView tvAttrTitle) {
    this.rootView = rootView;
    this.attrAttachRecyclerView = attrAttachRecyclerView;
    this.tvAttrTitle = tvAttrTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapShownMediaBinding inflate(
      @NonNull LayoutInflater inflater) {
    // Inflates without a parent and leaves the root detached; this is the same as passing null and
    // false to the three-argument overload.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapShownMediaBinding inflate(
      @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // false matters here: with true, the inflater would return the parent rather than the new
    // root, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.sub_v1_item_collect_option_obj_gap_shown_media, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapShownMediaBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.attr_attach_recycler_view;
      AttachRecyclerView attrAttachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attrAttachRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_attr_title;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      return new SubV1ItemCollectOptionObjGapShownMediaBinding((LinearLayout) rootView,
          attrAttachRecyclerView, tvAttrTitle);
    }
    // The id read here is the last one assigned before the break, which is the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
