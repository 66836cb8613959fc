/*
 * Binds sub_v1_activity_subject_detail_2, a MultiStateView root with a FrameLayout frBottom, three
 * RecyclerViews (kpiRecyclerView, logList, memberRecyclerView), a ConstraintLayout container, the
 * tvGroupName text view and an included header layout. inflate builds the tree and calls bind,
 * which looks up each child by id, wraps the header in SubV1LayoutSubjectDetailHeaderBinding, and
 * either constructs the binding or throws, naming the first missing id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ActivitySubjectDetail2Binding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final FrameLayout frBottom;

  @NonNull
  public final RecyclerView kpiRecyclerView;

  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final RecyclerView logList;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final MultiStateView multiStateView;

  /**
   * A nested binding over the included header, so the header's views are reached through this
   * field rather than directly on this class.
   */
  @NonNull
  public final SubV1LayoutSubjectDetailHeaderBinding subjectDetailHeader;

  @NonNull
  public final TextView tvGroupName;

  /**
   * Private, so every instance comes from bind, after all eight lookups have succeeded.
   */
  private SubV1ActivitySubjectDetail2Binding(@NonNull MultiStateView rootView,
      @NonNull FrameLayout frBottom, @NonNull RecyclerView kpiRecyclerView,
      @NonNull ConstraintLayout layoutContainer, @NonNull RecyclerView logList,
      @NonNull RecyclerView memberRecyclerView, @NonNull MultiStateView multiStateView,
      @NonNull SubV1LayoutSubjectDetailHeaderBinding subjectDetailHeader,
      @NonNull TextView tvGroupName) {
    this.rootView = rootView;
    this.frBottom = frBottom;
    this.kpiRecyclerView = kpiRecyclerView;
    this.layoutContainer = layoutContainer;
    this.logList = logList;
    this.memberRecyclerView = memberRecyclerView;
    this.multiStateView = multiStateView;
    this.subjectDetailHeader = subjectDetailHeader;
    this.tvGroupName = tvGroupName;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivitySubjectDetail2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivitySubjectDetail2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_v1_activity_subject_detail_2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivitySubjectDetail2Binding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical id order. For example, if log_list and tv_group_name are
    // both absent, the message names log_list, because the break happens there.
    missingId: {
      id = R.id.fr_bottom;
      FrameLayout frBottom = ViewBindings.findChildViewById(rootView, id);
      if (frBottom == null) {
        break missingId;
      }

      id = R.id.kpi_recycler_view;
      RecyclerView kpiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kpiRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_container;
      ConstraintLayout layoutContainer = ViewBindings.findChildViewById(rootView, id);
      if (layoutContainer == null) {
        break missingId;
      }

      id = R.id.log_list;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      // The root doubles as the multiStateView field. This line sets no id, and a wrong root type
      // throws ClassCastException rather than the missing-id error.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.subject_detail_header;
      // The header is found as a plain View by its include id and then handed to the nested
      // binding's bind. A missing include is reported here under R.id.subject_detail_header.
      View subjectDetailHeader = ViewBindings.findChildViewById(rootView, id);
      if (subjectDetailHeader == null) {
        break missingId;
      }
      SubV1LayoutSubjectDetailHeaderBinding binding_subjectDetailHeader = SubV1LayoutSubjectDetailHeaderBinding.bind(subjectDetailHeader);

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      return new SubV1ActivitySubjectDetail2Binding((MultiStateView) rootView, frBottom,
          kpiRecyclerView, layoutContainer, logList, memberRecyclerView, multiStateView,
          binding_subjectDetailHeader, tvGroupName);
    }
    // Builds the message from the resource name of whichever id was current at the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
