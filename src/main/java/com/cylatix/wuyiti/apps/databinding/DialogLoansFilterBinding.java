/*
 * Binds the loans-filter dialog, a LinearLayout root holding four tag flow layouts, four text
 * inputs, two title views and two buttons. inflate builds the tree from dialog_loans_filter and
 * delegates to bind. bind checks all twelve children in order and only then calls the private
 * constructor. A missing child aborts the whole bind with a NullPointerException naming its
 * resource, so a partly bound instance is never returned. Fields are public and final, so callers
 * read and configure the views directly through them.
 */
package com.cylatix.wuyiti.apps.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.freddy.silhouette.widget.button.SleTextButton;
import com.cylatix.wuyiti.apps.R;
import com.zhy.view.flowlayout.TagFlowLayout;

public final class DialogLoansFilterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TagFlowLayout amtFlowlayout;

  @NonNull
  public final SleTextButton btnCancel;

  @NonNull
  public final SleTextButton btnOk;

  @NonNull
  public final EditText etEndRate;

  @NonNull
  public final EditText etMaxAmt;

  @NonNull
  public final EditText etMinAmt;

  @NonNull
  public final EditText etName;

  @NonNull
  public final TagFlowLayout guaranteeFlowlayout;

  @NonNull
  public final TagFlowLayout interestFlowlayout;

  @NonNull
  public final TagFlowLayout orgFlowlayout;

  /**
   * A plain TextView, unlike tvTitle, which is an AppCompatTextView. Code that handles both titles
   * alike must stick to the common TextView API.
   */
  @NonNull
  public final TextView tvOrgTitle;

  @NonNull
  public final AppCompatTextView tvTitle;

  /**
   * Parameter order must match the argument order in bind. Several parameters share a type, such
   * as four EditText and four TagFlowLayout, so swapping two of them compiles but binds the wrong
   * widgets.
   */
  private DialogLoansFilterBinding(@NonNull LinearLayout rootView,
      @NonNull TagFlowLayout amtFlowlayout, @NonNull SleTextButton btnCancel,
      @NonNull SleTextButton btnOk, @NonNull EditText etEndRate, @NonNull EditText etMaxAmt,
      @NonNull EditText etMinAmt, @NonNull EditText etName,
      @NonNull TagFlowLayout guaranteeFlowlayout, @NonNull TagFlowLayout interestFlowlayout,
      @NonNull TagFlowLayout orgFlowlayout, @NonNull TextView tvOrgTitle,
      @NonNull AppCompatTextView tvTitle) {
    this.rootView = rootView;
    this.amtFlowlayout = amtFlowlayout;
    this.btnCancel = btnCancel;
    this.btnOk = btnOk;
    this.etEndRate = etEndRate;
    this.etMaxAmt = etMaxAmt;
    this.etMinAmt = etMinAmt;
    this.etName = etName;
    this.guaranteeFlowlayout = guaranteeFlowlayout;
    this.interestFlowlayout = interestFlowlayout;
    this.orgFlowlayout = orgFlowlayout;
    this.tvOrgTitle = tvOrgTitle;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoansFilterBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached: no parent supplies layout params and the root is not added to any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoansFilterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach; attaching happens below only when asked. The
    // parent must be non-null when attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.dialog_loans_filter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoansFilterBinding bind(@NonNull View rootView) {
    // Look up each required child; the first one missing breaks out and is reported by ID.
    int id;
    // Twelve lookups run in alphabetical order of their IDs. With, say, et_min_amt and
    // org_flowlayout both absent, the break at et_min_amt fires first, and only that name appears
    // in the message.
    missingId: {
      id = R.id.amt_flowlayout;
      TagFlowLayout amtFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (amtFlowlayout == null) {
        break missingId;
      }

      id = R.id.btn_cancel;
      SleTextButton btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btn_ok;
      SleTextButton btnOk = ViewBindings.findChildViewById(rootView, id);
      if (btnOk == null) {
        break missingId;
      }

      // The rate and the two amount fields are looked up as separate EditText views; bind reads no
      // text from them.
      id = R.id.et_end_rate;
      EditText etEndRate = ViewBindings.findChildViewById(rootView, id);
      if (etEndRate == null) {
        break missingId;
      }

      id = R.id.et_max_amt;
      EditText etMaxAmt = ViewBindings.findChildViewById(rootView, id);
      if (etMaxAmt == null) {
        break missingId;
      }

      id = R.id.et_min_amt;
      EditText etMinAmt = ViewBindings.findChildViewById(rootView, id);
      if (etMinAmt == null) {
        break missingId;
      }

      id = R.id.et_name;
      EditText etName = ViewBindings.findChildViewById(rootView, id);
      if (etName == null) {
        break missingId;
      }

      id = R.id.guarantee_flowlayout;
      TagFlowLayout guaranteeFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (guaranteeFlowlayout == null) {
        break missingId;
      }

      id = R.id.interest_flowlayout;
      TagFlowLayout interestFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (interestFlowlayout == null) {
        break missingId;
      }

      id = R.id.org_flowlayout;
      TagFlowLayout orgFlowlayout = ViewBindings.findChildViewById(rootView, id);
      if (orgFlowlayout == null) {
        break missingId;
      }

      id = R.id.tv_org_title;
      TextView tvOrgTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvOrgTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      AppCompatTextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all twelve lookups succeeded; the cast requires the root to be a
      // LinearLayout, otherwise ClassCastException.
      return new DialogLoansFilterBinding((LinearLayout) rootView, amtFlowlayout, btnCancel, btnOk,
          etEndRate, etMaxAmt, etMinAmt, etName, guaranteeFlowlayout, interestFlowlayout,
          orgFlowlayout, tvOrgTitle, tvTitle);
    }
    // id still holds the ID of the lookup that broke out, so the resource name shown is that of
    // the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
