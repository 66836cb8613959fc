/*
 * Binds the item_loans_notice_view layout under a LinearLayout root to two nested LinearLayouts
 * and four TextViews, paired by the suffixes 1 and 2. inflate builds the tree and passes the root
 * to bind, which can also be called on its own. bind looks up both layouts first, then both
 * messages, then both times, and stops at the first absent id with a NullPointerException naming
 * it. A returned binding holds every view, none of them null.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemLoansNoticeViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A LinearLayout nested under the root, not the root itself.
   */
  @NonNull
  public final LinearLayout layout1;

  @NonNull
  public final LinearLayout layout2;

  @NonNull
  public final TextView tvMsg1;

  @NonNull
  public final TextView tvMsg2;

  @NonNull
  public final TextView tvMsgTime1;

  @NonNull
  public final TextView tvMsgTime2;

  /**
   * Private; instances exist only once bind has found all six child views.
   */
  private ItemLoansNoticeViewBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layout1, @NonNull LinearLayout layout2, @NonNull TextView tvMsg1,
      @NonNull TextView tvMsg2, @NonNull TextView tvMsgTime1, @NonNull TextView tvMsgTime2) {
    this.rootView = rootView;
    this.layout1 = layout1;
    this.layout2 = layout2;
    this.tvMsg1 = tvMsg1;
    this.tvMsg2 = tvMsg2;
    this.tvMsgTime1 = tvMsgTime1;
    this.tvMsgTime2 = tvMsgTime2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoansNoticeViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root stays detached and gets no parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoansNoticeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Only layout params come from parent here; attaching is done by the addView step.
    View root = inflater.inflate(R.layout.item_loans_notice_view, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoansNoticeViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // A null lookup leaves this block early, so the return is skipped and the throw below runs.
    missingId: {
      id = R.id.layout_1;
      // Like layout_2, this id must belong to a LinearLayout, or the assignment throws
      // ClassCastException.
      LinearLayout layout1 = ViewBindings.findChildViewById(rootView, id);
      if (layout1 == null) {
        break missingId;
      }

      id = R.id.layout_2;
      LinearLayout layout2 = ViewBindings.findChildViewById(rootView, id);
      if (layout2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_1;
      TextView tvMsg1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_2;
      TextView tvMsg2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsg2 == null) {
        break missingId;
      }

      id = R.id.tv_msg_time_1;
      TextView tvMsgTime1 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime1 == null) {
        break missingId;
      }

      id = R.id.tv_msg_time_2;
      TextView tvMsgTime2 = ViewBindings.findChildViewById(rootView, id);
      if (tvMsgTime2 == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemLoansNoticeViewBinding((LinearLayout) rootView, layout1, layout2, tvMsg1,
          tvMsg2, tvMsgTime1, tvMsgTime2);
    }
    // id is the first id not found. With both layouts present but tv_msg_2 absent, tv_msg_2 is
    // reported, and neither time view is searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
