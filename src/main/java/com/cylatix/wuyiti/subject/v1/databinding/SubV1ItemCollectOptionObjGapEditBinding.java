/*
 * Inflates a layout rooted in a ShadowLayout and binds three descendants to public final fields:
 * an ImageView, a RecyclerView and a TextView. Either inflate overload ends in bind. bind returns
 * a binding only after all three lookups succeed; otherwise it throws a NullPointerException
 * carrying the resource name of the first absent id.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemCollectOptionObjGapEditBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView ivDeleteObj;

  @NonNull
  public final RecyclerView shownRecyclerView;

  @NonNull
  public final TextView tvObjTitle;

  private SubV1ItemCollectOptionObjGapEditBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView ivDeleteObj, @NonNull RecyclerView shownRecyclerView,
      @NonNull TextView tvObjTitle) {
    this.rootView = rootView;
    this.ivDeleteObj = ivDeleteObj;
    this.shownRecyclerView = shownRecyclerView;
    this.tvObjTitle = tvObjTitle;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapEditBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching; the caller must add getRoot to a
    // container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapEditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so layout params are generated for it. false keeps the inflater
    // from attaching, which is left to the check below.
    View root = inflater.inflate(R.layout.sub_v1_item_collect_option_obj_gap_edit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemCollectOptionObjGapEditBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    // Example: if shown_recyclerView is absent, ivDeleteObj has already been found but is dropped,
    // and id still holds shown_recyclerView when the label is left.
    missingId: {
      id = R.id.iv_delete_obj;
      ImageView ivDeleteObj = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteObj == null) {
        break missingId;
      }

      id = R.id.shown_recyclerView;
      RecyclerView shownRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (shownRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_obj_title;
      TextView tvObjTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvObjTitle == null) {
        break missingId;
      }

      // Reached only with all three views non-null, so the @NonNull fields hold found views. The
      // root must be a ShadowLayout, or the cast throws ClassCastException.
      return new SubV1ItemCollectOptionObjGapEditBinding((ShadowLayout) rootView, ivDeleteObj,
          shownRecyclerView, tvObjTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
