/*
 * Binds the activity_green_enterprise_evaluate layout: a LinearLayout root with a MagicIndicator
 * and a ViewPager. Both inflate overloads load the layout and funnel into bind, which resolves the
 * two views in a fixed order, indicator first, and stops at the first one it cannot find. The
 * views are exposed as final fields, so a binding stays tied to the one view tree it was built
 * from.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylatix.wuyiti.subject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityGreenEnterpriseEvaluateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private ActivityGreenEnterpriseEvaluateBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGreenEnterpriseEvaluateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGreenEnterpriseEvaluateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflated root as the return value; with true the inflater would hand
    // back the parent, and bind would search the wrong view.
    View root = inflater.inflate(R.layout.activity_green_enterprise_evaluate, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGreenEnterpriseEvaluateBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Order decides the report: if both views are missing, id still holds magic_indicator when
      // the break happens, so only that name reaches the message.
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityGreenEnterpriseEvaluateBinding((LinearLayout) rootView, magicIndicator,
          viewPager);
    }
    // getResourceName gives the full package:type/entry name, so a layout lacking only the pager
    // yields a message ending in id/view_pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
