/*
 * Binds sub_v1_activity_subject_collect_kpi_item, a ConstraintLayout root with a save button, a
 * FrameLayout container, a ShadowLayout and paired next and pev views: rows, arrows, buttons and
 * name labels. inflate creates the tree and passes it to bind, which checks eleven required
 * children in turn. The first absent child stops the search, and its resource name goes into a
 * NullPointerException. Every field is final and set only by the private constructor, which only
 * bind calls, so a binding exists only when all eleven views were found.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ActivitySubjectCollectKpiItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnSave;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final ShadowLayout layoutBottom;

  @NonNull
  public final RelativeLayout llNext;

  @NonNull
  public final RelativeLayout llPev;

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

  /**
   * Kept private so that the static bind, after checking every lookup, is the only way an instance
   * is made.
   */
  private SubV1ActivitySubjectCollectKpiItemBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnSave, @NonNull FrameLayout container,
      @NonNull ShadowLayout layoutBottom, @NonNull RelativeLayout llNext,
      @NonNull RelativeLayout llPev, @NonNull AppCompatImageView nextArrow,
      @NonNull TextView nextBtn, @NonNull AppCompatImageView pevArrow, @NonNull TextView pevBtn,
      @NonNull TextView tvNextName, @NonNull TextView tvPevName) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.container = container;
    this.layoutBottom = layoutBottom;
    this.llNext = llNext;
    this.llPev = llPev;
    this.nextArrow = nextArrow;
    this.nextBtn = nextBtn;
    this.pevArrow = pevArrow;
    this.pevBtn = pevBtn;
    this.tvNextName = tvNextName;
    this.tvPevName = tvPevName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivitySubjectCollectKpiItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivitySubjectCollectKpiItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens in the next step and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_v1_activity_subject_collect_kpi_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivitySubjectCollectKpiItemBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups run in alphabetical order of id, so when several views are missing only the
    // first in that order is reported. For example, if both ll_next and tv_pev_name are absent,
    // the message names ll_next.
    missingId: {
      id = R.id.btn_save;
      SleTextButton btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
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

      // The type comes from the assignment target, so a view of another class under this id raises
      // ClassCastException here instead of the missing-id error.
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

      // The root must be a ConstraintLayout; any other root type throws ClassCastException at this
      // cast even though every child was found.
      return new SubV1ActivitySubjectCollectKpiItemBinding((ConstraintLayout) rootView, btnSave,
          container, layoutBottom, llNext, llPev, nextArrow, nextBtn, pevArrow, pevBtn, tvNextName,
          tvPevName);
    }
    // getResourceName turns the id that was kept into its full package:type/entry name for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
