/*
 * Binds the fragment_loans_home layout to typed fields so callers can reach its views without
 * their own lookups. Both inflate variants turn the layout resource into a view tree and hand it
 * to bind. bind finds each of 28 child views by id and passes them, with the root, to the private
 * constructor, which stores them in final public fields. bind can also be called alone on a tree
 * inflated elsewhere, and every path must pass its all-ids-present check before an instance
 * exists.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.gongwen.marqueen.MarqueeView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylatix.wuyiti.apps.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.weldera.common.indicator.AutoLoopMagicIndicator;

public final class FragmentLoansHomeBinding implements ViewBinding {
  /**
   * The root of the tree, kept private and exposed through getRoot; its static type is
   * LinearLayout because bind casts the root to that class.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public view field is assigned once in the constructor, and since bind rejects a tree with
   * any id missing, no field of an instance built by bind is null.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final FrameLayout btnLoanRecord;

  @NonNull
  public final FrameLayout btnLoansRelease;

  @NonNull
  public final SleTextButton btnPreCredit;

  @NonNull
  public final TextView btnSelectArea;

  @NonNull
  public final ImageView ivBarBack;

  @NonNull
  public final ImageView ivLoansBanner;

  @NonNull
  public final ImageView ivOrgIcon;

  @NonNull
  public final LinearLayout layoutLoans;

  @NonNull
  public final LinearLayout layoutPreCredit;

  @NonNull
  public final LinearLayout llMore;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final SleLinearLayout marqueeLayout;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView newsRecyclerview;

  @NonNull
  public final AutoLoopMagicIndicator orgIndicator;

  @NonNull
  public final RecyclerView productRecyclerview;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvLoansFinishCount;

  @NonNull
  public final TextView tvLoansMore;

  @NonNull
  public final TextView tvLoansNewMore;

  @NonNull
  public final TextView tvMayAmount;

  @NonNull
  public final TextView tvMyLoansAmount;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPreCredit;

  /**
   * Private, so instances come only from bind; arguments follow field order and are stored without
   * checks, because bind has already found every view.
   */
  private FragmentLoansHomeBinding(@NonNull LinearLayout rootView, @NonNull Banner banner,
      @NonNull FrameLayout btnLoanRecord, @NonNull FrameLayout btnLoansRelease,
      @NonNull SleTextButton btnPreCredit, @NonNull TextView btnSelectArea,
      @NonNull ImageView ivBarBack, @NonNull ImageView ivLoansBanner, @NonNull ImageView ivOrgIcon,
      @NonNull LinearLayout layoutLoans, @NonNull LinearLayout layoutPreCredit,
      @NonNull LinearLayout llMore, @NonNull MagicIndicator magicIndicator,
      @NonNull SleLinearLayout marqueeLayout, @NonNull MarqueeView marqueeView,
      @NonNull RecyclerView newsRecyclerview, @NonNull AutoLoopMagicIndicator orgIndicator,
      @NonNull RecyclerView productRecyclerview, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvAreaName,
      @NonNull TextView tvBarTitle, @NonNull TextView tvLoansFinishCount,
      @NonNull TextView tvLoansMore, @NonNull TextView tvLoansNewMore, @NonNull TextView tvMayAmount,
      @NonNull TextView tvMyLoansAmount, @NonNull TextView tvOrgName, @NonNull TextView tvPreCredit) {
    this.rootView = rootView;
    this.banner = banner;
    this.btnLoanRecord = btnLoanRecord;
    this.btnLoansRelease = btnLoansRelease;
    this.btnPreCredit = btnPreCredit;
    this.btnSelectArea = btnSelectArea;
    this.ivBarBack = ivBarBack;
    this.ivLoansBanner = ivLoansBanner;
    this.ivOrgIcon = ivOrgIcon;
    this.layoutLoans = layoutLoans;
    this.layoutPreCredit = layoutPreCredit;
    this.llMore = llMore;
    this.magicIndicator = magicIndicator;
    this.marqueeLayout = marqueeLayout;
    this.marqueeView = marqueeView;
    this.newsRecyclerview = newsRecyclerview;
    this.orgIndicator = orgIndicator;
    this.productRecyclerview = productRecyclerview;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.tvAreaName = tvAreaName;
    this.tvBarTitle = tvBarTitle;
    this.tvLoansFinishCount = tvLoansFinishCount;
    this.tvLoansMore = tvLoansMore;
    this.tvLoansNewMore = tvLoansNewMore;
    this.tvMayAmount = tvMayAmount;
    this.tvMyLoansAmount = tvMyLoansAmount;
    this.tvOrgName = tvOrgName;
    this.tvPreCredit = tvPreCredit;
  }

  /**
   * Narrows the ViewBinding return type to LinearLayout, so callers get the concrete root without
   * a cast; it is the same view that bind received.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shorthand for the three-argument form with a null parent and no attaching, so the root gets no
   * layout params from a container.
   */
  @NonNull
  public static FragmentLoansHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentLoansHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params that suit it, while attaching
    // is left to the explicit addView below.
    View root = inflater.inflate(R.layout.fragment_loans_home, parent, false);
    // With attachToParent true the parent must be non-null, because addView is then called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a view is missing the exception comes after the root
    // has already been added to the parent.
    return bind(root);
  }

  /**
   * Searches rootView's descendants for each required view in a fixed order and stops at the first
   * one that is absent; it builds the binding only when all 28 are found.
   */
  @NonNull
  public static FragmentLoansHomeBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block; id then holds the missing view's id.
    int id;
    missingId: {
      // Lookups run in field order, so the first absent id decides the message: with both banner
      // and tv_pre_credit missing, the exception names banner.
      id = R.id.banner;
      // The generic return is cast to the declared type on assignment, so a view with the right id
      // but a different class fails with a ClassCastException instead of the missing-view error.
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.btn_loan_record;
      FrameLayout btnLoanRecord = ViewBindings.findChildViewById(rootView, id);
      if (btnLoanRecord == null) {
        break missingId;
      }

      id = R.id.btn_loans_release;
      FrameLayout btnLoansRelease = ViewBindings.findChildViewById(rootView, id);
      if (btnLoansRelease == null) {
        break missingId;
      }

      id = R.id.btn_pre_credit;
      SleTextButton btnPreCredit = ViewBindings.findChildViewById(rootView, id);
      if (btnPreCredit == null) {
        break missingId;
      }

      id = R.id.btn_select_area;
      TextView btnSelectArea = ViewBindings.findChildViewById(rootView, id);
      if (btnSelectArea == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      ImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.iv_loans_banner;
      ImageView ivLoansBanner = ViewBindings.findChildViewById(rootView, id);
      if (ivLoansBanner == null) {
        break missingId;
      }

      id = R.id.iv_org_icon;
      ImageView ivOrgIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivOrgIcon == null) {
        break missingId;
      }

      id = R.id.layout_loans;
      LinearLayout layoutLoans = ViewBindings.findChildViewById(rootView, id);
      if (layoutLoans == null) {
        break missingId;
      }

      id = R.id.layout_pre_credit;
      LinearLayout layoutPreCredit = ViewBindings.findChildViewById(rootView, id);
      if (layoutPreCredit == null) {
        break missingId;
      }

      id = R.id.ll_more;
      LinearLayout llMore = ViewBindings.findChildViewById(rootView, id);
      if (llMore == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.marquee_layout;
      SleLinearLayout marqueeLayout = ViewBindings.findChildViewById(rootView, id);
      if (marqueeLayout == null) {
        break missingId;
      }

      id = R.id.marquee_view;
      MarqueeView marqueeView = ViewBindings.findChildViewById(rootView, id);
      if (marqueeView == null) {
        break missingId;
      }

      id = R.id.news_recyclerview;
      RecyclerView newsRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (newsRecyclerview == null) {
        break missingId;
      }

      id = R.id.org_indicator;
      AutoLoopMagicIndicator orgIndicator = ViewBindings.findChildViewById(rootView, id);
      if (orgIndicator == null) {
        break missingId;
      }

      id = R.id.product_recyclerview;
      RecyclerView productRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (productRecyclerview == null) {
        break missingId;
      }

      id = R.id.refreshLayout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_loans_finish_count;
      TextView tvLoansFinishCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansFinishCount == null) {
        break missingId;
      }

      id = R.id.tv_loans_more;
      TextView tvLoansMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansMore == null) {
        break missingId;
      }

      id = R.id.tv_loans_new_more;
      TextView tvLoansNewMore = ViewBindings.findChildViewById(rootView, id);
      if (tvLoansNewMore == null) {
        break missingId;
      }

      id = R.id.tv_may_amount;
      TextView tvMayAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMayAmount == null) {
        break missingId;
      }

      id = R.id.tv_my_loans_amount;
      TextView tvMyLoansAmount = ViewBindings.findChildViewById(rootView, id);
      if (tvMyLoansAmount == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_pre_credit;
      TextView tvPreCredit = ViewBindings.findChildViewById(rootView, id);
      if (tvPreCredit == null) {
        break missingId;
      }

      // The root itself is cast to LinearLayout, so a layout whose top element is another class
      // fails here even though every child view was found.
      return new FragmentLoansHomeBinding((LinearLayout) rootView, banner, btnLoanRecord,
          btnLoansRelease, btnPreCredit, btnSelectArea, ivBarBack, ivLoansBanner, ivOrgIcon,
          layoutLoans, layoutPreCredit, llMore, magicIndicator, marqueeLayout, marqueeView,
          newsRecyclerview, orgIndicator, productRecyclerview, refreshLayout, scrollView, tvAreaName,
          tvBarTitle, tvLoansFinishCount, tvLoansMore, tvLoansNewMore, tvMayAmount, tvMyLoansAmount,
          tvOrgName, tvPreCredit);
    }
    // Reached only through a break; getResourceName turns the numeric id into its
    // package:type/entry name, so the message ends in something like id/banner instead of a raw
    // number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means a caller gets either a complete binding or none, never an instance with
    // a missing view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
