/*
 * Wraps an inflated header layout whose root is a TableRow, giving callers a typed root and
 * nothing else. Both inflate overloads load the layout and pass it to bind, which rejects null and
 * casts the root, so the header exposes no child views and bind never searches beneath the root.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableRow;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cylatix.wuyiti.apps.R;

public final class CreditPublicityTableHeaderBinding implements ViewBinding {
  @NonNull
  private final TableRow rootView;

  private CreditPublicityTableHeaderBinding(@NonNull TableRow rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public TableRow getRoot() {
    return rootView;
  }

  @NonNull
  public static CreditPublicityTableHeaderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CreditPublicityTableHeaderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.credit_publicity_table_header, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true reaches addView on null and throws, so attaching
      // needs a real parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CreditPublicityTableHeaderBinding bind(@NonNull View rootView) {
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root that is not a TableRow throws ClassCastException here.
    return new CreditPublicityTableHeaderBinding((TableRow) rootView);
  }
}
