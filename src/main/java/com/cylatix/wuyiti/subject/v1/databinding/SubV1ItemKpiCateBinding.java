/*
 * Inflates a layout rooted in a LinearLayout and binds four descendants to public final fields: a
 * SleTextButton, two TextViews and a RecyclerView. bind resolves the four ids in declaration order
 * and returns the binding only if all are present. The first missing id stops the search and is
 * named in a thrown NullPointerException. The binding keeps only these view references.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemKpiCateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final SleTextButton btnAddItem;

  /**
   * Declared as a TextView. bind assigns the found view to a TextView variable, so a view of
   * another class under this id fails there with ClassCastException.
   */
  @NonNull
  public final TextView btnAuditMark;

  @NonNull
  public final RecyclerView itemRecyclerView;

  @NonNull
  public final TextView tvCateName;

  private SubV1ItemKpiCateBinding(@NonNull LinearLayout rootView,
      @NonNull SleTextButton btnAddItem, @NonNull TextView btnAuditMark,
      @NonNull RecyclerView itemRecyclerView, @NonNull TextView tvCateName) {
    this.rootView = rootView;
    this.btnAddItem = btnAddItem;
    this.btnAuditMark = btnAuditMark;
    this.itemRecyclerView = itemRecyclerView;
    this.tvCateName = tvCateName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemKpiCateBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemKpiCateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent shapes the root's layout params only; attaching happens below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.sub_v1_item_kpi_cate, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemKpiCateBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id, which names it in the exception.
    int id;
    missingId: {
      id = R.id.btn_add_item;
      SleTextButton btnAddItem = ViewBindings.findChildViewById(rootView, id);
      if (btnAddItem == null) {
        break missingId;
      }

      id = R.id.btn_audit_mark;
      TextView btnAuditMark = ViewBindings.findChildViewById(rootView, id);
      if (btnAuditMark == null) {
        break missingId;
      }

      id = R.id.item_recycler_view;
      // Reached only after btn_add_item and btn_audit_mark were found; if this lookup fails, id
      // names item_recycler_view in the exception.
      RecyclerView itemRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (itemRecyclerView == null) {
        break missingId;
      }

      id = R.id.tv_cate_name;
      TextView tvCateName = ViewBindings.findChildViewById(rootView, id);
      if (tvCateName == null) {
        break missingId;
      }

      return new SubV1ItemKpiCateBinding((LinearLayout) rootView, btnAddItem, btnAuditMark,
          itemRecyclerView, tvCateName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
