/*
 * Wraps the item_report_dim_score layout, whose root is a ShadowLayout, in an object with one
 * field per child: a nested RecyclerView, three TextViews and a plain View. Control goes from
 * inflate to bind to the private constructor, and bind can also be used alone on a root inflated
 * elsewhere. A failed lookup is never silent: bind either returns a fully filled binding or throws
 * NullPointerException naming the first absent id.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

public final class ItemReportDimScoreBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvTypeName;

  @NonNull
  public final TextView tvTypeScore;

  @NonNull
  public final View viewLine;

  private ItemReportDimScoreBinding(@NonNull ShadowLayout rootView,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView tvNote,
      @NonNull TextView tvTypeName, @NonNull TextView tvTypeScore, @NonNull View viewLine) {
    this.rootView = rootView;
    this.itemRecyclerView = itemRecyclerView;
    this.tvNote = tvNote;
    this.tvTypeName = tvTypeName;
    this.tvTypeScore = tvTypeScore;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportDimScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportDimScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is honored by the addView below rather than by inflate, which keeps root as
    // the value passed to bind.
    View root = inflater.inflate(R.layout.item_report_dim_score, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true while parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportDimScoreBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Checked in the order item_recyclerView, tv_note, tv_type_name, tv_type_score, view_line.
    // With only view_line absent, four lookups succeed and the fifth leaves the block.
    missingId: {
      id = R.id.item_recyclerView;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      id = R.id.tv_type_score;
      TextView tvTypeScore = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeScore == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Throws ClassCastException here if the root is not a ShadowLayout.
      return new ItemReportDimScoreBinding((ShadowLayout) rootView, itemRecyclerView, tvNote,
          tvTypeName, tvTypeScore, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
