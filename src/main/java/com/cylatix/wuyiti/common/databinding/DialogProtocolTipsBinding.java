/*
 * Connects the dialog_protocol_tips layout, rooted in an SleConstraintLayout, to an SleTextButton
 * and two TextViews. inflate builds the tree, and bind looks up btn_sure_begin,
 * tv_agreement_content and tv_agreement_title in that order. It returns a binding only when all
 * three are found; otherwise it throws a NullPointerException named after the first missing one.
 */
package com.cylatix.wuyiti.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.freddy.silhouette.widget.layout.SleConstraintLayout;
import com.cylatix.wuyiti.common.R;

public final class DialogProtocolTipsBinding implements ViewBinding {
  @NonNull
  private final SleConstraintLayout rootView;

  @NonNull
  public final SleTextButton btnSureBegin;

  @NonNull
  public final TextView tvAgreementContent;

  @NonNull
  public final TextView tvAgreementTitle;

  private DialogProtocolTipsBinding(@NonNull SleConstraintLayout rootView,
      @NonNull SleTextButton btnSureBegin, @NonNull TextView tvAgreementContent,
      @NonNull TextView tvAgreementTitle) {
    this.rootView = rootView;
    this.btnSureBegin = btnSureBegin;
    this.tvAgreementContent = tvAgreementContent;
    this.tvAgreementTitle = tvAgreementTitle;
  }

  @Override
  @NonNull
  public SleConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogProtocolTipsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogProtocolTipsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_protocol_tips, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogProtocolTipsBinding bind(@NonNull View rootView) {
    int id;
    // Storing id before each lookup means a break leaves it naming the view that was not found, so
    // the message below is exact.
    missingId: {
      id = R.id.btn_sure_begin;
      SleTextButton btnSureBegin = ViewBindings.findChildViewById(rootView, id);
      if (btnSureBegin == null) {
        break missingId;
      }

      id = R.id.tv_agreement_content;
      TextView tvAgreementContent = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementContent == null) {
        break missingId;
      }

      id = R.id.tv_agreement_title;
      TextView tvAgreementTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvAgreementTitle == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout root is not an
      // SleConstraintLayout.
      return new DialogProtocolTipsBinding((SleConstraintLayout) rootView, btnSureBegin,
          tvAgreementContent, tvAgreementTitle);
    }
    // Reached only through a break, so id always holds one of the three ids above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
