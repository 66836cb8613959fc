/*
 * Wraps the dialog_audit layout in a typed holder. inflate builds the view tree and passes its
 * root to bind. bind looks up each required child by id and hands all of them to the private
 * constructor. The lookups run in a fixed order, and the first null stops the search, so the
 * exception names exactly one id. The button row is kept as a nested LayoutDialogBtnBinding, and
 * getRoot returns the same ConstraintLayout that bind received.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.textview.NestedScrollEditText;

/**
 * Every field is final and set once, so one binding always refers to the single tree it was bound
 * to; another tree needs another inflate or bind call.
 */
public final class DialogAuditBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollEditText etReason;

  @NonNull
  public final LayoutDialogBtnBinding layoutBtn;

  @NonNull
  public final LinearLayout llRefuseTips;

  @NonNull
  public final TextView reasonStar;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvMarkContent;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument.
   */
  private DialogAuditBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollEditText etReason, @NonNull LayoutDialogBtnBinding layoutBtn,
      @NonNull LinearLayout llRefuseTips, @NonNull TextView reasonStar,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvMarkContent, @NonNull TextView tvNum,
      @NonNull TextView tvReasonTitle, @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.layoutBtn = layoutBtn;
    this.llRefuseTips = llRefuseTips;
    this.reasonStar = reasonStar;
    this.scrollView = scrollView;
    this.tvMarkContent = tvMarkContent;
    this.tvNum = tvNum;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent lets the inflater build the root's layout params from it, while false makes
    // inflate return the inflated root itself rather than parent; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.dialog_audit, parent, false);
    // When attachToParent is true, parent must not be null, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step sets id before its lookup, so after a break id still holds the view that was
    // missing; for example, if et_reason is found but layout_btn is not, the message names
    // layout_btn.
    missingId: {
      id = R.id.et_reason;
      NestedScrollEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.layout_btn;
      View layoutBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBtn == null) {
        break missingId;
      }
      // The included row gets its own binding as soon as its root is found, before the remaining
      // lookups run.
      LayoutDialogBtnBinding binding_layoutBtn = LayoutDialogBtnBinding.bind(layoutBtn);

      id = R.id.ll_refuse_tips;
      LinearLayout llRefuseTips = ViewBindings.findChildViewById(rootView, id);
      if (llRefuseTips == null) {
        break missingId;
      }

      id = R.id.reason_star;
      TextView reasonStar = ViewBindings.findChildViewById(rootView, id);
      if (reasonStar == null) {
        break missingId;
      }

      id = R.id.scroll_view;
      NestedScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tv_mark_content;
      TextView tvMarkContent = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkContent == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_reason_title;
      TextView tvReasonTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvReasonTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type fails here
      // with a ClassCastException, not with the missing-view error.
      return new DialogAuditBinding((ConstraintLayout) rootView, etReason, binding_layoutBtn,
          llRefuseTips, reasonStar, scrollView, tvMarkContent, tvNum, tvReasonTitle, tvTitle);
    }
    // Reached only through a break, since the block otherwise returns; getResourceName turns the
    // numeric id into a readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
