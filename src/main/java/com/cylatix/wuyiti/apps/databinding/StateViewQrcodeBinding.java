/*
 * Binds the state_view_qrcode layout, made of a login button, an image and a tips text, into one
 * holder. Both inflate paths end in bind, which requires every child and throws a
 * NullPointerException naming the first one absent, so a caller never receives a holder with null
 * fields.
 */
package com.cylatix.wuyiti.apps.databinding;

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
import com.cylatix.wuyiti.apps.R;

public final class StateViewQrcodeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnGoLogin;

  @NonNull
  public final ImageView ivEmpty;

  @NonNull
  public final TextView tvTips;

  /**
   * Private so that instances come only from bind, which guarantees each argument was found.
   */
  private StateViewQrcodeBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnGoLogin, @NonNull ImageView ivEmpty, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.ivEmpty = ivEmpty;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateViewQrcodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateViewQrcodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.state_view_qrcode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateViewQrcodeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by its resource name.
    int id;
    // The check order btn_go_login, iv_empty, tv_tips decides which id a broken layout reports; if
    // both iv_empty and tv_tips are missing, the error names iv_empty.
    missingId: {
      id = R.id.btn_go_login;
      SleTextButton btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.iv_empty;
      ImageView ivEmpty = ViewBindings.findChildViewById(rootView, id);
      if (ivEmpty == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The root cast happens last, after all children are found, so a wrongly typed root surfaces
      // as ClassCastException only in an otherwise complete layout.
      return new StateViewQrcodeBinding((LinearLayout) rootView, btnGoLogin, ivEmpty, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
