/*
 * Binds the fragment_code_tab layout, whose root is a MultiStateView holding a tab indicator and a
 * ViewPager. inflate creates the tree and calls bind. bind finds the indicator and pager by ID,
 * and any absent one produces a NullPointerException naming it. The root is exposed both through
 * getRoot and through the multiStateView field.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.apps.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class FragmentCodeTabBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ViewPager viewPager;

  private FragmentCodeTabBinding(@NonNull MultiStateView rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull MultiStateView multiStateView,
      @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.multiStateView = multiStateView;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCodeTabBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCodeTabBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_code_tab, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCodeTabBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // The multi-state view is the root itself, so it is cast rather than searched for and cannot
      // cause a missing-ID failure. multiStateView and getRoot() therefore return the same object.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // A root that is not a MultiStateView would already have failed at the cast above with
      // ClassCastException.
      return new FragmentCodeTabBinding((MultiStateView) rootView, magicIndicator, multiStateView,
          viewPager);
    }
    // Only magic_indicator or view_pager can reach this point. id holds whichever one was checked
    // last.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
