/*
 * Binds the activity_person_sign_out_finish layout, whose root is a LinearLayout, to its single
 * TextView, tvTips. inflate creates the hierarchy, and bind then looks up tv_tips and throws if it
 * is absent.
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

public final class ActivityPersonSignOutFinishBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTips;

  private ActivityPersonSignOutFinishBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonSignOutFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonSignOutFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater, so root is the inflated LinearLayout itself. If
    // attachToParent is true and parent is null, the addView call throws.
    View root = inflater.inflate(R.layout.activity_person_sign_out_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonSignOutFinishBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws a ClassCastException if the root element is not a LinearLayout.
      return new ActivityPersonSignOutFinishBinding((LinearLayout) rootView, tvTips);
    }
    // id here is always R.id.tv_tips, the only lookup that can break out of the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
