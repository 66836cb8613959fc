package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

/**
 * A view binding class for the layout {@code dialog_update_download_failed.xml}. A single binding
 * class is generated for each XML layout file. If there are different versions of the same layout
 * (different layout, configured by qualifiers such as screen sizes), one binding class is generated
 * for each version. This class provides direct reference to each view with an ID in the XML file.
 */
public final class DialogUpdateDownloadFailedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView versionchecklibFailedDialogCancel;

  @NonNull
  public final TextView versionchecklibFailedDialogRetry;

  /**
   * Declared as plain View, so any widget with the id view_line passes; only its presence is
   * checked.
   */
  @NonNull
  public final View viewLine;

  private DialogUpdateDownloadFailedBinding(@NonNull LinearLayout rootView,
      @NonNull TextView versionchecklibFailedDialogCancel,
      @NonNull TextView versionchecklibFailedDialogRetry, @NonNull View viewLine) {
    this.rootView = rootView;
    this.versionchecklibFailedDialogCancel = versionchecklibFailedDialogCancel;
    this.versionchecklibFailedDialogRetry = versionchecklibFailedDialogRetry;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogUpdateDownloadFailedBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing no parent leaves the XML root without layout params, so its layout_ attributes do
    // nothing until it is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogUpdateDownloadFailedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so inflate returns the layout root, not the parent; attaching happens
    // through addView afterwards. attachToParent true with a null parent throws
    // NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_update_download_failed, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogUpdateDownloadFailedBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.versionchecklib_failed_dialog_cancel;
      TextView versionchecklibFailedDialogCancel = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibFailedDialogCancel == null) {
        break missingId;
      }

      id = R.id.versionchecklib_failed_dialog_retry;
      TextView versionchecklibFailedDialogRetry = ViewBindings.findChildViewById(rootView, id);
      if (versionchecklibFailedDialogRetry == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all three lookups returned non-null; the root must be a LinearLayout or
      // the cast throws ClassCastException.
      return new DialogUpdateDownloadFailedBinding((LinearLayout) rootView,
          versionchecklibFailedDialogCancel, versionchecklibFailedDialogRetry, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
