/*
 * Binds the activity_collective_insurance layout, whose root is a ConstraintLayout, to four typed
 * child references. inflate creates the view tree and passes it to bind. bind finds btn_add,
 * head_tips_view, magic_indicator and view_pager in that order and throws on the first one not
 * found, so a returned instance has every field set.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.HeadTipsV2View;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityCollectiveInsuranceBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnAdd;

  @NonNull
  public final HeadTipsV2View headTipsView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final ViewPager viewPager;

  /**
   * Reached only from bind, after all four lookups have returned non-null views.
   */
  private ActivityCollectiveInsuranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnAdd, @NonNull HeadTipsV2View headTipsView,
      @NonNull MagicIndicator magicIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.headTipsView = headTipsView;
    this.magicIndicator = magicIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectiveInsuranceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectiveInsuranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout params from parent without
    // attaching it. The optional addView below does the attaching, so bind still receives the
    // inflated root.
    View root = inflater.inflate(R.layout.activity_collective_insurance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectiveInsuranceBinding bind(@NonNull View rootView) {
    int id;
    // Any null lookup breaks to the throw after this block, and id then names the view that was
    // missing. For instance, if magic_indicator is absent, btn_add and head_tips_view are found
    // first, id is set to R.id.magic_indicator, and the exception reports that name.
    missingId: {
      id = R.id.btn_add;
      SleTextButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.head_tips_view;
      HeadTipsV2View headTipsView = ViewBindings.findChildViewById(rootView, id);
      if (headTipsView == null) {
        break missingId;
      }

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

      // Throws ClassCastException if the bound view is not a ConstraintLayout.
      return new ActivityCollectiveInsuranceBinding((ConstraintLayout) rootView, btnAdd,
          headTipsView, magicIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
