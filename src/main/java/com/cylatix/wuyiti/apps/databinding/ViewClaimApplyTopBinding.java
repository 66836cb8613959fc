/*
 * Binds the view_claim_apply_top layout, which holds two tab containers, two arrow images and two
 * status buttons under a root LinearLayout. inflate creates the views and passes the root to bind.
 * bind looks up six children in field order and stops at the first missing one, so the holder is
 * built only with every reference set. The llTop field is the root itself, not a looked-up child.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ViewClaimApplyTopBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView finishArrow;

  @NonNull
  public final AppCompatImageView formArrow;

  @NonNull
  public final LinearLayout llFinishTab;

  @NonNull
  public final LinearLayout llFormTab;

  /**
   * Same object as rootView and as the value of getRoot; no separate lookup backs it.
   */
  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final SleTextButton tvFinishStatus;

  @NonNull
  public final SleTextButton tvFormStatus;

  private ViewClaimApplyTopBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView finishArrow, @NonNull AppCompatImageView formArrow,
      @NonNull LinearLayout llFinishTab, @NonNull LinearLayout llFormTab,
      @NonNull LinearLayout llTop, @NonNull SleTextButton tvFinishStatus,
      @NonNull SleTextButton tvFormStatus) {
    this.rootView = rootView;
    this.finishArrow = finishArrow;
    this.formArrow = formArrow;
    this.llFinishTab = llFinishTab;
    this.llFormTab = llFormTab;
    this.llTop = llTop;
    this.tvFinishStatus = tvFinishStatus;
    this.tvFormStatus = tvFormStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewClaimApplyTopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewClaimApplyTopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.view_claim_apply_top, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewClaimApplyTopBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id, so a missing view is reported by its resource name.
    int id;
    // Six ids are checked in this order: finish_arrow, form_arrow, ll_finish_tab, ll_form_tab,
    // tv_finish_status, tv_form_status. If ll_form_tab is absent, the block is left with id set to
    // R.id.ll_form_tab, and the two status buttons are never searched.
    missingId: {
      id = R.id.finish_arrow;
      AppCompatImageView finishArrow = ViewBindings.findChildViewById(rootView, id);
      if (finishArrow == null) {
        break missingId;
      }

      id = R.id.form_arrow;
      AppCompatImageView formArrow = ViewBindings.findChildViewById(rootView, id);
      if (formArrow == null) {
        break missingId;
      }

      id = R.id.ll_finish_tab;
      LinearLayout llFinishTab = ViewBindings.findChildViewById(rootView, id);
      if (llFinishTab == null) {
        break missingId;
      }

      id = R.id.ll_form_tab;
      LinearLayout llFormTab = ViewBindings.findChildViewById(rootView, id);
      if (llFormTab == null) {
        break missingId;
      }

      // No lookup here: llTop is taken from rootView directly, and findChildViewById searches only
      // below the root. id is left unchanged by this step.
      LinearLayout llTop = (LinearLayout) rootView;

      id = R.id.tv_finish_status;
      SleTextButton tvFinishStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFinishStatus == null) {
        break missingId;
      }

      id = R.id.tv_form_status;
      SleTextButton tvFormStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvFormStatus == null) {
        break missingId;
      }

      // rootView is cast twice, once for the root and once for llTop, and both refer to one
      // LinearLayout.
      return new ViewClaimApplyTopBinding((LinearLayout) rootView, finishArrow, formArrow,
          llFinishTab, llFormTab, llTop, tvFinishStatus, tvFormStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
