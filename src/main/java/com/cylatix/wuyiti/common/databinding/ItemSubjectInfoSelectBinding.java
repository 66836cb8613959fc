/*
 * Holds typed references to the views of the item_subject_info_select layout: a LinearLayout root
 * with a SleTextButton and two TextViews. Either inflate overload builds the view tree and hands
 * it to bind. bind resolves each child by id and then calls the private constructor. Callers may
 * also call bind directly on a tree they inflated themselves. Every field is final and set once,
 * so a binding stays tied to the views it was built from.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.common.R;

public final class ItemSubjectInfoSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton subjectType;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  private ItemSubjectInfoSelectBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton subjectType, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.subjectType = subjectType;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectInfoSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectInfoSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while not attaching gives the root layout parameters from parent without
    // adding it, and adding is done explicitly afterwards. If attachToParent is true and parent is
    // null, addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.item_subject_info_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectInfoSelectBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.subject_type;
      SleTextButton subjectType = ViewBindings.findChildViewById(rootView, id);
      if (subjectType == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // This line is reached only when all three lookups succeed. The cast throws
      // ClassCastException if the view passed to bind is not a LinearLayout.
      return new ItemSubjectInfoSelectBinding((LinearLayout) rootView, subjectType, tvInfo, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
