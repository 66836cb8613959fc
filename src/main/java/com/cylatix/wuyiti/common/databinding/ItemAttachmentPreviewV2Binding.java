/*
 * Binds the item_attachment_preview_v2 layout, whose RCRelativeLayout root holds a file icon and a
 * file name text view. inflate creates the tree and passes the root to bind. bind looks up both
 * children by id and builds the holder only when both exist. A missing child ends bind with a
 * NullPointerException naming it, and a root of another type ends it with ClassCastException.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.common.R;

import org.weldera.common.widget.rcwidget.RCRelativeLayout;

public final class ItemAttachmentPreviewV2Binding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final AppCompatImageView ivFileIcon;

  @NonNull
  public final TextView tvFileName;

  private ItemAttachmentPreviewV2Binding(@NonNull RCRelativeLayout rootView,
      @NonNull AppCompatImageView ivFileIcon, @NonNull TextView tvFileName) {
    this.rootView = rootView;
    this.ivFileIcon = ivFileIcon;
    this.tvFileName = tvFileName;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root is neither attached nor given parent layout params.
   */
  @NonNull
  public static ItemAttachmentPreviewV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent needs a non-null parent, since the root is added to it directly.
   */
  @NonNull
  public static ItemAttachmentPreviewV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent for layout params but does not attach, so it returns the item root
    // that bind expects.
    View root = inflater.inflate(R.layout.item_attachment_preview_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewV2Binding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // iv_file_icon is checked before tv_file_name, so when both are absent the message names
    // iv_file_icon.
    missingId: {
      id = R.id.iv_file_icon;
      // A child with this id that is not an AppCompatImageView fails with ClassCastException at
      // this assignment rather than being treated as missing.
      AppCompatImageView ivFileIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivFileIcon == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      return new ItemAttachmentPreviewV2Binding((RCRelativeLayout) rootView, ivFileIcon,
          tvFileName);
    }
    // getResourceName gives the full name of the first id not found, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
