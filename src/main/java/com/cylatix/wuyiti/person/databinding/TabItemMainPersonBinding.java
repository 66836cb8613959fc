/*
 * Wraps the views of the tab_item_main_person layout so callers reach them as typed fields instead
 * of repeated lookups. Either inflate overload produces a root view and hands it to bind, which
 * resolves five child views by ID and only then builds the object. getRoot returns the
 * ConstraintLayout that was bound. Every field is final and set once in the private constructor,
 * so an instance stays tied to one view tree. A layout missing any of the five IDs makes bind
 * throw rather than return a partly filled binding.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.person.R;

public final class TabItemMainPersonBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBigView;

  @NonNull
  public final AppCompatImageView ivTabIcon;

  /**
   * Declared as an ImageView, not a TextView, so only image calls apply to it.
   */
  @NonNull
  public final ImageView tvMsgDot;

  @NonNull
  public final TextView tvTabBigName;

  @NonNull
  public final TextView tvTabName;

  private TabItemMainPersonBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBigView, @NonNull AppCompatImageView ivTabIcon,
      @NonNull ImageView tvMsgDot, @NonNull TextView tvTabBigName, @NonNull TextView tvTabName) {
    this.rootView = rootView;
    this.ivBigView = ivBigView;
    this.ivTabIcon = ivTabIcon;
    this.tvMsgDot = tvMsgDot;
    this.tvTabBigName = tvTabBigName;
    this.tvTabName = tvTabName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TabItemMainPersonBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment, so the root's own layout attributes are not
    // turned into LayoutParams until the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TabItemMainPersonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout attributes become LayoutParams suited to it.
    // Attaching is left to the next step, and when attachToParent is true a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.tab_item_main_person, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TabItemMainPersonBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // id is set before each lookup so that, after a break, it still holds the ID that was not
      // found.
      id = R.id.iv_big_view;
      AppCompatImageView ivBigView = ViewBindings.findChildViewById(rootView, id);
      if (ivBigView == null) {
        break missingId;
      }

      id = R.id.iv_tab_icon;
      AppCompatImageView ivTabIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTabIcon == null) {
        break missingId;
      }

      id = R.id.tv_msg_dot;
      ImageView tvMsgDot = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgDot == null) {
        break missingId;
      }

      id = R.id.tv_tab_big_name;
      TextView tvTabBigName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabBigName == null) {
        break missingId;
      }

      id = R.id.tv_tab_name;
      TextView tvTabName = ViewBindings.findChildViewById(rootView, id);
      if (tvTabName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; any other root type fails here
      // with ClassCastException.
      return new TabItemMainPersonBinding((ConstraintLayout) rootView, ivBigView, ivTabIcon,
          tvMsgDot, tvTabBigName, tvTabName);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. For
    // example, a missing tv_tab_name yields a name ending in id/tv_tab_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
