/*
 * Binds the view_field_attach layout into an existing ViewGroup instead of giving it a root of its
 * own. inflate adds the layout's views straight into parent and then binds parent itself, so
 * getRoot returns the caller's container. bind finds the RecyclerView, the line view and the two
 * TextViews by id beneath that root. It throws a NullPointerException naming the first id not
 * found.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewFieldAttachBinding implements ViewBinding {
  /**
   * This is the parent passed to inflate, or whatever view was given to bind. It is not cast, so
   * any View type is accepted.
   */
  @NonNull
  private final View rootView;

  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final View fieldLine;

  @NonNull
  public final TextView starTag;

  @NonNull
  public final TextView tvField;

  private ViewFieldAttachBinding(@NonNull View rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull View fieldLine,
      @NonNull TextView starTag, @NonNull TextView tvField) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.fieldLine = fieldLine;
    this.starTag = starTag;
    this.tvField = tvField;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewFieldAttachBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    // The two-argument inflate attaches to parent because parent is non-null, so the views exist
    // under parent before bind searches it.
    inflater.inflate(R.layout.view_field_attach, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewFieldAttachBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.attach_recycler_view;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.field_line;
      View fieldLine = ViewBindings.findChildViewById(rootView, id);
      if (fieldLine == null) {
        break missingId;
      }

      id = R.id.star_tag;
      TextView starTag = ViewBindings.findChildViewById(rootView, id);
      if (starTag == null) {
        break missingId;
      }

      id = R.id.tv_field;
      TextView tvField = ViewBindings.findChildViewById(rootView, id);
      if (tvField == null) {
        break missingId;
      }

      // rootView is passed uncast because the root may be any container the views were inflated
      // into.
      return new ViewFieldAttachBinding(rootView, attachRecyclerView, fieldLine, starTag, tvField);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
