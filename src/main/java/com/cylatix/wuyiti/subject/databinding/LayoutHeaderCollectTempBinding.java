/*
 * Wraps a header with one SleLinearLayout child, btnCreateSubject, under a LinearLayout root. Both
 * inflate overloads end in bind, which finds that child by id and fails at once if it is absent.
 * Callers can therefore use the field without null checks.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.layout.SleLinearLayout;
import com.cylatix.wuyiti.subject.R;

public final class LayoutHeaderCollectTempBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleLinearLayout btnCreateSubject;

  private LayoutHeaderCollectTempBinding(@NonNull LinearLayout rootView,
      @NonNull SleLinearLayout btnCreateSubject) {
    this.rootView = rootView;
    this.btnCreateSubject = btnCreateSubject;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutHeaderCollectTempBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutHeaderCollectTempBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation is always detached, so the parent only supplies layout params; attachToParent true
    // needs a non-null parent for the addView below.
    View root = inflater.inflate(R.layout.layout_header_collect_temp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutHeaderCollectTempBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // With only one lookup, any failure names btn_create_subject.
    missingId: {
      id = R.id.btn_create_subject;
      SleLinearLayout btnCreateSubject = ViewBindings.findChildViewById(rootView, id);
      if (btnCreateSubject == null) {
        break missingId;
      }

      // The child lookup runs first, so a layout missing btn_create_subject gets the named-id
      // exception rather than a ClassCastException from a wrong root type.
      return new LayoutHeaderCollectTempBinding((LinearLayout) rootView, btnCreateSubject);
    }
    // The resource name is read from the root's Resources, so the message shows the full id name
    // rather than its integer value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
