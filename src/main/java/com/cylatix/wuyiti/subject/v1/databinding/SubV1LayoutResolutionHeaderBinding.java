/*
 * Inflates the sub_v1_layout_resolution_header layout, a FrameLayout holding two TextViews for a
 * dimension note and a dimension score. Both inflate overloads end in bind. bind resolves the two
 * views by id, note first, and constructs the instance only if both exist. Otherwise it throws
 * with the missing id's resource name.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutResolutionHeaderBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind casts the incoming view to FrameLayout, so any other root
   * type fails there.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final TextView tvDimensionNote;

  @NonNull
  public final TextView tvDimensionScore;

  private SubV1LayoutResolutionHeaderBinding(@NonNull FrameLayout rootView,
      @NonNull TextView tvDimensionNote, @NonNull TextView tvDimensionScore) {
    this.rootView = rootView;
    this.tvDimensionNote = tvDimensionNote;
    this.tvDimensionScore = tvDimensionScore;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutResolutionHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutResolutionHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is only consulted for layout params here. It is added by addView when
    // attachToParent is true, which requires a non-null parent.
    View root = inflater.inflate(R.layout.sub_v1_layout_resolution_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutResolutionHeaderBinding bind(@NonNull View rootView) {
    int id;
    // The lookups stop at the first null. If tv_dimension_note is missing, id stays
    // R.id.tv_dimension_note, and tv_dimension_score is never checked.
    missingId: {
      id = R.id.tv_dimension_note;
      TextView tvDimensionNote = ViewBindings.findChildViewById(rootView, id);
      if (tvDimensionNote == null) {
        break missingId;
      }

      id = R.id.tv_dimension_score;
      TextView tvDimensionScore = ViewBindings.findChildViewById(rootView, id);
      if (tvDimensionScore == null) {
        break missingId;
      }

      // This is reached only when both TextViews were found.
      return new SubV1LayoutResolutionHeaderBinding((FrameLayout) rootView, tvDimensionNote,
          tvDimensionScore);
    }
    // The failed id is turned into its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
