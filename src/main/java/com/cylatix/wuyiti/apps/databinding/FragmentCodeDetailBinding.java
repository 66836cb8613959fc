/*
 * Exposes the eighteen views of the fragment_code_detail layout as final fields. These cover the
 * action buttons, head and QR images, credit texts, the report and pay sections, a list, and a
 * nested state layout. inflate builds the view tree and delegates to bind. bind looks up children
 * in a fixed order and stops at the first one missing, reporting its resource name in a
 * NullPointerException. The root must be a ConstraintLayout. stateNotPay is not a raw view: its
 * subtree is wrapped in StateNotPayOrdersBinding during bind.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.textview.NoPaddingTextView;

/**
 * Instances exist only through bind, so every field refers to a view already confirmed to be
 * present.
 */
public final class FragmentCodeDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnApplyCode;

  @NonNull
  public final TextView btnHistory;

  @NonNull
  public final LinearLayout btnPayRecord;

  @NonNull
  public final LinearLayout btnPaySetting;

  @NonNull
  public final TextView btnUpdate;

  @NonNull
  public final ConstraintLayout codeTopView;

  @NonNull
  public final ImageView ivHead;

  @NonNull
  public final ImageView ivQrCode;

  @NonNull
  public final LinearLayout layoutPay;

  @NonNull
  public final LinearLayout llReport;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Unlike the other fields, this one is a binding over an included layout, so its own child views
   * are reached through it.
   */
  @NonNull
  public final StateNotPayOrdersBinding stateNotPay;

  @NonNull
  public final NoPaddingTextView tvCreditLevel;

  @NonNull
  public final TextView tvCreditScore;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPrivilege;

  @NonNull
  public final TextView tvShip;

  /**
   * The constructor is private and only assigns fields. All checking happens in bind before it is
   * called.
   */
  private FragmentCodeDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnApplyCode, @NonNull TextView btnHistory,
      @NonNull LinearLayout btnPayRecord, @NonNull LinearLayout btnPaySetting,
      @NonNull TextView btnUpdate, @NonNull ConstraintLayout codeTopView, @NonNull ImageView ivHead,
      @NonNull ImageView ivQrCode, @NonNull LinearLayout layoutPay, @NonNull LinearLayout llReport,
      @NonNull RecyclerView recyclerView, @NonNull StateNotPayOrdersBinding stateNotPay,
      @NonNull NoPaddingTextView tvCreditLevel, @NonNull TextView tvCreditScore,
      @NonNull TextView tvName, @NonNull TextView tvPrivilege, @NonNull TextView tvShip) {
    this.rootView = rootView;
    this.btnApplyCode = btnApplyCode;
    this.btnHistory = btnHistory;
    this.btnPayRecord = btnPayRecord;
    this.btnPaySetting = btnPaySetting;
    this.btnUpdate = btnUpdate;
    this.codeTopView = codeTopView;
    this.ivHead = ivHead;
    this.ivQrCode = ivQrCode;
    this.layoutPay = layoutPay;
    this.llReport = llReport;
    this.recyclerView = recyclerView;
    this.stateNotPay = stateNotPay;
    this.tvCreditLevel = tvCreditLevel;
    this.tvCreditScore = tvCreditScore;
    this.tvName = tvName;
    this.tvPrivilege = tvPrivilege;
    this.tvShip = tvShip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated without attaching so that bind runs on the detached root. addView
    // follows only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_code_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one shared failure path. Any break skips the constructor call and
    // falls through to the throw below. Because of the sequential order, if both iv_head and
    // tv_ship are missing, only iv_head is reported.
    missingId: {
      id = R.id.btn_apply_code;
      SleTextButton btnApplyCode = ViewBindings.findChildViewById(rootView, id);
      if (btnApplyCode == null) {
        break missingId;
      }

      id = R.id.btn_history;
      TextView btnHistory = ViewBindings.findChildViewById(rootView, id);
      if (btnHistory == null) {
        break missingId;
      }

      id = R.id.btn_pay_record;
      LinearLayout btnPayRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnPayRecord == null) {
        break missingId;
      }

      id = R.id.btn_pay_setting;
      LinearLayout btnPaySetting = ViewBindings.findChildViewById(rootView, id);
      if (btnPaySetting == null) {
        break missingId;
      }

      id = R.id.btn_update;
      TextView btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.code_top_view;
      ConstraintLayout codeTopView = ViewBindings.findChildViewById(rootView, id);
      if (codeTopView == null) {
        break missingId;
      }

      id = R.id.iv_head;
      ImageView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_qr_code;
      ImageView ivQrCode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrCode == null) {
        break missingId;
      }

      id = R.id.layout_pay;
      LinearLayout layoutPay = ViewBindings.findChildViewById(rootView, id);
      if (layoutPay == null) {
        break missingId;
      }

      id = R.id.ll_report;
      LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
      if (llReport == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.state_not_pay;
      // This lookup is typed as a plain View because the included layout is only bound after it is
      // found.
      View stateNotPay = ViewBindings.findChildViewById(rootView, id);
      if (stateNotPay == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups. Any failure it raises surfaces here,
      // ahead of checks for tv_creditLevel through tv_ship.
      StateNotPayOrdersBinding binding_stateNotPay = StateNotPayOrdersBinding.bind(stateNotPay);

      id = R.id.tv_creditLevel;
      NoPaddingTextView tvCreditLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditLevel == null) {
        break missingId;
      }

      id = R.id.tv_credit_score;
      TextView tvCreditScore = ViewBindings.findChildViewById(rootView, id);
      if (tvCreditScore == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_privilege;
      TextView tvPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (tvPrivilege == null) {
        break missingId;
      }

      id = R.id.tv_ship;
      TextView tvShip = ViewBindings.findChildViewById(rootView, id);
      if (tvShip == null) {
        break missingId;
      }

      // rootView is cast rather than looked up. A layout whose root is not a ConstraintLayout
      // fails here with ClassCastException instead of the missing-view exception.
      return new FragmentCodeDetailBinding((ConstraintLayout) rootView, btnApplyCode, btnHistory,
          btnPayRecord, btnPaySetting, btnUpdate, codeTopView, ivHead, ivQrCode, layoutPay, llReport,
          recyclerView, binding_stateNotPay, tvCreditLevel, tvCreditScore, tvName, tvPrivilege,
          tvShip);
    }
    // id still holds the ID from the failed step, so the message names that exact view, such as
    // "...:id/tv_credit_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
