/*
 * Binds the activity_credit_publicity layout, whose root is a MultiStateView, to a TableLayout and
 * five TextViews. bind uses the root itself as the multiStateView field without a lookup. It then
 * finds the other six views by id and throws on the first missing one. inflate supplies the root
 * either standalone or with a parent.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.kennyc.view.MultiStateView;
import com.cylatix.wuyiti.apps.R;

public final class ActivityCreditPublicityBinding implements ViewBinding {
  /**
   * rootView and multiStateView refer to the same object, so changes made through either field
   * affect the same view.
   */
  @NonNull
  private final MultiStateView rootView;

  /**
   * Assigned from the root view rather than found by id, so it can never cause the missing-view
   * exception.
   */
  @NonNull
  public final MultiStateView multiStateView;

  @NonNull
  public final TableLayout tableLayout;

  @NonNull
  public final TextView tvAreaName;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final TextView tvOrgName;

  @NonNull
  public final TextView tvPublicityDate;

  @NonNull
  public final TextView tvSignDate;

  private ActivityCreditPublicityBinding(@NonNull MultiStateView rootView,
      @NonNull MultiStateView multiStateView, @NonNull TableLayout tableLayout,
      @NonNull TextView tvAreaName, @NonNull TextView tvFileName, @NonNull TextView tvOrgName,
      @NonNull TextView tvPublicityDate, @NonNull TextView tvSignDate) {
    this.rootView = rootView;
    this.multiStateView = multiStateView;
    this.tableLayout = tableLayout;
    this.tvAreaName = tvAreaName;
    this.tvFileName = tvFileName;
    this.tvOrgName = tvOrgName;
    this.tvPublicityDate = tvPublicityDate;
    this.tvSignDate = tvSignDate;
  }

  @Override
  @NonNull
  public MultiStateView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreditPublicityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreditPublicityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only for layout params; attaching is done below so that bind sees the
    // inflated MultiStateView rather than the parent.
    View root = inflater.inflate(R.layout.activity_credit_publicity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreditPublicityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root of another type throws ClassCastException
      // here, before any missing-id check runs.
      MultiStateView multiStateView = (MultiStateView) rootView;

      // Lookups run in a fixed order and the exception names only the first id not found. For
      // example, if tv_file_name is missing, id is R.id.tv_file_name when the break leaves the
      // block.
      id = R.id.table_layout;
      TableLayout tableLayout = ViewBindings.findChildViewById(rootView, id);
      if (tableLayout == null) {
        break missingId;
      }

      id = R.id.tv_area_name;
      TextView tvAreaName = ViewBindings.findChildViewById(rootView, id);
      if (tvAreaName == null) {
        break missingId;
      }

      id = R.id.tv_file_name;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.tv_org_name;
      TextView tvOrgName = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgName == null) {
        break missingId;
      }

      id = R.id.tv_publicityDate;
      TextView tvPublicityDate = ViewBindings.findChildViewById(rootView, id);
      if (tvPublicityDate == null) {
        break missingId;
      }

      id = R.id.tv_signDate;
      TextView tvSignDate = ViewBindings.findChildViewById(rootView, id);
      if (tvSignDate == null) {
        break missingId;
      }

      // Repeats the cast of the same root, so both constructor arguments are one object.
      return new ActivityCreditPublicityBinding((MultiStateView) rootView, multiStateView,
          tableLayout, tvAreaName, tvFileName, tvOrgName, tvPublicityDate, tvSignDate);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
