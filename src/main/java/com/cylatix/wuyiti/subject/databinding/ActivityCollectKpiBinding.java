/*
 * Binds the activity_collect_kpi layout, whose ConstraintLayout root holds LinearLayouts,
 * RelativeLayouts, image and text views, a MagicIndicator, a MultiStateView, a ShadowLayout, a
 * save button and a NoScrollViewPager. inflate builds the tree and passes its root to bind. bind
 * resolves eighteen child views one after another and feeds them to the private constructor in a
 * single call. Because bind stops at the first failed lookup, only one missing ID is reported per
 * attempt even if several are absent. All fields are final, so a binding stays tied to the tree it
 * was made from.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.kennyc.view.MultiStateView;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.weldera.common.widget.viewpager.NoScrollViewPager;

public final class ActivityCollectKpiBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout actionBar;

  @NonNull
  public final LinearLayout btnGroup;

  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final RelativeLayout llNext;

  @NonNull
  public final RelativeLayout llPev;

  @NonNull
  public final MagicIndicator magicIndicator;

  /**
   * MultiStateView from the com.kennyc library; this class only stores the reference.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final AppCompatImageView nextArrow;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final AppCompatImageView pevArrow;

  @NonNull
  public final TextView pevBtn;

  @NonNull
  public final AppCompatTextView tvGroupName;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final TextView tvPevName;

  /**
   * Held as a NoScrollViewPager, so callers get that class's own methods without casting.
   */
  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Parameters are positional and many share a type: four TextViews, four AppCompatImageViews, two
   * LinearLayouts and two RelativeLayouts. Swapping two same-typed arguments in bind would still
   * compile but wire the wrong view.
   */
  private ActivityCollectKpiBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout actionBar, @NonNull LinearLayout btnGroup,
      @NonNull SleTextButton btnSave, @NonNull AppCompatImageView ivArrowDown,
      @NonNull AppCompatImageView ivBackView, @NonNull ShadowLayout layoutBottom,
      @NonNull RelativeLayout llNext, @NonNull RelativeLayout llPev,
      @NonNull MagicIndicator magicIndicator, @NonNull MultiStateView multiStateView,
      @NonNull AppCompatImageView nextArrow, @NonNull TextView nextBtn,
      @NonNull AppCompatImageView pevArrow, @NonNull TextView pevBtn,
      @NonNull AppCompatTextView tvGroupName, @NonNull TextView tvNextName,
      @NonNull TextView tvPevName, @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.actionBar = actionBar;
    this.btnGroup = btnGroup;
    this.btnSave = btnSave;
    this.ivArrowDown = ivArrowDown;
    this.ivBackView = ivBackView;
    this.layoutBottom = layoutBottom;
    this.llNext = llNext;
    this.llPev = llPev;
    this.magicIndicator = magicIndicator;
    this.multiStateView = multiStateView;
    this.nextArrow = nextArrow;
    this.nextBtn = nextBtn;
    this.pevArrow = pevArrow;
    this.pevBtn = pevBtn;
    this.tvGroupName = tvGroupName;
    this.tvNextName = tvNextName;
    this.tvPevName = tvPevName;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectKpiBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectKpiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so parent only shapes the LayoutParams. Attaching happens
    // below and needs a non-null parent when requested.
    View root = inflater.inflate(R.layout.activity_collect_kpi, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectKpiBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    missingId: {
      // Each step sets id first so a break leaves it pointing at the failing lookup. For example,
      // if ll_next and view_pager are both absent, the break after ll_next fires and view_pager is
      // never checked.
      id = R.id.action_bar;
      LinearLayout actionBar = ViewBindings.findChildViewById(rootView, id);
      if (actionBar == null) {
        break missingId;
      }

      id = R.id.btn_group;
      LinearLayout btnGroup = ViewBindings.findChildViewById(rootView, id);
      if (btnGroup == null) {
        break missingId;
      }

      id = R.id.btn_save;
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.iv_back_view;
      AppCompatImageView ivBackView = ViewBindings.findChildViewById(rootView, id);
      if (ivBackView == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      ShadowLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.ll_next;
      RelativeLayout llNext = ViewBindings.findChildViewById(rootView, id);
      if (llNext == null) {
        break missingId;
      }

      id = R.id.ll_pev;
      RelativeLayout llPev = ViewBindings.findChildViewById(rootView, id);
      if (llPev == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      // This is the only ID here written in camel case, and the R field name must match the
      // layout's ID exactly.
      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      id = R.id.next_arrow;
      AppCompatImageView nextArrow = ViewBindings.findChildViewById(rootView, id);
      if (nextArrow == null) {
        break missingId;
      }

      id = R.id.next_btn;
      TextView nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.pev_arrow;
      AppCompatImageView pevArrow = ViewBindings.findChildViewById(rootView, id);
      if (pevArrow == null) {
        break missingId;
      }

      id = R.id.pev_btn;
      TextView pevBtn = ViewBindings.findChildViewById(rootView, id);
      if (pevBtn == null) {
        break missingId;
      }

      id = R.id.tv_group_name;
      AppCompatTextView tvGroupName = ViewBindings.findChildViewById(rootView, id);
      if (tvGroupName == null) {
        break missingId;
      }

      id = R.id.tv_next_name;
      TextView tvNextName = ViewBindings.findChildViewById(rootView, id);
      if (tvNextName == null) {
        break missingId;
      }

      id = R.id.tv_pev_name;
      TextView tvPevName = ViewBindings.findChildViewById(rootView, id);
      if (tvPevName == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order, since same-typed neighbours
      // such as nextBtn and pevBtn would be accepted in either slot.
      return new ActivityCollectKpiBinding((ConstraintLayout) rootView, actionBar, btnGroup,
          btnSave, ivArrowDown, ivBackView, layoutBottom, llNext, llPev, magicIndicator,
          multiStateView, nextArrow, nextBtn, pevArrow, pevBtn, tvGroupName, tvNextName, tvPevName,
          viewPager);
    }
    // Reached only via a break. id is the first ID that failed, and getResourceName turns it into
    // a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
