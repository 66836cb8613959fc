/*
 * Binds one entry of the developer environment list: a LinearLayout holding a check icon and an
 * environment name text. inflate creates it detached, optionally adds it to a parent, and then
 * bind finds both views by id or throws an exception naming the first one missing.
 */
package com.cylatix.wuyiti.common.databinding;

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

import com.cylatix.wuyiti.common.R;

public final class ZDevelopEnvItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivCheck;

  @NonNull
  public final TextView tvEnvName;

  private ZDevelopEnvItemBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivCheck,
      @NonNull TextView tvEnvName) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.tvEnvName = tvEnvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ZDevelopEnvItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ZDevelopEnvItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent may be null when attachToParent is false. When it is true, parent must be non-null
    // because addView is called on it.
    View root = inflater.inflate(R.layout.z_develop_env_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ZDevelopEnvItemBinding bind(@NonNull View rootView) {
    int id;
    // The checks run in order, iv_check then tv_env_name, and id keeps the last one tried. So if
    // both are missing, the message names iv_check.
    missingId: {
      id = R.id.iv_check;
      ImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      id = R.id.tv_env_name;
      TextView tvEnvName = ViewBindings.findChildViewById(rootView, id);
      if (tvEnvName == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException for any other root type.
      return new ZDevelopEnvItemBinding((LinearLayout) rootView, ivCheck, tvEnvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
