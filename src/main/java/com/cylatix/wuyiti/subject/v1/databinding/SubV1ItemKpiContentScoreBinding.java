/*
 * Exposes the sub_v1_item_kpi_content_score layout as a LinearLayout root plus an option
 * RecyclerView and a LinearLayout field named viewLine. inflate creates the tree and passes the
 * root to bind, which finds both children by id and throws if either is missing.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiContentScoreBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView optionRecyclerView;

  /**
   * Declared as a LinearLayout, so the view with id view_line must be one. bind casts it when it
   * looks the view up.
   */
  @NonNull
  public final LinearLayout viewLine;

  private SubV1ItemKpiContentScoreBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView optionRecyclerView, @NonNull LinearLayout viewLine) {
    this.rootView = rootView;
    this.optionRecyclerView = optionRecyclerView;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiContentScoreBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiContentScoreBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_content_score, parent, false);
    if (attachToParent) {
      // Attaching with a null parent throws here, so attachToParent true needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiContentScoreBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // If option_recycler_view exists but view_line does not, the block breaks with id set to
    // R.id.view_line, and that resource name appears in the message.
    missingId: {
      id = R.id.option_recycler_view;
      RecyclerView optionRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (optionRecyclerView == null) {
        break missingId;
      }

      id = R.id.view_line;
      LinearLayout viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new SubV1ItemKpiContentScoreBinding((LinearLayout) rootView, optionRecyclerView,
          viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
