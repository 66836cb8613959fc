/*
 * Binds the state_collective_insurance_empty layout, a LinearLayout root holding a create button,
 * to a typed btnCreate field. Either inflate overload inflates the layout and passes the root to
 * bind. bind builds the binding only when btn_create is found under the root, and otherwise throws
 * naming that id.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;

public final class StateCollectiveInsuranceEmptyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnCreate;

  private StateCollectiveInsuranceEmptyBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnCreate) {
    this.rootView = rootView;
    this.btnCreate = btnCreate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static StateCollectiveInsuranceEmptyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params are generated for the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static StateCollectiveInsuranceEmptyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is added to the parent only after inflation and only when attachToParent is true;
    // this needs a non-null parent.
    View root = inflater.inflate(R.layout.state_collective_insurance_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static StateCollectiveInsuranceEmptyBinding bind(@NonNull View rootView) {
    int id = R.id.btn_create;
    SleTextButton btnCreate = ViewBindings.findChildViewById(rootView, id);
    if (btnCreate == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast requires a LinearLayout root and throws ClassCastException otherwise.
    return new StateCollectiveInsuranceEmptyBinding((LinearLayout) rootView, btnCreate);
  }
}
