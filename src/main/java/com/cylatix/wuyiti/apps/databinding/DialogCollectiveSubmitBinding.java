/*
 * Binds a dialog layout with a LinearLayout root holding cancel and confirm buttons, a
 * NestedScrollEditText, a TextView and a title. The inflate overloads inflate the layout detached,
 * optionally add it to the parent, and defer to bind. bind looks up the five children in a fixed
 * order, stopping at the first one not found. It then either builds the binding or throws a
 * NullPointerException with that child's resource name. Fields are assigned once, so a binding
 * always refers to the views of the root it was bound from.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.textview.NestedScrollEditText;

public final class DialogCollectiveSubmitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * btnCancel and btnOk come from the distinct ids btn_cancel and btn_ok, so they are two separate
   * views even though both are SleTextButton.
   */
  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final NestedScrollEditText etDesc;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * btnCancel and btnOk share a type, as do several other pairs, so swapped arguments would
   * compile; keep the order matching the call in bind.
   */
  private DialogCollectiveSubmitBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnCancel, @NonNull SleTextButton btnOk,
      @NonNull NestedScrollEditText etDesc, @NonNull TextView tvNum,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etDesc = etDesc;
    this.tvNum = tvNum;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCollectiveSubmitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCollectiveSubmitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout parameters only; attaching happens below when asked, which then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_collective_submit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCollectiveSubmitBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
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

      // The found view is cast to NestedScrollEditText on assignment, so a view with this id of
      // another class throws ClassCastException, not the missing-view exception.
      id = R.id.et_desc;
      NestedScrollEditText etDesc = ViewBindings.findChildViewById(rootView, id);
      if (etDesc == null) {
        break missingId;
      }

      // Example: if btn_cancel, btn_ok and et_desc are found but tv_num is not, id holds
      // R.id.tv_num at the break, and tv_num is named even when tv_title is also missing.
      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after every lookup succeeded.
      return new DialogCollectiveSubmitBinding((LinearLayout) rootView, btnCancel, btnOk, etDesc,
          tvNum, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
