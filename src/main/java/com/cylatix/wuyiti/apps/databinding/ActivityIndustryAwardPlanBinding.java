/*
 * Binds a FrameLayout-rooted layout containing an apply button, a FragmentContainerView, a top
 * ImageView and a result TextView. inflate builds the view tree from the layout resource and
 * passes the root to bind. bind finds the four views by ID in order and either returns the filled
 * holder or throws naming the first absent ID. Callers reach the views only through the public
 * final fields.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ActivityIndustryAwardPlanBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SleTextButton btnApply;

  /**
   * This container sits below the FrameLayout root, so, unlike a root-level container, it is found
   * by ID.
   */
  @NonNull
  public final FragmentContainerView fragmentContainerView;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TextView tvApplyResult;

  private ActivityIndustryAwardPlanBinding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton btnApply, @NonNull FragmentContainerView fragmentContainerView,
      @NonNull ImageView ivTop, @NonNull TextView tvApplyResult) {
    this.rootView = rootView;
    this.btnApply = btnApply;
    this.fragmentContainerView = fragmentContainerView;
    this.ivTop = ivTop;
    this.tvApplyResult = tvApplyResult;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryAwardPlanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryAwardPlanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false keeps the returned root the layout's own view, which
    // bind then casts to FrameLayout.
    View root = inflater.inflate(R.layout.activity_industry_award_plan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryAwardPlanBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.btn_apply;
      // The assignment requires the view at btn_apply to be a SleTextButton; another view class
      // fails with ClassCastException rather than a null result.
      SleTextButton btnApply = ViewBindings.findChildViewById(rootView, id);
      if (btnApply == null) {
        break missingId;
      }

      id = R.id.fragment_container_view;
      FragmentContainerView fragmentContainerView = ViewBindings.findChildViewById(rootView, id);
      if (fragmentContainerView == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tv_apply_result;
      TextView tvApplyResult = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyResult == null) {
        break missingId;
      }

      // Reached only when all four views were found. The cast assumes the top view is a
      // FrameLayout.
      return new ActivityIndustryAwardPlanBinding((FrameLayout) rootView, btnApply, fragmentContainerView,
          ivTop, tvApplyResult);
    }
    // If btn_apply and fragment_container_view are found but iv_top is absent, id still holds
    // iv_top, so that resource name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
