/*
 * Binds the item_award_plan_result layout, rooted in a LinearLayout, to its tv_name and tv_year
 * TextViews; inflate creates the tree, and bind looks up both IDs, returning a binding only when
 * both exist and otherwise throwing with the missing ID's resource name.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemAwardPlanResultBinding implements ViewBinding {
  private final LinearLayout rootView;

  public final TextView tvName;

  public final TextView tvYear;

  private ItemAwardPlanResultBinding(LinearLayout rootView, TextView tvName, TextView tvYear) {
    this.rootView = rootView;
    this.tvName = tvName;
    this.tvYear = tvYear;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static ItemAwardPlanResultBinding inflate(LayoutInflater inflater) {
    // With no parent the root stays detached; the caller attaches getRoot.
    return inflate(inflater, null, false);
  }

  public static ItemAwardPlanResultBinding inflate(LayoutInflater inflater, ViewGroup parent,
      boolean attachToParent) {
    // Always inflates unattached so bind receives the layout root itself; parent must be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_award_plan_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  public static ItemAwardPlanResultBinding bind(View rootView) {
    int id;
    missingId: {
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // Checked only after tv_name is found, so if both are missing the error names tv_name.
      id = R.id.tv_year;
      TextView tvYear = ViewBindings.findChildViewById(rootView, id);
      if (tvYear == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or ClassCastException is thrown.
      return new ItemAwardPlanResultBinding((LinearLayout) rootView, tvName, tvYear);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
