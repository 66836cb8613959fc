/*
 * Wraps a filter header of four TextViews, for date, status, subject type and template type, under
 * a LinearLayout root. Both inflate overloads end in bind, which resolves the four views in a
 * fixed order and creates the binding only when all exist. Callers then reach each filter label
 * through a final field, with no further lookups.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class LayoutHeaderCollectRecordFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvSubjectType;

  @NonNull
  public final TextView tvTempType;

  /**
   * Only bind calls this, and only after all four lookups return non-null views.
   */
  private LayoutHeaderCollectRecordFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvDate, @NonNull TextView tvStatus, @NonNull TextView tvSubjectType,
      @NonNull TextView tvTempType) {
    this.rootView = rootView;
    this.tvDate = tvDate;
    this.tvStatus = tvStatus;
    this.tvSubjectType = tvSubjectType;
    this.tvTempType = tvTempType;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCollectRecordFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCollectRecordFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only supplies layout params; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_header_collect_record_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCollectRecordFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id holds the id being searched when the block is left. If tv_date and tv_status are found
    // but tv_subject_type is not, the message names tv_subject_type and tv_temp_type is never
    // searched.
    missingId: {
      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      id = R.id.tv_temp_type;
      TextView tvTempType = ViewBindings.findChildViewById(rootView, id);
      if (tvTempType == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException here, after all four lookups
      // have succeeded.
      return new LayoutHeaderCollectRecordFilterBinding((LinearLayout) rootView, tvDate, tvStatus,
          tvSubjectType, tvTempType);
    }
    // Only reached through a break, so id is the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
