/*
 * Keeps typed references to the LinearLayout root and the three TextViews of the item_point_detail
 * layout, so callers can reach them without repeated id lookups. Both inflate methods build the
 * view tree and pass it to bind. Callers that already hold an inflated view call bind directly.
 * bind resolves each child once and throws before construction if any is absent, so every field of
 * a returned instance is non-null.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

public final class ItemPointDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvPoint;

  @NonNull
  public final TextView tvPointDesc;

  @NonNull
  public final TextView tvTime;

  private ItemPointDetailBinding(@NonNull LinearLayout rootView, @NonNull TextView tvPoint,
      @NonNull TextView tvPointDesc, @NonNull TextView tvTime) {
    this.rootView = rootView;
    this.tvPoint = tvPoint;
    this.tvPointDesc = tvPointDesc;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPointDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPointDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attachToRoot false lets the inflater build layout params from it,
    // while attaching happens separately below, which needs a non-null parent when attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_point_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPointDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // Ids are checked in a fixed order: if tv_point_desc is missing, id still holds it at the
      // break, tv_time is never searched, and the message names tv_point_desc.
      id = R.id.tv_point;
      TextView tvPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvPoint == null) {
        break missingId;
      }

      id = R.id.tv_point_desc;
      TextView tvPointDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPointDesc == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // A root that is not a LinearLayout fails this cast with ClassCastException.
      return new ItemPointDetailBinding((LinearLayout) rootView, tvPoint, tvPointDesc, tvTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
