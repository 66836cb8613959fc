/*
 * Inflates or wraps the tips dialog layout and looks up its icon, content text, no button, title
 * and yes button by id. The first missing view ends binding with an exception naming it. The root
 * is cast to SleLinearLayout only once all five are found.
 */
package org.weldera.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleLinearLayout;

import org.weldera.common.R;

public final class BasicUiDialogTipsBinding implements ViewBinding {
  @NonNull
  private final SleLinearLayout rootView;

  @NonNull
  public final ImageView basicUiIvIcon;

  @NonNull
  public final TextView basicUiTvDialogTipContent;

  @NonNull
  public final SleTextButton basicUiTvDialogTipNo;

  @NonNull
  public final TextView basicUiTvDialogTipTitle;

  @NonNull
  public final SleTextButton basicUiTvDialogTipYes;

  private BasicUiDialogTipsBinding(@NonNull SleLinearLayout rootView,
      @NonNull ImageView basicUiIvIcon, @NonNull TextView basicUiTvDialogTipContent,
      @NonNull SleTextButton basicUiTvDialogTipNo, @NonNull TextView basicUiTvDialogTipTitle,
      @NonNull SleTextButton basicUiTvDialogTipYes) {
    this.rootView = rootView;
    this.basicUiIvIcon = basicUiIvIcon;
    this.basicUiTvDialogTipContent = basicUiTvDialogTipContent;
    this.basicUiTvDialogTipNo = basicUiTvDialogTipNo;
    this.basicUiTvDialogTipTitle = basicUiTvDialogTipTitle;
    this.basicUiTvDialogTipYes = basicUiTvDialogTipYes;
  }

  @Override
  @NonNull
  public SleLinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BasicUiDialogTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BasicUiDialogTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters without receiving the view. The root is added to the
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.basic_ui_dialog_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BasicUiDialogTipsBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block turns each failed lookup into a jump to the throw, with id still holding
    // the failed id.
    missingId: {
      // Lookups run icon, content, no, title, yes. If several are missing, the earliest in this
      // order is the one reported.
      id = R.id.basic_ui_iv_icon;
      ImageView basicUiIvIcon = ViewBindings.findChildViewById(rootView, id);
      if (basicUiIvIcon == null) {
        break missingId;
      }

      id = R.id.basic_ui_tv_dialog_tip_content;
      TextView basicUiTvDialogTipContent = ViewBindings.findChildViewById(rootView, id);
      if (basicUiTvDialogTipContent == null) {
        break missingId;
      }

      id = R.id.basic_ui_tv_dialog_tip_no;
      SleTextButton basicUiTvDialogTipNo = ViewBindings.findChildViewById(rootView, id);
      if (basicUiTvDialogTipNo == null) {
        break missingId;
      }

      id = R.id.basic_ui_tv_dialog_tip_title;
      TextView basicUiTvDialogTipTitle = ViewBindings.findChildViewById(rootView, id);
      if (basicUiTvDialogTipTitle == null) {
        break missingId;
      }

      id = R.id.basic_ui_tv_dialog_tip_yes;
      SleTextButton basicUiTvDialogTipYes = ViewBindings.findChildViewById(rootView, id);
      if (basicUiTvDialogTipYes == null) {
        break missingId;
      }

      // The root cast runs last, so a root that is not a SleLinearLayout fails only after all
      // children are found.
      return new BasicUiDialogTipsBinding((SleLinearLayout) rootView, basicUiIvIcon,
          basicUiTvDialogTipContent, basicUiTvDialogTipNo, basicUiTvDialogTipTitle,
          basicUiTvDialogTipYes);
    }
    // For example, a layout missing only basic_ui_tv_dialog_tip_yes gets through four lookups and
    // reports that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
