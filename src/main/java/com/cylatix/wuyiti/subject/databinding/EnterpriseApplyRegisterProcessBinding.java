/*
 * Binds the enterprise_apply_register_process layout. Under a ConstraintLayout root it holds three
 * numbered SleTextButtons, two plain Views and three numbered TextViews. inflate creates the tree
 * and calls bind. bind checks all eight ids one by one and throws at the first one missing.
 * Callers address each item by its numbered field, so the numbering in the field names follows the
 * numbering of the ids.
 */
package com.cylatix.wuyiti.subject.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.subject.R;

public final class EnterpriseApplyRegisterProcessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SleTextButton tvSeq1;

  @NonNull
  public final SleTextButton tvSeq2;

  @NonNull
  public final SleTextButton tvSeq3;

  /**
   * tvSeqLine1 and tvSeqLine2 are typed as plain View, so only View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View tvSeqLine1;

  @NonNull
  public final View tvSeqLine2;

  @NonNull
  public final TextView tvSeqText1;

  @NonNull
  public final TextView tvSeqText2;

  @NonNull
  public final TextView tvSeqText3;

  private EnterpriseApplyRegisterProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull SleTextButton tvSeq1, @NonNull SleTextButton tvSeq2, @NonNull SleTextButton tvSeq3,
      @NonNull View tvSeqLine1, @NonNull View tvSeqLine2, @NonNull TextView tvSeqText1,
      @NonNull TextView tvSeqText2, @NonNull TextView tvSeqText3) {
    this.rootView = rootView;
    this.tvSeq1 = tvSeq1;
    this.tvSeq2 = tvSeq2;
    this.tvSeq3 = tvSeq3;
    this.tvSeqLine1 = tvSeqLine1;
    this.tvSeqLine2 = tvSeqLine2;
    this.tvSeqText1 = tvSeqText1;
    this.tvSeqText2 = tvSeqText2;
    this.tvSeqText3 = tvSeqText3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EnterpriseApplyRegisterProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EnterpriseApplyRegisterProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false the call returns the inflated ConstraintLayout tree rather than parent, and
    // parent only supplies layout params.
    View root = inflater.inflate(R.layout.enterprise_apply_register_process, parent, false);
    // Requesting attachment with a null parent makes addView throw; the one-argument inflate never
    // takes this branch.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EnterpriseApplyRegisterProcessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first, so a break leaves id naming the missing view; for example,
    // if all three buttons exist but tv_seq_line1 does not, the error names tv_seq_line1.
    missingId: {
      id = R.id.tv_seq_1;
      SleTextButton tvSeq1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq1 == null) {
        break missingId;
      }

      id = R.id.tv_seq_2;
      SleTextButton tvSeq2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq2 == null) {
        break missingId;
      }

      id = R.id.tv_seq_3;
      SleTextButton tvSeq3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeq3 == null) {
        break missingId;
      }

      id = R.id.tv_seq_line1;
      // A plain View target accepts any view class, so this lookup can fail only by returning
      // null.
      View tvSeqLine1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqLine1 == null) {
        break missingId;
      }

      id = R.id.tv_seq_line2;
      View tvSeqLine2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqLine2 == null) {
        break missingId;
      }

      id = R.id.tv_seq_text_1;
      TextView tvSeqText1 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqText1 == null) {
        break missingId;
      }

      id = R.id.tv_seq_text_2;
      TextView tvSeqText2 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqText2 == null) {
        break missingId;
      }

      id = R.id.tv_seq_text_3;
      TextView tvSeqText3 = ViewBindings.findChildViewById(rootView, id);
      if (tvSeqText3 == null) {
        break missingId;
      }

      // The root must be a ConstraintLayout for this cast to succeed, and all eight children must
      // already have passed their null checks.
      return new EnterpriseApplyRegisterProcessBinding((ConstraintLayout) rootView, tvSeq1, tvSeq2,
          tvSeq3, tvSeqLine1, tvSeqLine2, tvSeqText1, tvSeqText2, tvSeqText3);
    }
    // Reached only through a break; getResourceName gives the error message a readable id instead
    // of an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
