/*
 * Inflates and binds an item row whose LinearLayout root holds eleven child views: name and
 * custom-content texts, a remark area with picture and text, add/delete buttons, and two
 * RecyclerViews. Inflation passes through bind, which finds every child by id in alphabetical
 * order of id name. bind builds the binding only when all eleven children exist, and otherwise
 * throws naming the first one missing. The public fields are final and non-null for the binding's
 * lifetime, so holders can keep the binding and reuse its views without looking them up again.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnAddRemark;

  @NonNull
  public final TextView btnDeleteItem;

  /**
   * Declared as AppCompatImageView, so the layout must put that class or a subclass at
   * btn_delete_remark; otherwise the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final AppCompatImageView btnDeleteRemark;

  /**
   * bind attaches no adapter to this list or to markList; whoever uses the binding must set one
   * before the list shows rows.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final ImageView ivRemarkPic;

  @NonNull
  public final LinearLayout llItemName;

  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final RecyclerView markList;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view at this id must be that class
   * or a subclass for bind to succeed.
   */
  @NonNull
  public final AppCompatTextView tvItemCustomContent;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRemarkContent;

  /**
   * Private, so instances come only from bind, which reaches this call only after every lookup
   * returned non-null.
   */
  private SubV1ItemKpiItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddRemark, @NonNull TextView btnDeleteItem,
      @NonNull AppCompatImageView btnDeleteRemark, @NonNull RecyclerView contentRecyclerView,
      @NonNull ImageView ivRemarkPic, @NonNull LinearLayout llItemName,
      @NonNull LinearLayout llRemark, @NonNull RecyclerView markList,
      @NonNull AppCompatTextView tvItemCustomContent, @NonNull TextView tvItemName,
      @NonNull TextView tvRemarkContent) {
    this.rootView = rootView;
    this.btnAddRemark = btnAddRemark;
    this.btnDeleteItem = btnDeleteItem;
    this.btnDeleteRemark = btnDeleteRemark;
    this.contentRecyclerView = contentRecyclerView;
    this.ivRemarkPic = ivRemarkPic;
    this.llItemName = llItemName;
    this.llRemark = llRemark;
    this.markList = markList;
    this.tvItemCustomContent = tvItemCustomContent;
    this.tvItemName = tvItemName;
    this.tvRemarkContent = tvRemarkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so this returns the row's own root; a non-null parent still provides
    // layout params for it.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_item, parent, false);
    // attachToParent true needs a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiItemBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Because lookups run in alphabetical order of id name, only the earliest missing id is
    // reported. For example, with both ll_remark and mark_list absent, the message names ll_remark
    // and says nothing of mark_list.
    missingId: {
      id = R.id.btn_add_remark;
      TextView btnAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemark == null) {
        break missingId;
      }

      id = R.id.btn_delete_item;
      TextView btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      id = R.id.btn_delete_remark;
      AppCompatImageView btnDeleteRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRemark == null) {
        break missingId;
      }

      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_remark_pic;
      ImageView ivRemarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkPic == null) {
        break missingId;
      }

      id = R.id.ll_item_name;
      LinearLayout llItemName = ViewBindings.findChildViewById(rootView, id);
      if (llItemName == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.mark_list;
      RecyclerView markList = ViewBindings.findChildViewById(rootView, id);
      if (markList == null) {
        break missingId;
      }

      id = R.id.tv_item_custom_content;
      AppCompatTextView tvItemCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvItemCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's root is not a LinearLayout.
      return new SubV1ItemKpiItemBinding((LinearLayout) rootView, btnAddRemark, btnDeleteItem,
          btnDeleteRemark, contentRecyclerView, ivRemarkPic, llItemName, llRemark, markList,
          tvItemCustomContent, tvItemName, tvRemarkContent);
    }
    // Converts the int id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
