/*
 * Binds a dialog layout with a LinearLayout root holding a confirm button, a close image, a
 * RecyclerView and a title. inflate inflates detached, optionally attaches, and passes the root to
 * bind, which finds the four children in order. bind throws a NullPointerException naming the
 * first one absent, or builds the binding. Because lookups are scoped to this root, sharing
 * iv_close and tv_title ids with other dialogs causes no clash.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class DialogClaimPolicyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Reached only from bind with all four views found, so every stored field is non-null.
   */
  private DialogClaimPolicyBinding(@NonNull LinearLayout rootView, @NonNull SleTextButton btnOk,
      @NonNull AppCompatImageView ivClose, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogClaimPolicyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogClaimPolicyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false here on purpose; addView below does the attaching, and with attachToParent
    // true it needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_claim_policy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogClaimPolicyBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: with btn_ok present and iv_close missing, id holds R.id.iv_close at the break, so
      // that name is reported even if recycler_view is missing too.
      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      // The RecyclerView is returned unconfigured; an adapter and layout manager have to be set
      // after binding.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is last, so a different root type throws ClassCastException only
      // after all children were found.
      return new DialogClaimPolicyBinding((LinearLayout) rootView, btnOk, ivClose, recyclerView,
          tvTitle);
    }
    // The numeric id is turned into its resource name so the exception tells which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
