/*
 * Binds the view_head_tips layout to an ImageView and two TextViews. inflate fills a required
 * parent with the layout and binds that parent as the root. bind checks iv_arrow, tv_note and
 * tv_note_tips in order and throws with the resource name of the first missing id.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

public final class ViewHeadTipsBinding implements ViewBinding {
  @NonNull
  private final View rootView;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final TextView tvNote;

  @NonNull
  public final TextView tvNoteTips;

  private ViewHeadTipsBinding(@NonNull View rootView, @NonNull ImageView ivArrow,
      @NonNull TextView tvNote, @NonNull TextView tvNoteTips) {
    this.rootView = rootView;
    this.ivArrow = ivArrow;
    this.tvNote = tvNote;
    this.tvNoteTips = tvNoteTips;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static ViewHeadTipsBinding inflate(@NonNull LayoutInflater inflater,
      @NonNull ViewGroup parent) {
    // A null parent is rejected here because this class can only inflate the layout into an
    // existing parent, which then serves as the root.
    if (parent == null) {
      throw new NullPointerException("parent");
    }
    inflater.inflate(R.layout.view_head_tips, parent);
    return bind(parent);
  }

  @NonNull
  public static ViewHeadTipsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id for the error message.
    int id;
    // For example, if only tv_note_tips is missing, the first two lookups succeed and the break
    // carries R.id.tv_note_tips to the message below.
    missingId: {
      id = R.id.iv_arrow;
      ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.tv_note;
      TextView tvNote = ViewBindings.findChildViewById(rootView, id);
      if (tvNote == null) {
        break missingId;
      }

      id = R.id.tv_note_tips;
      TextView tvNoteTips = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTips == null) {
        break missingId;
      }

      return new ViewHeadTipsBinding(rootView, ivArrow, tvNote, tvNoteTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
