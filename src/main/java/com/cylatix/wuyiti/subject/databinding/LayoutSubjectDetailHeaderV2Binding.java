/*
 * Binds the inflated second subject detail header layout, rooted at a SleConstraintLayout, to
 * twenty-five child views held in public final fields. These are two RecyclerViews, seven
 * FieldLineViews, four LinearLayout containers, five SleTextButtons and several plain or AppCompat
 * text and image views. The inflate overloads read the layout and pass its root to bind, which
 * looks the children up by id one after another. It throws at the first child it cannot find and
 * otherwise builds the binding through the private constructor. Because the fields are final, the
 * same view objects stay reachable for the binding's whole lifetime.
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
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.cylatix.wuyiti.common.view.field.FieldLineView;
import com.cylatix.wuyiti.subject.R;

public final class LayoutSubjectDetailHeaderV2Binding implements ViewBinding {
  @NonNull
  private final SleConstraintLayout rootView;

  @NonNull
  public final RecyclerView auditFlow;

  @NonNull
  public final AppCompatImageView btnViewDetail;

  @NonNull
  public final RecyclerView detailRecyclerView;

  @NonNull
  public final ImageView ivAuditImg;

  @NonNull
  public final LinearLayout layoutAuditLog;

  @NonNull
  public final LinearLayout layoutGuaranteeDemand;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final LinearLayout layoutTopInfo;

  /**
   * tagSubjectType, tagSubjectTypeTitle, tvFarmerAttr, tvRelType and tvSex are all SleTextButton,
   * and each lookup result is cast to that class when it is assigned in bind.
   */
  @NonNull
  public final SleTextButton tagSubjectType;

  @NonNull
  public final SleTextButton tagSubjectTypeTitle;

  @NonNull
  public final SleTextButton tvFarmerAttr;

  @NonNull
  public final FieldLineView tvFinancingType;

  @NonNull
  public final FieldLineView tvGreenProject;

  @NonNull
  public final TextView tvGroupName;

  @NonNull
  public final FieldLineView tvGuaranteeMode;

  @NonNull
  public final FieldLineView tvGuaranteeOrgDept;

  @NonNull
  public final FieldLineView tvLoanAmount;

  @NonNull
  public final FieldLineView tvLoanPurpose;

  @NonNull
  public final FieldLineView tvLoanTerm;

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

  @NonNull
  public final AppCompatTextView tvUpdateTime;

  /**
   * Private, and bind is the only caller; it has found all twenty-five children first, so no field
   * ever holds null.
   */
  private LayoutSubjectDetailHeaderV2Binding(@NonNull SleConstraintLayout rootView,
      @NonNull RecyclerView auditFlow, @NonNull AppCompatImageView btnViewDetail,
      @NonNull RecyclerView detailRecyclerView, @NonNull ImageView ivAuditImg,
      @NonNull LinearLayout layoutAuditLog, @NonNull LinearLayout layoutGuaranteeDemand,
      @NonNull LinearLayout layoutTips, @NonNull LinearLayout layoutTopInfo,
      @NonNull SleTextButton tagSubjectType, @NonNull SleTextButton tagSubjectTypeTitle,
      @NonNull SleTextButton tvFarmerAttr, @NonNull FieldLineView tvFinancingType,
      @NonNull FieldLineView tvGreenProject, @NonNull TextView tvGroupName,
      @NonNull FieldLineView tvGuaranteeMode, @NonNull FieldLineView tvGuaranteeOrgDept,
      @NonNull FieldLineView tvLoanAmount, @NonNull FieldLineView tvLoanPurpose,
      @NonNull FieldLineView tvLoanTerm, @NonNull TextView tvRefuseDesc,
      @NonNull SleTextButton tvRelType, @NonNull SleTextButton tvSex,
      @NonNull TextView tvSubjectTitle, @NonNull TextView tvTips,
      @NonNull AppCompatTextView tvUpdateTime) {
    this.rootView = rootView;
    this.auditFlow = auditFlow;
    this.btnViewDetail = btnViewDetail;
    this.detailRecyclerView = detailRecyclerView;
    this.ivAuditImg = ivAuditImg;
    this.layoutAuditLog = layoutAuditLog;
    this.layoutGuaranteeDemand = layoutGuaranteeDemand;
    this.layoutTips = layoutTips;
    this.layoutTopInfo = layoutTopInfo;
    this.tagSubjectType = tagSubjectType;
    this.tagSubjectTypeTitle = tagSubjectTypeTitle;
    this.tvFarmerAttr = tvFarmerAttr;
    this.tvFinancingType = tvFinancingType;
    this.tvGreenProject = tvGreenProject;
    this.tvGroupName = tvGroupName;
    this.tvGuaranteeMode = tvGuaranteeMode;
    this.tvGuaranteeOrgDept = tvGuaranteeOrgDept;
    this.tvLoanAmount = tvLoanAmount;
    this.tvLoanPurpose = tvLoanPurpose;
    this.tvLoanTerm = tvLoanTerm;
    this.tvRefuseDesc = tvRefuseDesc;
    this.tvRelType = tvRelType;
    this.tvSex = tvSex;
    this.tvSubjectTitle = tvSubjectTitle;
    this.tvTips = tvTips;
    this.tvUpdateTime = tvUpdateTime;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    // Returns the very root bind received, not a copy, so changes made through it show wherever
    // that root was added.
    return rootView;
  }

  @NonNull
  public static LayoutSubjectDetailHeaderV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, leaving the root unattached and without layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectDetailHeaderV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is split from inflation: parent only informs layout params here, and addView
    // attaches when asked, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subject_detail_header_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the root whether or not it was attached, so a missing child throws after the
    // root may already sit in parent.
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectDetailHeaderV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    // All twenty-five lookups break to the same exit, and id holds the last one tried, so the
    // error names the first missing child in this order. With both tv_loanAmount and tv_tips gone,
    // tv_loanAmount is reported.
    missingId: {
      id = R.id.audit_flow;
      RecyclerView auditFlow = ViewBindings.findChildViewById(rootView, id);
      if (auditFlow == null) {
        break missingId;
      }

      id = R.id.btn_view_detail;
      AppCompatImageView btnViewDetail = ViewBindings.findChildViewById(rootView, id);
      if (btnViewDetail == null) {
        break missingId;
      }

      id = R.id.detail_recycler_view;
      RecyclerView detailRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (detailRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_audit_img;
      ImageView ivAuditImg = ViewBindings.findChildViewById(rootView, id);
      if (ivAuditImg == null) {
        break missingId;
      }

      id = R.id.layout_audit_log;
      LinearLayout layoutAuditLog = ViewBindings.findChildViewById(rootView, id);
      if (layoutAuditLog == null) {
        break missingId;
      }

      id = R.id.layout_guarantee_demand;
      LinearLayout layoutGuaranteeDemand = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuaranteeDemand == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      id = R.id.layout_top_info;
      LinearLayout layoutTopInfo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTopInfo == null) {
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

      // The id here is the camel-case tv_financingType; the layout must declare exactly that name
      // or bind throws.
      id = R.id.tv_financingType;
      FieldLineView tvFinancingType = ViewBindings.findChildViewById(rootView, id);
      if (tvFinancingType == null) {
        break missingId;
      }

      id = R.id.tv_greenProject;
      FieldLineView tvGreenProject = ViewBindings.findChildViewById(rootView, id);
      if (tvGreenProject == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      TextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeMode;
      FieldLineView tvGuaranteeMode = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeMode == null) {
        break missingId;
      }

      id = R.id.tv_guaranteeOrgDept;
      FieldLineView tvGuaranteeOrgDept = ViewBindings.findChildViewById(rootView, id);
      if (tvGuaranteeOrgDept == null) {
        break missingId;
      }

      id = R.id.tv_loanAmount;
      FieldLineView tvLoanAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanAmount == null) {
        break missingId;
      }

      id = R.id.tv_loanPurpose;
      FieldLineView tvLoanPurpose = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanPurpose == null) {
        break missingId;
      }

      id = R.id.tv_loanTerm;
      FieldLineView tvLoanTerm = ViewBindings.findChildViewById(rootView, id);
      if (tvLoanTerm == null) {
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

      // This is reached only after every lookup succeeded; the SleConstraintLayout cast throws
      // ClassCastException if the root is another class.
      return new LayoutSubjectDetailHeaderV2Binding((SleConstraintLayout) rootView, auditFlow,
          btnViewDetail, detailRecyclerView, ivAuditImg, layoutAuditLog, layoutGuaranteeDemand,
          layoutTips, layoutTopInfo, tagSubjectType, tagSubjectTypeTitle, tvFarmerAttr,
          tvFinancingType, tvGreenProject, tvGroupName, tvGuaranteeMode, tvGuaranteeOrgDept,
          tvLoanAmount, tvLoanPurpose, tvLoanTerm, tvRefuseDesc, tvRelType, tvSex, tvSubjectTitle,
          tvTips, tvUpdateTime);
    }
    // getResourceName returns the package-qualified name, such as "<package>:id/tv_loanAmount",
    // which becomes the tail of the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
