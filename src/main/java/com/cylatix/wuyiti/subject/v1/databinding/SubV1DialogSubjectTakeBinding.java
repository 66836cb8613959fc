/*
 * Wraps the subject-take dialog layout: a LinearLayout root with a cancel SleTextButton, a
 * RecyclerView and a title text. Both inflate variants run through bind, which checks the three
 * children in order and throws a NullPointerException naming the first one absent.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1DialogSubjectTakeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnCancel;

  /**
   * The binding only holds this reference and sets no adapter or layout manager on it, so the
   * caller must set them before the list shows anything.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final AppCompatTextView tvTitle;

  private SubV1DialogSubjectTakeBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnCancel, @NonNull RecyclerView recyclerView,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.recyclerView = recyclerView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1DialogSubjectTakeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1DialogSubjectTakeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params here without attaching the view; attachment happens below
    // only when attachToParent is true, and then parent must be non-null.
    View root = inflater.inflate(R.layout.sub_v1_dialog_subject_take, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1DialogSubjectTakeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btn_cancel;
      SleTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      // R.id.recycler_view is the same constant that SubV1ItemCollectCateGroupBinding looks up,
      // because ids are shared across layouts; the search covers only this root's subtree.
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast is checked only after every child lookup has succeeded, so a wrong
      // root type surfaces last.
      return new SubV1DialogSubjectTakeBinding((LinearLayout) rootView, btnCancel, recyclerView,
          tvTitle);
    }
    // If the id is not a known resource, getResourceName itself throws Resources.NotFoundException
    // instead of this message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
