/*
 * Wraps a layout whose root view is itself a RecyclerView. bind does no child lookups: it checks
 * for null, casts the root, and stores that one object as both rootView and recyclerView.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1FragmentSubjectCollectKpiItemBinding implements ViewBinding {
  @NonNull
  private final RecyclerView rootView;

  @NonNull
  public final RecyclerView recyclerView;

  private SubV1FragmentSubjectCollectKpiItemBinding(@NonNull RecyclerView rootView,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RecyclerView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1FragmentSubjectCollectKpiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1FragmentSubjectCollectKpiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_fragment_subject_collect_kpi_item, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1FragmentSubjectCollectKpiItemBinding bind(@NonNull View rootView) {
    // No lookup touches rootView here, and casting null succeeds in Java. Without this check a
    // null root would yield a binding whose fields are null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a RecyclerView throws ClassCastException, since there is no missing-id
    // path in this method.
    RecyclerView recyclerView = (RecyclerView) rootView;

    return new SubV1FragmentSubjectCollectKpiItemBinding((RecyclerView) rootView, recyclerView);
  }
}
