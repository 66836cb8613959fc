/*
 * Binds the QR-code scan result layout: an OK button, a result image and a message text under a
 * LinearLayout root. inflate builds R.layout.activity_qrcode_scan_result, optionally adds it to a
 * parent and calls bind. bind looks up btn_ok, iv_result and tv_msg in that order. The first id
 * not found ends the search and is reported through a NullPointerException carrying its resource
 * name.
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

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.common.R;

public final class ActivityQrcodeScanResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final ImageView ivResult;

  @NonNull
  public final TextView tvMsg;

  private ActivityQrcodeScanResultBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnOk, @NonNull ImageView ivResult, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivResult = ivResult;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityQrcodeScanResultBinding inflate(@NonNull LayoutInflater inflater) {
    // Calls the full form with no parent and no attach, so the returned root has no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityQrcodeScanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_qrcode_scan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityQrcodeScanResultBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Ids are tried in order. If iv_result and tv_msg were both missing, id would hold iv_result
    // when the block is left, and the message would name it.
    missingId: {
      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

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

      return new ActivityQrcodeScanResultBinding((LinearLayout) rootView, btnOk, ivResult, tvMsg);
    }
    // getResourceName gives the package:type/entry form, for example a name ending in id/tv_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
