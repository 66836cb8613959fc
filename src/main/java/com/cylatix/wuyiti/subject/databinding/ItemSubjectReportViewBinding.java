/*
 * Binds the six children of item_subject_report_view under a FrameLayout root: two SleTextButtons,
 * an RCImageView, a RecyclerView and two TextViews. Both inflate overloads inflate the layout and
 * pass its root to bind, and bind can also take a root inflated elsewhere. bind looks up each id
 * in field order and constructs the binding only when all six are found; the first absent id ends
 * the lookups and is reported in a NullPointerException.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class ItemSubjectReportViewBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SleTextButton highlightFlag;

  @NonNull
  public final RCImageView ivSex;

  @NonNull
  public final RecyclerView reportRecyclerView;

  @NonNull
  public final SleTextButton subjectType;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvRegionAddr;

  private ItemSubjectReportViewBinding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton highlightFlag, @NonNull RCImageView ivSex,
      @NonNull RecyclerView reportRecyclerView, @NonNull SleTextButton subjectType,
      @NonNull TextView tvName, @NonNull TextView tvRegionAddr) {
    this.rootView = rootView;
    this.highlightFlag = highlightFlag;
    this.ivSex = ivSex;
    this.reportRecyclerView = reportRecyclerView;
    this.subjectType = subjectType;
    this.tvName = tvName;
    this.tvRegionAddr = tvRegionAddr;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectReportViewBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means no LayoutParams come from a container and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectReportViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is false so the returned view is the layout root; attaching happens below when
    // requested.
    View root = inflater.inflate(R.layout.item_subject_report_view, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectReportViewBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // The ids are used as written, including highlightFlag and tv_regionAddr. If
    // report_recycler_view is absent, highlightFlag and iv_sex were found, but subject_type,
    // tv_name and tv_regionAddr are never looked up.
    missingId: {
      id = R.id.highlightFlag;
      SleTextButton highlightFlag = ViewBindings.findChildViewById(rootView, id);
      if (highlightFlag == null) {
        break missingId;
      }

      id = R.id.iv_sex;
      RCImageView ivSex = ViewBindings.findChildViewById(rootView, id);
      if (ivSex == null) {
        break missingId;
      }

      id = R.id.report_recycler_view;
      RecyclerView reportRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (reportRecyclerView == null) {
        break missingId;
      }

      id = R.id.subject_type;
      SleTextButton subjectType = ViewBindings.findChildViewById(rootView, id);
      if (subjectType == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_regionAddr;
      TextView tvRegionAddr = ViewBindings.findChildViewById(rootView, id);
      if (tvRegionAddr == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; rootView must be a FrameLayout or the cast fails.
      return new ItemSubjectReportViewBinding((FrameLayout) rootView, highlightFlag, ivSex,
          reportRecyclerView, subjectType, tvName, tvRegionAddr);
    }
    // Builds the message from the resource name of the id whose lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
