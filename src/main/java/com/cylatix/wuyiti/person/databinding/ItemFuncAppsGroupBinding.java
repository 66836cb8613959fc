/*
 * Wraps the item_func_apps_group layout: a LinearLayout root with a RecyclerView and a TextView,
 * tvGroupName. inflate builds the tree and passes it to bind, which resolves both children by id
 * before constructing the binding. The private constructor is reached only after both lookups
 * succeed, so both public fields are always non-null.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.person.R;

public final class ItemFuncAppsGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerFuncView;

  @NonNull
  public final TextView tvGroupName;

  private ItemFuncAppsGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerFuncView, @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.recyclerFuncView = recyclerFuncView;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFuncAppsGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent itself when asked. The binding
   * therefore always wraps this layout's root, and a true attachToParent needs a non-null parent.
   */
  @NonNull
  public static ItemFuncAppsGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_func_apps_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * recycler_func_view is looked up first and tv_group_name second. If both are absent, the
   * exception names recycler_func_view, because id is overwritten only once a lookup has passed.
   */
  @NonNull
  public static ItemFuncAppsGroupBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.recycler_func_view;
      RecyclerView recyclerFuncView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerFuncView == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new ItemFuncAppsGroupBinding((LinearLayout) rootView, recyclerFuncView, tvGroupName);
    }
    // This code is reached only by a break, and id still holds the failed lookup's id.
    // getResourceName turns it into a readable name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
