/*
 * Holds typed references to the views of the item_attachment_info layout, so callers do not repeat
 * id lookups. Both inflate overloads build the view tree and pass its root to bind. bind checks
 * that every required child exists before it calls the private constructor. The fields are final,
 * so a binding keeps pointing at the same views for its whole life. If a required child is absent,
 * bind throws instead of returning a partial binding.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

import org.weldera.common.widget.rcwidget.RCRelativeLayout;

public final class ItemAttachmentInfoBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  /**
   * This is the same object as rootView, because bind takes it from the root itself rather than
   * from a child lookup.
   */
  @NonNull
  public final RCRelativeLayout attachLl;

  @NonNull
  public final AppCompatImageView ivAttachIcon;

  @NonNull
  public final AppCompatImageView ivDel;

  @NonNull
  public final TextView tvFileName;

  private ItemAttachmentInfoBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RCRelativeLayout attachLl, @NonNull AppCompatImageView ivAttachIcon,
      @NonNull AppCompatImageView ivDel, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.attachLl = attachLl;
    this.ivAttachIcon = ivAttachIcon;
    this.ivDel = ivDel;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it.
   */
  @NonNull
  public static ItemAttachmentInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater give the root layout params suited to that parent. Passing
    // false for attach leaves the adding to the step below.
    View root = inflater.inflate(R.layout.item_attachment_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentInfoBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    missingId: {
      RCRelativeLayout attachLl = (RCRelativeLayout) rootView;

      // id is set before each lookup. So if iv_attach_icon exists but iv_del does not, id holds
      // R.id.iv_del at the break and the message names that view.
      id = R.id.iv_attach_icon;
      AppCompatImageView ivAttachIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivAttachIcon == null) {
        break missingId;
      }

      id = R.id.iv_del;
      AppCompatImageView ivDel = ViewBindings.findChildViewById(rootView, id);
      if (ivDel == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemAttachmentInfoBinding((RCRelativeLayout) rootView, attachLl, ivAttachIcon,
          ivDel, tvFileName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
