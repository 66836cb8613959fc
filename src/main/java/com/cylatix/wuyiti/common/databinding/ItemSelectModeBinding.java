/*
 * Binds the item_select_mode layout: a SleLinearLayout root with a check image view and an inner
 * LinearLayout. inflate creates the tree and passes it to bind. bind finds both children and
 * builds the holder only if both exist. layoutInfo is held as a container only, so views placed
 * inside it are not bound here and callers must find or add them themselves.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.common.R;

public final class ItemSelectModeBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final LinearLayout layoutInfo;

  private ItemSelectModeBinding(@NonNull SleLinearLayout rootView, @NonNull ImageView checkView,
      @NonNull LinearLayout layoutInfo) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.layoutInfo = layoutInfo;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root is detached and has no parent layout params.
   */
  @NonNull
  public static ItemSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * parent must be non-null when attachToParent is true, because addView is called on it.
   */
  @NonNull
  public static ItemSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from attaching and makes it return the item root that bind
    // casts.
    View root = inflater.inflate(R.layout.item_select_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectModeBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // check_view is looked up before layout_info, so when both are missing the exception names
    // check_view.
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      id = R.id.layout_info;
      // A view with this id that is not a LinearLayout fails with ClassCastException here rather
      // than counting as missing.
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a SleLinearLayout.
      return new ItemSelectModeBinding((SleLinearLayout) rootView, checkView, layoutInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
