/*
 * Binds the item_subject_info_select_mode layout, whose root is a ShadowLayout holding a check
 * image, a status TextView and a triangle view behind it. inflate builds the tree and passes it to
 * bind. bind resolves the three children by id in a fixed order and stops at the first absent one,
 * naming it in a NullPointerException. The root is exposed twice, through getRoot and through
 * layoutInfo, and both refer to the same object.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.lihang.ShadowLayout;
import com.cylatix.wuyiti.common.R;

import org.weldera.common.widget.RoundedRightIsoscelesTriangleView;

public final class ItemSubjectInfoSelectModeBinding implements ViewBinding {
  @NonNull
  private final ShadowLayout rootView;

  @NonNull
  public final ImageView checkView;

  /**
   * This is the same instance as rootView: bind assigns the cast root here rather than looking up
   * a child.
   */
  @NonNull
  public final ShadowLayout layoutInfo;

  @NonNull
  public final TextView storageStatus;

  @NonNull
  public final RoundedRightIsoscelesTriangleView storageStatusBg;

  private ItemSubjectInfoSelectModeBinding(@NonNull ShadowLayout rootView,
      @NonNull ImageView checkView, @NonNull ShadowLayout layoutInfo,
      @NonNull TextView storageStatus,
      @NonNull RoundedRightIsoscelesTriangleView storageStatusBg) {
    this.rootView = rootView;
    this.checkView = checkView;
    this.layoutInfo = layoutInfo;
    this.storageStatus = storageStatus;
    this.storageStatusBg = storageStatusBg;
  }

  @Override
  @NonNull
  public ShadowLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSubjectInfoSelectModeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSubjectInfoSelectModeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent true, parent must be non-null or addView throws a NullPointerException.
    // Passing parent while not attaching still gives the root layout parameters from parent.
    View root = inflater.inflate(R.layout.item_subject_info_select_mode, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSubjectInfoSelectModeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.check_view;
      ImageView checkView = ViewBindings.findChildViewById(rootView, id);
      if (checkView == null) {
        break missingId;
      }

      // The root itself serves as layoutInfo, so no lookup is made. A root that is not a
      // ShadowLayout fails here with ClassCastException, after check_view has already been found.
      ShadowLayout layoutInfo = (ShadowLayout) rootView;

      id = R.id.storage_status;
      TextView storageStatus = ViewBindings.findChildViewById(rootView, id);
      if (storageStatus == null) {
        break missingId;
      }

      id = R.id.storage_status_bg;
      RoundedRightIsoscelesTriangleView storageStatusBg = ViewBindings.findChildViewById(rootView, id);
      if (storageStatusBg == null) {
        break missingId;
      }

      return new ItemSubjectInfoSelectModeBinding((ShadowLayout) rootView, checkView, layoutInfo,
          storageStatus, storageStatusBg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
