/*
 * Binds the item_attr_obj_preview layout, rooted in a LinearLayout, to eight final fields: two
 * RecyclerViews, a SleTextButton, an RCImageView, a FrameLayout, a SleLinearLayout and two
 * TextViews. Every path to an instance goes through bind, which looks the ids up in a fixed order
 * and calls the private constructor only once all eight are non-null. The layout_mark FrameLayout
 * and the root are separate views, and getRoot returns the LinearLayout, not layoutMark.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemAttrObjPreviewBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; the cast in bind fixes its type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView attrContentRecyclerView;

  @NonNull
  public final SleTextButton btnAuditMark;

  @NonNull
  public final RCImageView ivRemarkPic;

  @NonNull
  public final FrameLayout layoutMark;

  @NonNull
  public final SleLinearLayout llRemarkInfo;

  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final TextView tvObjName;

  @NonNull
  public final TextView tvRemarkContent;

  /**
   * Argument order must match the return in bind; several parameters share a type, so two swapped
   * RecyclerViews or TextViews would still compile.
   */
  private ItemAttrObjPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView attrContentRecyclerView, @NonNull SleTextButton btnAuditMark,
      @NonNull RCImageView ivRemarkPic, @NonNull FrameLayout layoutMark,
      @NonNull SleLinearLayout llRemarkInfo, @NonNull RecyclerView markRecyclerView,
      @NonNull TextView tvObjName, @NonNull TextView tvRemarkContent) {
    this.rootView = rootView;
    this.attrContentRecyclerView = attrContentRecyclerView;
    this.btnAuditMark = btnAuditMark;
    this.ivRemarkPic = ivRemarkPic;
    this.layoutMark = layoutMark;
    this.llRemarkInfo = llRemarkInfo;
    this.markRecyclerView = markRecyclerView;
    this.tvObjName = tvObjName;
    this.tvRemarkContent = tvRemarkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttrObjPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrObjPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so that root is the item's LinearLayout; attaching during
    // inflate would hand bind the parent instead.
    View root = inflater.inflate(R.layout.item_attr_obj_preview, parent, false);
    // A null parent with attachToParent true throws NullPointerException here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrObjPreviewBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Lookups run in field order from attr_content_recycler_view to tv_remark_content, and the
    // first null exits this block. If layout_mark is the first one absent, the three ids before it
    // were found, id equals R.id.layout_mark, and nothing after it is looked up.
    missingId: {
      id = R.id.attr_content_recycler_view;
      RecyclerView attrContentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attrContentRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_audit_mark;
      SleTextButton btnAuditMark = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditMark == null) {
        break missingId;
      }

      id = R.id.iv_remark_pic;
      RCImageView ivRemarkPic = ViewBindings.findChildViewById(rootView, id);
      if (ivRemarkPic == null) {
        break missingId;
      }

      id = R.id.layout_mark;
      FrameLayout layoutMark = ViewBindings.findChildViewById(rootView, id);
      if (layoutMark == null) {
        break missingId;
      }

      id = R.id.ll_remark_info;
      SleLinearLayout llRemarkInfo = ViewBindings.findChildViewById(rootView, id);
      if (llRemarkInfo == null) {
        break missingId;
      }

      id = R.id.mark_recycler_view;
      RecyclerView markRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (markRecyclerView == null) {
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

      // Throws ClassCastException for a root that is not a LinearLayout, even after all eight
      // lookups succeed.
      return new ItemAttrObjPreviewBinding((LinearLayout) rootView, attrContentRecyclerView,
          btnAuditMark, ivRemarkPic, layoutMark, llRemarkInfo, markRecyclerView, tvObjName,
          tvRemarkContent);
    }
    // getResourceName maps the int id to its package:type/entry name, which the exception message
    // carries.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
