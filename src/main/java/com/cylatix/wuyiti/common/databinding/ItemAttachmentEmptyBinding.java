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
 * A view binding class for the layout {@code item_attachment_empty.xml}. A single binding class is
 * generated for each XML layout file. If there are different versions of the same layout
 * (different layout, configured by qualifiers such as screen sizes), one binding class is generated
 * for each version. This class provides direct reference to each view with an ID in the XML file.
 */
public final class ItemAttachmentEmptyBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final TextView tvEmpty;

  private ItemAttachmentEmptyBinding(@NonNull SleLinearLayout rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAttachmentEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root gets no layout params, so the layout_ attributes on the XML root
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAttachmentEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false so the layout root is returned; the parent only supplies layout params.
    // attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_attachment_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAttachmentEmptyBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view; id then names the view that was not found.
    int id;
    missingId: {
      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      // The root must be a SleLinearLayout or this cast throws ClassCastException.
      return new ItemAttachmentEmptyBinding((SleLinearLayout) rootView, tvEmpty);
    }
    // tv_empty is the only required view, so it is the only id this message can name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
