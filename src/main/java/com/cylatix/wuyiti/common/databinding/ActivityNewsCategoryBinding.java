/*
 * Binds the news-category layout, whose root is a MultiStateView holding a MagicIndicator and a
 * ViewPager. inflate builds R.layout.activity_news_category, optionally adds it to a parent and
 * calls bind. bind looks up magic_indicator and then view_pager, and the first one not found ends
 * in a NullPointerException naming its resource.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.common.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityNewsCategoryBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final ViewPager viewPager;

  private ActivityNewsCategoryBinding(@NonNull MultiStateView rootView,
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
  public static ActivityNewsCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewsCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_news_category, parent, false);
    // A true flag with a null parent fails here.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewsCategoryBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // multiStateView is the root itself by cast, so rootView and multiStateView always refer to
      // the same object and this field cannot be missing. A root of another type throws
      // ClassCastException here.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.view_pager;
      // Reached only after magic_indicator was found, so when both are absent the error names
      // magic_indicator.
      ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      return new ActivityNewsCategoryBinding((MultiStateView) rootView, magicIndicator,
          multiStateView, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
