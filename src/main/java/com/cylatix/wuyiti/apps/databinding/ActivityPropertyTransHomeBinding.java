/*
 * Holds typed references to the activity_property_trans_home layout: a FrameLayout root with a
 * LinearLayout and a NoScrollViewPager. inflate creates the tree, and bind looks up both children
 * by id, returning the binding or throwing for the first one absent.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.viewpager.NoScrollViewPager;

public final class ActivityPropertyTransHomeBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llBb;

  @NonNull
  public final NoScrollViewPager vpTab;

  private ActivityPropertyTransHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llBb, @NonNull NoScrollViewPager vpTab) {
    this.rootView = rootView;
    this.llBb = llBb;
    this.vpTab = vpTab;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPropertyTransHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, with no parent to derive layout parameters from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPropertyTransHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates without attaching; the manual addView below needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.activity_property_trans_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPropertyTransHomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Only two lookups; if both ll_bb and vp_tab are missing, the error names ll_bb because it is
    // checked first.
    missingId: {
      id = R.id.ll_bb;
      LinearLayout llBb = ViewBindings.findChildViewById(rootView, id);
      if (llBb == null) {
        break missingId;
      }

      id = R.id.vp_tab;
      NoScrollViewPager vpTab = ViewBindings.findChildViewById(rootView, id);
      if (vpTab == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ActivityPropertyTransHomeBinding((FrameLayout) rootView, llBb, vpTab);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
