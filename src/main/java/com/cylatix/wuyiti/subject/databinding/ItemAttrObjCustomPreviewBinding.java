/*
 * Binds the item_attr_obj_custom_preview layout, which needs a LinearLayout root, to five final
 * view fields: an RCImageView, a SleLinearLayout and three TextViews. Both inflate overloads end
 * in bind, and bind can also be called on an existing tree. It checks each child in the order
 * written and only then builds the instance, so every public field is non-null.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemAttrObjCustomPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView ivRemarkPic;

  @NonNull
  public final SleLinearLayout llRemarkInfo;

  @NonNull
  public final TextView tvCustomContent;

  @NonNull
  public final TextView tvObjName;

  @NonNull
  public final TextView tvRemarkContent;

  private ItemAttrObjCustomPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RCImageView ivRemarkPic, @NonNull SleLinearLayout llRemarkInfo,
      @NonNull TextView tvCustomContent, @NonNull TextView tvObjName,
      @NonNull TextView tvRemarkContent) {
    this.rootView = rootView;
    this.ivRemarkPic = ivRemarkPic;
    this.llRemarkInfo = llRemarkInfo;
    this.tvCustomContent = tvCustomContent;
    this.tvObjName = tvObjName;
    this.tvRemarkContent = tvRemarkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrObjCustomPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root has no container to take layout params from, and the caller must
    // add it to a view tree itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrObjCustomPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the inflated LinearLayout rather than parent; the addView
    // below does any attaching.
    View root = inflater.inflate(R.layout.item_attr_obj_custom_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrObjCustomPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // The block holds the path where every view is found, and a null from any lookup skips to the
    // code after it with id left at that lookup. For example, with only iv_remark_pic and
    // ll_remark_info present, the message names tv_custom_content.
    missingId: {
      id = R.id.iv_remark_pic;
      RCImageView ivRemarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkPic == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      SleLinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.tv_custom_content;
      TextView tvCustomContent = ViewBindings.findChildViewById(rootView, id);
      if (tvCustomContent == null) {
        break missingId;
      }

      id = R.id.tv_obj_name;
      TextView tvObjName = ViewBindings.findChildViewById(rootView, id);
      if (tvObjName == null) {
        break missingId;
      }

      id = R.id.tv_remark_content;
      TextView tvRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkContent == null) {
        break missingId;
      }

      // A root of any type other than LinearLayout makes this cast throw ClassCastException.
      return new ItemAttrObjCustomPreviewBinding((LinearLayout) rootView, ivRemarkPic, llRemarkInfo,
          tvCustomContent, tvObjName, tvRemarkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
