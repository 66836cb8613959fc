/*
 * Inflates or wraps the single refresh-list layout and looks up its recycler and refresh views by
 * id. Binding stops at the first missing view and throws an exception naming it. The root
 * LinearLayout is exposed both as getRoot() and as llListRoot.
 */
package org.weldera.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.weldera.common.R;

public final class BasicUiActivitySingleListRefreshBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llListRoot;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  private BasicUiActivitySingleListRefreshBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llListRoot, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout) {
    this.rootView = rootView;
    this.llListRoot = llListRoot;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUiActivitySingleListRefreshBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUiActivitySingleListRefreshBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only for layout parameters. Attaching happens just below, and only when
    // requested.
    View root = inflater.inflate(R.layout.basic_ui_activity_single_list_refresh, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUiActivitySingleListRefreshBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root itself, cast before any lookup, so a root that is not a LinearLayout fails with
      // ClassCastException before the ids are checked.
      LinearLayout llListRoot = (LinearLayout) rootView;

      // Lookups run in order, recycler_view then refreshLayout. If both are missing, only
      // recycler_view is reported, because the first failure breaks out with id still set.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      return new BasicUiActivitySingleListRefreshBinding((LinearLayout) rootView, llListRoot,
          recyclerView, refreshLayout);
    }
    // id is the last id assigned, which is the first view that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
