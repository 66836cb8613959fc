/*
 * Binds a layout whose only bound view is a FragmentContainerView at its root. bind therefore does
 * no ID lookups: it casts the root and stores it twice, as the private root and as the public
 * fragmentContainer field.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.apps.R;

public final class ActivityIndustryAwardPlanApplyBinding implements ViewBinding {
  @NonNull
  private final FragmentContainerView rootView;

  @NonNull
  public final FragmentContainerView fragmentContainer;

  private ActivityIndustryAwardPlanApplyBinding(@NonNull FragmentContainerView rootView,
      @NonNull FragmentContainerView fragmentContainer) {
    this.rootView = rootView;
    this.fragmentContainer = fragmentContainer;
  }

  @Override
  @NonNull
  public FragmentContainerView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryAwardPlanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryAwardPlanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_industry_award_plan_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryAwardPlanApplyBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass both casts and be stored, because no lookup
    // touches rootView first.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // fragmentContainer and the root are the same object. A root of any other type throws
    // ClassCastException here.
    FragmentContainerView fragmentContainer = (FragmentContainerView) rootView;

    return new ActivityIndustryAwardPlanApplyBinding((FragmentContainerView) rootView, fragmentContainer);
  }
}
