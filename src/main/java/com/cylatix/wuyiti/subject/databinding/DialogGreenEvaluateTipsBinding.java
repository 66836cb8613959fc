/*
 * Binds dialog_green_evaluate_tips, whose root is a SleLinearLayout holding a SleTextButton, an
 * AppCompatImageView and a TextView. inflate passes the new root to bind. bind looks up btn_ok,
 * iv_close and tv_info in that order and throws for the first one missing.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

public final class DialogGreenEvaluateTipsBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final TextView tvInfo;

  private DialogGreenEvaluateTipsBinding(@NonNull SleLinearLayout rootView,
      @NonNull SleTextButton btnOk, @NonNull AppCompatImageView ivClose, @NonNull TextView tvInfo) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.ivClose = ivClose;
    this.tvInfo = tvInfo;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    // Returns the root with its SleLinearLayout type, narrowing the View that ViewBinding
    // requires.
    return rootView;
  }

  @NonNull
  public static DialogGreenEvaluateTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGreenEvaluateTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating without attaching returns the tips root itself; attaching, if requested, follows
    // as a separate step.
    View root = inflater.inflate(R.layout.dialog_green_evaluate_tips, parent, false);
    // parent must be non-null on this path.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogGreenEvaluateTipsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Setting id before each lookup lets the throw below name whichever of the three views was
    // missing.
    missingId: {
      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_info;
      TextView tvInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvInfo == null) {
        break missingId;
      }

      // The cast requires the root to be a SleLinearLayout; another root type throws
      // ClassCastException here.
      return new DialogGreenEvaluateTipsBinding((SleLinearLayout) rootView, btnOk, ivClose, tvInfo);
    }
    // Only a break reaches this line, and only the first missing id is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
