/*
 * Binds the view_options_attach layout into an existing parent instead of giving it a root of its
 * own. inflate adds the layout's views straight into the parent and then binds the parent. bind
 * finds tvRequired, viewAttach and viewLine by id, in that order, and throws on the first one
 * missing. Because getRoot returns whatever view was bound, after inflate it returns the parent
 * that was passed in.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ViewOptionsAttachBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final TextView tvRequired;

  @NonNull
  public final LinearLayout viewAttach;

  @NonNull
  public final View viewLine;

  private ViewOptionsAttachBinding(@NonNull View rootView, @NonNull TextView tvRequired,
      @NonNull LinearLayout viewAttach, @NonNull View viewLine) {
    this.rootView = rootView;
    this.tvRequired = tvRequired;
    this.viewAttach = viewAttach;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewOptionsAttachBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A parent is mandatory because the layout's views have nowhere else to go. This explicit
    // check fails early and names the parameter.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent, so the inflated views become parent's own
    // children and the returned view is not needed.
    inflater.inflate(R.layout.view_options_attach, parent);
    // Binding the parent works because the looked-up views now sit inside it. Any children parent
    // already had stay in place.
    return bind(parent);
  }

  @NonNull
  public static ViewOptionsAttachBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its id.
    int id;
    missingId: {
      id = R.id.tv_required;
      TextView tvRequired = ViewBindings.findChildViewById(rootView, id);
      if (tvRequired == null) {
        break missingId;
      }

      id = R.id.view_attach;
      LinearLayout viewAttach = ViewBindings.findChildViewById(rootView, id);
      if (viewAttach == null) {
        break missingId;
      }

      id = R.id.view_line;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // No cast is needed because the root is kept as a plain View, so any view that contains the
      // three children can be bound.
      return new ViewOptionsAttachBinding(rootView, tvRequired, viewAttach, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
