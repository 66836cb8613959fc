/*
 * Wraps the view tree of the fragment_person_home layout, giving typed references to its
 * LinearLayout root and to 30 named views inside it. An instance comes from inflate, which builds
 * the tree from the layout resource, or from bind, which takes a root that is already inflated.
 * Both inflate overloads end in bind. bind looks up every view by id in a fixed order and throws
 * as soon as one is absent. The private constructor only stores what bind found, so an instance
 * never exists with a missing view, and the binding keeps no other state.
 */
package com.cylatix.wuyiti.person.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.gongwen.marqueen.MarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cylatix.wuyiti.person.R;
import com.youth.banner.Banner;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class FragmentPersonHomeBinding implements ViewBinding {
  /**
   * The layout's own top view, kept private and exposed through getRoot; bind casts it to
   * LinearLayout, so the layout's top element has to be a LinearLayout for binding to succeed.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appbarLayout;

  @NonNull
  public final ImageView badgeRedDot;

  /**
   * banner and funBanner share the Banner type and are told apart only by the id bind looks up, so
   * renaming or swapping those ids in the layout changes which widget each field holds.
   */
  @NonNull
  public final Banner banner;

  @NonNull
  public final RCImageView benefitPeople;

  @NonNull
  public final AppCompatImageView btnAi;

  @NonNull
  public final SleTextButton btnLogin;

  @NonNull
  public final AppCompatImageView btnScan;

  @NonNull
  public final AppCompatImageView btnUserDelete;

  @NonNull
  public final CoordinatorLayout coordinator;

  @NonNull
  public final ImageView couponActivity;

  @NonNull
  public final Banner funBanner;

  @NonNull
  public final MagicIndicator funMagicIndicator;

  @NonNull
  public final RecyclerView hotRecyclerview;

  @NonNull
  public final AppCompatImageView ivNotify;

  @NonNull
  public final FrameLayout layoutNotify;

  @NonNull
  public final RelativeLayout layoutTodo;

  @NonNull
  public final RelativeLayout llNotice;

  @NonNull
  public final ConstraintLayout llUser;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final MarqueeView marqueeView;

  @NonNull
  public final RecyclerView newsRecyclerview;

  @NonNull
  public final TextView noticeTag;

  @NonNull
  public final RCImageView policy;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final RecyclerView todoRecyclerView;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvTodo;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvUserTips;

  private FragmentPersonHomeBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appbarLayout, @NonNull ImageView badgeRedDot, @NonNull Banner banner,
      @NonNull RCImageView benefitPeople, @NonNull AppCompatImageView btnAi,
      @NonNull SleTextButton btnLogin, @NonNull AppCompatImageView btnScan,
      @NonNull AppCompatImageView btnUserDelete, @NonNull CoordinatorLayout coordinator,
      @NonNull ImageView couponActivity, @NonNull Banner funBanner,
      @NonNull MagicIndicator funMagicIndicator, @NonNull RecyclerView hotRecyclerview,
      @NonNull AppCompatImageView ivNotify, @NonNull FrameLayout layoutNotify,
      @NonNull RelativeLayout layoutTodo, @NonNull RelativeLayout llNotice,
      @NonNull ConstraintLayout llUser, @NonNull MagicIndicator magicIndicator,
      @NonNull MarqueeView marqueeView, @NonNull RecyclerView newsRecyclerview,
      @NonNull TextView noticeTag, @NonNull RCImageView policy,
      @NonNull SmartRefreshLayout refreshLayout, @NonNull NestedScrollView scrollView,
      @NonNull RecyclerView todoRecyclerView, @NonNull TextView tvMore, @NonNull TextView tvTodo,
      @NonNull TextView tvUserName, @NonNull TextView tvUserTips) {
    this.rootView = rootView;
    this.appbarLayout = appbarLayout;
    this.badgeRedDot = badgeRedDot;
    this.banner = banner;
    this.benefitPeople = benefitPeople;
    this.btnAi = btnAi;
    this.btnLogin = btnLogin;
    this.btnScan = btnScan;
    this.btnUserDelete = btnUserDelete;
    this.coordinator = coordinator;
    this.couponActivity = couponActivity;
    this.funBanner = funBanner;
    this.funMagicIndicator = funMagicIndicator;
    this.hotRecyclerview = hotRecyclerview;
    this.ivNotify = ivNotify;
    this.layoutNotify = layoutNotify;
    this.layoutTodo = layoutTodo;
    this.llNotice = llNotice;
    this.llUser = llUser;
    this.magicIndicator = magicIndicator;
    this.marqueeView = marqueeView;
    this.newsRecyclerview = newsRecyclerview;
    this.noticeTag = noticeTag;
    this.policy = policy;
    this.refreshLayout = refreshLayout;
    this.scrollView = scrollView;
    this.todoRecyclerView = todoRecyclerView;
    this.tvMore = tvMore;
    this.tvTodo = tvTodo;
    this.tvUserName = tvUserName;
    this.tvUserTips = tvUserTips;
  }

  /**
   * Returns the exact root instance bind received, typed as LinearLayout so callers need no cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root's layout_* attributes get no parent to build layout
   * params from. The call is the same as inflate(inflater, null, false).
   */
  @NonNull
  public static FragmentPersonHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The layout is always inflated with attachment off and added by hand afterwards. This way the
   * binding wraps the layout's own root; LayoutInflater would return the parent instead when
   * attaching. A non-null parent still supplies the root's layout params. When attachToParent is
   * true, parent must not be null.
   */
  @NonNull
  public static FragmentPersonHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_person_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Every inflate path ends here, so a layout that lacks a required id fails at inflation
    // instead of at the first use of a field.
    return bind(root);
  }

  /**
   * The 30 lookups run inside the labeled block, and success returns from within it. Reaching the
   * code after the block therefore means exactly one lookup came back null, and that lookup's id
   * is still held in id.
   */
  @NonNull
  public static FragmentPersonHomeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Each step stores the id before searching, so after a break, id names the view that was not
      // found. Example: if appbarLayout and badge_red_dot resolve but banner does not, the break
      // leaves id equal to R.id.banner, and the thrown message ends with that entry's resource
      // name.
      id = R.id.appbarLayout;
      AppBarLayout appbarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarLayout == null) {
        break missingId;
      }

      id = R.id.badge_red_dot;
      ImageView badgeRedDot = ViewBindings.findChildViewById(rootView, id);
      if (badgeRedDot == null) {
        break missingId;
      }

      id = R.id.banner;
      Banner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.benefit_people;
      RCImageView benefitPeople = ViewBindings.findChildViewById(rootView, id);
      if (benefitPeople == null) {
        break missingId;
      }

      id = R.id.btn_ai;
      AppCompatImageView btnAi = ViewBindings.findChildViewById(rootView, id);
      if (btnAi == null) {
        break missingId;
      }

      id = R.id.btn_login;
      SleTextButton btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.btn_scan;
      AppCompatImageView btnScan = ViewBindings.findChildViewById(rootView, id);
      if (btnScan == null) {
        break missingId;
      }

      id = R.id.btn_user_delete;
      AppCompatImageView btnUserDelete = ViewBindings.findChildViewById(rootView, id);
      if (btnUserDelete == null) {
        break missingId;
      }

      id = R.id.coordinator;
      CoordinatorLayout coordinator = ViewBindings.findChildViewById(rootView, id);
      if (coordinator == null) {
        break missingId;
      }

      id = R.id.coupon_activity;
      ImageView couponActivity = ViewBindings.findChildViewById(rootView, id);
      if (couponActivity == null) {
        break missingId;
      }

      id = R.id.fun_banner;
      Banner funBanner = ViewBindings.findChildViewById(rootView, id);
      if (funBanner == null) {
        break missingId;
      }

      id = R.id.fun_magic_indicator;
      MagicIndicator funMagicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (funMagicIndicator == null) {
        break missingId;
      }

      // Lookups follow field declaration order, not layout order. When several views are absent,
      // only the first one in this sequence is reported.
      id = R.id.hot_recyclerview;
      RecyclerView hotRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (hotRecyclerview == null) {
        break missingId;
      }

      id = R.id.iv_notify;
      AppCompatImageView ivNotify = ViewBindings.findChildViewById(rootView, id);
      if (ivNotify == null) {
        break missingId;
      }

      id = R.id.layout_notify;
      FrameLayout layoutNotify = ViewBindings.findChildViewById(rootView, id);
      if (layoutNotify == null) {
        break missingId;
      }

      id = R.id.layout_todo;
      RelativeLayout layoutTodo = ViewBindings.findChildViewById(rootView, id);
      if (layoutTodo == null) {
        break missingId;
      }

      id = R.id.ll_notice;
      RelativeLayout llNotice = ViewBindings.findChildViewById(rootView, id);
      if (llNotice == null) {
        break missingId;
      }

      id = R.id.ll_user;
      ConstraintLayout llUser = ViewBindings.findChildViewById(rootView, id);
      if (llUser == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.notice_tag;
      TextView noticeTag = ViewBindings.findChildViewById(rootView, id);
      if (noticeTag == null) {
        break missingId;
      }

      id = R.id.policy;
      RCImageView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      // refreshLayout and scrollView are looked up like any other child. bind does not check how
      // they nest; it only checks that each id exists somewhere under rootView.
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

      id = R.id.todo_recycler_view;
      RecyclerView todoRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (todoRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_todo;
      TextView tvTodo = ViewBindings.findChildViewById(rootView, id);
      if (tvTodo == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // This is the last required view. If it is absent, the exception names tv_user_tips, even
      // though the 29 views before it were already found.
      id = R.id.tv_user_tips;
      TextView tvUserTips = ViewBindings.findChildViewById(rootView, id);
      if (tvUserTips == null) {
        break missingId;
      }

      // All 30 lookups succeeded. The cast throws ClassCastException if the layout's root is not a
      // LinearLayout, so a change to the root element type breaks binding here.
      return new FragmentPersonHomeBinding((LinearLayout) rootView, appbarLayout, badgeRedDot,
          banner, benefitPeople, btnAi, btnLogin, btnScan, btnUserDelete, coordinator, couponActivity,
          funBanner, funMagicIndicator, hotRecyclerview, ivNotify, layoutNotify, layoutTodo,
          llNotice, llUser, magicIndicator, marqueeView, newsRecyclerview, noticeTag, policy,
          refreshLayout, scrollView, todoRecyclerView, tvMore, tvTodo, tvUserName, tvUserTips);
    }
    // The local string reuses the block label's name, which Java allows because labels and
    // variables live in separate namespaces. getResourceName turns the numeric id into its
    // readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing NullPointerException here reports the missing view by name, rather than leaving a
    // null to surface later at some field access.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
