/*
 * Binds the activity_collect_attr_edit layout. inflate creates the view tree, and bind looks up
 * the attribute field view, the save button and the scroll view by ID. The result exposes them as
 * final fields beside the ConstraintLayout root. bind either finds all three views or throws, so a
 * returned binding never holds a null field.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;
import com.cylatix.wuyiti.subject.view.attrfiled.AttrFieldViewMultiAdapter;

public final class ActivityCollectAttrEditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Custom view from the subject module's attrfiled package; this class only looks it up and
   * stores the reference.
   */
  @NonNull
  public final AttrFieldViewMultiAdapter attrFieldLayout;

  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final NestedScrollView scrollView;

  private ActivityCollectAttrEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AttrFieldViewMultiAdapter attrFieldLayout, @NonNull SleTextButton btnSave,
      @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.attrFieldLayout = attrFieldLayout;
    this.btnSave = btnSave;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectAttrEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectAttrEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent only supplies LayoutParams. The optional
    // addView below does the attaching, which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_collect_attr_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectAttrEditBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Lookups run in the order listed. So if both btn_save and scroll_view are absent, only
      // btn_save is reported.
      id = R.id.attr_field_layout;
      AttrFieldViewMultiAdapter attrFieldLayout = ViewBindings.findChildViewById(rootView, id);
      if (attrFieldLayout == null) {
        break missingId;
      }

      id = R.id.btn_save;
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      return new ActivityCollectAttrEditBinding((ConstraintLayout) rootView, attrFieldLayout,
          btnSave, scrollView);
    }
    // Reached only by a break, with id holding the first ID that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
