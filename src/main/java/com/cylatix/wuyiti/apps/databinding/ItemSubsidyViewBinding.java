/*
 * Binds the item_subsidy_view layout, whose root is a ShadowLayout holding four TextViews: grant
 * date, policy name, remark and subsidy amount. Each inflate overload inflates that layout and
 * passes the root to bind. bind resolves the four children by id in a fixed order. It returns a
 * holder only when all four are found.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.apps.R;

public final class ItemSubsidyViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final TextView tvGrantDate;

  @NonNull
  public final TextView tvPolicyName;

  @NonNull
  public final TextView tvRemark;

  @NonNull
  public final TextView tvSubsidyAmt;

  private ItemSubsidyViewBinding(@NonNull ShadowLayout rootView, @NonNull TextView tvGrantDate,
      @NonNull TextView tvPolicyName, @NonNull TextView tvRemark, @NonNull TextView tvSubsidyAmt) {
    this.rootView = rootView;
    this.tvGrantDate = tvGrantDate;
    this.tvPolicyName = tvPolicyName;
    this.tvRemark = tvRemark;
    this.tvSubsidyAmt = tvSubsidyAmt;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubsidyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubsidyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false here, so a non-null parent only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_subsidy_view, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. inflate(inflater) passes null and false
      // and skips this.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubsidyViewBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Ids are checked in the order tv_grantDate, tv_policyName, tv_remark, tv_subsidyAmt. For
      // example, if tv_remark and tv_subsidyAmt are both absent, the first two lookups succeed,
      // the third fails, and tv_remark is reported.
      id = R.id.tv_grantDate;
      TextView tvGrantDate = ViewBindings.findChildViewById(rootView, id);
      if (tvGrantDate == null) {
        break missingId;
      }

      id = R.id.tv_policyName;
      TextView tvPolicyName = ViewBindings.findChildViewById(rootView, id);
      if (tvPolicyName == null) {
        break missingId;
      }

      id = R.id.tv_remark;
      TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
      if (tvRemark == null) {
        break missingId;
      }

      // This is the last lookup. Reaching the return below means all four text views exist under
      // the root.
      id = R.id.tv_subsidyAmt;
      TextView tvSubsidyAmt = ViewBindings.findChildViewById(rootView, id);
      if (tvSubsidyAmt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ShadowLayout. Any other type throws
      // ClassCastException.
      return new ItemSubsidyViewBinding((ShadowLayout) rootView, tvGrantDate, tvPolicyName,
          tvRemark, tvSubsidyAmt);
    }
    // Reached only after a break. id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
