/*
 * Inflates and binds an object row whose root is a SleLinearLayout holding a title text and an
 * attribute-info RecyclerView. The inflate overloads hand the inflated root to bind. bind finds
 * the list and then the title, and builds the binding only if both are present, otherwise it
 * throws naming the missing id. getRoot returns the SleLinearLayout type itself, so callers can
 * use its API without casting.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiOptionObjGapBinding implements ViewBinding {
  /**
   * Typed as the library's SleLinearLayout, matching the cast in bind; the layout's root must be
   * that class.
   */
  @NonNull
  private final SleLinearLayout rootView;

  /**
   * bind sets no adapter here; callers must provide one before the list shows anything.
   */
  @NonNull
  public final RecyclerView attrInfoRecyclerView;

  @NonNull
  public final TextView tvObjTitle;

  private SubV1ItemKpiOptionObjGapBinding(@NonNull SleLinearLayout rootView,
      @NonNull RecyclerView attrInfoRecyclerView, @NonNull TextView tvObjTitle) {
    this.rootView = rootView;
    this.attrInfoRecyclerView = attrInfoRecyclerView;
    this.tvObjTitle = tvObjTitle;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false returns this row's root; attaching, if asked, happens explicitly below.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_option_obj_gap, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiOptionObjGapBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    // attr_info_recyclerView is checked first, so when both children are missing the message names
    // that id.
    missingId: {
      id = R.id.attr_info_recyclerView;
      RecyclerView attrInfoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attrInfoRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_obj_title;
      TextView tvObjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObjTitle == null) {
        break missingId;
      }

      // If the root is a plain LinearLayout rather than SleLinearLayout, this cast throws
      // ClassCastException.
      return new SubV1ItemKpiOptionObjGapBinding((SleLinearLayout) rootView, attrInfoRecyclerView,
          tvObjTitle);
    }
    // Produces the readable resource name of the missing id for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
