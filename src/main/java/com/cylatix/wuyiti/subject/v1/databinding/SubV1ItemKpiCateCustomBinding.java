/*
 * Binds the views of the sub_v1_item_kpi_cate_custom layout into one object, with a field for each
 * view, so callers read btnAddRemark, tvCateName and the rest without doing their own lookups.
 * Either inflate overload builds the layout and passes the root to bind. bind finds each child by
 * id and calls the private constructor only after all eight are found. getRoot returns the
 * LinearLayout that holds the whole tree, for use as an item view or for adding to a parent.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

/**
 * All fields are final and are set once by the constructor, so a binding keeps pointing at the
 * same views for its whole life. Inflating again means making a new binding.
 */
public final class SubV1ItemKpiCateCustomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddRemark;

  @NonNull
  public final TextView btnDeleteCate;

  @NonNull
  public final AppCompatImageView btnDeleteRemark;

  @NonNull
  public final ImageView ivRemarkPic;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvCateName;

  @NonNull
  public final TextView tvCustomContent;

  @NonNull
  public final TextView tvRemarkContent;

  private SubV1ItemKpiCateCustomBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddRemark, @NonNull TextView btnDeleteCate,
      @NonNull AppCompatImageView btnDeleteRemark, @NonNull ImageView ivRemarkPic,
      @NonNull LinearLayout llRemark, @NonNull TextView tvCateName, @NonNull TextView tvCustomContent,
      @NonNull TextView tvRemarkContent) {
    this.rootView = rootView;
    this.btnAddRemark = btnAddRemark;
    this.btnDeleteCate = btnDeleteCate;
    this.btnDeleteRemark = btnDeleteRemark;
    this.ivRemarkPic = ivRemarkPic;
    this.llRemark = llRemark;
    this.tvCateName = tvCateName;
    this.tvCustomContent = tvCustomContent;
    this.tvRemarkContent = tvRemarkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiCateCustomBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is left
    // detached, so the caller must add it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiCateCustomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params are built for it. Attaching is never
    // left to the inflater; the addView below does it.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_cate_custom, parent, false);
    if (attachToParent) {
      // If attachToParent is true and parent is null, this throws a NullPointerException, so
      // callers must give a parent whenever they ask to attach.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiCateCustomBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_add_remark;
      TextView btnAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemark == null) {
        break missingId;
      }

      id = R.id.btn_delete_cate;
      TextView btnDeleteCate = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteCate == null) {
        break missingId;
      }

      id = R.id.btn_delete_remark;
      AppCompatImageView btnDeleteRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRemark == null) {
        break missingId;
      }

      id = R.id.iv_remark_pic;
      ImageView ivRemarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkPic == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      id = R.id.tv_custom_content;
      TextView tvCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout, or this cast throws ClassCastException even after
      // every lookup has passed.
      return new SubV1ItemKpiCateCustomBinding((LinearLayout) rootView, btnAddRemark, btnDeleteCate,
          btnDeleteRemark, ivRemarkPic, llRemark, tvCateName, tvCustomContent, tvRemarkContent);
    }
    // Example: if every view up to tv_custom_content is found but tv_remark_content is not, id
    // still holds R.id.tv_remark_content. The message then ends with its resource name, of the
    // form package:id/tv_remark_content.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
