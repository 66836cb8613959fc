/*
 * Provides typed access to the three children of item_university_choose, an AppCompatImageView and
 * two TextViews, under a LinearLayout root. Inflation runs through bind, which looks the views up
 * in the order ic_choose, tv_code, tv_name. bind returns a binding only when all three are found,
 * and otherwise throws with the resource name of the first absent one.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class ItemUniversityChooseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Assigned from a lookup typed as AppCompatImageView, so another view type under ic_choose
   * throws ClassCastException in bind.
   */
  @NonNull
  public final AppCompatImageView icChoose;

  @NonNull
  public final TextView tvCode;

  @NonNull
  public final TextView tvName;

  private ItemUniversityChooseBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView icChoose, @NonNull TextView tvCode, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.icChoose = icChoose;
    this.tvCode = tvCode;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemUniversityChooseBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent and no attach, the root is returned detached and without parent LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemUniversityChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the layout root; a given parent still shapes the root's
    // LayoutParams.
    View root = inflater.inflate(R.layout.item_university_choose, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemUniversityChooseBinding bind(@NonNull View rootView) {
    // Leaves the block at the first required view that is missing, keeping its id.
    int id;
    // If tv_code is absent, ic_choose has already been found and tv_name is never checked, so the
    // message names tv_code.
    missingId: {
      id = R.id.ic_choose;
      AppCompatImageView icChoose = ViewBindings.findChildViewById(rootView, id);
      if (icChoose == null) {
        break missingId;
      }

      id = R.id.tv_code;
      TextView tvCode = ViewBindings.findChildViewById(rootView, id);
      if (tvCode == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout and runs only after all three lookups
      // succeed.
      return new ItemUniversityChooseBinding((LinearLayout) rootView, icChoose, tvCode, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
