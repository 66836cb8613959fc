/*
 * Binds the app-share layout: a back view, copy-link and share-image buttons, a code image, its
 * container and a tips text. inflate builds R.layout.activity_app_share, optionally adds it to a
 * parent, then calls bind. bind looks up the six ids in order and returns a binding holding them
 * with the root cast to LinearLayout. The first missing id stops the search and becomes a
 * NullPointerException naming that resource.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.common.R;

public final class ActivityAppShareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView barBackView;

  @NonNull
  public final SleTextButton btnCopyLink;

  @NonNull
  public final SleTextButton btnShareImage;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final SleLinearLayout llCode;

  @NonNull
  public final TextView tvTips;

  private ActivityAppShareBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView barBackView, @NonNull SleTextButton btnCopyLink,
      @NonNull SleTextButton btnShareImage, @NonNull ImageView ivCode,
      @NonNull SleLinearLayout llCode, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.barBackView = barBackView;
    this.btnCopyLink = btnCopyLink;
    this.btnShareImage = btnShareImage;
    this.ivCode = ivCode;
    this.llCode = llCode;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The caller's attach flag is applied by the explicit addView
    // below, so bind receives the inflated root either way.
    View root = inflater.inflate(R.layout.activity_app_share, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppShareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // A break from this labeled block skips the constructor call and goes to the error path with
    // id holding the id that failed, for example iv_code when only that view is absent.
    missingId: {
      id = R.id.bar_back_view;
      AppCompatImageView barBackView = ViewBindings.findChildViewById(rootView, id);
      if (barBackView == null) {
        break missingId;
      }

      id = R.id.btn_copy_link;
      SleTextButton btnCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyLink == null) {
        break missingId;
      }

      id = R.id.btn_share_image;
      SleTextButton btnShareImage = ViewBindings.findChildViewById(rootView, id);
      if (btnShareImage == null) {
        break missingId;
      }

      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.ll_code;
      SleLinearLayout llCode = ViewBindings.findChildViewById(rootView, id);
      if (llCode == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the given root is not a LinearLayout, so bind
      // expects the layout's own root view.
      return new ActivityAppShareBinding((LinearLayout) rootView, barBackView, btnCopyLink,
          btnShareImage, ivCode, llCode, tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
