/*
 * Binds fragment_award_plan_form2, whose root is a FrameLayout. Besides three buttons and a
 * NestedScrollView, it resolves an AwardProjectEditAdapter view. It also wraps the plan_apply_top
 * subtree in its own AwardPlanApplyTopBinding, so bind runs a nested bind partway through its
 * checks. The result gives callers direct fields for these views plus the nested binding for the
 * subtree.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.apps.adapter.award.AwardProjectEditAdapter;

public final class FragmentAwardPlanForm2Binding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * Looked up as a child view by ID, so AwardProjectEditAdapter has to be a View subtype placed in
   * the layout.
   */
  @NonNull
  public final AwardProjectEditAdapter awardEditAdapter;

  @NonNull
  public final SleTextButton btnAdd;

  @NonNull
  public final SleTextButton btnPerv;

  @NonNull
  public final SleTextButton btnSubmit;

  /**
   * Holds a nested binding, not a View. Its root is the view found under plan_apply_top.
   */
  @NonNull
  public final AwardPlanApplyTopBinding planApplyTop;

  @NonNull
  public final NestedScrollView scrollView;

  private FragmentAwardPlanForm2Binding(@NonNull FrameLayout rootView,
      @NonNull AwardProjectEditAdapter awardEditAdapter, @NonNull SleTextButton btnAdd,
      @NonNull SleTextButton btnPerv, @NonNull SleTextButton btnSubmit,
      @NonNull AwardPlanApplyTopBinding planApplyTop, @NonNull NestedScrollView scrollView) {
    this.rootView = rootView;
    this.awardEditAdapter = awardEditAdapter;
    this.btnAdd = btnAdd;
    this.btnPerv = btnPerv;
    this.btnSubmit = btnSubmit;
    this.planApplyTop = planApplyTop;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAwardPlanForm2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAwardPlanForm2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflated root as the return value for bind.
    View root = inflater.inflate(R.layout.fragment_award_plan_form2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAwardPlanForm2Binding bind(@NonNull View rootView) {
    int id;
    // The order matters for error reporting: the first absent ID among the six is the one named in
    // the exception.
    missingId: {
      id = R.id.award_edit_adapter;
      AwardProjectEditAdapter awardEditAdapter = ViewBindings.findChildViewById(rootView, id);
      if (awardEditAdapter == null) {
        break missingId;
      }

      id = R.id.btn_add;
      SleTextButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btn_perv;
      SleTextButton btnPerv = ViewBindings.findChildViewById(rootView, id);
      if (btnPerv == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SleTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.plan_apply_top;
      // Fetched as a plain View because only AwardPlanApplyTopBinding needs its concrete type.
      View planApplyTop = ViewBindings.findChildViewById(rootView, id);
      if (planApplyTop == null) {
        break missingId;
      }
      // The nested bind runs before scrollView is checked. Any exception it throws leaves this
      // method before scrollView is looked up, and that exception comes from the nested call
      // rather than from the code after this block.
      AwardPlanApplyTopBinding binding_planApplyTop = AwardPlanApplyTopBinding.bind(planApplyTop);

      id = R.id.scrollView;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      // Only the nested binding is stored, not the raw plan_apply_top view.
      return new FragmentAwardPlanForm2Binding((FrameLayout) rootView, awardEditAdapter, btnAdd,
          btnPerv, btnSubmit, binding_planApplyTop, scrollView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message names only IDs checked directly in this method; problems inside the included
    // subtree surface from AwardPlanApplyTopBinding.bind instead.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
