/*
 * Binds the dialog_person_filter layout to typed fields. inflate builds the view tree and passes
 * it to bind. bind looks up five required children by ID and only then calls the private
 * constructor. A binding therefore either holds every view or is never created, and each final
 * field is set once. The root must be a LinearLayout, since bind casts it.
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

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.cylatix.wuyiti.common.view.filter.FilterEditView;

public final class DialogPersonFilterBinding implements ViewBinding {
  /**
   * Root of the inflated tree; kept private and reached only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final FilterEditView codeView;

  @NonNull
  public final FilterEditView nameView;

  @NonNull
  public final TextView tvTitle;

  private DialogPersonFilterBinding(@NonNull LinearLayout rootView, @NonNull SleTextButton btnCancel,
      @NonNull SleTextButton btnOk, @NonNull FilterEditView codeView, @NonNull FilterEditView nameView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.codeView = codeView;
    this.nameView = nameView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogPersonFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPersonFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach. With attaching on, LayoutInflater would return
    // the parent rather than the inflated root, and bind needs the inflated root.
    View root = inflater.inflate(R.layout.dialog_person_filter, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogPersonFilterBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID in id before the lookup, so a break leaves id naming the first view
    // not found. For example, if btn_ok is absent, id holds R.id.btn_ok and the later IDs are
    // never checked.
    missingId: {
      id = R.id.btn_cancel;
      SleTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.code_view;
      FilterEditView codeView = ViewBindings.findChildViewById(rootView, id);
      if (codeView == null) {
        break missingId;
      }

      id = R.id.name_view;
      FilterEditView nameView = ViewBindings.findChildViewById(rootView, id);
      if (nameView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new DialogPersonFilterBinding((LinearLayout) rootView, btnCancel, btnOk, codeView,
          nameView, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the integer ID into its full resource name for the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
