/*
 * Builds a binding for R.layout.activity_claim_home, which has a FrameLayout root holding two
 * TextViews, a RecyclerView and a SmartRefreshLayout. inflate creates the tree and passes its root
 * to bind. bind looks up the four children in turn and throws on the first one missing, so a
 * returned binding has every field set.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylatix.wuyiti.apps.R;

public final class ActivityClaimHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView btnRecord;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvTitle;

  private ActivityClaimHomeBinding(@NonNull FrameLayout rootView, @NonNull TextView btnRecord,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnRecord = btnRecord;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. When attachToParent is true it must be non-null,
    // since addView is then called on it.
    View root = inflater.inflate(R.layout.activity_claim_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * The lookup order is btn_record, recycler_view, refreshLayout, then tv_title. If both
   * refreshLayout and tv_title are missing, only refreshLayout is reported, because the first
   * break ends the block.
   */
  @NonNull
  public static ActivityClaimHomeBinding bind(@NonNull View rootView) {
    // On a missing view, id holds the id that failed to resolve.
    int id;
    missingId: {
      id = R.id.btn_record;
      TextView btnRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnRecord == null) {
        break missingId;
      }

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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than searched. A root that is not a FrameLayout fails with
      // ClassCastException, but only after all four children are found.
      return new ActivityClaimHomeBinding((FrameLayout) rootView, btnRecord, recyclerView,
          refreshLayout, tvTitle);
    }
    // Reached only through a break. The message gives the failed id in its resource-name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
