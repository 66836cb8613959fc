/*
 * Binds the item_product_loan_type_select layout: a LinearLayout root holding an emptySubject
 * TextView, an AppCompatImageView icon and a type-name TextView. bind finds the three children by
 * id and reuses the root itself as itemLayout. As a result, itemLayout and getRoot() return the
 * same LinearLayout. The inflate overloads inflate the layout and hand its root to bind.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.apps.R;

public final class ItemProductLoanTypeSelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView emptySubject;

  @NonNull
  public final LinearLayout itemLayout;

  @NonNull
  public final AppCompatImageView ivTypeIcon;

  @NonNull
  public final TextView tvTypeName;

  private ItemProductLoanTypeSelectBinding(@NonNull LinearLayout rootView,
      @NonNull TextView emptySubject, @NonNull LinearLayout itemLayout,
      @NonNull AppCompatImageView ivTypeIcon, @NonNull TextView tvTypeName) {
    this.rootView = rootView;
    this.emptySubject = emptySubject;
    this.itemLayout = itemLayout;
    this.ivTypeIcon = ivTypeIcon;
    this.tvTypeName = tvTypeName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemProductLoanTypeSelectBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemProductLoanTypeSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout params at this point, because attachToRoot is false.
    // Attaching happens below.
    View root = inflater.inflate(R.layout.item_product_loan_type_select, parent, false);
    if (attachToParent) {
      // attachToParent true requires a non-null parent. The single-argument inflate passes null
      // and false.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemProductLoanTypeSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block and its id is reported.
    int id;
    missingId: {
      // Checks run in the order empty_subject, iv_type_icon, tv_type_name. The first view not
      // found is the one named in the exception.
      id = R.id.empty_subject;
      TextView emptySubject = ViewBindings.findChildViewById(rootView, id);
      if (emptySubject == null) {
        break missingId;
      }

      // No id lookup happens here: itemLayout is the root itself. It can never be the missing
      // view, and id is left unchanged.
      LinearLayout itemLayout = (LinearLayout) rootView;

      id = R.id.iv_type_icon;
      AppCompatImageView ivTypeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivTypeIcon == null) {
        break missingId;
      }

      id = R.id.tv_type_name;
      TextView tvTypeName = ViewBindings.findChildViewById(rootView, id);
      if (tvTypeName == null) {
        break missingId;
      }

      // The root was already cast to LinearLayout for itemLayout, so a root of another type throws
      // ClassCastException at that earlier step rather than here.
      return new ItemProductLoanTypeSelectBinding((LinearLayout) rootView, emptySubject, itemLayout,
          ivTypeIcon, tvTypeName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
