/*
 * Binds the sub_v1_item_kpi_cate_with_score layout, whose root is a SleLinearLayout holding a
 * RecyclerView and a type-name text. inflate creates the tree and hands it to bind, which checks
 * that both children exist before it builds the binding. getRoot gives back that root for display.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiCateWithScoreBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView tvTypeName;

  private SubV1ItemKpiCateWithScoreBinding(@NonNull SleLinearLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiCateWithScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached root with no parent layout params, so the caller must attach it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiCateWithScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_cate_with_score, parent, false);
    if (attachToParent) {
      // parent must not be null on this path, or addView throws a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiCateWithScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // itemRecyclerView is checked first, so if both views are missing the message names
    // item_recyclerView, not tv_type_name.
    missingId: {
      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a SleLinearLayout, even when both
      // children were found.
      return new SubV1ItemKpiCateWithScoreBinding((SleLinearLayout) rootView, itemRecyclerView,
          tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
