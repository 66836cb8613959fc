/*
 * Binds the views of the layout_collective_ins_head layout to typed final fields, so callers can
 * reach its eleven named children without looking them up. The root of that layout is a
 * ConstraintLayout. Both inflate overloads build the view tree and pass its root to bind. bind
 * finds each child by id in field order and calls the private constructor only when every one is
 * present. The fields are final, so a binding keeps the views it found at bind time for its whole
 * life.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

/**
 * Instances come only from bind, so a caller holding one can rely on every public view field being
 * non-null.
 */
public final class LayoutCollectiveInsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView btnAdd;

  @NonNull
  public final ImageView ivStatus;

  @NonNull
  public final ShadowLayout layoutInsInfo;

  @NonNull
  public final ConstraintLayout layoutPersonHead;

  @NonNull
  public final LinearLayout llPersonCount;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvAddressTitle;

  @NonNull
  public final TextView tvInsTarget;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvSubmitCount;

  @NonNull
  public final TextView tvUnsubmitCount;

  /**
   * Stores the views as given and checks nothing itself; bind must confirm each one first.
   */
  private LayoutCollectiveInsHeadBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnAdd,
      @NonNull ImageView ivStatus, @NonNull ShadowLayout layoutInsInfo,
      @NonNull ConstraintLayout layoutPersonHead, @NonNull LinearLayout llPersonCount,
      @NonNull TextView tvAddress, @NonNull TextView tvAddressTitle, @NonNull TextView tvInsTarget,
      @NonNull TextView tvOrgName, @NonNull TextView tvSubmitCount,
      @NonNull TextView tvUnsubmitCount) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.ivStatus = ivStatus;
    this.layoutInsInfo = layoutInsInfo;
    this.layoutPersonHead = layoutPersonHead;
    this.llPersonCount = llPersonCount;
    this.tvAddress = tvAddress;
    this.tvAddressTitle = tvAddressTitle;
    this.tvInsTarget = tvInsTarget;
    this.tvOrgName = tvOrgName;
    this.tvSubmitCount = tvSubmitCount;
    this.tvUnsubmitCount = tvUnsubmitCount;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCollectiveInsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means LayoutInflater builds no layout params for the root, so its own layout_
    // attributes are not applied until it is added somewhere with params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCollectiveInsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached and adds the root afterwards, so bind gets the inflated root and
    // not the parent that an attaching inflate would return. A non-null parent still lets the
    // inflater build matching layout params. Passing true with a null parent throws
    // NullPointerException at addView.
    View root = inflater.inflate(R.layout.layout_collective_ins_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCollectiveInsHeadBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_add;
      TextView btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.iv_status;
      ImageView ivStatus = ViewBindings.findChildViewById(rootView, id);
      if (ivStatus == null) {
        break missingId;
      }

      id = R.id.layout_ins_info;
      ShadowLayout layoutInsInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInsInfo == null) {
        break missingId;
      }

      id = R.id.layout_person_head;
      ConstraintLayout layoutPersonHead = ViewBindings.findChildViewById(rootView, id);
      if (layoutPersonHead == null) {
        break missingId;
      }

      id = R.id.ll_person_count;
      LinearLayout llPersonCount = ViewBindings.findChildViewById(rootView, id);
      if (llPersonCount == null) {
        break missingId;
      }

      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_address_title;
      TextView tvAddressTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTitle == null) {
        break missingId;
      }

      id = R.id.tv_ins_target;
      TextView tvInsTarget = ViewBindings.findChildViewById(rootView, id);
      if (tvInsTarget == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_submit_count;
      TextView tvSubmitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitCount == null) {
        break missingId;
      }

      id = R.id.tv_unsubmit_count;
      TextView tvUnsubmitCount = ViewBindings.findChildViewById(rootView, id);
      if (tvUnsubmitCount == null) {
        break missingId;
      }

      // The cast expects the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, even after all children were found.
      return new LayoutCollectiveInsHeadBinding((ConstraintLayout) rootView, btnAdd, ivStatus,
          layoutInsInfo, layoutPersonHead, llPersonCount, tvAddress, tvAddressTitle, tvInsTarget,
          tvOrgName, tvSubmitCount, tvUnsubmitCount);
    }
    // getResourceName turns the int id into a readable package:type/entry name for the message. It
    // throws Resources.NotFoundException if the id has no name in these resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
