/*
 * Binds the sub_v1_tab_item_credit_index layout: a LinearLayout root with two TextViews, shadow
 * and tvTitle, and two plain Views, viewLineLeft and viewLineRight. inflate creates the tree and
 * hands its root to bind, which finds the four children by id in order and throws on the first one
 * missing.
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

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1TabItemCreditIndexBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView shadow;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed only as View, so any widget class under view_line_left is accepted; this lookup can fail
   * only on an absent id, never on a type check.
   */
  @NonNull
  public final View viewLineLeft;

  @NonNull
  public final View viewLineRight;

  private SubV1TabItemCreditIndexBinding(@NonNull LinearLayout rootView, @NonNull TextView shadow,
      @NonNull TextView tvTitle, @NonNull View viewLineLeft, @NonNull View viewLineRight) {
    this.rootView = rootView;
    this.shadow = shadow;
    this.tvTitle = tvTitle;
    this.viewLineLeft = viewLineLeft;
    this.viewLineRight = viewLineRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1TabItemCreditIndexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1TabItemCreditIndexBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.sub_v1_tab_item_credit_index, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1TabItemCreditIndexBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Worked example: with shadow, tv_title and view_line_left present but view_line_right absent,
    // three lookups pass, id ends as R.id.view_line_right, and the exception names that id.
    missingId: {
      id = R.id.shadow;
      TextView shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_line_left;
      View viewLineLeft = ViewBindings.findChildViewById(rootView, id);
      if (viewLineLeft == null) {
        break missingId;
      }

      id = R.id.view_line_right;
      View viewLineRight = ViewBindings.findChildViewById(rootView, id);
      if (viewLineRight == null) {
        break missingId;
      }

      // The root cast is the one type demand on rootView itself: it must be a LinearLayout, or
      // ClassCastException is thrown.
      return new SubV1TabItemCreditIndexBinding((LinearLayout) rootView, shadow, tvTitle,
          viewLineLeft, viewLineRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
