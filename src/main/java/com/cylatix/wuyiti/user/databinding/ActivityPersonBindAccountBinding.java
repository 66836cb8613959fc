/*
 * Wraps the activity_person_bind_account layout so callers reach its views through typed fields
 * instead of repeated lookups. Either inflate overload builds the view tree and hands it to bind,
 * which resolves five children by id under a NestedScrollView root and returns an instance holding
 * them. bind can also be called directly on a tree inflated elsewhere. All references are fixed at
 * construction, so one instance stays tied to a single view tree.
 */
package com.cylatix.wuyiti.user.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cylatix.wuyiti.user.R;

import org.weldera.common.widget.input.SubmitView;
import org.weldera.common.widget.input.TextInputView;

public final class ActivityPersonBindAccountBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the inflated top view to NestedScrollView, so the layout must
   * have that type at its root.
   */
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final TextInputView pivAccount;

  @NonNull
  public final TextInputView pivCode;

  @NonNull
  public final SubmitView svLogin;

  @NonNull
  public final TextView tvBindTips;

  @NonNull
  public final TextView tvCodeCountDown;

  /**
   * Private, so instances come only from bind after all five views were found, which keeps every
   * public field non-null.
   */
  private ActivityPersonBindAccountBinding(@NonNull NestedScrollView rootView,
      @NonNull TextInputView pivAccount, @NonNull TextInputView pivCode,
      @NonNull SubmitView svLogin, @NonNull TextView tvBindTips,
      @NonNull TextView tvCodeCountDown) {
    this.rootView = rootView;
    this.pivAccount = pivAccount;
    this.pivCode = pivCode;
    this.svLogin = svLogin;
    this.tvBindTips = tvBindTips;
    this.tvCodeCountDown = tvCodeCountDown;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPersonBindAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPersonBindAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, so parent only supplies layout parameters and
    // attaching is done by hand afterwards; a true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_person_bind_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPersonBindAccountBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; id holds the first one that is missing.
    int id;
    missingId: {
      id = R.id.piv_account;
      TextInputView pivAccount = ViewBindings.findChildViewById(rootView, id);
      if (pivAccount == null) {
        break missingId;
      }

      id = R.id.piv_code;
      TextInputView pivCode = ViewBindings.findChildViewById(rootView, id);
      if (pivCode == null) {
        break missingId;
      }

      id = R.id.sv_login;
      SubmitView svLogin = ViewBindings.findChildViewById(rootView, id);
      if (svLogin == null) {
        break missingId;
      }

      id = R.id.tv_bind_tips;
      TextView tvBindTips = ViewBindings.findChildViewById(rootView, id);
      if (tvBindTips == null) {
        break missingId;
      }

      id = R.id.tv_code_count_down;
      TextView tvCodeCountDown = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeCountDown == null) {
        break missingId;
      }

      return new ActivityPersonBindAccountBinding((NestedScrollView) rootView, pivAccount, pivCode,
          svLogin, tvBindTips, tvCodeCountDown);
    }
    // Reached only via break; for example, if piv_account is found but piv_code is not, id still
    // holds R.id.piv_code and the message names it in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
