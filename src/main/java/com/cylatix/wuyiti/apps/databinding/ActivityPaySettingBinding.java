/*
 * Gives typed access to three views of the activity_pay_setting layout under a LinearLayout root.
 * The inflate overloads inflate detached and pass the root to bind. bind finds each view by id and
 * throws NullPointerException naming the first absent one rather than return an incomplete
 * binding.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ActivityPaySettingBinding implements ViewBinding {
  /**
   * Typed as LinearLayout so getRoot can return it without a cast.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout btnPayWay;

  @NonNull
  public final RecyclerView payWayRecyclerView;

  @NonNull
  public final AppCompatTextView tvPayWay;

  private ActivityPaySettingBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout btnPayWay, @NonNull RecyclerView payWayRecyclerView,
      @NonNull AppCompatTextView tvPayWay) {
    this.rootView = rootView;
    this.btnPayWay = btnPayWay;
    this.payWayRecyclerView = payWayRecyclerView;
    this.tvPayWay = tvPayWay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root's XML layout_ attributes are not turned into LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_pay_setting, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPaySettingBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // A null at any lookup breaks out here and skips the constructor call.
    missingId: {
      id = R.id.btn_pay_way;
      ConstraintLayout btnPayWay = ViewBindings.findChildViewById(rootView, id);
      if (btnPayWay == null) {
        break missingId;
      }

      id = R.id.pay_way_recycler_view;
      RecyclerView payWayRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (payWayRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_pay_way;
      AppCompatTextView tvPayWay = ViewBindings.findChildViewById(rootView, id);
      if (tvPayWay == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a LinearLayout.
      return new ActivityPaySettingBinding((LinearLayout) rootView, btnPayWay, payWayRecyclerView,
          tvPayWay);
    }
    // With btn_pay_way found and pay_way_recycler_view missing, the lookups stop there and the
    // message ends in id/pay_way_recycler_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
