/*
 * Binds the item_family_person_view layout, whose root is a ShadowLayout, to a holder of one
 * SleTextButton and two TextViews. The inflate overloads load the resource and delegate to bind.
 * bind looks up the three ids in order and returns the holder, or throws with the resource name of
 * the first missing id. getRoot returns the ShadowLayout type directly.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemFamilyPersonViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SleTextButton btnView;

  @NonNull
  public final TextView tvIdcard;

  @NonNull
  public final TextView tvName;

  private ItemFamilyPersonViewBinding(@NonNull ShadowLayout rootView,
      @NonNull SleTextButton btnView, @NonNull TextView tvIdcard, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.btnView = btnView;
    this.tvIdcard = tvIdcard;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamilyPersonViewBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root is inflated standalone and left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamilyPersonViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false applies its layout parameters without attaching. The
    // addView below attaches only when requested, and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_family_person_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamilyPersonViewBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      // btn_view is checked first; if it and tv_name are both absent, btn_view is the id reported.
      id = R.id.btn_view;
      SleTextButton btnView = ViewBindings.findChildViewById(rootView, id);
      if (btnView == null) {
        break missingId;
      }

      id = R.id.tv_idcard;
      TextView tvIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvIdcard == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The root must be a ShadowLayout, otherwise this cast throws ClassCastException.
      return new ItemFamilyPersonViewBinding((ShadowLayout) rootView, btnView, tvIdcard, tvName);
    }
    // Turns the id left by the failing lookup into its package:type/entry name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
