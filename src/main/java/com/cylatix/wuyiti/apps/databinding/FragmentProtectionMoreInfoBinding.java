/*
 * Binds the fragment_protection_more_info layout: a LinearLayout root, an inner ShadowLayout and
 * six TextViews. inflate creates the tree and hands it to bind. bind must find all seven views by
 * id before the private constructor stores them as final public fields. If any one is missing,
 * binding fails with an exception naming it.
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

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class FragmentProtectionMoreInfoBinding implements ViewBinding {
  /**
   * Private root of the tree, returned by getRoot and cast to LinearLayout in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ShadowLayout infoLayout;

  @NonNull
  public final TextView tvApplyNo;

  @NonNull
  public final TextView tvPersonName;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTypeName;

  /**
   * Reached only from bind, after all seven views have been found non-null.
   */
  private FragmentProtectionMoreInfoBinding(@NonNull LinearLayout rootView,
      @NonNull ShadowLayout infoLayout, @NonNull TextView tvApplyNo,
      @NonNull TextView tvPersonName, @NonNull TextView tvReason, @NonNull TextView tvStatus,
      @NonNull TextView tvTime, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.infoLayout = infoLayout;
    this.tvApplyNo = tvApplyNo;
    this.tvPersonName = tvPersonName;
    this.tvReason = tvReason;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProtectionMoreInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProtectionMoreInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params here; attaching happens through addView when the
    // flag is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_protection_more_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each view among rootView's descendants in a fixed order and breaks out at the first
   * one that is absent.
   */
  @NonNull
  public static FragmentProtectionMoreInfoBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // The ShadowLayout is checked first, so if it and any TextView are both absent, the error
      // names info_layout.
      id = R.id.info_layout;
      ShadowLayout infoLayout = ViewBindings.findChildViewById(rootView, id);
      if (infoLayout == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_person_name;
      TextView tvPersonName = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonName == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout after every lookup succeeds, so a root of another class
      // fails here.
      return new FragmentProtectionMoreInfoBinding((LinearLayout) rootView, infoLayout, tvApplyNo,
          tvPersonName, tvReason, tvStatus, tvTime, tvTypeName);
    }
    // Resolves the failing id to its resource name, so the message reads like id/tv_status instead
    // of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
