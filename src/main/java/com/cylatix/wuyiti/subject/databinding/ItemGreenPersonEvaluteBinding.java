/*
 * Binds the item_green_person_evalute layout, rooted at a SleLinearLayout, to an ImageView and
 * three TextViews. Both inflate forms funnel into bind, which looks up ic_arrow, tv_name, tv_score
 * and tv_time in that order. It builds the binding only when all four exist and otherwise throws
 * with the first missing name.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

public final class ItemGreenPersonEvaluteBinding implements ViewBinding {
  /**
   * Private, so the root is reached only through getRoot, which returns it as a SleLinearLayout.
   */
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final ImageView icArrow;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvTime;

  private ItemGreenPersonEvaluteBinding(@NonNull SleLinearLayout rootView,
      @NonNull ImageView icArrow, @NonNull TextView tvName, @NonNull TextView tvScore,
      @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.icArrow = icArrow;
    this.tvName = tvName;
    this.tvScore = tvScore;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGreenPersonEvaluteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGreenPersonEvaluteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false, inflate returns the new root instead of parent, which bind needs. Adding
    // it afterwards gives the same attached result.
    View root = inflater.inflate(R.layout.item_green_person_evalute, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGreenPersonEvaluteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup so that on any break it holds the id that returned null.
    // For example, it holds tv_score if only ic_arrow and tv_name exist.
    missingId: {
      id = R.id.ic_arrow;
      ImageView icArrow = ViewBindings.findChildViewById(rootView, id);
      if (icArrow == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_score;
      TextView tvScore = ViewBindings.findChildViewById(rootView, id);
      if (tvScore == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a SleLinearLayout.
      return new ItemGreenPersonEvaluteBinding((SleLinearLayout) rootView, icArrow, tvName, tvScore,
          tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
