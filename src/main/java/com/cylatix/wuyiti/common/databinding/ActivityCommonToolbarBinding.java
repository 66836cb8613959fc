/*
 * Binds the common toolbar layout: an action bar, a content panel, the root frame and an included
 * top-shadow block. bind looks up action_bar, contentPanel and view_shadow in that order, and any
 * missing one raises a NullPointerException with its resource name. It wraps view_shadow in its
 * own ViewTopShadowBinding, so callers reach the shadow's children through viewShadow.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;
import com.cylatix.wuyiti.common.view.CommonActionBar;

public final class ActivityCommonToolbarBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final CommonActionBar actionBar;

  @NonNull
  public final FrameLayout contentPanel;

  @NonNull
  public final FrameLayout rootContainer;

  @NonNull
  public final ViewTopShadowBinding viewShadow;

  private ActivityCommonToolbarBinding(@NonNull FrameLayout rootView,
      @NonNull CommonActionBar actionBar, @NonNull FrameLayout contentPanel,
      @NonNull FrameLayout rootContainer, @NonNull ViewTopShadowBinding viewShadow) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.contentPanel = contentPanel;
    this.rootContainer = rootContainer;
    this.viewShadow = viewShadow;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommonToolbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The attach flag is applied by addView below rather than by inflate, so bind always gets the
    // layout's own root.
    View root = inflater.inflate(R.layout.activity_common_toolbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommonToolbarBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.action_bar;
      CommonActionBar actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.contentPanel;
      FrameLayout contentPanel = ViewBindings.findChildViewById(rootView, id);
      if (contentPanel == null) {
        break missingId;
      }

      // rootContainer is the root itself, taken by cast rather than looked up. It can never be the
      // missing view and is the same object getRoot returns.
      FrameLayout rootContainer = (FrameLayout) rootView;

      id = R.id.view_shadow;
      View viewShadow = ViewBindings.findChildViewById(rootView, id);
      if (viewShadow == null) {
        break missingId;
      }
      // The included block's own children are resolved by that binding's bind, using the view
      // found by id as its root.
      ViewTopShadowBinding binding_viewShadow = ViewTopShadowBinding.bind(viewShadow);

      return new ActivityCommonToolbarBinding((FrameLayout) rootView, actionBar, contentPanel,
          rootContainer, binding_viewShadow);
    }
    // id still holds the last id tried, which is the one that came back null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
