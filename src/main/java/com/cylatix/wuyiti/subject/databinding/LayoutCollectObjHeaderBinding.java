/*
 * Wraps the collected object header. Under a LinearLayout root it holds the object name and
 * description texts, a remark button, a remark block with picture, text and delete icon, and a
 * RecyclerView. Both inflate overloads end in bind, which resolves the eight children in a fixed
 * order and builds the binding only if all are present. A partly matching layout therefore fails
 * at bind time, not later when a field is used.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class LayoutCollectObjHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each of the eight child fields below is resolved by id in bind and is never null once an
   * instance exists, because the private constructor has no other caller.
   */
  @NonNull
  public final AppCompatImageView btnDeleteRemark;

  @NonNull
  public final TextView btnRemark;

  @NonNull
  public final RCImageView ivRemarkPic;

  @NonNull
  public final SleLinearLayout llRemarkInfo;

  @NonNull
  public final RecyclerView markRecyclerView;

  @NonNull
  public final TextView tvObjDesc;

  @NonNull
  public final TextView tvObjName;

  @NonNull
  public final TextView tvRemarkContent;

  private LayoutCollectObjHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnDeleteRemark, @NonNull TextView btnRemark,
      @NonNull RCImageView ivRemarkPic, @NonNull SleLinearLayout llRemarkInfo,
      @NonNull RecyclerView markRecyclerView, @NonNull TextView tvObjDesc,
      @NonNull TextView tvObjName, @NonNull TextView tvRemarkContent) {
    this.rootView = rootView;
    this.btnDeleteRemark = btnDeleteRemark;
    this.btnRemark = btnRemark;
    this.ivRemarkPic = ivRemarkPic;
    this.llRemarkInfo = llRemarkInfo;
    this.markRecyclerView = markRecyclerView;
    this.tvObjDesc = tvObjDesc;
    this.tvObjName = tvObjName;
    this.tvRemarkContent = tvRemarkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectObjHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectObjHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only supplies layout params; attachToParent true
    // requires a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_collect_obj_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectObjHeaderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is overwritten before each lookup and the block is left at the first null. If the first
    // four views are found but mark_recycler_view is not, the exception names mark_recycler_view
    // and the last three ids are never searched.
    missingId: {
      id = R.id.btn_delete_remark;
      AppCompatImageView btnDeleteRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRemark == null) {
        break missingId;
      }

      id = R.id.btn_remark;
      TextView btnRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnRemark == null) {
        break missingId;
      }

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

      id = R.id.mark_recycler_view;
      RecyclerView markRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (markRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_obj_desc;
      TextView tvObjDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvObjDesc == null) {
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

      // The cast throws ClassCastException if the root is not a LinearLayout; the constructor only
      // stores the references.
      return new LayoutCollectObjHeaderBinding((LinearLayout) rootView, btnDeleteRemark, btnRemark,
          ivRemarkPic, llRemarkInfo, markRecyclerView, tvObjDesc, tvObjName, tvRemarkContent);
    }
    // Reached only by a break, with id still holding the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
