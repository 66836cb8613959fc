/*
 * Wraps the item_func_apps layout: a FrameLayout root holding one required TextView, tvFunTitle.
 * inflate builds the tree and then delegates to bind, which finds the text view by id and refuses
 * to build a binding without it.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.person.R;

public final class ItemFuncAppsBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvFunTitle;

  private ItemFuncAppsBinding(@NonNull FrameLayout rootView, @NonNull TextView tvFunTitle) {
    this.rootView = rootView;
    this.tvFunTitle = tvFunTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncAppsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation never attaches, so the returned root stays the layout's own FrameLayout. When
   * attachToParent is true, the root is added to parent by hand, and parent must then be non-null.
   */
  @NonNull
  public static ItemFuncAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_func_apps, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * There is a single lookup, so any failure names tv_fun_title. On success the root is cast to
   * FrameLayout, which throws if the layout's top element is another type.
   */
  @NonNull
  public static ItemFuncAppsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_fun_title;
      TextView tvFunTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvFunTitle == null) {
        break missingId;
      }

      return new ItemFuncAppsBinding((FrameLayout) rootView, tvFunTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
