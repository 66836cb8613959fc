/*
 * Binds dialog_product_loan_apply. inflate creates the tree, bind resolves five children (a
 * button, two RecyclerViews and two TextViews), and the private constructor stores them in final
 * fields. Callers get either a complete binding or an exception naming the first missing ID. The
 * binding sets no adapter or layout manager on either RecyclerView, so the caller must supply
 * them.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class DialogProductLoanApplyBinding implements ViewBinding {
  /**
   * Private root; getRoot returns this same LinearLayout instance on every call.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final RecyclerView subjectRecyclerView;

  @NonNull
  public final TextView tvHeaderTitle;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final RecyclerView typeRecyclerView;

  private DialogProductLoanApplyBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnOk, @NonNull RecyclerView subjectRecyclerView,
      @NonNull TextView tvHeaderTitle, @NonNull TextView tvProductName,
      @NonNull RecyclerView typeRecyclerView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.subjectRecyclerView = subjectRecyclerView;
    this.tvHeaderTitle = tvHeaderTitle;
    this.tvProductName = tvProductName;
    this.typeRecyclerView = typeRecyclerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProductLoanApplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for inflate with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProductLoanApplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A given parent is used here only to build layout params. The view joins the parent only in
    // the attachToParent branch below.
    View root = inflater.inflate(R.layout.dialog_product_loan_apply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProductLoanApplyBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the order written. If both tv_header_title and tv_product_name are absent,
    // the exception reports tv_header_title, because it is checked first.
    missingId: {
      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.subject_recycler_view;
      RecyclerView subjectRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (subjectRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_header_title;
      TextView tvHeaderTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvHeaderTitle == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = ViewBindings.findChildViewById(rootView, id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.type_recycler_view;
      RecyclerView typeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (typeRecyclerView == null) {
        break missingId;
      }

      // The cast to LinearLayout throws ClassCastException if the root has another type, even
      // after every child was found.
      return new DialogProductLoanApplyBinding((LinearLayout) rootView, btnOk, subjectRecyclerView,
          tvHeaderTitle, tvProductName, typeRecyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException, so callers that guard against it must
    // catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
