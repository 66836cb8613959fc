/*
 * Binds the item_insurance_view layout, whose root is a LinearLayout, to an ImageView, a nested
 * LinearLayout and five TextViews. inflate builds the tree and passes the root to bind; bind can
 * also take a tree inflated elsewhere. Each id is looked up in a fixed order, and the first absent
 * one ends the search with a NullPointerException naming its resource. Every field of a returned
 * binding is non-null and final.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemInsuranceViewBinding implements ViewBinding {
  /**
   * Root of the item; it is a different view from llPerUnitPremium, which is a LinearLayout nested
   * inside it.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llPerUnitPremium;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPerUnit;

  @NonNull
  public final TextView tvPerUnitPremium;

  /**
   * Private; bind calls it only after all seven child views are found.
   */
  private ItemInsuranceViewBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivIcon,
      @NonNull LinearLayout llPerUnitPremium, @NonNull TextView tvDesc, @NonNull TextView tvInfo,
      @NonNull TextView tvName, @NonNull TextView tvPerUnit, @NonNull TextView tvPerUnitPremium) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.llPerUnitPremium = llPerUnitPremium;
    this.tvDesc = tvDesc;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
    this.tvPerUnit = tvPerUnit;
    this.tvPerUnitPremium = tvPerUnitPremium;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInsuranceViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is neither attached nor given parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInsuranceViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only for layout params; attaching is done separately below.
    View root = inflater.inflate(R.layout.item_insurance_view, parent, false);
    // When attachToParent is true, parent must be non-null for addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInsuranceViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A missing view breaks out of this block, skipping the return and reaching the throw.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.ll_perUnitPremium;
      // The view with this id must be a LinearLayout; a view of another type makes the assignment
      // throw ClassCastException rather than return null.
      LinearLayout llPerUnitPremium = ViewBindings.findChildViewById(rootView, id);
      if (llPerUnitPremium == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_perUnit;
      TextView tvPerUnit = ViewBindings.findChildViewById(rootView, id);
      if (tvPerUnit == null) {
        break missingId;
      }

      id = R.id.tv_perUnitPremium;
      TextView tvPerUnitPremium = ViewBindings.findChildViewById(rootView, id);
      if (tvPerUnitPremium == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose top element has another type fails
      // here.
      return new ItemInsuranceViewBinding((LinearLayout) rootView, ivIcon, llPerUnitPremium, tvDesc,
          tvInfo, tvName, tvPerUnit, tvPerUnitPremium);
    }
    // id holds the failed lookup. If tv_info is absent, the icon, the nested layout and the
    // description have been found, and tv_info is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
