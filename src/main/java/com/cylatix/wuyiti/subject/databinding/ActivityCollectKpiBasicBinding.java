/*
 * Binds the activity_collect_kpi_basic layout, exposing a save button and a FrameLayout container
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind checks
 * both IDs in turn and throws on the first one missing, so a returned instance always has both
 * fields set.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class ActivityCollectKpiBasicBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnSave;

  /**
   * Looked up as a FrameLayout; a view with this ID of an unrelated type would surface as a
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final FrameLayout container;

  private ActivityCollectKpiBasicBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnSave, @NonNull FrameLayout container) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.container = container;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectKpiBasicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectKpiBasicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_collect_kpi_basic, parent, false);
    // Attaching here rather than during inflation keeps the parent-derived LayoutParams while
    // letting the caller choose. parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectKpiBasicBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      id = R.id.btn_save;
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      // Reached only when both lookups succeed; the root is cast to ConstraintLayout, matching
      // getRoot's return type.
      return new ActivityCollectKpiBasicBinding((ConstraintLayout) rootView, btnSave, container);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
