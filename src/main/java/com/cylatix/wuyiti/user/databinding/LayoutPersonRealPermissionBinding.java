/*
 * View binding for the layout_person_real_permission layout: the inflate overloads inflate the
 * layout without attaching it, attach it by hand if asked, then hand the root to bind. bind looks
 * up each required child by id in a fixed order and passes the views to the private constructor,
 * so every public field is set once and never null. If a lookup fails, bind leaves the labeled
 * block and throws a NullPointerException naming the resource of the id it was looking for.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.user.R;

public final class LayoutPersonRealPermissionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnNext;

  @NonNull
  public final CheckBox checkbox;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final LinearLayout layoutTipsFirst;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvPerson;

  @NonNull
  public final TextView tvUse;

  private LayoutPersonRealPermissionBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnNext, @NonNull CheckBox checkbox, @NonNull ImageView ivLogo,
      @NonNull LinearLayout layoutTipsFirst, @NonNull TextView tvAgreement,
      @NonNull TextView tvPerson, @NonNull TextView tvUse) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.checkbox = checkbox;
    this.ivLogo = ivLogo;
    this.layoutTipsFirst = layoutTipsFirst;
    this.tvAgreement = tvAgreement;
    this.tvPerson = tvPerson;
    this.tvUse = tvUse;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonRealPermissionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonRealPermissionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToParent false and attaches afterwards, so that bind receives the
    // inflated root itself rather than the parent.
    View root = inflater.inflate(R.layout.layout_person_real_permission, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonRealPermissionBinding bind(@NonNull View rootView) {
    // id holds the view id that is currently being looked up, reported if it is missing
    int id;
    // Each lookup stores its id before searching, so a break leaves the id of the first missing
    // view for the error message below.
    missingId: {
      id = R.id.btn_next;
      SleTextButton btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.checkbox;
      CheckBox checkbox = ViewBindings.findChildViewById(rootView, id);
      if (checkbox == null) {
        break missingId;
      }

      id = R.id.iv_logo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      // No lookup is done for this field: it is the root view itself, so layoutTipsFirst and
      // getRoot() return the same LinearLayout, and a root of any other type throws
      // ClassCastException here.
      LinearLayout layoutTipsFirst = (LinearLayout) rootView;

      id = R.id.tv_agreement;
      TextView tvAgreement = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      id = R.id.tv_person;
      TextView tvPerson = ViewBindings.findChildViewById(rootView, id);
      if (tvPerson == null) {
        break missingId;
      }

      id = R.id.tv_use;
      TextView tvUse = ViewBindings.findChildViewById(rootView, id);
      if (tvUse == null) {
        break missingId;
      }

      return new LayoutPersonRealPermissionBinding((LinearLayout) rootView, btnNext, checkbox,
          ivLogo, layoutTipsFirst, tvAgreement, tvPerson, tvUse);
    }
    // Reached only through a break; getResourceName turns the id into its full resource name, such
    // as "package:id/tv_use", which makes the error readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
