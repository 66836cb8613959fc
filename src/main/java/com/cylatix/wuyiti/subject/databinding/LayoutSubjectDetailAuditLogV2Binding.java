/*
 * Binds an inflated audit-log layout, whose root is a LinearLayout, to two SleLinearLayout
 * children and a RecyclerView held in final fields. Both inflate overloads read the layout and
 * pass its root to bind. bind looks up each child by id and either builds the binding or throws,
 * naming the first child it could not find.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

public final class LayoutSubjectDetailAuditLogV2Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleLinearLayout btnCollapse;

  @NonNull
  public final SleLinearLayout btnExpand;

  @NonNull
  public final RecyclerView logList;

  /**
   * Only bind calls this, and only after it has found every child, so no field is ever null.
   */
  private LayoutSubjectDetailAuditLogV2Binding(@NonNull LinearLayout rootView,
      @NonNull SleLinearLayout btnCollapse, @NonNull SleLinearLayout btnExpand,
      @NonNull RecyclerView logList) {
    this.rootView = rootView;
    this.btnCollapse = btnCollapse;
    this.btnExpand = btnExpand;
    this.logList = logList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubjectDetailAuditLogV2Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectDetailAuditLogV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToParent false lets parent supply layout params, and attaching then
    // goes through addView, so a true flag needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_subject_detail_audit_log_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectDetailAuditLogV2Binding bind(@NonNull View rootView) {
    // A missing child breaks out with its id so the error can name it.
    int id;
    missingId: {
      // Checks run in this order, so if btn_collapse and log_list are both absent the message
      // names btn_collapse.
      id = R.id.btn_collapse;
      SleLinearLayout btnCollapse = ViewBindings.findChildViewById(rootView, id);
      if (btnCollapse == null) {
        break missingId;
      }

      id = R.id.btn_expand;
      SleLinearLayout btnExpand = ViewBindings.findChildViewById(rootView, id);
      if (btnExpand == null) {
        break missingId;
      }

      id = R.id.log_list;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      // The cast throws ClassCastException when the root is not a LinearLayout.
      return new LayoutSubjectDetailAuditLogV2Binding((LinearLayout) rootView, btnCollapse, btnExpand,
          logList);
    }
    // getResourceName gives the package-qualified form, such as "<package>:id/btn_expand", which
    // is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
