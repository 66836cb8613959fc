/*
 * Binds the children of the item_my_subject_info layout to typed fields, so callers reach each one
 * without their own lookups. Callers either use one of the two inflate overloads, which both end
 * in bind, or pass a root they inflated themselves straight to bind. bind looks up all nine child
 * views by id and constructs the object only when every one is found. Because the constructor is
 * private and called only from bind, no binding is ever built with a null field. The root must be
 * a LinearLayout, since bind casts it to that type.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class ItemMySubjectInfoBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnUpdateSubject;

  @NonNull
  public final RecyclerView collectUpdateRecyclerView;

  @NonNull
  public final LinearLayout layoutSubject;

  @NonNull
  public final LinearLayout layoutUpdateInfo;

  @NonNull
  public final ConstraintLayout llSubjectType;

  @NonNull
  public final SleTextButton subjectType;

  @NonNull
  public final SleTextButton tvAuditStatus;

  @NonNull
  public final TextView tvInfo;

  @NonNull
  public final TextView tvName;

  /**
   * Only bind calls this, after every lookup has succeeded, so each argument is non-null.
   */
  private ItemMySubjectInfoBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnUpdateSubject, @NonNull RecyclerView collectUpdateRecyclerView,
      @NonNull LinearLayout layoutSubject, @NonNull LinearLayout layoutUpdateInfo,
      @NonNull ConstraintLayout llSubjectType, @NonNull SleTextButton subjectType,
      @NonNull SleTextButton tvAuditStatus, @NonNull TextView tvInfo, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnUpdateSubject = btnUpdateSubject;
    this.collectUpdateRecyclerView = collectUpdateRecyclerView;
    this.layoutSubject = layoutSubject;
    this.layoutUpdateInfo = layoutUpdateInfo;
    this.llSubjectType = llSubjectType;
    this.subjectType = subjectType;
    this.tvAuditStatus = tvAuditStatus;
    this.tvInfo = tvInfo;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubjectInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout attributes produce no LayoutParams until the view is
    // added to some container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubjectInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false even when attaching is requested, so the returned view is
    // the layout root rather than parent; a non-null parent still supplies LayoutParams for that
    // root.
    View root = inflater.inflate(R.layout.item_my_subject_info, parent, false);
    if (attachToParent) {
      // A true attachToParent needs a non-null parent, otherwise this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubjectInfoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // Lookups run in field order, from btn_update_subject to tv_name. If both tv_info and tv_name
    // are absent, the exception names tv_info, because the block is left at the first failure and
    // later ids are never checked.
    missingId: {
      id = R.id.btn_update_subject;
      SleTextButton btnUpdateSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateSubject == null) {
        break missingId;
      }

      id = R.id.collect_update_recyclerView;
      RecyclerView collectUpdateRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (collectUpdateRecyclerView == null) {
        break missingId;
      }

      id = R.id.layout_subject;
      LinearLayout layoutSubject = ViewBindings.findChildViewById(rootView, id);
      if (layoutSubject == null) {
        break missingId;
      }

      id = R.id.layout_update_info;
      LinearLayout layoutUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutUpdateInfo == null) {
        break missingId;
      }

      id = R.id.ll_subject_type;
      ConstraintLayout llSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectType == null) {
        break missingId;
      }

      id = R.id.subject_type;
      SleTextButton subjectType = ViewBindings.findChildViewById(rootView, id);
      if (subjectType == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      SleTextButton tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a LinearLayout; it runs only after
      // every child was found.
      return new ItemMySubjectInfoBinding((LinearLayout) rootView, btnUpdateSubject,
          collectUpdateRecyclerView, layoutSubject, layoutUpdateInfo, llSubjectType, subjectType,
          tvAuditStatus, tvInfo, tvName);
    }
    // id still holds the lookup that failed, and getResourceName turns it into a
    // package:type/entry name, for example one ending in id/btn_update_subject when that button is
    // the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
