/*
 * Binds the item_award_project layout, rooted in a ShadowLayout, to a check image, three
 * TextViews, a bottom-line View and the layoutInfo reference. inflate creates the tree and hands
 * its root to bind. bind looks up five child IDs in order and throws with the resource name of the
 * first missing one. layoutInfo is not looked up but aliases the root, so it and getRoot return
 * the same object.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemAwardProjectBinding implements ViewBinding {
  private final ShadowLayout rootView;

  public final AppCompatImageView ivCheck;

  /**
   * The same object as rootView, not a separate child.
   */
  public final ShadowLayout layoutInfo;

  public final TextView tvApplyNo;

  public final TextView tvPlace;

  public final TextView tvProjectName;

  /**
   * Typed as plain View, so any view class with this ID satisfies the lookup.
   */
  public final View viewBottomLine;

  private ItemAwardProjectBinding(ShadowLayout rootView, AppCompatImageView ivCheck,
      ShadowLayout layoutInfo, TextView tvApplyNo, TextView tvPlace, TextView tvProjectName,
      View viewBottomLine) {
    this.rootView = rootView;
    this.ivCheck = ivCheck;
    this.layoutInfo = layoutInfo;
    this.tvApplyNo = tvApplyNo;
    this.tvPlace = tvPlace;
    this.tvProjectName = tvProjectName;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  public ShadowLayout getRoot() {
    return rootView;
  }

  public static ItemAwardProjectBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAwardProjectBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates unattached so bind gets the root that layoutInfo will alias; parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_award_project, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAwardProjectBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.iv_check;
      // findChildViewById searches only below rootView, which is why layout_info is taken by a
      // cast further down instead of by a lookup.
      AppCompatImageView ivCheck = ViewBindings.findChildViewById(rootView, id);
      if (ivCheck == null) {
        break missingId;
      }

      // layout_info is the root view itself
      ShadowLayout layoutInfo = (ShadowLayout) rootView;

      id = R.id.tv_apply_no;
      TextView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_place;
      TextView tvPlace = ViewBindings.findChildViewById(rootView, id);
      if (tvPlace == null) {
        break missingId;
      }

      id = R.id.tv_project_name;
      TextView tvProjectName = ViewBindings.findChildViewById(rootView, id);
      if (tvProjectName == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // rootView is passed twice, once as the root and once as layoutInfo.
      return new ItemAwardProjectBinding((ShadowLayout) rootView, ivCheck, layoutInfo, tvApplyNo,
          tvPlace, tvProjectName, viewBottomLine);
    }
    // Example: without view_bottom_line, the first four lookups pass, id is R.id.view_bottom_line,
    // and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
