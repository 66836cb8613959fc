/*
 * Wraps the report-resolution fragment layout, whose root is a MultiStateView holding one
 * RecyclerView. bind looks up that single child by id and stores the cast root twice, as rootView
 * and as multiStateView.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1FragmentReportResolutionBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RecyclerView kpiTypeRecyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  private SubV1FragmentReportResolutionBinding(@NonNull MultiStateView rootView,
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
  public static SubV1FragmentReportResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is neither given container layout params nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1FragmentReportResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView only when attachToParent is true, and that needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sub_v1_fragment_report_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1FragmentReportResolutionBinding bind(@NonNull View rootView) {
    // A missing required child breaks out to the error below.
    int id;
    missingId: {
      // This is the only lookup, so whenever the error below is thrown, it names
      // kpi_type_recyclerView.
      id = R.id.kpi_type_recyclerView;
      RecyclerView kpiTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kpiTypeRecyclerView == null) {
        break missingId;
      }

      // The root is taken by cast because findChildViewById never returns rootView itself. This
      // and the constructor argument are the same object.
      MultiStateView multiStateView = (MultiStateView) rootView;

      return new SubV1FragmentReportResolutionBinding((MultiStateView) rootView, kpiTypeRecyclerView,
          multiStateView);
    }
    // id is assigned before the only break, so it always holds kpi_type_recyclerView on this path.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
