/*
 * Binds the tree of layout item_member_portrait to typed fields: the root LinearLayout, one
 * ImageView, two RCImageViews, two text views, and memberLl, which is the root itself. The inflate
 * overloads build the tree and pass it to bind. bind finds the five children by id and fails with
 * an exception naming the first one absent; otherwise it returns an instance whose final fields
 * are all non-null.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemMemberPortraitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icTriangleDown;

  @NonNull
  public final RCImageView ivDelete;

  @NonNull
  public final RCImageView ivPortrait;

  /**
   * Refers to the same object as rootView, so changes made through either field affect one view.
   */
  @NonNull
  public final LinearLayout memberLl;

  @NonNull
  public final AppCompatTextView tvName;

  @NonNull
  public final TextView tvOwnerTag;

  private ItemMemberPortraitBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView icTriangleDown, @NonNull RCImageView ivDelete,
      @NonNull RCImageView ivPortrait, @NonNull LinearLayout memberLl,
      @NonNull AppCompatTextView tvName, @NonNull TextView tvOwnerTag) {
    this.rootView = rootView;
    this.icTriangleDown = icTriangleDown;
    this.ivDelete = ivDelete;
    this.ivPortrait = ivPortrait;
    this.memberLl = memberLl;
    this.tvName = tvName;
    this.tvOwnerTag = tvOwnerTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMemberPortraitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMemberPortraitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params for that parent without adding
    // it; the addView below does the adding when asked, and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_member_portrait, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMemberPortraitBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A break here jumps past the return to the throw, with id left at the child whose lookup
    // failed; lookups run top to bottom, so a tree missing both iv_delete and tv_name reports
    // iv_delete.
    missingId: {
      id = R.id.ic_triangle_down;
      ImageView icTriangleDown = ViewBindings.findChildViewById(rootView, id);
      if (icTriangleDown == null) {
        break missingId;
      }

      id = R.id.iv_delete;
      RCImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.iv_portrait;
      RCImageView ivPortrait = ViewBindings.findChildViewById(rootView, id);
      if (ivPortrait == null) {
        break missingId;
      }

      // No lookup is made for this field because the root itself fills it, so it can only fail
      // when the root is not a LinearLayout, and then with ClassCastException rather than the
      // missing-id error.
      LinearLayout memberLl = (LinearLayout) rootView;

      id = R.id.tv_name;
      AppCompatTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_owner_tag;
      TextView tvOwnerTag = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerTag == null) {
        break missingId;
      }

      return new ItemMemberPortraitBinding((LinearLayout) rootView, icTriangleDown, ivDelete,
          ivPortrait, memberLl, tvName, tvOwnerTag);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
