/*
 * Binds the item_handle_result layout, whose root is a ShadowLayout, to a holder of five
 * FieldLineView children. inflate builds the tree from the resource and passes its root to bind.
 * bind resolves the ids in field order and returns the holder, or throws a NullPointerException
 * naming the first id not found. The fields are final and set once in the private constructor, so
 * a holder can only come from a successful bind.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

public final class ItemHandleResultBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  /**
   * Every child here is a FieldLineView, so the lookup result for each id is assigned to that type
   * and a view of another class under the id throws ClassCastException.
   */
  @NonNull
  public final FieldLineView tvHandleDesc;

  @NonNull
  public final FieldLineView tvHandleName;

  @NonNull
  public final FieldLineView tvHandleOrgName;

  @NonNull
  public final FieldLineView tvHandleStatus;

  @NonNull
  public final FieldLineView tvHandleTime;

  private ItemHandleResultBinding(@NonNull ShadowLayout rootView,
      @NonNull FieldLineView tvHandleDesc, @NonNull FieldLineView tvHandleName,
      @NonNull FieldLineView tvHandleOrgName, @NonNull FieldLineView tvHandleStatus,
      @NonNull FieldLineView tvHandleTime) {
    this.rootView = rootView;
    this.tvHandleDesc = tvHandleDesc;
    this.tvHandleName = tvHandleName;
    this.tvHandleOrgName = tvHandleOrgName;
    this.tvHandleStatus = tvHandleStatus;
    this.tvHandleTime = tvHandleTime;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHandleResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Standalone inflation: no parent layout parameters and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHandleResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only informs layout parameters. addView below attaches when
    // asked and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_handle_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHandleResultBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // The id is set before each search so that a break carries the failing id to the error path.
      id = R.id.tv_handle_desc;
      FieldLineView tvHandleDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleDesc == null) {
        break missingId;
      }

      id = R.id.tv_handle_name;
      FieldLineView tvHandleName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleName == null) {
        break missingId;
      }

      id = R.id.tv_handle_org_name;
      FieldLineView tvHandleOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleOrgName == null) {
        break missingId;
      }

      id = R.id.tv_handle_status;
      FieldLineView tvHandleStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleStatus == null) {
        break missingId;
      }

      id = R.id.tv_handle_time;
      FieldLineView tvHandleTime = ViewBindings.findChildViewById(rootView, id);
      if (tvHandleTime == null) {
        break missingId;
      }

      // All five lookups succeeded; the root cast requires a ShadowLayout.
      return new ItemHandleResultBinding((ShadowLayout) rootView, tvHandleDesc, tvHandleName,
          tvHandleOrgName, tvHandleStatus, tvHandleTime);
    }
    // With several children absent, only the first in lookup order is reported. For example,
    // tv_handle_desc is named when it and tv_handle_time are both missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
