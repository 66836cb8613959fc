/*
 * Wraps the collect category-group item layout: a LinearLayout root with a delete-category image,
 * a nested RecyclerView, and texts for count, custom content and group name. Callers build it with
 * inflate or bind on an existing row view. bind requires all five children, and any failure throws
 * before an instance exists, so every field of a finished binding refers to a live view.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemCollectCateGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The type is ImageView; the btn prefix does not make it a Button, so click handling must be set
   * on it as a plain view.
   */
  @NonNull
  public final ImageView btnDeleteCate;

  /**
   * The nested list comes bound with no adapter; the binding only keeps the reference.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCustomContent;

  @NonNull
  public final TextView tvGroupName;

  private SubV1ItemCollectCateGroupBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView btnDeleteCate, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvCount, @NonNull TextView tvCustomContent,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.btnDeleteCate = btnDeleteCate;
    this.recyclerView = recyclerView;
    this.tvCount = tvCount;
    this.tvCustomContent = tvCustomContent;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemCollectCateGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemCollectCateGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent lends layout params without attaching; addView below attaches when asked, and
    // then parent must be non-null.
    View root = inflater.inflate(R.layout.sub_v1_item_collect_cate_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemCollectCateGroupBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      // The search order is btn_delete_cate, recycler_view, tv_count, tv_custom_content,
      // tv_group_name. With tv_count and tv_group_name both absent, the message names tv_count.
      id = R.id.btn_delete_cate;
      ImageView btnDeleteCate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCate == null) {
        break missingId;
      }

      // R.id.recycler_view is the same constant that SubV1DialogSubjectTakeBinding uses. Only this
      // row's subtree is searched, so a list in another layout cannot match.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_custom_content;
      TextView tvCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      // The LinearLayout root cast is checked only after all five children are found.
      return new SubV1ItemCollectCateGroupBinding((LinearLayout) rootView, btnDeleteCate,
          recyclerView, tvCount, tvCustomContent, tvGroupName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
