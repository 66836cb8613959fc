/*
 * Binds the org-filter dialog, a FrameLayout root holding one OK button and one recycler view.
 * Both inflate overloads build the tree from dialog_loans_org_filter and end in bind. bind needs
 * both children; if either is missing it throws, naming the first missing ID.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class DialogLoansOrgFilterBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * Called only from bind, after both lookups returned a view.
   */
  private DialogLoansOrgFilterBinding(@NonNull FrameLayout rootView,
      @NonNull SleTextButton btnOk, @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoansOrgFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent and without attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoansOrgFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand so the inflater never attaches. A true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_loans_org_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoansOrgFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // Only two lookups. With both views absent, btn_ok is reported, since it is checked first.
    missingId: {
      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires a FrameLayout root. The recycler_view lookup is scoped to this root, so
      // other layouts using the same ID do not interfere.
      return new DialogLoansOrgFilterBinding((FrameLayout) rootView, btnOk, recyclerView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
