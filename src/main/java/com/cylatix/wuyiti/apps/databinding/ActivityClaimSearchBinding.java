/*
 * Gives typed access to the eleven child views of the activity_claim_search layout, under a
 * LinearLayout root. inflate builds the tree and hands it to bind, which looks up each id in a
 * fixed order. bind then either constructs the binding or throws with the first id it could not
 * find.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylatix.wuyiti.apps.R;

public final class ActivityClaimSearchBinding implements ViewBinding {
  /**
   * bind casts the root to LinearLayout, so the layout's top element must be a LinearLayout or a
   * subclass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final LinearLayout btnFilter;

  @NonNull
  public final SleTextButton btnSubmit;

  /**
   * Gives direct access to the field's text; the binding adds no listeners or input rules of its
   * own.
   */
  @NonNull
  public final EditText etPolicyNo;

  @NonNull
  public final LinearLayout layoutBtn;

  @NonNull
  public final LinearLayout layoutGroup;

  @NonNull
  public final LinearLayout layoutTips;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * The binding does not check how this view and recyclerView are nested in the layout, only that
   * both ids exist somewhere below the root.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvTipInfo;

  /**
   * Stores the arguments as given, without checks, relying on bind to have confirmed that each one
   * is non-null.
   */
  private ActivityClaimSearchBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnCancel, @NonNull LinearLayout btnFilter,
      @NonNull SleTextButton btnSubmit, @NonNull EditText etPolicyNo,
      @NonNull LinearLayout layoutBtn, @NonNull LinearLayout layoutGroup,
      @NonNull LinearLayout layoutTips, @NonNull RecyclerView recyclerView,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView tvPolicyName,
      @NonNull TextView tvTipInfo) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnFilter = btnFilter;
    this.btnSubmit = btnSubmit;
    this.etPolicyNo = etPolicyNo;
    this.layoutBtn = layoutBtn;
    this.layoutGroup = layoutGroup;
    this.layoutTips = layoutTips;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvPolicyName = tvPolicyName;
    this.tvTipInfo = tvTipInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityClaimSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attaching, the caller must place getRoot itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityClaimSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching, so the inflated root is returned even when
    // parent is given. Attaching is done below and needs a non-null parent whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.activity_claim_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityClaimSearchBinding bind(@NonNull View rootView) {
    // Any child view that is missing leaves the block with its id for the error below.
    int id;
    // Each break skips the constructor call and leaves id set to the failed lookup; the lookups
    // run in the same order as the constructor parameters.
    missingId: {
      id = R.id.btn_cancel;
      SleTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_filter;
      LinearLayout btnFilter = ViewBindings.findChildViewById(rootView, id);
      if (btnFilter == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SleTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_policyNo;
      EditText etPolicyNo = ViewBindings.findChildViewById(rootView, id);
      if (etPolicyNo == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      LinearLayout layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }

      id = R.id.layout_group;
      LinearLayout layoutGroup = ViewBindings.findChildViewById(rootView, id);
      if (layoutGroup == null) {
        break missingId;
      }

      id = R.id.layout_tips;
      LinearLayout layoutTips = ViewBindings.findChildViewById(rootView, id);
      if (layoutTips == null) {
        break missingId;
      }

      // bind uses the ids exactly as written here, recycler_view here and refreshLayout next, so
      // any mismatch with the layout shows up as the missing-view error below.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_policyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_tip_info;
      TextView tvTipInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvTipInfo == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast to LinearLayout comes last, so a
      // missing id is reported before a wrong root type.
      return new ActivityClaimSearchBinding((LinearLayout) rootView, btnCancel, btnFilter,
          btnSubmit, etPolicyNo, layoutBtn, layoutGroup, layoutTips, recyclerView, refreshLayout,
          tvPolicyName, tvTipInfo);
    }
    // If tv_tip_info is absent, for example, the message ends with its full resource name, so the
    // failing view can be found without decoding the number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
