/*
 * Binds the item_course_chapter_view layout, whose LinearLayout root holds a RecyclerView and a
 * TextView. inflate builds the tree from the resource and hands its root to bind. bind finds both
 * children by id and keeps them in final fields, or throws with the name of the first id it could
 * not find.
 */
package com.cylatix.wuyiti.apps.databinding;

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

import com.cylatix.wuyiti.apps.R;

public final class ItemCourseChapterViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView sectionList;

  @NonNull
  public final TextView tvChapterName;

  private ItemCourseChapterViewBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView sectionList, @NonNull TextView tvChapterName) {
    this.rootView = rootView;
    this.sectionList = sectionList;
    this.tvChapterName = tvChapterName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseChapterViewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root keeps whatever layout parameters inflation gives it without a
    // container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseChapterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching lets the parent's layout parameters apply.
    // addView below attaches only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.item_course_chapter_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseChapterViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // section_list is checked first, so if both children are missing the exception names
      // section_list rather than tv_chapterName.
      id = R.id.section_list;
      RecyclerView sectionList = ViewBindings.findChildViewById(rootView, id);
      if (sectionList == null) {
        break missingId;
      }

      id = R.id.tv_chapterName;
      TextView tvChapterName = ViewBindings.findChildViewById(rootView, id);
      if (tvChapterName == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a LinearLayout.
      return new ItemCourseChapterViewBinding((LinearLayout) rootView, sectionList, tvChapterName);
    }
    // Runs only after a break, turning the last id tried into its resource name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
