/*
 * Inflates or wraps the countdown-tips dialog layout and looks up its four views by id: cancel
 * button, icon, countdown text and message. The first missing view ends binding with an exception
 * naming it. The root is cast to SleLinearLayout only after all four views are found.
 */
package org.weldera.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;

import org.weldera.common.R;

public final class BasicUiDialogCountDownTipsBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnCancel;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvCountDown;

  @NonNull
  public final TextView tvMsg;

  private BasicUiDialogCountDownTipsBinding(@NonNull SleLinearLayout rootView,
      @NonNull AppCompatImageView btnCancel, @NonNull ImageView ivIcon,
      @NonNull TextView tvCountDown, @NonNull TextView tvMsg) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.ivIcon = ivIcon;
    this.tvCountDown = tvCountDown;
    this.tvMsg = tvMsg;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUiDialogCountDownTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUiDialogCountDownTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only. The view is added to the parent separately, and
    // only when attachToParent is true.
    View root = inflater.inflate(R.layout.basic_ui_dialog_count_down_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUiDialogCountDownTipsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup overwrites id before searching, so a break leaves id pointing at the view that
    // was not found.
    missingId: {
      // The order of the lookups decides which id is reported. For example, with both btn_cancel
      // and tv_msg missing, only btn_cancel is named.
      id = R.id.btn_cancel;
      AppCompatImageView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_count_down;
      TextView tvCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDown == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      // The root cast comes after every lookup, so a wrong root type is detected only when all
      // four children exist.
      return new BasicUiDialogCountDownTipsBinding((SleLinearLayout) rootView, btnCancel, ivIcon,
          tvCountDown, tvMsg);
    }
    // The error names the resource of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
