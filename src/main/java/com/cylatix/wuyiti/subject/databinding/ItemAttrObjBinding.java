/*
 * Gives typed access to the item_attr_obj layout, whose root must be a FrameLayout, through final
 * fields for eight child views looked up by id. Control runs from either inflate overload into
 * bind, or straight into bind for a tree that is already inflated. bind resolves every child
 * before it calls the private constructor, so a returned instance never holds a null field. The
 * fields are final, so an instance keeps pointing at the views it was bound to.
 */
package com.cylatix.wuyiti.subject.databinding;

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
import com.cylatix.wuyiti.subject.R;

public final class ItemAttrObjBinding implements ViewBinding {
  /**
   * Private and typed as FrameLayout so that getRoot can return FrameLayout instead of the plain
   * View the ViewBinding interface declares.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView btnDeleteItem;

  @NonNull
  public final AppCompatImageView ivIcon;

  @NonNull
  public final SleTextButton tvFinish;

  @NonNull
  public final TextView tvMarkCount;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final SleTextButton tvTag;

  @NonNull
  public final View viewBottomLine;

  @NonNull
  public final View viewRightLine;

  private ItemAttrObjBinding(@NonNull FrameLayout rootView, @NonNull ImageView btnDeleteItem,
      @NonNull AppCompatImageView ivIcon, @NonNull SleTextButton tvFinish,
      @NonNull TextView tvMarkCount, @NonNull TextView tvName, @NonNull SleTextButton tvTag,
      @NonNull View viewBottomLine, @NonNull View viewRightLine) {
    this.rootView = rootView;
    this.btnDeleteItem = btnDeleteItem;
    this.ivIcon = ivIcon;
    this.tvFinish = tvFinish;
    this.tvMarkCount = tvMarkCount;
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
  public static ItemAttrObjBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttrObjBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here so that inflate returns the layout's own root, not parent, and
    // that root is what bind must receive; parent, when given, still supplies the layout params
    // for the root.
    View root = inflater.inflate(R.layout.item_attr_obj, parent, false);
    // A true attachToParent with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttrObjBinding bind(@NonNull View rootView) {
    // Stops at the first missing child and reports its resource name.
    int id;
    // Each failed lookup breaks out of this block past the return, and because id is declared
    // outside the block it still names the lookup that failed. For example, if the first five
    // children exist but tv_tag does not, id equals R.id.tv_tag when control reaches the throw.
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

      id = R.id.tv_mark_count;
      TextView tvMarkCount = ViewBindings.findChildViewById(rootView, id);
      if (tvMarkCount == null) {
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

      // Throws ClassCastException if the root is not a FrameLayout, even after all eight children
      // were found.
      return new ItemAttrObjBinding((FrameLayout) rootView, btnDeleteItem, ivIcon, tvFinish,
          tvMarkCount, tvName, tvTag, viewBottomLine, viewRightLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
