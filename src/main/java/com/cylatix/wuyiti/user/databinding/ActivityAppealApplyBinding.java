/*
 * Gives typed access to the ten required views of the appeal application screen. These include the
 * appeal type list, the reason editor inside a scroll view, the subject info block, the count and
 * type labels, and the cancel and submit buttons inside a shadow container. The inflate overloads
 * load activity_appeal_apply and pass the root to bind. Bind looks up every view by id, casts the
 * root to ConstraintLayout and builds the holder. If any view is absent, bind throws and the
 * screen never receives a partly filled binding.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.user.R;

import org.weldera.common.widget.textview.NestedScrollEditText;

public final class ActivityAppealApplyBinding implements ViewBinding {
  /**
   * Private; getRoot returns it typed as ConstraintLayout, which matches the cast made in bind.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView appealTypeRecyclerview;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnSubmit;

  @NonNull
  public final NestedScrollEditText etReason;

  @NonNull
  public final AppCompatImageView ivArrowDown;

  /**
   * Although the name starts with ll, the view is a ShadowLayout, and bind looks it up with that
   * type.
   */
  @NonNull
  public final ShadowLayout llOptionBtn;

  @NonNull
  public final LinearLayout llSubjectInfo;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvSubjectType;

  private ActivityAppealApplyBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView appealTypeRecyclerview, @NonNull SleTextButton btnCancel,
      @NonNull SleTextButton btnSubmit, @NonNull NestedScrollEditText etReason,
      @NonNull AppCompatImageView ivArrowDown, @NonNull ShadowLayout llOptionBtn,
      @NonNull LinearLayout llSubjectInfo, @NonNull NestedScrollView scrollView,
      @NonNull TextView tvNum, @NonNull TextView tvSubjectType) {
    this.rootView = rootView;
    this.appealTypeRecyclerview = appealTypeRecyclerview;
    this.btnCancel = btnCancel;
    this.btnSubmit = btnSubmit;
    this.etReason = etReason;
    this.ivArrowDown = ivArrowDown;
    this.llOptionBtn = llOptionBtn;
    this.llSubjectInfo = llSubjectInfo;
    this.scrollView = scrollView;
    this.tvNum = tvNum;
    this.tvSubjectType = tvSubjectType;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppealApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attachment, as used when the caller sets the root as
    // an activity's content view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppealApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches, so the inflated view, not the parent, is what bind receives. When
    // attachToParent is true, parent must be non-null because addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_appeal_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppealApplyBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its id.
    int id;
    // The labelled block lets each failed lookup jump straight to the error code below. The final
    // return inside the block is reached only when all ten lookups succeed.
    missingId: {
      // Lookups run in alphabetical order of id, appeal_type_recyclerview through tv_subject_type.
      // With several views missing, only the alphabetically first one is reported.
      id = R.id.appeal_type_recyclerview;
      RecyclerView appealTypeRecyclerview = ViewBindings.findChildViewById(rootView, id);
      if (appealTypeRecyclerview == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      SleTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SleTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.et_reason;
      NestedScrollEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.iv_arrow_down;
      AppCompatImageView ivArrowDown = ViewBindings.findChildViewById(rootView, id);
      if (ivArrowDown == null) {
        break missingId;
      }

      id = R.id.ll_option_btn;
      ShadowLayout llOptionBtn = ViewBindings.findChildViewById(rootView, id);
      if (llOptionBtn == null) {
        break missingId;
      }

      id = R.id.ll_subject_info;
      LinearLayout llSubjectInfo = ViewBindings.findChildViewById(rootView, id);
      if (llSubjectInfo == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_subject_type;
      TextView tvSubjectType = ViewBindings.findChildViewById(rootView, id);
      if (tvSubjectType == null) {
        break missingId;
      }

      // Casting to ConstraintLayout requires the layout's root element to be that class; otherwise
      // ClassCastException is thrown here.
      return new ActivityAppealApplyBinding((ConstraintLayout) rootView, appealTypeRecyclerview,
          btnCancel, btnSubmit, etReason, ivArrowDown, llOptionBtn, llSubjectInfo, scrollView,
          tvNum, tvSubjectType);
    }
    // getResourceName turns the numeric id still held in id into its resource name. For example, a
    // missing et_reason yields a message ending in that name, after the three earlier lookups
    // succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
