/*
 * Inflates a layout rooted in a LinearLayout and binds five descendants: an ImageView, an
 * EditText, a nested LinearLayout and two TextViews. Both inflate overloads pass the root to bind.
 * bind resolves the five ids in order and either returns a fully populated binding or throws a
 * NullPointerException naming the first missing one. Nothing here sets content or listeners;
 * callers work on the exposed fields.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemCollectOptionOtherBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView checkView;

  @NonNull
  public final EditText etRemarkContent;

  /**
   * A separate LinearLayout found by its own id inside the root; the root LinearLayout is reached
   * only through getRoot.
   */
  @NonNull
  public final LinearLayout llRemark;

  @NonNull
  public final TextView tvDesc;

  @NonNull
  public final TextView tvRemarkTitle;

  private SubV1ItemCollectOptionOtherBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView checkView, @NonNull EditText etRemarkContent,
      @NonNull LinearLayout llRemark, @NonNull TextView tvDesc, @NonNull TextView tvRemarkTitle) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.etRemarkContent = etRemarkContent;
    this.llRemark = llRemark;
    this.tvDesc = tvDesc;
    this.tvRemarkTitle = tvRemarkTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemCollectOptionOtherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemCollectOptionOtherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is handed over only for layout params. The inflater is told not to attach, so the
    // returned view is the new root that bind expects.
    View root = inflater.inflate(R.layout.sub_v1_item_collect_option_other, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemCollectOptionOtherBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // Each lookup after the first runs only if the ones before it succeeded; a missing
      // check_view leaves the block before et_remark_content is tried.
      id = R.id.et_remark_content;
      EditText etRemarkContent = ViewBindings.findChildViewById(rootView, id);
      if (etRemarkContent == null) {
        break missingId;
      }

      id = R.id.ll_remark;
      LinearLayout llRemark = ViewBindings.findChildViewById(rootView, id);
      if (llRemark == null) {
        break missingId;
      }

      id = R.id.tv_desc;
      TextView tvDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvDesc == null) {
        break missingId;
      }

      id = R.id.tv_remark_title;
      TextView tvRemarkTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRemarkTitle == null) {
        break missingId;
      }

      // All five references are non-null at this point; the cast of the root to LinearLayout is
      // the last step that can fail.
      return new SubV1ItemCollectOptionOtherBinding((LinearLayout) rootView, checkView,
          etRemarkContent, llRemark, tvDesc, tvRemarkTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
