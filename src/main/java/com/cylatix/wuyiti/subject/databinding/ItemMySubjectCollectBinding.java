/*
 * Binds the tree of layout item_my_subject_collect to typed fields: a root LinearLayout and eight
 * descendants. These are a SleTextButton, a nested LinearLayout, five text views and a plain View.
 * Both inflate overloads pass the built tree to bind, which resolves the descendants one at a time
 * in a fixed order and throws as soon as one is missing. A returned instance therefore has every
 * field set to a non-null view.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class ItemMySubjectCollectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnUpdateCollect;

  /**
   * A LinearLayout inside the root, separate from rootView and found by its own id.
   */
  @NonNull
  public final LinearLayout llReason;

  @NonNull
  public final TextView tvReason;

  @NonNull
  public final TextView tvUpdateInfo;

  @NonNull
  public final TextView tvUpdateName;

  @NonNull
  public final TextView tvUpdateStatus;

  @NonNull
  public final TextView tvUpdateTime;

  @NonNull
  public final View viewBottomLine;

  private ItemMySubjectCollectBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnUpdateCollect, @NonNull LinearLayout llReason,
      @NonNull TextView tvReason, @NonNull TextView tvUpdateInfo, @NonNull TextView tvUpdateName,
      @NonNull TextView tvUpdateStatus, @NonNull TextView tvUpdateTime,
      @NonNull View viewBottomLine) {
    this.rootView = rootView;
    this.btnUpdateCollect = btnUpdateCollect;
    this.llReason = llReason;
    this.tvReason = tvReason;
    this.tvUpdateInfo = tvUpdateInfo;
    this.tvUpdateName = tvUpdateName;
    this.tvUpdateStatus = tvUpdateStatus;
    this.tvUpdateTime = tvUpdateTime;
    this.viewBottomLine = viewBottomLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMySubjectCollectBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has nothing to build layout params for, so the layout_
    // attributes on the root element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMySubjectCollectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build matching layout params; attaching is done by addView
    // below, which throws if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_my_subject_collect, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMySubjectCollectBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Eight lookups run in the order listed; each miss breaks to the throw with id still set, so
    // if tv_reason and view_bottom_line are both absent, the message names tv_reason.
    missingId: {
      id = R.id.btn_update_collect;
      SleTextButton btnUpdateCollect = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdateCollect == null) {
        break missingId;
      }

      id = R.id.ll_reason;
      // The result's type comes from the variable, so a view with this id that is not a
      // LinearLayout fails with ClassCastException rather than the missing-id error.
      LinearLayout llReason = ViewBindings.findChildViewById(rootView, id);
      if (llReason == null) {
        break missingId;
      }

      id = R.id.tv_reason;
      TextView tvReason = ViewBindings.findChildViewById(rootView, id);
      if (tvReason == null) {
        break missingId;
      }

      id = R.id.tv_update_info;
      TextView tvUpdateInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateInfo == null) {
        break missingId;
      }

      id = R.id.tv_update_name;
      TextView tvUpdateName = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateName == null) {
        break missingId;
      }

      id = R.id.tv_update_status;
      TextView tvUpdateStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateStatus == null) {
        break missingId;
      }

      id = R.id.tv_update_time;
      TextView tvUpdateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdateTime == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      // The root must itself be a LinearLayout for this cast to succeed.
      return new ItemMySubjectCollectBinding((LinearLayout) rootView, btnUpdateCollect, llReason,
          tvReason, tvUpdateInfo, tvUpdateName, tvUpdateStatus, tvUpdateTime, viewBottomLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
