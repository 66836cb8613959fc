/*
 * Inflates a layout rooted in a LinearLayout and binds a pair of TextViews, tvAttrTitle and
 * tvAttrValue, to public final fields. bind checks the title first and the value second. It throws
 * a NullPointerException naming whichever is absent first instead of returning a partial binding.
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

public final class SubV1ItemCollectOptionObjGapShownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvAttrTitle;

  @NonNull
  public final TextView tvAttrValue;

  /**
   * Private, so bind is the only way to get an instance, and each field is non-null from the
   * start.
   */
  private SubV1ItemCollectOptionObjGapShownBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tvAttrTitle, @NonNull TextView tvAttrValue) {
    this.rootView = rootView;
    this.tvAttrTitle = tvAttrTitle;
    this.tvAttrValue = tvAttrValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapShownBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapShownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params. Attaching is left to the branch below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.sub_v1_item_collect_option_obj_gap_shown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapShownBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.tv_attr_title;
      TextView tvAttrTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrTitle == null) {
        break missingId;
      }

      id = R.id.tv_attr_value;
      TextView tvAttrValue = ViewBindings.findChildViewById(rootView, id);
      if (tvAttrValue == null) {
        break missingId;
      }

      // The LinearLayout cast comes last, after both lookups; a root of another class throws
      // ClassCastException.
      return new SubV1ItemCollectOptionObjGapShownBinding((LinearLayout) rootView, tvAttrTitle,
          tvAttrValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
