/*
 * Binds dialog_green_evaluate_filter, a LinearLayout-rooted layout with two SleTextButtons, two
 * FilterEditViews and a TextView. Each inflate overload inflates the layout and then calls bind.
 * bind fetches btn_cancel, btn_ok, code_view, name_view and tv_title in order, stops at the first
 * id not found, and throws with that id's name; otherwise it returns a binding holding all five
 * views.
 */
package com.cylatix.wuyiti.subject.databinding;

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
import com.cylatix.wuyiti.common.view.filter.FilterEditView;
import com.cylatix.wuyiti.subject.R;

public final class DialogGreenEvaluateFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  /**
   * codeView and nameView share the FilterEditView type and are told apart only by their ids.
   */
  @NonNull
  public final FilterEditView codeView;

  @NonNull
  public final FilterEditView nameView;

  @NonNull
  public final TextView tvTitle;

  private DialogGreenEvaluateFilterBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnCancel, @NonNull SleTextButton btnOk,
      @NonNull FilterEditView codeView, @NonNull FilterEditView nameView,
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
  public static DialogGreenEvaluateFilterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreenEvaluateFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate is given parent for layout params but never attaches, so the result is the new root
    // and not the parent.
    View root = inflater.inflate(R.layout.dialog_green_evaluate_filter, parent, false);
    // A true attachToParent with a null parent makes addView throw, so pass a parent whenever
    // attaching.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreenEvaluateFilterBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Any null lookup breaks out to the shared error below, carrying the failing id in id.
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
      // A view found under this id must be a FilterEditView, or the typed assignment throws
      // ClassCastException.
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

      // The cast to LinearLayout depends on the layout's root element staying a LinearLayout.
      return new DialogGreenEvaluateFilterBinding((LinearLayout) rootView, btnCancel, btnOk,
          codeView, nameView, tvTitle);
    }
    // getResourceName converts the failing id for the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
