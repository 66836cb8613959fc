/*
 * Binds the item_loans_product_desc layout, a LinearLayout root holding one HeadTipsView. inflate
 * loads the layout and delegates to bind. bind finds the child by id and either returns the
 * binding or throws with that id's resource name.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.HeadTipsView;

public final class ItemLoansProductDescBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final HeadTipsView headTipsView;

  private ItemLoansProductDescBinding(@NonNull LinearLayout rootView,
      @NonNull HeadTipsView headTipsView) {
    this.rootView = rootView;
    this.headTipsView = headTipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLoansProductDescBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLoansProductDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. attachToParent, handled below, decides whether
    // the root is added, and needs a non-null parent when true.
    View root = inflater.inflate(R.layout.item_loans_product_desc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLoansProductDescBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.head_tips_view;
      HeadTipsView headTipsView = ViewBindings.findChildViewById(rootView, id);
      if (headTipsView == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, so a layout whose root is another type fails with a
      // ClassCastException rather than the missing-view error.
      return new ItemLoansProductDescBinding((LinearLayout) rootView, headTipsView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
