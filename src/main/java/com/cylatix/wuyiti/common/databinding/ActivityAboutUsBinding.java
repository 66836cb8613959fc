/*
 * Binds the about-us screen layout to typed fields. inflate builds R.layout.activity_about_us,
 * optionally adds it to a parent, and hands the root to bind. bind looks up eight child views by
 * id in a fixed order and, once all are found, wraps them together with the root cast to
 * RelativeLayout. The first id that is not found ends the lookups and is reported by its resource
 * name in a NullPointerException, so a layout change that drops or renames one of these ids fails
 * at bind time.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.R;

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout appInfo;

  @NonNull
  public final LinearLayout hasNewVersion;

  @NonNull
  public final ImageView icLogo;

  @NonNull
  public final ShadowLayout llLogo;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvCopyright;

  private ActivityAboutUsBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout appInfo,
      @NonNull LinearLayout hasNewVersion, @NonNull ImageView icLogo,
      @NonNull ShadowLayout llLogo, @NonNull TextView tvAgreement, @NonNull TextView tvAppName,
      @NonNull TextView tvAppVersion, @NonNull TextView tvCopyright) {
    this.rootView = rootView;
    this.appInfo = appInfo;
    this.hasNewVersion = hasNewVersion;
    this.icLogo = icLogo;
    this.llLogo = llLogo;
    this.tvAgreement = tvAgreement;
    this.tvAppName = tvAppName;
    this.tvAppVersion = tvAppVersion;
    this.tvCopyright = tvCopyright;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent with no attach, so the inflated root gets no layout parameters from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets a given parent supply layout parameters while the add
    // itself happens explicitly below.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    // Passing true with a null parent fails on addView, so attaching needs a real parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each break leaves the block with id still set to the view that was not found, and the code
    // after the block turns it into the error message.
    missingId: {
      id = R.id.app_info;
      FrameLayout appInfo = ViewBindings.findChildViewById(rootView, id);
      if (appInfo == null) {
        break missingId;
      }

      id = R.id.has_new_version;
      LinearLayout hasNewVersion = ViewBindings.findChildViewById(rootView, id);
      if (hasNewVersion == null) {
        break missingId;
      }

      id = R.id.ic_logo;
      ImageView icLogo = ViewBindings.findChildViewById(rootView, id);
      if (icLogo == null) {
        break missingId;
      }

      id = R.id.ll_logo;
      ShadowLayout llLogo = ViewBindings.findChildViewById(rootView, id);
      if (llLogo == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_copyright;
      TextView tvCopyright = ViewBindings.findChildViewById(rootView, id);
      if (tvCopyright == null) {
        break missingId;
      }

      return new ActivityAboutUsBinding((RelativeLayout) rootView, appInfo, hasNewVersion, icLogo,
          llLogo, tvAgreement, tvAppName, tvAppVersion, tvCopyright);
    }
    // getResourceName returns the full package:type/entry name, so if only tv_copyright were
    // missing the message would end with id/tv_copyright.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
