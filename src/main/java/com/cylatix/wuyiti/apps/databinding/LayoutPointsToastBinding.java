/*
 * Wraps the layout_points_toast layout, a CardView root holding one text view, in a binding with a
 * typed tvPoints field. Either inflate overload inflates the layout and passes the root to bind,
 * which looks up tvPoints and throws if it is absent.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class LayoutPointsToastBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView tvPoints;

  private LayoutPointsToastBinding(@NonNull CardView rootView, @NonNull TextView tvPoints) {
    this.rootView = rootView;
    this.tvPoints = tvPoints;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPointsToastBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are built for the card root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPointsToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand after inflation and needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_points_toast, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPointsToastBinding bind(@NonNull View rootView) {
    int id = R.id.tvPoints;
    TextView tvPoints = ViewBindings.findChildViewById(rootView, id);
    if (tvPoints == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // Throws ClassCastException if the root is not a CardView.
    return new LayoutPointsToastBinding((CardView) rootView, tvPoints);
  }
}
