package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.common.R;

/**
 * A view binding class for the layout {@code dialog_update_new_version.xml}. A single binding class
 * is generated for each XML layout file. If there are different versions of the same layout
 * (different layout, configured by qualifiers such as screen sizes), one binding class is generated
 * for each version. This class provides direct reference to each view with an ID in the XML file.
 */
public final class DialogUpdateNewVersionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAppVersion;

  @NonNull
  public final TextView tvMsg;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as AppCompatImageView, while the commit view is a SleTextButton; a different widget type
   * under either id makes bind throw ClassCastException, not the missing-view error.
   */
  @NonNull
  public final AppCompatImageView versionchecklibVersionDialogCancel;

  @NonNull
  public final SleTextButton versionchecklibVersionDialogCommit;

  private DialogUpdateNewVersionBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAppVersion, @NonNull TextView tvMsg, @NonNull TextView tvTitle,
      @NonNull AppCompatImageView versionchecklibVersionDialogCancel,
      @NonNull SleTextButton versionchecklibVersionDialogCommit) {
    this.rootView = rootView;
    this.tvAppVersion = tvAppVersion;
    this.tvMsg = tvMsg;
    this.tvTitle = tvTitle;
    this.versionchecklibVersionDialogCancel = versionchecklibVersionDialogCancel;
    this.versionchecklibVersionDialogCommit = versionchecklibVersionDialogCommit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateNewVersionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root receives no layout params, so layout_ attributes on the XML root
    // have no effect until it is added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateNewVersionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root, not the parent, is returned. attachToParent true with
    // a null parent throws NullPointerException at addView.
    View root = inflater.inflate(R.layout.dialog_update_new_version, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateNewVersionBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_app_version;
      TextView tvAppVersion = ViewBindings.findChildViewById(rootView, id);
      if (tvAppVersion == null) {
        break missingId;
      }

      id = R.id.tv_msg;
      TextView tvMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_cancel;
      AppCompatImageView versionchecklibVersionDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_version_dialog_commit;
      SleTextButton versionchecklibVersionDialogCommit = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibVersionDialogCommit == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the root must be a LinearLayout for the cast.
      return new DialogUpdateNewVersionBinding((LinearLayout) rootView, tvAppVersion, tvMsg,
          tvTitle, versionchecklibVersionDialogCancel, versionchecklibVersionDialogCommit);
    }
    // Only the first missing id in lookup order is named in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
