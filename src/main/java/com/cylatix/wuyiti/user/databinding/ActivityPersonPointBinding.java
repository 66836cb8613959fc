/*
 * Binds the activity_person_point layout, rooted in a NestedScrollView, to five typed child
 * references: two RecyclerViews and three TextViews. The inflate overloads inflate the layout and
 * end in bind. bind looks up each child under the root and either builds the binding or throws,
 * naming the first missing ID.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

public final class ActivityPersonPointBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * Both lists are held as plain RecyclerView references, and this binding sets no adapter or
   * layout manager on them.
   */
  @NonNull
  public final RecyclerView questionRecyclerView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final TextView tvGetPoint;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvPoint;

  private ActivityPersonPointBinding(@NonNull NestedScrollView rootView,
      @NonNull RecyclerView questionRecyclerView, @NonNull RecyclerView recyclerView,
      @NonNull TextView tvGetPoint, @NonNull TextView tvMore, @NonNull TextView tvPoint) {
    this.rootView = rootView;
    this.questionRecyclerView = questionRecyclerView;
    this.recyclerView = recyclerView;
    this.tvGetPoint = tvGetPoint;
    this.tvMore = tvMore;
    this.tvPoint = tvPoint;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonPointBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonPointBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so root is the inflated layout itself.
    // Attaching happens only through the addView below, which throws if parent is null.
    View root = inflater.inflate(R.layout.activity_person_point, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonPointBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so after a break out of this block it identifies the
    // missing view. The checks run in this order: question_recycler_view, recycler_view,
    // tv_get_point, tv_more, tv_point.
    missingId: {
      id = R.id.question_recycler_view;
      RecyclerView questionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (questionRecyclerView == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_get_point;
      TextView tvGetPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvGetPoint == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      // Casting rootView throws a ClassCastException if the layout root is not a NestedScrollView.
      return new ActivityPersonPointBinding((NestedScrollView) rootView, questionRecyclerView,
          recyclerView, tvGetPoint, tvMore, tvPoint);
    }
    // Converts the numeric ID into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
