/*
 * Inflates or wraps the list dialog layout and looks up its five views by id: the recycler, the
 * yes and no buttons, the title and a divider. The first missing view ends binding with an
 * exception naming it. The root is cast to RCRelativeLayout only after every child is found.
 */
package org.weldera.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;

import org.weldera.common.R;
import org.weldera.common.widget.rcwidget.RCRelativeLayout;

public final class BasicUiDialogListBinding implements ViewBinding {
  @NonNull
  private final RCRelativeLayout rootView;

  @NonNull
  public final RecyclerView basicUiRvDialogList;

  @NonNull
  public final SleTextButton basicUiTvDialogListNo;

  @NonNull
  public final TextView basicUiTvDialogListTitle;

  @NonNull
  public final SleTextButton basicUiTvDialogListYes;

  @NonNull
  public final View basicUiVDialogListLine;

  private BasicUiDialogListBinding(@NonNull RCRelativeLayout rootView,
      @NonNull RecyclerView basicUiRvDialogList, @NonNull SleTextButton basicUiTvDialogListNo,
      @NonNull TextView basicUiTvDialogListTitle, @NonNull SleTextButton basicUiTvDialogListYes,
      @NonNull View basicUiVDialogListLine) {
    this.rootView = rootView;
    this.basicUiRvDialogList = basicUiRvDialogList;
    this.basicUiTvDialogListNo = basicUiTvDialogListNo;
    this.basicUiTvDialogListTitle = basicUiTvDialogListTitle;
    this.basicUiTvDialogListYes = basicUiTvDialogListYes;
    this.basicUiVDialogListLine = basicUiVDialogListLine;
  }

  @Override
  @NonNull
  public RCRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUiDialogListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUiDialogListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used for layout parameters only. Attaching is done explicitly below, so
    // passing a parent with attachToParent false never adds the view.
    View root = inflater.inflate(R.layout.basic_ui_dialog_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUiDialogListBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block with id set to that view's id. Later ids are then
    // not checked.
    missingId: {
      id = R.id.basic_ui_rv_dialog_list;
      RecyclerView basicUiRvDialogList = ViewBindings.findChildViewById(rootView, id);
      if (basicUiRvDialogList == null) {
        break missingId;
      }

      id = R.id.basic_ui_tv_dialog_list_no;
      SleTextButton basicUiTvDialogListNo = ViewBindings.findChildViewById(rootView, id);
      if (basicUiTvDialogListNo == null) {
        break missingId;
      }

      id = R.id.basic_ui_tv_dialog_list_title;
      TextView basicUiTvDialogListTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicUiTvDialogListTitle == null) {
        break missingId;
      }

      id = R.id.basic_ui_tv_dialog_list_yes;
      SleTextButton basicUiTvDialogListYes = ViewBindings.findChildViewById(rootView, id);
      if (basicUiTvDialogListYes == null) {
        break missingId;
      }

      // Held as a plain View, so any view type under this id is accepted. Only its absence fails.
      id = R.id.basic_ui_v_dialog_list_line;
      View basicUiVDialogListLine = ViewBindings.findChildViewById(rootView, id);
      if (basicUiVDialogListLine == null) {
        break missingId;
      }

      // The cast to RCRelativeLayout happens here, after all lookups, and throws
      // ClassCastException if the root is of another type.
      return new BasicUiDialogListBinding((RCRelativeLayout) rootView, basicUiRvDialogList,
          basicUiTvDialogListNo, basicUiTvDialogListTitle, basicUiTvDialogListYes,
          basicUiVDialogListLine);
    }
    // Lookups run as list, no, title, yes, line. For example, with title and line both missing,
    // the message names basic_ui_tv_dialog_list_title.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
