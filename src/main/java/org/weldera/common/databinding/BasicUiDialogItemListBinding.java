/*
 * Inflates or wraps one row of a dialog list and looks up its icon and name button by id. A
 * missing one ends binding with an exception naming it. The row root is returned both as getRoot()
 * and as itemLl.
 */
package org.weldera.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;

import org.weldera.common.R;

public final class BasicUiDialogItemListBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final AppCompatImageView basicUiDialogIcon;

  @NonNull
  public final SleTextButton basicUiTvDialogListName;

  @NonNull
  public final SleLinearLayout itemLl;

  private BasicUiDialogItemListBinding(@NonNull SleLinearLayout rootView,
      @NonNull AppCompatImageView basicUiDialogIcon,
      @NonNull SleTextButton basicUiTvDialogListName, @NonNull SleLinearLayout itemLl) {
    this.rootView = rootView;
    this.basicUiDialogIcon = basicUiDialogIcon;
    this.basicUiTvDialogListName = basicUiTvDialogListName;
    this.itemLl = itemLl;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUiDialogItemListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUiDialogItemListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with false keeps the parent's layout parameters without
    // attaching. This matters for rows whose caller attaches them itself.
    View root = inflater.inflate(R.layout.basic_ui_dialog_item_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUiDialogItemListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The icon is checked first, so if both children are missing, basic_ui_dialog_icon is the id
      // reported.
      id = R.id.basic_ui_dialog_icon;
      AppCompatImageView basicUiDialogIcon = ViewBindings.findChildViewById(rootView, id);
      if (basicUiDialogIcon == null) {
        break missingId;
      }

      id = R.id.basic_ui_tv_dialog_list_name;
      SleTextButton basicUiTvDialogListName = ViewBindings.findChildViewById(rootView, id);
      if (basicUiTvDialogListName == null) {
        break missingId;
      }

      // The same object as the root, not a child lookup. The cast throws ClassCastException when
      // the root is not a SleLinearLayout.
      SleLinearLayout itemLl = (SleLinearLayout) rootView;

      return new BasicUiDialogItemListBinding((SleLinearLayout) rootView, basicUiDialogIcon,
          basicUiTvDialogListName, itemLl);
    }
    // Reached only through a break. id is the resource that could not be found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
