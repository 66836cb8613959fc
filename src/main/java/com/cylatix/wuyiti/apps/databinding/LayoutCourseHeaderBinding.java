/*
 * Gives typed access to the four named children of the layout_course_header layout, whose root is
 * a LinearLayout. The inflate overloads create the view tree and hand its root to bind. bind looks
 * up each child by id in declaration order and builds the binding only when none is missing.
 * Otherwise it throws a NullPointerException that names the first absent id.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class LayoutCourseHeaderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnOnlyPoint;

  @NonNull
  public final AppCompatTextView btnSelectCate;

  @NonNull
  public final TextView tvMyPoint;

  @NonNull
  public final TextView tvRecord;

  private LayoutCourseHeaderBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOnlyPoint, @NonNull AppCompatTextView btnSelectCate,
      @NonNull TextView tvMyPoint, @NonNull TextView tvRecord) {
    this.rootView = rootView;
    this.btnOnlyPoint = btnOnlyPoint;
    this.btnSelectCate = btnSelectCate;
    this.tvMyPoint = tvMyPoint;
    this.tvRecord = tvRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from the inflater.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached during inflation; it is added by hand only when attachToParent is
    // true, and that case needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseHeaderBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_only_point;
      TextView btnOnlyPoint = ViewBindings.findChildViewById(rootView, id);
      if (btnOnlyPoint == null) {
        break missingId;
      }

      id = R.id.btn_select_cate;
      AppCompatTextView btnSelectCate = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectCate == null) {
        break missingId;
      }

      id = R.id.tv_my_point;
      TextView tvMyPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvMyPoint == null) {
        break missingId;
      }

      id = R.id.tv_record;
      TextView tvRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvRecord == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast fails if the root is not a
      // LinearLayout.
      return new LayoutCourseHeaderBinding((LinearLayout) rootView, btnOnlyPoint, btnSelectCate,
          tvMyPoint, tvRecord);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
