/*
 * Inflates a layout rooted in a FrameLayout and exposes seven of its descendants as public final
 * fields: an ImageView, an AppCompatImageView, two SleTextButtons, a TextView and two plain Views.
 * Both inflate overloads hand the new root to bind. bind looks the children up in a fixed order
 * and builds the binding only when all seven are found; otherwise it throws a NullPointerException
 * naming the first missing id. An instance holds nothing but these references, which are set once
 * in the private constructor.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemCollectItemGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDeleteItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SleTextButton tvFinish;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvTag;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewRightLine;

  private SubV1ItemCollectItemGroupBinding(@NonNull FrameLayout rootView,
      @NonNull ImageView btnDeleteItem, @NonNull AppCompatImageView ivIcon,
      @NonNull SleTextButton tvFinish, @NonNull TextView tvName, @NonNull SleTextButton tvTag,
      @NonNull View viewBottomLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.btnDeleteItem = btnDeleteItem;
    this.ivIcon = ivIcon;
    this.tvFinish = tvFinish;
    this.tvName = tvName;
    this.tvTag = tvTag;
    this.viewBottomLine = viewBottomLine;
    this.viewRightLine = viewRightLine;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemCollectItemGroupBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's layout_ attributes are not resolved against any container,
    // and the view comes back unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemCollectItemGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params suited to it, while false stops it
    // from attaching the root. Attaching is done by hand below, so root is the inflated view
    // itself, not the parent, which is what bind needs.
    View root = inflater.inflate(R.layout.sub_v1_item_collect_item_group, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with a NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemCollectItemGroupBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // When several children are absent, the earliest in this order is reported. If iv_icon and
    // tv_name are both missing, the break at iv_icon leaves id holding iv_icon.
    missingId: {
      id = R.id.btn_delete_item;
      ImageView btnDeleteItem = ViewBindings.findChildViewById(rootView, id);
      if (btnDeleteItem == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      AppCompatImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_finish;
      SleTextButton tvFinish = ViewBindings.findChildViewById(rootView, id);
      if (tvFinish == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_tag;
      SleTextButton tvTag = ViewBindings.findChildViewById(rootView, id);
      if (tvTag == null) {
        break missingId;
      }

      id = R.id.view_bottom_line;
      View viewBottomLine = ViewBindings.findChildViewById(rootView, id);
      if (viewBottomLine == null) {
        break missingId;
      }

      id = R.id.view_right_line;
      View viewRightLine = ViewBindings.findChildViewById(rootView, id);
      if (viewRightLine == null) {
        break missingId;
      }

      // The FrameLayout cast runs only after all seven lookups succeed; a root of another class
      // throws ClassCastException here.
      return new SubV1ItemCollectItemGroupBinding((FrameLayout) rootView, btnDeleteItem, ivIcon,
          tvFinish, tvName, tvTag, viewBottomLine, viewRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
