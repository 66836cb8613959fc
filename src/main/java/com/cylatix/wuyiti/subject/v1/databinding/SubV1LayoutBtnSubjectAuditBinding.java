/*
 * Inflates the sub_v1_layout_btn_subject_audit layout, whose root is a ShadowLayout holding two
 * SleTextButtons. Both inflate overloads end in bind. bind finds both buttons by id, in
 * pass-then-refuse order, before creating the instance. If either id is missing, bind throws a
 * NullPointerException naming it instead of returning a binding.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutBtnSubjectAuditBinding implements ViewBinding {
  /**
   * This is returned by getRoot. bind casts the incoming view to ShadowLayout, so a different root
   * type fails there.
   */
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SleTextButton btnAuditPass;

  @NonNull
  public final SleTextButton btnAuditRefuse;

  private SubV1LayoutBtnSubjectAuditBinding(@NonNull ShadowLayout rootView,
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
  public static SubV1LayoutBtnSubjectAuditBinding inflate(@NonNull LayoutInflater inflater) {
    // The view this returns has no parent and no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutBtnSubjectAuditBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView rather than by the inflater, and only when asked. A null parent
    // with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.sub_v1_layout_btn_subject_audit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutBtnSubjectAuditBinding bind(@NonNull View rootView) {
    int id;
    // If btn_audit_pass is missing, the block exits with id set to it, and btn_audit_refuse is
    // never searched for. The refuse button is reported only when the pass button was found.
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

      return new SubV1LayoutBtnSubjectAuditBinding((ShadowLayout) rootView, btnAuditPass,
          btnAuditRefuse);
    }
    // This converts the id that failed into its resource name for the error message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
