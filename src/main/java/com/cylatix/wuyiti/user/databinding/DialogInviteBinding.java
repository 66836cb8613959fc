/*
 * Holds typed references to the views of the dialog_invite layout, which has a FrameLayout root.
 * The views are the cancel and confirm buttons, the invite code EditText, the SleLinearLayout
 * container and two TextViews. A caller gets an instance by inflating the layout or by binding an
 * existing root. Every path ends in bind, which looks up the six children by id and fails with one
 * exception naming the first id it could not find.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.user.R;

public final class DialogInviteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final SleTextButton btnSure;

  @NonNull
  public final EditText etInviteCode;

  @NonNull
  public final SleLinearLayout llInvite;

  @NonNull
  public final TextView tvInviteName;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only place that builds an instance, and it does so only once every
   * lookup has succeeded.
   */
  private DialogInviteBinding(@NonNull FrameLayout rootView, @NonNull TextView btnCancel,
      @NonNull SleTextButton btnSure, @NonNull EditText etInviteCode,
      @NonNull SleLinearLayout llInvite, @NonNull TextView tvInviteName,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnSure = btnSure;
    this.etInviteCode = etInviteCode;
    this.llInvite = llInvite;
    this.tvInviteName = tvInviteName;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's own layout_ attributes produce no layout parameters. The
    // dialog or container that later hosts the view decides its size.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogInviteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, then adds the view by hand when asked. This way the returned
    // root is always the layout's FrameLayout and never the parent.
    View root = inflater.inflate(R.layout.dialog_invite, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInviteBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its id and then breaks out on null. For example, if et_invite_code
    // is absent, id still equals R.id.et_invite_code at the break, and the message names that
    // view.
    missingId: {
      id = R.id.btn_cancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_sure;
      SleTextButton btnSure = ViewBindings.findChildViewById(rootView, id);
      if (btnSure == null) {
        break missingId;
      }

      id = R.id.et_invite_code;
      EditText etInviteCode = ViewBindings.findChildViewById(rootView, id);
      if (etInviteCode == null) {
        break missingId;
      }

      id = R.id.ll_invite;
      SleLinearLayout llInvite = ViewBindings.findChildViewById(rootView, id);
      if (llInvite == null) {
        break missingId;
      }

      id = R.id.tv_invite_name;
      TextView tvInviteName = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteName == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a FrameLayout. That happens when
      // bind is handed a view from some other layout.
      return new DialogInviteBinding((FrameLayout) rootView, btnCancel, btnSure, etInviteCode,
          llInvite, tvInviteName, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the numeric id into a readable name of the form package:id/entry for
    // the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
