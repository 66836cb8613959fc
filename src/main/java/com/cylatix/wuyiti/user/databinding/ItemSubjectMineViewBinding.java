/*
 * Binds the item_subject_mine_view layout to typed fields: its LinearLayout root and two TextViews
 * with the ids subject_type and tv_audit_status. Inflation through either inflate overload always
 * ends in bind, which performs the id lookups and builds the only instance the private constructor
 * allows. A missing child stops bind with a NullPointerException naming that id, so a returned
 * binding never holds a null view.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

public final class ItemSubjectMineViewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView subjectType;

  @NonNull
  public final TextView tvAuditStatus;

  private ItemSubjectMineViewBinding(@NonNull LinearLayout rootView, @NonNull TextView subjectType,
      @NonNull TextView tvAuditStatus) {
    this.rootView = rootView;
    this.subjectType = subjectType;
    this.tvAuditStatus = tvAuditStatus;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectMineViewBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so attachToParent must stay false here.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectMineViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only informs layout params; adding the root to it is the explicit step that
    // follows.
    View root = inflater.inflate(R.layout.item_subject_mine_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectMineViewBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      // subject_type is resolved first; when it is absent, the break leaves id at this value and
      // tv_audit_status is not looked up.
      id = R.id.subject_type;
      TextView subjectType = ViewBindings.findChildViewById(rootView, id);
      if (subjectType == null) {
        break missingId;
      }

      id = R.id.tv_audit_status;
      TextView tvAuditStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAuditStatus == null) {
        break missingId;
      }

      // Casting the raw root requires the layout's top element to be a LinearLayout.
      return new ItemSubjectMineViewBinding((LinearLayout) rootView, subjectType, tvAuditStatus);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
