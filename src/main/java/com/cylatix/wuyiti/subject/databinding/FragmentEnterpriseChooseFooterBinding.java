/*
 * Wraps the views of the fragment_enterprise_choose_footer layout: a ShadowLayout root holding one
 * required SleTextButton. Callers either inflate the layout through this class or hand an existing
 * view tree to bind, which resolves the button and fails fast if it is absent.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.R;

public final class FragmentEnterpriseChooseFooterBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SleTextButton btnSubmit;

  private FragmentEnterpriseChooseFooterBinding(@NonNull ShadowLayout rootView,
      @NonNull SleTextButton btnSubmit) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEnterpriseChooseFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEnterpriseChooseFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent with attach set to false, so the root takes its layout params from
    // parent but is not attached. It is added by hand only when asked, and attachToParent true
    // with a null parent throws at addView.
    View root = inflater.inflate(R.layout.fragment_enterprise_choose_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEnterpriseChooseFooterBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btn_submit;
      SleTextButton btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      return new FragmentEnterpriseChooseFooterBinding((ShadowLayout) rootView, btnSubmit);
    }
    // getResourceName turns the int id into a readable name of the form package:id/btn_submit for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
