/*
 * Binds the item_agr_relate_project layout, whose root is a ShadowLayout, to five typed TextView
 * references so callers avoid repeated lookups. Either inflate overload ends in bind. bind
 * resolves each child by ID in a fixed order. It either returns a fully populated binding or
 * throws, naming the first missing ID. The fields are final and set once in the private
 * constructor, so a binding exists only when every view was found.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemAgrRelateProjectBinding implements ViewBinding {
  private final ShadowLayout rootView;

  public final TextView tvAddress;

  public final TextView tvCreateTime;

  public final TextView tvInvestAmt;

  public final TextView tvName;

  public final TextView tvStatus;

  private ItemAgrRelateProjectBinding(ShadowLayout rootView, TextView tvAddress, TextView tvCreateTime,
      TextView tvInvestAmt, TextView tvName, TextView tvStatus) {
    this.rootView = rootView;
    this.tvAddress = tvAddress;
    this.tvCreateTime = tvCreateTime;
    this.tvInvestAmt = tvInvestAmt;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemAgrRelateProjectBinding inflate(LayoutInflater inflater) {
    // With a null parent the root is not attached to any container; the caller adds getRoot
    // itself.
    return inflate(inflater, null, false);
  }

  public static ItemAgrRelateProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // The inflater is always told not to attach, so bind receives the inflated root, not the
    // parent; attaching happens through addView, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_agr_relate_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAgrRelateProjectBinding bind(View rootView) {
    // id always holds the last ID tried, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.tv_address;
      TextView tvAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_createTime;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_investAmt;
      TextView tvInvestAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvInvestAmt == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      return new ItemAgrRelateProjectBinding((ShadowLayout) rootView, tvAddress, tvCreateTime,
          tvInvestAmt, tvName, tvStatus);
    }
    // Example: if tv_status is absent, the first four lookups succeed, id equals R.id.tv_status,
    // and the message ends with its full resource name in package:id/tv_status form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
