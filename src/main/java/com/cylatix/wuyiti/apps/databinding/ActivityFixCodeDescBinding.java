/*
 * Binds the activity_fix_code_desc layout, rooted in a ConstraintLayout, to its one SleTextButton,
 * btn_create_code. bind finds that button by id or throws with the id's resource name. The inflate
 * methods build the tree and hand it to bind.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class ActivityFixCodeDescBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnCreateCode;

  private ActivityFixCodeDescBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton btnCreateCode) {
    this.rootView = rootView;
    this.btnCreateCode = btnCreateCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFixCodeDescBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no parent-derived layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFixCodeDescBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_fix_code_desc, parent, false);
    // Requires parent to be non-null when attachToParent is true; the root is added only after
    // inflation so that bind gets the root view itself.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFixCodeDescBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // If no view under rootView has this id, the break leads to the throw, whose message names
      // btn_create_code.
      id = R.id.btn_create_code;
      SleTextButton btnCreateCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateCode == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a ConstraintLayout.
      return new ActivityFixCodeDescBinding((ConstraintLayout) rootView, btnCreateCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
