/*
 * Connects the dialog_privacy_policy layout, rooted in a ShadowLayout, to two TextViews and an
 * SleTextButton whose ids begin with dialog_privacy_policy_tv_. bind checks the content, no and
 * yes views in that order and returns a binding only when all three exist. Otherwise it throws a
 * NullPointerException naming the first missing id. getRoot returns the ShadowLayout with its
 * concrete type.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.R;

public final class DialogPrivacyPolicyBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView dialogPrivacyPolicyTvContent;

  @NonNull
  public final TextView dialogPrivacyPolicyTvNo;

  @NonNull
  public final SleTextButton dialogPrivacyPolicyTvYes;

  private DialogPrivacyPolicyBinding(@NonNull ShadowLayout rootView,
      @NonNull TextView dialogPrivacyPolicyTvContent, @NonNull TextView dialogPrivacyPolicyTvNo,
      @NonNull SleTextButton dialogPrivacyPolicyTvYes) {
    this.rootView = rootView;
    this.dialogPrivacyPolicyTvContent = dialogPrivacyPolicyTvContent;
    this.dialogPrivacyPolicyTvNo = dialogPrivacyPolicyTvNo;
    this.dialogPrivacyPolicyTvYes = dialogPrivacyPolicyTvYes;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent true calls addView on parent, so parent must then be non-null.
    View root = inflater.inflate(R.layout.dialog_privacy_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPrivacyPolicyBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup; on a null result the break skips the constructor and leaves id
    // naming the absent view.
    missingId: {
      id = R.id.dialog_privacy_policy_tv_content;
      TextView dialogPrivacyPolicyTvContent = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicyTvContent == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_policy_tv_no;
      TextView dialogPrivacyPolicyTvNo = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicyTvNo == null) {
        break missingId;
      }

      id = R.id.dialog_privacy_policy_tv_yes;
      SleTextButton dialogPrivacyPolicyTvYes = ViewBindings.findChildViewById(rootView, id);
      if (dialogPrivacyPolicyTvYes == null) {
        break missingId;
      }

      // The root is cast to ShadowLayout, which throws ClassCastException for any other root type.
      return new DialogPrivacyPolicyBinding((ShadowLayout) rootView, dialogPrivacyPolicyTvContent,
          dialogPrivacyPolicyTvNo, dialogPrivacyPolicyTvYes);
    }
    // The full resource name, for example one ending in id/dialog_privacy_policy_tv_yes, shows
    // which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
