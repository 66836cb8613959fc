/*
 * Binds sub_v1_activity_subject_detail, a MultiStateView root holding a bottom FrameLayout,
 * kpiRecyclerView and a ConstraintLayout container. Its lookups use the same ids as the matching
 * fields of SubV1ActivitySubjectDetail2Binding, without the lists, header and group name. inflate
 * builds the tree and bind checks the three children, throwing with the first missing id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ActivitySubjectDetailBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final RecyclerView kpiRecyclerView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  /**
   * The same object as rootView, reachable through either this field or getRoot().
   */
  @NonNull
  public final MultiStateView multiStateView;

  private SubV1ActivitySubjectDetailBinding(@NonNull MultiStateView rootView,
      @NonNull FrameLayout frBottom, @NonNull RecyclerView kpiRecyclerView,
      @NonNull ConstraintLayout layoutContainer, @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.frBottom = frBottom;
    this.kpiRecyclerView = kpiRecyclerView;
    this.layoutContainer = layoutContainer;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivitySubjectDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_v1_activity_subject_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivitySubjectDetailBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The three lookups run in the order fr_bottom, kpi_recycler_view, layout_container. Only the
    // first one missing is reported, because each break leaves the block at once.
    missingId: {
      id = R.id.fr_bottom;
      FrameLayout frBottom = ViewBindings.findChildViewById(rootView, id);
      if (frBottom == null) {
        break missingId;
      }

      id = R.id.kpi_recycler_view;
      RecyclerView kpiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kpiRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      // The root cast comes after all lookups, so a root of the wrong type throws
      // ClassCastException only once every child has been found.
      MultiStateView multiStateView = (MultiStateView) rootView;

      return new SubV1ActivitySubjectDetailBinding((MultiStateView) rootView, frBottom,
          kpiRecyclerView, layoutContainer, multiStateView);
    }
    // id is the one that failed, turned into its full resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
