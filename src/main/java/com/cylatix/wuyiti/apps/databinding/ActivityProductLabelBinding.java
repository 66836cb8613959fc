/*
 * Holds typed references to the activity_product_label layout: a LinearLayout root with four text
 * or image views, a MagicIndicator and a ViewPager. inflate builds the tree, and bind looks up the
 * six children by id in order, returning the binding or throwing for the first one it cannot find.
 * The fields never change afterwards.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylatix.wuyiti.apps.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityProductLabelBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnSelectArea;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final ViewPager viewPager;

  private ActivityProductLabelBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnSelectArea, @NonNull AppCompatImageView ivBarBack,
      @NonNull MagicIndicator magicIndicator, @NonNull TextView tvAreaName,
      @NonNull TextView tvBarTitle, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnSelectArea = btnSelectArea;
    this.ivBarBack = ivBarBack;
    this.magicIndicator = magicIndicator;
    this.tvAreaName = tvAreaName;
    this.tvBarTitle = tvBarTitle;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductLabelBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductLabelBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed to the inflater; the root is added to parent by hand below,
    // which needs parent to be non-null when the flag is true.
    View root = inflater.inflate(R.layout.activity_product_label, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional attach, so a missing child throws with the root already added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductLabelBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in field order, so if several views are missing the error names the earliest,
    // e.g. btn_select_area before magic_indicator.
    missingId: {
      id = R.id.btn_select_area;
      TextView btnSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectArea == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      AppCompatImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, matching getRoot's return type.
      return new ActivityProductLabelBinding((LinearLayout) rootView, btnSelectArea, ivBarBack,
          magicIndicator, tvAreaName, tvBarTitle, viewPager);
    }
    // Resolves the failing id to its resource name for the error text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
