/*
 * Inflates and binds a score-variant item row whose LinearLayout root holds only an item name and
 * a content RecyclerView. Both inflate overloads end in bind. bind finds the RecyclerView and then
 * the name by id, and returns a binding only when both exist. When a child is missing, bind throws
 * a NullPointerException naming the id of the first missing child instead of returning a partly
 * filled binding.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiItemWithScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * bind sets no adapter on this list; the code that uses the binding must supply one.
   */
  @NonNull
  public final RecyclerView contentRecyclerView;

  @NonNull
  public final TextView tvItemName;

  private SubV1ItemKpiItemWithScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView contentRecyclerView, @NonNull TextView tvItemName) {
    this.rootView = rootView;
    this.contentRecyclerView = contentRecyclerView;
    this.tvItemName = tvItemName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiItemWithScoreBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params and is not attached anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiItemWithScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the return value as this row's root; attaching is done by hand below.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_item_with_score, parent, false);
    // With attachToParent true, parent must be non-null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiItemWithScoreBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // Checks content_recycler_view first, so a layout lacking both children reports that id, never
    // tv_item_name.
    missingId: {
      id = R.id.content_recycler_view;
      RecyclerView contentRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (contentRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_item_name;
      TextView tvItemName = ViewBindings.findChildViewById(rootView, id);
      if (tvItemName == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout, else ClassCastException.
      return new SubV1ItemKpiItemWithScoreBinding((LinearLayout) rootView, contentRecyclerView,
          tvItemName);
    }
    // Resolves the numeric id to its resource name so the thrown message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
