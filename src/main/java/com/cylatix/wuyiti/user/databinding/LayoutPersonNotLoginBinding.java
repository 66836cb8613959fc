/*
 * Gives typed access to the layout_person_not_login layout: a LinearLayout root containing a
 * SleTextButton and a plain TextView found by the ids btn_go_login and btn_go_register. The
 * inflate overloads create the view tree and forward it to bind, which checks both children and
 * constructs the binding. Because the fields are final and set only after both lookups succeed,
 * they are non-null for the binding's lifetime.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.user.R;

public final class LayoutPersonNotLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnGoLogin;

  @NonNull
  public final TextView btnGoRegister;

  private LayoutPersonNotLoginBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnGoLogin, @NonNull TextView btnGoRegister) {
    this.rootView = rootView;
    this.btnGoLogin = btnGoLogin;
    this.btnGoRegister = btnGoRegister;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutPersonNotLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attachment.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutPersonNotLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root rather than the parent,
    // which is what bind expects to receive.
    View root = inflater.inflate(R.layout.layout_person_not_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutPersonNotLoginBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_go_login;
      // The lookup's generic result is cast to the declared variable type, so a btn_go_login view
      // that is not a SleTextButton throws ClassCastException instead of returning null.
      SleTextButton btnGoLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnGoLogin == null) {
        break missingId;
      }

      id = R.id.btn_go_register;
      // Only the TextView type is required for btn_go_register, even though its id names a button.
      TextView btnGoRegister = ViewBindings.findChildViewById(rootView, id);
      if (btnGoRegister == null) {
        break missingId;
      }

      return new LayoutPersonNotLoginBinding((LinearLayout) rootView, btnGoLogin, btnGoRegister);
    }
    // Reached only by a break, with id holding the first id that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
