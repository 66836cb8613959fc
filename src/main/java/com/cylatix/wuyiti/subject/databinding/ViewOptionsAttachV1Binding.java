/*
 * Binds the view_options_attach_v1 layout, a LinearLayout holding an AttachRecyclerView, a tips
 * text view and a title text view. The inflate overloads build the layout and route its root
 * through bind. bind looks the three children up by id in the order list, tips, title, and stops
 * at the first missing one with a NullPointerException naming it. The returned binding keeps the
 * root and children in final public fields.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.R;

public final class ViewOptionsAttachV1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AttachRecyclerView attachRecyclerView;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  private ViewOptionsAttachV1Binding(@NonNull LinearLayout rootView,
      @NonNull AttachRecyclerView attachRecyclerView, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsAttachV1Binding inflate(@NonNull LayoutInflater inflater) {
    // Creates a detached instance with no parent layout params applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewOptionsAttachV1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent supplies layout params for the root, and attaching happens only in the
    // next step. Calling with attachToParent true and a null parent therefore fails there.
    View root = inflater.inflate(R.layout.view_options_attach_v1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ViewOptionsAttachV1Binding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.attach_recycler_view;
      // If the view with this id is not an AttachRecyclerView, the assignment throws a
      // ClassCastException rather than the missing-view exception.
      AttachRecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout; any other type fails the cast.
      return new ViewOptionsAttachV1Binding((LinearLayout) rootView, attachRecyclerView, tvTips,
          tvTitle);
    }
    // Turns the last id tried into its full resource name for the message, so a missing tv_title
    // shows that name rather than a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
