/*
 * Wraps the KPI edit fragment layout, whose root is a MultiStateView holding an only-mark CheckBox
 * and its LinearLayout, plus two RecyclerViews. Callers inflate through this class or pass an
 * existing view to bind. bind finds the four children below the root by id and takes the root
 * itself by cast, so the root is stored in two fields.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1FragmentKpiEditBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  /**
   * The type is CheckBox, so checked state is read and set directly on this field.
   */
  @NonNull
  public final CheckBox ivOnlyMark;

  @NonNull
  public final RecyclerView kpiSlideRecyclerView;

  @NonNull
  public final RecyclerView kpiTypeRecyclerView;

  @NonNull
  public final LinearLayout llOnlyMark;

  /**
   * Points to the same object as rootView; both are filled from the one cast root in bind.
   */
  @NonNull
  public final MultiStateView multiStateView;

  private SubV1FragmentKpiEditBinding(@NonNull MultiStateView rootView,
      @NonNull CheckBox ivOnlyMark, @NonNull RecyclerView kpiSlideRecyclerView,
      @NonNull RecyclerView kpiTypeRecyclerView, @NonNull LinearLayout llOnlyMark,
      @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.ivOnlyMark = ivOnlyMark;
    this.kpiSlideRecyclerView = kpiSlideRecyclerView;
    this.kpiTypeRecyclerView = kpiTypeRecyclerView;
    this.llOnlyMark = llOnlyMark;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1FragmentKpiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1FragmentKpiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params; attachment happens below when attachToParent is
    // true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sub_v1_fragment_kpi_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1FragmentKpiEditBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      // Lookups run in the order iv_only_mark, kpi_slide_recyclerView, kpi_type_recyclerView,
      // ll_only_mark. If only ll_only_mark is absent, the first three succeed and the message
      // names ll_only_mark.
      id = R.id.iv_only_mark;
      CheckBox ivOnlyMark = ViewBindings.findChildViewById(rootView, id);
      if (ivOnlyMark == null) {
        break missingId;
      }

      // The mixed-case id names must match the layout exactly, because they are the R.id fields
      // used for the search.
      id = R.id.kpi_slide_recyclerView;
      RecyclerView kpiSlideRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kpiSlideRecyclerView == null) {
        break missingId;
      }

      id = R.id.kpi_type_recyclerView;
      RecyclerView kpiTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kpiTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.ll_only_mark;
      LinearLayout llOnlyMark = ViewBindings.findChildViewById(rootView, id);
      if (llOnlyMark == null) {
        break missingId;
      }

      // findChildViewById searches only below rootView, so the root's own view cannot be found
      // that way and is taken by a direct cast. A root that is not a MultiStateView throws
      // ClassCastException here, after all the children have been found.
      MultiStateView multiStateView = (MultiStateView) rootView;

      return new SubV1FragmentKpiEditBinding((MultiStateView) rootView, ivOnlyMark,
          kpiSlideRecyclerView, kpiTypeRecyclerView, llOnlyMark, multiStateView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
