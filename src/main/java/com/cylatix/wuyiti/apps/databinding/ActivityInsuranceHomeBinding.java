/*
 * Binds the insurance home screen layout to typed fields, one for each of its twenty required
 * child views plus the root. The inflate methods build the view tree from the layout resource and
 * pass its root to bind. bind looks up each child by id in a fixed order. It either returns a
 * binding with every field filled or throws, naming the first id it could not find. Fields are
 * final and set once in the private constructor, so callers never see a partly filled binding.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylatix.wuyiti.apps.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * Holds no state besides the view references, so one instance per inflated tree is enough. It can
 * be kept for as long as those views live.
 */
public final class ActivityInsuranceHomeBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * FrameLayout.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Every public field below is non-null by construction, because bind refuses to build an
   * instance when any lookup returns null.
   */
  @NonNull
  public final LinearLayout btnAnalysis;

  @NonNull
  public final LinearLayout btnCustomization;

  @NonNull
  public final TextView btnViewRecord;

  @NonNull
  public final RecyclerView funRecyclerView;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final ConstraintLayout llSettlementApply;

  @NonNull
  public final ConstraintLayout llSettlementProgress;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView newsRecyclerview;

  @NonNull
  public final RecyclerView personRecyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvNewMore;

  @NonNull
  public final AppCompatTextView tvSettlementApply;

  @NonNull
  public final TextView tvSettlementApplyDesc;

  @NonNull
  public final ImageView tvSettlementApplyIcon;

  @NonNull
  public final AppCompatTextView tvSettlementProgress;

  @NonNull
  public final TextView tvSettlementProgressDesc;

  @NonNull
  public final ImageView tvSettlementProgressIcon;

  /**
   * Only bind calls this, and only after all twenty lookups succeeded. The argument order must
   * match the field order used at the call in bind, since several parameters share a type and a
   * swap would still compile.
   */
  private ActivityInsuranceHomeBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout btnAnalysis, @NonNull LinearLayout btnCustomization,
      @NonNull TextView btnViewRecord, @NonNull RecyclerView funRecyclerView,
      @NonNull RecyclerView itemRecyclerView, @NonNull AppCompatImageView ivBackView,
      @NonNull ConstraintLayout llSettlementApply, @NonNull ConstraintLayout llSettlementProgress,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView newsRecyclerview,
      @NonNull RecyclerView personRecyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TextView tvCount, @NonNull TextView tvNewMore,
      @NonNull AppCompatTextView tvSettlementApply, @NonNull TextView tvSettlementApplyDesc,
      @NonNull ImageView tvSettlementApplyIcon, @NonNull AppCompatTextView tvSettlementProgress,
      @NonNull TextView tvSettlementProgressDesc, @NonNull ImageView tvSettlementProgressIcon) {
    this.rootView = rootView;
    this.btnAnalysis = btnAnalysis;
    this.btnCustomization = btnCustomization;
    this.btnViewRecord = btnViewRecord;
    this.funRecyclerView = funRecyclerView;
    this.itemRecyclerView = itemRecyclerView;
    this.ivBackView = ivBackView;
    this.llSettlementApply = llSettlementApply;
    this.llSettlementProgress = llSettlementProgress;
    this.magicIndicator = magicIndicator;
    this.newsRecyclerview = newsRecyclerview;
    this.personRecyclerView = personRecyclerView;
    this.refreshLayout = refreshLayout;
    this.tvCount = tvCount;
    this.tvNewMore = tvNewMore;
    this.tvSettlementApply = tvSettlementApply;
    this.tvSettlementApplyDesc = tvSettlementApplyDesc;
    this.tvSettlementApplyIcon = tvSettlementApplyIcon;
    this.tvSettlementProgress = tvSettlementProgress;
    this.tvSettlementProgressDesc = tvSettlementProgressDesc;
    this.tvSettlementProgressIcon = tvSettlementProgressIcon;
  }

  /**
   * Returns the same root view that was passed to bind, which is what a caller hands to
   * setContentView or adds to a container.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so no parent is used to create layout params for the root and
   * nothing is attached.
   */
  @NonNull
  public static ActivityInsuranceHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach set to false and attaches manually afterwards. The parent, when
    // given, is still used for the root's layout params. A true attachToParent therefore requires
    // a non-null parent, or addView fails with a NullPointerException.
    View root = inflater.inflate(R.layout.activity_insurance_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the optional addView, so if a required view is missing the exception is
    // thrown with the root already added to the parent.
    return bind(root);
  }

  /**
   * rootView must be a FrameLayout, because the cast before construction throws ClassCastException
   * otherwise. The lookups only fail softly, by breaking out of the block with the current id.
   */
  @NonNull
  public static ActivityInsuranceHomeBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first view that is missing.
    int id;
    // A labeled block rather than a loop. Any break skips straight to the error path below, and
    // falling through to the end is impossible because the last statement inside returns.
    missingId: {
      // The lookup order decides which id the error reports. For example, if both tv_count and
      // tv_new_more are absent, tv_count is checked first and is the one named in the exception.
      id = R.id.btn_analysis;
      LinearLayout btnAnalysis = ViewBindings.findChildViewById(rootView, id);
      if (btnAnalysis == null) {
        break missingId;
      }

      id = R.id.btn_customization;
      LinearLayout btnCustomization = ViewBindings.findChildViewById(rootView, id);
      if (btnCustomization == null) {
        break missingId;
      }

      id = R.id.btn_view_record;
      TextView btnViewRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnViewRecord == null) {
        break missingId;
      }

      id = R.id.fun_recycler_view;
      RecyclerView funRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (funRecyclerView == null) {
        break missingId;
      }

      id = R.id.item_recycler_view;
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.ll_settlement_apply;
      ConstraintLayout llSettlementApply = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementApply == null) {
        break missingId;
      }

      id = R.id.ll_settlement_progress;
      ConstraintLayout llSettlementProgress = ViewBindings.findChildViewById(rootView, id);
      if (llSettlementProgress == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.news_recyclerview;
      RecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      id = R.id.person_recycler_view;
      RecyclerView personRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (personRecyclerView == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_new_more;
      TextView tvNewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNewMore == null) {
        break missingId;
      }

      id = R.id.tv_settlement_apply;
      AppCompatTextView tvSettlementApply = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementApply == null) {
        break missingId;
      }

      id = R.id.tv_settlement_apply_desc;
      TextView tvSettlementApplyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementApplyDesc == null) {
        break missingId;
      }

      id = R.id.tv_settlement_apply_icon;
      ImageView tvSettlementApplyIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementApplyIcon == null) {
        break missingId;
      }

      id = R.id.tv_settlement_progress;
      AppCompatTextView tvSettlementProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementProgress == null) {
        break missingId;
      }

      id = R.id.tv_settlement_progress_desc;
      TextView tvSettlementProgressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementProgressDesc == null) {
        break missingId;
      }

      id = R.id.tv_settlement_progress_icon;
      ImageView tvSettlementProgressIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvSettlementProgressIcon == null) {
        break missingId;
      }

      // Reached only when every lookup above returned a view. The root cast is done here rather
      // than earlier, so a missing child is reported before any wrong root type would be.
      return new ActivityInsuranceHomeBinding((FrameLayout) rootView, btnAnalysis,
          btnCustomization, btnViewRecord, funRecyclerView, itemRecyclerView, ivBackView,
          llSettlementApply, llSettlementProgress, magicIndicator, newsRecyclerview,
          personRecyclerView, refreshLayout, tvCount, tvNewMore, tvSettlementApply,
          tvSettlementApplyDesc, tvSettlementApplyIcon, tvSettlementProgress,
          tvSettlementProgressDesc, tvSettlementProgressIcon);
    }
    // Converts the int id left by the failed lookup into its full resource name, in the form
    // package:id/entry, so the message shows a readable name instead of a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws rather than returning null, so callers of bind and inflate can rely on a non-null
    // result and on every field being set.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
