/*
 * Binds a dialog layout with a LinearLayout root holding two RCImageView controls, a close image
 * and a title text. inflate loads the layout and hands it to bind, which looks up the four
 * children in a fixed order. bind either builds the binding with every child set or throws a
 * NullPointerException carrying the resource name of the first child not found. The private
 * constructor only stores what bind found.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

import org.weldera.common.widget.rcwidget.RCImageView;

public final class DialogAwardResultBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RCImageView btnPlan;

  @NonNull
  public final RCImageView btnResult;

  @NonNull
  public final AppCompatImageView ivClose;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Called only from bind, after every lookup has succeeded, so each field it stores is non-null.
   */
  private DialogAwardResultBinding(@NonNull LinearLayout rootView, @NonNull RCImageView btnPlan,
      @NonNull RCImageView btnResult, @NonNull AppCompatImageView ivClose,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.btnPlan = btnPlan;
    this.btnResult = btnResult;
    this.ivClose = ivClose;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAwardResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAwardResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root the parent's layout parameters;
    // the row is added below only if requested.
    View root = inflater.inflate(R.layout.dialog_award_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAwardResultBinding bind(@NonNull View rootView) {
    // A missing child view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Example: if btn_plan is found and btn_result is not, id equals R.id.btn_result at the
      // break, and the message names btn_result even if iv_close and tv_title are missing too.
      id = R.id.btn_plan;
      RCImageView btnPlan = ViewBindings.findChildViewById(rootView, id);
      if (btnPlan == null) {
        break missingId;
      }

      id = R.id.btn_result;
      RCImageView btnResult = ViewBindings.findChildViewById(rootView, id);
      if (btnResult == null) {
        break missingId;
      }

      id = R.id.iv_close;
      AppCompatImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The LinearLayout cast runs last, so a root of another type throws ClassCastException only
      // once all four children were found.
      return new DialogAwardResultBinding((LinearLayout) rootView, btnPlan, btnResult, ivClose,
          tvTitle);
    }
    // getResourceName turns the numeric id into its full resource name, so the exception text
    // names the view instead of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
