/*
 * Inflates the sub_v1_layout_audit_log_list layout and holds its single RecyclerView next to the
 * LinearLayout root. Both inflate overloads delegate to bind, which throws if the list id is
 * absent rather than returning a binding with a null list.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1LayoutAuditLogListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logList;

  private SubV1LayoutAuditLogListBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView logList) {
    this.rootView = rootView;
    this.logList = logList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1LayoutAuditLogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1LayoutAuditLogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. It is attached by the addView call below, and
    // only when attachToParent is true; that call requires a non-null parent.
    View root = inflater.inflate(R.layout.sub_v1_layout_audit_log_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1LayoutAuditLogListBinding bind(@NonNull View rootView) {
    int id;
    // There is only one lookup, so a failure always reports log_list.
    missingId: {
      id = R.id.log_list;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a LinearLayout.
      return new SubV1LayoutAuditLogListBinding((LinearLayout) rootView, logList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
