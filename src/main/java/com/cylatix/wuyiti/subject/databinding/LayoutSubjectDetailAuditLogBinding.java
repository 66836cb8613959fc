/*
 * Wraps the audit log section of the subject detail screen: a LinearLayout root holding one
 * RecyclerView, exposed as logList. Both inflate overloads end in bind, which finds log_list by id
 * and throws if it is absent. An instance therefore always carries a non-null list.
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

import com.cylatix.wuyiti.subject.R;

public final class LayoutSubjectDetailAuditLogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView logList;

  private LayoutSubjectDetailAuditLogBinding(@NonNull LinearLayout rootView,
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
  public static LayoutSubjectDetailAuditLogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubjectDetailAuditLogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only supplies layout params; attaching with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.layout_subject_detail_audit_log, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubjectDetailAuditLogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With one lookup, any failure in this block names log_list.
    missingId: {
      id = R.id.log_list;
      RecyclerView logList = ViewBindings.findChildViewById(rootView, id);
      if (logList == null) {
        break missingId;
      }

      // The root must be a LinearLayout or this cast throws ClassCastException, even when log_list
      // was found.
      return new LayoutSubjectDetailAuditLogBinding((LinearLayout) rootView, logList);
    }
    // Reached only through the break, so id still holds log_list.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
