/*
 * Gives typed access to seven views of the activity_precredit_apply layout, whose root is a
 * FrameLayout. Both inflate overloads end in bind, which resolves each id below the root in a
 * fixed order. A binding is built only if all seven resolve; otherwise the first unresolved id is
 * reported through a NullPointerException. The fields are final, so a binding refers to one view
 * tree for its whole life.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ActivityPrecreditApplyBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, typed as FrameLayout to match the layout's root.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SleTextButton btnSubmit;

  @NonNull
  public final TextView btnUse;

  @NonNull
  public final EditText etAmount;

  @NonNull
  public final AppCompatImageView ivBarBack;

  @NonNull
  public final TextView tvAmtChinese;

  @NonNull
  public final TextView tvBarTitle;

  @NonNull
  public final TextView tvRemainAmt;

  /**
   * Private, so only bind constructs instances, and only with views it has already checked for
   * null.
   */
  private ActivityPrecreditApplyBinding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton btnSubmit, @NonNull TextView btnUse, @NonNull EditText etAmount,
      @NonNull AppCompatImageView ivBarBack, @NonNull TextView tvAmtChinese,
      @NonNull TextView tvBarTitle, @NonNull TextView tvRemainAmt) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.btnUse = btnUse;
    this.etAmount = etAmount;
    this.ivBarBack = ivBarBack;
    this.tvAmtChinese = tvAmtChinese;
    this.tvBarTitle = tvBarTitle;
    this.tvRemainAmt = tvRemainAmt;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrecreditApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the view detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrecreditApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so the inflater returns the layout root; with true it would
    // return parent, and bind would look in the wrong tree.
    View root = inflater.inflate(R.layout.activity_precredit_apply, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrecreditApplyBinding bind(@NonNull View rootView) {
    // id holds the last looked-up view id so a missing view can be reported by name.
    int id;
    // Leaving this block by break skips the return, so the statements after it run only on
    // failure.
    missingId: {
      id = R.id.btn_submit;
      SleTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.btn_use;
      TextView btnUse = ViewBindings.findChildViewById(rootView, id);
      if (btnUse == null) {
        break missingId;
      }

      id = R.id.et_amount;
      EditText etAmount = ViewBindings.findChildViewById(rootView, id);
      if (etAmount == null) {
        break missingId;
      }

      id = R.id.iv_bar_back;
      AppCompatImageView ivBarBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBarBack == null) {
        break missingId;
      }

      id = R.id.tv_amt_chinese;
      TextView tvAmtChinese = ViewBindings.findChildViewById(rootView, id);
      if (tvAmtChinese == null) {
        break missingId;
      }

      id = R.id.tv_bar_title;
      TextView tvBarTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvBarTitle == null) {
        break missingId;
      }

      id = R.id.tv_remain_amt;
      TextView tvRemainAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvRemainAmt == null) {
        break missingId;
      }

      // Throws ClassCastException if rootView is not a FrameLayout.
      return new ActivityPrecreditApplyBinding((FrameLayout) rootView, btnSubmit, btnUse, etAmount,
          ivBarBack, tvAmtChinese, tvBarTitle, tvRemainAmt);
    }
    // For a tree lacking only tv_remain_amt, six lookups succeed, id ends as R.id.tv_remain_amt,
    // and getResourceName gives a name ending in id/tv_remain_amt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
