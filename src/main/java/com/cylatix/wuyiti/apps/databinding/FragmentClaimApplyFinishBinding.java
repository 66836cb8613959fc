/*
 * Holds typed references to the four views of the fragment_claim_apply_finish layout so callers
 * avoid repeated findViewById calls. Either inflate overload inflates the layout and hands the
 * root to bind, which looks up each required child by ID and throws if any is absent. The top view
 * is wrapped in its own ViewClaimApplyTopBinding. The root must be a NestedScrollView.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.apps.view.ClaimStatusLineView;

public final class FragmentClaimApplyFinishBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ClaimStatusLineView claimStatusView;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final ViewClaimApplyTopBinding viewTop;

  private FragmentClaimApplyFinishBinding(@NonNull NestedScrollView rootView,
      @NonNull ClaimStatusLineView claimStatusView, @NonNull TextView tvInfo,
      @NonNull ViewClaimApplyTopBinding viewTop) {
    this.rootView = rootView;
    this.claimStatusView = claimStatusView;
    this.tvInfo = tvInfo;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentClaimApplyFinishBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentClaimApplyFinishBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false still lets the inflater use parent to build layout params. Attaching is then
    // done by hand, so parent may be null only when attachToParent is false.
    View root = inflater.inflate(R.layout.fragment_claim_apply_finish, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentClaimApplyFinishBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup first stores its ID in id, so a break leaves id pointing at the first view that
    // was not found.
    missingId: {
      id = R.id.claim_status_view;
      ClaimStatusLineView claimStatusView = ViewBindings.findChildViewById(rootView, id);
      if (claimStatusView == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }
      // The found view is handed to the nested binding's bind, which does its own lookups inside
      // it.
      ViewClaimApplyTopBinding binding_viewTop = ViewClaimApplyTopBinding.bind(viewTop);

      // The cast throws ClassCastException if the inflated root is not a NestedScrollView.
      return new FragmentClaimApplyFinishBinding((NestedScrollView) rootView, claimStatusView,
          tvInfo, binding_viewTop);
    }
    // getResourceName gives a "package:id/name" string. For example, a missing tv_info yields a
    // message ending in "id/tv_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
