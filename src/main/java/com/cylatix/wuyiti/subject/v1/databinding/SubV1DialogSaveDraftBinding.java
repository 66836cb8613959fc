/*
 * Wraps the save-draft dialog layout, whose root is a SleLinearLayout with an exit text, a save
 * button, an agreement title and content, and an ImageView field named tvBack. Callers get an
 * instance from inflate or from bind on an existing view. Every path runs through bind, which
 * fails on the first missing child before any instance exists.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1DialogSaveDraftBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final TextView btnExit;

  @NonNull
  public final SleTextButton btnSaveDrat;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  /**
   * The type is ImageView despite the tv prefix, so TextView methods cannot be called on this
   * field.
   */
  @NonNull
  public final ImageView tvBack;

  private SubV1DialogSaveDraftBinding(@NonNull SleLinearLayout rootView,
      @NonNull TextView btnExit, @NonNull SleTextButton btnSaveDrat,
      @NonNull TextView tvAgreementContent, @NonNull TextView tvAgreementTitle,
      @NonNull ImageView tvBack) {
    this.rootView = rootView;
    this.btnExit = btnExit;
    this.btnSaveDrat = btnSaveDrat;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
    this.tvBack = tvBack;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1DialogSaveDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets the parent only for layout params; addView below attaches the view when
    // attachToParent is true. That flag requires a non-null parent, or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.sub_v1_dialog_save_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1DialogSaveDraftBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      // Lookup order decides which id the error names. If tv_agreement_content and
      // tv_agreement_title are both absent, the search stops at tv_agreement_content and only that
      // one is reported.
      id = R.id.btn_exit;
      TextView btnExit = ViewBindings.findChildViewById(rootView, id);
      if (btnExit == null) {
        break missingId;
      }

      id = R.id.btn_save_drat;
      // findChildViewById is generic, so the declared type fixes the cast. If the view with this
      // id exists but is not a SleTextButton, a ClassCastException is thrown instead of the
      // missing-view error.
      SleTextButton btnSaveDrat = ViewBindings.findChildViewById(rootView, id);
      if (btnSaveDrat == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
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

      // The root cast runs only after all five lookups succeed, so a missing child is reported
      // before a wrong root type.
      return new SubV1DialogSaveDraftBinding((SleLinearLayout) rootView, btnExit, btnSaveDrat,
          tvAgreementContent, tvAgreementTitle, tvBack);
    }
    // Reached only through a break, so id holds the resource id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
