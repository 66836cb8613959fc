/*
 * Holds the views of the sub_v1_item_subject_take_view layout: a ShadowLayout root, one
 * SleTextButton and three TextViews. Both inflate methods end in bind, and bind also works on a
 * tree the caller already has. bind resolves every child by id and either returns a fully
 * populated binding or throws, so a binding never holds a null view.
 */
package com.cylatix.wuyiti.subject.v1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.subject.v1.R;

public final class SubV1ItemSubjectTakeViewBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final SleTextButton btnTake;

  @NonNull
  public final TextView tvFrom;

  @NonNull
  public final TextView tvOwnerIdcard;

  @NonNull
  public final TextView tvOwnerName;

  private SubV1ItemSubjectTakeViewBinding(@NonNull ShadowLayout rootView,
      @NonNull SleTextButton btnTake, @NonNull TextView tvFrom, @NonNull TextView tvOwnerIdcard,
      @NonNull TextView tvOwnerName) {
    this.rootView = rootView;
    this.btnTake = btnTake;
    this.tvFrom = tvFrom;
    this.tvOwnerIdcard = tvOwnerIdcard;
    this.tvOwnerName = tvOwnerName;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SubV1ItemSubjectTakeViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SubV1ItemSubjectTakeViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build matching layout params for the root; the
    // false flag leaves attaching to the next step, so attachToParent true needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.sub_v1_item_subject_take_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SubV1ItemSubjectTakeViewBinding bind(@NonNull View rootView) {
    // Each lookup breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.btn_take;
      // The result type is inferred from this local, so a view of another class under this id
      // fails here with a ClassCastException rather than returning null.
      SleTextButton btnTake = ViewBindings.findChildViewById(rootView, id);
      if (btnTake == null) {
        break missingId;
      }

      id = R.id.tv_from;
      TextView tvFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvFrom == null) {
        break missingId;
      }

      id = R.id.tv_owner_idcard;
      TextView tvOwnerIdcard = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerIdcard == null) {
        break missingId;
      }

      id = R.id.tv_owner_name;
      TextView tvOwnerName = ViewBindings.findChildViewById(rootView, id);
      if (tvOwnerName == null) {
        break missingId;
      }

      // The root passed to bind must be a ShadowLayout or this cast throws.
      return new SubV1ItemSubjectTakeViewBinding((ShadowLayout) rootView, btnTake, tvFrom,
          tvOwnerIdcard, tvOwnerName);
    }
    // Example: if btn_take exists but tv_from does not, id still holds R.id.tv_from here, and its
    // full resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
