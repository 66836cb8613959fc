/*
 * Holds direct references to the root LinearLayout and the info TextView of
 * state_empty_insurance_protection. Callers either inflate a fresh copy, optionally adding it to a
 * parent, or bind a view tree they already inflated.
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

import com.cylatix.wuyiti.apps.R;

public final class StateEmptyInsuranceProtectionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvInfo;

  private StateEmptyInsuranceProtectionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateEmptyInsuranceProtectionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateEmptyInsuranceProtectionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The third argument is always false, so only the explicit addView below ever attaches the
    // root, and it does so after inflation finishes.
    View root = inflater.inflate(R.layout.state_empty_insurance_protection, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs whether or not the root was attached, so a missing tv_info throws even though the
    // view may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static StateEmptyInsuranceProtectionBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by its resource name.
    int id;
    missingId: {
      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The returned holder keeps the views it was given and never looks them up again.
      return new StateEmptyInsuranceProtectionBinding((LinearLayout) rootView, tvInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
