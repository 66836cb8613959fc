package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.common.R;

/**
 * A view binding class for the layout {@code item_attachment_add.xml}. A single binding class is
 * generated for each XML layout file. If there are different versions of the same layout
 * (different layout, configured by qualifiers such as screen sizes), one binding class is generated
 * for each version. This class provides direct reference to each view with an ID in the XML file.
 */
public final class ItemAttachmentAddBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final TextView btnUploadText;

  private ItemAttachmentAddBinding(@NonNull SleLinearLayout rootView,
      @NonNull TextView btnUploadText) {
    this.rootView = rootView;
    this.btnUploadText = btnUploadText;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentAddBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params, so the layout_ attributes on the XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentAddBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; the parent only supplies layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_attachment_add, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentAddBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.btn_upload_text;
      TextView btnUploadText = ViewBindings.findChildViewById(rootView, id);
      if (btnUploadText == null) {
        break missingId;
      }

      // The root must be a SleLinearLayout, not a plain LinearLayout, or this cast throws
      // ClassCastException.
      return new ItemAttachmentAddBinding((SleLinearLayout) rootView, btnUploadText);
    }
    // btn_upload_text is the only required view, so the message can name no other id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
