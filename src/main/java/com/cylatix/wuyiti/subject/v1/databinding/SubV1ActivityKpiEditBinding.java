/*
 * Binds the views of the sub_v1_activity_kpi_edit layout to typed final fields so callers can use
 * them without their own lookups. Callers get an instance from either inflate overload, or from
 * bind on a view that is already inflated. inflate builds the hierarchy and hands it to bind. bind
 * resolves every required child by id and calls the private constructor only when all fourteen are
 * found, so a built instance never holds a null view. A missing child ends construction with a
 * NullPointerException that names its id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

import org.weldera.common.widget.viewpager.NoScrollViewPager;

public final class SubV1ActivityKpiEditBinding implements ViewBinding {
  /**
   * Top-level view of the layout, private and reached only through getRoot. bind casts the
   * supplied view to ConstraintLayout, so a root of any other type throws ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivBackView;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final RelativeLayout llNext;

  @NonNull
  public final RelativeLayout llPev;

  @NonNull
  public final LinearLayout llTop;

  /**
   * Held as a separate field; nothing in this class links it to viewPager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final AppCompatImageView nextArrow;

  @NonNull
  public final TextView nextBtn;

  @NonNull
  public final AppCompatImageView pevArrow;

  @NonNull
  public final TextView pevBtn;

  @NonNull
  public final TextView tvNextName;

  @NonNull
  public final TextView tvPevName;

  @NonNull
  public final TextView tvRightTitle;

  @NonNull
  public final NoScrollViewPager viewPager;

  /**
   * Private, so the only way in is bind, which has already checked every argument for null. The
   * constructor only stores references and does no checks of its own.
   */
  private SubV1ActivityKpiEditBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivBackView, @NonNull ShadowLayout layoutBottom,
      @NonNull RelativeLayout llNext, @NonNull RelativeLayout llPev, @NonNull LinearLayout llTop,
      @NonNull MagicIndicator magicIndicator, @NonNull AppCompatImageView nextArrow,
      @NonNull TextView nextBtn, @NonNull AppCompatImageView pevArrow, @NonNull TextView pevBtn,
      @NonNull TextView tvNextName, @NonNull TextView tvPevName, @NonNull TextView tvRightTitle,
      @NonNull NoScrollViewPager viewPager) {
    this.rootView = rootView;
    this.ivBackView = ivBackView;
    this.layoutBottom = layoutBottom;
    this.llNext = llNext;
    this.llPev = llPev;
    this.llTop = llTop;
    this.magicIndicator = magicIndicator;
    this.nextArrow = nextArrow;
    this.nextBtn = nextBtn;
    this.pevArrow = pevArrow;
    this.pevBtn = pevBtn;
    this.tvNextName = tvNextName;
    this.tvPevName = tvPevName;
    this.tvRightTitle = tvRightTitle;
    this.viewPager = viewPager;
  }

  /**
   * Returns the same root object that bind received, typed as ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut that inflates with no parent and no attachment, so no parent supplies layout params
   * for the root.
   */
  @NonNull
  public static SubV1ActivityKpiEditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivityKpiEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the inflater returns the layout's own root rather than the parent, which
    // bind needs. The parent, if given, is used only to build layout params; attaching is done by
    // hand below.
    View root = inflater.inflate(R.layout.sub_v1_activity_kpi_edit, parent, false);
    // When attachToParent is true the parent must be non-null, or addView throws
    // NullPointerException. The view is added before bind runs, so if bind then fails the view
    // stays attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view whose subtree holds the required ids, not only one returned by inflate; it
   * never inflates anything itself.
   */
  @NonNull
  public static SubV1ActivityKpiEditBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each step stores its id before the lookup. Example: if iv_back_view is found but
    // layout_bottom is not, the break leaves id equal to R.id.layout_bottom, the message names
    // that resource, and the remaining twelve lookups are skipped.
    missingId: {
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

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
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

      id = R.id.tv_right_title;
      TextView tvRightTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRightTitle == null) {
        break missingId;
      }

      id = R.id.view_pager;
      NoScrollViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // Reached only when all fourteen lookups returned non-null. The order of the checks matters
      // only when several views are missing, since only the first one is reported.
      return new SubV1ActivityKpiEditBinding((ConstraintLayout) rootView, ivBackView, layoutBottom,
          llNext, llPev, llTop, magicIndicator, nextArrow, nextBtn, pevArrow, pevBtn, tvNextName,
          tvPevName, tvRightTitle, viewPager);
    }
    // getResourceName turns the numeric id into a readable "package:type/entry" string for the
    // message. Only a break reaches this line; it never runs after the return above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
