/*
 * Connects the dialog_citypicker layout, rooted in a LinearLayout, to a close image, an OK button,
 * a MultiStateView, two RecyclerViews, a loading indicator and a title. inflate creates the tree,
 * and bind resolves the seven children by id in declaration order. The binding is built only if
 * every lookup succeeds. A missing child stops the lookups at once and produces a
 * NullPointerException naming that child's resource.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.kennyc.view.MultiStateView;
import com.wang.avi.AVLoadingIndicatorView;
import com.cylatix.wuyiti.common.R;

public final class DialogCitypickerBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppCompatImageView btnClose;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final RecyclerView selRecyclerView;

  @NonNull
  public final AVLoadingIndicatorView subLoadingView;

  @NonNull
  public final TextView tvTitle;

  private DialogCitypickerBinding(@NonNull LinearLayout rootView,
      @NonNull AppCompatImageView btnClose, @NonNull SleTextButton btnOk,
      @NonNull MultiStateView multiStateView, @NonNull RecyclerView recyclerView,
      @NonNull RecyclerView selRecyclerView, @NonNull AVLoadingIndicatorView subLoadingView,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnClose = btnClose;
    this.btnOk = btnOk;
    this.multiStateView = multiStateView;
    this.recyclerView = recyclerView;
    this.selRecyclerView = selRecyclerView;
    this.subLoadingView = subLoadingView;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCitypickerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCitypickerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false the returned root is detached, and the caller must add getRoot()
    // to a window or parent.
    View root = inflater.inflate(R.layout.dialog_citypicker, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCitypickerBinding bind(@NonNull View rootView) {
    int id;
    // The lookups are chained inside this labeled block, and each one sets id first. A null result
    // breaks to the throw below with id naming the view that failed, so later views are not
    // checked.
    missingId: {
      id = R.id.btn_close;
      AppCompatImageView btnClose = ViewBindings.findChildViewById(rootView, id);
      if (btnClose == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.multiStateView;
      MultiStateView multiStateView = ViewBindings.findChildViewById(rootView, id);
      if (multiStateView == null) {
        break missingId;
      }

      // Two separate RecyclerViews are required, found under recyclerView and sel_recycler_view;
      // if either one is absent, the bind aborts.
      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.sel_recycler_view;
      RecyclerView selRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (selRecyclerView == null) {
        break missingId;
      }

      id = R.id.sub_loading_view;
      AVLoadingIndicatorView subLoadingView = ViewBindings.findChildViewById(rootView, id);
      if (subLoadingView == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout root is not a LinearLayout; all
      // seven fields are non-null once this line runs.
      return new DialogCitypickerBinding((LinearLayout) rootView, btnClose, btnOk, multiStateView,
          recyclerView, selRecyclerView, subLoadingView, tvTitle);
    }
    // getResourceName turns the int id into its full name for the message, for example one ending
    // in id/sub_loading_view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
