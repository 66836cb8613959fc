/*
 * Binds the fragment_report_resolution layout, a MultiStateView root that wraps a RecyclerView
 * with id kpi_type_recyclerView. bind looks up the RecyclerView among the root's descendants and
 * reuses the root itself as multiStateView, so getRoot() and multiStateView return the same
 * object.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;

public final class FragmentReportResolutionBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RecyclerView kpiTypeRecyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  private FragmentReportResolutionBinding(@NonNull MultiStateView rootView,
      @NonNull RecyclerView kpiTypeRecyclerView, @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.kpiTypeRecyclerView = kpiTypeRecyclerView;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so parent only lends layout params. The manual addView runs only when
    // attachToParent is true and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportResolutionBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.kpi_type_recyclerView;
      RecyclerView kpiTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kpiTypeRecyclerView == null) {
        break missingId;
      }

      // No lookup here: findChildViewById searches the root's children, not the root, so the root
      // view is cast directly to serve as multiStateView.
      MultiStateView multiStateView = (MultiStateView) rootView;

      return new FragmentReportResolutionBinding((MultiStateView) rootView, kpiTypeRecyclerView,
          multiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // Only kpi_type_recyclerView can reach this throw, since it is the sole looked-up id.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
