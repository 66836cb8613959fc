/*
 * Binds the tree of layout item_my_collect_record_group to typed fields: the root LinearLayout, a
 * RecyclerView, a TextView and a plain View, each found by id. bind performs the lookups for both
 * inflate overloads and for callers holding an existing tree. It throws when any child is missing,
 * so a returned instance never has a null field.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ItemMyCollectRecordGroupBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView collectRecyclerView;

  @NonNull
  public final TextView subjectType;

  @NonNull
  public final View viewTop;

  private ItemMyCollectRecordGroupBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView collectRecyclerView, @NonNull TextView subjectType,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.collectRecyclerView = collectRecyclerView;
    this.subjectType = subjectType;
    this.viewTop = viewTop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyCollectRecordGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyCollectRecordGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here; attaching is left to the following lines,
    // which need parent non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_collect_record_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyCollectRecordGroupBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run collect_recycler_view, subject_type, view_top; a tree lacking both subject_type
    // and view_top breaks out at subject_type, and the throw below reports that id.
    missingId: {
      id = R.id.collect_recycler_view;
      RecyclerView collectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_type;
      TextView subjectType = ViewBindings.findChildViewById(rootView, id);
      if (subjectType == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException after all three
      // lookups have passed.
      return new ItemMyCollectRecordGroupBinding((LinearLayout) rootView, collectRecyclerView,
          subjectType, viewTop);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
