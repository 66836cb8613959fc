/*
 * Binds the sub_v1_activity_kpi_preview layout, whose root is itself a MultiStateView, to typed
 * fields for a RecyclerView and a MagicIndicator. inflate builds the layout and passes it to bind.
 * bind looks up the two children and throws NullPointerException naming the first one that is
 * absent.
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

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubV1ActivityKpiPreviewBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final RecyclerView kpiTypeRecyclerView;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * Same object as rootView. bind takes it from a cast of the root instead of a lookup, so it has
   * no missing-id check.
   */
  @NonNull
  public final MultiStateView multiStateView;

  private SubV1ActivityKpiPreviewBinding(@NonNull MultiStateView rootView,
      @NonNull RecyclerView kpiTypeRecyclerView, @NonNull MagicIndicator magicIndicator,
      @NonNull MultiStateView multiStateView) {
    this.rootView = rootView;
    this.kpiTypeRecyclerView = kpiTypeRecyclerView;
    this.magicIndicator = magicIndicator;
    this.multiStateView = multiStateView;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivityKpiPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivityKpiPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below so that the returned view is the inflated root, not the
    // parent. If attachToParent is true and the parent is null, addView throws.
    View root = inflater.inflate(R.layout.sub_v1_activity_kpi_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivityKpiPreviewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.kpi_type_recyclerView;
      RecyclerView kpiTypeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kpiTypeRecyclerView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The root is used directly instead of being searched for. A root that is not a
      // MultiStateView fails here with ClassCastException, after both child lookups have
      // succeeded.
      MultiStateView multiStateView = (MultiStateView) rootView;

      return new SubV1ActivityKpiPreviewBinding((MultiStateView) rootView, kpiTypeRecyclerView,
          magicIndicator, multiStateView);
    }
    // Reached only through a break, with id set to the first absent view. kpi_type_recyclerView is
    // checked before magic_indicator, so if both are missing only the first is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
