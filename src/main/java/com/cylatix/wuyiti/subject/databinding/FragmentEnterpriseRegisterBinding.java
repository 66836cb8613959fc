/*
 * Binds the fragment_enterprise_register layout, a LinearLayout root containing a FrameLayout
 * container and an included register-process section. bind resolves the container, then finds the
 * included section's root view and wraps it in its own EnterpriseApplyRegisterProcessBinding.
 * Callers therefore reach the section's children through registerProcess.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.R;

public final class FragmentEnterpriseRegisterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EnterpriseApplyRegisterProcessBinding registerProcess;

  private FragmentEnterpriseRegisterBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout container,
      @NonNull EnterpriseApplyRegisterProcessBinding registerProcess) {
    this.rootView = rootView;
    this.container = container;
    this.registerProcess = registerProcess;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseRegisterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so parent can supply layout params; attachment happens below only
    // on request and then requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_enterprise_register, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseRegisterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.register_process;
      // Fetched as a plain View because it is handed straight to the nested bind below. Any
      // exception from that nested bind propagates unchanged, outside the missingId handling.
      View registerProcess = ViewBindings.findChildViewById(rootView, id);
      if (registerProcess == null) {
        break missingId;
      }
      EnterpriseApplyRegisterProcessBinding binding_registerProcess = EnterpriseApplyRegisterProcessBinding.bind(registerProcess);

      return new FragmentEnterpriseRegisterBinding((LinearLayout) rootView, container,
          binding_registerProcess);
    }
    // Reached only when container or register_process is absent; id then holds whichever of the
    // two failed first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
