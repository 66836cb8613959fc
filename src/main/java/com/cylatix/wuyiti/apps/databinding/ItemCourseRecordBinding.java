/*
 * Binds the item_course_record layout to a holder of five child views under a LinearLayout root,
 * including a plain View with id line and an ExpandableTextView. The inflate overloads load the
 * resource and delegate to bind. bind resolves each id in field order and either builds the holder
 * or throws, naming the first id not found. Instances are immutable and can only be made through
 * these factories.
 */
package com.cylatix.wuyiti.apps.databinding;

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
import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.textview.ExpandableTextView;

public final class ItemCourseRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final View line;

  @NonNull
  public final ExpandableTextView tvCourseDesc;

  @NonNull
  public final TextView tvCourseName;

  @NonNull
  public final TextView tvCreateTime;

  @NonNull
  public final SleTextButton tvPointsNum;

  private ItemCourseRecordBinding(@NonNull LinearLayout rootView, @NonNull View line,
      @NonNull ExpandableTextView tvCourseDesc, @NonNull TextView tvCourseName,
      @NonNull TextView tvCreateTime, @NonNull SleTextButton tvPointsNum) {
    this.rootView = rootView;
    this.line = line;
    this.tvCourseDesc = tvCourseDesc;
    this.tvCourseName = tvCourseName;
    this.tvCreateTime = tvCreateTime;
    this.tvPointsNum = tvPointsNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root the parent's layout parameters.
    // Attachment is left to the flag below, which requires a non-null parent when true.
    View root = inflater.inflate(R.layout.item_course_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseRecordBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.line;
      View line = ViewBindings.findChildViewById(rootView, id);
      if (line == null) {
        break missingId;
      }

      // tvCourseDesc uses the same id as in the course item layout but is read here as
      // ExpandableTextView. The lookup's generic result is assigned to that type, so a view of
      // another class under this id throws ClassCastException.
      id = R.id.tvCourseDesc;
      ExpandableTextView tvCourseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseDesc == null) {
        break missingId;
      }

      id = R.id.tvCourseName;
      TextView tvCourseName = ViewBindings.findChildViewById(rootView, id);
      if (tvCourseName == null) {
        break missingId;
      }

      id = R.id.tv_create_time;
      TextView tvCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_pointsNum;
      SleTextButton tvPointsNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPointsNum == null) {
        break missingId;
      }

      // Every lookup succeeded at this point; the cast requires the root to be a LinearLayout.
      return new ItemCourseRecordBinding((LinearLayout) rootView, line, tvCourseDesc, tvCourseName,
          tvCreateTime, tvPointsNum);
    }
    // If line and tv_create_time are both missing, line is reported, because it is looked up first
    // and the block exits at the first failure.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
