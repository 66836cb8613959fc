/*
 * Binds the fragment_report_tab_card layout: a MultiStateView root containing a
 * WrapHeightViewPager, a ViewPager and two MagicIndicator views. bind resolves four children by id
 * in a fixed order and takes the root itself as multiStateView, so getRoot() and multiStateView
 * are one object. A binding is returned only when all four lookups succeed; otherwise bind throws
 * naming the first missing id.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.subject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.weldera.common.widget.viewpager.WrapHeightViewPager;

public final class FragmentReportTabCardBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final WrapHeightViewPager dynamicHeightViewPager;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final MagicIndicator tabIndicator;

  @NonNull
  public final ViewPager viewPager;

  private FragmentReportTabCardBinding(@NonNull MultiStateView rootView,
      @NonNull WrapHeightViewPager dynamicHeightViewPager,
      @NonNull MagicIndicator magicIndicator, @NonNull MultiStateView multiStateView,
      @NonNull MagicIndicator tabIndicator, @NonNull ViewPager viewPager) {
    this.rootView = rootView;
    this.dynamicHeightViewPager = dynamicHeightViewPager;
    this.magicIndicator = magicIndicator;
    this.multiStateView = multiStateView;
    this.tabIndicator = tabIndicator;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentReportTabCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentReportTabCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater does not attach the view; parent supplies layout params. The view is added to
    // parent only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_report_tab_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentReportTabCardBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookup order is dynamicHeightViewPager, magic_indicator, tab_indicator, view_pager, and
      // the error names the first absent one. For a layout missing only view_pager, id holds
      // view_pager when the break runs.
      id = R.id.dynamicHeightViewPager;
      WrapHeightViewPager dynamicHeightViewPager = ViewBindings.findChildViewById(rootView, id);
      if (dynamicHeightViewPager == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // findChildViewById searches below the root, so the root cannot be found that way and is
      // cast directly instead. This cast does not change id, and it throws ClassCastException if
      // the root is not a MultiStateView.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.tab_indicator;
      MagicIndicator tabIndicator = ViewBindings.findChildViewById(rootView, id);
      if (tabIndicator == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new FragmentReportTabCardBinding((MultiStateView) rootView, dynamicHeightViewPager,
          magicIndicator, multiStateView, tabIndicator, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
