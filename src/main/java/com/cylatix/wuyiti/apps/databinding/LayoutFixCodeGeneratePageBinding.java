/*
 * Binds the layout_fix_code_generate_page layout, whose root is a NestedScrollView, to an image
 * field and three text fields. Both inflate overloads create the tree and pass its root to bind.
 * bind finds the children by id in a fixed order and constructs the binding only when every lookup
 * succeeds. If one fails, it throws a NullPointerException naming the first missing id.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class LayoutFixCodeGeneratePageBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView ivCode;

  @NonNull
  public final TextView tvCountyName;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  private LayoutFixCodeGeneratePageBinding(@NonNull NestedScrollView rootView,
      @NonNull ImageView ivCode, @NonNull TextView tvCountyName, @NonNull TextView tvLevel,
      @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivCode = ivCode;
    this.tvCountyName = tvCountyName;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutFixCodeGeneratePageBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent leaves the root without generated layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutFixCodeGeneratePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation, when attachToParent is true; true with
    // a null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_fix_code_generate_page, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutFixCodeGeneratePageBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id kept for the error message.
    int id;
    missingId: {
      id = R.id.iv_code;
      ImageView ivCode = ViewBindings.findChildViewById(rootView, id);
      if (ivCode == null) {
        break missingId;
      }

      id = R.id.tv_county_name;
      TextView tvCountyName = ViewBindings.findChildViewById(rootView, id);
      if (tvCountyName == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast needs a NestedScrollView root and throws ClassCastException for any other layout
      // root.
      return new LayoutFixCodeGeneratePageBinding((NestedScrollView) rootView, ivCode, tvCountyName,
          tvLevel, tvName);
    }
    // The name comes from the last id tried, which is the one that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
