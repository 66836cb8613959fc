/*
 * Binds a LinearLayout-rooted layout holding two RecyclerViews, a MagicIndicator and a TextView,
 * and gives callers typed final references to each. inflate builds the tree from the layout
 * resource and hands the root to bind. bind checks the four IDs in order and builds the holder
 * only if all of them are found; otherwise it throws with the first absent ID's resource name.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityIndustryAwardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Two separate RecyclerViews live in this layout. Nothing here sets an adapter or layout manager
   * on either, so the caller must configure each one.
   */
  @NonNull
  public final RecyclerView funRecyclerView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView newsRecyclerview;

  @NonNull
  public final TextView tvNewMore;

  private ActivityIndustryAwardBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView funRecyclerView, @NonNull MagicIndicator magicIndicator,
      @NonNull RecyclerView newsRecyclerview, @NonNull TextView tvNewMore) {
    this.rootView = rootView;
    this.funRecyclerView = funRecyclerView;
    this.magicIndicator = magicIndicator;
    this.newsRecyclerview = newsRecyclerview;
    this.tvNewMore = tvNewMore;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIndustryAwardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIndustryAwardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only shapes the root's layout params; the explicit addView below decides whether
    // the root is attached.
    View root = inflater.inflate(R.layout.activity_industry_award, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIndustryAwardBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block to report its resource name.
    int id;
    missingId: {
      id = R.id.fun_recycler_view;
      RecyclerView funRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (funRecyclerView == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      // The assignment requires the view at this ID to be a MagicIndicator; a view of another
      // class fails with ClassCastException instead of returning null.
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.news_recyclerview;
      RecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      // Checked last, so when several IDs are absent the thrown message names an earlier one
      // rather than this.
      id = R.id.tv_new_more;
      TextView tvNewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMore == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a LinearLayout.
      return new ActivityIndustryAwardBinding((LinearLayout) rootView, funRecyclerView, magicIndicator,
          newsRecyclerview, tvNewMore);
    }
    // getResourceName turns the numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
