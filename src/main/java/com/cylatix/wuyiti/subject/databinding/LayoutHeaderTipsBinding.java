/*
 * Wraps a header whose SleLinearLayout root holds a single HeadTipsView. Both inflate overloads
 * end in bind, which finds that view by id before building the binding. An instance therefore
 * always carries a non-null headTipsView.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.common.view.HeadTipsView;
import com.cylatix.wuyiti.subject.R;

public final class LayoutHeaderTipsBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final HeadTipsView headTipsView;

  private LayoutHeaderTipsBinding(@NonNull SleLinearLayout rootView,
      @NonNull HeadTipsView headTipsView) {
    this.rootView = rootView;
    this.headTipsView = headTipsView;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only supplies layout params; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_header_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Only head_tips_view is searched, so it is the only id the exception below can name.
    missingId: {
      id = R.id.head_tips_view;
      HeadTipsView headTipsView = ViewBindings.findChildViewById(rootView, id);
      if (headTipsView == null) {
        break missingId;
      }

      // The root must be a SleLinearLayout or the cast throws ClassCastException, even though the
      // tips view was found.
      return new LayoutHeaderTipsBinding((SleLinearLayout) rootView, headTipsView);
    }
    // Reached only when the lookup returned null; id still holds head_tips_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
