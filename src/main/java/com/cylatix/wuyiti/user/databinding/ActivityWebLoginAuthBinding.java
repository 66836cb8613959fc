/*
 * Holds typed references to the views of the activity_web_login_auth layout. Its root is a
 * MultiStateView holding a cancel TextView and an OK SleTextButton. Both inflate methods end in
 * bind, and bind either returns an instance whose fields are all set or throws.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.user.R;

public final class ActivityWebLoginAuthBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  /**
   * This is the same object as rootView. The layout root is itself the MultiStateView, so bind
   * makes no child lookup for it and casts the root instead.
   */
  @NonNull
  public final MultiStateView multiStateView;

  private ActivityWebLoginAuthBinding(@NonNull MultiStateView rootView, @NonNull TextView btnCancel,
      @NonNull SleTextButton btnOk, @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebLoginAuthBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebLoginAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so the inflated root comes back. parent only supplies layout
    // parameters and must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_web_login_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebLoginAuthBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the lookup in progress, so a break reports the first view that is missing.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      MultiStateView multiStateView = (MultiStateView) rootView;

      return new ActivityWebLoginAuthBinding((MultiStateView) rootView, btnCancel, btnOk,
          multiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
