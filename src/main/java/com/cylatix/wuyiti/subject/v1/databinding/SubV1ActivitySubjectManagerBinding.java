/*
 * Binds the views of the sub_v1_activity_subject_manager layout to typed, non-null fields so
 * callers reach them without repeated lookups. A caller either inflates the layout through one of
 * the inflate overloads, both of which end in bind, or passes an already inflated root straight to
 * bind. bind looks up each required child by id, stops at the first one absent and reports it by
 * resource name, and otherwise hands all views to the private constructor. Instances are immutable
 * holders whose fields keep the view objects found at bind time.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.v1.R;

/**
 * Holds one reference per bound view; the only way to get an instance is bind, called directly or
 * through inflate, so every field has passed a null check before construction.
 */
public final class SubV1ActivitySubjectManagerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnSubmitAudit;

  @NonNull
  public final LinearLayout kpiLl;

  @NonNull
  public final RecyclerView kpiRecyclerView;

  @NonNull
  public final ProgressBar kpiTotalProgressBar;

  @NonNull
  public final LinearLayout layoutInfo;

  /**
   * Unlike the other fields, this one is not found by an id lookup; bind fills it by casting the
   * root view itself.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final RecyclerView memberRecyclerView;

  @NonNull
  public final ProgressBar personProgressbar;

  @NonNull
  public final TextView sep1;

  @NonNull
  public final TextView sep2;

  @NonNull
  public final TextView sep3;

  @NonNull
  public final TextView tvBasicTitle;

  @NonNull
  public final TextView tvFamilyPersonProgress;

  @NonNull
  public final TextView tvInfoEdit;

  @NonNull
  public final TextView tvKpiTitle;

  @NonNull
  public final TextView tvKpiTotalProgress;

  @NonNull
  public final TextView tvMemberManager;

  @NonNull
  public final TextView tvMemberTitle;

  @NonNull
  public final View viewDash;

  /**
   * Stores the views as given, with no checks of its own; being private, it is reached only from
   * bind, which has already rejected every null.
   */
  private SubV1ActivitySubjectManagerBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnSubmitAudit, @NonNull LinearLayout kpiLl,
      @NonNull RecyclerView kpiRecyclerView, @NonNull ProgressBar kpiTotalProgressBar,
      @NonNull LinearLayout layoutInfo, @NonNull ConstraintLayout layoutRoot,
      @NonNull RecyclerView memberRecyclerView, @NonNull ProgressBar personProgressbar,
      @NonNull TextView sep1, @NonNull TextView sep2, @NonNull TextView sep3,
      @NonNull TextView tvBasicTitle, @NonNull TextView tvFamilyPersonProgress,
      @NonNull TextView tvInfoEdit, @NonNull TextView tvKpiTitle,
      @NonNull TextView tvKpiTotalProgress, @NonNull TextView tvMemberManager,
      @NonNull TextView tvMemberTitle, @NonNull View viewDash) {
    this.rootView = rootView;
    this.btnSubmitAudit = btnSubmitAudit;
    this.kpiLl = kpiLl;
    this.kpiRecyclerView = kpiRecyclerView;
    this.kpiTotalProgressBar = kpiTotalProgressBar;
    this.layoutInfo = layoutInfo;
    this.layoutRoot = layoutRoot;
    this.memberRecyclerView = memberRecyclerView;
    this.personProgressbar = personProgressbar;
    this.sep1 = sep1;
    this.sep2 = sep2;
    this.sep3 = sep3;
    this.tvBasicTitle = tvBasicTitle;
    this.tvFamilyPersonProgress = tvFamilyPersonProgress;
    this.tvInfoEdit = tvInfoEdit;
    this.tvKpiTitle = tvKpiTitle;
    this.tvKpiTotalProgress = tvKpiTotalProgress;
    this.tvMemberManager = tvMemberManager;
    this.tvMemberTitle = tvMemberTitle;
    this.viewDash = viewDash;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivitySubjectManagerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout params from a container and is not attached
    // anywhere; the caller decides where it goes.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivitySubjectManagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false still lets a non-null parent supply layout params, and it
    // returns the layout root rather than the parent, which is what bind needs as its argument.
    View root = inflater.inflate(R.layout.sub_v1_activity_subject_manager, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivitySubjectManagerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup stores its id in id before searching, so when a check breaks out of this
    // labelled block, id names exactly the view that was missing; success returns from inside the
    // block and never reaches the throw below.
    missingId: {
      id = R.id.btn_submit_audit;
      // findChildViewById searches the descendants of rootView, not rootView itself, and returns
      // null when no view carries the id.
      SleTextButton btnSubmitAudit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitAudit == null) {
        break missingId;
      }

      id = R.id.kpi_ll;
      LinearLayout kpiLl = ViewBindings.findChildViewById(rootView, id);
      if (kpiLl == null) {
        break missingId;
      }

      id = R.id.kpi_recycler_view;
      RecyclerView kpiRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (kpiRecyclerView == null) {
        break missingId;
      }

      id = R.id.kpi_total_progressBar;
      ProgressBar kpiTotalProgressBar = ViewBindings.findChildViewById(rootView, id);
      if (kpiTotalProgressBar == null) {
        break missingId;
      }

      id = R.id.layout_info;
      LinearLayout layoutInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfo == null) {
        break missingId;
      }

      // The root is taken by cast; a root that is not a ConstraintLayout throws ClassCastException
      // here, but only after the five lookups above have succeeded.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.member_recycler_view;
      RecyclerView memberRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (memberRecyclerView == null) {
        break missingId;
      }

      id = R.id.person_progressbar;
      ProgressBar personProgressbar = ViewBindings.findChildViewById(rootView, id);
      if (personProgressbar == null) {
        break missingId;
      }

      id = R.id.sep_1;
      TextView sep1 = ViewBindings.findChildViewById(rootView, id);
      if (sep1 == null) {
        break missingId;
      }

      id = R.id.sep_2;
      TextView sep2 = ViewBindings.findChildViewById(rootView, id);
      if (sep2 == null) {
        break missingId;
      }

      id = R.id.sep_3;
      TextView sep3 = ViewBindings.findChildViewById(rootView, id);
      if (sep3 == null) {
        break missingId;
      }

      id = R.id.tv_basic_title;
      TextView tvBasicTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBasicTitle == null) {
        break missingId;
      }

      id = R.id.tv_family_person_progress;
      TextView tvFamilyPersonProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvFamilyPersonProgress == null) {
        break missingId;
      }

      id = R.id.tv_info_edit;
      TextView tvInfoEdit = ViewBindings.findChildViewById(rootView, id);
      if (tvInfoEdit == null) {
        break missingId;
      }

      id = R.id.tv_kpi_title;
      TextView tvKpiTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiTitle == null) {
        break missingId;
      }

      id = R.id.tv_kpi_total_progress;
      TextView tvKpiTotalProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvKpiTotalProgress == null) {
        break missingId;
      }

      id = R.id.tv_member_manager;
      TextView tvMemberManager = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberManager == null) {
        break missingId;
      }

      id = R.id.tv_member_title;
      TextView tvMemberTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvMemberTitle == null) {
        break missingId;
      }

      id = R.id.view_dash;
      View viewDash = ViewBindings.findChildViewById(rootView, id);
      if (viewDash == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups returned views; the same cast root fills both
      // rootView and layoutRoot.
      return new SubV1ActivitySubjectManagerBinding((ConstraintLayout) rootView, btnSubmitAudit,
          kpiLl, kpiRecyclerView, kpiTotalProgressBar, layoutInfo, layoutRoot, memberRecyclerView,
          personProgressbar, sep1, sep2, sep3, tvBasicTitle, tvFamilyPersonProgress, tvInfoEdit,
          tvKpiTitle, tvKpiTotalProgress, tvMemberManager, tvMemberTitle, viewDash);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names the
    // view; for example, if only kpi_ll is absent, the btn_submit_audit lookup succeeds, id is
    // left at R.id.kpi_ll and that entry's name is reported. With several views missing, only the
    // first in lookup order is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
