/*
 * Binds a list row from item_appeal_record, a LinearLayout root with three TextViews: apply type,
 * status and time. Inflating leads to bind, which resolves the children in order and returns a
 * complete instance or throws.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

public final class ItemAppealRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvApplyType;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so every instance comes from bind and has all three text fields set.
   */
  private ItemAppealRecordBinding(@NonNull LinearLayout rootView, @NonNull TextView tvApplyType,
      @NonNull TextView tvStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvApplyType = tvApplyType;
    this.tvStatus = tvStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAppealRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching. A list parent given with attachToParent false only supplies the
    // row's layout parameters and does not add the view.
    View root = inflater.inflate(R.layout.item_appeal_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAppealRecordBinding bind(@NonNull View rootView) {
    int id;
    // The id is stored before each lookup. If tv_status is missing, the break leaves
    // R.id.tv_status in id for the error message.
    missingId: {
      id = R.id.tv_apply_type;
      TextView tvApplyType = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyType == null) {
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

      // The cast assumes the layout root is a LinearLayout. Any other root throws
      // ClassCastException.
      return new ItemAppealRecordBinding((LinearLayout) rootView, tvApplyType, tvStatus, tvTime);
    }
    // getResourceName turns the numeric id into a package:id/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
