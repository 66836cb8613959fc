/*
 * Binds sub_v1_activity_subject_collect_other, a MultiStateView root with three
 * NestedScrollEditText fields, an llName row, the tvNum and tvTitle text views, an
 * AttachRecyclerView and an included bottom button layout. inflate builds the tree, and bind
 * resolves each child, wrapping the included layout in its own LayoutDialogBtnBinding so its inner
 * views are reached through layoutBottomBtn. A missing child stops binding with a
 * NullPointerException naming its id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.common.view.attach.AttachRecyclerView;
import com.cylatix.wuyiti.subject.databinding.LayoutDialogBtnBinding;
import com.cylatix.wuyiti.subject.v1.R;

import org.weldera.common.widget.textview.NestedScrollEditText;

public final class SubV1ActivitySubjectCollectOtherBinding implements ViewBinding {
  @NonNull
  private final MultiStateView rootView;

  @NonNull
  public final NestedScrollEditText etContent;

  @NonNull
  public final NestedScrollEditText etName;

  @NonNull
  public final NestedScrollEditText etReason;

  /**
   * Holds a nested binding rather than a View; the included layout's root view is reached through
   * that binding's getRoot.
   */
  @NonNull
  public final LayoutDialogBtnBinding layoutBottomBtn;

  @NonNull
  public final LinearLayout llName;

  /**
   * The same object as rootView, exposed under the layout's field name.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final AttachRecyclerView uploadList;

  private SubV1ActivitySubjectCollectOtherBinding(@NonNull MultiStateView rootView,
      @NonNull NestedScrollEditText etContent, @NonNull NestedScrollEditText etName,
      @NonNull NestedScrollEditText etReason, @NonNull LayoutDialogBtnBinding layoutBottomBtn,
      @NonNull LinearLayout llName, @NonNull MultiStateView multiStateView,
      @NonNull TextView tvNum, @NonNull TextView tvTitle,
      @NonNull AttachRecyclerView uploadList) {
    this.rootView = rootView;
    this.etContent = etContent;
    this.etName = etName;
    this.etReason = etReason;
    this.layoutBottomBtn = layoutBottomBtn;
    this.llName = llName;
    this.multiStateView = multiStateView;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
    this.uploadList = uploadList;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ActivitySubjectCollectOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ActivitySubjectCollectOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only. Attaching happens next and needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_v1_activity_subject_collect_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ActivitySubjectCollectOtherBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so that a missing view can be reported by name.
    int id;
    // The lookups follow alphabetical id order, with the root cast placed where multi_state_view
    // would fall, so the first missing id in that order is the one reported.
    missingId: {
      id = R.id.et_content;
      NestedScrollEditText etContent = ViewBindings.findChildViewById(rootView, id);
      if (etContent == null) {
        break missingId;
      }

      id = R.id.et_name;
      NestedScrollEditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.et_reason;
      NestedScrollEditText etReason = ViewBindings.findChildViewById(rootView, id);
      if (etReason == null) {
        break missingId;
      }

      id = R.id.layout_bottom_btn;
      // The included layout is found as a plain View by its include id and then passed to
      // LayoutDialogBtnBinding.bind. A missing include breaks out here, while any error about the
      // views inside it comes from that class.
      View layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }
      LayoutDialogBtnBinding binding_layoutBottomBtn = LayoutDialogBtnBinding.bind(layoutBottomBtn);

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      // Assigns no id, so if tv_num is missing next, id already holds R.id.tv_num when the break
      // happens.
      MultiStateView multiStateView = (MultiStateView) rootView;

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.upload_list;
      AttachRecyclerView uploadList = ViewBindings.findChildViewById(rootView, id);
      if (uploadList == null) {
        break missingId;
      }

      return new SubV1ActivitySubjectCollectOtherBinding((MultiStateView) rootView, etContent,
          etName, etReason, binding_layoutBottomBtn, llName, multiStateView, tvNum, tvTitle,
          uploadList);
    }
    // id holds the last value set before the break, which is always the id of the lookup that
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
