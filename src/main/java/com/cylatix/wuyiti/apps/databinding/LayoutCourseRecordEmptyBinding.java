/*
 * Binds the layout_course_record_empty layout, a LinearLayout root with a create button and a tips
 * text, to typed fields. Either inflate overload inflates the layout and passes the root to bind.
 * bind checks btn_create first and then tv_tips, and throws for the first one missing, so the
 * constructor only ever receives two real views.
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

public final class LayoutCourseRecordEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnCreate;

  @NonNull
  public final TextView tvTips;

  private LayoutCourseRecordEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnCreate, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCourseRecordEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given here, so no layout params are built for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCourseRecordEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true the root is added afterwards
    // with addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_course_record_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCourseRecordEmptyBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.btn_create;
      SleTextButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root and throws ClassCastException for any other type.
      return new LayoutCourseRecordEmptyBinding((LinearLayout) rootView, btnCreate, tvTips);
    }
    // Resolves the failing id to its resource name for the message; an id unknown to these
    // resources makes getResourceName throw instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
