/*
 * Binds the item_award_plan layout, rooted in a ConstraintLayout, to two TextViews and a
 * SleTextButton. inflate creates the tree and passes its root to bind. bind looks up tv_name,
 * tv_status and tv_year in that order and returns a binding only if all three exist. Otherwise it
 * throws with the resource name of the first missing ID.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ItemAwardPlanBinding implements ViewBinding {
  private final ConstraintLayout rootView;

  public final TextView tvName;

  /**
   * Typed as SleTextButton rather than TextView, so the tv_status view in the layout must be that
   * class or bind throws ClassCastException.
   */
  public final SleTextButton tvStatus;

  public final TextView tvYear;

  private ItemAwardPlanBinding(ConstraintLayout rootView, TextView tvName, SleTextButton tvStatus,
      TextView tvYear) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvStatus = tvStatus;
    this.tvYear = tvYear;
  }

  @Override
  public ConstraintLayout getRoot() {
    return rootView;
  }

  public static ItemAwardPlanBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ItemAwardPlanBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so bind always gets the layout root; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_award_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAwardPlanBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      SleTextButton tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast requires the layout root to be a
      // ConstraintLayout.
      return new ItemAwardPlanBinding((ConstraintLayout) rootView, tvName, tvStatus, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
