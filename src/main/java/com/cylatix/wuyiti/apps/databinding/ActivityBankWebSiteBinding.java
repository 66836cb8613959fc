/*
 * Binds the two views of activity_bank_web_site, a back image and a RecyclerView, under a
 * FrameLayout root. inflate builds the tree, and bind finds ivBack and then recyclerView. It
 * constructs the binding only if both exist; otherwise it throws with the missing ID's resource
 * name.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ActivityBankWebSiteBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppCompatImageView ivBack;

  @NonNull
  public final RecyclerView recyclerView;

  private ActivityBankWebSiteBinding(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageView ivBack, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBankWebSiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBankWebSiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params here; attaching happens through addView, which throws
    // if attachToParent is true but the parent is null.
    View root = inflater.inflate(R.layout.activity_bank_web_site, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBankWebSiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_back;
      AppCompatImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // Both lookups have succeeded here; a root that is not a FrameLayout still fails this cast
      // with ClassCastException.
      return new ActivityBankWebSiteBinding((FrameLayout) rootView, ivBack, recyclerView);
    }
    // If iv_back is absent, recycler_view is never checked, so the message names iv_back even when
    // both views are gone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
