/*
 * Binds the item_dict_view layout to a holder of a choice icon, a title TextView and the
 * LinearLayout root. The root serves both as getRoot's result and as the layoutDict field. inflate
 * loads the resource and passes the root to bind. bind looks up the two children by id and throws
 * with the first missing id's name.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemDictViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView icChoose;

  /**
   * Holds the same object as rootView, because the layout_dict view is the root itself.
   */
  @NonNull
  public final LinearLayout layoutDict;

  @NonNull
  public final TextView tvTitle;

  private ItemDictViewBinding(@NonNull LinearLayout rootView, @NonNull AppCompatImageView icChoose,
      @NonNull LinearLayout layoutDict, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.icChoose = icChoose;
    this.layoutDict = layoutDict;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDictViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDictViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_dict_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths end here, so a layout missing either child fails at inflation time, not
    // at first use.
    return bind(root);
  }

  @NonNull
  public static ItemDictViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.ic_choose;
      AppCompatImageView icChoose = ViewBindings.findChildViewById(rootView, id);
      if (icChoose == null) {
        break missingId;
      }

      // Not searched for: the root is itself this view and is cast directly. A root that is not a
      // LinearLayout throws ClassCastException here.
      LinearLayout layoutDict = (LinearLayout) rootView;

      // ic_choose is checked before tv_title, so it is the one named when both are missing.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemDictViewBinding((LinearLayout) rootView, icChoose, layoutDict, tvTitle);
    }
    // Reached only by a break. It reports the id of the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
