/*
 * Binds item_pay_record, a LinearLayout root holding an icon, a nested LinearLayout bound as
 * llAmount and five text views. inflate loads the layout and passes the root to bind, which
 * resolves the seven children in order. bind returns a binding with all of them, or throws a
 * NullPointerException naming the first id not found. No instance exists without every child,
 * because the constructor is private and only bind calls it.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemPayRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView iconBusPay;

  @NonNull
  public final LinearLayout llAmount;

  @NonNull
  public final TextView tvActualAmt;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvGoodDesc;

  @NonNull
  public final TextView tvPayStatus;

  @NonNull
  public final TextView tvTime;

  private ItemPayRecordBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView iconBusPay, @NonNull LinearLayout llAmount,
      @NonNull TextView tvActualAmt, @NonNull TextView tvDate, @NonNull TextView tvGoodDesc,
      @NonNull TextView tvPayStatus, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.iconBusPay = iconBusPay;
    this.llAmount = llAmount;
    this.tvActualAmt = tvActualAmt;
    this.tvDate = tvDate;
    this.tvGoodDesc = tvGoodDesc;
    this.tvPayStatus = tvPayStatus;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with no parent, so the root is left unattached and gets no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPayRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Returning the layout root rather than the parent depends on attachToRoot being false.
    // Attaching is done by hand below and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_pay_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPayRecordBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.icon_bus_pay;
      AppCompatImageView iconBusPay = ViewBindings.findChildViewById(rootView, id);
      if (iconBusPay == null) {
        break missingId;
      }

      // llAmount is bound as a LinearLayout, so a view with this id of another type fails the
      // assignment from the generic lookup with a ClassCastException.
      id = R.id.ll_amount;
      LinearLayout llAmount = ViewBindings.findChildViewById(rootView, id);
      if (llAmount == null) {
        break missingId;
      }

      id = R.id.tv_actualAmt;
      TextView tvActualAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvActualAmt == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_good_desc;
      TextView tvGoodDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_status;
      TextView tvPayStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvPayStatus == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout root.
      return new ItemPayRecordBinding((LinearLayout) rootView, iconBusPay, llAmount, tvActualAmt,
          tvDate, tvGoodDesc, tvPayStatus, tvTime);
    }
    // The message uses the resource name of the id left set by the break, for example R.id.tv_date
    // when only that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
