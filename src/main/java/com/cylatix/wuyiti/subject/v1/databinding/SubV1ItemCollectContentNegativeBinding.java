/*
 * Wraps the negative collect-content item layout: a LinearLayout root with a check image, a nested
 * RecyclerView and a content text. Both inflate variants end in bind, which finds the three
 * children in order and throws on the first missing one. Only a complete binding is ever returned.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemCollectContentNegativeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is AppCompatImageView, not a CheckBox, so there is no checked state on the view; it
   * can only change through the image shown.
   */
  @NonNull
  public final AppCompatImageView checkView;

  /**
   * The binding sets no adapter on this list; the caller must do so.
   */
  @NonNull
  public final RecyclerView disRecyclerView;

  @NonNull
  public final AppCompatTextView tvContent;

  private SubV1ItemCollectContentNegativeBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView checkView, @NonNull RecyclerView disRecyclerView,
      @NonNull AppCompatTextView tvContent) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.disRecyclerView = disRecyclerView;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemCollectContentNegativeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemCollectContentNegativeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params only; addView below attaches when attachToParent is true,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_v1_item_collect_content_negative, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemCollectContentNegativeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      // The lookup order check_view, dis_recycler_view, tv_content decides the reported id. If
      // dis_recycler_view and tv_content are both absent, the message names dis_recycler_view.
      id = R.id.check_view;
      AppCompatImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.dis_recycler_view;
      RecyclerView disRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (disRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The LinearLayout cast is checked last; a wrong root type throws ClassCastException only
      // after all children are found.
      return new SubV1ItemCollectContentNegativeBinding((LinearLayout) rootView, checkView,
          disRecyclerView, tvContent);
    }
    // getResourceName gives a name such as package:id/tv_content for the message. An id missing
    // from the resources throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
