/*
 * Wraps the audit button bar layout, a ShadowLayout root holding a pass button and a refuse
 * button, so callers reach both through typed fields instead of repeated lookups. Both inflate
 * overloads end in bind, and bind can also be called directly on a view inflated elsewhere. The
 * constructor is private and bind calls it only after both lookups succeed, so every instance
 * holds non-null views.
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

public final class LayoutBtnSubjectAuditBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SleTextButton btnAuditPass;

  @NonNull
  public final SleTextButton btnAuditRefuse;

  private LayoutBtnSubjectAuditBinding(@NonNull ShadowLayout rootView,
      @NonNull SleTextButton btnAuditPass, @NonNull SleTextButton btnAuditRefuse) {
    this.rootView = rootView;
    this.btnAuditPass = btnAuditPass;
    this.btnAuditRefuse = btnAuditRefuse;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBtnSubjectAuditBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBtnSubjectAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is always inflated detached, so the parent only supplies layout params; attaching
    // happens in the next step, which needs a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_btn_subject_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBtnSubjectAuditBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id always holds the last id tried, so if the pass button is found but the refuse button is
    // not, the exception names btn_audit_refuse.
    missingId: {
      id = R.id.btn_audit_pass;
      SleTextButton btnAuditPass = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditPass == null) {
        break missingId;
      }

      id = R.id.btn_audit_refuse;
      SleTextButton btnAuditRefuse = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditRefuse == null) {
        break missingId;
      }

      // The cast throws ClassCastException if bind gets a root that is not a ShadowLayout, even
      // when both buttons were found.
      return new LayoutBtnSubjectAuditBinding((ShadowLayout) rootView, btnAuditPass,
          btnAuditRefuse);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
