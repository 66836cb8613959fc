/*
 * Binds the nineteen views of activity_award_plan_detail to public final fields under a
 * FrameLayout root: three RecyclerViews, two SleTextButtons and fourteen FieldLineView rows.
 * inflate turns the layout into a view tree, optionally attaches it, and passes the root to bind.
 * bind resolves every ID in the order the fields are declared. The constructor runs only after all
 * nineteen lookups succeed, so no field is ever null. The first absent ID aborts the lookup with a
 * NullPointerException that names it.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.field.FieldLineView;

public final class ActivityAwardPlanDetailBinding implements ViewBinding {
  /**
   * getRoot returns this typed as FrameLayout, which narrows the View return type of the
   * ViewBinding interface.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Nothing in this class sets an adapter or layout manager on the three RecyclerViews; those come
   * from the layout or the caller.
   */
  @NonNull
  public final RecyclerView attachRecyclerView;

  @NonNull
  public final SleTextButton btnWithdraw;

  @NonNull
  public final RecyclerView handleResultRecyclerView;

  @NonNull
  public final RecyclerView industryRecyclerView;

  @NonNull
  public final FieldLineView tvApplyName;

  @NonNull
  public final FieldLineView tvApplyNo;

  /**
   * Although it is named like the FieldLineView rows, tv_audit_remark is looked up and typed as a
   * SleTextButton. Changing its type in the layout means changing it here, in the constructor and
   * in bind.
   */
  @NonNull
  public final SleTextButton tvAuditRemark;

  @NonNull
  public final FieldLineView tvCountyName;

  @NonNull
  public final FieldLineView tvCreditLevel;

  @NonNull
  public final FieldLineView tvFuProperty;

  @NonNull
  public final FieldLineView tvHnyktAccNo;

  @NonNull
  public final FieldLineView tvIdCard;

  @NonNull
  public final FieldLineView tvMobile;

  @NonNull
  public final FieldLineView tvPersonNum;

  @NonNull
  public final FieldLineView tvStatus;

  @NonNull
  public final FieldLineView tvSubmitTime;

  @NonNull
  public final FieldLineView tvTownName;

  @NonNull
  public final FieldLineView tvTunName;

  @NonNull
  public final FieldLineView tvVillageName;

  /**
   * Private, so instances come only from bind, which has already confirmed that every argument was
   * found in the tree.
   */
  private ActivityAwardPlanDetailBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView attachRecyclerView, @NonNull SleTextButton btnWithdraw,
      @NonNull RecyclerView handleResultRecyclerView, @NonNull RecyclerView industryRecyclerView,
      @NonNull FieldLineView tvApplyName, @NonNull FieldLineView tvApplyNo,
      @NonNull SleTextButton tvAuditRemark, @NonNull FieldLineView tvCountyName,
      @NonNull FieldLineView tvCreditLevel, @NonNull FieldLineView tvFuProperty,
      @NonNull FieldLineView tvHnyktAccNo, @NonNull FieldLineView tvIdCard,
      @NonNull FieldLineView tvMobile, @NonNull FieldLineView tvPersonNum,
      @NonNull FieldLineView tvStatus, @NonNull FieldLineView tvSubmitTime,
      @NonNull FieldLineView tvTownName, @NonNull FieldLineView tvTunName,
      @NonNull FieldLineView tvVillageName) {
    this.rootView = rootView;
    this.attachRecyclerView = attachRecyclerView;
    this.btnWithdraw = btnWithdraw;
    this.handleResultRecyclerView = handleResultRecyclerView;
    this.industryRecyclerView = industryRecyclerView;
    this.tvApplyName = tvApplyName;
    this.tvApplyNo = tvApplyNo;
    this.tvAuditRemark = tvAuditRemark;
    this.tvCountyName = tvCountyName;
    this.tvCreditLevel = tvCreditLevel;
    this.tvFuProperty = tvFuProperty;
    this.tvHnyktAccNo = tvHnyktAccNo;
    this.tvIdCard = tvIdCard;
    this.tvMobile = tvMobile;
    this.tvPersonNum = tvPersonNum;
    this.tvStatus = tvStatus;
    this.tvSubmitTime = tvSubmitTime;
    this.tvTownName = tvTownName;
    this.tvTunName = tvTunName;
    this.tvVillageName = tvVillageName;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAwardPlanDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the caller must place the returned root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAwardPlanDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params during inflation; the real attach is the addView
    // below. attachToParent true with a null parent throws there.
    View root = inflater.inflate(R.layout.activity_award_plan_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Does not inflate anything or check which layout the view came from. Any view whose tree holds
   * all nineteen IDs with matching types can be bound.
   */
  @NonNull
  public static ActivityAwardPlanDetailBinding bind(@NonNull View rootView) {
    // Always holds the ID currently being resolved, so the code after the block can name the one
    // that failed.
    int id;
    missingId: {
      id = R.id.attach_recyclerView;
      RecyclerView attachRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (attachRecyclerView == null) {
        break missingId;
      }

      id = R.id.btn_withdraw;
      SleTextButton btnWithdraw = ViewBindings.findChildViewById(rootView, id);
      if (btnWithdraw == null) {
        break missingId;
      }

      id = R.id.handle_result_recyclerView;
      RecyclerView handleResultRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (handleResultRecyclerView == null) {
        break missingId;
      }

      id = R.id.industry_recyclerView;
      RecyclerView industryRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (industryRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_apply_name;
      FieldLineView tvApplyName = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyName == null) {
        break missingId;
      }

      id = R.id.tv_apply_no;
      FieldLineView tvApplyNo = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyNo == null) {
        break missingId;
      }

      id = R.id.tv_audit_remark;
      SleTextButton tvAuditRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditRemark == null) {
        break missingId;
      }

      id = R.id.tv_county_name;
      FieldLineView tvCountyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyName == null) {
        break missingId;
      }

      id = R.id.tv_credit_level;
      FieldLineView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_fu_property;
      FieldLineView tvFuProperty = ViewBindings.findChildViewById(rootView, id);
      if (tvFuProperty == null) {
        break missingId;
      }

      id = R.id.tv_hnyktAccNo;
      FieldLineView tvHnyktAccNo = ViewBindings.findChildViewById(rootView, id);
      if (tvHnyktAccNo == null) {
        break missingId;
      }

      id = R.id.tv_id_card;
      FieldLineView tvIdCard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdCard == null) {
        break missingId;
      }

      id = R.id.tv_mobile;
      FieldLineView tvMobile = ViewBindings.findChildViewById(rootView, id);
      if (tvMobile == null) {
        break missingId;
      }

      id = R.id.tv_person_num;
      FieldLineView tvPersonNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPersonNum == null) {
        break missingId;
      }

      id = R.id.tv_status;
      FieldLineView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_submit_time;
      FieldLineView tvSubmitTime = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmitTime == null) {
        break missingId;
      }

      id = R.id.tv_town_name;
      FieldLineView tvTownName = ViewBindings.findChildViewById(rootView, id);
      if (tvTownName == null) {
        break missingId;
      }

      id = R.id.tv_tun_name;
      FieldLineView tvTunName = ViewBindings.findChildViewById(rootView, id);
      if (tvTunName == null) {
        break missingId;
      }

      id = R.id.tv_village_name;
      FieldLineView tvVillageName = ViewBindings.findChildViewById(rootView, id);
      if (tvVillageName == null) {
        break missingId;
      }

      // Arguments are positional and fourteen of them share the FieldLineView type. Swapping two
      // would still compile but bind each field to the wrong row, so this list must stay aligned
      // with the constructor's parameters.
      return new ActivityAwardPlanDetailBinding((FrameLayout) rootView, attachRecyclerView,
          btnWithdraw, handleResultRecyclerView, industryRecyclerView, tvApplyName, tvApplyNo,
          tvAuditRemark, tvCountyName, tvCreditLevel, tvFuProperty, tvHnyktAccNo, tvIdCard, tvMobile,
          tvPersonNum, tvStatus, tvSubmitTime, tvTownName, tvTunName, tvVillageName);
    }
    // Reached only through a break. If tv_mobile and tv_status are both missing, the message names
    // tv_mobile, because it is checked first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
