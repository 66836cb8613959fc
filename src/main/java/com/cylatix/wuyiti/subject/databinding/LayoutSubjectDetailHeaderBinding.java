/*
 * Binds the inflated subject detail header layout, rooted at a ConstraintLayout, to fifteen child
 * views held in public final fields. Either inflate overload reads the layout and passes its root
 * to bind. bind looks each child up by id in a fixed order and throws at the first one not found;
 * otherwise it hands all fifteen to the private constructor. Callers then reach the children
 * through the fields and the root through getRoot.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class LayoutSubjectDetailHeaderBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView auditFlow;

  /**
   * Typed as a plain TextView, so any TextView subclass under btn_edit binds here.
   */
  @NonNull
  public final TextView btnEdit;

  @NonNull
  public final RecyclerView detailRecyclerView;

  /**
   * Typed as a plain View, so whatever view class carries divider_line in the layout binds without
   * a cast failure.
   */
  @NonNull
  public final View dividerLine;

  @NonNull
  public final ImageView ivAuditImg;

  @NonNull
  public final LinearLayout layoutTips;

  /**
   * A view found under tag_subject_type that is not a SleTextButton makes bind throw
   * ClassCastException when the lookup result is assigned.
   */
  @NonNull
  public final SleTextButton tagSubjectType;

  @NonNull
  public final SleTextButton tagSubjectTypeTitle;

  @NonNull
  public final SleTextButton tvFarmerAttr;

  @NonNull
  public final TextView tvRefuseDesc;

  @NonNull
  public final SleTextButton tvRelType;

  @NonNull
  public final SleTextButton tvSex;

  @NonNull
  public final TextView tvSubjectTitle;

  @NonNull
  public final TextView tvTips;

  /**
   * Declared as AppCompatTextView rather than TextView, so the view under tv_update_time must be
   * that class or a subclass.
   */
  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * Private and called only from bind, which has already found all fifteen children, so every
   * field is non-null.
   */
  private LayoutSubjectDetailHeaderBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView auditFlow, @NonNull TextView btnEdit,
      @NonNull RecyclerView detailRecyclerView, @NonNull View dividerLine,
      @NonNull ImageView ivAuditImg, @NonNull LinearLayout layoutTips,
      @NonNull SleTextButton tagSubjectType, @NonNull SleTextButton tagSubjectTypeTitle,
      @NonNull SleTextButton tvFarmerAttr, @NonNull TextView tvRefuseDesc,
      @NonNull SleTextButton tvRelType, @NonNull SleTextButton tvSex,
      @NonNull TextView tvSubjectTitle, @NonNull TextView tvTips,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.auditFlow = auditFlow;
    this.btnEdit = btnEdit;
    this.detailRecyclerView = detailRecyclerView;
    this.dividerLine = dividerLine;
    this.ivAuditImg = ivAuditImg;
    this.layoutTips = layoutTips;
    this.tagSubjectType = tagSubjectType;
    this.tagSubjectTypeTitle = tagSubjectTypeTitle;
    this.tvFarmerAttr = tvFarmerAttr;
    this.tvRefuseDesc = tvRefuseDesc;
    this.tvRelType = tvRelType;
    this.tvSex = tvSex;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTips = tvTips;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent the root gets no layout params from a container and is left unattached for
    // the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectDetailHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent supplies layout params during inflation, but attaching is done separately by
    // addView, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_subject_detail_header, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes with the root
    // already in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectDetailHeaderBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // The fifteen lookups share one exit, and whichever missing child comes first in this order
    // decides the id in the error; for example tv_sex is reported before tv_tips.
    missingId: {
      id = R.id.audit_flow;
      RecyclerView auditFlow = ViewBindings.findChildViewById(rootView, id);
      if (auditFlow == null) {
        break missingId;
      }

      id = R.id.btn_edit;
      TextView btnEdit = ViewBindings.findChildViewById(rootView, id);
      if (btnEdit == null) {
        break missingId;
      }

      id = R.id.detail_recycler_view;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.divider_line;
      View dividerLine = ViewBindings.findChildViewById(rootView, id);
      if (dividerLine == null) {
        break missingId;
      }

      id = R.id.iv_audit_img;
      ImageView ivAuditImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditImg == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.tag_subject_type;
      SleTextButton tagSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tagSubjectType == null) {
        break missingId;
      }

      id = R.id.tag_subject_type_title;
      SleTextButton tagSubjectTypeTitle = ViewBindings.findChildViewById(rootView, id);
      if (tagSubjectTypeTitle == null) {
        break missingId;
      }

      id = R.id.tv_farmer_attr;
      SleTextButton tvFarmerAttr = ViewBindings.findChildViewById(rootView, id);
      if (tvFarmerAttr == null) {
        break missingId;
      }

      id = R.id.tv_refuse_desc;
      TextView tvRefuseDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvRefuseDesc == null) {
        break missingId;
      }

      id = R.id.tv_rel_type;
      SleTextButton tvRelType = ViewBindings.findChildViewById(rootView, id);
      if (tvRelType == null) {
        break missingId;
      }

      id = R.id.tv_sex;
      SleTextButton tvSex = ViewBindings.findChildViewById(rootView, id);
      if (tvSex == null) {
        break missingId;
      }

      id = R.id.tv_subject_title;
      TextView tvSubjectTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      AppCompatTextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      // This is reached only when all fifteen lookups succeed; the ConstraintLayout cast throws
      // ClassCastException if the root is some other class.
      return new LayoutSubjectDetailHeaderBinding((ConstraintLayout) rootView, auditFlow, btnEdit,
          detailRecyclerView, dividerLine, ivAuditImg, layoutTips, tagSubjectType,
          tagSubjectTypeTitle, tvFarmerAttr, tvRefuseDesc, tvRelType, tvSex, tvSubjectTitle, tvTips,
          tvUpdateTime);
    }
    // The resource name is the package-qualified id, such as "<package>:id/tv_sex", so the
    // NullPointerException text points at the layout entry to check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
