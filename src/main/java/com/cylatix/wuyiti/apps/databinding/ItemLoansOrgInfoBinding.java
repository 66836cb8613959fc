/*
 * Binds the item_loans_org_info layout to two ImageViews, a FrameLayout and a TextView under a
 * ShadowLayout root. inflate builds the tree from the resource and passes its root to bind, which
 * also accepts an existing tree. bind checks ids in a fixed order and throws NullPointerException
 * naming the first absent one. The shadowLayout field is not looked up; it is the root itself. So
 * shadowLayout and getRoot() return the same object.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemLoansOrgInfoBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivOrgIcon;

  @NonNull
  public final ImageView ivOrgIconBlur;

  @NonNull
  public final FrameLayout orgLayout;

  /**
   * Same object as rootView, set by casting the root rather than by an id lookup.
   */
  @NonNull
  public final ShadowLayout shadowLayout;

  @NonNull
  public final TextView tvOrgName;

  /**
   * Private; bind calls it with the root passed twice, as rootView and as shadowLayout.
   */
  private ItemLoansOrgInfoBinding(@NonNull ShadowLayout rootView, @NonNull ImageView ivOrgIcon,
      @NonNull ImageView ivOrgIconBlur, @NonNull FrameLayout orgLayout,
      @NonNull ShadowLayout shadowLayout, @NonNull TextView tvOrgName) {
    this.rootView = rootView;
    this.ivOrgIcon = ivOrgIcon;
    this.ivOrgIconBlur = ivOrgIconBlur;
    this.orgLayout = orgLayout;
    this.shadowLayout = shadowLayout;
    this.tvOrgName = tvOrgName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoansOrgInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is created detached and without parent layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoansOrgInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, parent only supplies layout params; attaching is done separately.
    View root = inflater.inflate(R.layout.item_loans_org_info, parent, false);
    // Attaching calls addView on parent, so parent must be non-null in that case.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoansOrgInfoBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // Failing lookups break to the throw after this block; the return is reached only when all are
    // found.
    missingId: {
      id = R.id.iv_org_icon;
      ImageView ivOrgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIcon == null) {
        break missingId;
      }

      id = R.id.iv_org_icon_blur;
      ImageView ivOrgIconBlur = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIconBlur == null) {
        break missingId;
      }

      id = R.id.org_layout;
      FrameLayout orgLayout = ViewBindings.findChildViewById(rootView, id);
      if (orgLayout == null) {
        break missingId;
      }

      // The cast runs before tv_org_name is searched. If the root is not a ShadowLayout,
      // ClassCastException is thrown here, even if tv_org_name is also missing.
      ShadowLayout shadowLayout = (ShadowLayout) rootView;

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      // The root is cast a second time for rootView; the result is the same object as
      // shadowLayout.
      return new ItemLoansOrgInfoBinding((ShadowLayout) rootView, ivOrgIcon, ivOrgIconBlur,
          orgLayout, shadowLayout, tvOrgName);
    }
    // id holds the failed lookup. If org_layout is absent, both icons have been found, org_layout
    // is named, and the cast above never runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
