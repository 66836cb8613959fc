/*
 * Connects the dialog_agreement layout, rooted in a ShadowLayout, to a cancel TextView, a close
 * image, an SleTextButton and a FrameLayout named webLayout. bind finds the four children by id in
 * that order and constructs the binding only when none is absent. The first absent one ends the
 * search and is reported by resource name in a NullPointerException.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.R;

public final class DialogAgreementBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SleTextButton btnSureBegin;

  @NonNull
  public final FrameLayout webLayout;

  private DialogAgreementBinding(@NonNull ShadowLayout rootView, @NonNull TextView btnCancel,
      @NonNull AppCompatImageView btnClose, @NonNull SleTextButton btnSureBegin,
      @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnClose = btnClose;
    this.btnSureBegin = btnSureBegin;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgreementBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_agreement, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAgreementBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so when a break leaves the block it still names the view
    // that was not found.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_sure_begin;
      SleTextButton btnSureBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnSureBegin == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not a ShadowLayout; by
      // this point all four children have been confirmed non-null.
      return new DialogAgreementBinding((ShadowLayout) rootView, btnCancel, btnClose, btnSureBegin,
          webLayout);
    }
    // Reached only by a break, so id is always one of the four ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
