/*
 * Binds the attachment preview item layout: inflate creates the view tree, and bind collects the
 * two buttons and the name text under its root into a final holder. The root also serves as the
 * layoutAtt field, so the same LinearLayout is reachable through both getRoot() and layoutAtt. If
 * any child is absent, bind throws with that child's resource name.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemAttachmentPreviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnDownload;

  @NonNull
  public final TextView btnView;

  /**
   * Same object as rootView; bind takes it from the root instead of searching for it.
   */
  @NonNull
  public final LinearLayout layoutAtt;

  @NonNull
  public final TextView tvAttName;

  private ItemAttachmentPreviewBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnDownload, @NonNull TextView btnView, @NonNull LinearLayout layoutAtt,
      @NonNull TextView tvAttName) {
    this.rootView = rootView;
    this.btnDownload = btnDownload;
    this.btnView = btnView;
    this.layoutAtt = layoutAtt;
    this.tvAttName = tvAttName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is the item view itself. When
    // attachToParent is true it is added by hand, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_attachment_preview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentPreviewBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves the failing id in place for the message
    // after the block.
    missingId: {
      id = R.id.btn_download;
      TextView btnDownload = ViewBindings.findChildViewById(rootView, id);
      if (btnDownload == null) {
        break missingId;
      }

      id = R.id.btn_view;
      TextView btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      // No lookup here, because the root itself is the attachment layout. This cast throws
      // ClassCastException if bind receives a view that is not a LinearLayout, and it does so
      // before tv_att_name is searched.
      LinearLayout layoutAtt = (LinearLayout) rootView;

      id = R.id.tv_att_name;
      TextView tvAttName = ViewBindings.findChildViewById(rootView, id);
      if (tvAttName == null) {
        break missingId;
      }

      return new ItemAttachmentPreviewBinding((LinearLayout) rootView, btnDownload, btnView,
          layoutAtt, tvAttName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
