/*
 * Wraps the root LinearLayout of sub_v1_activity_report_resolution together with its
 * MagicIndicator and ViewPager, so callers reach them as typed fields instead of repeated id
 * lookups. Both inflate overloads end in bind, which looks up each required child and either
 * builds the binding or throws, naming the first id it could not find. Each instance holds only
 * final view references, set once in the private constructor.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.cylatix.wuyiti.subject.v1.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class SubV1ActivityReportResolutionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  private SubV1ActivityReportResolutionBinding(@NonNull LinearLayout rootView,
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
  public static SubV1ActivityReportResolutionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivityReportResolutionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the inflater can still build layout params
    // from it, while attaching is left to the next step. An attachToParent of true with a null
    // parent fails at addView with a NullPointerException.
    View root = inflater.inflate(R.layout.sub_v1_activity_report_resolution, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivityReportResolutionBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // A null lookup breaks out of this block with id still holding that view's id. For example, if
    // magic_indicator is found but view_pager is absent, id is R.id.view_pager and the message
    // names it.
    missingId: {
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

      // The root cast throws ClassCastException if the root is not a LinearLayout, so that failure
      // bypasses the missing-id message.
      return new SubV1ActivityReportResolutionBinding((LinearLayout) rootView, magicIndicator,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
