/*
 * Binds a layout whose root is a MultiStateView holding a SmartRefreshLayout and a SmartTable.
 * bind first casts the root, so a root of the wrong type throws ClassCastException before any ID
 * check. It then looks up the refresh layout and the table by ID, and throws with the resource
 * name of the first one it cannot find.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bin.david.form.core.SmartTable;
import com.kennyc.view.MultiStateView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylatix.wuyiti.apps.R;

public final class ActivityIndustryAwardResultFormBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  /**
   * Same object as rootView. It is exposed publicly alongside getRoot under its own name.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final SmartTable table;

  private ActivityIndustryAwardResultFormBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull SmartTable table) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.refreshLayout = refreshLayout;
    this.table = table;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryAwardResultFormBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryAwardResultFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; the root is attached by addView below, and only when
    // asked for.
    View root = inflater.inflate(R.layout.activity_industry_award_result_form, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryAwardResultFormBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    MultiStateView multiStateView = (MultiStateView) rootView;

    // Declared outside the labeled block so the failure path after it can still read the last ID
    // tried.
    int id;
    missingId: {
      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.table;
      // findChildViewById skips the root, which is why the MultiStateView is taken by cast above
      // instead of by lookup.
      SmartTable table = ViewBindings.findChildViewById(rootView, id);
      if (table == null) {
        break missingId;
      }

      // Runs only when both lookups succeeded, and passes the root object twice: as rootView and
      // as multiStateView.
      return new ActivityIndustryAwardResultFormBinding((MultiStateView) rootView, multiStateView,
          refreshLayout, table);
    }
    // With refreshLayout found and table absent, id holds table's value, so the exception names
    // that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
