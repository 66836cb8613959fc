/*
 * Binds the item_course_section_view layout, whose root is a SleLinearLayout, to a holder of an
 * ImageView, a TextView and a SleTextButton. inflate creates the tree from the resource,
 * optionally attaches it, and passes the root to bind. bind resolves the three ids in order and
 * either returns the holder or throws with the first missing id's resource name. getRoot returns
 * the SleLinearLayout type itself, so callers need no cast.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemCourseSectionViewBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final ImageView ivFileType;

  @NonNull
  public final TextView tvSectionName;

  @NonNull
  public final SleTextButton tvSectionPoint;

  private ItemCourseSectionViewBinding(@NonNull SleLinearLayout rootView,
      @NonNull ImageView ivFileType, @NonNull TextView tvSectionName,
      @NonNull SleTextButton tvSectionPoint) {
    this.rootView = rootView;
    this.ivFileType = ivFileType;
    this.tvSectionName = tvSectionName;
    this.tvSectionPoint = tvSectionPoint;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseSectionViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Parentless inflation: the root is neither attached nor given a container's layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseSectionViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so parent only shapes the layout parameters. The addView step
    // attaches on request and needs a non-null parent then.
    View root = inflater.inflate(R.layout.item_course_section_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseSectionViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // Lookups stop at the first miss, leaving that id in id for the message. For example, a
      // missing iv_file_type is reported even if tv_section_point is also absent.
      id = R.id.iv_file_type;
      ImageView ivFileType = ViewBindings.findChildViewById(rootView, id);
      if (ivFileType == null) {
        break missingId;
      }

      id = R.id.tv_sectionName;
      TextView tvSectionName = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionName == null) {
        break missingId;
      }

      id = R.id.tv_section_point;
      SleTextButton tvSectionPoint = ViewBindings.findChildViewById(rootView, id);
      if (tvSectionPoint == null) {
        break missingId;
      }

      // The root must be a SleLinearLayout, otherwise the cast throws ClassCastException.
      return new ItemCourseSectionViewBinding((SleLinearLayout) rootView, ivFileType, tvSectionName,
          tvSectionPoint);
    }
    // Converts the failing id to its package:type/entry name before throwing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
