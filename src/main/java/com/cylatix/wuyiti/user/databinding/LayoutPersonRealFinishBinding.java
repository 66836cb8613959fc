/*
 * Binds the layout_person_real_finish layout: a LinearLayout root holding two SleTextButtons, an
 * ImageView and a TextView. Either inflate overload creates the views and hands the root to bind.
 * bind resolves btn_finish, btn_retry, iv_result and tv_msg in that order and constructs the
 * binding only when all four are found, so none of the public fields can be null. The first
 * missing id ends the search and is reported in a NullPointerException.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.user.R;

public final class LayoutPersonRealFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnFinish;

  @NonNull
  public final SleTextButton btnRetry;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvMsg;

  private LayoutPersonRealFinishBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnFinish, @NonNull SleTextButton btnRetry,
      @NonNull ImageView ivResult, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnFinish = btnFinish;
    this.btnRetry = btnRetry;
    this.ivResult = ivResult;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonRealFinishBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Layout params come from the parent when it is given, while adding to it waits for the flag
    // check.
    View root = inflater.inflate(R.layout.layout_person_real_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealFinishBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_finish;
      SleTextButton btnFinish = ViewBindings.findChildViewById(rootView, id);
      if (btnFinish == null) {
        break missingId;
      }

      // Both buttons share the SleTextButton type; a view under btn_retry of any other class
      // causes a ClassCastException at this assignment instead of a null result.
      id = R.id.btn_retry;
      SleTextButton btnRetry = ViewBindings.findChildViewById(rootView, id);
      if (btnRetry == null) {
        break missingId;
      }

      // Example: if both buttons are found but iv_result is absent, id holds R.id.iv_result at the
      // break, tv_msg is never looked up, and the exception names iv_result.
      id = R.id.iv_result;
      ImageView ivResult = ViewBindings.findChildViewById(rootView, id);
      if (ivResult == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // Arguments follow the constructor's order: root, btnFinish, btnRetry, ivResult, tvMsg.
      return new LayoutPersonRealFinishBinding((LinearLayout) rootView, btnFinish, btnRetry,
          ivResult, tvMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
