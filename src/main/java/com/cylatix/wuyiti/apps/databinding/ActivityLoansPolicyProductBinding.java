/*
 * Gives typed access to the views of the activity_loans_policy_product layout, whose root is a
 * CoordinatorLayout. The inflate overloads only inflate and then delegate to bind. bind resolves
 * six ids in a fixed order and constructs the binding only after the last one succeeds. A failed
 * lookup ends in a NullPointerException instead, so no partly filled binding is ever returned.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.cylatix.wuyiti.apps.R;
import com.youth.banner.Banner;

public final class ActivityLoansPolicyProductBinding implements ViewBinding {
  /**
   * Returned by getRoot as a CoordinatorLayout, so callers reach the root without casting.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final Banner banner;

  @NonNull
  public final TextView btnExpand;

  @NonNull
  public final LinearLayout fragmentContainer;

  @NonNull
  public final ImageView ivExpand;

  @NonNull
  public final LinearLayout llBtn;

  private ActivityLoansPolicyProductBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull Banner banner, @NonNull TextView btnExpand,
      @NonNull LinearLayout fragmentContainer, @NonNull ImageView ivExpand,
      @NonNull LinearLayout llBtn) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.banner = banner;
    this.btnExpand = btnExpand;
    this.fragmentContainer = fragmentContainer;
    this.ivExpand = ivExpand;
    this.llBtn = llBtn;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoansPolicyProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Passing null for parent leaves the inflated root without LayoutParams built from its XML
    // layout_ attributes until it is added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoansPolicyProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached even when attaching is requested, so root is the layout's own top view and
    // never the parent.
    View root = inflater.inflate(R.layout.activity_loans_policy_product, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoansPolicyProductBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      TextView btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.fragment_container;
      LinearLayout fragmentContainer = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainer == null) {
        break missingId;
      }

      id = R.id.iv_expand;
      ImageView ivExpand = ViewBindings.findChildViewById(rootView, id);
      if (ivExpand == null) {
        break missingId;
      }

      id = R.id.ll_btn;
      LinearLayout llBtn = ViewBindings.findChildViewById(rootView, id);
      if (llBtn == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the given root is not a CoordinatorLayout, for
      // example when a child of this layout is passed in.
      return new ActivityLoansPolicyProductBinding((CoordinatorLayout) rootView, appbarLayout,
          banner, btnExpand, fragmentContainer, ivExpand, llBtn);
    }
    // If appbarLayout and banner are found but btn_expand is not, id still holds R.id.btn_expand
    // here, and the message carries its full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
