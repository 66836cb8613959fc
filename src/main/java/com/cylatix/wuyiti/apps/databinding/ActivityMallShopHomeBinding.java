/*
 * Gives typed access to four views of the activity_mall_shop_home layout, rooted in a
 * LinearLayout. Every path to an instance goes through bind. bind finds each id below the given
 * root and throws on the first one it cannot find, so a returned binding always has all four
 * views.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.apps.R;

public final class ActivityMallShopHomeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final FrameLayout webLayout;

  /**
   * Private; bind is the only caller, and it passes only views it has found.
   */
  private ActivityMallShopHomeBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivBarBack,
      @NonNull MultiStateView multiStateView, @NonNull TextView tvBarTitle,
      @NonNull FrameLayout webLayout) {
    this.rootView = rootView;
    this.ivBarBack = ivBarBack;
    this.multiStateView = multiStateView;
    this.tvBarTitle = tvBarTitle;
    this.webLayout = webLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMallShopHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMallShopHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns this layout's root, not parent; the optional
    // attachment happens in the next step.
    View root = inflater.inflate(R.layout.activity_mall_shop_home, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMallShopHomeBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // These ids also appear in ActivityMallHomeBinding, but each lookup searches only below
    // rootView, so the views found belong to this tree alone.
    missingId: {
      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.web_layout;
      FrameLayout webLayout = ViewBindings.findChildViewById(rootView, id);
      if (webLayout == null) {
        break missingId;
      }

      return new ActivityMallShopHomeBinding((LinearLayout) rootView, ivBarBack, multiStateView,
          tvBarTitle, webLayout);
    }
    // If only web_layout is absent, the first three lookups succeed and the message names
    // web_layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
