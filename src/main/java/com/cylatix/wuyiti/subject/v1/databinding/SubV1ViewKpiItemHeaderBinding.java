/*
 * Binds the sub_v1_view_kpi_item_header layout: a LinearLayout root with seven children of mixed
 * types, namely three TextViews, an AppCompatImageView, an RCImageView, a SleLinearLayout and a
 * RecyclerView. inflate creates the tree and passes its root to bind. bind finds each child by id
 * in a fixed order and builds the binding through the private constructor only if all seven are
 * present; otherwise it throws, naming the first missing id. The binding sets up no adapter or
 * listener; it only holds the references.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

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
import com.cylatix.wuyiti.subject.v1.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class SubV1ViewKpiItemHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The public fields keep the exact class of each view, so callers can, for example, use
   * markList's RecyclerView methods without a cast.
   */
  @NonNull
  public final TextView btnAddRemark;

  @NonNull
  public final AppCompatImageView btnDeleteRemark;

  @NonNull
  public final RCImageView ivRemarkPic;

  @NonNull
  public final SleLinearLayout llRemarkInfo;

  @NonNull
  public final RecyclerView markList;

  @NonNull
  public final TextView tvItemName;

  @NonNull
  public final TextView tvRemarkContent;

  /**
   * The parameters come in the same order as bind's lookups. Three of them are TextViews, so
   * mixing up btnAddRemark, tvItemName and tvRemarkContent would compile unnoticed.
   */
  private SubV1ViewKpiItemHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnAddRemark, @NonNull AppCompatImageView btnDeleteRemark,
      @NonNull RCImageView ivRemarkPic, @NonNull SleLinearLayout llRemarkInfo,
      @NonNull RecyclerView markList, @NonNull TextView tvItemName,
      @NonNull TextView tvRemarkContent) {
    this.rootView = rootView;
    this.btnAddRemark = btnAddRemark;
    this.btnDeleteRemark = btnDeleteRemark;
    this.ivRemarkPic = ivRemarkPic;
    this.llRemarkInfo = llRemarkInfo;
    this.markList = markList;
    this.tvItemName = tvItemName;
    this.tvRemarkContent = tvRemarkContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ViewKpiItemHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ViewKpiItemHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_view_kpi_item_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ViewKpiItemHeaderBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Each lookup's type is taken from the variable it is assigned to. A view under one of these
    // ids with another class, say a plain ImageView at iv_remark_pic, throws ClassCastException at
    // that assignment instead of breaking out.
    missingId: {
      id = R.id.btn_add_remark;
      TextView btnAddRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnAddRemark == null) {
        break missingId;
      }

      id = R.id.btn_delete_remark;
      AppCompatImageView btnDeleteRemark = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteRemark == null) {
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

      id = R.id.mark_list;
      RecyclerView markList = ViewBindings.findChildViewById(rootView, id);
      if (markList == null) {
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

      // Worked example: if every view exists except mark_list, the first four lookups succeed, id
      // is left at R.id.mark_list, and the message below names it; tv_item_name and
      // tv_remark_content are never looked up.
      return new SubV1ViewKpiItemHeaderBinding((LinearLayout) rootView, btnAddRemark,
          btnDeleteRemark, ivRemarkPic, llRemarkInfo, markList, tvItemName, tvRemarkContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
