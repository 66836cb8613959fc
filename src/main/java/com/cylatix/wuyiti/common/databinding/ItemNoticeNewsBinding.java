/*
 * Binds the item_notice_news layout: a LinearLayout root with an RCImageView and two text views.
 * inflate creates the tree and hands the root to bind. bind finds the three children by id and
 * builds the holder only when all are found. A missing child leads to a NullPointerException
 * naming it, and a child of the wrong class leads to ClassCastException at its lookup.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemNoticeNewsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivPic;

  @NonNull
  public final TextView tvOrigin;

  @NonNull
  public final TextView tvTitle;

  private ItemNoticeNewsBinding(@NonNull LinearLayout rootView, @NonNull RCImageView ivPic,
      @NonNull TextView tvOrigin, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivPic = ivPic;
    this.tvOrigin = tvOrigin;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root is detached and gets no parent layout params.
   */
  @NonNull
  public static ItemNoticeNewsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * If attachToParent is true, parent must not be null, since the root is added to it by addView.
   */
  @NonNull
  public static ItemNoticeNewsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so that the returned view is the item root, which bind needs; attaching is
    // done afterwards if requested.
    View root = inflater.inflate(R.layout.item_notice_news, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNoticeNewsBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Order is iv_pic, tv_origin, tv_title. For example, with tv_origin missing, id holds
    // R.id.tv_origin at the break and that name is reported.
    missingId: {
      id = R.id.iv_pic;
      // The view with id iv_pic must be an RCImageView or this assignment throws
      // ClassCastException.
      RCImageView ivPic = ViewBindings.findChildViewById(rootView, id);
      if (ivPic == null) {
        break missingId;
      }

      id = R.id.tv_origin;
      TextView tvOrigin = ViewBindings.findChildViewById(rootView, id);
      if (tvOrigin == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a LinearLayout.
      return new ItemNoticeNewsBinding((LinearLayout) rootView, ivPic, tvOrigin, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
