/*
 * Binds the dialog_edit_remark layout: a ConstraintLayout root holding a scrollable text input,
 * the nested button row, several text views, and an AttachRecyclerView list. inflate creates the
 * tree and delegates to bind. bind checks eight ids in sequence and builds the binding only if all
 * are present. It throws NullPointerException naming the first absent id. Callers reach the views
 * through the public final fields and reach the root through getRoot.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.R;

import org.weldera.common.widget.textview.NestedScrollEditText;

public final class DialogEditRemarkBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final NestedScrollEditText etReason;

  /**
   * Holds a child binding, not a View, so callers reach the button row's own views through it.
   */
  @NonNull
  public final LayoutDialogBtnBinding layoutBtn;

  @NonNull
  public final NestedScrollView scrollView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvReasonTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  @NonNull
  public final TextView tvUploadTitle;

  @NonNull
  public final AttachRecyclerView uploadList;

  /**
   * Arguments arrive already non-null from bind; the constructor only stores them.
   */
  private DialogEditRemarkBinding(@NonNull ConstraintLayout rootView,
      @NonNull NestedScrollEditText etReason, @NonNull LayoutDialogBtnBinding layoutBtn,
      @NonNull NestedScrollView scrollView, @NonNull TextView tvNum,
      @NonNull TextView tvReasonTitle, @NonNull AppCompatTextView tvTitle,
      @NonNull TextView tvUploadTitle, @NonNull AttachRecyclerView uploadList) {
    this.rootView = rootView;
    this.etReason = etReason;
    this.layoutBtn = layoutBtn;
    this.scrollView = scrollView;
    this.tvNum = tvNum;
    this.tvReasonTitle = tvReasonTitle;
    this.tvTitle = tvTitle;
    this.tvUploadTitle = tvUploadTitle;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogEditRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogEditRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False here keeps the returned view as the inflated root; the parent argument still shapes
    // its layout params.
    View root = inflater.inflate(R.layout.dialog_edit_remark, parent, false);
    // Attaching requires a non-null parent; with the one-argument inflate, parent is null and this
    // branch is skipped.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogEditRemarkBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before every lookup, so the throw after this block always names the lookup
    // that broke out.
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
      // layout_btn's view is turned into its nested binding before scroll_view and the later ids
      // are looked up.
      LayoutDialogBtnBinding binding_layoutBtn = LayoutDialogBtnBinding.bind(layoutBtn);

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

      id = R.id.tv_upload_title;
      TextView tvUploadTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvUploadTitle == null) {
        break missingId;
      }

      id = R.id.upload_list;
      AttachRecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed; getRoot then returns it with
      // that type.
      return new DialogEditRemarkBinding((ConstraintLayout) rootView, etReason, binding_layoutBtn,
          scrollView, tvNum, tvReasonTitle, tvTitle, tvUploadTitle, uploadList);
    }
    // Reached only on a break; the resource name makes the error readable instead of a bare
    // integer id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
