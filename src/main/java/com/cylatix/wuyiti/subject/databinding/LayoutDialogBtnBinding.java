/*
 * Wraps the dialog's cancel and OK button pair inside a ShadowLayout root. bind finds both buttons
 * by id and reuses the root itself for llOptionBtn, so that field and getRoot return the same
 * object. Both inflate overloads end in bind, and the private constructor runs only when both
 * buttons exist.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

public final class LayoutDialogBtnBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  /**
   * The same view as rootView, never a separate child, because bind assigns it from the root cast.
   */
  @NonNull
  public final ShadowLayout llOptionBtn;

  private LayoutDialogBtnBinding(@NonNull ShadowLayout rootView, @NonNull SleTextButton btnCancel,
      @NonNull SleTextButton btnOk, @NonNull ShadowLayout llOptionBtn) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.llOptionBtn = llOptionBtn;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutDialogBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutDialogBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only supplies layout params; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_dialog_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutDialogBtnBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // btn_cancel is looked up before btn_ok, so if both are missing the exception names
    // btn_cancel.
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

      // The root is not searched by id; it is cast directly, which throws ClassCastException if it
      // is not a ShadowLayout.
      ShadowLayout llOptionBtn = (ShadowLayout) rootView;

      return new LayoutDialogBtnBinding((ShadowLayout) rootView, btnCancel, btnOk, llOptionBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
