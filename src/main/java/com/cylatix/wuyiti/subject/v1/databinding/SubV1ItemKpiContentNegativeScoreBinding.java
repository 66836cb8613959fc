/*
 * Gives typed access to the sub_v1_item_kpi_content_negative_score layout: an option RecyclerView,
 * an AppCompatTextView for content and a score TextView, all under a LinearLayout root. The
 * inflate overloads create the view tree and pass its root to bind. bind resolves the three
 * children in turn and returns a binding only when all of them exist.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiContentNegativeScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionRecyclerView;

  /**
   * Typed as AppCompatTextView, so the view with id tv_content must be that class or a subclass,
   * or bind fails with ClassCastException.
   */
  @NonNull
  public final AppCompatTextView tvContent;

  @NonNull
  public final TextView tvScore;

  private SubV1ItemKpiContentNegativeScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView optionRecyclerView, @NonNull AppCompatTextView tvContent,
      @NonNull TextView tvScore) {
    this.rootView = rootView;
    this.optionRecyclerView = optionRecyclerView;
    this.tvContent = tvContent;
    this.tvScore = tvScore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiContentNegativeScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiContentNegativeScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When a parent is given, the root takes its layout params from it, but the root is added only
    // through the explicit addView below.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_content_negative_score, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiContentNegativeScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // The order is option_recycler_view, tv_content, tv_score, and the id reported is the first
    // one absent in that order.
    missingId: {
      id = R.id.option_recycler_view;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_content;
      AppCompatTextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      return new SubV1ItemKpiContentNegativeScoreBinding((LinearLayout) rootView, optionRecyclerView,
          tvContent, tvScore);
    }
    // Turns the failing id into its resource name so the NullPointerException says which view is
    // absent. For example, a missing score view gives a message ending in id/tv_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
