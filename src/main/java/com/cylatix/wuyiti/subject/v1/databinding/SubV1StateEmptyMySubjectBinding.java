/*
 * Binds the sub_v1_state_empty_my_subject layout, whose LinearLayout root holds a SleTextButton
 * and a TextView, so callers can reach both directly. inflate builds the tree and passes its root
 * to bind, which finds btn_create and then tv_empty and throws if either is absent.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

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
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1StateEmptyMySubjectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnCreate;

  @NonNull
  public final TextView tvEmpty;

  private SubV1StateEmptyMySubjectBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnCreate, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1StateEmptyMySubjectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1StateEmptyMySubjectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the new root, not the parent, reaches bind.
    // Attaching, when asked for, happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.sub_v1_state_empty_my_subject, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1StateEmptyMySubjectBinding bind(@NonNull View rootView) {
    // On the first missing child, break out with its id for the error message.
    int id;
    // Order decides the error: if both views are missing, the message names btn_create, because
    // its lookup runs first and breaks out before tv_empty is tried.
    missingId: {
      id = R.id.btn_create;
      SleTextButton btnCreate = ViewBindings.findChildViewById(rootView, id);
      if (btnCreate == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = ViewBindings.findChildViewById(rootView, id);
      if (tvEmpty == null) {
        break missingId;
      }

      return new SubV1StateEmptyMySubjectBinding((LinearLayout) rootView, btnCreate, tvEmpty);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
