/*
 * Binds one item_prop_trans_view entry: a LinearLayout root with edit and delete text views, an
 * AttachNineGridImageView, an ExpandableTextView for the content, a SleTextButton for the credit
 * level, and text views for address, contact, phone, price and time. bind fetches all ten children
 * by id in a fixed order and builds the holder only when every one is found. The inflate overloads
 * inflate the layout and route its root through bind. The fields are public and final, so callers
 * read them directly once bound.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.attach.AttachNineGridImageView;

import org.weldera.common.widget.textview.ExpandableTextView;

public final class ItemPropTransViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDelete;

  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final AttachNineGridImageView picRecyclerView;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final ExpandableTextView tvContent;

  @NonNull
  public final SleTextButton tvCreditLevel;

  @NonNull
  public final TextView tvLinkman;

  @NonNull
  public final TextView tvPhone;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so only bind creates instances. Every field is therefore non-null whenever an
   * instance exists.
   */
  private ItemPropTransViewBinding(@NonNull LinearLayout rootView, @NonNull TextView btnDelete,
      @NonNull TextView btnEdit, @NonNull AttachNineGridImageView picRecyclerView,
      @NonNull TextView tvAddress, @NonNull ExpandableTextView tvContent,
      @NonNull SleTextButton tvCreditLevel, @NonNull TextView tvLinkman, @NonNull TextView tvPhone,
      @NonNull TextView tvPrice, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.btnDelete = btnDelete;
    this.btnEdit = btnEdit;
    this.picRecyclerView = picRecyclerView;
    this.tvAddress = tvAddress;
    this.tvContent = tvContent;
    this.tvCreditLevel = tvCreditLevel;
    this.tvLinkman = tvLinkman;
    this.tvPhone = tvPhone;
    this.tvPrice = tvPrice;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropTransViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropTransViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so a non-null parent contributes only layout params for the root
    // LinearLayout.
    View root = inflater.inflate(R.layout.item_prop_trans_view, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent. The root is added to it before the children
      // are bound.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropTransViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Example: if every child except tv_content is present, the lookups from btn_delete through
      // tv_address succeed. id is then set to R.id.tv_content and that lookup returns null, so the
      // exception names tv_content. Later ids such as tv_time are never checked.
      id = R.id.btn_delete;
      TextView btnDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnDelete == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.pic_recycler_view;
      AttachNineGridImageView picRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (picRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_content;
      // findChildViewById infers its result type from this assignment. If the view under
      // tv_content is not an ExpandableTextView, a ClassCastException is thrown here instead of a
      // break.
      ExpandableTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      SleTextButton tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_linkman;
      TextView tvLinkman = ViewBindings.findChildViewById(rootView, id);
      if (tvLinkman == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // All ten lookups succeeded. The root must be a LinearLayout or this cast throws.
      return new ItemPropTransViewBinding((LinearLayout) rootView, btnDelete, btnEdit,
          picRecyclerView, tvAddress, tvContent, tvCreditLevel, tvLinkman, tvPhone, tvPrice,
          tvTime);
    }
    // Reached only through a break. getResourceName turns the stored id into its package:type/name
    // form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
