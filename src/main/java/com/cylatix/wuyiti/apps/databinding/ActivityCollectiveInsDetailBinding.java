/*
 * Binds the activity_collective_ins_detail layout, whose ConstraintLayout root must contain four
 * children: two buttons, a LinearLayout and a RecyclerView. Both inflate overloads pass the root
 * to bind. bind finds each child by ID in order and throws a NullPointerException naming the first
 * missing one, so a returned binding has no null fields.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ActivityCollectiveInsDetailBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnShare;

  @NonNull
  public final SleTextButton btnSubmit;

  @NonNull
  public final LinearLayout layoutBottomBtn;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Private, so instances come only from bind; btnShare and btnSubmit share a type, so a swapped
   * argument order would compile yet bind the wrong buttons.
   */
  private ActivityCollectiveInsDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnShare, @NonNull SleTextButton btnSubmit,
      @NonNull LinearLayout layoutBottomBtn, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnShare = btnShare;
    this.btnSubmit = btnSubmit;
    this.layoutBottomBtn = layoutBottomBtn;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCollectiveInsDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCollectiveInsDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment stays off so the inflater returns the layout root, not parent; the later addView
    // therefore needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_collective_ins_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCollectiveInsDetailBinding bind(@NonNull View rootView) {
    // Stops at the first missing view and reports its ID.
    int id;
    // id always holds the ID of the current lookup, so a break carries the missing one to the
    // lines after this block. If btn_submit is absent, btn_share is found first and the message
    // names btn_submit.
    missingId: {
      id = R.id.btn_share;
      SleTextButton btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      SleTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.layout_bottom_btn;
      LinearLayout layoutBottomBtn = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomBtn == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      return new ActivityCollectiveInsDetailBinding((ConstraintLayout) rootView, btnShare,
          btnSubmit, layoutBottomBtn, recyclerView);
    }
    // getResourceName gives the full package:id/name form used in the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
