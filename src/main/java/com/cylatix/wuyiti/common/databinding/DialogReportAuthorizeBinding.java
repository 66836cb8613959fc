/*
 * Holds typed references to the fourteen id-bearing child views of the dialog_report_authorize
 * layout, whose root is a LinearLayout. Both inflate overloads build the view tree and pass its
 * root to bind. bind looks up each required child by id in a fixed order and either builds the
 * binding or throws, naming the first id it could not find. Every field is final and set once by
 * the private constructor, so instances come only from bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.R;

public final class DialogReportAuthorizeBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot; bind casts the incoming view to LinearLayout, so a
   * root of another class fails there with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnNo;

  @NonNull
  public final SleTextButton btnYes;

  @NonNull
  public final ImageView checkbox;

  @NonNull
  public final ImageView ivLink;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final ImageView ivOrgIcon;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvAgreementTitle;

  /**
   * Declared as ImageView, so the view carrying tv_back must be an ImageView or a subclass, or the
   * assignment in bind throws ClassCastException.
   */
  @NonNull
  public final ImageView tvBack;

  @NonNull
  public final TextView tvPrompt;

  @NonNull
  public final TextView tvTagName;

  @NonNull
  public final SleTextButton tvTips;

  /**
   * Reached only from bind after every lookup has returned non-null, which is what makes the
   * NonNull annotations on the fields hold.
   */
  private DialogReportAuthorizeBinding(@NonNull LinearLayout rootView, @NonNull SleTextButton btnNo,
      @NonNull SleTextButton btnYes, @NonNull ImageView checkbox, @NonNull ImageView ivLink,
      @NonNull ImageView ivLogo, @NonNull ImageView ivOrgIcon, @NonNull ShadowLayout layoutBottom,
      @NonNull RecyclerView recyclerView, @NonNull TextView tvAgreement,
      @NonNull TextView tvAgreementTitle, @NonNull ImageView tvBack, @NonNull TextView tvPrompt,
      @NonNull TextView tvTagName, @NonNull SleTextButton tvTips) {
    this.rootView = rootView;
    this.btnNo = btnNo;
    this.btnYes = btnYes;
    this.checkbox = checkbox;
    this.ivLink = ivLink;
    this.ivLogo = ivLogo;
    this.ivOrgIcon = ivOrgIcon;
    this.layoutBottom = layoutBottom;
    this.recyclerView = recyclerView;
    this.tvAgreement = tvAgreement;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvBack = tvBack;
    this.tvPrompt = tvPrompt;
    this.tvTagName = tvTagName;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReportAuthorizeBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes produce no LayoutParams until some
    // container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReportAuthorizeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout root itself rather than the
    // parent, and bind always receives that root; the parent is still used to build matching
    // LayoutParams.
    View root = inflater.inflate(R.layout.dialog_report_authorize, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReportAuthorizeBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      // Views are checked in this order, and only the first missing one is reported; for example,
      // if both btn_yes and tv_tips are absent, the message names btn_yes.
      id = R.id.btn_no;
      SleTextButton btnNo = ViewBindings.findChildViewById(rootView, id);
      if (btnNo == null) {
        break missingId;
      }

      id = R.id.btn_yes;
      SleTextButton btnYes = ViewBindings.findChildViewById(rootView, id);
      if (btnYes == null) {
        break missingId;
      }

      id = R.id.checkbox;
      ImageView checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_link;
      ImageView ivLink = ViewBindings.findChildViewById(rootView, id);
      if (ivLink == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.iv_org_icon;
      ImageView ivOrgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ShadowLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      id = R.id.tv_back;
      ImageView tvBack = ViewBindings.findChildViewById(rootView, id);
      if (tvBack == null) {
        break missingId;
      }

      id = R.id.tv_prompt;
      TextView tvPrompt = ViewBindings.findChildViewById(rootView, id);
      if (tvPrompt == null) {
        break missingId;
      }

      id = R.id.tv_tag_name;
      TextView tvTagName = ViewBindings.findChildViewById(rootView, id);
      if (tvTagName == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      SleTextButton tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // Runs only when all fourteen lookups succeeded.
      return new DialogReportAuthorizeBinding((LinearLayout) rootView, btnNo, btnYes, checkbox,
          ivLink, ivLogo, ivOrgIcon, layoutBottom, recyclerView, tvAgreement, tvAgreementTitle,
          tvBack, tvPrompt, tvTagName, tvTips);
    }
    // getResourceName turns the numeric id into its package:type/entry name for the message, and
    // throws Resources.NotFoundException for an id it cannot resolve.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
